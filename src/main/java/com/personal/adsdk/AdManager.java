/*
 * Runs an app's advertising from one saved JSON settings response: parseAppSettings copies its
 * flags, unit ids and cross-promotion lists into static fields and SharedPreferences, and every
 * show method reads those values at call time. Banner, native and interstitial requests build an
 * ordered list of platform names, either from a saved sequence or from a rotating pick in an
 * alternate sequence. Each request tries the first name, and on every failure showNextBanner,
 * showNextNative or showNextInterstitial drops it and tries the next. Full-screen flows share one
 * static AppOpenCallback that finishAppOpenCallback runs once and clears. AdMob natives and
 * banners are preloaded into static slots by initAds and refilled after each use, and unit ids can
 * rotate per load through counters kept in preferences. handleSavedSettings needs a response
 * already saved under "response"; it chooses between redirect, update and ready, and calls initAds
 * only on the ready path.
 */
package com.personal.adsdk;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Used as a singleton through getInstance. Almost all state is static, so every caller sees the
 * same settings, counters, preloaded ads and current activity, whichever instance it holds.
 */
public class AdManager {

    /**
     * Remote settings start with these defaults and are overwritten by parseAppSettings. The int
     * statuses are compared with 0 and 1; adShowStatus 0 stops banners, natives, interstitials and
     * app-open ads before any platform is tried.
     */
    public static String appId = "";
    public static String privacyPolicyLink = "";
    public static String accountLink = "";
    public static int updateAppDialogStatus = 0;
    public static int redirectOtherAppStatus = 0;
    public static int dialogBeforeAdShow = 0;
    public static int adShowStatus = 1;
    /**
     * Click counts are stored one higher than the configured value when non-zero, as
     * parseAppSettings adds one before saving them.
     */
    public static int mainClickCount = 0;
    public static int innerClickCount = 0;
    public static int admobShowAdStatus = 0;
    public static int facebookShowAdStatus = 0;
    public static int customShowAdStatus = 0;
    /**
     * Id modes: for interstitials, 0 swaps in a rotated id on every load, and 2 starts from a
     * stored list and walks it on load errors. For banner and native ids, mode 0, mode 2 or the id
     * "random" all mean a rotated pick.
     */
    public static int admobLoadAdIdsType = 0;
    public static int facebookLoadAdIdsType = 0;

    /**
     * parseAppSettings fills only index 1 of each AdMob id array, so index 0 stays empty.
     * getRotatedAdId skips empty entries, so with one configured id every rotation returns that
     * id.
     */
    public static String[] bannerAdIds = new String[]{"", ""};
    public static String[] interstitialAdIds = new String[]{"", ""};
    public static String[] nativeAdIds = new String[]{"", ""};
    public static String[] appOpenAdIds = new String[]{"", ""};
    public static String[] rewardedAdIds = new String[]{"", "", "", "", ""};

    /**
     * Audience Network ids, six slots each. getRotatedAdId rotates over their non-empty entries,
     * and getStoredAdId starts its fallback list at index 0.
     */
    public static String[] facebookInterstitialIds = new String[]{"", "", "", "", "", ""};
    public static String[] facebookBannerIds = new String[]{"", "", "", "", "", ""};
    public static String[] facebookNativeBannerIds = new String[]{"", "", "", "", "", ""};
    public static String[] facebookNativeIds = new String[]{"", "", "", "", "", ""};

    /**
     * Preloaded AdMob native ads, one primary and one cache slot per layout. A show method takes
     * the primary slot first and then the cache, clears the one it used and asks for a
     * replacement.
     */
    public static com.google.android.gms.ads.nativead.NativeAd admobNativeMedAd = null;
    public static com.google.android.gms.ads.nativead.NativeAd admobNativeSmallAd = null;
    public static com.google.android.gms.ads.nativead.NativeAd admobNativeExitAd = null;
    public static com.google.android.gms.ads.nativead.NativeAd admobNativeMedAdCache = null;
    public static com.google.android.gms.ads.nativead.NativeAd admobNativeSmallAdCache = null;
    public static com.google.android.gms.ads.nativead.NativeAd admobNativeExitAdCache = null;
    /**
     * showNativeAd and showNativeAdSimple set both ids on every call from their arguments. The
     * no-argument loaders and the AdMob show helpers read nativeAdId, and those loaders blank it
     * when their toggle is off.
     */
    public static String nativeAdId;
    public static String nativeAdIdAlt;

    /**
     * Link-button flags, links and image URLs taken directly from APP_SETTINGS. The "0" and ""
     * values are defaults only, and a missing key replaces them with "".
     */
    public static String qurekaLinkButton = "0";
    public static String qurekaLink = "";
    public static String qurekaImage = "";
    public static String preadChampLinkButton = "0";
    public static String preadChampLink = "";
    public static String preadChampImage = "";
    public static String mglLinkButton = "0";
    public static String mglLink = "";
    public static String mglImage = "";
    public static String qurekaHeader = "0";
    public static String qurekaHeaderLink = "";
    public static String headerImage = "";
    public static String extraScreen1 = "0";
    public static String extraScreen2 = "0";
    public static String extraScreen3 = "0";
    public static String extraScreen4 = "0";
    public static String extraScreen5 = "0";
    public static String giftBoxAds = "0";
    public static String oddThirdPartyApp = "0";
    public static String oddThirdPartyAppLink = "";
    public static String oddThirdPartyAppLogo = "";
    public static String evenThirdPartyApp = "0";
    public static String evenThirdPartyAppLink = "";
    public static String evenThirdPartyAppLogo = "";
    public static String headerAppButton = "";
    public static String headerAppPackageName = "";
    public static String headerAppLogo = "";
    public static String blogB0 = "0";
    public static String blogB0Link = "";
    public static String blogB0Logo = "";
    public static String eliteButton = "0";
    public static String eliteLink = "";
    public static String eliteTitle = "";
    public static String eliteLogoUrl = "";
    public static String eliteDescription = "";
    public static String hdVideo = "0";

    /**
     * Feature toggles. Most checks use equals("on"), so any other value acts as off, including the
     * empty string a missing key produces. A few checks test for exactly "off", and for those an
     * empty string does not count as off.
     */
    public static String appOpenSplash = "off";
    public static String interSplash = "off";
    public static String appOpenOnResume = "off";
    public static String appOpenBodyIn = "off";
    public static String appOpenBodyOut = "off";
    public static String interBodyIn = "off";
    public static String interBodyOut = "off";
    public static String interExit = "off";
    public static String interMore = "off";
    public static String interBackOnOff = "off";
    public static String nativeAdsOnOff = "off";
    public static String nativeBannerOnOff = "off";
    public static String nativeTyOnOff = "off";
    public static String customAdsInterstitialOnOff = "off";
    public static String customAdsNativeOnOff = "off";
    public static String customAdsNativeBannerOnOff = "off";
    public static String nativeSpaceBox = "off";
    public static String bannerNativeSpaceBox = "off";
    public static String playGameOnOff = "off";
    public static String evenOddApp = "off";
    public static String jsonData = "off";
    public static String headerLogo = "off";
    public static String giftButton = "off";
    public static String thirdPartyDialog = "off";
    public static String splashScreen = "off";
    public static String exitScreen = "off";
    /**
     * Colors are stored as hex digits without the leading '#'. Each use prepends it, so "3D8462"
     * is passed to Color.parseColor as "#3D8462".
     */
    public static String adsButtonColor = "3D8462";
    public static String adsBgColor = "EFEBEB";
    public static String nativeAdsTextColor = "EFEBEB";
    public static String qurekaPredMglView = "off";
    public static String permissionScreen = "off";
    public static String privacyScreen = "off";
    public static String rateDialog = "off";
    public static String rateDialogNative = "off";
    public static String showOneInterAndNative = "off";
    public static String showNativeSpaceImage = "off";
    public static String mainScreenExtra = "off";
    public static String welcomeScreen = "off";
    public static String moreButton = "off";
    public static String inter2 = "off";
    public static String dialogInter3 = "off";
    public static String vpnScreen = "off";
    public static String vpnCarrierId = "YOUR_VPN_CARRIER_ID";
    public static String vpnNotNowButton = "off";
    public static String vpnSelectCountry = "sg";

    /**
     * Platform names must match the comma-separated entries of the saved sequences exactly. For
     * example, a sequence "Admob,MyCustomAds" tries AdMob first and the custom ads second.
     */
    public static String PLATFORM_ADMOB = "Admob";
    public static String PLATFORM_FACEBOOK = "Facebookaudiencenetwork";
    public static String PLATFORM_CUSTOM = "MyCustomAds";
    /**
     * Length of the loading dialog shown before an interstitial, in seconds. The timers multiply
     * it by 1000, so 2 gives a 2000 ms wait.
     */
    public static int dialogTimeoutSeconds = 2;
    /**
     * Preferences file named after the package. It holds the saved response, the mode and sequence
     * settings, the fallback id lists and the rotation counters. The constructor sets it, and
     * showAppOpenAd sets it again.
     */
    public static SharedPreferences prefs;
    /**
     * The splash more-apps list, reloaded by the gift button on each click before the more-apps
     * screen opens.
     */
    public static ArrayList<MoreAppItem> moreAppsSplash;
    /**
     * The most recent activity passed to getInstance or the constructor. Loaders, dialogs,
     * inflation and preference files use it, so it must be set before any static loader runs.
     */
    public static Activity activity;

    /**
     * Custom ads parsed from the "ad_pref" file. getAdvertiseForType loads them lazily, the first
     * time it finds this list empty.
     */
    public static List<AdData> advertiseList = new ArrayList<>();
    /**
     * Set by showAdvertiseBanner to the last entry of the saved advertise list, and kept across
     * calls when parsing fails.
     */
    private static AdData currentAdInfo;
    /**
     * Rotation positions per custom ad type. getAdvertiseForType picks the matching ad at position
     * % matches, and the show methods advance their own index after a display.
     */
    public static int bannerIndex = 0;
    public static int nativeBannerIndex = 0;
    public static int nativeIndex = 0;
    public static int interstitialIndex = 0;
    public static int appOpenIndex = 0;

    /**
     * Counters start at -1, so the first pre-increment yields 0. They drive the alternate-sequence
     * pick and the interstitial click interval.
     */
    public static int extraCounter = 0;
    public static int bannerCounter = -1;
    public static int nativeCounter = -1;
    public static int interstitialCounter = -1;
    public static int alternateInterstitialCounter = -1;
    public static int moreAppsIndex = 0;

    /**
     * Two preloaded AdMob banner views with their loaded flags. showAdMobBanner places whichever
     * is loaded and immediately starts a replacement for it.
     */
    public static com.google.android.gms.ads.AdView bannerAdView;
    public static com.google.android.gms.ads.AdView secondBannerAdView;
    /**
     * Banner size in dp, recorded when a banner loads. showBannerAdLayout uses it to size the
     * placeholder box.
     */
    public static int bannerAdHeight;
    public static int bannerAdWidth;
    public static boolean bannerAdLoaded = false;
    public static boolean secondBannerAdLoaded = false;

    /**
     * Cross-promotion entries from EXTRA_DATA.bannerlogo, without this app's own package. The
     * index starts at -1, so the first advance lands on 0.
     */
    public static List<BannerLogoItem> bannerLogoList = new ArrayList<>();
    public static int bannerLogoIndex = -1;

    /**
     * Web links opened by the header images. The index advances after each opened link and wraps
     * to 0 when it reaches the list size.
     */
    public static List<HeaderUrlItem> headerUrlList = new ArrayList<>();
    public static int headerUrlIndex = 0;

    /**
     * Reloaded by showMoreAppsNative on every call, and read again by its click handler when a tap
     * happens.
     */
    private static ArrayList<MoreAppItem> moreAppsExit;
    /**
     * The pending completion for the current full-screen flow. Ad dismissals and chain ends call
     * finishAppOpenCallback, which runs it and then clears it.
     */
    static AppOpenCallback appOpenCallback;
    /**
     * The singleton created by getInstance. The constructor is public, and every construction
     * resets the rotation counters through loadSavedSettings.
     */
    private static AdManager instance;
    /**
     * Requested together by requestStoragePermission before an APK download starts.
     */
    String[] storagePermissions = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE",
    };
    /**
     * Extra AdMob interstitials, both loaded from interstitialAdIds[1] by their own loaders.
     * showInterstitialDialog uses them as fallbacks when the main AdMob interstitial is not ready.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd inter2InterstitialAd;
    public com.google.android.gms.ads.interstitial.InterstitialAd dialogInterstitialAd;
    /**
     * The main preloaded interstitials and the ids they were last loaded with.
     * loadAdMobInterstitial and loadFacebookInterstitial replace them.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    private String adMobInterstitialId = "";
    private InterstitialAd facebookInterstitialAd;
    private String facebookInterstitialId = "";
    /**
     * Per-request ordered platform lists. The head is the platform being tried, and the showNext
     * methods remove it before trying the next.
     */
    ArrayList<String> bannerPlatforms = new ArrayList<>();
    ArrayList<String> nativePlatforms = new ArrayList<>();
    ArrayList<String> interstitialPlatforms = new ArrayList<>();
    /**
     * Loading dialog shown for dialogTimeoutSeconds before an interstitial when dialogBeforeAdShow
     * is 1.
     */
    private Dialog dialog;
    /**
     * Created in ApkDownloadTask.onPreExecute and dismissed in onPostExecute.
     */
    private ProgressDialog progressDialog;
    private String downloadDir;
    /**
     * Banner ids from the latest showBannerAd call. showBannerPlatform may replace them with a
     * rotated id.
     */
    String admobBannerAdId;
    String facebookBannerAdId;

    /**
     * Header image URLs, filled asynchronously by loadHeaderImages. headerImageIndex cycles
     * through them across showGiftView and showHeaderAds calls.
     */
    public static ArrayList<String> headerImageUrls;
    private static int headerImageIndex;

    /**
     * Stores the activity in the static field, opens the package-named preferences and reapplies
     * any saved response. Reapplying the response also resets every rotation counter to 0.
     */
    public AdManager(Activity mActivity) {
        activity = mActivity;
        prefs = mActivity.getSharedPreferences(mActivity.getPackageName(), Context.MODE_PRIVATE);
        loadSavedSettings();
    }

    /**
     * Always replaces the static activity with the caller's, even when the instance already
     * exists. Later dialogs, loads and starts therefore attach to the most recent activity.
     */
    public static AdManager getInstance(Activity mActivity) {
        activity = mActivity;
        if (instance == null) {
            instance = new AdManager(mActivity);
        }
        return instance;
    }

    /**
     * Counts every call, then either completes at once, handles a call that falls between interval
     * hits, or builds the platform list and shows its head. With clickInterval 3 the counter runs
     * 0, 1, 2, 3. Calls 0 and 3 take the full path, call 1 tries an app-open ad, and call 2 tries
     * a custom interstitial. Calls 1 and 2 complete the callback when nothing is shown.
     */
    public void showInterstitialAd(int imageResId, Context context, AppOpenCallback callback, int clickInterval, String platformSequence) {
        // Stored before any early exit, so the custom interstitial activity and
        // finishAppOpenCallback can complete this caller later.
        appOpenCallback = callback;
        int counter = interstitialCounter + 1;
        interstitialCounter = counter;
        // Ads are globally off, so the callback completes now. Clearing the field means a later
        // finish cannot run this callback a second time.
        if (adShowStatus == 0) {
            if (callback != null) {
                callback.onComplete();
                appOpenCallback = null;
            }
            return;
        }
        String appOpenId = "";
        // Between interval hits, an app open ad or a custom interstitial is shown instead
        if (clickInterval != 0 && counter % clickInterval != 0) {
            // Remainder 1 is the only between-interval slot that tries an app-open ad. It needs
            // appOpenBodyIn on, an id that is not empty or "null", and Globals.isOnline reporting
            // a connection.
            if (counter % clickInterval == 1) {
                if (appOpenBodyIn.equals("on")) {
                    appOpenId = appOpenAdIds[1];
                }
                if (appOpenId != null && !appOpenId.isEmpty() && !appOpenId.equals("null") && Globals.isOnline(context)) {
                    final AppOpenManager appOpenManager = new AppOpenManager();
                    // The return below leaves completion to these callbacks. After a successful
                    // load, both a successful show and a failed show finish the pending callback.
                    appOpenManager.loadAd(new AppOpenManager.AdCallback() {
                        @Override
                        public void onSuccess() {
                            appOpenManager.showAdIfAvailable(new AppOpenManager.AdCallback() {
                                @Override
                                public void onSuccess() {
                                    finishAppOpenCallback();
                                }

                                @Override
                                public void onFailure(String message) {
                                    finishAppOpenCallback();
                                }
                            });
                        }

                        // On a load failure, this advances whatever interstitialPlatforms still
                        // holds from the last full pass. When that list is empty it ends in
                        // finishAppOpenCallback. It still asks the manager to show any ad it may
                        // have.
                        @Override
                        public void onFailure(String message) {
                            showNextInterstitial(imageResId, context);
                            appOpenManager.showAdIfAvailable(new AppOpenManager.AdCallback() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onFailure(String message) {
                                    String error_str = "onAdFailedToShowFullScreenContent: " + message;
                                }
                            });
                        }
                    });
                    return;
                }
            }
            // Otherwise a custom interstitial is tried, and CustomIntAds_Activity receives the
            // pending callback. The method returns whenever an ad was found, even if starting the
            // activity threw.
            if (customAdsInterstitialOnOff.equals("on")) {
                AdData customAd = getInstance(activity).getAdvertiseForType("Interstitial");
                if (customAd != null) {
                    try {
                        CustomIntAds_Activity.start(activity, appOpenCallback, customAd);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            }
            // No between-interval ad is available, so the caller continues at once.
            finishAppOpenCallback();
            return;
        }
        // Counts only full-path calls. Its value picks the rotating first platform when the
        // alternate sequence is used.
        alternateInterstitialCounter++;
        int show_type = prefs.getInt("app_howShowAdInterstitial", 0);
        String android_show_sequence = prefs.getString("app_adPlatformSequenceInterstitial", "");
        String alternate_show_sequence = prefs.getString("app_alernateAdShowInterstitial", "");
        // A non-empty sequence from the caller forces plain ordered mode and overrides the saved
        // sequence. An empty one falls back to the saved value.
        if (!platformSequence.isEmpty()) {
            show_type = 0;
        } else {
            platformSequence = android_show_sequence;
        }
        interstitialPlatforms = new ArrayList<>();
        // Mode 0 tries the platforms in the listed order.
        if (show_type == 0 && !platformSequence.isEmpty()) {
            String[] temp = platformSequence.split(",");
            for (int i = 0; i < temp.length; i++) {
                interstitialPlatforms.add(temp[i]);
            }
        } else if (show_type == 1 && !alternate_show_sequence.isEmpty()) {
            String[] temp = alternate_show_sequence.split(",");
            for (int i = 0; i <= 10; i++) {
                if (alternateInterstitialCounter % temp.length == i) {
                    interstitialPlatforms.add(temp[i]);
                }
            }
            String[] temp_add = platformSequence.split(",");
            for (int i = 0; i < temp_add.length; i++) {
                if (interstitialPlatforms.size() != 0 && !interstitialPlatforms.get(0).equals(temp_add[i])) {
                    interstitialPlatforms.add(temp_add[i]);
                }
            }
        } else {
            // Neither mode is usable, so the callback completes now. The list stays empty, so
            // nothing is shown below.
            finishAppOpenCallback();
        }
        // Only the head is shown here. Failures move along the list through showNextInterstitial.
        if (interstitialPlatforms.size() != 0) {
            String log = "turnInterstitialAd: " + interstitialPlatforms.get(0);
            showInterstitialDialog(imageResId, interstitialPlatforms.get(0), context);
        }
    }

    public static ArrayList<String> cachedUrls;

    /**
     * Clears the list and refills it asynchronously from the "data" array of the JSON response.
     * Callers see an empty list until the response arrives, and a failed request leaves it empty.
     * headerImageUrls must already exist, which is why initAds creates it first.
     */
    public static void loadHeaderImages() {
        headerImageUrls.clear();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "http://images.example/app/headergif/",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONArray jsonArrayLogo = new JSONObject(response).getJSONArray("data");
                            for (int count = 0; count < jsonArrayLogo.length(); count++) {
                                // String.valueOf keeps each array element as text, whatever its
                                // JSON type.
                                String imageName = String.valueOf(jsonArrayLogo.get(count));
                                headerImageUrls.add(imageName);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        // Each call creates a new Volley request queue bound to the static activity.
        Volley.newRequestQueue(activity).add(stringRequest);
    }

    /**
     * Runs once settings are ready. It creates the header image list before filling it and
     * initialises each ad SDK whose status is 1. It then preloads the primary and cache native
     * slots, both banners, and the main interstitial from the index-1 ids.
     */
    private static void initAds() {
        headerImageUrls = new ArrayList<>();
        loadHeaderImages();
        cachedUrls = new ArrayList<>();
        if (admobShowAdStatus == 1) {
            com.google.android.gms.ads.MobileAds.initialize(activity, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
                }
            });
        }
        // The inter2 interstitial is preloaded only when its toggle is on, so
        // showInterstitialDialog can fall back to it.
        if (inter2.equals("on")) getInstance(activity).loadInter2Interstitial(activity);
        if (facebookShowAdStatus == 1) {
            AudienceNetworkAds.initialize(activity);
            AdSettings.addTestDevice("HASHED ID");
        }
        // The native loaders return early when their toggle is off or AdMob status is 0. The
        // banner loaders always create a view, with an empty unit id when nativeBannerOnOff is
        // off.
        loadAdMobNativeMedWithId(nativeAdIds[1]);
        loadAdMobNativeSmallWithId(nativeAdIds[1]);
        loadAdMobNativeExitWithId(nativeAdIds[1]);
        loadAdMobBanner(bannerAdIds[1]);
        loadAdMobNativeMedCache();
        loadAdMobNativeSmallCache();
        loadAdMobNativeExitCache();
        loadAdMobSecondBanner();
        // The Audience Network id is empty here, so this call loads only the AdMob interstitial.
        getInstance(activity).initInterstitialAds(activity, interstitialAdIds[1], "");
    }

    /**
     * Method to check is package installed in the mobile or not
     * @param packageName package name of application
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // getApplicationInfo throws NameNotFoundException for an absent package, which becomes
        // false.
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Loads the main interstitial. In mode 0 the passed id is replaced by the next rotated id.
     * When intbodyin is not on, the request uses an empty unit id.
     */
    private void loadAdMobInterstitial(final Activity activity, String id) {
        if (admobLoadAdIdsType == 0) id = getRotatedAdId(PLATFORM_ADMOB, "I");
        adMobInterstitialId = id;

        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, !interBodyIn.equals("on") ? "" : id, new com.google.android.gms.ads.AdRequest.Builder().build(), new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                // Clearing the ad makes showInterstitialDialog treat the slot as not ready. In
                // mode 2 the next stored id is tried, and the recursion stops once getStoredAdId
                // returns an empty string.
                interstitialAd = null;
                if (admobLoadAdIdsType == 2) {
                    adMobInterstitialId = getStoredAdId(PLATFORM_ADMOB, "I", "Next");
                    if (!adMobInterstitialId.isEmpty()) {
                        loadAdMobInterstitial(activity, adMobInterstitialId);
                    }
                }
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                interstitialAd = ad;
                // A dismissal completes the pending caller. A show, or a failure to show, starts a
                // new load so a fresh ad waits for the next call.
                interstitialAd.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Mode 2 rewinds to the first stored id, so the next load starts the
                        // fallback list over.
                        if (admobLoadAdIdsType == 2)
                            adMobInterstitialId = getStoredAdId(PLATFORM_ADMOB, "I", "First");
                        finishAppOpenCallback();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        getInstance(activity).initInterstitialAds(activity, interstitialAdIds[1], "");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Cleared on show because a full-screen ad object can be shown only once.
                        interstitialAd = null;
                        getInstance(activity).initInterstitialAds(activity, interstitialAdIds[1], "");
                    }
                });
            }
        });
    }

    /**
     * Refills admobNativeExitAd from nativeAdId. When nativety is off it blanks the shared
     * nativeAdId, which stays blank until the next showNativeAd call sets it again.
     */
    public static void loadAdMobNativeExit() {
        if (!nativeTyOnOff.equals("on")) nativeAdId = "";

        if (nativeAdId.isEmpty() || admobShowAdStatus == 0) return;
        new com.google.android.gms.ads.AdLoader.Builder(activity, nativeAdId).forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                admobNativeExitAd = nativeAd;
            }
        }).withNativeAdOptions(new com.google.android.gms.ads.nativead.NativeAdOptions.Builder().setVideoOptions(new com.google.android.gms.ads.VideoOptions.Builder().build()).build()).withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        }).build().loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * Refills the exit cache slot from nativeAdIds[1]. The slot is cleared first, so it stays null
     * when the toggle or AdMob status is off or the load fails.
     */
    public static void loadAdMobNativeExitCache() {
        String adsId = nativeAdIds[1];
        if (!nativeTyOnOff.equals("on")) adsId = "";

        admobNativeExitAdCache = null;
        if (adsId.isEmpty() || admobShowAdStatus == 0) return;
        new com.google.android.gms.ads.AdLoader.Builder(activity, adsId).forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                admobNativeExitAdCache = nativeAd;
            }
        }).withNativeAdOptions(new com.google.android.gms.ads.nativead.NativeAdOptions.Builder().setVideoOptions(new com.google.android.gms.ads.VideoOptions.Builder().build()).build()).withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        }).build().loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * Called by initAds with the configured id. It clears the primary exit slot before loading, so
     * a failed load leaves it null.
     */
    public static void loadAdMobNativeExitWithId(String adId) {
        if (!nativeTyOnOff.equals("on")) adId = "";

        admobNativeExitAd = null;
        if (adId.isEmpty() || admobShowAdStatus == 0) return;
        new com.google.android.gms.ads.AdLoader.Builder(activity, adId).forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                admobNativeExitAd = nativeAd;
            }
        }).withNativeAdOptions(new com.google.android.gms.ads.nativead.NativeAdOptions.Builder().setVideoOptions(new com.google.android.gms.ads.VideoOptions.Builder().build()).build()).withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        }).build().loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * Same pattern for the medium slot, gated by nativeads instead of nativety. The slot is not
     * cleared here; the show methods clear it before calling.
     */
    public static void loadAdMobNativeMed() {
        if (!nativeAdsOnOff.equals("on")) nativeAdId = "";

        if (nativeAdId.isEmpty() || admobShowAdStatus == 0) return;
        new com.google.android.gms.ads.AdLoader.Builder(activity, nativeAdId).forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                admobNativeMedAd = nativeAd;
            }
        }).withNativeAdOptions(new com.google.android.gms.ads.nativead.NativeAdOptions.Builder().setVideoOptions(new com.google.android.gms.ads.VideoOptions.Builder().build()).build()).withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        }).build().loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * Unlike the exit and small versions, this does not clear admobNativeMedAd before loading. An
     * earlier ad therefore stays usable until the new one replaces it.
     */
    public static void loadAdMobNativeMedWithId(String adId) {
        if (!nativeAdsOnOff.equals("on")) adId = "";

        if (adId.isEmpty() || admobShowAdStatus == 0) return;
        new com.google.android.gms.ads.AdLoader.Builder(activity, adId).forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                admobNativeMedAd = nativeAd;
            }
        }).withNativeAdOptions(new com.google.android.gms.ads.nativead.NativeAdOptions.Builder().setVideoOptions(new com.google.android.gms.ads.VideoOptions.Builder().build()).build()).withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        }).build().loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * Cache loader for the medium layout. Like the other medium loaders, it leaves the slot
     * unchanged until a new ad arrives.
     */
    public static void loadAdMobNativeMedCache() {
        String adsId = nativeAdIds[1];
        if (!nativeAdsOnOff.equals("on")) adsId = "";

        if (adsId.isEmpty() || admobShowAdStatus == 0) return;
        new com.google.android.gms.ads.AdLoader.Builder(activity, adsId).forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                admobNativeMedAdCache = nativeAd;
            }
        }).withNativeAdOptions(new com.google.android.gms.ads.nativead.NativeAdOptions.Builder().setVideoOptions(new com.google.android.gms.ads.VideoOptions.Builder().build()).build()).withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        }).build().loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * The small-layout loaders build their request without the NativeAdOptions video settings that
     * the medium and exit loaders pass.
     */
    public static void loadAdMobNativeSmall() {
        if (!nativeAdsOnOff.equals("on")) nativeAdId = "";

        if (nativeAdId.isEmpty() || admobShowAdStatus == 0) return;
        new com.google.android.gms.ads.AdLoader.Builder(activity, nativeAdId).forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                admobNativeSmallAd = nativeAd;
            }
        }).withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        }).build().loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * Clears the primary small slot, then loads from the given id.
     */
    public static void loadAdMobNativeSmallWithId(String adId) {
        if (!nativeAdsOnOff.equals("on")) adId = "";
        admobNativeSmallAd = null;
        if (adId.isEmpty() || admobShowAdStatus == 0) return;
        new com.google.android.gms.ads.AdLoader.Builder(activity, adId).forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                admobNativeSmallAd = nativeAd;
            }
        }).withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        }).build().loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * Clears the small cache slot, then refills it from nativeAdIds[1].
     */
    public static void loadAdMobNativeSmallCache() {
        String adsId = nativeAdIds[1];
        if (!nativeAdsOnOff.equals("on")) adsId = "";

        admobNativeSmallAdCache = null;
        if (adsId.isEmpty() || admobShowAdStatus == 0) return;
        new com.google.android.gms.ads.AdLoader.Builder(activity, adsId).forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                admobNativeSmallAdCache = nativeAd;
            }
        }).withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        }).build().loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * Replaces the static bannerAdView with a new standard-size view and starts loading it; with
     * nativebanner off the unit id is empty. bannerAdLoaded tells showAdMobBanner whether this
     * view can be placed.
     */
    public static void loadAdMobBanner(String id) {
        String adsId = !nativeBannerOnOff.equals("on") ? "" : id;

        bannerAdView = new com.google.android.gms.ads.AdView(activity);
        bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        bannerAdView.setAdUnitId(adsId);

        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
        bannerAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
                bannerAdLoaded = false;
            }

            @Override
            public void onAdLoaded() {
                // The recorded size is the fixed BANNER size in dp (320 by 50), not a measured
                // value.
                com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.BANNER;
                bannerAdHeight = adSize.getHeight();
                bannerAdWidth = adSize.getWidth();
                bannerAdLoaded = true;
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    /**
     * Second preload slot, also filled from bannerAdIds[1], so two banners can be placed before a
     * reload finishes. It shares the size fields with the first slot.
     */
    public static void loadAdMobSecondBanner() {
        String adsId = !nativeBannerOnOff.equals("on") ? "" : bannerAdIds[1];

        secondBannerAdView = new com.google.android.gms.ads.AdView(activity);
        secondBannerAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        secondBannerAdView.setAdUnitId(adsId);

        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        secondBannerAdView.loadAd(adRequest);
        secondBannerAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
                secondBannerAdLoaded = false;
            }

            @Override
            public void onAdLoaded() {
                com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.BANNER;
                bannerAdHeight = adSize.getHeight();
                bannerAdWidth = adSize.getWidth();
                secondBannerAdLoaded = true;
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    /**
     * Same as loadAdMobBanner, but tied to a container. The new view is not added here, and a load
     * failure advances that container's banner platform chain.
     */
    public void loadAdMobBannerInto(ViewGroup bannerAdContainer, String id) {
        String adsId = !nativeBannerOnOff.equals("on") ? "" : id;

        bannerAdView = new com.google.android.gms.ads.AdView(activity);
        bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        bannerAdView.setAdUnitId(adsId);

        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
        bannerAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
                bannerAdLoaded = false;
                showNextBanner(bannerAdContainer);
            }

            @Override
            public void onAdLoaded() {
                com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.BANNER;
                bannerAdHeight = adSize.getHeight();
                bannerAdWidth = adSize.getWidth();
                bannerAdLoaded = true;
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    /**
     * Creates and loads a new Audience Network interstitial. Mode 0 swaps in a rotated id, and
     * mode 2 walks the stored fallback list on load errors.
     */
    private void loadFacebookInterstitial(Activity activity1, String id) {
        if (facebookLoadAdIdsType == 0) id = getRotatedAdId(PLATFORM_FACEBOOK, "I");
        facebookInterstitialId = id;
        facebookInterstitialAd = new InterstitialAd(activity1, id);
        facebookInterstitialAd.loadAd(facebookInterstitialAd.buildLoadAdConfig().withAdListener(new AbstractAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                super.onError(ad, adError);
                if (facebookLoadAdIdsType == 2) {
                    facebookInterstitialId = getStoredAdId(PLATFORM_FACEBOOK, "I", "Next");
                    if (!facebookInterstitialId.isEmpty())
                        loadFacebookInterstitial(activity1, facebookInterstitialId);
                }
            }

            // After a dismissal it reloads with the current id, rewound to the first stored id in
            // mode 2, and completes the pending caller.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                super.onInterstitialDismissed(ad);
                if (facebookLoadAdIdsType == 2)
                    facebookInterstitialId = getStoredAdId(PLATFORM_FACEBOOK, "I", "First");
                loadFacebookInterstitial(activity1, facebookInterstitialId);
                finishAppOpenCallback();
            }
        }).build());
    }

    /**
     * Skips a platform whose status is not 1 or whose id is empty. An Audience Network load is
     * also skipped when the id equals the one last loaded, so a repeated call with the same id
     * starts no second load.
     */
    public void loadInterstitialAds(Activity activity, String admobId, String facebookId) {
        if (adShowStatus == 0) return;
        if (admobShowAdStatus == 1 && !admobId.isEmpty()) {
            loadAdMobInterstitial(activity, admobId);
        }
        if (facebookShowAdStatus == 1 && !facebookId.isEmpty() && !facebookInterstitialId.equals(facebookId)) {
            loadFacebookInterstitial(activity, facebookId);
        }
    }

    /**
     * In mode 2 the passed ids are ignored and the first stored ids are used. Each
     * getStoredAdId("First") call also rewrites that platform's stored fallback list.
     */
    public void initInterstitialAds(Activity activity, String admobId, String facebookId) {
        loadInterstitialAds(activity, admobLoadAdIdsType == 2 ? getStoredAdId(PLATFORM_ADMOB, "I", "First") : admobId,
                facebookLoadAdIdsType == 2 ? getStoredAdId(PLATFORM_FACEBOOK, "I", "First") : facebookId);
    }

    /**
     * Drops the platform just tried and shows the next one. An empty list ends silently and leaves
     * the container as it is.
     */
    private void showNextBanner(ViewGroup bannerAdContainer) {
        if (bannerPlatforms.size() == 0) return;
        bannerPlatforms.remove(0);
        if (bannerPlatforms.size() != 0) {
            showBannerPlatform(bannerPlatforms.get(0), bannerAdContainer);
        }
    }

    /**
     * Unlike the banner and native versions, reaching the end completes the pending callback. A
     * caller waiting on an interstitial is released once every platform has failed.
     */
    private void showNextInterstitial(int imageResId, Context context) {
        if (interstitialPlatforms.size() != 0) {
            interstitialPlatforms.remove(0);
            if (interstitialPlatforms.size() != 0) {
                showInterstitialDialog(imageResId, interstitialPlatforms.get(0), context);
                return;
            }
        }
        finishAppOpenCallback();
    }

    /**
     * Drops the failed platform and tries the next with the same container, type and color. Once
     * the list is empty nothing more happens.
     */
    private void showNextNative(ViewGroup nativeAdContainer, String nativeType, String bgColor) {
        if (nativePlatforms.size() == 0) return;
        nativePlatforms.remove(0);
        if (nativePlatforms.size() != 0) {
            showNativePlatform(nativePlatforms.get(0), nativeAdContainer, nativeType, bgColor);
        }
    }

    /**
     * Opens the URL in a Custom Tab with a fixed toolbar color and animations. The tab is bound to
     * the browser package named below when that package is installed. NEW_TASK lets a non-activity
     * context start it, and any exception, such as no handler for the URL, is printed and ignored.
     */
    public static void openCustomTab(Context context, String urlString) {
        try {
            if (isPackageInstalled(context, "com.android.chrome")) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(Color.parseColor("#66bb6a"));
                builder.setStartAnimations(context, AnimIds.startEnter, AnimIds.startExit);
                builder.setExitAnimations(context, AnimIds.closeEnter, AnimIds.closeExit);
                CustomTabsIntent tabsIntent = builder.build();
                tabsIntent.intent.setPackage("com.android.chrome");
                tabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                tabsIntent.launchUrl(context, Uri.parse(urlString));
            } else {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(Color.parseColor("#66bb6a"));
                builder.setStartAnimations(context, AnimIds.startEnter, AnimIds.startExit);
                builder.setExitAnimations(context, AnimIds.closeEnter, AnimIds.closeExit);
                CustomTabsIntent tabsIntent = builder.build();
                tabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                tabsIntent.launchUrl(context, Uri.parse(urlString));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing key or non-numeric value gives 0 instead of throwing, so one bad field does not
     * abort parseAppSettings.
     */
    private int getJsonInt(JSONObject json, String key) {
        try {
            return json.getInt(key);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * A missing key gives the empty string, which the "on" checks treat as off.
     */
    private String getJsonString(JSONObject json, String key) {
        try {
            return json.getString(key);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Applies a settings JSON in three independent try blocks: APP_SETTINGS plus PLACEMENT, then
     * EXTRA_DATA.bannerlogo, then EXTRA_DATA.hedearurl. A throw stops only the rest of its own
     * block. For example, a missing PLACEMENT keeps the APP_SETTINGS values already applied and
     * leaves the AdMob fields unchanged.
     */
    private void parseAppSettings(JSONObject jsonObject) {
        try {
            // getJSONObject throws when APP_SETTINGS is absent, which skips the whole first block,
            // PLACEMENT included.
            JSONObject APP_SETTINGS = jsonObject.getJSONObject("APP_SETTINGS");
            accountLink = getJsonString(APP_SETTINGS, "app_accountLink");
            privacyPolicyLink = getJsonString(APP_SETTINGS, "app_privacyPolicyLink");
            updateAppDialogStatus = getJsonInt(APP_SETTINGS, "app_updateAppDialogStatus");
            redirectOtherAppStatus = getJsonInt(APP_SETTINGS, "app_redirectOtherAppStatus");
            dialogBeforeAdShow = getJsonInt(APP_SETTINGS, "app_dialogBeforeAdShow");
            adShowStatus = getJsonInt(APP_SETTINGS, "app_adShowStatus");
            mainClickCount = getJsonInt(APP_SETTINGS, "app_mainClickCntSwAd");
            // A non-zero count is stored one higher, so a configured 3 becomes 4 while 0 stays 0.
            if (mainClickCount != 0)
                mainClickCount = mainClickCount + 1;
            innerClickCount = getJsonInt(APP_SETTINGS, "app_innerClickCntSwAd");
            if (innerClickCount != 0)
                innerClickCount = innerClickCount + 1;

            // Keys are read with their exact spelling and case, such as "MGLLinkButtton",
            // "ExtraSceen1" and "elitlogourl". A key spelled differently in the JSON is treated as
            // missing and yields "".
            qurekaLinkButton = getJsonString(APP_SETTINGS, "Qurekalinkbutton");
            qurekaLink = getJsonString(APP_SETTINGS, "Qurekalink");
            qurekaImage = getJsonString(APP_SETTINGS, "Qurekaimage");

            preadChampLinkButton = getJsonString(APP_SETTINGS, "PreadChampLinkButton");
            preadChampLink = getJsonString(APP_SETTINGS, "PreadChampLink");
            preadChampImage = getJsonString(APP_SETTINGS, "PreadChampImage");

            mglLinkButton = getJsonString(APP_SETTINGS, "MGLLinkButtton");
            mglLink = getJsonString(APP_SETTINGS, "MGLLink");
            mglImage = getJsonString(APP_SETTINGS, "MGLImage");

            qurekaHeader = getJsonString(APP_SETTINGS, "QurekaHeader");
            qurekaHeaderLink = getJsonString(APP_SETTINGS, "QurekaHeaderLink");
            headerImage = getJsonString(APP_SETTINGS, "HeaderImage");

            extraScreen1 = getJsonString(APP_SETTINGS, "ExtraSceen1");
            extraScreen2 = getJsonString(APP_SETTINGS, "ExtraSceen2");
            extraScreen3 = getJsonString(APP_SETTINGS, "ExtraSceen3");
            extraScreen4 = getJsonString(APP_SETTINGS, "ExtraSceen4");
            extraScreen5 = getJsonString(APP_SETTINGS, "ExtraSceen5");

            giftBoxAds = getJsonString(APP_SETTINGS, "Giftboxads");
            oddThirdPartyApp = getJsonString(APP_SETTINGS, "Oddthirdpartyapp");
            oddThirdPartyAppLink = getJsonString(APP_SETTINGS, "Oddthirdpartyapplink");
            oddThirdPartyAppLogo = getJsonString(APP_SETTINGS, "Oddthirdpartyapplogo");
            evenThirdPartyApp = getJsonString(APP_SETTINGS, "Eventhirdpartyapp");
            evenThirdPartyAppLink = getJsonString(APP_SETTINGS, "Eventhirdpartyapplink");
            evenThirdPartyAppLogo = getJsonString(APP_SETTINGS, "Eventhirdpartyapplogo");
            headerAppButton = getJsonString(APP_SETTINGS, "Headerappbutton");
            headerAppPackageName = getJsonString(APP_SETTINGS, "Headerapppackagename");
            headerAppLogo = getJsonString(APP_SETTINGS, "Headerapplogo");

            blogB0 = getJsonString(APP_SETTINGS, "blogb0");
            blogB0Link = getJsonString(APP_SETTINGS, "blogb0link");
            blogB0Logo = getJsonString(APP_SETTINGS, "blogb0logo");

            eliteButton = getJsonString(APP_SETTINGS, "elitebutton");
            eliteLink = getJsonString(APP_SETTINGS, "elitelink");
            eliteTitle = getJsonString(APP_SETTINGS, "elitetitle");
            eliteLogoUrl = getJsonString(APP_SETTINGS, "elitlogourl");
            eliteDescription = getJsonString(APP_SETTINGS, "elitedescription");

            hdVideo = getJsonString(APP_SETTINGS, "hdvideo");
            appOpenSplash = getJsonString(APP_SETTINGS, "appopensplash");
            interSplash = getJsonString(APP_SETTINGS, "intsplash");
            appOpenOnResume = getJsonString(APP_SETTINGS, "appopenonresume");
            appOpenBodyIn = getJsonString(APP_SETTINGS, "appopenbodyin");
            appOpenBodyOut = getJsonString(APP_SETTINGS, "appopenbodyout");
            interBodyIn = getJsonString(APP_SETTINGS, "intbodyin");
            interBodyOut = getJsonString(APP_SETTINGS, "intbodyout");
            interMore = getJsonString(APP_SETTINGS, "intermore");
            interExit = getJsonString(APP_SETTINGS, "interexit");
            nativeBannerOnOff = getJsonString(APP_SETTINGS, "nativebanner");
            nativeSpaceBox = getJsonString(APP_SETTINGS, "nativespacebox");
            bannerNativeSpaceBox = getJsonString(APP_SETTINGS, "bannernativespacebox");
            interBackOnOff = getJsonString(APP_SETTINGS, "intbackonoroff");
            nativeAdsOnOff = getJsonString(APP_SETTINGS, "nativeads");
            customAdsInterstitialOnOff = getJsonString(APP_SETTINGS, "customAdsInterstitial");
            customAdsNativeOnOff = getJsonString(APP_SETTINGS, "customAdsNative");
            customAdsNativeBannerOnOff = getJsonString(APP_SETTINGS, "customAdsNativeBanner");
            playGameOnOff = getJsonString(APP_SETTINGS, "playgameonoff");
            evenOddApp = getJsonString(APP_SETTINGS, "evenoddapp");
            nativeTyOnOff = getJsonString(APP_SETTINGS, "nativety");
            jsonData = getJsonString(APP_SETTINGS, "jsondata");
            headerLogo = getJsonString(APP_SETTINGS, "headerlogo");
            giftButton = getJsonString(APP_SETTINGS, "giftbutton");
            thirdPartyDialog = getJsonString(APP_SETTINGS, "thirdpartydialog");
            splashScreen = getJsonString(APP_SETTINGS, "splashscreen");
            exitScreen = getJsonString(APP_SETTINGS, "exitscreen");
            adsButtonColor = getJsonString(APP_SETTINGS, "adsbuttoncolor");
            adsBgColor = getJsonString(APP_SETTINGS, "adsbgcolor");
            nativeAdsTextColor = getJsonString(APP_SETTINGS, "nativeadstextcolor");
            qurekaPredMglView = getJsonString(APP_SETTINGS, "qurekapredmglview");
            rateDialog = getJsonString(APP_SETTINGS, "ratedialog");
            rateDialogNative = getJsonString(APP_SETTINGS, "ratedialognative");
            showOneInterAndNative = getJsonString(APP_SETTINGS, "showoneinterandnative");
            showNativeSpaceImage = getJsonString(APP_SETTINGS, "shownativespaceimage");
            permissionScreen = getJsonString(APP_SETTINGS, "permissionscreen");
            privacyScreen = getJsonString(APP_SETTINGS, "privacyscreen");
            welcomeScreen = getJsonString(APP_SETTINGS, "welcomescreen");
            mainScreenExtra = getJsonString(APP_SETTINGS, "mainscreenextra");
            moreButton = getJsonString(APP_SETTINGS, "morebutton");
            inter2 = getJsonString(APP_SETTINGS, "inter2");
            dialogInter3 = getJsonString(APP_SETTINGS, "dialogInter3");
            vpnScreen = getJsonString(APP_SETTINGS, "vpnscreen");
            vpnCarrierId = getJsonString(APP_SETTINGS, "vpncarrierid");
            vpnNotNowButton = getJsonString(APP_SETTINGS, "vpnnotnowbtn");
            vpnSelectCountry = getJsonString(APP_SETTINGS, "vpnselectcountry");

            // Read as an int but saved as a boolean. showAppOpenAd reads it back from preferences,
            // not from a field.
            boolean appOpenAdStatus = getJsonInt(APP_SETTINGS, "app_AppOpenAdStatus") == 1;

            // Saved so that the show methods and isUpdateRequired read these values from
            // preferences. commit writes synchronously before parsing continues.
            SharedPreferences.Editor prefEte = prefs.edit();
            prefEte.putString("app_name", getJsonString(APP_SETTINGS, "app_name"));
            prefEte.putString("app_logo", getJsonString(APP_SETTINGS, "app_logo"));
            prefEte.putString("app_privacyPolicyLink", privacyPolicyLink);
            prefEte.putInt("app_updateAppDialogStatus", updateAppDialogStatus);
            prefEte.putString("app_versionCode", getJsonString(APP_SETTINGS, "app_versionCode"));
            prefEte.putInt("app_redirectOtherAppStatus", redirectOtherAppStatus);
            prefEte.putString("app_newPackageName", getJsonString(APP_SETTINGS, "app_newPackageName"));
            prefEte.putInt("app_adShowStatus", adShowStatus);
            prefEte.putInt("app_howShowAdInterstitial", getJsonInt(APP_SETTINGS, "app_howShowAdInterstitial"));
            prefEte.putString("app_adPlatformSequenceInterstitial", getJsonString(APP_SETTINGS, "app_adPlatformSequenceInterstitial"));
            prefEte.putString("app_alernateAdShowInterstitial", getJsonString(APP_SETTINGS, "app_alernateAdShowInterstitial"));
            prefEte.putInt("app_howShowAdNative", getJsonInt(APP_SETTINGS, "app_howShowAdNative"));
            prefEte.putString("app_adPlatformSequenceNative", getJsonString(APP_SETTINGS, "app_adPlatformSequenceNative"));
            prefEte.putString("app_alernateAdShowNative", getJsonString(APP_SETTINGS, "app_alernateAdShowNative"));
            prefEte.putInt("app_howShowAdBanner", getJsonInt(APP_SETTINGS, "app_howShowAdBanner"));
            prefEte.putString("app_adPlatformSequenceBanner", getJsonString(APP_SETTINGS, "app_adPlatformSequenceBanner"));
            prefEte.putString("app_alernateAdShowBanner", getJsonString(APP_SETTINGS, "app_alernateAdShowBanner"));
            prefEte.putInt("app_mainClickCntSwAd", mainClickCount);
            prefEte.putInt("app_innerClickCntSwAd", innerClickCount);
            prefEte.putBoolean("app_AppOpenAdStatus", appOpenAdStatus);

            prefEte.commit();

            JSONObject PLACEMENT = jsonObject.getJSONObject("PLACEMENT");
            JSONObject Admob = PLACEMENT.getJSONObject("Admob");
            // AdMob status, id mode and app id. The unit ids below fill index 1 of each id array.
            admobShowAdStatus = getJsonInt(Admob, "ad_showAdStatus");
            admobLoadAdIdsType = getJsonInt(Admob, "ad_loadAdIdsType");
            appId = getJsonString(Admob, "AppID");

            {
                bannerAdIds[1] = getJsonString(Admob, "Banner1");
                interstitialAdIds[1] = getJsonString(Admob, "Interstitial1");
                nativeAdIds[1] = getJsonString(Admob, "Native1");
                appOpenAdIds[1] = getJsonString(Admob, "AppOpen1");
                rewardedAdIds[1] = getJsonString(Admob, "RewardedVideo1");
            }

            SharedPreferences.Editor prefEt = prefs.edit();
            // Both keys receive the same index-1 app-open id.
            prefEt.putString("AppOpenID1", appOpenAdIds[1]);
            prefEt.putString("AppOpenID2", appOpenAdIds[1]);
            prefEt.commit();

            // A missing MyCustomAds object throws here, after the AdMob fields are already
            // applied, and customShowAdStatus keeps its old value.
            JSONObject MyCustomAds = jsonObject.getJSONObject("PLACEMENT").getJSONObject("MyCustomAds");
            customShowAdStatus = getJsonInt(MyCustomAds, "ad_showAdStatus");
            String t = "setSPData: " + customShowAdStatus;

        } catch (Exception e) {
            String t = "setSPData: " + e.getMessage();
        }

        try {
            // The list is cleared before parsing, so a response without EXTRA_DATA leaves it empty
            // rather than stale.
            if (bannerLogoList != null) {
                bannerLogoList.clear();
            }
            JSONObject extraData = jsonObject.getJSONObject("EXTRA_DATA");
            JSONArray bannerLogos = extraData.getJSONArray("bannerlogo");

            int count = 0;

            while (count < bannerLogos.length()) {
                JSONObject entry = bannerLogos.getJSONObject(count);
                BannerLogoItem bannerLogoItem = new BannerLogoItem();
                // Entries for this app's own package are skipped. An entry missing one of the four
                // keys throws and ends the loop, keeping the entries already added.
                if (!activity.getPackageName().equals(entry.getString("app_packageName"))) {
                    bannerLogoItem.setAppName(entry.getString("app_name"));
                    bannerLogoItem.setAppPackageName(entry.getString("app_packageName"));
                    bannerLogoItem.setAppLogo(entry.getString("app_logo"));
                    bannerLogoItem.setAppShortDescription(entry.getString("app_shortDecription"));
                    bannerLogoList.add(bannerLogoItem);
                }
                count++;
            }

        } catch (JSONException e) {
            String t = "setSPData: " + e.getMessage();
        }

        try {
            // Same rebuild for the header links, read from the JSON key "hedearurl".
            // headerUrlIndex is not reset here.
            if (headerUrlList != null) {
                headerUrlList.clear();
            }
            JSONObject extraData = jsonObject.getJSONObject("EXTRA_DATA");
            JSONArray headerUrls = extraData.getJSONArray("hedearurl");

            int count = 0;

            while (count < headerUrls.length()) {
                JSONObject entry = headerUrls.getJSONObject(count);
                HeaderUrlItem headerUrlItem = new HeaderUrlItem();

                headerUrlItem.setUrl(entry.getString("url"));
                headerUrlList.add(headerUrlItem);

                count++;
            }

        } catch (JSONException e) {
            String t = "setSPData: " + e.getMessage();
        }
    }

    /**
     * Asks before leaving the app. Only YES runs the callback, and both buttons close the dialog.
     */
    public static void showRedirectConfirm(Context context, String platform, RedirectCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Are you sure you want to redirect to the " + platform + "?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface di, int i) {
                callback.onConfirm();
                di.cancel();
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface di, int i) {
                di.cancel();
            }
        });
        builder.show();
    }

    /**
     * Same dialog, but YES also advances headerUrlIndex after the callback has run. The callback
     * therefore opens the link at the current index, and the next click gets the following one;
     * with two links the index goes 0, 1, 0.
     */
    public static void showRedirectConfirmAndRotate(Context context, String platform, RedirectCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Are you sure you want to redirect to the " + platform + "?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface di, int i) {
                callback.onConfirm();
                headerUrlIndex++;
                try {
                    if (headerUrlIndex == headerUrlList.size()) {
                        headerUrlIndex = 0;
                    }
                } catch (Exception e) {}

                di.cancel();
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface di, int i) {
                di.cancel();
            }
        });
        builder.show();
    }

    /**
     * Builds the Play Store details URL for a package name. Callers use it when no launch intent
     * or explicit link is available.
     */
    public static String getPlayStoreUrl(String packageName) {
        return "https://play.google.com/store/apps/details?id=" + packageName;
    }

    /**
     * Fills a header slot with one of two widgets. With headerlogo on, it shows a rotating image
     * that opens header links. Otherwise, with giftbutton on, it shows an animation that runs an
     * interstitial and then opens the more-apps screen. With both off, the container gets
     * hiddenVisibility. The container is not cleared before a view is added.
     */
    public static void showGiftView(Activity activity, RelativeLayout giftAdsContainer, int hiddenVisibility) {

        if (headerLogo.equals("on")) {
            giftAdsContainer.setVisibility(View.VISIBLE);
            View nativeAdLayoutBanner = activity.getLayoutInflater().inflate(LayoutIds.headerGifLayout, null);
            giftAdsContainer.addView(nativeAdLayoutBanner);
            ImageView asset = (ImageView) nativeAdLayoutBanner.findViewById(ViewIds.headerGifImage);

            // The shared image index wraps to 0 when it reaches the list size, so three images
            // show 0, 1, 2, then 0. With an empty list, get throws and the catch leaves the image
            // blank; the index advances only after a successful get.
            try {
                if (headerImageIndex == headerImageUrls.size()) {
                    headerImageIndex = 0;
                    Glide.with(activity).load(headerImageUrls.get(headerImageIndex)).into(asset);
                } else {
                    Glide.with(activity).load(headerImageUrls.get(headerImageIndex)).into(asset);
                }

                headerImageIndex++;
            } catch (Exception e) {

            }

            asset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No header links yet, so the click does nothing.
                    if (headerUrlList.isEmpty()) return;
                    // With the dialog on, the link opens and the index advances only after YES.
                    // Otherwise the link opens at once and the index advances here.
                    if (thirdPartyDialog.equals("on")) {
                        showRedirectConfirmAndRotate(activity, "Web", new RedirectCallback() {
                            @Override
                            public void onConfirm() {
                                String temp = "onOkClick: " + headerUrlIndex;
                                openCustomTab(activity, headerUrlList.get(headerUrlIndex).url);
                            }
                        });
                    } else {

                        openCustomTab(activity, headerUrlList.get(headerUrlIndex).url);
                        headerUrlIndex++;
                        try {
                            if (headerUrlIndex == headerUrlList.size()) {
                                headerUrlIndex = 0;
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            });

        } else if (giftButton.equals("on")) {
            giftAdsContainer.setVisibility(View.VISIBLE);
            View nativeAdLayoutBanner = activity.getLayoutInflater().inflate(LayoutIds.giftAnimationLayout, null);
            giftAdsContainer.addView(nativeAdLayoutBanner);
            LottieAnimationView lottieAnimationView = (LottieAnimationView) nativeAdLayoutBanner.findViewById(ViewIds.headerGifImage);
            lottieAnimationView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The splash list is reloaded on each click, so it reflects the latest saved
                    // "MORE_APP_SPLASH" data.
                    ArrayList<MoreAppItem> items;
                    items = getInstance(activity).loadSplashMoreApps();
                    moreAppsSplash = items;

                    if (items == null || items.size() == 0) {
                        Toast.makeText(activity, "No more apps found", Toast.LENGTH_LONG).show();
                    } else if (moreAppsSplash != null && moreAppsSplash.size() != 0) {
                        // The interstitial is shown immediately (interval 0) with the saved
                        // platform sequence. The more-apps screen opens in the completion
                        // callback, after the ad is dismissed or the chain ends. The activity
                        // class is looked up by name, and any failure to find or start it is
                        // ignored.
                        getInstance(activity).showInterstitialNow(MipmapIds.appIcon, activity, new AppOpenCallback() {
                            @Override
                            public void onComplete() {
                                try {
                                    Intent i = new Intent(activity, Class.forName("tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_activity.Z_MoreAppDataActivity"));
                                    activity.startActivity(i);
                                } catch (Exception e) {}
                            }
                        }, "", 0);
                    }
                }
            });
        } else {
            giftAdsContainer.setVisibility(hiddenVisibility);
        }
    }

    /**
     * Three-slot version of the header image widget, all gated by qurekapredmglview. The slots
     * share headerImageIndex, so with two images they show 0, 1 and then 0 again, leaving the
     * index at 1.
     */
    public static void showHeaderAds(Activity activity, RelativeLayout header1, RelativeLayout header2, RelativeLayout header3, int hiddenVisibility) {

        if (qurekaPredMglView.equals("on")) {
            header1.setVisibility(View.VISIBLE);
            header2.setVisibility(View.VISIBLE);
            header3.setVisibility(View.VISIBLE);

            View h1 = activity.getLayoutInflater().inflate(LayoutIds.headerGifLayout, null);
            header1.addView(h1);
            ImageView asset1 = (ImageView) h1.findViewById(ViewIds.headerGifImage);

            try {
                if (headerImageIndex == headerImageUrls.size()) {
                    headerImageIndex = 0;
                    Glide.with(activity).load(headerImageUrls.get(headerImageIndex)).into(asset1);
                } else {
                    Glide.with(activity).load(headerImageUrls.get(headerImageIndex)).into(asset1);
                }

                headerImageIndex++;
            } catch (Exception e) {

            }

            // Each slot's click opens headerUrlList at the shared headerUrlIndex. The link depends
            // on the index at click time, not on which slot or image was tapped.
            asset1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (headerUrlList.isEmpty()) return;
                    if (thirdPartyDialog.equals("on")) {
                        showRedirectConfirmAndRotate(activity, "Web", new RedirectCallback() {
                            @Override
                            public void onConfirm() {
                                String temp = "onOkClick: " + headerUrlIndex;
                                openCustomTab(activity, headerUrlList.get(headerUrlIndex).url);
                            }
                        });
                    } else {

                        openCustomTab(activity, headerUrlList.get(headerUrlIndex).url);
                        headerUrlIndex++;
                        try {
                            if (headerUrlIndex == headerUrlList.size()) {
                                headerUrlIndex = 0;
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            });

            // The second slot repeats the same steps, continuing from the index the first slot
            // left.
            View h2 = activity.getLayoutInflater().inflate(LayoutIds.headerGifLayout, null);
            header2.addView(h2);
            ImageView asset2 = (ImageView) h2.findViewById(ViewIds.headerGifImage);

            try {
                if (headerImageIndex == headerImageUrls.size()) {
                    headerImageIndex = 0;
                    Glide.with(activity).load(headerImageUrls.get(headerImageIndex)).into(asset2);
                } else {
                    Glide.with(activity).load(headerImageUrls.get(headerImageIndex)).into(asset2);
                }

                headerImageIndex++;
            } catch (Exception e) {

            }

            asset2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (headerUrlList.isEmpty()) return;
                    if (thirdPartyDialog.equals("on")) {
                        showRedirectConfirmAndRotate(activity, "Web", new RedirectCallback() {
                            @Override
                            public void onConfirm() {
                                String temp = "onOkClick: " + headerUrlIndex;
                                openCustomTab(activity, headerUrlList.get(headerUrlIndex).url);
                            }
                        });
                    } else {

                        openCustomTab(activity, headerUrlList.get(headerUrlIndex).url);
                        headerUrlIndex++;
                        try {
                            if (headerUrlIndex == headerUrlList.size()) {
                                headerUrlIndex = 0;
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            });

            // Third slot. After it the image index has advanced three times, unless a get threw.
            View h3 = activity.getLayoutInflater().inflate(LayoutIds.headerGifLayout, null);
            header3.addView(h3);
            ImageView asset3 = (ImageView) h3.findViewById(ViewIds.headerGifImage);

            try {
                if (headerImageIndex == headerImageUrls.size()) {
                    headerImageIndex = 0;
                    Glide.with(activity).load(headerImageUrls.get(headerImageIndex)).into(asset3);
                } else {
                    Glide.with(activity).load(headerImageUrls.get(headerImageIndex)).into(asset3);
                }

                headerImageIndex++;
            } catch (Exception e) {

            }

            asset3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (headerUrlList.isEmpty()) return;
                    if (thirdPartyDialog.equals("on")) {
                        showRedirectConfirmAndRotate(activity, "Web", new RedirectCallback() {
                            @Override
                            public void onConfirm() {
                                String temp = "onOkClick: " + headerUrlIndex;
                                openCustomTab(activity, headerUrlList.get(headerUrlIndex).url);
                            }
                        });
                    } else {

                        openCustomTab(activity, headerUrlList.get(headerUrlIndex).url);
                        headerUrlIndex++;
                        try {
                            if (headerUrlIndex == headerUrlList.size()) {
                                headerUrlIndex = 0;
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            });

        } else {
            // All three slots take the caller's hidden visibility, such as View.GONE or
            // View.INVISIBLE.
            header1.setVisibility(hiddenVisibility);
            header2.setVisibility(hiddenVisibility);
            header3.setVisibility(hiddenVisibility);
        }
    }

    /**
     * Renders a custom banner from cross-promotion data, with the jsondata setting passed as
     * showBanner. "on" cycles through bannerLogoList, "off" shows the single configured elite
     * entry, and anything else passes to the next banner platform. bannerIndex advances after
     * either rendered mode, including when "on" finds no entries and only clears the container.
     */
    private void showBannerLogoAd(Activity activity, ViewGroup bannerAdContainer, String showBanner) {
        if (showBanner.equals("on")) {
            View views = null;
            if (bannerLogoList != null && bannerLogoList.size() != 0) {
                // Advances and wraps: with three entries the index goes -1, 0, 1, 2, 0, because it
                // resets whenever index + 1 equals the size.
                if (bannerLogoList.size() == (bannerLogoIndex + 1)) {
                    bannerLogoIndex = 0;
                } else {
                    bannerLogoIndex = bannerLogoIndex + 1;
                }

                int logoPosition = bannerLogoIndex;

                views = LayoutInflater.from(activity).inflate(LayoutIds.bannerLogoLayout, bannerAdContainer, false);
                LinearLayout item = (LinearLayout) views.findViewById(ViewIds.bannerLogoItem);
                ImageView appLogo = (ImageView) views.findViewById(ViewIds.bannerLogoImage);
                TextView appName = (TextView) views.findViewById(ViewIds.bannerLogoName);
                TextView appDescription = (TextView) views.findViewById(ViewIds.bannerLogoDescription);
                Button appDownload = (Button) views.findViewById(ViewIds.installButton);

                LinearLayout lytDialogMoreApp = (LinearLayout) views.findViewById(ViewIds.bannerLogoItem);
                lytDialogMoreApp.setBackgroundColor(Color.parseColor("#" + adsBgColor));

                TextView tvName = (TextView) views.findViewById(ViewIds.bannerLogoName);
                tvName.setTextColor(Color.parseColor("#" + nativeAdsTextColor));
                TextView tvDesc = (TextView) views.findViewById(ViewIds.bannerLogoDescription);
                tvDesc.setTextColor(Color.parseColor("#" + nativeAdsTextColor));
                Button btnInstall = (Button) views.findViewById(ViewIds.installButton);
                btnInstall.setBackgroundColor(Color.parseColor("#" + adsButtonColor));

                appName.setText(bannerLogoList.get(logoPosition).getAppName());
                appDescription.setText(bannerLogoList.get(logoPosition).getAppShortDescription());
                Glide.with(activity).asBitmap().load(bannerLogoList.get(logoPosition).getAppLogo()).apply(new RequestOptions().centerCrop().placeholder(MipmapIds.appIcon)).into(appLogo);
                String value = bannerLogoList.get(logoPosition).getAppPackageName();
                // A value containing "http" is treated as a web link; anything else is treated as
                // a package name.
                if (value.contains("http")) {
                    appDownload.setText("Open");
                } else {
                    appDownload.setText("Install");
                }
                // The listeners capture the position now but read bannerLogoList only when tapped.
                item.setOnClickListener(new ItemClickListener(logoPosition, activity));
                appDownload.setOnClickListener(new ItemButtonListener(logoPosition, activity));
            }

            bannerAdContainer.removeAllViews();
            if (views != null) {
                bannerAdContainer.addView(views);
            }

        } else if (showBanner.equals("off")) {
            // The elite entry needs elitebutton "1" and four fields that are non-empty and not the
            // placeholder "Enter Value". Otherwise the method returns without touching the
            // container or the index.
            if (!eliteButton.equals("1")) return;
            if (eliteLink == null || eliteLink.isEmpty() || eliteLink.equalsIgnoreCase("Enter Value")) return;
            if (eliteTitle == null || eliteTitle.isEmpty() || eliteTitle.equalsIgnoreCase("Enter Value")) return;
            if (eliteDescription == null || eliteDescription.isEmpty() || eliteDescription.equalsIgnoreCase("Enter Value")) return;
            if (eliteLogoUrl == null || eliteLogoUrl.isEmpty() || eliteLogoUrl.equalsIgnoreCase("Enter Value")) return;

            View views = LayoutInflater.from(activity).inflate(LayoutIds.bannerLogoLayout, bannerAdContainer, false);
            LinearLayout item = (LinearLayout) views.findViewById(ViewIds.bannerLogoItem);
            ImageView appLogo = (ImageView) views.findViewById(ViewIds.bannerLogoImage);
            TextView appName = (TextView) views.findViewById(ViewIds.bannerLogoName);
            TextView appDescription = (TextView) views.findViewById(ViewIds.bannerLogoDescription);
            Button appDownload = (Button) views.findViewById(ViewIds.installButton);

            LinearLayout lytDialogMoreApp = (LinearLayout) views.findViewById(ViewIds.bannerLogoItem);
            lytDialogMoreApp.setBackgroundColor(Color.parseColor("#" + adsBgColor));

            TextView tvName = (TextView) views.findViewById(ViewIds.bannerLogoName);
            tvName.setTextColor(Color.parseColor("#" + nativeAdsTextColor));
            TextView tvDesc = (TextView) views.findViewById(ViewIds.bannerLogoDescription);
            tvDesc.setTextColor(Color.parseColor("#" + nativeAdsTextColor));
            Button btnInstall = (Button) views.findViewById(ViewIds.installButton);
            btnInstall.setBackgroundColor(Color.parseColor("#" + adsButtonColor));

            appName.setText(eliteTitle);
            appDescription.setText(eliteDescription);
            Glide.with(activity).load(eliteLogoUrl).apply(new RequestOptions().centerCrop().placeholder(MipmapIds.appIcon)).into(appLogo);

            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (thirdPartyDialog.equals("on")) {
                        showRedirectConfirm(activity, "Web", new RedirectCallback() {
                            @Override
                            public void onConfirm() {
                                // The permission request is asynchronous, so on M and later the
                                // download below starts before the user answers.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    requestStoragePermission();
                                }
                                // A link containing "http" opens in a Custom Tab. Otherwise
                                // ApkDownloadTask starts and opens eliteLink itself as a URL.
                                if (eliteLink.contains("http")) {
                                    openCustomTab(activity, eliteLink);
                                } else {
                                    ApkDownloadTask downloadTask = new ApkDownloadTask();
                                    downloadTask.execute();
                                }
                            }
                        });
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestStoragePermission();
                        }
                        if (eliteLink.contains("http")) {
                            openCustomTab(activity, eliteLink);
                        } else {
                            ApkDownloadTask downloadTask = new ApkDownloadTask();
                            downloadTask.execute();
                        }
                    }
                }
            });

            // The install button repeats the item's click behaviour.
            appDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (thirdPartyDialog.equals("on")) {
                        showRedirectConfirm(activity, "Web", new RedirectCallback() {
                            @Override
                            public void onConfirm() {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    requestStoragePermission();
                                }
                                if (eliteLink.contains("http")) {
                                    openCustomTab(activity, eliteLink);
                                } else {
                                    ApkDownloadTask downloadTask = new ApkDownloadTask();
                                    downloadTask.execute();
                                }
                            }
                        });
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestStoragePermission();
                        }
                        if (eliteLink.contains("http")) {
                            openCustomTab(activity, eliteLink);
                        } else {
                            ApkDownloadTask downloadTask = new ApkDownloadTask();
                            downloadTask.execute();
                        }
                    }
                }
            });

            bannerAdContainer.removeAllViews();
            bannerAdContainer.addView(views);
        } else {
            // Unknown mode: hand over to the next banner platform without advancing bannerIndex.
            showNextBanner(bannerAdContainer);
            return;
        }
        AdManager.bannerIndex = AdManager.bannerIndex + 1;
    }

    /**
     * True only when an active network exists and reports connected. getActiveNetworkInfo returns
     * null when no network is active.
     */
    public static boolean isNetworkConnected(Context con) {
        ConnectivityManager cm = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nwInfo = cm.getActiveNetworkInfo();
        return nwInfo != null && nwInfo.isConnected();
    }

    /**
     * Shows one custom advertise card in a container set to 55% of screen height, for example 1100
     * px on a 2000 px screen. It reparses the saved list on every call and keeps its last entry.
     * The card appears only when that entry exists and customAdsNative is on; otherwise the next
     * native platform is tried.
     */
    private void showAdvertiseBanner(ViewGroup bannerAdContainer, String nativeType, String bgColor) {

        SharedPreferences pref = activity.getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
        JSONArray jsonArray;
        try {
            // An empty or missing "Advertise_List" makes the JSONArray constructor throw, leaving
            // currentAdInfo as an earlier call set it.
            jsonArray = new JSONArray(pref.getString("Advertise_List", ""));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                currentAdInfo = new AdData();
                currentAdInfo.setAdId(json.getInt("ad_id"));
                currentAdInfo.setAppName(json.getString("app_name"));
                currentAdInfo.setAppPackageName(json.getString("app_packageName"));
                currentAdInfo.setAppLogo(json.getString("app_logo"));
                currentAdInfo.setAppBanner(json.getString("app_banner"));
                currentAdInfo.setAppShortDescription(json.getString("app_shortDecription"));
                currentAdInfo.setAppRating(json.getString("app_rating"));
                currentAdInfo.setAppDownload(json.getString("app_download"));
                currentAdInfo.setAppAdFormat(json.getString("app_AdFormat"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        bannerAdContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight * 55 / 100));
        View adView = LayoutInflater.from(activity).inflate(LayoutIds.advertiseBannerLayout, bannerAdContainer, false);

        if (currentAdInfo != null && customAdsNativeOnOff.equals("on")) {
            ImageView app_logo = (ImageView) adView.findViewById(ViewIds.advertiseLogo);

            ImageView app_banner = (ImageView) adView.findViewById(ViewIds.advertiseBanner);
            TextView app_name = (TextView) adView.findViewById(ViewIds.advertiseName);
            TextView app_short_description = (TextView) adView.findViewById(ViewIds.advertiseDescription);
            Button bt_install = (Button) adView.findViewById(ViewIds.installButton);

            TextView tvName = (TextView) adView.findViewById(ViewIds.advertiseName);
            tvName.setTextColor(Color.parseColor("#" + nativeAdsTextColor));
            TextView tvDesc = (TextView) adView.findViewById(ViewIds.advertiseDescription);
            tvDesc.setTextColor(Color.parseColor("#" + nativeAdsTextColor));

            LinearLayout lytDialogAd = (LinearLayout) adView.findViewById(ViewIds.dialogAdLayout);
            lytDialogAd.setBackgroundColor(Color.parseColor("#" + adsBgColor));
            TextView tvHeader = (TextView) adView.findViewById(ViewIds.adLabelText);
            tvHeader.setBackgroundColor(Color.parseColor("#" + adsButtonColor));

            try {
                Glide.with(activity).load(currentAdInfo.getAppBanner()).diskCacheStrategy(DiskCacheStrategy.ALL).into(app_banner);
                Glide.with(activity).load(currentAdInfo.getAppLogo()).diskCacheStrategy(DiskCacheStrategy.ALL).into(app_logo);
                // The name is cut at the first "/", so "Puzzle/Play" shows "Puzzle".
                app_name.setText(currentAdInfo.getAppName().split("/")[0]);
                app_short_description.setText(currentAdInfo.getAppShortDescription());

                final String url = currentAdInfo.getAppPackageName();
                final String name = currentAdInfo.getAppName();
                // Web entries are labelled "Play Now" and open as links. Package entries are
                // labelled "Install" and open the store page, or the URI after the first comma of
                // the name when there is one.
                if (url.contains("http")) {
                    bt_install.setText("Play Now");
                } else {
                    bt_install.setText("Install");
                }
                bt_install.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String platform_app = url.contains("http") ? "Web" : "Google Play";
                        if (thirdPartyDialog.equals("on")) {
                            showRedirectConfirm(activity, platform_app, new RedirectCallback() {
                                @Override
                                public void onConfirm() {

                                    if (url.contains("http")) {
                                        openCustomTab(activity, url);
                                    } else {
                                        // For a name like "Puzzle,uri", the part after the first
                                        // comma is opened directly. A name without a comma falls
                                        // back to the package's store page.
                                        String[] doubleDataSplit = name.split(",");
                                        if (doubleDataSplit.length > 1) {
                                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(doubleDataSplit[1])));
                                        } else {
                                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getPlayStoreUrl(url))));
                                        }

                                    }
                                }
                            });
                        } else {
                            if (url.contains("http")) {
                                openCustomTab(activity, url);
                            } else {
                                String[] doubleDataSplit = name.split(",");
                                if (doubleDataSplit.length > 1) {
                                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(doubleDataSplit[1])));
                                } else {
                                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getPlayStoreUrl(url))));
                                }

                            }
                        }
                    }
                });
            } catch (Exception ex) {
            }

            bannerAdContainer.removeAllViews();
            bannerAdContainer.addView(adView);

        } else {
            // No entry, or custom natives are off, so the next native platform is tried.
            showNextNative(bannerAdContainer, nativeType, bgColor);
        }
    }

    /**
     * Check whether provided permissions is granted by the user or not
     *
     * @param context     The context
     * @param permissions String array of permissions to check for
     * @return true if permissions has been granted else return false
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        // A null context or a null permission array counts as granted. The loop stops at the first
        // permission that is not granted.
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Shows the exit more-apps entry at moreAppsIndex as a native card when ratedialognative is
     * on; with it off the container is hidden. With no entries, the next native platform is tried.
     * The list is reloaded from preferences on every call.
     */
    private void showMoreAppsNative(ViewGroup nativeAdContainer, String nativeType, String bgColor) {

        moreAppsExit = getInstance(activity).loadExitMoreApps();
        final String url;
        String logI = "show_ratedailog: " + moreAppsExit.size();
        if (rateDialogNative.equals("on")) {

            if (moreAppsExit == null || moreAppsExit.size() == 0 || moreAppsExit.isEmpty()) {
                showNextNative(nativeAdContainer, nativeType, bgColor);
            } else {
                View nativeAdLayoutBanner = LayoutInflater.from(activity).inflate(LayoutIds.moreAppNativeLayout, nativeAdContainer, false);
                LinearLayout item = (LinearLayout) nativeAdLayoutBanner.findViewById(ViewIds.dialogAdLayout);

                ImageView appLogo = (ImageView) nativeAdLayoutBanner.findViewById(ViewIds.moreAppLogo);
                TextView appName = (TextView) nativeAdLayoutBanner.findViewById(ViewIds.moreAppName);
                TextView appDescription = (TextView) nativeAdLayoutBanner.findViewById(ViewIds.moreAppDescription);
                Button appInstall = (Button) nativeAdLayoutBanner.findViewById(ViewIds.installButton);

                appInstall.setBackgroundColor(Color.parseColor("#" + adsButtonColor));

                TextView tvName = (TextView) nativeAdLayoutBanner.findViewById(ViewIds.moreAppName);
                tvName.setTextColor(Color.parseColor("#" + nativeAdsTextColor));
                TextView tvHeader = (TextView) nativeAdLayoutBanner.findViewById(ViewIds.adLabelText);
                tvHeader.setBackgroundColor(Color.parseColor("#" + adsButtonColor));

                LinearLayout adLayout = (LinearLayout) nativeAdLayoutBanner.findViewById(ViewIds.dialogAdLayout);
                adLayout.setBackgroundColor(Color.parseColor("#" + adsBgColor));

                // moreAppsIndex is read but not advanced here, so repeated calls show the same
                // entry while the index is unchanged.
                url = moreAppsExit.get(moreAppsIndex).getAppPackageName();
                if (url.contains("http")) {
                    try {

                        // For web entries, the part before "/" is the title and the part after it
                        // is the button text, so "Quiz/Play Now" gives "Quiz" and "Play Now".
                        // Without a "/", the button reads "Open".
                        appName.setText(moreAppsExit.get(moreAppsIndex).getAppName().split("/")[0]);

                    } catch (Exception e) {
                        appName.setText(moreAppsExit.get(moreAppsIndex).getAppName());
                    }

                    String temp = "Open";
                    try {
                        temp = moreAppsExit.get(moreAppsIndex).getAppName().split("/")[1];

                    } catch (Exception e) {
                    }

                    appInstall.setText(temp);
                } else {
                    // Package entries show the part of the name before the first comma.
                    String doubleData1 = moreAppsExit.get(moreAppsIndex).getAppName();
                    String[] doubleDataSplit1 = doubleData1.split(",");
                    String temp = doubleDataSplit1[0];
                    appName.setText(temp);
                    appInstall.setText("Install");
                }
                Glide.with(activity).asBitmap().load(moreAppsExit.get(moreAppsIndex).getAppLogo()).apply(new RequestOptions().centerCrop().placeholder(MipmapIds.appIcon)).into(appLogo);

                appInstall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String platform_app = url.contains("http") ? "Web" : "Google Play";
                        if (thirdPartyDialog.equals("on")) {
                            showRedirectConfirm(activity, platform_app, new RedirectCallback() {
                                @Override
                                public void onConfirm() {
                                    if (url.contains("http")) {
                                        openCustomTab(activity, url);
                                    } else {

                                        // The click rereads moreAppsExit at moreAppsIndex. If the
                                        // static list was reloaded or the index changed after
                                        // rendering, the opened entry can differ from the one
                                        // shown.
                                        String doubleData = moreAppsExit.get(moreAppsIndex).getAppName();
                                        String[] doubleDataSplit = doubleData.split(",");
                                        if (doubleDataSplit.length > 1) {
                                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(doubleDataSplit[1])));
                                        } else {
                                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getPlayStoreUrl(moreAppsExit.get(moreAppsIndex).getAppPackageName()))));
                                        }
                                    }
                                }
                            });
                        } else {
                            if (url.contains("http")) {
                                openCustomTab(activity, url);
                            } else {

                                String doubleData = moreAppsExit.get(moreAppsIndex).getAppName();
                                String[] doubleDataSplit = doubleData.split(",");
                                if (doubleDataSplit.length > 1) {
                                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(doubleDataSplit[1])));
                                } else {
                                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getPlayStoreUrl(moreAppsExit.get(moreAppsIndex).getAppPackageName()))));
                                }
                            }
                        }
                    }
                });
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(nativeAdLayoutBanner);
            }
        } else {
            nativeAdContainer.setVisibility(View.GONE);
        }
    }

    // Joins the non-empty ids after the first one with commas
    private String joinNonEmpty(String[] ids) {
        // For example, {"", "a", "", "b"} gives "a,b". Index 0 is always skipped, which
        // getStoredAdId relies on to drop the id it has just returned.
        String result = "";
        for (int i = 1; i < ids.length; i++) {
            if (!ids[i].isEmpty()) {
                if (result.isEmpty()) {
                    result = ids[i];
                } else {
                    result = result + "," + ids[i];
                }
            }
        }
        return result;
    }

    /**
     * Keeps a comma-separated fallback list of interstitial ids in preferences under ADMOB_I or
     * FACEBOOK_I. "First" returns a starting id and rewrites the list; "Next" pops the head. For
     * example, "a,b,c" returns "a" and leaves "b,c", then "b", then "c" with "" left, then "",
     * which ends the retry loops. Any other position returns "" without writing.
     */
    private String getStoredAdId(String placement_name, String type, String position) {
        String pick = "";
        SharedPreferences.Editor pref;
        if (position.equals("First")) {
            pref = prefs.edit();
            if (placement_name.equals(PLATFORM_ADMOB)) {
                if (type.equals("I")) {
                    // For AdMob the stored list still begins with the id returned here, so the
                    // first "Next" returns that same id again.
                    pick = interstitialAdIds[1];
                    pref.putString("ADMOB_I", joinNonEmpty(interstitialAdIds));
                }
            } else if (placement_name.equals(PLATFORM_FACEBOOK) && type.equals("I")) {
                // Audience Network starts at index 0, and the saved list holds only the ids after
                // it.
                pick = facebookInterstitialIds[0];
                pref.putString("FACEBOOK_I", joinNonEmpty(facebookInterstitialIds));
            }
        } else {
            if (!position.equals("Next")) {
                return pick;
            }
            pref = prefs.edit();
            if (placement_name.equals(PLATFORM_ADMOB)) {
                if (type.equals("I")) {
                    String stored = prefs.getString("ADMOB_I", "");
                    if (!stored.isEmpty()) {
                        String[] ids = stored.split(",");
                        pick = ids[0];
                        pref.putString("ADMOB_I", joinNonEmpty(ids));
                    }
                }
            } else if (placement_name.equals(PLATFORM_FACEBOOK) && type.equals("I")) {
                String stored = prefs.getString("FACEBOOK_I", "");
                if (!stored.isEmpty()) {
                    String[] ids = stored.split(",");
                    pick = ids[0];
                    pref.putString("FACEBOOK_I", joinNonEmpty(ids));
                }
            }
        }
        // Reached only for "First" and "Next". Other placements or types commit an empty edit and
        // return "".
        pref.commit();
        return pick;
    }

    /**
     * Advances a per-platform, per-type counter in preferences and returns the non-empty id at
     * counter % count. loadSavedSettings resets the counters to 0, so the first call uses 1; with
     * non-empty ids [a, b] the picks go b, a, b. Only remainders 0 to 4 are mapped, so at most the
     * first five non-empty ids are used. No ids, or an unknown platform or type, returns "".
     */
    private String getRotatedAdId(String placement_name, String type) {
        String pick = "";
        SharedPreferences.Editor pref = prefs.edit();
        String ids[] = new String[]{"", "", "", "", ""};
        int currotation = 0;
        if (placement_name.equals(PLATFORM_ADMOB)) {
            if (type.equals("B")) {
                ids = bannerAdIds;
                currotation = prefs.getInt("count_admob_B", 0) + 1;
                pref.putInt("count_admob_B", currotation);
            } else if (type.equals("I")) {
                ids = interstitialAdIds;
                currotation = prefs.getInt("count_admob_I", 0) + 1;
                pref.putInt("count_admob_I", currotation);
            } else if (type.equals("N")) {
                ids = nativeAdIds;
                currotation = prefs.getInt("count_admob_N", 0) + 1;
                pref.putInt("count_admob_N", currotation);
            }
        } else if (placement_name.equals(PLATFORM_FACEBOOK)) {
            if (type.equals("B")) {
                ids = facebookBannerIds;
                currotation = prefs.getInt("count_facebook_B", 0) + 1;
                pref.putInt("count_facebook_B", currotation);
            } else if (type.equals("I")) {
                ids = facebookInterstitialIds;
                currotation = prefs.getInt("count_facebook_I", 0) + 1;
                pref.putInt("count_facebook_I", currotation);
            } else if (type.equals("N")) {
                ids = facebookNativeIds;
                currotation = prefs.getInt("count_facebook_N", 0) + 1;
                pref.putInt("count_facebook_N", currotation);
            } else if (type.equals("NB")) {
                ids = facebookNativeBannerIds;
                currotation = prefs.getInt("count_facebook_NB", 0) + 1;
                pref.putInt("count_facebook_NB", currotation);
            }
        }
        pref.commit();
        ArrayList<String> temp = new ArrayList<String>();
        for (int i = 0; i < ids.length; i++) {
            if (!ids[i].isEmpty()) {
                temp.add(ids[i]);
            }
        }
        if (temp.size() != 0) {
            if (currotation % temp.size() == 0) {
                pick = temp.get(0);
            } else if (currotation % temp.size() == 1) {
                pick = temp.get(1);
            } else if (currotation % temp.size() == 2) {
                pick = temp.get(2);
            } else if (currotation % temp.size() == 3) {
                pick = temp.get(3);
            } else if (currotation % temp.size() == 4) {
                pick = temp.get(4);
            }
        }
        return pick;
    }

    /**
     * Renders a loaded AdMob native ad in the large layout. The view is added first but kept
     * invisible until every asset is bound and setNativeAd has registered them. Missing price,
     * store or rating hide their views, and the advertiser line is always hidden.
     */
    public void showAdMobNativeExit(com.google.android.gms.ads.nativead.NativeAd admobNativeAd, ViewGroup nativeAdContainer, String bgColor) {
        String nada = "show_ADMOB_NATIVE_EXIT: " + nativeAdId;
        View adView = activity.getLayoutInflater().inflate(LayoutIds.admobNativeLarge, null);

        Button installButton = (Button) adView.findViewById(ViewIds.installButton);
        installButton.setBackgroundColor(Color.parseColor("#" + adsButtonColor));
        TextView tvHeader = (TextView) adView.findViewById(ViewIds.adLabelText);
        tvHeader.setBackgroundColor(Color.parseColor("#" + adsButtonColor));

        TextView tvName = (TextView) adView.findViewById(ViewIds.adHeadline);
        tvName.setTextColor(Color.parseColor("#" + nativeAdsTextColor));
        TextView tvDesc = (TextView) adView.findViewById(ViewIds.adBody);
        tvDesc.setTextColor(Color.parseColor("#" + nativeAdsTextColor));

        LinearLayout lytDialogAd = (LinearLayout) adView.findViewById(ViewIds.spaceBoxLayout);
        // bgColor colors the placeholder box, while adsBgColor colors the ad view itself.
        lytDialogAd.setBackgroundColor(Color.parseColor("#" + bgColor));
        NativeAdView addv = (NativeAdView) adView.findViewById(ViewIds.nativeAdView);
        addv.setBackgroundColor(Color.parseColor("#" + adsBgColor));

        NativeAdView adView1 = (NativeAdView) adView.findViewById(ViewIds.nativeAdView);
        nativeAdContainer.removeAllViews();
        nativeAdContainer.addView(adView);

        adView1.setVisibility(View.INVISIBLE);
        LinearLayout layout = (LinearLayout) adView.findViewById(ViewIds.spaceBoxLayout);
        if (nativeSpaceBox.equals("on")) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }

        adView1.setMediaView((MediaView) adView1.findViewById(ViewIds.adMedia));
        adView1.setHeadlineView(adView1.findViewById(ViewIds.adHeadline));
        adView1.setBodyView(adView1.findViewById(ViewIds.adBody));
        adView1.setCallToActionView(adView1.findViewById(ViewIds.installButton));
        adView1.setIconView(adView1.findViewById(ViewIds.adIcon));
        adView1.setPriceView(adView1.findViewById(ViewIds.adPrice));
        adView1.setStarRatingView(adView1.findViewById(ViewIds.ratingBar));
        adView1.setStoreView(adView1.findViewById(ViewIds.adStore));
        adView1.setAdvertiserView(adView1.findViewById(ViewIds.adAdvertiser));

        // The large layout supplies the MediaView, which receives the ad's media content here.
        adView1.getMediaView().setMediaContent(admobNativeAd.getMediaContent());

        ((TextView) adView1.getHeadlineView()).setText(admobNativeAd.getHeadline());
        ((TextView) adView1.getBodyView()).setText(admobNativeAd.getBody());
        ((Button) adView1.getCallToActionView()).setText(admobNativeAd.getCallToAction());

        if (admobNativeAd.getIcon() == null) {
            adView1.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView1.getIconView()).setImageDrawable(admobNativeAd.getIcon().getDrawable());
            adView1.getIconView().setVisibility(View.VISIBLE);
        }

        if (admobNativeAd.getPrice() == null) {
            adView1.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView1.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView1.getPriceView()).setText(admobNativeAd.getPrice());
        }

        if (admobNativeAd.getStore() == null) {
            adView1.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView1.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView1.getStoreView()).setText(admobNativeAd.getStore());
        }

        if (admobNativeAd.getStarRating() == null) {
            adView1.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView1.getStarRatingView()).setRating(admobNativeAd.getStarRating().floatValue());
            adView1.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (admobNativeAd.getAdvertiser() != null) {
            ((TextView) adView1.getAdvertiserView()).setText(admobNativeAd.getAdvertiser());
        }
        adView1.getAdvertiserView().setVisibility(View.GONE);
        // setNativeAd comes last so the SDK registers the asset views set above; the ad is then
        // revealed.
        adView1.setNativeAd(admobNativeAd);
        adView1.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the custom native ad chosen by nativeIndex. Types 1 and 3 use the large card and set
     * the container to 40% of screen height, and type 2 uses the small card. Any other type keeps
     * the first inflated large card.
     */
    private void showNativeCard(ViewGroup nativeAdContainer, String nativeType, String bgColor) {
        final AdData addata = getAdvertiseForType("Native");

        if (addata != null) {
            View nativeAdLayoutBanner = LayoutInflater.from(activity).inflate(LayoutIds.customNativeLarge, nativeAdContainer, false);

            if (nativeType.equals("1")) {
                nativeAdContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.getResources().getDisplayMetrics().heightPixels * 40 / 100));
                nativeAdLayoutBanner = LayoutInflater.from(activity).inflate(LayoutIds.customNativeLarge, nativeAdContainer, false);
            } else if (nativeType.equals("2")) {
                nativeAdLayoutBanner = LayoutInflater.from(activity).inflate(LayoutIds.customNativeSmall, nativeAdContainer, false);
            } else if (nativeType.equals("3")) {
                nativeAdContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.getResources().getDisplayMetrics().heightPixels * 40 / 100));
                nativeAdLayoutBanner = LayoutInflater.from(activity).inflate(LayoutIds.customNativeLarge, nativeAdContainer, false);
            }

            // Container visibility follows customAdsNative, although the card is still built and
            // added.
            if (customAdsNativeOnOff.equals("on")) {
                nativeAdContainer.setVisibility(View.VISIBLE);
            } else {
                nativeAdContainer.setVisibility(View.GONE);
            }

            Button btnInstall = (Button) nativeAdLayoutBanner.findViewById(ViewIds.customInstallButton);
            btnInstall.setBackgroundColor(Color.parseColor("#" + adsButtonColor));
            TextView tvHeader = (TextView) nativeAdLayoutBanner.findViewById(ViewIds.adLabelText);
            tvHeader.setBackgroundColor(Color.parseColor("#" + adsButtonColor));

            TextView tvName = (TextView) nativeAdLayoutBanner.findViewById(ViewIds.customAppName);
            tvName.setTextColor(Color.parseColor("#" + nativeAdsTextColor));
            TextView tvDesc = (TextView) nativeAdLayoutBanner.findViewById(ViewIds.customAppDescription);
            tvDesc.setTextColor(Color.parseColor("#" + nativeAdsTextColor));

            LinearLayout lytDialogAd = (LinearLayout) nativeAdLayoutBanner.findViewById(ViewIds.nativeAdView);
            lytDialogAd.setBackgroundColor(Color.parseColor("#" + adsBgColor));

            ImageView appLogo = (ImageView) nativeAdLayoutBanner.findViewById(ViewIds.customAppLogo);
            ImageView appbanner = (ImageView) nativeAdLayoutBanner.findViewById(ViewIds.appBannerImage);
            TextView appName = (TextView) nativeAdLayoutBanner.findViewById(ViewIds.customAppName);
            LinearLayout item1 = (LinearLayout) nativeAdLayoutBanner.findViewById(ViewIds.customItemLayout);
            RatingBar ratingBar = (RatingBar) nativeAdLayoutBanner.findViewById(ViewIds.ratingBar);
            TextView appRating = (TextView) nativeAdLayoutBanner.findViewById(ViewIds.customRatingText);
            TextView appDownload = (TextView) nativeAdLayoutBanner.findViewById(ViewIds.customDownloadText);
            TextView appDescription = (TextView) nativeAdLayoutBanner.findViewById(ViewIds.customAppDescription);
            Button appInstall = (Button) nativeAdLayoutBanner.findViewById(ViewIds.customInstallButton);
            CardView cardView1 = (CardView) nativeAdLayoutBanner.findViewById(ViewIds.customCardView);

            Animation animation1 = new AlphaAnimation(0f, 1.0f);
            animation1.setDuration(500);
            animation1.setStartOffset(20);
            animation1.setRepeatMode(Animation.REVERSE);
            animation1.setRepeatCount(Animation.INFINITE);

            // If the logo fails to load, the card is removed and the next native platform is
            // tried. Returning false lets Glide continue its normal handling.
            Glide.with(activity).load(addata.getAppLogo()).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    nativeAdContainer.removeAllViews();
                    showNextNative(nativeAdContainer, nativeType, bgColor);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(appLogo);

            Glide.with(activity).load(addata.getAppBanner()).diskCacheStrategy(DiskCacheStrategy.ALL).into(appbanner);

            String temp = addata.getAppPackageName();
            // Web entries get fixed text. Package entries show the name before "/", trimmed.
            if (temp.contains("http")) {
                appName.setText("Play & Win Coins Daily.");
                appInstall.setText("Play Now");
            } else {
                String line[] = addata.getAppName().split("/");
                String appNameTxt = line[0].trim();
                appName.setText(appNameTxt);
                appInstall.setText("Install");
            }
            // getAppRating must hold numeric text such as "4.5": it fills the stars and is shown
            // as "(4.5)". A non-numeric value throws NumberFormatException here.
            ratingBar.setRating(Float.parseFloat(addata.getAppRating()));
            String ratingCount = "(" + addata.getAppRating() + ")";
            appRating.setText(ratingCount);
            // The download count gets a trailing " +", so "10000" shows as "10000 +".
            String download = addata.getAppDownload() + " +";
            appDownload.setText(download);
            String description = addata.getAppShortDescription().trim();
            appDescription.setText(description);

            appInstall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = addata.getAppPackageName();
                    if (url.contains("http")) {
                        openCustomTab(activity, url);
                    } else {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getPlayStoreUrl(url))));
                    }

                }
            });
            nativeAdContainer.removeAllViews();
            nativeAdContainer.addView(nativeAdLayoutBanner);
            // Advancing nativeIndex makes the next call pick the following matching custom ad.
            nativeIndex++;
        } else {
            showNextNative(nativeAdContainer, nativeType, bgColor);
        }
    }

    /**
     * Medium AdMob native. It uses the preloaded ad if present, else the cached one, and each time
     * clears the used slot and refills it. With neither, it loads one now and renders it on
     * arrival, passing to the next platform if the load fails.
     */
    private void showAdMobNativeBanner(ViewGroup nativeAdContainer, String nativeType, String bgColor) {
        if (!nativeAdId.isEmpty() && admobShowAdStatus != 0) {
            if (admobNativeMedAd != null) {
                showAdMobNativeMed(admobNativeMedAd, nativeAdContainer, bgColor);
                admobNativeMedAd = null;
                loadAdMobNativeMed();
            } else if (admobNativeMedAdCache != null) {
                showAdMobNativeMed(admobNativeMedAdCache, nativeAdContainer, bgColor);
                admobNativeMedAdCache = null;
                loadAdMobNativeMedCache();
            } else {
                // A fresh load first blanks nativeAdId when native ads are off.
                if (!nativeAdsOnOff.equals("on")) nativeAdId = "";
                if (!nativeAdId.isEmpty() || admobShowAdStatus != 0) {
                    new com.google.android.gms.ads.AdLoader.Builder(activity, nativeAdId).forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                            // After rendering, the slot is emptied and a replacement load starts.
                            admobNativeMedAd = nativeAd;
                            showAdMobNativeMed(nativeAd, nativeAdContainer, bgColor);
                            admobNativeMedAd = null;
                            loadAdMobNativeMed();
                        }
                    }).withNativeAdOptions(new com.google.android.gms.ads.nativead.NativeAdOptions.Builder().setVideoOptions(new com.google.android.gms.ads.VideoOptions.Builder().build()).build()).withAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
                            showNextNative(nativeAdContainer, nativeType, bgColor);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    }).build().loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
                }
            }
        } else {
            showNextNative(nativeAdContainer, nativeType, bgColor);
        }
    }

    /**
     * Same rendering as showAdMobNativeExit in the large layout, but price, store, star rating and
     * advertiser are always hidden. Their values are still set when present.
     */
    public void showAdMobNativeMed(com.google.android.gms.ads.nativead.NativeAd admobNativeAd, ViewGroup nativeAdContainer, String bgColor) {
        String nada = "show_ADMOB_NATIVE_MED: " + nativeAdId;
        View adView = activity.getLayoutInflater().inflate(LayoutIds.admobNativeLarge, null);

        Button installButton = (Button) adView.findViewById(ViewIds.installButton);
        installButton.setBackgroundColor(Color.parseColor("#" + adsButtonColor));
        TextView tvHeader = (TextView) adView.findViewById(ViewIds.adLabelText);
        tvHeader.setBackgroundColor(Color.parseColor("#" + adsButtonColor));
        TextView tvName = (TextView) adView.findViewById(ViewIds.adHeadline);
        tvName.setTextColor(Color.parseColor("#" + nativeAdsTextColor));
        TextView tvDesc = (TextView) adView.findViewById(ViewIds.adBody);
        tvDesc.setTextColor(Color.parseColor("#" + nativeAdsTextColor));
        LinearLayout lytDialogAd = (LinearLayout) adView.findViewById(ViewIds.spaceBoxLayout);
        lytDialogAd.setBackgroundColor(Color.parseColor("#" + bgColor));
        NativeAdView addv = (NativeAdView) adView.findViewById(ViewIds.nativeAdView);
        addv.setBackgroundColor(Color.parseColor("#" + adsBgColor));

        NativeAdView adView1 = (NativeAdView) adView.findViewById(ViewIds.nativeAdView);
        nativeAdContainer.removeAllViews();
        nativeAdContainer.addView(adView);

        adView1.setVisibility(View.INVISIBLE);
        if (nativeSpaceBox.equals("on")) {
            LinearLayout layout = (LinearLayout) adView.findViewById(ViewIds.spaceBoxLayout);
            layout.setVisibility(View.VISIBLE);
        } else {
            LinearLayout layout = (LinearLayout) adView.findViewById(ViewIds.spaceBoxLayout);
            layout.setVisibility(View.GONE);
        }

        adView1.setMediaView((MediaView) adView1.findViewById(ViewIds.adMedia));
        adView1.setHeadlineView(adView1.findViewById(ViewIds.adHeadline));
        adView1.setBodyView(adView1.findViewById(ViewIds.adBody));
        adView1.setCallToActionView(adView1.findViewById(ViewIds.installButton));
        adView1.setIconView(adView1.findViewById(ViewIds.adIcon));
        adView1.setPriceView(adView1.findViewById(ViewIds.adPrice));
        adView1.setStarRatingView(adView1.findViewById(ViewIds.ratingBar));
        adView1.setStoreView(adView1.findViewById(ViewIds.adStore));
        adView1.setAdvertiserView(adView1.findViewById(ViewIds.adAdvertiser));

        adView1.getMediaView().setMediaContent(admobNativeAd.getMediaContent());

        ((TextView) adView1.getHeadlineView()).setText(admobNativeAd.getHeadline());
        ((TextView) adView1.getBodyView()).setText(admobNativeAd.getBody());
        ((Button) adView1.getCallToActionView()).setText(admobNativeAd.getCallToAction());

        if (admobNativeAd.getIcon() == null) {
            adView1.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView1.getIconView()).setImageDrawable(admobNativeAd.getIcon().getDrawable());
            adView1.getIconView().setVisibility(View.VISIBLE);
        }

        if (admobNativeAd.getPrice() == null) {
            adView1.getPriceView().setVisibility(View.GONE);
        } else {
            adView1.getPriceView().setVisibility(View.GONE);
            ((TextView) adView1.getPriceView()).setText(admobNativeAd.getPrice());
        }

        if (admobNativeAd.getStore() == null) {
            adView1.getStoreView().setVisibility(View.GONE);
        } else {
            adView1.getStoreView().setVisibility(View.GONE);
            ((TextView) adView1.getStoreView()).setText(admobNativeAd.getStore());
        }

        if (admobNativeAd.getStarRating() != null) {
            ((RatingBar) adView1.getStarRatingView()).setRating(admobNativeAd.getStarRating().floatValue());
        }
        adView1.getStarRatingView().setVisibility(View.GONE);

        if (admobNativeAd.getAdvertiser() != null) {
            ((TextView) adView1.getAdvertiserView()).setText(admobNativeAd.getAdvertiser());
        }
        adView1.getAdvertiserView().setVisibility(View.GONE);

        adView1.setNativeAd(admobNativeAd);
        adView1.setVisibility(View.VISIBLE);
    }

    /**
     * Small-layout counterpart of showAdMobNativeBanner, using the small primary and cache slots.
     */
    private void showAdMobNativeSmallAd(ViewGroup nativeAdContainer, String nativeType, String bgColor) {
        if (!nativeAdId.isEmpty() && admobShowAdStatus != 0) {
            if (admobNativeSmallAd != null) {
                showAdMobNativeSmall(admobNativeSmallAd, nativeAdContainer, bgColor);
                admobNativeSmallAd = null;
                loadAdMobNativeSmall();
            } else if (admobNativeSmallAdCache != null) {
                showAdMobNativeSmall(admobNativeSmallAdCache, nativeAdContainer, bgColor);
                admobNativeSmallAdCache = null;
                loadAdMobNativeSmallCache();
            } else {
                if (!nativeAdsOnOff.equals("on")) nativeAdId = "";
                if (!nativeAdId.isEmpty() || admobShowAdStatus != 0) {
                    new com.google.android.gms.ads.AdLoader.Builder(activity, nativeAdId).forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                            admobNativeSmallAd = nativeAd;
                            showAdMobNativeSmall(nativeAd, nativeAdContainer, bgColor);
                            admobNativeSmallAd = null;
                            loadAdMobNativeSmall();
                        }
                    }).withAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
                            showNextNative(nativeAdContainer, nativeType, bgColor);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    }).build().loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
                }
            }
        } else {
            showNextNative(nativeAdContainer, nativeType, bgColor);
        }
    }

    /**
     * Binds the small layout. No media view is registered, and, as in the medium version, price,
     * store, rating and advertiser stay hidden.
     */
    public void showAdMobNativeSmall(com.google.android.gms.ads.nativead.NativeAd admobNativeAd, ViewGroup nativeAdContainer, String bgColor) {
        String nada = "show_ADMOB_NATIVE_SMALL: " + nativeAdId;
        View adView = activity.getLayoutInflater().inflate(LayoutIds.admobNativeSmall, null);

        Button installButton = (Button) adView.findViewById(ViewIds.installButton);
        installButton.setBackgroundColor(Color.parseColor("#" + adsButtonColor));
        TextView tvHeader = (TextView) adView.findViewById(ViewIds.adLabelText);
        tvHeader.setBackgroundColor(Color.parseColor("#" + adsButtonColor));
        TextView tvName = (TextView) adView.findViewById(ViewIds.adHeadline);
        tvName.setTextColor(Color.parseColor("#" + nativeAdsTextColor));
        TextView tvDesc = (TextView) adView.findViewById(ViewIds.adBody);
        tvDesc.setTextColor(Color.parseColor("#" + nativeAdsTextColor));
        LinearLayout lytDialogAd = (LinearLayout) adView.findViewById(ViewIds.spaceBoxLayout);
        lytDialogAd.setBackgroundColor(Color.parseColor("#" + bgColor));
        NativeAdView addv = (NativeAdView) adView.findViewById(ViewIds.nativeAdView);
        addv.setBackgroundColor(Color.parseColor("#" + adsBgColor));

        NativeAdView adView1 = (NativeAdView) adView.findViewById(ViewIds.nativeAdView);
        nativeAdContainer.removeAllViews();
        nativeAdContainer.addView(adView);

        adView1.setVisibility(View.INVISIBLE);
        if (nativeSpaceBox.equals("on")) {
            LinearLayout layout = (LinearLayout) adView.findViewById(ViewIds.spaceBoxLayout);
            layout.setVisibility(View.VISIBLE);
        } else {
            LinearLayout layout = (LinearLayout) adView.findViewById(ViewIds.spaceBoxLayout);
            layout.setVisibility(View.GONE);
        }

        adView1.setHeadlineView(adView1.findViewById(ViewIds.adHeadline));
        adView1.setBodyView(adView1.findViewById(ViewIds.adBody));
        adView1.setCallToActionView(adView1.findViewById(ViewIds.installButton));
        adView1.setIconView(adView1.findViewById(ViewIds.adIcon));
        adView1.setPriceView(adView1.findViewById(ViewIds.adPrice));
        adView1.setStarRatingView(adView1.findViewById(ViewIds.ratingBar));
        adView1.setStoreView(adView1.findViewById(ViewIds.adStore));
        adView1.setAdvertiserView(adView1.findViewById(ViewIds.adAdvertiser));

        ((TextView) adView1.getHeadlineView()).setText(admobNativeAd.getHeadline());
        ((TextView) adView1.getBodyView()).setText(admobNativeAd.getBody());
        ((Button) adView1.getCallToActionView()).setText(admobNativeAd.getCallToAction());

        if (admobNativeAd.getIcon() == null) {
            adView1.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView1.getIconView()).setImageDrawable(admobNativeAd.getIcon().getDrawable());
            adView1.getIconView().setVisibility(View.VISIBLE);
        }

        if (admobNativeAd.getPrice() == null) {
            adView1.getPriceView().setVisibility(View.GONE);
        } else {
            adView1.getPriceView().setVisibility(View.GONE);
            ((TextView) adView1.getPriceView()).setText(admobNativeAd.getPrice());
        }

        if (admobNativeAd.getStore() == null) {
            adView1.getStoreView().setVisibility(View.GONE);
        } else {
            adView1.getStoreView().setVisibility(View.GONE);
            ((TextView) adView1.getStoreView()).setText(admobNativeAd.getStore());
        }

        if (admobNativeAd.getStarRating() != null) {
            ((RatingBar) adView1.getStarRatingView()).setRating(admobNativeAd.getStarRating().floatValue());
        }
        adView1.getStarRatingView().setVisibility(View.GONE);

        if (admobNativeAd.getAdvertiser() != null) {
            ((TextView) adView1.getAdvertiserView()).setText(admobNativeAd.getAdvertiser());
        }
        adView1.getAdvertiserView().setVisibility(View.GONE);

        adView1.setNativeAd(admobNativeAd);
        adView1.setVisibility(View.VISIBLE);
    }

    /**
     * Picks one custom ad whose comma-separated format list contains adType, rotating by that
     * type's counter. For example, with three matches and nativeIndex 5, 5 % 3 = 2 selects the
     * third. The list is loaded from preferences only while it is empty, and null is returned when
     * nothing matches. The counter is only read here.
     */
    public AdData getAdvertiseForType(String adType) {
        if (advertiseList.size() == 0) {
            advertiseList = loadAdvertiseList();
        }
        List<AdData> arr = new ArrayList<>();
        if (advertiseList.size() != 0) {
            for (int i = 0; i < advertiseList.size(); i++) {
                if (!advertiseList.get(i).getAppAdFormat().isEmpty()) {
                    // Matching is exact per item: "Banner,Native" matches "Native", but " Native"
                    // with a leading space does not.
                    List<String> temp = Arrays.asList(advertiseList.get(i).getAppAdFormat().split(","));
                    if (temp.contains(adType)) {
                        arr.add(advertiseList.get(i));
                    }
                }
            }
        }
        int index = 0;
        if (adType.equals("Banner")) {
            index = bannerIndex;
        } else if (adType.equals("NativeBanner")) {
            index = nativeBannerIndex;
        } else if (adType.equals("Native")) {
            index = nativeIndex;
        } else if (adType.equals("Interstitial")) {
            index = interstitialIndex;
        } else if (adType.equals("AppOpen")) {
            index = appOpenIndex;
        }
        AdData ad = null;
        if (arr.size() != 0) {
            // The loop ends with ad at position index % size. A match never occurs at i ==
            // arr.size(), because a remainder is always smaller than the size.
            for (int i = 0; i <= arr.size(); i++) {
                if (index % arr.size() == i) {
                    ad = arr.get(i);
                }
            }
        }
        return ad;
    }

    /**
     * Renders one native platform by nativeType. AdMob maps 1 to the medium ad, 2 to the small ad,
     * 3 and 6 to the exit ad, and 5 to the small ad only when ratedialognative is on. The custom
     * platform maps 1, 2 and 3 to the card, 5 to the more-apps card and 6 to the advertise banner.
     * The space-image setting hides the container before any platform is tried.
     */
    private void showNativePlatform(String app_showOn, ViewGroup nativeAdContainer, String nativeType, String bgColor) {
        if (showNativeSpaceImage.equals("on")) {

            nativeAdContainer.setVisibility(View.GONE);

        } else if (app_showOn.equals(PLATFORM_ADMOB) && admobShowAdStatus == 1) {
            // The AdMob id is rotated per show in id modes 0 and 2, or when the caller passed
            // "random". An empty id stays empty.
            if ((admobLoadAdIdsType == 0 || admobLoadAdIdsType == 2 || nativeAdId.equals("random")) && !nativeAdId.isEmpty()) {
                nativeAdId = getRotatedAdId(PLATFORM_ADMOB, "N");
            }

            if (nativeType.equals("1")) {
                showAdMobNativeBanner(nativeAdContainer, nativeType, bgColor);
            }
            if (nativeType.equals("2")) {
                showAdMobNativeSmallAd(nativeAdContainer, nativeType, bgColor);
            }
            if (nativeType.equals("3")) {
                showAdMobExitNativeSlot(nativeAdContainer, nativeType, bgColor);
            }
            if (nativeType.equals("5")) {
                if (rateDialogNative.equals("on")) {
                    showAdMobNativeSmallAd(nativeAdContainer, nativeType, bgColor);
                } else {
                    nativeAdContainer.setVisibility(View.GONE);
                }
            }
            if (nativeType.equals("6")) {
                showAdMobExitNativeSlot(nativeAdContainer, nativeType, bgColor);
            }

        } else {
            // Audience Network only gets a rotated id here, then falls through to the next
            // platform.
            if (app_showOn.equals(PLATFORM_FACEBOOK) && facebookShowAdStatus == 1) {
                if ((facebookLoadAdIdsType == 0 || facebookLoadAdIdsType == 2 || nativeAdIdAlt.equals("random")) && !nativeAdIdAlt.isEmpty()) {
                    nativeAdIdAlt = getRotatedAdId(PLATFORM_FACEBOOK, "N");
                }
            } else if (app_showOn.equals(PLATFORM_CUSTOM) && customShowAdStatus == 1) {
                if (customAdsNativeOnOff.equals("on")) {
                    nativeAdContainer.setVisibility(View.VISIBLE);

                    if (nativeType.equals("1")) {
                        showNativeCard(nativeAdContainer, nativeType, bgColor);
                    }
                    if (nativeType.equals("2")) {
                        showNativeCard(nativeAdContainer, nativeType, bgColor);
                    }
                    if (nativeType.equals("3")) {
                        showNativeCard(nativeAdContainer, nativeType, bgColor);
                    }
                    if (nativeType.equals("5")) {
                        showMoreAppsNative(nativeAdContainer, nativeType, bgColor);
                    }
                    if (nativeType.equals("6")) {
                        showAdvertiseBanner(nativeAdContainer, nativeType, bgColor);
                    }
                }
                // The custom platform returns even when its toggle is off, which ends the chain
                // with nothing rendered.
                return;
            }
            showNextNative(nativeAdContainer, nativeType, bgColor);
        }
    }

    /**
     * Exit-layout counterpart of showAdMobNativeBanner. Fresh loads here are gated by nativety.
     */
    private void showAdMobExitNativeSlot(ViewGroup nativeAdContainer, String nativeType, String bgColor) {
        if (!nativeAdId.isEmpty() && admobShowAdStatus != 0) {
            if (admobNativeExitAd != null) {
                showAdMobNativeExit(admobNativeExitAd, nativeAdContainer, bgColor);
                admobNativeExitAd = null;
                loadAdMobNativeExit();
            } else if (admobNativeExitAdCache != null) {
                showAdMobNativeExit(admobNativeExitAdCache, nativeAdContainer, bgColor);
                admobNativeExitAdCache = null;
                loadAdMobNativeExitCache();
            } else {
                if (!nativeTyOnOff.equals("on")) nativeAdId = "";
                if (!nativeAdId.isEmpty() || admobShowAdStatus != 0) {
                    new com.google.android.gms.ads.AdLoader.Builder(activity, nativeAdId).forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                            admobNativeExitAd = nativeAd;
                            showAdMobNativeExit(nativeAd, nativeAdContainer, bgColor);
                            admobNativeExitAd = null;
                            loadAdMobNativeExit();
                        }
                    }).withNativeAdOptions(new com.google.android.gms.ads.nativead.NativeAdOptions.Builder().setVideoOptions(new com.google.android.gms.ads.VideoOptions.Builder().build()).build()).withAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
                            showNextNative(nativeAdContainer, nativeType, bgColor);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    }).build().loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
                }
            }
        } else {
            showNextNative(nativeAdContainer, nativeType, bgColor);
        }
    }

    /**
     * Prepares the container with an empty ad layout and an optional placeholder box, sizes it and
     * sets its visibility by nativeType, then calls showNativeAd to fill it. Heights are screen
     * fractions: type 1 is 35% and types 3 and 6 are 40%, giving 700 and 800 px on a 2000 px
     * screen. The whole call does nothing when showoneinterandnative is on.
     */
    public void showNativeBannerAd(ViewGroup nativeAdContainer, ImageView ivNativeSpace, String bgColor, String nativeType, String admobNativeId, String facebookNativeId) {
        String nada = "showNative: " + showOneInterAndNative;
        if (!showOneInterAndNative.equals("on")) {
            String nada1 = "showNative: " + showOneInterAndNative;
            View adView = activity.getLayoutInflater().inflate(LayoutIds.admobNativeLarge, null);

            if (nativeType.equals("1")) {
                nativeAdContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.getResources().getDisplayMetrics().heightPixels * 35 / 100));
                adView = activity.getLayoutInflater().inflate(LayoutIds.admobNativeLarge, null);
            }
            if (nativeType.equals("2")) {
                adView = activity.getLayoutInflater().inflate(LayoutIds.admobNativeSmall, null);
            }
            if (nativeType.equals("3")) {
                nativeAdContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.getResources().getDisplayMetrics().heightPixels * 40 / 100));
                adView = activity.getLayoutInflater().inflate(LayoutIds.admobNativeLarge, null);
            }
            if (nativeType.equals("5")) {
                adView = activity.getLayoutInflater().inflate(LayoutIds.admobNativeSmall, null);
            }
            if (nativeType.equals("6")) {
                nativeAdContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.getResources().getDisplayMetrics().heightPixels * 40 / 100));
                adView = activity.getLayoutInflater().inflate(LayoutIds.admobNativeLarge, null);
            }

            LinearLayout layout = (LinearLayout) adView.findViewById(ViewIds.spaceBoxLayout);
            layout.setBackgroundColor(Color.parseColor("#" + bgColor));

            NativeAdView addv = (NativeAdView) adView.findViewById(ViewIds.nativeAdView);
            addv.setBackgroundColor(Color.parseColor("#" + adsBgColor));

            TextView tvHeader = (TextView) adView.findViewById(ViewIds.adLabelText);
            tvHeader.setBackgroundColor(Color.parseColor("#" + adsButtonColor));

            TextView tvHeader_add = (TextView) adView.findViewById(ViewIds.adLabelText);
            tvHeader_add.setBackgroundColor(Color.parseColor("#" + adsButtonColor));

            FrameLayout adView1 = (NativeAdView) adView.findViewById(ViewIds.nativeAdView);
            LinearLayout layout2 = (LinearLayout) adView.findViewById(ViewIds.spaceBoxLayout);

            nativeAdContainer.removeAllViews();
            nativeAdContainer.addView(adView);
            // The ad view in this placeholder layout stays hidden; only the space box may show
            // until a real ad replaces the container's content.
            adView1.setVisibility(View.GONE);
            // Types 1, 2 and 5 follow nativeads, while types 3 and 6 follow nativety. Custom
            // natives or the space box keep the container visible either way.
            if (nativeType.equals("1")) {
                if (nativeAdsOnOff.equals("on") || customAdsNativeOnOff.equals("on") || nativeSpaceBox.equals("on")) {
                    nativeAdContainer.setVisibility(View.VISIBLE);
                } else {
                    nativeAdContainer.setVisibility(View.GONE);
                }
            }
            if (nativeType.equals("2")) {
                if (nativeAdsOnOff.equals("on") || customAdsNativeOnOff.equals("on") || nativeSpaceBox.equals("on")) {
                    nativeAdContainer.setVisibility(View.VISIBLE);
                } else {
                    nativeAdContainer.setVisibility(View.GONE);
                }
            }
            if (nativeType.equals("3")) {
                if (nativeTyOnOff.equals("on") || customAdsNativeOnOff.equals("on") || nativeSpaceBox.equals("on")) {
                    nativeAdContainer.setVisibility(View.VISIBLE);
                } else {
                    nativeAdContainer.setVisibility(View.GONE);
                }
            }
            if (nativeType.equals("5")) {
                if (nativeAdsOnOff.equals("on") || customAdsNativeOnOff.equals("on") || nativeSpaceBox.equals("on")) {
                    nativeAdContainer.setVisibility(View.VISIBLE);
                } else {
                    nativeAdContainer.setVisibility(View.GONE);
                }
            }
            if (nativeType.equals("6")) {
                if (nativeTyOnOff.equals("on") || customAdsNativeOnOff.equals("on") || nativeSpaceBox.equals("on")) {
                    nativeAdContainer.setVisibility(View.VISIBLE);
                } else {
                    nativeAdContainer.setVisibility(View.GONE);
                }
            }

            // Space box on: it replaces the space image and gets 25% of screen height for types 2
            // and 5, and 40% for type 3. Space box off: the image shows only when
            // shownativespaceimage is on.
            if (nativeSpaceBox.equals("on")) {
                layout2.setVisibility(View.VISIBLE);
                ivNativeSpace.setVisibility(View.GONE);

                if (nativeType.equals("2")) {
                    layout2.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.getResources().getDisplayMetrics().heightPixels * 25 / 100));
                }
                if (nativeType.equals("3")) {
                    layout2.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.getResources().getDisplayMetrics().heightPixels * 40 / 100));
                }
                if (nativeType.equals("5")) {
                    layout2.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.getResources().getDisplayMetrics().heightPixels * 25 / 100));
                }
            } else {
                if (showNativeSpaceImage.equals("on")) {
                    ivNativeSpace.setVisibility(View.VISIBLE);
                } else {
                    ivNativeSpace.setVisibility(View.GONE);
                }
                layout2.setVisibility(View.GONE);
            }

            showNativeAd(nativeAdContainer, ivNativeSpace, nativeType, admobNativeId, bgColor, facebookNativeId);
        }
    }

    /**
     * Variant of showNativeBannerAd that runs regardless of showoneinterandnative and ends in
     * showNativeAdSimple, with a 50% space box for type 3. The space image set here is hidden
     * again by showNativeAdSimple unless ads are off.
     */
    public void showNativeAdCompact(ViewGroup nativeAdContainer, ImageView ivNativeSpace, String bgColor, String nativeType, String admobNativeId, String facebookNativeId) {

        if (showOneInterAndNative.equals("off")) {
            ivNativeSpace.setVisibility(View.VISIBLE);
        } else {
            ivNativeSpace.setVisibility(View.GONE);
        }

        View adView = activity.getLayoutInflater().inflate(LayoutIds.admobNativeLarge, null);

        if (nativeType.equals("1")) {
            nativeAdContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.getResources().getDisplayMetrics().heightPixels * 35 / 100));
            adView = activity.getLayoutInflater().inflate(LayoutIds.admobNativeLarge, null);
        }
        if (nativeType.equals("2")) {
            adView = activity.getLayoutInflater().inflate(LayoutIds.admobNativeSmall, null);
        }
        if (nativeType.equals("3")) {
            nativeAdContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.getResources().getDisplayMetrics().heightPixels * 40 / 100));
            adView = activity.getLayoutInflater().inflate(LayoutIds.admobNativeLarge, null);
        }
        if (nativeType.equals("5")) {
            adView = activity.getLayoutInflater().inflate(LayoutIds.admobNativeSmall, null);
        }
        if (nativeType.equals("6")) {
            nativeAdContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.getResources().getDisplayMetrics().heightPixels * 40 / 100));
            adView = activity.getLayoutInflater().inflate(LayoutIds.admobNativeLarge, null);
        }

        LinearLayout layout = (LinearLayout) adView.findViewById(ViewIds.spaceBoxLayout);
        layout.setBackgroundColor(Color.parseColor("#" + bgColor));

        NativeAdView addv = (NativeAdView) adView.findViewById(ViewIds.nativeAdView);
        addv.setBackgroundColor(Color.parseColor("#" + adsBgColor));

        TextView tvHeader = (TextView) adView.findViewById(ViewIds.adLabelText);
        tvHeader.setBackgroundColor(Color.parseColor("#" + adsButtonColor));

        TextView tvHeader_add = (TextView) adView.findViewById(ViewIds.adLabelText);
        tvHeader_add.setBackgroundColor(Color.parseColor("#" + adsButtonColor));

        FrameLayout adView1 = (NativeAdView) adView.findViewById(ViewIds.nativeAdView);
        LinearLayout layout2 = (LinearLayout) adView.findViewById(ViewIds.spaceBoxLayout);

        nativeAdContainer.removeAllViews();
        nativeAdContainer.addView(adView);
        adView1.setVisibility(View.GONE);
        if (nativeType.equals("1")) {
            nativeAdContainer.setVisibility((nativeAdsOnOff.equals("on") || customAdsNativeOnOff.equals("on") || nativeSpaceBox.equals("on")) ? View.VISIBLE : View.GONE);
        }
        if (nativeType.equals("2")) {
            nativeAdContainer.setVisibility((nativeAdsOnOff.equals("on") || customAdsNativeOnOff.equals("on") || nativeSpaceBox.equals("on")) ? View.VISIBLE : View.GONE);
        }
        if (nativeType.equals("3")) {
            nativeAdContainer.setVisibility((nativeTyOnOff.equals("on") || customAdsNativeOnOff.equals("on") || nativeSpaceBox.equals("on")) ? View.VISIBLE : View.GONE);
        }
        if (nativeType.equals("5")) {
            nativeAdContainer.setVisibility((nativeAdsOnOff.equals("on") || customAdsNativeOnOff.equals("on") || nativeSpaceBox.equals("on")) ? View.VISIBLE : View.GONE);
        }
        if (nativeType.equals("6")) {
            if (nativeTyOnOff.equals("on") || customAdsNativeOnOff.equals("on") || nativeSpaceBox.equals("on")) {
                nativeAdContainer.setVisibility(View.VISIBLE);
            } else {
                nativeAdContainer.setVisibility(View.GONE);
            }
        }

        if (nativeSpaceBox.equals("on")) {
            layout2.setVisibility(View.VISIBLE);

            if (nativeType.equals("2")) {
                layout2.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.getResources().getDisplayMetrics().heightPixels * 25 / 100));
            }
            if (nativeType.equals("3")) {
                layout2.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.getResources().getDisplayMetrics().heightPixels * 50 / 100));
            }
            if (nativeType.equals("5")) {
                layout2.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.getResources().getDisplayMetrics().heightPixels * 25 / 100));
            }
        } else {
            layout2.setVisibility(View.GONE);
        }

        showNativeAdSimple(nativeAdContainer, ivNativeSpace, nativeType, admobNativeId, bgColor, facebookNativeId);
    }

    /**
     * Entry point for native slots. It records the ids for the helpers, sets container and
     * space-image visibility, and builds the platform list from the native sequence settings as
     * showBannerAd does for banners. It then shows the first entry.
     */
    public void showNativeAd(ViewGroup nativeAdContainer, ImageView ivNativeSpace, String nativeType, String admobNativeId, String bgColor, String facebookNativeId) {
        AdManager.nativeAdId = admobNativeId;
        AdManager.nativeAdIdAlt = facebookNativeId;
        if (adShowStatus == 0) {
            ivNativeSpace.setVisibility(View.VISIBLE);
            nativeAdContainer.setVisibility(View.GONE);
            return;
        }

        if (showNativeSpaceImage.equals("on")) {
            nativeAdContainer.setVisibility(View.GONE);
            ivNativeSpace.setVisibility(View.VISIBLE);
        } else {
            // && binds tighter than ||. The container is hidden when all three settings are
            // exactly "off", or for types 3 and 6 when nativety is not on. A missing key gives ""
            // rather than "off", so in that case the container stays visible.
            if (showNativeSpaceImage.equals("off") && nativeSpaceBox.equals("off") && nativeAdsOnOff.equals("off")
                    || (nativeType.equals("3") || nativeType.equals("6")) && !nativeTyOnOff.equals("on")) {
                nativeAdContainer.setVisibility(View.GONE);
            } else {
                nativeAdContainer.setVisibility(View.VISIBLE);
            }
            ivNativeSpace.setVisibility(View.GONE);
        }

        // Counts every native request that passes the ads-off check. In mode 1 it picks the first
        // platform from the alternate list; for example, counter 2 with three entries picks the
        // third.
        AdManager.nativeCounter++;
        int show_type = AdManager.prefs.getInt("app_howShowAdNative", 0);
        String android_show_sequence = AdManager.prefs.getString("app_adPlatformSequenceNative", "");
        String alternate_show_sequence = AdManager.prefs.getString("app_alernateAdShowNative", "");

        nativePlatforms = new ArrayList<>();
        if (show_type == 0 && !android_show_sequence.isEmpty()) {
            String[] temp = android_show_sequence.split(",");
            for (int i = 0; i < temp.length; i++) {
                nativePlatforms.add(temp[i]);
            }
        } else if (show_type == 1 && !alternate_show_sequence.isEmpty()) {
            String[] temp = alternate_show_sequence.split(",");
            for (int i = 0; i <= 10; i++) {
                if (nativeCounter % temp.length == i) {
                    nativePlatforms.add(temp[i]);
                }
            }
            String[] temp_add = android_show_sequence.split(",");
            for (int i = 0; i < temp_add.length; i++) {
                if (nativePlatforms.size() != 0) {
                    if (!nativePlatforms.get(0).equals(temp_add[i]))
                        nativePlatforms.add(temp_add[i]);
                }
            }
        }
        // With no sequence configured, the container keeps its placeholder and nothing loads.
        if (nativePlatforms.size() == 0) return;

        showNativePlatform(nativePlatforms.get(0), nativeAdContainer, nativeType, bgColor);
    }

    /**
     * Same as showNativeAd, except that with ads on the container is always made visible and the
     * space image hidden.
     */
    public void showNativeAdSimple(ViewGroup nativeAdContainer, ImageView ivNativeSpace, String nativeType, String admobNativeId, String bgColor, String facebookNativeId) {
        AdManager.nativeAdId = admobNativeId;
        AdManager.nativeAdIdAlt = facebookNativeId;

        if (adShowStatus == 0) {
            ivNativeSpace.setVisibility(View.VISIBLE);
            nativeAdContainer.setVisibility(View.GONE);
            return;
        }

        nativeAdContainer.setVisibility(View.VISIBLE);
        ivNativeSpace.setVisibility(View.GONE);

        AdManager.nativeCounter++;
        int show_type = AdManager.prefs.getInt("app_howShowAdNative", 0);
        String android_show_sequence = AdManager.prefs.getString("app_adPlatformSequenceNative", "");
        String alternate_show_sequence = AdManager.prefs.getString("app_alernateAdShowNative", "");

        nativePlatforms = new ArrayList<>();
        if (show_type == 0 && !android_show_sequence.isEmpty()) {
            String[] temp = android_show_sequence.split(",");
            for (int i = 0; i < temp.length; i++) {
                nativePlatforms.add(temp[i]);
            }
        } else if (show_type == 1 && !alternate_show_sequence.isEmpty()) {
            String[] temp = alternate_show_sequence.split(",");
            for (int i = 0; i <= 10; i++) {
                if (nativeCounter % temp.length == i) {
                    nativePlatforms.add(temp[i]);
                }
            }
            String[] temp_add = android_show_sequence.split(",");
            for (int i = 0; i < temp_add.length; i++) {
                if (nativePlatforms.size() != 0) {
                    if (!nativePlatforms.get(0).equals(temp_add[i]))
                        nativePlatforms.add(temp_add[i]);
                }
            }
        }
        if (nativePlatforms.size() == 0) return;

        showNativePlatform(nativePlatforms.get(0), nativeAdContainer, nativeType, bgColor);
    }

    /**
     * Posts a notification for the downloaded file, using the elite title and description in the
     * same custom layout for the collapsed and expanded states. The channel and notification ids
     * are fixed, so a repeat download replaces the earlier notification. Tapping it opens a view
     * intent on the external Download directory.
     */
    public void showDownloadNotification(Activity activity) {

        String CHANNEL_ID = "10008";
        NotificationManager mNotifyManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);

        int icon = DrawableIds.notificationImage;

        RemoteViews collapsedView = new RemoteViews(activity.getPackageName(), LayoutIds.downloadNotification);
        collapsedView.setImageViewResource(ViewIds.notificationIcon, icon);
        collapsedView.setTextViewText(ViewIds.notificationTitle, AdManager.eliteTitle);
        collapsedView.setTextViewText(ViewIds.notificationText, AdManager.eliteDescription);

        RemoteViews expandedView = new RemoteViews(activity.getPackageName(), LayoutIds.downloadNotification);
        expandedView.setImageViewResource(ViewIds.notificationIcon, icon);
        expandedView.setTextViewText(ViewIds.notificationTitle, AdManager.eliteTitle);
        expandedView.setTextViewText(ViewIds.notificationText, AdManager.eliteDescription);

        // Notification channels are required from O onward, so the channel is created there before
        // posting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, activity.getString(StringIds.notificationChannelName), NotificationManager.IMPORTANCE_HIGH);
            mNotifyManager.createNotificationChannel(notificationChannel);
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        File file = new File(Environment.getExternalStorageDirectory() + "/Download/");
        Uri data;
        // Before N a file URI is used. From N onward the plain path is parsed, which gives a URI
        // without a scheme.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            data = Uri.fromFile(file);
        } else {
            data = Uri.parse(file.getPath());
        }
        intent.setDataAndType(data, "*/*");
        // The PendingIntent is created immutable, since nothing fills in its intent later.
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        Notification mNotification = new NotificationCompat.Builder(activity, CHANNEL_ID)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setCustomContentView(collapsedView)
                .setCustomBigContentView(expandedView)
                .setSmallIcon(MipmapIds.appIcon)
                .setAutoCancel(false)
                .setContentIntent(pendingIntent)
                .build();

        if (mNotifyManager != null) {
            mNotifyManager.notify(10008, mNotification);
        }
    }

    /**
     * Resets every rotation counter to 0 and reapplies the last saved response, so a new instance
     * starts rotation from the beginning. With no saved response the field defaults stay in place.
     */
    public void loadSavedSettings() {
        String response = prefs.getString("response", "");
        SharedPreferences.Editor prefEte = prefs.edit();
        prefEte.putInt("count_admob_B", 0);
        prefEte.putInt("count_admob_I", 0);
        prefEte.putInt("count_admob_N", 0);
        prefEte.putInt("count_facebook_B", 0);
        prefEte.putInt("count_facebook_NB", 0);
        prefEte.putInt("count_facebook_I", 0);
        prefEte.putInt("count_facebook_N", 0);
        prefEte.commit();
        if (!response.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                parseAppSettings(jsonObject);
            } catch (Exception e) {
                String t = "" + e.getMessage();
            }
        }
    }

    /**
     * Shows a non-cancelable image dialog whose action image calls rateApp on an activity class
     * referenced by its full name. When no activity can handle that, it falls back to opening uri.
     * After show, the window is widened to the screen and given a transparent background.
     */
    public void showRateAppDialog(final String uri, final Activity activity) {
        final Dialog rateDialog = new Dialog(activity);
        rateDialog.setCancelable(false);
        View bannerLayout = activity.getLayoutInflater().inflate(LayoutIds.imageDialog, null);
        rateDialog.setContentView(bannerLayout);

        ImageView actionImage = (ImageView) bannerLayout.findViewById(ViewIds.dialogActionImage);
        ImageView title = (ImageView) bannerLayout.findViewById(ViewIds.dialogTitleImage);
        title.setImageResource(DrawableIds.rateTitle);

        actionImage.setImageResource(DrawableIds.rateButton);
        ImageView cross = (ImageView) bannerLayout.findViewById(ViewIds.dialogCloseImage);
        cross.setImageResource(DrawableIds.rateClose);

        actionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_activity.Z_ExitActivity.rateApp(activity);
                } catch (ActivityNotFoundException e) {
                    try {
                        Uri second = Uri.parse(uri);
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, second);
                        activity.startActivity(goToMarket);
                    } catch (ActivityNotFoundException exc) {
                    }
                }
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            rateDialog.create();
        }
        rateDialog.show();
        Window window = rateDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // ColorDrawable(0) is fully transparent, so only the layout's own images are visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Startup entry point. It resets the counters, applies the saved response and hands EXTRA_DATA
     * to the listener, then makes one decision. It redirects when redirectOtherAppStatus is 1;
     * otherwise it asks for an update when the dialog is on and this version is listed; otherwise
     * it calls onReady followed by initAds. With no saved response, no listener method is called
     * and ads are not initialised.
     */
    public void handleSavedSettings(SettingsListener listener, int versionCode) {
        String response = prefs.getString("response", "");
        SharedPreferences.Editor prefEte = prefs.edit();
        prefEte.putInt("count_admob_B", 0);
        prefEte.putInt("count_admob_I", 0);
        prefEte.putInt("count_admob_N", 0);
        prefEte.putInt("count_facebook_B", 0);
        prefEte.putInt("count_facebook_NB", 0);
        prefEte.putInt("count_facebook_I", 0);
        prefEte.putInt("count_facebook_N", 0);
        prefEte.commit();
        if (!response.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                parseAppSettings(jsonObject);
                try {
                    // A missing EXTRA_DATA skips only onExtraData. Invalid JSON skips parsing too,
                    // and the decision below then runs on the values already in the fields.
                    listener.onExtraData(jsonObject.getJSONObject("EXTRA_DATA"));
                    jsonObject.getJSONObject("EXTRA_DATA").toString();
                } catch (Exception er) {
                    er.getMessage();
                }
            } catch (Exception e) {
            }
            if (AdManager.redirectOtherAppStatus == 1) {
                listener.onRedirectApp(prefs.getString("app_newPackageName", ""));
            } else if (AdManager.updateAppDialogStatus == 1 && isUpdateRequired(versionCode)) {
                // The update link is the Play Store page of this app's own package.
                listener.onUpdateApp("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            } else {
                listener.onReady();
                initAds();
            }
        }
    }

    // True when the running version code is listed in the saved version codes
    private static boolean isUpdateRequired(int currentVersionCode) {
        // Matching is exact against the saved comma list: "12,13" with version 13 returns true,
        // but "12, 13" does not, because that entry is " 13". The update status is read from
        // preferences, not from the field.
        if (prefs.getInt("app_updateAppDialogStatus", 0) == 1) {
            String[] versionCodes = prefs.getString("app_versionCode", "").split(",");
            try {
                if (Arrays.asList(versionCodes).contains("" + currentVersionCode)) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Same non-cancelable image dialog as the rate dialog, with the link images. The action opens
     * uri and ignores a missing handler.
     */
    public void showLinkDialog(final String uri, final Activity activity) {
        final Dialog linkDialog = new Dialog(activity);
        linkDialog.setCancelable(false);
        View bannerLayout = activity.getLayoutInflater().inflate(LayoutIds.imageDialog, null);
        linkDialog.setContentView(bannerLayout);

        ImageView actionImage = (ImageView) bannerLayout.findViewById(ViewIds.dialogActionImage);
        ImageView title = (ImageView) bannerLayout.findViewById(ViewIds.dialogTitleImage);
        title.setImageResource(DrawableIds.linkTitle);

        actionImage.setImageResource(DrawableIds.linkButton);
        ImageView cross = (ImageView) bannerLayout.findViewById(ViewIds.dialogCloseImage);
        cross.setImageResource(DrawableIds.linkClose);

        actionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Uri second = Uri.parse(uri);
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, second);
                    activity.startActivity(goToMarket);
                } catch (ActivityNotFoundException exc) {
                }
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            linkDialog.create();
        }

        linkDialog.show();
        Window window = linkDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Parses the "Advertise_List" array from the "ad_pref" file into AdData objects. Entries
     * before a malformed one are kept, and an empty or missing string gives an empty list.
     */
    public List<AdData> loadAdvertiseList() {
        List<AdData> advlist = new ArrayList<AdData>();
        SharedPreferences pref = activity.getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(pref.getString("Advertise_List", ""));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                AdData currentAd = new AdData();
                currentAd.setAdId(json.getInt("ad_id"));
                currentAd.setAppName(json.getString("app_name"));
                currentAd.setAppPackageName(json.getString("app_packageName"));
                currentAd.setAppLogo(json.getString("app_logo"));
                currentAd.setAppBanner(json.getString("app_banner"));
                currentAd.setAppShortDescription(json.getString("app_shortDecription"));
                currentAd.setAppRating(json.getString("app_rating"));
                currentAd.setAppDownload(json.getString("app_download"));
                currentAd.setAppAdFormat(json.getString("app_AdFormat"));
                advlist.add(currentAd);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return advlist;
    }

    /**
     * Builds exit more-apps items from "MORE_APP_EXIT", skipping this app's package and marking
     * whether each package is installed. Rating and size are random texts cut to three characters.
     * A rating draw lies between 4.3 and about 5.09, so 4.73 gives "4.7". A size draw lies between
     * 4.3 and about 12.09, so 9.51 gives "9.5 MB" and 10.7 gives "10. MB".
     */
    public ArrayList<MoreAppItem> loadExitMoreApps() {
        ArrayList<MoreAppItem> result = new ArrayList<MoreAppItem>();
        SharedPreferences pref = activity.getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(pref.getString("MORE_APP_EXIT", ""));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                if (!json.getString("app_packageName").equals(activity.getPackageName())) {
                    String rating = ("" + (Math.random() * 0.79f + 4.3f)).substring(0, 3);
                    String size = ("" + (Math.random() * 7.79f + 4.3f)).substring(0, 3) + " MB";
                    MoreAppItem more_app = new MoreAppItem(json.getString("app_id"), json.getString("app_name"),
                            json.getString("app_packageName"), json.getString("app_logo"), json.getString("app_status"),
                            rating, size, isPackageInstalled(activity, json.getString("app_packageName")));
                    result.add(more_app);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same parsing for the splash list stored under "MORE_APP_SPLASH".
     */
    public ArrayList<MoreAppItem> loadSplashMoreApps() {
        ArrayList<MoreAppItem> result = new ArrayList<MoreAppItem>();
        SharedPreferences pref = activity.getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(pref.getString("MORE_APP_SPLASH", ""));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                if (!json.getString("app_packageName").equals(activity.getPackageName())) {
                    String rating = ("" + (Math.random() * 0.79f + 4.3f)).substring(0, 3);
                    String size = ("" + (Math.random() * 7.79f + 4.3f)).substring(0, 3) + " MB";
                    MoreAppItem more_app = new MoreAppItem(json.getString("app_id"), json.getString("app_name"),
                            json.getString("app_packageName"), json.getString("app_logo"), json.getString("app_status"),
                            rating, size, isPackageInstalled(activity, json.getString("app_packageName")));
                    result.add(more_app);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Completes at once when ads are off or the saved app-open status is false. Otherwise, with
     * custom interstitials on and neither the index-1 interstitial id nor the app-open id equal to
     * "na" in any case, it starts a custom AppOpen ad and leaves completion to that activity.
     * Every other case completes now.
     */
    public void showAppOpenAd(final Context context, AppOpenCallback callback) {
        appOpenCallback = callback;
        if (adShowStatus == 0) {
            if (callback != null) {
                callback.onComplete();
                appOpenCallback = null;
            }
            return;
        }
        // Reopens preferences from the static activity, replacing the shared prefs field.
        prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        if (!prefs.getBoolean("app_AppOpenAdStatus", false)) {
            finishAppOpenCallback();
            return;
        }
        if (!interstitialAdIds[1].equalsIgnoreCase("na") && !appOpenAdIds[1].equalsIgnoreCase("na")
                && customAdsInterstitialOnOff.equals("on")) {
            AdData custom_ad = getInstance(activity).getAdvertiseForType("AppOpen");
            if (custom_ad != null) {
                CustomIntAds_Activity.start(activity, appOpenCallback, custom_ad);
                return;
            }
        }
        finishAppOpenCallback();
    }

    /**
     * Places a preloaded banner into a fresh container layout: the first slot if loaded, else the
     * second, and immediately starts a replacement for the one used. With neither loaded, it calls
     * loadAdMobBannerInto, whose view is not placed now but becomes the next preload; only a load
     * failure moves to the next platform. An empty admobBannerAdId or AdMob off skips straight to
     * the next platform.
     */
    private void showAdMobBanner(ViewGroup bannerAdContainer) {
        if (!admobBannerAdId.isEmpty() && admobShowAdStatus != 0) {
            View adContainer = activity.getLayoutInflater().inflate(LayoutIds.bannerAdLayout, null);
            FrameLayout bannerContainer = (FrameLayout) adContainer.findViewById(ViewIds.bannerContainer);
            LinearLayout layBanner = (LinearLayout) adContainer.findViewById(ViewIds.spaceBoxLayout);
            bannerAdContainer.removeAllViews();
            bannerAdContainer.addView(adContainer);

            if (AdManager.bannerNativeSpaceBox.equals("on")) {
                layBanner.setVisibility(View.VISIBLE);
            } else {
                layBanner.setVisibility(View.GONE);
            }
            // The placeholder box hides once a real banner is placed.
            if (AdManager.bannerAdLoaded) {
                bannerContainer.addView(AdManager.bannerAdView);
                layBanner.setVisibility(View.GONE);
                AdManager.bannerAdLoaded = false;
                // Reassigning bannerAdView leaves the placed view in this container and prepares a
                // new one for the next call.
                loadAdMobBannerInto(bannerContainer, AdManager.bannerAdIds[1]);
            } else if (AdManager.secondBannerAdLoaded) {
                bannerContainer.addView(AdManager.secondBannerAdView);
                layBanner.setVisibility(View.GONE);
                AdManager.secondBannerAdLoaded = false;
                loadAdMobSecondBanner();
            } else {
                AdManager.bannerAdLoaded = false;
                loadAdMobBannerInto(bannerContainer, AdManager.bannerAdIds[1]);
            }
            return;
        }
        showNextBanner(bannerAdContainer);
    }

    /**
     * AdMob rotates the id in modes 0 and 2, or for "random", and then shows a preloaded banner.
     * Audience Network only rotates its id before passing on. The custom platform shows the
     * banner-logo ad when customAdsNativeBanner is on and returns either way, ending the chain.
     */
    public void showBannerPlatform(String app_showOn, ViewGroup bannerAdContainer) {
        if (app_showOn.equals(PLATFORM_ADMOB) && AdManager.admobShowAdStatus == 1) {
            if ((admobLoadAdIdsType == 0 || admobLoadAdIdsType == 2 || admobBannerAdId.equals("random")) && !admobBannerAdId.isEmpty()) {
                admobBannerAdId = getRotatedAdId(PLATFORM_ADMOB, "B");
            }
            showAdMobBanner(bannerAdContainer);
        } else {
            if (app_showOn.equals(PLATFORM_FACEBOOK) && AdManager.facebookShowAdStatus == 1) {
                if ((facebookLoadAdIdsType == 0 || facebookLoadAdIdsType == 2 || facebookBannerAdId.equals("random")) && !facebookBannerAdId.isEmpty()) {
                    facebookBannerAdId = getRotatedAdId(PLATFORM_FACEBOOK, "B");
                }
            } else if (app_showOn.equals(PLATFORM_CUSTOM) && AdManager.customShowAdStatus == 1) {
                if (customAdsNativeBannerOnOff.equals("on")) {
                    showBannerLogoAd(activity, bannerAdContainer, jsonData);
                }
                return;
            }
            showNextBanner(bannerAdContainer);
        }
    }

    /**
     * Wraps the banner in a layout with an optional placeholder box sized to the last loaded
     * banner. For example, 320 by 50 dp at density 2.0 gives 640 by 100 px, with the 0.5 rounding
     * to the nearest pixel. Visibility follows the banner toggles, then showBannerAd fills the
     * inner container.
     */
    public void showBannerAdLayout(ViewGroup adLayout, String admobBannerId, String facebookBannerId) {
        View adContainer = activity.getLayoutInflater().inflate(LayoutIds.bannerAdLayout, null);
        FrameLayout bannerContainer = (FrameLayout) adContainer.findViewById(ViewIds.bannerContainer);
        LinearLayout layBanner = (LinearLayout) adContainer.findViewById(ViewIds.spaceBoxLayout);
        if (AdManager.bannerNativeSpaceBox.equals("on")) {
            layBanner.setVisibility(View.VISIBLE);

            // The size is known only after a banner has loaded; before that, the box keeps its
            // layout size.
            if (bannerAdHeight != 0 && bannerAdWidth != 0) {
                float scale = activity.getResources().getDisplayMetrics().density;
                int width_px = (int) (bannerAdWidth * scale + 0.5f);
                int height_px = (int) (bannerAdHeight * scale + 0.5f);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width_px, height_px);
                layBanner.setLayoutParams(params);
                params.gravity = Gravity.CENTER;
            }
        } else {
            layBanner.setVisibility(View.GONE);
        }
        adLayout.removeAllViews();
        adLayout.addView(adContainer);
        if (AdManager.nativeBannerOnOff.equals("on") || AdManager.customAdsNativeBannerOnOff.equals("on") || AdManager.bannerNativeSpaceBox.equals("on")) {
            adLayout.setVisibility(View.VISIBLE);
        } else {
            adLayout.setVisibility(View.GONE);
        }
        showBannerAd(bannerContainer, admobBannerId, facebookBannerId);
    }

    /**
     * Records the ids and returns without showing when offline or with ads off. Otherwise it
     * builds the banner platform list from the saved mode and sequences and shows the first entry.
     * In mode 1 the alternate list picks the first platform by bannerCounter; for example, counter
     * 3 with two entries picks index 1. The saved sequence supplies the rest.
     */
    public void showBannerAd(ViewGroup bannerAdContainer, String android_bannerId, String facebook_bannerId) {
        admobBannerAdId = android_bannerId;
        facebookBannerAdId = facebook_bannerId;
        if (!isNetworkConnected(activity)) return;
        if (adShowStatus == 0) return;
        AdManager.bannerCounter = AdManager.bannerCounter + 1;
        int show_type = AdManager.prefs.getInt("app_howShowAdBanner", 0);
        String android_show_sequence = AdManager.prefs.getString("app_adPlatformSequenceBanner", "");
        String alternate_show_sequence = AdManager.prefs.getString("app_alernateAdShowBanner", "");
        bannerPlatforms = new ArrayList<>();
        if (show_type == 0 && !android_show_sequence.isEmpty()) {
            String[] temp = android_show_sequence.split(",");
            for (int i = 0; i < temp.length; i++) {
                bannerPlatforms.add(temp[i]);
            }
        } else if (show_type == 1 && !alternate_show_sequence.isEmpty()) {
            String[] temp = alternate_show_sequence.split(",");
            for (int i = 0; i <= 10; i++) {
                if (bannerCounter % temp.length == i) {
                    bannerPlatforms.add(temp[i]);
                }
            }
            String[] temp_add = android_show_sequence.split(",");
            for (int i = 0; i < temp_add.length; i++) {
                if (bannerPlatforms.size() != 0) {
                    if (!bannerPlatforms.get(0).equals(temp_add[i]))
                        bannerPlatforms.add(temp_add[i]);
                }
            }
        }
        if (bannerPlatforms.size() == 0) return;
        showBannerPlatform(bannerPlatforms.get(0), bannerAdContainer);
    }

    public void showAppOpen(Context context, AppOpenCallback callback) {
        showAppOpenAd(context, callback);
    }

    /**
     * With showoneinterandnative on, the callback completes immediately and appOpenCallback is
     * left untouched. Otherwise the arguments are passed on; note that showInterstitialAd takes
     * clickInterval before platformSequence.
     */
    public void showInterstitialIfAllowed(int imageResId, Context context, AppOpenCallback callback, String platformSequence, int clickInterval) {
        if (AdManager.showOneInterAndNative.equals("on")) {
            if (callback != null) {
                callback.onComplete();
            }
        } else {
            showInterstitialAd(imageResId, context, callback, clickInterval, platformSequence);
        }
    }

    /**
     * Ignores clickInterval and passes 0, so every call takes the full platform path.
     */
    public void showInterstitialNow(int imageResId, Context context, AppOpenCallback callback, String platformSequence, int clickInterval) {
        showInterstitialAd(imageResId, context, callback, 0, platformSequence);
    }

    public void finishAppOpenCallback() {
        // Reads the field into a local, runs the callback once and clears the field, so a second
        // finish for the same flow does nothing.
        AppOpenCallback callback = appOpenCallback;
        if (callback != null) {
            callback.onComplete();
            appOpenCallback = null;
        }
    }

    /**
     * Tries one platform for the pending interstitial. A ready ad is shown, either directly or
     * after the loading dialog, and inter2 and dialogInter3 act as AdMob fallbacks. Otherwise a
     * reload starts and control moves to showNextInterstitial. Completion comes from the ad's
     * dismissal callback or from the end of the chain.
     */
    private void showInterstitialDialog(int imageResId, String platformsNext, Context context) {

        dialog = new Dialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View bannerLayout = inflater.inflate(LayoutIds.adLoadingDialog, null);
        dialog.setContentView(bannerLayout);
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView imageView = (ImageView) bannerLayout.findViewById(ViewIds.appBannerImage);
        imageView.setImageResource(imageResId);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // AdMob path: with dialogBeforeAdShow 1, the loading dialog shows for dialogTimeoutSeconds
        // before the ad.
        if (platformsNext.equals(PLATFORM_ADMOB) && AdManager.admobShowAdStatus == 1) {
            if (interstitialAd != null) {
                if (dialogBeforeAdShow != 1) {
                    interstitialAd.show((Activity) context);
                    return;
                }
                dialog.show();
                // The timer runs dialogTimeoutSeconds * 1000 ms with 10 ms ticks, and only
                // onFinish acts.
                new CountDownTimer(dialogTimeoutSeconds * 1000, 10) {
                    public void onTick(long millisUntilFinished) {
                        long millis = millisUntilFinished / 10 / dialogTimeoutSeconds;
                    }

                    public void onFinish() {
                        dialog.dismiss();
                        interstitialAd.show((Activity) context);
                    }
                }.start();
                return;
            }
            // First fallback: the preloaded inter2 ad, shown on the static activity.
            if (inter2.equals("on") && !interstitialAdIds[1].isEmpty() && inter2InterstitialAd != null) {
                inter2InterstitialAd.show(AdManager.activity);
                return;
            }

            // Second fallback: shows its own loading dialog and starts a fresh load. The ad is
            // shown only if it loaded before the timer ends; otherwise the next platform is tried.
            if (dialogInter3.equals("on") && !interstitialAdIds[1].isEmpty()) {
                Dialog dialogq = new Dialog(AdManager.activity);
                View bannerLayoutq = LayoutInflater.from(AdManager.activity).inflate(LayoutIds.adLoadingDialog, null);
                dialogq.setContentView(bannerLayoutq);
                dialogq.setCancelable(false);
                dialogq.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ImageView imageViewq = (ImageView) bannerLayoutq.findViewById(ViewIds.appBannerImage);
                imageViewq.setImageResource(imageResId);
                dialogq.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialogq.show();
                loadDialogInterstitial(AdManager.activity);
                new CountDownTimer(dialogTimeoutSeconds * 1000, 10) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        dialogq.dismiss();
                        if (dialogInterstitialAd != null) {
                            dialogInterstitialAd.show(AdManager.activity);
                        } else {
                            showNextInterstitial(imageResId, context);
                        }
                    }
                }.start();
                return;
            }

            // No ad is ready, so a reload starts for later, rewinding to the first stored id in
            // mode 2, and control falls through to the next platform below.
            if (admobLoadAdIdsType == 2) adMobInterstitialId = getStoredAdId(PLATFORM_ADMOB, "I", "First");
            if (!adMobInterstitialId.isEmpty()) {
                loadAdMobInterstitial((Activity) context, adMobInterstitialId);
            }
        } else if (platformsNext.equals(PLATFORM_FACEBOOK) && AdManager.facebookShowAdStatus == 1 && facebookInterstitialAd != null) {
            if (facebookInterstitialAd.isAdLoaded()) {
                if (dialogBeforeAdShow != 1) {
                    facebookInterstitialAd.show();
                    return;
                }
                dialog.show();
                // Same dialog delay, with 100 ms ticks.
                new CountDownTimer(dialogTimeoutSeconds * 1000, 100) {
                    public void onTick(long millisUntilFinished) {
                        long millis = millisUntilFinished / 10 / dialogTimeoutSeconds;
                    }

                    public void onFinish() {
                        dialog.dismiss();
                        facebookInterstitialAd.show();
                    }
                }.start();
                return;
            }
            // Not loaded yet, so a reload starts and control falls through to the next platform.
            if (facebookLoadAdIdsType == 2) facebookInterstitialId = getStoredAdId(PLATFORM_FACEBOOK, "I", "First");
            loadFacebookInterstitial((Activity) context, facebookInterstitialId);
        } else if (platformsNext.equals(PLATFORM_CUSTOM) && AdManager.customShowAdStatus == 1) {

            // Custom interstitials are off, so the callback completes now instead of trying the
            // remaining platforms.
            if (!customAdsInterstitialOnOff.equals("on")) {
                finishAppOpenCallback();
                return;
            }
            final AdData custom_ad = getInstance(activity).getAdvertiseForType("Interstitial");
            // A started custom ad takes over completion. A missing ad or a start failure falls
            // through to the next platform.
            if (custom_ad != null) {
                try {
                    CustomIntAds_Activity.start(activity, appOpenCallback, custom_ad);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached for a failed platform, a platform whose status is off, or an unknown name.
        showNextInterstitial(imageResId, context);
    }

    /**
     * Loads the interstitialAdIds[1] unit into dialogInterstitialAd without checking any toggle.
     * The dialogInter3 timer decides whether it is used, and a dismissal completes the pending
     * caller.
     */
    public void loadDialogInterstitial(final Activity activity) {
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, interstitialAdIds[1],
                adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {

                    @Override
                    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                        dialogInterstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                        dialogInterstitialAd = ad;
                        dialogInterstitialAd.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Cleared when shown, so a spent ad is not shown again.
                                dialogInterstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                finishAppOpenCallback();
                            }
                        });
                    }

                });
    }

    /**
     * Preloads the inter2 ad when an index-1 interstitial id exists. The listener reloads it after
     * each show.
     */
    public void loadInter2Interstitial(final Activity activity) {
        if (interstitialAdIds[1] != null && !interstitialAdIds[1].isEmpty()) {
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, interstitialAdIds[1],
                    adRequest, new InterstitialListener(activity));
        }
    }

    /**
     * Keeps inter2InterstitialAd filled. It stores each loaded ad and completes the pending caller
     * on dismissal. On show, it clears the field and starts the next load with the same activity.
     */
    private class InterstitialListener extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {

        final Activity activity;

        InterstitialListener(Activity activity) {
            this.activity = activity;
        }

        /**
         * A failed load leaves no inter2 ad, so showInterstitialDialog skips that fallback.
         */
        @Override
        public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
            super.onAdFailedToLoad(error);
            inter2InterstitialAd = null;
        }

        @Override
        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
            super.onAdLoaded(interstitialAd);
            inter2InterstitialAd = interstitialAd;
            inter2InterstitialAd.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    finishAppOpenCallback();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    inter2InterstitialAd = null;
                    loadInter2Interstitial(activity);
                }
            });
        }
    }

    /**
     * Run by the redirect dialogs only when the user taps YES.
     */
    public interface RedirectCallback {
        void onConfirm();
    }

    /**
     * Downloads eliteLink on a background thread to the external Download directory as
     * "<eliteTitle>.apk". A progress dialog shows from onPreExecute until onPostExecute. Success
     * posts the download notification and a toast with the path; any failure shows an error toast.
     */
    class ApkDownloadTask extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                URL url = new URL(eliteLink);
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");
                c.connect();
                downloadDir = Environment.getExternalStorageDirectory() + "/Download/";
                File dir = new File(downloadDir);
                // mkdirs creates the directory and any missing parents.
                dir.mkdirs();
                File file = new File(dir, eliteTitle + ".apk");
                String dirPath = dir.getCanonicalPath() + File.separator;
                // The canonical-path check rejects a title that resolves outside the directory;
                // for example, "../x" returns false without writing.
                if (!file.getCanonicalPath().startsWith(dirPath)) {
                    return false;
                }
                // An earlier file with the same name is deleted before writing.
                if (file.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    file.delete();
                }
                FileOutputStream fos = new FileOutputStream(file);

                InputStream is = c.getInputStream();

                byte[] buffer = new byte[1024];
                int len1;
                // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                while ((len1 = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len1);
                }
                fos.close();
                is.close();
                return true;
            } catch (Exception e) {
                // Any exception, such as a malformed link or a failed connection, reports failure.
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            // progressDialog was created in onPreExecute, which AsyncTask always runs before
            // doInBackground.
            progressDialog.dismiss();
            if (success) {
                showDownloadNotification(activity);
                Toast.makeText(activity, "Download Successfully!" + "path:" + Environment.getExternalStorageDirectory() + "/Download/" + eliteTitle + ".apk", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity, "Error: Try Again", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(progress[0]);
            String msg = "";
            // Values above 99 switch the message to "Finishing... ", and others show text like
            // "Downloading... 42%".
            if (progress[0] > 99) {
                msg = "Finishing... ";
            } else {
                msg = "Downloading... " + progress[0] + "%";
            }
            progressDialog.setMessage(msg);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Non-cancelable and indeterminate, so the user waits until the download ends.
            progressDialog = new ProgressDialog(activity);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Downloading...");
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    /**
     * Requests all three permissions under request code 100 when any is missing. The result
     * arrives later in the activity's permission callback.
     */
    public void requestStoragePermission() {
        if (!hasPermissions(activity, storagePermissions)) {
            ActivityCompat.requestPermissions(activity, storagePermissions, 100);
        }
    }

    /**
     * Handles a tap on a banner-logo entry by position. A web link opens in a Custom Tab. A
     * package opens the installed app through its launch intent, or its store page when it is not
     * installed or starting fails. With thirdpartydialog on, the user confirms first.
     */
    class ItemClickListener implements View.OnClickListener {
        int pos;
        Activity activity;

        public ItemClickListener(int pos, Activity activity) {
            this.pos = pos;
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // The entry is read at tap time, so a rebuilt bannerLogoList changes which entry this
            // position refers to.
            String value = bannerLogoList.get(pos).getAppPackageName();
            String platform_app = value.contains("http") ? "Web" : "Google Play";
            if (AdManager.thirdPartyDialog.equals("on")) {
                showRedirectConfirm(activity, platform_app, new RedirectCallback() {
                    @Override
                    public void onConfirm() {
                        Intent intent;
                        if (value.contains("http")) {
                            openCustomTab(activity, value);
                        } else {
                            try {
                                // getLaunchIntentForPackage returns null when the package is
                                // missing or has no launcher activity, which leads to the store
                                // page.
                                intent = activity.getPackageManager().getLaunchIntentForPackage(value);
                                if (intent != null) {
                                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    activity.startActivity(intent);
                                } else {
                                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getPlayStoreUrl(value)));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    activity.startActivity(intent);
                                }
                            } catch (Exception e) {
                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getPlayStoreUrl(value)));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(intent);
                            }
                        }
                    }
                });
            } else {
                Intent intent;
                if (value.contains("http")) {
                    openCustomTab(activity, value);
                } else {
                    try {
                        intent = activity.getPackageManager().getLaunchIntentForPackage(value);
                        if (intent != null) {
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                        } else {
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getPlayStoreUrl(value)));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                        }
                    } catch (Exception e) {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getPlayStoreUrl(value)));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * Same behaviour for the install button of a banner-logo entry.
     */
    class ItemButtonListener implements View.OnClickListener {
        int pos;
        Activity activity;

        public ItemButtonListener(int pos, Activity activity) {
            this.pos = pos;
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            String value = bannerLogoList.get(pos).getAppPackageName();
            String platform_app = value.contains("http") ? "Web" : "Google Play";
            if (AdManager.thirdPartyDialog.equals("on")) {
                showRedirectConfirm(activity, platform_app, new RedirectCallback() {
                    @Override
                    public void onConfirm() {
                        Intent intent;
                        if (value.contains("http")) {
                            openCustomTab(activity, value);
                        } else {
                            try {
                                intent = activity.getPackageManager().getLaunchIntentForPackage(value);
                                if (intent != null) {
                                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    activity.startActivity(intent);
                                } else {
                                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getPlayStoreUrl(value)));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    activity.startActivity(intent);
                                }
                            } catch (Exception e) {
                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getPlayStoreUrl(value)));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(intent);
                            }
                        }
                    }
                });
            } else {
                // Without the dialog the same launch, store or web steps run at once.
                Intent intent;
                if (value.contains("http")) {

                    openCustomTab(activity, value);

                } else {
                    try {
                        intent = activity.getPackageManager().getLaunchIntentForPackage(value);
                        if (intent != null) {
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                        } else {
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getPlayStoreUrl(value)));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                        }
                    } catch (Exception e) {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getPlayStoreUrl(value)));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                }
            }
        }
    }

}
