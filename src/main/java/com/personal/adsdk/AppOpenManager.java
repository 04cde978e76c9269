/*
 * Loads and shows AdMob app open ads, and shows one when the user comes back to the app from the
 * background. The constructor registers the instance for activity callbacks on the AdApplication
 * singleton and for process lifecycle events. The process ON_STOP handler sets wasBackgrounded,
 * and the activity callbacks track the current activity and clear that flag. onActivityResumed
 * calls showAdIfAvailable once both the flag and showState allow it. The four load methods differ
 * only in which config switch and ad id they read, and all store the loaded ad and its load time
 * in the shared fields that isAdAvailable checks.
 */
package com.personal.adsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.Date;

public class AppOpenManager
        implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Set to 1 by every activity pause and raised to 2 when the resume path shows an ad, so a
     * resume shows at most one ad per pause. Being static, the value is shared by every instance.
     */
    public static int showState = 0;
    /**
     * Static flag set by the loadAd callbacks and by a failed show. loadAd resets it to false on
     * success; the other load methods never touch it.
     */
    public static boolean adFailed = false;
    private static ArrayList<String> loadedIds = new ArrayList<>();
    /**
     * Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
     */
    private long lastLoadTime = 2;
    /**
     * Callback the resume path passes to showAdIfAvailable; this class reads it but does not
     * assign it.
     */
    AdCallback callback;
    private AppOpenAd appOpenAd = null;
    /**
     * Holds the callback of the most recent load request; each load method builds a new one and
     * hands it to AppOpenAd.load.
     */
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Keep track of the Activity so you can display an app open ad when the user returns to the
     * app.
     */
    private Activity currentActivity;
    private AdApplication application;
    /**
     * Whether an app open ad is currently showing.
     */
    public boolean isShowing = false;
    /**
     * True only between the process ON_STOP event and the next activity callback that clears it;
     * onActivityResumed needs it true to show an ad.
     */
    private boolean wasBackgrounded = false;
    /**
     * adId1 and adId2 are filled from shared preferences by loadAd and loadDefaultAd respectively.
     */
    private String adId1;
    private String adId2;

    /**
     * Needs AdApplication.getInstance() to return the running application, since the instance
     * registers itself there for activity callbacks and with ProcessLifecycleOwner for app-wide
     * start and stop events.
     */
    public AppOpenManager() {
        application = AdApplication.getInstance();
        application.registerActivityLifecycleCallbacks(this);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private boolean isWithinHours(long n) {
        // Age of the held ad in milliseconds, measured from lastLoadTime, which the load callbacks
        // set at the moment of loading.
        long dateDifference = new Date().getTime() - this.lastLoadTime;
        long numMilliSecondsPerHour = 3600000;
        // For n = 4 the limit is 3,600,000 × 4 = 14,400,000 ms, so an ad loaded 3 hours
        // (10,800,000 ms) ago passes and one loaded 5 hours ago does not.
        return (dateDifference < (numMilliSecondsPerHour * n));
    }

    /**
     * Reloads for the on-resume slot using the AppOpenID2 id and reports to no caller, so results
     * only reach the shared fields. showAdIfAvailable calls it after a dismissal and whenever
     * nothing can be shown.
     */
    public void loadDefaultAd() {
        if (isAdAvailable()) {
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                String failMessage =
                        "onAdFailedToShowFullScreenContent: "
                                + adError.getMessage()
                                + "-----"
                                + adError.getCode();
                String errorDetails =
                        adError.getMessage()
                                + "---" + adError.getCode();
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                super.onAdLoaded(appOpenAd);

                // Stores the ad and stamps the load time, so isAdAvailable treats it as fresh for
                // the next 4 hours.
                appOpenAd = ad;
                lastLoadTime = (new Date()).getTime();
            }
        };
        AdRequest request = new AdRequest.Builder().build();
        String adID_load = "";
        // AdManager.appOpenOnResume must be non-null here. When it is not "on", the id stays empty
        // and the request is still sent.
        if (AdManager.appOpenOnResume.equals("on")) {
            // The preferences file is named after the package, and a missing AppOpenID2 key yields
            // an empty id.
            adId2 = application.getSharedPreferences(application.getPackageName(), Context.MODE_PRIVATE)
                    .getString(
                            "AppOpenID2", "");
            String fetchMessage = "fetchAd: " + adId2;
            adID_load = adId2;
        }

        AppOpenAd.load(application, adID_load, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Loads the splash ad with the AppOpenID1 id when AdManager.appOpenSplash is "on". If a fresh
     * ad is already held, it returns without calling adCallback, so a caller waiting on onSuccess
     * or onFailure should check isAdAvailable first.
     */
    public void loadAd(AdCallback adCallback) {
        if (isAdAvailable()) {
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // Only this method and a failed show set adFailed; the success path below clears
                // it.
                adFailed = true;
                adCallback.onFailure(adError.getMessage());
                String errorDetails = adError.getMessage()
                        +
                        "---" + adError.getCode();
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                super.onAdLoaded(appOpenAd);
                adFailed = false;
                appOpenAd = ad;
                lastLoadTime = (new Date()).getTime();
                adCallback.onSuccess();
            }
        };
        AdRequest request = new AdRequest.Builder().build();
        String adID_load = "";
        if (AdManager.appOpenSplash.equals("on")) {

            adId1 = application.getSharedPreferences(application.getPackageName(), Context.MODE_PRIVATE)
                    .getString(
                            "AppOpenID1", "");

            String fetchMessage = "fetchAd(): " + adId1;
            adID_load = adId1;
        }

        AppOpenAd.load(application, adID_load, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Loads an app open ad with the configured ad id when the config switch is on.
     */
    public void loadAdWithConfig(AdCallback adCallback) {
        // As in loadAd, an already held fresh ad skips the request, and adCallback is then never
        // called.
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        String failMessage =
                                "onAdFailedToShowFullScreenContent: " + adError.getMessage() + "----" + adError.getMessage();
                        adCallback.onFailure(adError.getMessage());
                        String errorDetails = adError.getMessage()
                                +
                                "---" + adError.getCode();
                    }

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        super.onAdLoaded(appOpenAd);
                        appOpenAd = ad;
                        lastLoadTime = (new Date()).getTime();
                        adCallback.onSuccess();

                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        // Uses the second entry of AdManager.appOpenAdIds, so that array needs at least two
        // elements when appOpenBodyOut is "on". Any other value sends the request with an empty
        // id.
        if (AdManager.appOpenBodyOut.equals("on")) {
            String fetchMessage = "fetchAd(): " + AdManager.appOpenAdIds[1];
            AppOpenAd.load(
                    application,
                    AdManager.appOpenAdIds[1],
                    request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    loadCallback);
        } else {
            AppOpenAd.load(
                    application,
                    "",
                    request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    loadCallback);
        }
    }
    /**
     * The switch works the other way round from loadAdWithConfig: the configured id is used unless
     * AdManager.appOpenBodyIn is exactly "off", so any other value loads with appOpenAdIds[1].
     */
    public void loadAdWithConfigOff(AdCallback adCallback) {
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        String failMessage =
                                "onAdFailedToShowFullScreenContent: " + adError.getMessage() + "----" + adError.getMessage();
                        adCallback.onFailure(adError.getMessage());
                        String errorDetails = adError.getMessage()
                                +
                                "---" + adError.getCode();
                    }

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        super.onAdLoaded(appOpenAd);
                        appOpenAd = ad;
                        lastLoadTime = (new Date()).getTime();
                        adCallback.onSuccess();

                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        if (AdManager.appOpenBodyIn.equals("off")) {
            AppOpenAd.load(
                    application,
                    "",
                    request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    loadCallback);
        }else {
            String fetchMessage = "fetchAd(): " + AdManager.appOpenAdIds[1];
            AppOpenAd.load(
                    application,
                    AdManager.appOpenAdIds[1],
                    request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    loadCallback);
        }
    }


    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // A loaded ad counts only for 4 hours after its load. Past that, this returns false even
        // though the reference stays until a new load replaces it.
        return appOpenAd != null && isWithinHours(4);
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Every activity callback except start and resume clears wasBackgrounded. An ad is
        // therefore shown only when a process stop is followed by resuming an existing activity.
        wasBackgrounded = false;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Tracks the activity the ad will be shown over; onActivityResumed updates it again.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
        String fn = activity.getClass().getSimpleName();
        String resumedMessage = "onActivityResumed: " + fn;
        // showState == 1 means an activity has paused since the last ad was shown from here.
        // Raising it to 2 and clearing wasBackgrounded before the call keeps a further resume from
        // showing again until the next pause.
        if (wasBackgrounded && showState == 1) {

            if (!isShowing) {
                showState++;
                wasBackgrounded = false;
                showAdIfAvailable(callback);
            }
        }

    }

    @Override
    public void onActivityStopped(Activity activity) {
        wasBackgrounded = false;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        String fn = activity.getClass().getSimpleName();
        String pausedMessage = "onActivityPaused: " + fn;
        wasBackgrounded = false;
        // Rearms the resume path: any pause, including one caused by moving between activities,
        // sets showState back to 1.
        showState = 1;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        wasBackgrounded = false;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared so the manager does not keep a reference to a destroyed activity.
        currentActivity = null;
        wasBackgrounded = false;
    }




    /**
     * Process-wide ON_STOP from ProcessLifecycleOwner, fired when the whole app leaves the
     * foreground rather than for each activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        // Marks that the app went to the background so the next resume may show an ad.
        wasBackgrounded = true;
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable(AdCallback adCallback) {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        String cont = "showAdIfAvailable_L" + " " + currentActivity;
        // An ad is shown only when none is on screen and the held ad is fresh. Otherwise the
        // caller gets onFailure with an empty message, and a new default load starts.
        if (!isShowing && isAdAvailable()) {
            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            // Clearing the reference before loadDefaultAd makes isAdAvailable
                            // return false, so the reload is not skipped.
                            isShowing = false;
                            loadDefaultAd();
                            // Exceptions thrown by the caller's callback, including a null
                            // callback, are caught and dropped here.
                            try {

                                adCallback.onSuccess();
                            } catch (Exception ignored) {
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            String failMessage =
                                    "onAdFailedToShowFullScreenContent: "
                                            + adError.getMessage()
                                            + "----"
                                            + adError.getCode();
                            // Dropped like a shown ad, so the load methods fetch a new one.
                            appOpenAd = null;
                            isShowing = false;
                            // No reload starts here, unlike on dismissal.
                            adFailed = true;
                            try {

                                adCallback.onFailure(adError.getMessage());
                            } catch (Exception ignored) {
                            }
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // isShowing becomes true only here, not when show is called below.
                            isShowing = true;
                        }
                    });
            // The ad is shown over currentActivity, the last activity started or resumed.
            appOpenAd.show(currentActivity);
        } else {
            try {
                adCallback.onFailure("");

            } catch (Exception ignored) {
            }

            loadDefaultAd();
        }
    }

    /**
     * Result callback for the load methods and showAdIfAvailable. onSuccess means loaded or
     * dismissed, and onFailure carries the error message, which is empty when nothing could be
     * shown.
     */
    public interface AdCallback {
        void onSuccess();

        void onFailure(String error);
    }
}
