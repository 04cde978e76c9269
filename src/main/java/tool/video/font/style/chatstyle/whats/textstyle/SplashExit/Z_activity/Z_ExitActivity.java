/*
 * Exit screen, built on VpnBaseActivity, that offers rate, share, more-apps or privacy actions and
 * a choice between leaving and staying. onCreate loads native and header ads, then shows the
 * more-apps icon when the splash more-apps list has entries and the privacy icon when it is empty.
 * Yes stops the VPN and calls finishAffinity. No passes through an interstitial step and, in its
 * callback, clears the rating-dismissed flag and opens a screen chosen by AdManager flags. Back
 * presses are ignored, so the back key never leaves this screen.
 */
package tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import callbacks.CompletableCallback;
import com.anchorfree.sdk.UnifiedSDK;
import com.personal.adsdk.AdManager;
import com.personal.adsdk.AppOpenCallback;
import com.personal.adsdk.Globals;
import com.personal.adsdk.MoreAppItem;
import errors.SdkError;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import tool.video.font.style.chatstyle.whats.textstyle.CSFW_TextActivity;
import tool.video.font.style.chatstyle.whats.textstyle.ContinueActivity;
import tool.video.font.style.chatstyle.whats.textstyle.R;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.RateDialogFragment;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.activities.S_SecondSplashActivity;
import tool.video.font.style.chatstyle.whats.textstyle.VPN.VpnBaseActivity;

public class Z_ExitActivity extends VpnBaseActivity {
    TextView titleText;
    /**
     * Static helper that opens the store page for the given context's package. NEW_TASK lets it
     * start from the application context its caller passes. If no store app handles the market:
     * URI, the user only sees a toast; there is no web fallback, unlike RateDialogFragment.
     */
    public static void rateApp(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Please Check Internet Connenction", Toast.LENGTH_LONG).show();
        }}

    /**
     * Writes the banner mipmap as a PNG named image.png in the external cache, replacing any
     * earlier copy, then shares it through a chooser with the store link as text. On Marshmallow
     * and later the file is sent as a FileProvider content URI whose authority is the package name
     * plus ".provider", which must match a provider declared for the app. Older versions use a
     * plain file URI. A write failure is rethrown unchecked, so no share happens.
     */
    public static void shareApp(Context context) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.banner);
        File file = new File(context.getExternalCacheDir() + "/image.png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        intent.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file) : Uri.fromFile(file));
        context.startActivity(Intent.createChooser(intent, "Share Image using"));
    }
    ImageView shareIcon,yesButton,noButton, rateIcon, moreAppIcon, privacyIcon;
        /**
         * Splash more-apps list. Only its size is read, to choose between the more-apps and
         * privacy icons.
         */
        private ArrayList<MoreAppItem> nativeAds;

    /**
     * Asks the UnifiedSDK VPN to stop. Both callbacks are empty, so the caller does not wait for
     * the result and the exit goes ahead either way.
     */
    public void stopVpn() {
        UnifiedSDK.getInstance().getVPN().stop("m_ui", new CompletableCallback() {
            @Override
            public void error(SdkError callbackError) {

            }

            @Override
            public void complete() {

            }
        });
    }

    /**
     * Empty override, so the back key has no effect here.
     */
    @Override
    public void onBackPressed() { }
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.z_activity_exit);
            AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.native_container),(ImageView) findViewById(R.id.native_space_img),"3", AdManager.nativeAdIds[1],"E1DFDF","");
            AdManager.getInstance(this);
            AdManager.showHeaderAds(this, (RelativeLayout) findViewById(R.id.rl_anim1), (RelativeLayout) findViewById(R.id.rl_anim2), (RelativeLayout) findViewById(R.id.rl_anim3), 8);

            titleText = findViewById(R.id.txt);
            // Selecting the TextView is what lets marquee ellipsizing scroll, if the layout
            // enables it.
            titleText.setSelected(true);
            yesButton = findViewById(R.id.yes);
            noButton = findViewById(R.id.no);


            rateIcon = findViewById(R.id.rate);
            moreAppIcon = findViewById(R.id.moreapp);
            privacyIcon = findViewById(R.id.privacy);
            shareIcon = findViewById(R.id.ShareApp);

            nativeAds = AdManager.getInstance(this).loadSplashMoreApps();

            // nativeAds is used without a null check, so loadSplashMoreApps must return a list,
            // which may be empty.
            if (nativeAds.size() != 0)
            {
                moreAppIcon.setVisibility(View.VISIBLE);
                privacyIcon.setVisibility(View.GONE);

            }
            else
            {
                moreAppIcon.setVisibility(View.GONE);
                privacyIcon.setVisibility(View.VISIBLE);
            }
            rateIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rateApp(getApplicationContext());
                }
            });
            privacyIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the web screen only when the device is online and
                    // AdManager.privacyPolicyLink is not empty. Every other case shows the same
                    // connection toast, including an empty link while online.
                    if (Globals.isOnline(Z_ExitActivity.this)) {
                        AdManager.getInstance(Z_ExitActivity.this);
                        if (!AdManager.privacyPolicyLink.isEmpty())
                        {
                            startActivity(new Intent(Z_ExitActivity.this, Z_WebActivity.class));
                            return;
                        }
                    }
                    Toast.makeText(getApplicationContext(), "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
                }
            });

            moreAppIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The more-apps screen opens only from the interstitial callback, so
                    // navigation waits for the ad step to complete.
                    AdManager.getInstance(Z_ExitActivity.this).showInterstitialNow(R.mipmap.ic_launcher, Z_ExitActivity.this, new AppOpenCallback() {
                        @Override
                        public void onComplete() {
                            Intent intent = new Intent(Z_ExitActivity.this, Z_MoreAppDataActivity.class);
                            startActivity(intent);
                        }
                    }, "", 0);
                }
            });


            shareIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareApp(Z_ExitActivity.this);
                }
            });
            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any exception from stopping the VPN is caught so that finishAffinity still
                    // runs. finishAffinity closes this screen and the activities below it in the
                    // task.
                    try {
                        stopVpn();
                    }catch (Exception e){

                    }

                    finishAffinity();
                }
            });
            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Runs AdManager's interstitial step with mainClickCount and navigates only in
                    // onComplete. The exit screen therefore stays open until that callback fires.
                    AdManager.getInstance(Z_ExitActivity.this).showInterstitialIfAllowed(R.mipmap.ic_launcher, Z_ExitActivity.this, new AppOpenCallback() {
                        @Override
                        public void onComplete() {
                            // Clears the static flag that RateDialogFragment's not-now button
                            // sets.
                            RateDialogFragment.ratingDismissed = false;

                            // The return route depends on the remote flags. It goes to the second
                            // splash if splashScreen is "on", else to the continue screen if
                            // mainScreenExtra is "on", else straight to the text screen with
                            // selectedPlatform "m".
                            if (AdManager.splashScreen.equals("on"))
                            {
                                startActivity(new Intent(Z_ExitActivity.this, S_SecondSplashActivity.class));

                            }
                            else {
                                if (AdManager.mainScreenExtra.equals("on"))
                                {
                                    startActivity(new Intent(Z_ExitActivity.this, ContinueActivity.class));

                                }
                                else {
                                    // The static platform value is set before the start, so it is
                                    // already in place when CSFW_TextActivity is created.
                                    config.PlatformSettings.selectedPlatform = "m";

                                    startActivity(new Intent(Z_ExitActivity.this, CSFW_TextActivity.class));

                                }
                            }

                            // Finishing after the next screen starts takes the exit screen off the
                            // back stack.
                            finish();
                        }
                    },"", AdManager.mainClickCount);
                }
            });
        }

    @Override
    protected void onResume() {



        super.onResume();

    }
}
