/*
 * Launch screen: it animates the logo and text, then on every resume runs the inherited splash
 * flow with this app's version code. On success it leaves in one of three ways: at once, after an
 * app-open ad, or after a 4-second wait and an interstitial. When vpnScreen is "on" it also
 * configures the VPN SDK, and it opens VPNMainActivity whenever no VPN network is up. Otherwise
 * openNextActivity picks the skip-splash screen if more-apps items exist, else the second splash,
 * else ContinueActivity or CSFW_TextActivity. The delayed interstitial waits on a handler that
 * onPause clears.
 */
package tool.video.font.style.chatstyle.whats.textstyle.SplashExit.activities;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.HydraTransportConfig;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.TransportConfig;
import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.sdk.UnifiedSDKConfig;
import com.northghost.caketube.OpenVpnTransportConfig;
import com.personal.adsdk.AdBaseActivity;
import com.personal.adsdk.AdManager;
import com.personal.adsdk.AppOpenManager;
import com.personal.adsdk.Globals;
import com.personal.adsdk.MoreAppItem;
import com.personal.adsdk.AppOpenCallback;
import com.personal.adsdk.SplashCallback;
import config.PlatformSettings;
import utils.RateHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import tool.video.font.style.chatstyle.whats.textstyle.CSFW_TextActivity;
import tool.video.font.style.chatstyle.whats.textstyle.ContinueActivity;
import tool.video.font.style.chatstyle.whats.textstyle.R;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_NetworkChangeReceiver;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_activity.Z_SkipSplashActivity;
import tool.video.font.style.chatstyle.whats.textstyle.VPN.VPNMainActivity;

public class S_SplashScreen extends AdBaseActivity {

    /**
     * Set from the launching intent's "Activity" extra, and only when vpnScreen is "on".
     * getStringExtra returns null when the extra is absent, so this may become null.
     */
    public static String activityExtra = "";
    /**
     * Set to the most recently created instance in onCreate. Nothing here clears it.
     */
    public static S_SplashScreen instance;
    /**
     * Set only by setupVpnSdk, so it stays null while vpnScreen is not "on".
     */
    UnifiedSDK unifiedSdk;
    private Z_NetworkChangeReceiver networkReceiver;
    private ArrayList<MoreAppItem> adList;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * delayed runnable runs on the UI thread.
     */
    private final Handler handler = new Handler();

    // Checks whether a VPN network is connected or connecting
    private boolean isNetworkConnected() {
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // requireNonNull throws NullPointerException if the connectivity service is absent. A null
        // NetworkInfo for TYPE_VPN means there is no VPN network, so the method returns false.
        NetworkInfo mNetworkInfo = Objects.requireNonNull(connMgr).getNetworkInfo(ConnectivityManager.TYPE_VPN);
        return mNetworkInfo != null && mNetworkInfo.isConnectedOrConnecting();
    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = getResources().getString(R.string.app_name);
            String channelDescription = getResources().getString(R.string.app_name) + "notification";
            // The channel id is the package name, the same id setupVpnSdk gives the VPN
            // notification config, and setupVpnSdk calls this method first. Below API 26 no
            // channel is created.
            NotificationChannel notificationChannel = new NotificationChannel(getPackageName(), channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(channelDescription);
            getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Left empty, so Back does nothing while the splash is showing.
     */
    @Override
    public void onBackPressed() {

    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        // Called before super.onCreate and setContentView, because a window feature cannot be
        // requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.s_activity_splash_screen);

        Animation anim = AnimationUtils.loadAnimation(this,
                R.anim.s_scale_alpha_1);
        findViewById(R.id.iv_logo).startAnimation(anim);
        Animation anim2 = AnimationUtils.loadAnimation(this,
                R.anim.s_scale_alpha_2);
        findViewById(R.id.iv_text2).startAnimation(anim2);
        S_SplashScreen.instance = this;

    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(networkReceiver);
        // onResume runs the flow again and posts a new wait.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        networkReceiver = new Z_NetworkChangeReceiver(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        RateHelper.register(this);
        // The flow starts on every onResume, so returning to this screen before it has navigated
        // away runs the whole flow again.
        runSplashFlow(this, getVersionCode(), new SplashCallback() {
            @Override
            public void onSuccess() {
                SharedPreferences shp = getSharedPreferences(getPackageName(), MODE_PRIVATE);
                // Both reads use the preference file named after the package. The flag defaults to
                // false and the id to empty, so with nothing stored the first condition below is
                // false.
                boolean adAvail = shp.getBoolean("app_AppOpenAdStatus", false);
                SharedPreferences share2 = getSharedPreferences(getPackageName(), MODE_PRIVATE);
                String adId = share2.getString("AppOpenID1", "");
                if (AdManager.vpnScreen.equals("on")) {
                    activityExtra = getIntent().getStringExtra("Activity");
                    setupVpnSdk();
                    PackageManager packageManager = getPackageManager();
                    try {
                        packageManager.getPackageInfo(getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                // With appOpenSplash not "on", adId is cleared and adFailed is reset. The else
                // branch's first case then always runs: load a default ad, initialise
                // interstitials and show one after 4 seconds.
                if (!AdManager.appOpenSplash.equals("on")) {
                    adId = "";
                    AppOpenManager.adFailed = false;
                }
                // Example: with the flag true, an id stored, the device online and adFailed false,
                // proceed runs at once. With adFailed true instead, a default ad is loaded and
                // showOpenAd runs.
                if (adAvail && !adId.isEmpty() && Globals.isOnline(S_SplashScreen.this)) {
                    if (!AppOpenManager.adFailed) {
                        if (noInternetMode && !Globals.isOnline(S_SplashScreen.this)) {
                            Toast.makeText(S_SplashScreen.this, "Please enable internet connection to further proceed!", Toast.LENGTH_SHORT).show();
                        } else {
                            proceed();
                        }
                    } else {
                        if (noInternetMode && !Globals.isOnline(S_SplashScreen.this)) {
                            Toast.makeText(S_SplashScreen.this, "Please enable internet connection to further proceed!", Toast.LENGTH_SHORT).show();
                            // Returning here skips showOpenAd, so the screen stays put until a
                            // later resume runs the flow again.
                            return;
                        } else {
                            AppOpenManager manager = new AppOpenManager();
                            manager.loadDefaultAd();
                        }
                        showOpenAd();
                    }
                } else {
                    if (!AppOpenManager.adFailed) {
                        AppOpenManager openAdManager = new AppOpenManager();
                        openAdManager.loadDefaultAd();
                        AdManager.getInstance(S_SplashScreen.this).initInterstitialAds(S_SplashScreen.this, AdManager.interstitialAdIds[1], AdManager.facebookInterstitialIds[0]);
                        // The 4000 ms wait separates initInterstitialAds from showInterstitialAd.
                        // If onPause clears the handler first, the runnable never runs.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (noInternetMode && !Globals.isOnline(S_SplashScreen.this)) {
                                    Toast.makeText(S_SplashScreen.this, "Please enable internet connection to further proceed!", Toast.LENGTH_SHORT).show();
                                } else {
                                    showInterstitialAd();
                                }
                            }
                        }, 4000);
                    } else {
                        if (noInternetMode && !Globals.isOnline(S_SplashScreen.this)) {
                            Toast.makeText(S_SplashScreen.this, "Please enable internet connection to further proceed!", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            AppOpenManager manager = new AppOpenManager();
                            manager.loadDefaultAd();
                        }
                        showOpenAd();
                    }

                }
            }


            @Override
            public void onFailure() {
                // On failure a fresh S_SplashScreen is started and this one finishes, so the flow
                // runs again in the new instance.
                startActivity(new Intent(S_SplashScreen.this, S_SplashScreen.class));
                finish();
            }

            @Override
            public void onRedirect(String redirectUrl) {
                AdManager.getInstance(S_SplashScreen.this).showRateAppDialog(redirectUrl, S_SplashScreen.this);
            }

            @Override
            public void onUpdate(String updateUrl) {
                AdManager.getInstance(S_SplashScreen.this).showLinkDialog(updateUrl, S_SplashScreen.this);
            }

            // Extra data from the flow is ignored.
            @Override
            public void onExtraData(JSONObject extraData) {

            }
        });

    }

    private void showInterstitialAd() {
        AdManager.getInstance(S_SplashScreen.this).showInterstitialNow(R.mipmap.ic_launcher, S_SplashScreen.this, new AppOpenCallback() {
            @Override
            public void onComplete() {
                proceedAfterSplash();

            }
        }, "", 0);
    }

    private void showOpenAd() {
        AdManager.getInstance(S_SplashScreen.this).showAppOpen(S_SplashScreen.this, new AppOpenCallback() {
            @Override
            public void onComplete() {
                proceedAfterSplash();
            }
        });
    }

    private void proceed() {
        proceedAfterSplash();
    }

    private void proceedAfterSplash() {
        // Example: with vpnScreen "on" and no VPN connected or connecting, VPNMainActivity opens.
        // With vpnScreen off, or with a VPN already up, openNextActivity picks the screen.
        if (AdManager.vpnScreen.equals("on") && !isNetworkConnected()) {
            startActivity(new Intent(S_SplashScreen.this, VPNMainActivity.class));
            finish();
        } else {
            openNextActivity();
        }
    }

    private void openNextActivity() {
        Intent intent = null;
        adList = AdManager.getInstance(S_SplashScreen.this).loadSplashMoreApps();
        // Checks run in order: more-apps items first, then splashScreen, then mainScreenExtra.
        // Example: one item with splashScreen "on" still opens Z_SkipSplashActivity. Every branch
        // finishes this screen.
        if (adList != null && adList.size() != 0 && !adList.isEmpty()) {
            intent = new Intent(this, Z_SkipSplashActivity.class);
            startActivity(intent);
            finish();

        } else if (AdManager.splashScreen.equals("on")) {
            intent = new Intent(this, S_SecondSplashActivity.class);
            startActivity(intent);
            finish();
        } else {
            if (AdManager.mainScreenExtra.equals("on")) {
                intent = new Intent(this, ContinueActivity.class);
                startActivity(intent);
                finish();
            } else {
                PlatformSettings.selectedPlatform = "m";
                intent = new Intent(this, CSFW_TextActivity.class);
                startActivity(intent);
                finish();
            }
        }


    }


    /**
     * Returns the package's int versionCode, or 0 when the package info lookup throws.
     */
    public int getVersionCode() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo != null) {
            return packageInfo.versionCode;
        }
        return 0;
    }

    /**
     * Private preference file that setupVpnSdk reads for a stored host and carrier id.
     */
    public SharedPreferences getNorthGhostPrefs() {
        return getSharedPreferences("NORTHGHOST_SHAREDPREFS", MODE_PRIVATE);
    }

    public void setupVpnSdk() {
        createNotificationChannel();
        SharedPreferences sharedPreferences = getNorthGhostPrefs();
        // Stored values win. When they are absent, the built-in default host and
        // AdManager.vpnCarrierId are used.
        ClientInfo clientInfo = ClientInfo.newBuilder()
                .baseUrl(sharedPreferences.getString("com.northghost.afvclient.STORED_HOST_KEY", "https://vpn-backend.example"))
                .carrierId(sharedPreferences.getString("com.northghost.afvclient.CARRIER_ID_KEY", AdManager.vpnCarrierId))
                .build();
        // Three transports are registered in this order: Hydra, then OpenVPN over TCP and over
        // UDP. The update runs before getInstance builds the client.
        List<TransportConfig> transportFactories = new ArrayList<>();
        transportFactories.add(HydraTransportConfig.create());
        transportFactories.add(OpenVpnTransportConfig.tcp());
        transportFactories.add(OpenVpnTransportConfig.udp());
        UnifiedSDK.update(transportFactories, callbacks.CompletableCallback.EMPTY);
        // IDFA collection is switched off in the SDK config passed with the client info.
        unifiedSdk = UnifiedSDK.getInstance(clientInfo, UnifiedSDKConfig.newBuilder().idfaEnabled(false).build());
        // The VPN notification uses the app name as its title and the channel created in
        // createNotificationChannel.
        UnifiedSDK.update(NotificationConfig.newBuilder().title(getResources().getString(R.string.app_name)).channelId(getPackageName()).build());
        UnifiedSDK.setLoggingLevel(Log.VERBOSE);
    }

    /**
     * Refreshes adList. openNextActivity reloads the list itself before deciding, so it does not
     * depend on this call.
     */
    public void loadAdList() {
        adList = AdManager.getInstance(S_SplashScreen.this).loadSplashMoreApps();
    }


}
