/*
 * Second splash screen: it fills a native ad and header ads, asks for a permission when it is
 * missing, and sends taps on the play, rate, more and policy views to their next screens. Most of
 * those screens open only from an interstitial's onComplete callback. Back goes through
 * showExitAd, which shows a rate dialog, an exit interstitial followed by Z_ExitActivity in a
 * cleared task, or an exit dialog that stops the VPN. onResume registers a connectivity receiver
 * and onPause unregisters it, so the two callbacks must stay paired. adList holds the more-apps
 * list loaded in onCreate and by loadAdList.
 */
package tool.video.font.style.chatstyle.whats.textstyle.SplashExit.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.anchorfree.sdk.UnifiedSDK;
import com.personal.adsdk.AdManager;
import com.personal.adsdk.AppOpenCallback;
import com.personal.adsdk.Globals;
import com.personal.adsdk.MoreAppItem;
import config.PlatformSettings;
import utils.PermissionHelper;
import utils.RateHelper;

import java.util.ArrayList;

import tool.video.font.style.chatstyle.whats.textstyle.CSFW_TextActivity;
import tool.video.font.style.chatstyle.whats.textstyle.ContinueActivity;
import tool.video.font.style.chatstyle.whats.textstyle.R;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.RateDialogFragment;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_NetworkChangeReceiver;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_activity.Z_ExitActivity;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_activity.Z_MoreAppDataActivity;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_activity.Z_WebActivity;
import tool.video.font.style.chatstyle.whats.textstyle.VPN.VpnBaseActivity;

public class S_SecondSplashActivity extends VpnBaseActivity implements View.OnClickListener {


    /**
     * Holds the receiver from the latest onResume. Unregistering a receiver that was never
     * registered throws IllegalArgumentException, so onPause relies on onResume having run first.
     */
    private Z_NetworkChangeReceiver networkReceiver;
    /**
     * Filled from loadSplashMoreApps. onCreate calls size() on it with no null check, so that call
     * must return a list there.
     */
    public ArrayList<MoreAppItem> adList;

    @Override
    public void onBackPressed() {
        // Back never finishes this screen directly. showExitAd decides between the rate dialog,
        // the exit screen, or the exit dialog whose YES runs stopVpn.
        showExitAd(this);

    }


    /**
     * The rate dialog shows only when rateDialog is "on", RateDialogFragment.ratingDismissed is false and
     * the "Rate_d" preference is true. In every other case, exitScreen "on" shows the exit ad and
     * then Z_ExitActivity; otherwise the exit dialog's YES runs stopVpn. All flags are
     * compared with equals on the static strings, so none may be null.
     */
    public void showExitAd(final Activity activity) {
        if (AdManager.rateDialog.equals("on")) {
            if (RateDialogFragment.ratingDismissed) {
                if (AdManager.exitScreen.equals("on")) {
                    AdManager.getInstance(activity).showInterstitialNow(R.mipmap.ic_launcher, activity, new AppOpenCallback() {
                        @Override
                        public void onComplete() {
                            Intent intent1 = new Intent(activity, Z_ExitActivity.class);
                            // NEW_TASK together with CLEAR_TASK removes every activity in the
                            // task, this one included, before Z_ExitActivity starts, so Back from
                            // the exit screen cannot return here.
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            activity.startActivity(intent1);
                        }
                    }, "", 0);
                } else {
                    Globals.showExitDialog(activity, new Globals.Callback() {
                        @Override
                        public void onComplete() {
                            stopVpn();
                        }
                    });
                }

            } else {
                // A missing "Rate_d" value defaults to true. Example: on a first exit with nothing
                // stored and the dialog not dismissed, the rate dialog opens instead of any exit
                // path.
                SharedPreferences sharedPref = activity.getSharedPreferences("Rate_show", Context.MODE_PRIVATE);
                boolean Rate_Done = sharedPref.getBoolean("Rate_d", true);
                if (Rate_Done) {
                    RateHelper.showRateDialog(activity);

                } else {
                    if (AdManager.exitScreen.equals("on")) {
                        AdManager.getInstance(activity).showInterstitialNow(R.mipmap.ic_launcher, activity, new AppOpenCallback() {
                            @Override
                            public void onComplete() {
                                Intent intent1 = new Intent(activity, Z_ExitActivity.class);
                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                activity.startActivity(intent1);
                            }
                        }, "", 0);
                    } else {
                        Globals.showExitDialog(activity, new Globals.Callback() {
                            @Override
                            public void onComplete() {
                                stopVpn();
                            }
                        });
                    }
                }
            }
        } else {
            if (AdManager.exitScreen.equals("on")) {
                AdManager.getInstance(activity).showInterstitialNow(R.mipmap.ic_launcher, activity, new AppOpenCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent1 = new Intent(activity, Z_ExitActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent1);
                    }
                }, "", 0);
            } else {
                Globals.showExitDialog(activity, new Globals.Callback() {
                    @Override
                    public void onComplete() {
                        stopVpn();
                    }
                });
            }
        }

    }

    /**
     * Stops the VPN with the reason "m_ui". Both callbacks are empty, so neither completion nor a
     * state change is acted on here.
     */
    public void stopVpn() {
        UnifiedSDK.getInstance().getVPN().stop("m_ui", new callbacks.CompletableCallback() {
            @Override
            public void complete() {

            }

            @Override
            public void error(errors.SdkError error) {

            }
        });


    }

    /**
     * Reloads adList only. The visibility of iv_more and iv_rate set in onCreate is not
     * recomputed.
     */
    public void loadAdList() {
        adList = AdManager.getInstance(this).loadSplashMoreApps();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only request code 3 together with RESULT_OK passes OK back to this screen's caller
            // and closes the screen. Every other result leaves it open.
            if (requestCode == 3) {
                setResult(RESULT_OK);
                finish();

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView or it throws
        // AndroidRuntimeException. Here it comes after super.onCreate and still before the content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.s_activity_second_splash);
        final ViewGroup nativeAdContainer = findViewById(R.id.native_container);
        ImageView noFillImageView = findViewById(R.id.native_space_img);
        // nativeAdIds[1] selects the second configured native id. The colour and other string
        // arguments are passed unchanged to the ad manager.
        AdManager.getInstance(S_SecondSplashActivity.this).showNativeBannerAd(nativeAdContainer, noFillImageView, "e9e9e9", "1", AdManager.nativeAdIds[1], "");
        AdManager.getInstance(S_SecondSplashActivity.this);
        AdManager.showHeaderAds(S_SecondSplashActivity.this,
                (RelativeLayout) findViewById(R.id.rl_anim1),
                (RelativeLayout) findViewById(R.id.rl_anim2),
                (RelativeLayout) findViewById(R.id.rl_anim3), 8);
        // When the permission is missing, the request is sent and "permission" is committed as
        // true in MyPrefFile1 at once, before the user answers. The flag therefore records that a
        // request was made, not that it was granted.
        if (!PermissionHelper.hasPermission(this)) {
            PermissionHelper.requestPermission(this, 1234);
            SharedPreferences splashStatus = getSharedPreferences("MyPrefFile1", MODE_PRIVATE);
            SharedPreferences.Editor me = splashStatus.edit();
            me.putBoolean("permission", true);
            me.commit();
        }
        adList = AdManager.getInstance(this).loadSplashMoreApps();
        // With moreButton "on" and at least one item, iv_more is hidden and iv_rate is shown. In
        // every other case it is the reverse. Example: moreButton "on" with an empty list shows
        // iv_more and hides iv_rate.
        if (AdManager.moreButton.equals("on") && adList.size() != 0) {
            ((ImageView) findViewById(R.id.iv_more)).setVisibility(View.GONE);
            ((ImageView) findViewById(R.id.iv_rate)).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) findViewById(R.id.iv_more)).setVisibility(View.VISIBLE);
            ((ImageView) findViewById(R.id.iv_rate)).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_play:
                // The next screen opens only from onComplete. mainClickCount goes to
                // showInterstitialIfAllowed unchanged.
                AdManager.getInstance(S_SecondSplashActivity.this).showInterstitialIfAllowed(R.mipmap.ic_launcher, this, new AppOpenCallback() {
                    @Override
                    public void onComplete() {
                        if (AdManager.mainScreenExtra.equals("on")) {
                            startActivity(new Intent(S_SecondSplashActivity.this, ContinueActivity.class));
                        } else {
                            // selectedPlatform is set to "m" before CSFW_TextActivity starts, the same
                            // as in S_SplashScreen.
                            PlatformSettings.selectedPlatform = "m";
                            startActivity(new Intent(S_SecondSplashActivity.this, CSFW_TextActivity.class));
                        }
                    }
                }, "", AdManager.mainClickCount);
                break;
            case R.id.iv_rate:
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    // If no installed app handles the market URI, startActivity throws
                    // ActivityNotFoundException, and the catch below turns that into a long toast.
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }

                break;
            case R.id.iv_more:
                // Unlike iv_play, this passes 0 as the count. The more-apps screen opens from
                // onComplete and this screen stays in the back stack.
                AdManager.getInstance(this).showInterstitialNow(R.mipmap.ic_launcher, this, new AppOpenCallback() {
                    @Override
                    public void onComplete() {

                        Intent intent = new Intent(S_SecondSplashActivity.this, Z_MoreAppDataActivity.class);
                        startActivity(intent);
                    }
                }, "", 0);
                break;
            case R.id.iv_policy:
                // Needs both a connection and a non-empty privacyPolicyLink. If either is missing,
                // the same internet message is shown.
                if (Globals.isOnline(this) && !AdManager.getInstance(S_SecondSplashActivity.this).privacyPolicyLink.isEmpty()) {
                    startActivity(new Intent(S_SecondSplashActivity.this, Z_WebActivity.class));
                } else {
                    Toast.makeText(getApplicationContext(), "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(networkReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new receiver object is built on every resume, so the instance that onPause unregisters
        // is always the one registered here.
        networkReceiver = new Z_NetworkChangeReceiver(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }


}
