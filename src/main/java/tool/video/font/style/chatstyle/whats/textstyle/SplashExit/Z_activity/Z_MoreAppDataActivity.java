/*
 * Full-screen screen that shows a three-column grid of promoted apps from AdManager beneath a
 * native banner ad. The grid has no adapter after onCreate; loadApps fetches the list, and
 * showAppList chooses between the grid, a no-data message, or neither. A connectivity receiver is
 * registered only between onResume and onPause. Leaving by the system back key or the back icon
 * goes through the interstitial callback in onBackPressed.
 */
package tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_activity;

import android.content.IntentFilter;
import android.os.Bundle;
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

import java.util.ArrayList;

import tool.video.font.style.chatstyle.whats.textstyle.R;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_NetworkChangeReceiver;

public class Z_MoreAppDataActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    private MoreAppAdapter adapter;
    private Z_NetworkChangeReceiver networkReceiver;
    TextView noDataView;

    /**
     * An empty list hides the grid either way, and the no-data text appears only when offline, so
     * an online device with no apps shows a blank area. A non-empty list gets a fresh adapter on
     * every call, replacing any earlier one.
     */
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
        showAppList(AdManager.getInstance(this).loadSplashMoreApps());
    }

    /**
     * Back goes through the interstitial, when the click count allows one. The activity finishes
     * only when its callback reports that the ad is done.
     */
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitialIfAllowed(R.mipmap.ic_launcher, this, new AppOpenCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, "", AdManager.innerClickCount);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.z_activity_moreappdata);
        ((TextView) findViewById(R.id.tv_title)).setSelected(true);
        this.noDataView = (TextView) findViewById(R.id.tv_nodata);
        // Passes the container and image view for the native ad and picks the second id in
        // nativeAdIds.
        AdManager.getInstance(this).showNativeBannerAd((ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img),
                "E1DFDF", "2", AdManager.nativeAdIds[1], "");
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Routes the back icon through the same interstitial path as the system back key.
                onBackPressed();
            }
        });


        this.recyclerView = findViewById(R.id.rvApplist);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
    }

    protected void onPause() {
        super.onPause();
        // Pairs with onResume: each pause drops the receiver that the matching resume created, so
        // it listens only while the screen is in front.
        unregisterReceiver(this.networkReceiver);
    }

    protected void onResume() {
        super.onResume();
        this.networkReceiver = new Z_NetworkChangeReceiver(this);
        registerReceiver(this.networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

}
