/*
 * Full-screen page with a toolbar titled Privacy Policy that loads AdManager.privacyPolicyLink in
 * a WebView. onCreate configures the WebView and gives it a WebViewClient that keeps web links
 * inside the view and hands other schemes to the system. The toolbar's up arrow closes the
 * activity through onOptionsItemSelected.
 */
package tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.personal.adsdk.AdManager;

import tool.video.font.style.chatstyle.whats.textstyle.R;

public class Z_WebActivity extends AppCompatActivity {
    private WebView webView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.z_activity_web);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Privacy Policy");
        }
        this.webView = (WebView) findViewById(R.id.wvPrivacyPolicy);
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Scale 1, together with overview mode and a wide viewport, starts the page zoomed out so
        // its full width fits the screen.
        this.webView.setInitialScale(1);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        this.webView.setScrollbarFadingEnabled(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setDisplayZoomControls(false);
        this.webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load http and https itself. Other schemes go to
                // the system as a VIEW intent; a scheme that no app handles opens nothing.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                try {
                    // True is returned even when no app took the intent, so the WebView itself
                    // never loads a non-web URL.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                }
                return true;
            }

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Shows the error description as a short toast; duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(Z_WebActivity.this, description, 0).show();
            }
        });
        AdManager.getInstance(this);
        // Read as a static field; a null link skips loadUrl and leaves the page empty.
        if (AdManager.privacyPolicyLink != null) {
            AdManager.getInstance(this);
            this.webView.loadUrl(AdManager.privacyPolicyLink);
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }


    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow enabled in onCreate; the item is still
        // passed to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }
}
