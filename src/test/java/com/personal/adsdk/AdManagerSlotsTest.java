/*
 * Robolectric tests for AdManager's custom-ad slots and for handleSavedSettings. Each test writes
 * a settings JSON into the package's shared preferences under "response", plus an optional list
 * under "ad_pref", and builds a fresh AdManager on them. It then drives a slot or view and checks
 * the texts shown and the Intent that leaves the app. Several slots ask for confirmation before
 * opening a store or web page; confirmRedirect checks that nothing started before YES and returns
 * what starts after it.
 */
package com.personal.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import tool.video.font.style.chatstyle.whats.textstyle.R;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_activity.Z_MoreAppDataActivity;

/** AdManager's native and banner slots, header and gift views, and handleSavedSettings, on settings stored as the splash stores them. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerSlotsTest {
    /**
     * Prefix of the web store URLs that the store intents are expected to carry.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    private AppCompatActivity activity;
    private FrameLayout container;
    private ImageView space;

    @Before
    public void setUp() {
        // setup() runs the activity through create, start and resume, so views and dialogs can
        // attach to it.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        container = new FrameLayout(activity);
        space = new ImageView(activity);
        // These AdManager fields are static, so they are reset here; otherwise a list or index
        // left by one test would carry into the next.
        AdManager.advertiseList.clear();
        AdManager.headerUrlIndex = 0;
        AdManager.moreAppsIndex = 0;
    }

    /** Stores the settings JSON (prefs "response") and the "ad_pref" lists, then loads them as the app does. */
    private AdManager settings(String appSettings, String extraData, String adPrefKey, String adPrefJson) {
        // Single quotes are turned into double quotes to make valid JSON. The defaults turn ads
        // on, turn the Admob placement off and turn MyCustomAds on. appSettings is appended after
        // the defaults, which is how the space-image test restates app_adShowStatus as 0.
        String json = ("{'APP_SETTINGS':{'app_adShowStatus':1,'adsbuttoncolor':'3D8462','adsbgcolor':'EFEBEB',"
                + "'nativeadstextcolor':'000000','thirdpartydialog':'on'," + appSettings + "},"
                + "'PLACEMENT':{'Admob':{'ad_showAdStatus':0},'MyCustomAds':{'ad_showAdStatus':1}},"
                + "'EXTRA_DATA':{" + extraData + "}}").replace('\'', '"');
        // commit() writes synchronously, so the AdManager built just below reads the new settings.
        activity.getSharedPreferences(activity.getPackageName(), 0).edit().putString("response", json).commit();
        if (adPrefKey != null) {
            activity.getSharedPreferences("ad_pref", 0).edit().putString(adPrefKey, adPrefJson.replace('\'', '"')).commit();
        }
        // A new AdManager is built on every call, so calling settings() a second time within one
        // test reloads what was just stored.
        return new AdManager(activity);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Answers YES on the redirect confirmation and returns the intent that leaves the app. */
    private Intent confirmRedirect(String platform) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to redirect to the " + platform + "?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Ensures the slot asked before opening anything: no Intent may have started before YES is
        // pressed.
        assertNull(shadowOf(activity).getNextStartedActivity());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the click so that the started Intent is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void nativeSlotShowsTheCustomAdOfAdvertiseList() {
        // The app name "Word Game/Play" is expected to show as "Word Game", the part before the
        // slash, and its ad format includes Native.
        AdManager manager = settings("'app_adPlatformSequenceNative':'MyCustomAds','customAdsNative':'on','nativeads':'on'", "",
                "Advertise_List", "[{'ad_id':1,'app_name':'Word Game/Play','app_packageName':'com.example.words','app_logo':'',"
                        + "'app_banner':'','app_shortDecription':'Find words','app_rating':'4.5','app_download':'10K','app_AdFormat':'Interstitial,Native'}]");

        manager.showNativeBannerAd(container, space, "e9e9e9", "2", "", "");

        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(View.GONE, space.getVisibility());
        assertEquals("Word Game", text(container, R.id.custom_app_name));
        assertEquals("Find words", text(container, R.id.custom_app_description));
        // The rating is shown in parentheses, so 4.5 appears as "(4.5)".
        assertEquals("(4.5)", text(container, R.id.custom_rating_text));
        // On this slot the install button opens the store at once; the assertion reads the started
        // Intent with no confirmation step.
        container.findViewById(R.id.custom_install_button).performClick();
        assertEquals(STORE + "com.example.words", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void nativeSlotShowsTheSpaceImageWhenAdsAreOffOrAskForIt() {
        // First case: with ads off, the slot hides the container and shows the space image.
        settings("'app_adShowStatus':0,'app_adPlatformSequenceNative':'MyCustomAds','customAdsNative':'on'", "", null, null)
                .showNativeAd(container, space, "2", "", "e9e9e9", "");
        assertEquals(View.VISIBLE, space.getVisibility());
        assertEquals(View.GONE, container.getVisibility());

        // The space image is hidden again so that the second case proves it is shown a second
        // time.
        space.setVisibility(View.GONE);
        // Second case: ads are on, but shownativespaceimage makes the slot show the space image
        // instead of an ad.
        settings("'shownativespaceimage':'on','app_adPlatformSequenceNative':'MyCustomAds','customAdsNative':'on'", "", null, null)
                .showNativeBannerAd(container, space, "e9e9e9", "2", "", "");
        assertEquals(View.VISIBLE, space.getVisibility());
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void bannerSlotShowsABannerLogoOfExtraDataAndAsksBeforeTheStore() {
        // With jsondata on, the banner slot takes its app from the bannerlogo list inside
        // EXTRA_DATA rather than from ad_pref.
        AdManager manager = settings("'app_adPlatformSequenceBanner':'MyCustomAds','customAdsNativeBanner':'on','jsondata':'on'",
                "'bannerlogo':[{'app_name':'Photo Editor','app_packageName':'com.example.photo','app_logo':'','app_shortDecription':'Edit photos'}]",
                null, null);

        manager.showBannerAdLayout(container, "", "");

        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals("Photo Editor", text(container, R.id.banner_logo_name));
        assertEquals("Edit photos", text(container, R.id.banner_logo_description));
        assertEquals("Install", text(container, R.id.install_button));
        // A tap on the banner item opens nothing until the Google Play redirect is confirmed.
        container.findViewById(R.id.banner_logo_item).performClick();
        Intent store = confirmRedirect("Google Play");
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE + "com.example.photo", store.getDataString());
    }

    @Test
    public void moreAppsNativeShowsAnAppOfMoreAppExitAndAsksBeforeTheStore() {
        // Slot "5" with ratedialognative on shows an app from the MORE_APP_EXIT list in ad_pref.
        AdManager manager = settings("'app_adPlatformSequenceNative':'MyCustomAds','customAdsNative':'on','ratedialognative':'on'", "",
                "MORE_APP_EXIT", "[{'app_id':'7','app_name':'Music Player','app_packageName':'com.example.music','app_logo':'','app_status':'1'}]");

        manager.showNativeAd(container, space, "5", "", "e9e9e9", "");

        assertEquals("Music Player", text(container, R.id.more_app_name));
        Button install = container.findViewById(R.id.install_button);
        assertEquals("Install", install.getText().toString());
        install.performClick();
        assertEquals(STORE + "com.example.music", confirmRedirect("Google Play").getDataString());
    }

    @Test
    public void headerViewOpensTheHeaderUrlsInTurnAfterConfirmation() {
        // The key "hedearurl" is spelled here as the settings carry it; the list holds two URLs.
        settings("'headerlogo':'on'", "'hedearurl':[{'url':'https://news.example/a'},{'url':'https://news.example/b'}]", null, null);
        RelativeLayout header = new RelativeLayout(activity);

        AdManager.showGiftView(activity, header, View.GONE);

        assertEquals(View.VISIBLE, header.getVisibility());
        header.findViewById(R.id.header_gif_image).performClick();
        // Two taps open the two URLs in list order: a first, then b. setUp resets headerUrlIndex
        // to 0 so the first tap starts at a.
        assertEquals("https://news.example/a", confirmRedirect("Web").getDataString());
        header.findViewById(R.id.header_gif_image).performClick();
        assertEquals("https://news.example/b", confirmRedirect("Web").getDataString());
    }

    @Test
    public void headerViewWithoutHeaderUrlsOpensNothing() {
        settings("'headerlogo':'on'", "'hedearurl':[]", null, null);
        RelativeLayout header = new RelativeLayout(activity);
        AdManager.showGiftView(activity, header, View.GONE);
        header.findViewById(R.id.header_gif_image).performClick();
        // With an empty URL list a tap neither opens a confirmation dialog nor starts an Intent.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void advertiseBannerInstallOpensTheAdvertisedAppInTheStore() {
        AdManager manager = settings("'app_adPlatformSequenceNative':'MyCustomAds','customAdsNative':'on'", "",
                "Advertise_List", "[{'ad_id':2,'app_name':'Chess Club/Play','app_packageName':'com.example.chess','app_logo':'',"
                        + "'app_banner':'','app_shortDecription':'Play chess','app_rating':'4.0','app_download':'5K','app_AdFormat':'Native'}]");

        // Slot "6" with an Advertise_List entry of format Native shows an install button that asks
        // before opening the store.
        manager.showNativeAd(container, space, "6", "", "e9e9e9", "");

        Button install = container.findViewById(R.id.install_button);
        assertEquals("Install", install.getText().toString());
        install.performClick();
        assertEquals(STORE + "com.example.chess", confirmRedirect("Google Play").getDataString());
    }

    @Test
    public void giftViewOpensMoreAppsOfMoreAppSplashOrTellsThereAreNone() {
        // With an empty MORE_APP_SPLASH list, a tap on the gift view only shows a toast.
        settings("'giftbutton':'on'", "", "MORE_APP_SPLASH", "[]");
        RelativeLayout gift = new RelativeLayout(activity);
        AdManager.showGiftView(activity, gift, View.GONE);
        gift.findViewById(R.id.header_gif_image).performClick();
        assertEquals("No more apps found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The list is rewritten and a new AdManager is built, but the gift view is not rebuilt;
        // the same view's tap now opens Z_MoreAppDataActivity.
        settings("'giftbutton':'on'", "", "MORE_APP_SPLASH",
                "[{'app_id':'3','app_name':'Chess','app_packageName':'com.example.chess','app_logo':'','app_status':'1'}]");
        gift.findViewById(R.id.header_gif_image).performClick();
        assertEquals(Z_MoreAppDataActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Records what handleSavedSettings reports. */
    private static class Outcome implements SettingsListener {
        /**
         * Collects redirect, update and ready reports in the order they arrive; extra data is kept
         * separately.
         */
        final List<String> calls = new ArrayList<>();
        JSONObject extraData;

        public void onExtraData(JSONObject extraData) {
            this.extraData = extraData;
        }

        public void onRedirectApp(String newPackageName) {
            calls.add("redirect " + newPackageName);
        }

        public void onUpdateApp(String updateUrl) {
            calls.add("update " + updateUrl);
        }

        public void onReady() {
            calls.add("ready");
        }
    }

    @Test
    public void savedSettingsAreReadyWithTheirExtraData() {
        Outcome outcome = new Outcome();
        // Version 5 is not in the list "3,4", so only ready is reported, and the EXTRA_DATA object
        // is handed over.
        settings("'app_updateAppDialogStatus':1,'app_versionCode':'3,4'", "'hedearurl':[]", null, null)
                .handleSavedSettings(outcome, 5);
        assertEquals("[ready]", outcome.calls.toString());
        assertTrue(outcome.extraData.has("hedearurl"));
    }

    @Test
    public void listedVersionIsAskedToUpdateAndItsDialogOpensTheStore() {
        Outcome outcome = new Outcome();
        AdManager manager = settings("'app_updateAppDialogStatus':1,'app_versionCode':'3,4'", "", null, null);
        // Version 4 is in "3,4", so an update is reported with the store URL of this app's own
        // package, and ready does not follow.
        manager.handleSavedSettings(outcome, 4);
        String updateUrl = STORE + activity.getPackageName();
        assertEquals("[update " + updateUrl + "]", outcome.calls.toString());

        // The link dialog's action image opens the URL it was given.
        manager.showLinkDialog(updateUrl, activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_action_image).performClick();
        assertEquals(updateUrl, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void redirectSettingComesFirstAndItsDialogOpensTheStore() {
        Outcome outcome = new Outcome();
        // Redirect and update are both set up, and version 4 would also match the update list.
        AdManager manager = settings("'app_redirectOtherAppStatus':1,'app_newPackageName':'com.example.newapp',"
                + "'app_updateAppDialogStatus':1,'app_versionCode':'4'", "", null, null);
        manager.handleSavedSettings(outcome, 4);
        // Only the redirect is reported, so the redirect check comes first and ends the handling.
        assertEquals("[redirect com.example.newapp]", outcome.calls.toString());

        manager.showRateAppDialog(STORE + "com.example.newapp", activity);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_action_image).performClick();
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
