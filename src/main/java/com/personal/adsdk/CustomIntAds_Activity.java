/*
 * Shows a full-screen house ad for an app or web link described by an AdData. start stores the
 * data and a completion listener in static fields and launches the activity. onCreate picks one of
 * three layouts from the static layoutVariant, fills the views, runs that layout's entry animation
 * and advances the variant so the next showing uses the next layout. The listener fires once when
 * the user closes the ad, or at once if the data is missing or binding throws. The animation
 * helpers slide, fade or scale a view and make it visible.
 */
package com.personal.adsdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import tool.video.font.style.chatstyle.whats.textstyle.R;

public class CustomIntAds_Activity extends AppCompatActivity {
    /**
     * Static, so start must run before the activity is created; onCreate reads it and closes
     * immediately when it is null.
     */
    public static AdData adInfo;
    /**
     * Chooses the layout and animation: 1 selects bounce, 2 selects fade, and 0 or any other value
     * selects slide. onCreate advances it 0 to 1 to 2 to 0, so consecutive showings cycle through
     * the three.
     */
    public static int layoutVariant = 0;
    /**
     * Completion listener from start; closeActivity calls it and then clears it.
     */
    public static AppOpenCallback closeListener;
    private TextView titleView;
    private TextView descriptionView;
    private TextView ratingText;
    private TextView summaryView;
    private TextView ctaButton;
    private ImageView iconView;
    private RatingBar ratingBar;
    private TextView urlTextView;
    private LinearLayout dismissLayout;
    private LinearLayout downloadsLayout;
    private LinearLayout storeLayout;
    /**
     * Holds the ad's package name or link. Text containing "http" marks a web link, and anything
     * else is treated as a store package name.
     */
    private String targetUrl;
    private LinearLayout bottomLayout, topLayout;
    private RelativeLayout rootLayout;

    /**
     * The listener is cleared after its first call, so onComplete fires at most once per start()
     * whichever close path runs.
     */
    private void closeActivity(){
        finish();
        if (closeListener != null){
            closeListener.onComplete();
            closeListener = null;
        }
    }
    /**
     * Both statics are overwritten on each call. A second start before the first ad closes
     * therefore replaces the earlier listener, which then never fires.
     */
    public static void start(Activity activity, AppOpenCallback callback, AdData adData) {
        adInfo = adData;
        closeListener = callback;
        activity.startActivity(new Intent(activity, CustomIntAds_Activity.class));
    }
    //Animation Functions

    public void FadeIn(final View view) {
        // Plays the fade_in resource and sets the view visible only when the fade ends.
        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        view.startAnimation(fadeIn);
        fadeIn.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }
        });

    }

    public void nudgeIn(final View view, int duration) {
        // Slides the view up from five of its own heights below to its resting place over duration
        // ms, making it visible when the slide starts; fill-after keeps it at the end position.
        Animation laComp = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 5, Animation.RELATIVE_TO_SELF, 0);
        laComp.setDuration(duration);
        laComp.setFillAfter(true);
        laComp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        laComp.setFillEnabled(true);
        view.startAnimation(laComp);
    }

    public void bounceInThenFade(final View view, int duration) {
        // Starts the scale_up resource and then a slide up from 1.5 view heights below. When the
        // slide ends, the scale_down resource runs, and each keeps its final state through
        // fill-after.
        final Animation scaleUp = AnimationUtils.loadAnimation(this, R.anim.scale_up);
        scaleUp.setFillAfter(true);
        view.startAnimation(scaleUp);
        Animation laComp = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1.5f, Animation.RELATIVE_TO_SELF, 0);
        laComp.setDuration(duration);
        laComp.setFillAfter(true);
        laComp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                final Animation scaleDown = AnimationUtils.loadAnimation(CustomIntAds_Activity.this, R.anim.scale_down);
                scaleDown.setFillAfter(true);
                view.startAnimation(scaleDown);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        laComp.setFillEnabled(true);
        view.startAnimation(laComp);

    }

    public void slideInFromBelow(final View view, int duration) {
        // The same slide as in bounceInThenFade without the scaling: from 1.5 view heights below
        // to the resting position.
        Animation laComp = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1.5f, Animation.RELATIVE_TO_SELF, 0);
        laComp.setDuration(duration);
        laComp.setFillAfter(true);
        laComp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        laComp.setFillEnabled(true);
        view.startAnimation(laComp);

    }

    public void slideInFromAbove(final View view, int duration) {

        // A negative y delta starts the view two of its heights above its resting position, and it
        // moves down into place.
        Animation laComp = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -2, Animation.RELATIVE_TO_SELF, 0);
        laComp.setDuration(duration);
        laComp.setFillAfter(true);
        laComp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        laComp.setFillEnabled(true);
        view.startAnimation(laComp);

    }

    /**
     * Back does nothing, so the ad can only be left through the close button or the dismiss
     * layout, both of which call closeActivity.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The default case covers variant 0 and any unexpected value.
        switch (layoutVariant) {
            default:
                setContentView(R.layout.activity_custom_int_ads_slide);
                break;
            case 1:
                setContentView(R.layout.activity_custom_int_ads_bounce);
                break;
            case 2:
                setContentView(R.layout.activity_custom_int_ads_fade);
                break;

        }
        bottomLayout = findViewById(R.id.bottom_layout);
        topLayout = findViewById(R.id.top_layout);
        if (adInfo != null) {
            try {
                iconView = findViewById(R.id.ad_icon);
                titleView = findViewById(R.id.ad_title);
                descriptionView = findViewById(R.id.ad_description);
                ratingText = findViewById(R.id.ad_rating_text);
                summaryView = findViewById(R.id.ad_summary);
                ctaButton = findViewById(R.id.ad_cta_button);
                // "#" plus AdManager.adsButtonColor must be a colour Color.parseColor accepts. It
                // throws on anything else, and the catch below then closes the ad.
                findViewById(R.id.ad_cta_button).setBackgroundColor(Color.parseColor("#" + AdManager.adsButtonColor));
                dismissLayout = findViewById(R.id.dismiss_layout);
                downloadsLayout = findViewById(R.id.downloads_layout);
                storeLayout = findViewById(R.id.store_layout);
                urlTextView = findViewById(R.id.url_text);
                ratingBar = findViewById(R.id.rating_bar);
                rootLayout = findViewById(R.id.root_layout);


                Glide.with(CustomIntAds_Activity.this).load(adInfo.getAppBanner()).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) findViewById(R.id.ad_banner));
                Glide.with(CustomIntAds_Activity.this).load(adInfo.getAppLogo()).diskCacheStrategy(DiskCacheStrategy.ALL).into(iconView);
                // Only the part before the first slash is shown: a name of "Alpha/Beta" displays
                // "Alpha".
                titleView.setText(adInfo.getAppName().split("/")[0]);
                descriptionView.setText(adInfo.getAppShortDescription());
                ratingText.setText(adInfo.getAppRating());
                // The rating text must parse as a float, for example "4.5". A non-numeric value
                // throws, and the ad closes through the catch block.
                ratingBar.setRating(Float.parseFloat(adInfo.getAppRating()));
                summaryView.setText(adInfo.getAppDownload());

                targetUrl = adInfo.getAppPackageName();
                // Web links hide the install-only rows (downloads, store and dismiss), so such an
                // ad can be closed only through the close button.
                if (targetUrl.contains("http")) {
                    downloadsLayout.setVisibility(View.GONE);
                    dismissLayout.setVisibility(View.GONE);
                    storeLayout.setVisibility(View.GONE);
                    // The button label depends on variant and target: bounce shows Play Game or
                    // Install, and the other layouts show Play Now or Download.
                    ctaButton.setText(layoutVariant == 1 ? "Play Game" : "Play Now");
                } else {
                    downloadsLayout.setVisibility(View.VISIBLE);
                    dismissLayout.setVisibility(View.VISIBLE);
                    storeLayout.setVisibility(View.VISIBLE);

                    ctaButton.setText(layoutVariant == 1 ? "Install" : "Download");


                }

                // Each branch resets or advances layoutVariant before animating, so the next start
                // uses the next layout even if this one is closed early.
                if (layoutVariant == 2) {

                    // Fade layout: the content panel slides up over 1000 ms, and after 500 ms the
                    // remaining panels begin fading in, with either the link text or the store row
                    // depending on the target.
                    layoutVariant = 0;
                    slideInFromBelow(findViewById(R.id.content_panel), 1000);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            FadeIn(findViewById(R.id.bottom_layout));
                            FadeIn(findViewById(R.id.info_panel));
                            FadeIn(findViewById(R.id.details_panel));
                            targetUrl = adInfo.getAppPackageName();
                            if (targetUrl.contains("http")) {
                                FadeIn(findViewById(R.id.url_text));
                            } else {
                                FadeIn(findViewById(R.id.store_layout));
                            }
                            FadeIn(findViewById(R.id.footer_panel));

                        }
                    }, 500);


                } else if (layoutVariant == 1) {

                    // Bounce layout: the banner bounces and the bottom panel slides up over 1000
                    // ms. The link row is shown or hidden at once, and the details and action
                    // panels fade in after 1100 ms, just after both slides end.
                    layoutVariant++;

                    bounceInThenFade(findViewById(R.id.ad_banner), 1000);
                    slideInFromBelow(findViewById(R.id.bottom_panel), 1000);
                    targetUrl = adInfo.getAppPackageName();
                    if (targetUrl.contains("http")) {
                        findViewById(R.id.url_text).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.url_text).setVisibility(View.GONE);
                    }

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            FadeIn(findViewById(R.id.details_panel));
                            FadeIn(findViewById(R.id.action_panel));
                        }
                    }, 1100);
                } else {
                    // Slide layout: the banner drops in over 500 ms. From 400 ms on, the text rows
                    // rise with staggered durations of 300 to 800 ms, so they settle one after
                    // another.
                    layoutVariant++;

                    slideInFromAbove(findViewById(R.id.ad_banner), 500);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            nudgeIn(findViewById(R.id.ad_title), 300);
                            nudgeIn(findViewById(R.id.rating_panel), 500);
                            nudgeIn(findViewById(R.id.ad_description), 600);


                            targetUrl = adInfo.getAppPackageName();
                            if (targetUrl.contains("http")) {
                                nudgeIn(findViewById(R.id.url_text), 450);
                            } else {
                                nudgeIn(findViewById(R.id.downloads_layout),400);
                                nudgeIn(findViewById(R.id.store_layout), 700);
                            }

                            nudgeIn(findViewById(R.id.footer_panel), 800);
                        }
                    }, 400);

                }
                findViewById(R.id.ad_cta_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Web links open in a custom tab. Package names try the market scheme
                        // first and fall back to the store web page in a custom tab when no app
                        // handles it.
                        targetUrl = adInfo.getAppPackageName();
                        if (targetUrl.contains("http")) {

                            AdManager.openCustomTab(CustomIntAds_Activity.this, adInfo.getAppPackageName());

                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + targetUrl));
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                // Only ActivityNotFoundException is caught, the case where no app
                                // can open the market link.
                                AdManager.openCustomTab(CustomIntAds_Activity.this, AdManager.getPlayStoreUrl(targetUrl));
                            }

                        }

                    }


                });
                findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        closeActivity();
                    }
                });
                dismissLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        closeActivity();
                    }
                });
                // Counted only when the ad was bound without exceptions; the return skips the
                // closeActivity call below.
                AdManager.interstitialIndex++;
                return;
            } catch (Exception ignored) {

            }
        }
        // Reached when adInfo is null or any binding step threw, so the caller's listener still
        // gets onComplete and the activity finishes.
        closeActivity();
    }
}
