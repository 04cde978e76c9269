/*
 * Robolectric tests for AdManager's interstitial and app-open flows and for AppOpenManager's
 * loading. freshProcess uses reflection to clear AdManager's private static instance, and resets
 * interstitialCounter and advertiseList, so each test starts like a new process. start writes the
 * settings and one Advertise_List entry, builds the singleton and waits
 * LoadAdError.ANSWER_DELAY_MS so that the network's answer arrives. done counts how many times the
 * callback has run, which shows when each flow hands control back.
 */
package com.personal.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tool.video.font.style.chatstyle.whats.textstyle.R;

@RunWith(RobolectricTestRunner.class)
public class AdsFlowTest {
    private Activity activity;
    /**
     * Incremented once per callback run; tests compare it with the expected number of hand-backs.
     */
    private int done;
    private final AppOpenCallback callback = () -> done++;

    @Before
    public void freshProcess() throws Exception {
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The static field is set to null so that the next getInstance builds a new AdManager from
        // the freshly written settings.
        instance.set(null, null);
        AdManager.interstitialCounter = -1;
        AdManager.advertiseList.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Saves settings and Advertise_List where AdManager reads them, then starts AdManager on them. */
    private AdManager start(int adShowStatus, String customAds, String appOpenBodyIn, String adFormat) {
        // The networks are tried in the order Admob, Facebookaudiencenetwork, MyCustomAds.
        // customAdsInterstitial and appopenbodyin are taken from the arguments, and
        // app_innerClickCntSwAd 2 sets how clicks are counted between ads.
        String settings = "{\"APP_SETTINGS\":{\"app_adShowStatus\":" + adShowStatus + ",\"app_innerClickCntSwAd\":2,"
                + "\"app_adPlatformSequenceInterstitial\":\"Admob,Facebookaudiencenetwork,MyCustomAds\","
                + "\"customAdsInterstitial\":\"" + customAds + "\",\"intbodyin\":\"on\",\"appopenbodyin\":\"" + appOpenBodyIn + "\","
                + "\"adsbuttoncolor\":\"FF5722\",\"app_AppOpenAdStatus\":1},"
                + "\"PLACEMENT\":{\"Admob\":{\"ad_showAdStatus\":1,\"ad_loadAdIdsType\":1,\"Interstitial1\":\"int-1\",\"AppOpen1\":\"open-1\"},"
                + "\"MyCustomAds\":{\"ad_showAdStatus\":1}}}";
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putString("response", settings).commit();
        // A single advertised app whose app_AdFormat comes from the argument, so a test chooses
        // whether it serves as an interstitial or as an app-open ad.
        activity.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit().putString("Advertise_List",
                "[{\"ad_id\":7,\"app_name\":\"Puzzle Land/Free\",\"app_packageName\":\"com.example.puzzle\",\"app_logo\":\"\","
                        + "\"app_banner\":\"\",\"app_shortDecription\":\"Solve puzzles\",\"app_rating\":\"4.5\","
                        + "\"app_download\":\"10K\",\"app_AdFormat\":\"" + adFormat + "\"}]").commit();
        AdManager manager = AdManager.getInstance(activity);
        manager.initInterstitialAds(activity, AdManager.interstitialAdIds[1], "");
        // Advances the main looper past the answer delay, so the interstitial load has already
        // been answered when the test shows an ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LoadAdError.ANSWER_DELAY_MS));
        return manager;
    }

    /** Opens the started custom ad screen, checks what it shows and closes it. */
    private void showAndCloseCustomAd() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomIntAds_Activity.class.getName(), next.getComponent().getClassName());
        // The callback has not run yet; it waits until the custom ad is closed.
        assertEquals(0, done);
        // The activity is built with the started Intent, so it shows the ad that Intent carries.
        CustomIntAds_Activity ad = Robolectric.buildActivity(CustomIntAds_Activity.class, next).setup().get();
        assertEquals("Puzzle Land", ((TextView) ad.findViewById(R.id.ad_title)).getText().toString());
        assertEquals("Solve puzzles", ((TextView) ad.findViewById(R.id.ad_description)).getText().toString());
        assertEquals("4.5", ((TextView) ad.findViewById(R.id.ad_rating_text)).getText().toString());
        // Closing finishes the ad screen and runs the callback exactly once.
        ad.findViewById(R.id.close_button).performClick();
        assertTrue(ad.isFinishing());
        assertEquals(1, done);
    }

    @Test
    public void interstitialWithNoFillFallsBackToCustomAd() {
        // Admob gives no fill and customAdsInterstitial is on, so the Interstitial-format entry is
        // shown as a custom ad.
        start(1, "on", "off", "Interstitial").showInterstitialIfAllowed(R.mipmap.ic_launcher, activity, callback, "", AdManager.innerClickCount);
        showAndCloseCustomAd();
    }

    @Test
    public void appOpenShowsCustomAppOpenAd() {
        // The entry's format is AppOpen, so showAppOpen shows it as a custom app-open ad.
        start(1, "on", "off", "AppOpen").showAppOpen(activity, callback);
        showAndCloseCustomAd();
    }

    @Test
    public void adsOffOrNoCustomAdRunsCallbackAtOnce() {
        // With app_adShowStatus 0 the callback runs at once.
        start(0, "on", "off", "Interstitial").showInterstitialIfAllowed(R.mipmap.ic_launcher, activity, callback, "", AdManager.innerClickCount);
        assertEquals(1, done);
        // adShowStatus is set directly without reloading. The only entry's format is Interstitial,
        // so showAppOpen has no custom ad and calls back at once, starting nothing.
        AdManager.adShowStatus = 1;
        AdManager.getInstance(activity).showAppOpen(activity, callback);
        assertEquals(2, done);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void betweenClickCountHitsTheCallbackRunsAfterTheAppOpenNoFillOrAtOnce() {
        AdManager manager = start(1, "off", "on", "Interstitial");
        // First call: the callback runs at once.
        manager.showInterstitialIfAllowed(R.mipmap.ic_launcher, activity, callback, "", AdManager.innerClickCount);
        assertEquals(1, done);
        // Second call: the callback waits until the app-open request (appopenbodyin on) answers
        // with no fill after ANSWER_DELAY_MS.
        manager.showInterstitialIfAllowed(R.mipmap.ic_launcher, activity, callback, "", AdManager.innerClickCount);
        assertEquals(1, done);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LoadAdError.ANSWER_DELAY_MS));
        assertEquals(2, done);
        // Third call: the callback runs at once again, and no ad screen is started by any of the
        // three calls.
        manager.showInterstitialIfAllowed(R.mipmap.ic_launcher, activity, callback, "", AdManager.innerClickCount);
        assertEquals(3, done);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
    @Test
    public void interstitialNoFillIsNotRequestedAgainAndAgain() {
        start(1, "off", "off", "Interstitial");
        // Five answer delays pass, yet nothing stays scheduled, so a no-fill does not trigger
        // repeated requests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5 * LoadAdError.ANSWER_DELAY_MS));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void storeAdOpensTheWebStoreWhereNoStoreAppIs() {
        start(1, "on", "off", "Interstitial").showInterstitialIfAllowed(R.mipmap.ic_launcher, activity, callback, "", AdManager.innerClickCount);
        CustomIntAds_Activity ad = Robolectric.buildActivity(CustomIntAds_Activity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        String webStore = AdManager.getPlayStoreUrl("com.example.puzzle");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        // Only a browser resolves the web store URL. checkActivities(true) makes startActivity
        // throw ActivityNotFoundException for an Intent nothing resolves, as on a device without
        // the store app.
        shadowOf(ad.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(webStore)), browser);
        shadowOf(ad.getApplication()).checkActivities(true);

        ad.findViewById(R.id.ad_cta_button).performClick();
        // The call-to-action ends on the web store URL.
        assertEquals(webStore, shadowOf(ad).getNextStartedActivity().getDataString());
    }

    @Test
    public void appOpenAdThatFailsToShowIsDroppedAndTheNextLoadAsksAgain() throws Exception {
        List<String> results = new ArrayList<>();
        AppOpenManager.AdCallback ignore = new AppOpenManager.AdCallback() {
            public void onSuccess() {
            }

            public void onFailure(String error) {
            }
        };
        AppOpenManager manager = new AppOpenManager();
        manager.loadAd(ignore);
        // The private load callback is taken by reflection so the test can answer the pending load
        // itself.
        Field loadCallback = AppOpenManager.class.getDeclaredField("loadCallback");
        loadCallback.setAccessible(true);
        // The network answers this load with an ad that fails as it is shown.
        ((AppOpenAd.AppOpenAdLoadCallback) loadCallback.get(manager)).onAdLoaded(new AppOpenAd() {
            private FullScreenContentCallback shown;

            public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
                shown = fullScreenContentCallback;
            }

            public void show(Activity activity) {
                shown.onAdFailedToShowFullScreenContent(new AdError(0, "not shown"));
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LoadAdError.ANSWER_DELAY_MS));
        // Shows the loaded ad, whose show immediately reports a failure.
        manager.showAdIfAvailable(ignore);

        manager.loadAd(new AppOpenManager.AdCallback() {
            public void onSuccess() {
                results.add("loaded");
            }

            public void onFailure(String error) {
                results.add(error);
            }
        });
        // The next load reports "No fill." rather than success, so the ad that failed to show was
        // not kept.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LoadAdError.ANSWER_DELAY_MS));
        // adFailed is static and is reset so it does not carry into later tests.
        AppOpenManager.adFailed = false;
        assertEquals("[No fill.]", results.toString());
    }
}
