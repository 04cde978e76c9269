/*
 * Shows a connect screen with a native banner ad, a connect image and an optional "not now" image.
 * Tapping connect asks checkVpnPermission and sends a true or false answer to onConnectAccepted or
 * onConnectRejected. Tapping "not now" runs an AdManager interstitial, and when it completes,
 * openNextScreen picks the next activity from AdManager flags and finishes this one. While the
 * activity is resumed and checkVpnPermission reports true, a main-looper handler polls
 * UnifiedSDK.getVpnState every 10 seconds to keep the connected flag in step, and onPause cancels
 * that polling. The permission, server-info, update and ad hooks have empty bodies here and can be
 * overridden.
 */
package tool.video.font.style.chatstyle.whats.textstyle.VPN;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.personal.adsdk.AdManager;
import com.personal.adsdk.AppOpenCallback;
import com.personal.adsdk.MoreAppItem;

import java.util.ArrayList;

import callbacks.ResultCallback;
import errors.SdkError;
import config.PlatformSettings;
import tool.video.font.style.chatstyle.whats.textstyle.CSFW_TextActivity;
import tool.video.font.style.chatstyle.whats.textstyle.ContinueActivity;
import tool.video.font.style.chatstyle.whats.textstyle.R;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_activity.Z_SkipSplashActivity;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.activities.S_SecondSplashActivity;

public class VpnConnectActivity extends VpnBaseActivity {

    protected static final String TAG = VPNMainActivity.class.getSimpleName();
    public ProgressDialog progressDialog;
    ImageView connectImage, notNowImage;
    /**
     * Mirrors the last VPN state that refreshStatus received. CONNECTED sets it true, IDLE sets it
     * false, and PAUSED or any other state leaves it unchanged.
     */
    boolean connected = false;
    /**
     * Both are loaded once in onCreate from two separate preference files and default to false
     * when their key is absent.
     */
    boolean termsAccepted,permissionGranted;

    /**
     * Runs after every refreshStatus inside the polling loop, so about once every 10 seconds while
     * polling is active.
     */
    public void onPeriodicUpdate() {
    }
    public void onConnectRejected() {
    }
    public void onConnectAccepted() {
    }
    public void requestServerInfo(ResultCallback<String> callback) {
    }
    public void checkVpnPermission(ResultCallback<Boolean> callback) {
    }
    public void initAds() {
    }
    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
    /**
     * Bound to the main looper, so statusRunnable and each of its reposts run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Reschedules itself. Each run refreshes, calls the hook and then reposts itself 10,000 ms
     * later, so the loop continues until removeCallbacks drops the pending post.
     */
    final Runnable statusRunnable = new Runnable() {
        @Override
        public void run() {
            refreshStatus();
            onPeriodicUpdate();
            handler.postDelayed(statusRunnable, 10 * 1000);
        }
    };

    protected void startStatusPolling() {
        // Clearing any pending post first keeps a second start, for example from a repeated
        // onResume, from running two chains of the runnable in parallel.
        stopStatusPolling();
        handler.post(statusRunnable);
    }

    protected void stopStatusPolling() {
        handler.removeCallbacks(statusRunnable);
        // After cancelling, one last refresh runs so connected reflects the state at the moment
        // polling stops.
        refreshStatus();
    }

    protected void refreshStatus() {
        // The lookup is asynchronous, and the switch runs later in its callback. On failure
        // nothing happens, so connected keeps its previous value.
        com.anchorfree.sdk.UnifiedSDK.getVpnState(new ResultCallback<VPNState>() {
            @Override
            public void onFailure(@NonNull SdkError throwable) {}
            @Override
            public void onSuccess(@NonNull VPNState state) {
                switch (state) {
                    /*new status is idle/disconnected*/
                    case IDLE:
                        if (connected) {
                            connected = false;
                        }
                        break;
                    /*new status is pause/disconnected*/
                    case PAUSED:
                        break;
                    /*new status is Connected*/
                    case CONNECTED:
                        if (!connected) {
                            connected = true;
                        }
                        break;
                }
            }
        });
        // Only a successful response posts a runnable to the UI thread, and that runnable's body
        // is empty. A failure is ignored.
        requestServerInfo(new ResultCallback<String>() {
            @Override
            public void onFailure(@NonNull SdkError throwable) {

            }

            @Override
            public void onSuccess(@NonNull String response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

        });
    }


    public void onConnectBtnClick(View view) {
        // Each click replaces the public progressDialog with a fresh, non-cancelable dialog before
        // the permission check runs.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Connecting!!!...");
        progressDialog.setCancelable(false);
        // true leads to onConnectAccepted and false to onConnectRejected. On failure neither is
        // called.
        checkVpnPermission(new ResultCallback<Boolean>() {
            @Override
            public void onFailure(@NonNull SdkError throwable) {}
            @Override
            public void onSuccess(@NonNull Boolean accept) {
                if (accept) {
                    onConnectAccepted();

                } else {
                    onConnectRejected();
                }
            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpn_activity_main);

        AdManager.getInstance(this).showNativeBannerAd(findViewById(R.id.native_container),findViewById(R.id.native_space_img),"D7D5D5","2",AdManager.nativeAdIds[1],"");

        initViews();
        initAds();

        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefFile", MODE_PRIVATE);
        // The key "chekterms" is read exactly as spelled, so a writer that uses a different
        // spelling leaves this at false.
        termsAccepted = sharedPreferences.getBoolean("chekterms", false);

        SharedPreferences sharedPreferences1 = getSharedPreferences("MyPrefFile1", MODE_PRIVATE);
        permissionGranted = sharedPreferences1.getBoolean("permission", false);
    }

    private void initViews() {
        connectImage = findViewById(R.id.img_connect);
        notNowImage = findViewById(R.id.notNowTxt);

        // Only the exact string "on" shows the image. Any other value makes it INVISIBLE, which
        // still keeps its layout space.
        if (AdManager.vpnNotNowButton.equals("on")){
            notNowImage.setVisibility(View.VISIBLE);
        }else {
            notNowImage.setVisibility(View.INVISIBLE);
        }

        connectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConnectBtnClick(v);
            }
        });

        notNowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next screen opens only from onComplete, after the interstitial flow has run
                // or been skipped under mainClickCount.
                AdManager.getInstance(VpnConnectActivity.this).showInterstitialIfAllowed(R.mipmap.ic_launcher, VpnConnectActivity.this, new AppOpenCallback() {
                    @Override
                    public void onComplete() {
                        openNextScreen();
                    }
                },"",AdManager.mainClickCount);
            }
        });
    }

    protected void openNextScreen(){
        Intent intent;
        ArrayList<MoreAppItem> moreAppItems = AdManager.getInstance(this).loadSplashMoreApps();
        // A non-empty more-apps list takes priority over both flags. For example, with an empty
        // list, splashScreen "off" and mainScreenExtra "on", ContinueActivity opens.
        if (moreAppItems != null && moreAppItems.size() != 0 && !moreAppItems.isEmpty()){
            intent = new Intent(this,Z_SkipSplashActivity.class);
        } else if (AdManager.splashScreen.equals("on")){
            intent = new Intent(this,S_SecondSplashActivity.class);
        }else if (AdManager.mainScreenExtra.equals("on")){
            intent = new Intent(this,ContinueActivity.class);
        }else {
            // selectedPlatform is set only on this fallback path to the text screen.
            PlatformSettings.selectedPlatform = "m";
            intent = new Intent(this,CSFW_TextActivity.class);
        }
        startActivity(intent);
        // Finishing removes this screen from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

    }

    @Override
    public void setTitle(CharSequence text) {
        getSupportActionBar().setTitle(text);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Polling starts only when the callback reports true. A false answer or a failure leaves
        // it stopped.
        checkVpnPermission(new ResultCallback<Boolean>() {
            @Override
            public void onFailure(@NonNull SdkError throwable) {

            }

            @Override
            public void onSuccess(@NonNull Boolean shouldStartStatus) {
                if (shouldStartStatus) {
                    startStatusPolling();
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the 10-second loop while the activity is paused. stopStatusPolling still performs
        // one final refresh.
        stopStatusPolling();
    }

}
