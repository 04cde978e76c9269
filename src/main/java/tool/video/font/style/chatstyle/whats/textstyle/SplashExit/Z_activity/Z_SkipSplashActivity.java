/*
 * Full-screen screen with share, rate, more-apps and get-started buttons and a native banner ad.
 * onClick dispatches by view id: share and rate go to static helpers on Z_ExitActivity, more-apps
 * opens Z_MoreAppDataActivity after an interstitial, and get-started picks the next screen from
 * AdManager flags after a throttled interstitial. onCreate loads the promoted app list into
 * appList, which the more-apps icon and its click depend on, and may ask for a permission. The
 * back key does nothing here.
 */
package tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.personal.adsdk.AdManager;
import com.personal.adsdk.AppOpenCallback;
import com.personal.adsdk.Globals;
import com.personal.adsdk.MoreAppItem;

import adapter.MoreAppAdapter;
import config.PlatformSettings;
import utils.PermissionHelper;

import java.util.ArrayList;

import tool.video.font.style.chatstyle.whats.textstyle.CSFW_TextActivity;
import tool.video.font.style.chatstyle.whats.textstyle.ContinueActivity;
import tool.video.font.style.chatstyle.whats.textstyle.R;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_NetworkChangeReceiver;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.activities.S_SecondSplashActivity;

public class Z_SkipSplashActivity extends AppCompatActivity implements View.OnClickListener {

    private Z_NetworkChangeReceiver networkReceiver;
    /**
     * Set in onCreate and replaced by loadApps; a null or empty list hides the more-apps icon and
     * makes its click a no-op.
     */
    private ArrayList<MoreAppItem> appList;
    private MoreAppAdapter adapter;

    RecyclerView recyclerView;
    TextView noDataView;


    private void showAppList(ArrayList<MoreAppItem> applistNew) {
        if (applistNew.size() <= 0) {
            if (Globals.isOnline(this)) {
                this.recyclerView.setVisibility(View.GONE);
                this.noDataView.setVisibility(View.GONE);
            } else {
                this.recyclerView.setVisibility(View.GONE);
                this.noDataView.setVisibility(View.VISIBLE);
            }
        } else {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.noDataView.setVisibility(View.GONE);
            this.adapter = new MoreAppAdapter(this, applistNew);
            this.recyclerView.setAdapter(this.adapter);
        }
    }

    public void loadApps() {
        this.appList = AdManager.getInstance(this).loadSplashMoreApps();
        showAppList(this.appList);
    }

    /**
     * Empty and without a super call, so the system back key is swallowed; in this class finish
     * runs only at the end of the get-started route.
     */
    public void onBackPressed() {

    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_share:
                Z_ExitActivity.shareApp(this);
                return;

            case R.id.iv_rate:
                Z_ExitActivity.rateApp(this);
                return;
            case R.id.iv_moreapps:
                // Checked again here because loadApps can replace appList after onCreate has set
                // the icon's visibility; with no apps the click does nothing.
                if (this.appList != null && this.appList.size() != 0) {
                    // Uses showInterstitialNow with a count of 0, unlike get-started, which passes
                    // mainClickCount to showInterstitialIfAllowed; the next screen opens only from
                    // the callback.
                    AdManager.getInstance(this).showInterstitialNow(R.mipmap.ic_launcher, this, new AppOpenCallback() {
                        @Override
                        public void onComplete() {

                            startActivity(new Intent(Z_SkipSplashActivity.this, Z_MoreAppDataActivity.class));
                        }
                    }, "", 0);
                    return;
                }
                return;

            case R.id.ll_getstart:
                AdManager.getInstance(this).showInterstitialIfAllowed(R.mipmap.ic_launcher, this, new AppOpenCallback() {
                    @Override
                    public void onComplete() {
                        // Order matters: splashScreen wins over mainScreenExtra, and only when
                        // neither is "on" does the text screen open. For example, splashScreen
                        // "off" with mainScreenExtra "on" leads to ContinueActivity.
                        if (AdManager.splashScreen.equals("on")) {
                            Intent intent = new Intent(Z_SkipSplashActivity.this, S_SecondSplashActivity.class);
                            startActivity(intent);
                        } else if (AdManager.mainScreenExtra.equals("on")) {
                            startActivity(new Intent(Z_SkipSplashActivity.this, ContinueActivity.class));
                        } else {
                            // Set only on this branch; the other two routes leave selectedPlatform
                            // unchanged.
                            PlatformSettings.selectedPlatform = "m";
                            startActivity(new Intent(Z_SkipSplashActivity.this, CSFW_TextActivity.class));

                        }
                        // Runs after whichever screen was started, so this screen leaves the back
                        // stack.
                        finish();
                    }
                }, "", AdManager.mainClickCount);
                return;


            default:
                return;
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.z_activity_skip_splash);
        AdManager.getInstance(this).showNativeBannerAd((ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img),
                "EFEBEB", "2", AdManager.nativeAdIds[1], "");
        ((TextView) findViewById(R.id.tv_title)).setSelected(true);
        this.noDataView = (TextView) findViewById(R.id.tv_nodata);
        this.recyclerView = findViewById(R.id.rvApplist);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));

        // A VmPolicy built with no detect calls checks nothing; installing it replaces any VM
        // policy set earlier in the process.
        StrictMode.VmPolicy policy = new StrictMode.VmPolicy.Builder().build();
        StrictMode.setVmPolicy(policy);
        if (!PermissionHelper.hasPermission(this)) {
            PermissionHelper.requestPermission(this, 1234);
            // Written right after the request is sent, before the user answers, so the flag
            // records that a request was made, not that it was granted. Mode 0 is MODE_PRIVATE,
            // and commit writes synchronously.
            SharedPreferences.Editor edit = getSharedPreferences("MyPrefFile1", 0).edit();
            edit.putBoolean("permission", true);
            edit.commit();
        }
        this.appList = AdManager.getInstance(this).loadSplashMoreApps();
        // Sets the more-apps icon's visibility once here; a later loadApps updates the list but
        // not this icon.
        if (this.appList == null || this.appList.size() == 0) {
            ((ImageView) findViewById(R.id.iv_moreapps)).setVisibility(View.GONE);
        } else {
            ((ImageView) findViewById(R.id.iv_moreapps)).setVisibility(View.VISIBLE);
        }

    }

    protected void onPause() {
        super.onPause();
        // Drops the receiver registered in onResume; each resume registers a fresh one.
        unregisterReceiver(this.networkReceiver);
    }

    protected void onResume() {
        super.onResume();
        this.networkReceiver = new Z_NetworkChangeReceiver(this);
        registerReceiver(this.networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }


}
