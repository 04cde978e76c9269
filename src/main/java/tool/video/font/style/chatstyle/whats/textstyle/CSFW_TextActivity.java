/*
 * Runs the app's main menu screen. onCreate fills the ad slots, requests a permission when it is
 * missing, and wires ten image buttons. Each button sends its screen's Intent through AdManager
 * and starts it from the ad callback. Back presses, from the hardware key or the on-screen back
 * image, read static AdManager flag strings at the moment of the press. When splashScreen or
 * mainScreenExtra is "on", the press finishes through an interstitial callback. Otherwise
 * showExitAd chooses between the rate dialog, the exit ad followed by Z_ExitActivity, and the exit
 * dialog followed by stopVpn.
 */
package tool.video.font.style.chatstyle.whats.textstyle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import callbacks.CompletableCallback;

import com.anchorfree.sdk.UnifiedSDK;
import com.personal.adsdk.AdManager;
import com.personal.adsdk.AppOpenCallback;
import com.personal.adsdk.Globals;

import errors.SdkError;

import utils.PermissionHelper;
import utils.RateHelper;

import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.RateDialogFragment;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_activity.Z_ExitActivity;
import tool.video.font.style.chatstyle.whats.textstyle.VPN.VpnBaseActivity;
import tool.video.font.style.chatstyle.whats.textstyle.statusactivity.CSFW_CategoryPageActivity;

public class CSFW_TextActivity extends VpnBaseActivity {

    /**
     * These hold the ten menu buttons. They are assigned only in onCreate, so they stay null until
     * the layout is inflated.
     */
    ImageView stylishFontButton, textArtButton, textRepeaterButton, decorateTextButton, textTweaksButton, textEmojiButton, emojiButton, emotionButton, categoryButton, biosButton;

    /**
     * The target activity is started only inside onComplete, so navigation happens only when
     * AdManager calls the callback. Menu taps pass mainClickCount as the last argument, while back
     * presses pass innerClickCount.
     */
    private void startWithAd(final Intent targetIntent) {
        AdManager.getInstance(this).showInterstitialIfAllowed(R.mipmap.ic_launcher, CSFW_TextActivity.this, new AppOpenCallback() {
            @Override
            public void onComplete() {
                startActivity(targetIntent);
            }
        }, "", AdManager.mainClickCount);
    }

    /**
     * Every branch ends in one of three outcomes: the exit ad followed by Z_ExitActivity, the exit
     * dialog followed by stopVpn, or the rate dialog. The flag strings must be non-null here
     * because equals is called on them.
     */
    public void showExitAd(Activity activity) {
        // With the rate dialog enabled, a user who already dismissed the rating (a static flag on
        // RateDialogFragment) goes straight to the exit choice. Anyone else is checked against the
        // saved "Rate_d" preference.
        if (AdManager.rateDialog.equals("on")) {
            if (RateDialogFragment.ratingDismissed) {
                if (AdManager.exitScreen.equals("on")) {
                    AdManager.getInstance(activity).showInterstitialNow(R.mipmap.ic_launcher, activity, new AppOpenCallback() {
                        @Override
                        public void onComplete() {
                            Intent exit = new Intent(activity, Z_ExitActivity.class);
                            // NEW_TASK combined with CLEAR_TASK removes the current task's
                            // activities, so the exit screen becomes the root and pressing back
                            // cannot return to this menu.
                            exit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            activity.startActivity(exit);
                        }
                    }, "", 0);
                } else {
                    // The exit dialog's completion only stops the VPN session. This activity is
                    // not finished here.
                    Globals.showExitDialog(activity, new Globals.Callback() {
                        @Override
                        public void onComplete() {
                            stopVpn();

                        }
                    });
                }
            } else {
                SharedPreferences get_rate = activity.getSharedPreferences("Rate_show", Context.MODE_PRIVATE);
                // "Rate_d" defaults to true when it was never written. Example: rateDialog is
                // "on", ratingDismissed is false, and the preference is absent, so notYet is true
                // and RateHelper's dialog shows instead of any exit path. Only a stored false lets
                // the exit logic run.
                boolean notYet = get_rate.getBoolean("Rate_d", true);
                if (!notYet) {
                    if (AdManager.exitScreen.equals("on")) {
                        AdManager.getInstance(activity).showInterstitialNow(R.mipmap.ic_launcher, activity, new AppOpenCallback() {
                            @Override
                            public void onComplete() {
                                Intent exit = new Intent(activity, Z_ExitActivity.class);
                                exit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                activity.startActivity(exit);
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
                    RateHelper.showRateDialog(activity);

                }
            }
        } else {
            // With the rate dialog switched off, the same exit ad or exit dialog choice applies,
            // with no rating check.
            if (AdManager.exitScreen.equals("on")) {
                AdManager.getInstance(activity).showInterstitialNow(R.mipmap.ic_launcher, activity, new AppOpenCallback() {
                    @Override
                    public void onComplete() {
                        Intent exit = new Intent(activity, Z_ExitActivity.class);
                        exit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(exit);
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

    public void stopVpn() {
        // Asks UnifiedSDK's VPN to stop, passing the reason tag "m_ui". Neither the error callback
        // nor the completion callback changes the screen.
        UnifiedSDK.getInstance().getVPN().stop("m_ui", new CompletableCallback() {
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
        // splashScreen is checked before mainScreenExtra. Example: splashScreen is "off" and
        // mainScreenExtra is "on", so the interstitial path runs with innerClickCount and
        // finishes. The exit flow runs only when neither flag equals "on".
        if (AdManager.splashScreen.equals("on")) {
            AdManager.getInstance(this).showInterstitialIfAllowed(R.mipmap.ic_launcher, this, new AppOpenCallback() {
                @Override
                public void onComplete() {
                    finish();
                }
            }, "", AdManager.innerClickCount);
        } else {
            if (AdManager.mainScreenExtra.equals("on")) {
                AdManager.getInstance(this).showInterstitialIfAllowed(R.mipmap.ic_launcher, this, new AppOpenCallback() {
                    @Override
                    public void onComplete() {
                        finish();
                    }
                }, "", AdManager.innerClickCount);
            } else {
                showExitAd(CSFW_TextActivity.this);
            }
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this screen before the layout is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.csfw_activity_text);

        // Slot index 1 of nativeAdIds fills native_container, with native_space_img and background
        // colour "e9e9e9". The header and banner calls below likewise rely on these view ids
        // existing in csfw_activity_text.
        AdManager.getInstance(this).showNativeBannerAd((ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img), "e9e9e9", "1", AdManager.nativeAdIds[1], "");
        AdManager.getInstance(this).showHeaderAds(this, (RelativeLayout) findViewById(R.id.rl_anim1), (RelativeLayout) findViewById(R.id.rl_anim2), (RelativeLayout) findViewById(R.id.rl_anim3), 8);

        AdManager.getInstance(this).showBannerAdLayout((ViewGroup) findViewById(R.id.banner_container),AdManager.bannerAdIds[1],"");

          // Uses request code 1234. The "permission" flag in MyPrefFile1 is written right after
          // the request is made, before the user answers. A true value therefore records that a
          // request happened, not that it was granted.
          if(!PermissionHelper.hasPermission(this)) {
            PermissionHelper.requestPermission(this, 1234);

            SharedPreferences sf=getSharedPreferences("MyPrefFile1",0);
            SharedPreferences.Editor editor=sf.edit();
            editor.putBoolean("permission",true);
            editor.commit();
        }

        ((ImageView) findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back image reuses onBackPressed, so it follows exactly the same ad
                // and exit rules as the hardware key.
                CSFW_TextActivity.this.onBackPressed();
            }
        });

        ((TextView) findViewById(R.id.txt)).setSelected(true);

        // Each lookup needs the id to exist in the layout. A missing id returns null, and the
        // setOnClickListener call below then throws a NullPointerException.
        stylishFontButton = (ImageView) findViewById(R.id.stylishfont);
        textArtButton = (ImageView) findViewById(R.id.textart);
        textRepeaterButton = (ImageView) findViewById(R.id.textrepeater);
        decorateTextButton = (ImageView) findViewById(R.id.decorettext);
        textTweaksButton = (ImageView) findViewById(R.id.textteeaks);
        textEmojiButton = (ImageView) findViewById(R.id.textemoji);
        emojiButton = (ImageView) findViewById(R.id.emoji);
        emotionButton = (ImageView) findViewById(R.id.emotion);
        categoryButton = (ImageView) findViewById(R.id.main_btn2);
        biosButton = (ImageView) findViewById(R.id.main_btn3);


        stylishFontButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWithAd(new Intent(CSFW_TextActivity.this, CSFW_StyleTextActivity.class));
            }
        });

        textArtButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWithAd(new Intent(CSFW_TextActivity.this, CSFW_TextArtActivity.class));
            }
        });

        textRepeaterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this button has its own rule. When showOneInterAndNative is "on", it calls
                // showInterstitialNow with a count of 0 instead of going through startWithAd's
                // mainClickCount path.
                if(AdManager.showOneInterAndNative.equals("on")) {
                    AdManager.getInstance(CSFW_TextActivity.this).showInterstitialNow(R.mipmap.ic_launcher,CSFW_TextActivity.this, new AppOpenCallback() {
                        @Override
                        public void onComplete() {
                            startActivity(new Intent(CSFW_TextActivity.this, CSFW_TextRepeaterActivity.class));

                        }
                    }, "", 0);
                }  else {
                    startWithAd(new Intent(CSFW_TextActivity.this, CSFW_TextRepeaterActivity.class));
                }
            }
        });

        decorateTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWithAd(new Intent(CSFW_TextActivity.this, CSFW_TextDecorationActivity.class));
            }
        });

        textTweaksButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWithAd(new Intent(CSFW_TextActivity.this, CSFW_TestTweaksActivity.class));
            }
        });

        textEmojiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWithAd(new Intent(CSFW_TextActivity.this, CSFW_TextEmojiActivity.class));
            }
        });

        emojiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWithAd(new Intent(CSFW_TextActivity.this, CSFW_EmojiSheetActivity.class));
            }
        });

        emotionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWithAd(new Intent(CSFW_TextActivity.this, CSFW_EmotionsActivity.class));
            }
        });

        categoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWithAd(new Intent(CSFW_TextActivity.this, CSFW_CategoryPageActivity.class));
            }
        });

        biosButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWithAd(new Intent(CSFW_TextActivity.this, CSFW_BiosActivity.class));
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
