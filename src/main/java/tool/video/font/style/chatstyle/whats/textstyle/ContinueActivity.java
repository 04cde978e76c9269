/*
 * Loads ads, offers continue and rate actions, and runs the app's exit flow on top of
 * VpnBaseActivity. Back either finishes after an interstitial when AdManager.splashScreen is "on",
 * or calls showExitAd. Each branch of showExitAd ends in the rate dialog, in Z_ExitActivity opened
 * as a new cleared task, or in an exit dialog whose callback calls stopVpn. Continue opens
 * MediaListActivity after an interstitial, and rate opens the store page for this package.
 * onCreate also requests a permission whenever it is missing and starts four blinking images.
 */
package tool.video.font.style.chatstyle.whats.textstyle;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.anchorfree.sdk.UnifiedSDK;
import com.personal.adsdk.AdManager;
import com.personal.adsdk.AppOpenCallback;
import com.personal.adsdk.Globals;

import errors.SdkError;

import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.RateDialogFragment;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_activity.Z_ExitActivity;
import tool.video.font.style.chatstyle.whats.textstyle.VPN.VpnBaseActivity;

import utils.PermissionHelper;
import utils.RateHelper;

public class ContinueActivity extends VpnBaseActivity {

    /**
     * Makes the view pulse forever: alpha rises from 0 to 1 over 800 ms and then falls back, so
     * one full blink takes 1600 ms, with a 20 ms start offset.
     */
    private void startBlinking(ImageView view) {

        Animation animation = new AlphaAnimation(0.0f, 1); // Fade in from invisible to fully visible


        animation.setDuration(800);

        animation.setStartOffset(20);


        // REVERSE makes every second pass run backwards, so each fade-in is followed by a fade-out
        // instead of a jump back to invisible.
        animation.setRepeatMode(Animation.REVERSE);

        animation.setRepeatCount(Animation.INFINITE); // Repeat animation

        view.startAnimation(animation);
    }

    /**
     * Exit flow. With the rate dialog setting on and the rating not yet dismissed, the rate dialog
     * is shown instead of exiting while the "Rate_d" preference is true, which is its default.
     * Otherwise, with the exit screen on, Z_ExitActivity opens after the exit ad completes. With
     * it off, the exit dialog is shown and its callback runs stopVpn.
     */
    public void showExitAd(Activity activity) {

        if (AdManager.rateDialog.equals("on")) {


            if (RateDialogFragment.ratingDismissed) {
                if (AdManager.exitScreen.equals("on")) {
                        AdManager.getInstance(activity).showInterstitialNow(R.mipmap.ic_launcher, activity, new AppOpenCallback() {
                            @Override
                            public void onComplete() {
                                Intent intent = new Intent(activity, Z_ExitActivity.class);
                                // NEW_TASK together with CLEAR_TASK removes the existing
                                // activities in the task, so back from the exit screen cannot
                                // return here.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                activity.startActivity(intent);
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
                SharedPreferences prefs = activity.getSharedPreferences("Rate_show", 0);
                boolean rate_d = prefs.getBoolean("Rate_d", true);
                if (rate_d) {
                    RateHelper.showRateDialog(activity);
                } else {
                    if (AdManager.exitScreen.equals("on")) {
                            AdManager.getInstance(activity).showInterstitialNow(R.mipmap.ic_launcher, activity, new AppOpenCallback() {
                                @Override
                                public void onComplete() {
                                    Intent intent = new Intent(activity, Z_ExitActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    activity.startActivity(intent);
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
                            Intent intent = new Intent(activity, Z_ExitActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            activity.startActivity(intent);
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
     * Stops the VPN through UnifiedSDK. Both callbacks are empty, so neither a failure nor
     * completion is reported or changes this screen.
     */
    public void stopVpn() {
        UnifiedSDK.getInstance().getVPN().stop("m_ui", new callbacks.CompletableCallback() {
            @Override
            public void error(SdkError error) {

            }

            @Override
            public void complete() {

            }
        });

    }

    @Override

    public void onBackPressed() {

        // With the splash screen setting "on", back just finishes after an ad and skips the exit
        // flow entirely.
        if (AdManager.splashScreen.equals("on")) {
            AdManager.getInstance(this).showInterstitialIfAllowed(R.mipmap.ic_launcher, this, new AppOpenCallback() {
                @Override
                public void onComplete() {
                    finish();

                }
            }, "", AdManager.innerClickCount);
        } else {
            showExitAd(ContinueActivity.this);
        }
    }


    /**
     * Acts on the clicked view's id. Ids other than the two handled here do nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_continue:
                // Passes mainClickCount rather than the innerClickCount used for back.
                // MediaListActivity opens only once onComplete fires.
                AdManager.getInstance(ContinueActivity.this).showInterstitialIfAllowed(R.mipmap.ic_launcher, ContinueActivity.this, new AppOpenCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(ContinueActivity.this, MediaListActivity.class));
                    }
                }, "", AdManager.mainClickCount);



                break;
            case R.id.ll_rate: {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(ContinueActivity.this, "Please Check Internet Connenction", Toast.LENGTH_LONG).show();

                }
            }
            break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_continue);

        ViewGroup nativeAdContainer = findViewById(R.id.native_container);
        ImageView imageView = findViewById(R.id.native_space_img);

        AdManager.getInstance(ContinueActivity.this).showNativeBannerAd(nativeAdContainer, imageView, "e9e9e9", "1", AdManager.nativeAdIds[1], "");
        AdManager.getInstance(ContinueActivity.this);
        AdManager.showGiftView(ContinueActivity.this, (RelativeLayout) findViewById(R.id.rl_anim_header), 4);


        ViewGroup bannerAdContainer = findViewById(R.id.banner_container);

        AdManager.getInstance(ContinueActivity.this).showBannerAdLayout(bannerAdContainer, AdManager.bannerAdIds[1], "");
        AdManager.getInstance(ContinueActivity.this);
        AdManager.showHeaderAds(ContinueActivity.this, (RelativeLayout) findViewById(R.id.rl_anim1), (RelativeLayout) findViewById(R.id.rl_anim2), (RelativeLayout) findViewById(R.id.rl_anim3), 8);


        ImageView back_btn = findViewById(R.id.back);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });

        TextView tv = (TextView) findViewById(R.id.txt);
        // Selecting the TextView lets marquee-ellipsized text scroll without having focus.
        tv.setSelected(true);


        // Runs on every creation while the permission is missing. 1234 is the request code the
        // result comes back with.
        if (!PermissionHelper.hasPermission(ContinueActivity.this)) {
            PermissionHelper.requestPermission(ContinueActivity.this, 1234);

            final SharedPreferences sharedPrefs = getSharedPreferences("MyPrefFile1", MODE_PRIVATE);
            final SharedPreferences.Editor editor = sharedPrefs.edit();
            // Stores true right after asking, before the user answers, so the flag records that a
            // request was made, not that it was granted. commit writes synchronously.
            editor.putBoolean("permission", true);
            editor.commit();
        }
        startBlinking((ImageView) findViewById(R.id.anim1));
        startBlinking((ImageView) findViewById(R.id.anim2));
        startBlinking((ImageView) findViewById(R.id.anim3));
        startBlinking((ImageView) findViewById(R.id.anim4));

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
