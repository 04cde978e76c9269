/*
 * Tests the entry and exit screens without the splash by writing settings straight into the
 * preferences AdManager reads. settings() stores an "APP_SETTINGS" response in the package-named
 * preferences and the app lists in "ad_pref". It also drops AdManager's instance so the next
 * screen opened reads them afresh. Each test opens a screen, clicks its buttons and checks the
 * started intents, visibility, toasts and dialogs. Static state in FileProvider,
 * RateDialogFragment, PlatformSettings and AdManager is reset around every test because it
 * outlives a single test.
 */
package tool.video.font.style.chatstyle.whats.textstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.personal.adsdk.AdManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

import callbacks.CompletableCallback;
import callbacks.ResultCallback;
import config.PlatformSettings;
import errors.SdkError;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.RateDialogFragment;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_activity.Z_ExitActivity;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_activity.Z_MoreAppDataActivity;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_activity.Z_SkipSplashActivity;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_activity.Z_WebActivity;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.activities.S_SecondSplashActivity;
import utils.RateHelper;

/** The entry and exit screens, run with settings stored where AdManager reads them (ads off). */
@RunWith(RobolectricTestRunner.class)
public class EntryExitScreensTest {
    /**
     * One listed app with an empty logo, used as both the splash and the exit list.
     */
    private static final String APPS = "[{\"app_id\":\"1\",\"app_name\":\"Puzzle\",\"app_packageName\":\"com.example.puzzle\",\"app_logo\":\"\",\"app_status\":\"1\"}]";
    /**
     * The app's own store link, which every rate button is expected to open.
     */
    private static final String MARKET = "market://details?id=tool.video.font.style.chatstyle.whats.textstyle";
    /**
     * Ends with a comma, so the caller's appSettings follows it inside the same APP_SETTINGS
     * object.
     */
    private static final String COLOURS = "\"adsbuttoncolor\":\"3D8462\",\"adsbgcolor\":\"EFEBEB\",\"nativeadstextcolor\":\"000000\",";
    private static final String PRIVACY = "\"app_privacyPolicyLink\":\"https://example.com/privacy\"";
    private Application app;

    @Before
    public void reset() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Notification permission is granted before any screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // FileProvider keeps each authority's roots for the process, and every test has its own cache dir.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        RateDialogFragment.ratingDismissed = false;
        // A null platform lets the tests that expect "m" show that the screen set it.
        PlatformSettings.selectedPlatform = null;
    }

    /** AdManager's settings are static and outlive this class: put back the defaults of the flags switched here. */
    @After
    public void restoreDefaults() {
        // A chained assignment puts all five flags back to "off".
        AdManager.rateDialog = AdManager.exitScreen = AdManager.splashScreen = AdManager.mainScreenExtra = AdManager.moreButton = "off";
        AdManager.adShowStatus = 1;
        RateDialogFragment.ratingDismissed = false;
    }

    /** Stores the settings as the splash flow does and lets the next screen start AdManager afresh. */
    private void settings(String appSettings, String moreApps) throws Exception {
        // The response is wrapped as {"APP_SETTINGS":{...}}, with the colours always first.
        app.getSharedPreferences(app.getPackageName(), 0).edit().putString("response", "{\"APP_SETTINGS\":{" + COLOURS + appSettings + "}}").commit();
        // The same list goes to both the splash and the exit list.
        app.getSharedPreferences("ad_pref", 0).edit().putString("MORE_APP_SPLASH", moreApps).putString("MORE_APP_EXIT", moreApps).commit();
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // With the instance null, the next screen opened creates AdManager again from the values
        // written above.
        instance.set(null, null);
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call consumes one start
        // and checks must follow the order of the clicks.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    private static void assertOpens(Activity activity, Class<?> screen) {
        assertEquals(screen.getName(), next(activity).getComponent().getClassName());
    }

    private void offline() {
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /** The network state that Android holds as a sticky broadcast: the screens' receiver gets it as it registers and loads the list. */
    private void holdNetworkState() {
        // A sticky broadcast stays stored, so it must be sent before the screen opens and is then
        // delivered as the screen's receiver registers.
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private static RecyclerView laidOut(Activity activity) {
        RecyclerView grid = activity.findViewById(R.id.rvApplist);
        // Robolectric does not lay out a RecyclerView by itself; an exact 480×800 measure and
        // layout creates the child views so that getChildAt(0) exists.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        return grid;
    }

    /**
     * Depth-first search over the view tree for a TextView showing exactly this text.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void assertShareApp(Intent chooser) {
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The banner is shared as a content URI from the app's FileProvider authority, which is
        // why the provider's root cache is cleared before each test.
        Uri banner = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("tool.video.font.style.chatstyle.whats.textstyle.provider", banner.getAuthority());
    }

    @Test
    public void secondSplashButtons() throws Exception {
        // mainscreenextra on sends Play to the continue screen, and the privacy link makes the
        // policy button open the web screen.
        settings("\"mainscreenextra\":\"on\"," + PRIVACY, "[]");
        S_SecondSplashActivity splash = open(S_SecondSplashActivity.class);
        splash.findViewById(R.id.iv_play).performClick();
        assertOpens(splash, ContinueActivity.class);
        splash.findViewById(R.id.iv_rate).performClick();
        assertEquals(MARKET, next(splash).getDataString());
        splash.findViewById(R.id.iv_more).performClick();
        assertOpens(splash, Z_MoreAppDataActivity.class);
        splash.findViewById(R.id.iv_policy).performClick();
        assertOpens(splash, Z_WebActivity.class);

        // Once offline, the policy button starts nothing and shows a toast.
        offline();
        splash.findViewById(R.id.iv_policy).performClick();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondSplashPlaysIntoTextScreenAndNeedsALinkForPrivacy() throws Exception {
        settings("\"morebutton\":\"on\"", APPS);
        S_SecondSplashActivity splash = open(S_SecondSplashActivity.class);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.iv_rate).getVisibility());
        // Even with morebutton on and one app listed, the more button is hidden on this screen,
        // while rate stays visible.
        assertEquals(View.GONE, splash.findViewById(R.id.iv_more).getVisibility());
        splash.findViewById(R.id.iv_play).performClick();
        // Without mainscreenextra, Play goes to the text screen and selects platform "m".
        assertOpens(splash, CSFW_TextActivity.class);
        assertEquals("m", PlatformSettings.selectedPlatform);
        // With no privacy link stored, the policy button shows the same internet toast even though
        // the device is online.
        splash.findViewById(R.id.iv_policy).performClick();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsTheRateSheetUntilRated() throws Exception {
        settings("\"ratedialog\":\"on\",\"exitscreen\":\"on\"", "[]");
        S_SecondSplashActivity splash = open(S_SecondSplashActivity.class);
        splash.onBackPressed();
        ShadowLooper.idleMainLooper();
        // The first Back shows the rate sheet under the tag "rate" instead of leaving.
        assertTrue(splash.getSupportFragmentManager().findFragmentByTag("rate") instanceof RateDialogFragment);

        // Rate_d set to false in Rate_show is what the second Back reads to skip the sheet and go
        // to the exit screen.
        app.getSharedPreferences("Rate_show", 0).edit().putBoolean("Rate_d", false).commit();
        splash.onBackPressed();
        Intent exit = next(splash);
        assertEquals(Z_ExitActivity.class.getName(), exit.getComponent().getClassName());
        // The exit screen starts with exactly NEW_TASK and CLEAR_TASK, so the back stack is
        // cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, exit.getFlags());
    }

    @Test
    public void backAfterNotNowSkipsTheSheetAndWithoutExitScreenAsksToExit() throws Exception {
        settings("\"ratedialog\":\"on\"", "[]");
        // After "not now" (ratingDismissed true), Back shows no sheet; with exitscreen off it asks
        // through an AlertDialog, and the positive button finishes the screen.
        RateDialogFragment.ratingDismissed = true;
        S_SecondSplashActivity splash = open(S_SecondSplashActivity.class);
        splash.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertNull(splash.getSupportFragmentManager().findFragmentByTag("rate"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void skipSplashListsTheSplashAppsAndRoutes() throws Exception {
        settings("\"splashscreen\":\"on\"", APPS);
        // Sent before open so that the screen's receiver loads the list as soon as it registers.
        holdNetworkState();
        Z_SkipSplashActivity skip = open(Z_SkipSplashActivity.class);
        RecyclerView grid = laidOut(skip);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertTrue(showsText(grid, "Puzzle"));
        grid.getChildAt(0).performClick();
        // Tapping the first app opens its store page.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.puzzle", next(skip).getDataString());

        skip.findViewById(R.id.iv_share).performClick();
        assertShareApp(next(skip));
        skip.findViewById(R.id.iv_rate).performClick();
        assertEquals(MARKET, next(skip).getDataString());
        skip.findViewById(R.id.iv_moreapps).performClick();
        assertOpens(skip, Z_MoreAppDataActivity.class);
        skip.findViewById(R.id.ll_getstart).performClick();
        assertOpens(skip, S_SecondSplashActivity.class);
        // Get-started moves on to the second splash and finishes the skip screen.
        assertTrue(skip.isFinishing());
    }

    @Test
    public void continueScreen() throws Exception {
        settings("\"splashscreen\":\"on\"", "[]");
        ContinueActivity screen = open(ContinueActivity.class);
        screen.findViewById(R.id.ll_continue).performClick();
        // Continue leads to the media list, rate opens the store link, and the back view finishes
        // the screen.
        assertOpens(screen, MediaListActivity.class);
        screen.findViewById(R.id.ll_rate).performClick();
        assertEquals(MARKET, next(screen).getDataString());
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void mediaListSetsTheSharePlatform() throws Exception {
        settings("\"app_adShowStatus\":0", "[]");
        MediaListActivity screen = open(MediaListActivity.class);
        int[] rows = {R.id.ll_whatsapp, R.id.ll_instagram, R.id.ll_message, R.id.ll_facebook};
        String[] platforms = {"w", "i", "m", "f"};
        // Each row selects its platform and opens the text screen; next() consumes each start, so
        // every pass sees only its own.
        for (int i = 0; i < rows.length; i++) {
            screen.findViewById(rows[i]).performClick();
            assertEquals(platforms[i], PlatformSettings.selectedPlatform);
            assertOpens(screen, CSFW_TextActivity.class);
        }
    }

    @Test
    public void exitScreenButtons() throws Exception {
        settings("\"splashscreen\":\"on\"", APPS);
        Z_ExitActivity exit = open(Z_ExitActivity.class);
        // No privacy link is stored, so the privacy button is hidden.
        assertEquals(View.GONE, exit.findViewById(R.id.privacy).getVisibility());
        exit.findViewById(R.id.rate).performClick();
        // This start is looked for on the application's shadow, not the exit activity's.
        assertEquals(MARKET, shadowOf(app).getNextStartedActivity().getDataString());
        exit.findViewById(R.id.ShareApp).performClick();
        assertShareApp(next(exit));
        exit.findViewById(R.id.moreapp).performClick();
        assertOpens(exit, Z_MoreAppDataActivity.class);

        // "No" goes to the second splash because splashscreen is on, resets ratingDismissed to
        // false and finishes.
        RateDialogFragment.ratingDismissed = true;
        exit.findViewById(R.id.no).performClick();
        assertOpens(exit, S_SecondSplashActivity.class);
        assertFalse(RateDialogFragment.ratingDismissed);
        assertTrue(exit.isFinishing());

        Z_ExitActivity again = open(Z_ExitActivity.class);
        // A VPN start is requested before "yes" so that the test can check the state "yes" leaves
        // behind.
        UnifiedSDK.getInstance().getVPN().start("", CompletableCallback.EMPTY);
        again.findViewById(R.id.yes).performClick();
        assertTrue(again.isFinishing());
        final VPNState[] vpn = new VPNState[1];
        // The assertion right after this call expects the callback to have run by the time
        // getVpnState returns.
        UnifiedSDK.getVpnState(new ResultCallback<VPNState>() {
            public void onSuccess(VPNState state) {
                vpn[0] = state;
            }

            public void onFailure(SdkError e) {
            }
        });
        assertEquals(VPNState.IDLE, vpn[0]);
    }

    @Test
    public void exitScreenOffersPrivacyWithoutApps() throws Exception {
        settings(PRIVACY, "[]");
        Z_ExitActivity exit = open(Z_ExitActivity.class);
        // With an empty list the more-apps button is hidden.
        assertEquals(View.GONE, exit.findViewById(R.id.moreapp).getVisibility());
        exit.findViewById(R.id.privacy).performClick();
        assertOpens(exit, Z_WebActivity.class);
        exit.findViewById(R.id.no).performClick();
        // With splashscreen off, "no" goes to the text screen with platform "m".
        assertOpens(exit, CSFW_TextActivity.class);
        assertEquals("m", PlatformSettings.selectedPlatform);
    }

    @Test
    public void moreAppsGridOrNoDataOffline() throws Exception {
        settings("\"app_adShowStatus\":0", APPS);
        holdNetworkState();
        Z_MoreAppDataActivity more = open(Z_MoreAppDataActivity.class);
        assertEquals(1, laidOut(more).getAdapter().getItemCount());
        more.findViewById(R.id.iv_back).performClick();
        assertTrue(more.isFinishing());

        // Calling settings() again drops AdManager's instance, so the second screen reads the
        // empty list.
        settings("\"app_adShowStatus\":0", "[]");
        offline();
        Z_MoreAppDataActivity empty = open(Z_MoreAppDataActivity.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tv_nodata).getVisibility());
        // Offline with no apps, the screen shows the no-data text and hides the grid.
        assertEquals(View.GONE, empty.findViewById(R.id.rvApplist).getVisibility());
    }

    @Test
    public void webScreenShowsThePrivacyLink() throws Exception {
        settings(PRIVACY, "[]");
        Z_WebActivity web = open(Z_WebActivity.class);
        // The web screen loads the stored privacy link, titles itself "Privacy Policy", and
        // finishes on the home button.
        assertEquals("https://example.com/privacy", shadowOf((WebView) web.findViewById(R.id.wvPrivacyPolicy)).getLastLoadedUrl());
        assertEquals("Privacy Policy", web.getSupportActionBar().getTitle());
        shadowOf(web).clickMenuItem(android.R.id.home);
        assertTrue(web.isFinishing());
    }

    private static DialogFragment rateSheet(AppCompatActivity host) {
        RateHelper.showRateDialog(host);
        // Idling commits the fragment transaction so that the "rate" tag can be found.
        ShadowLooper.idleMainLooper();
        return (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("rate");
    }

    @Test
    public void rateSheet() throws Exception {
        settings("\"app_adShowStatus\":0", "[]");
        ContinueActivity host = open(ContinueActivity.class);
        DialogFragment sheet = rateSheet(host);
        View view = sheet.getView();
        view.findViewById(R.id.btn_rate_yes).performClick();
        ShadowLooper.idleMainLooper();
        // Pressing rate with no star selected shows this message inside the sheet's own window,
        // not as a toast.
        assertTrue(showsText(sheet.getDialog().getWindow().getDecorView(), "Please select at least one star to rate."));

        view.findViewById(R.id.img_start_3).performClick();
        // Picking star 3 lights stars 1 to 3; star 4 keeps the unselected drawable.
        assertEquals(R.drawable.z_star_enable01, shadowOf(((ImageView) view.findViewById(R.id.img_start_1)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.z_starpn, shadowOf(((ImageView) view.findViewById(R.id.img_start_4)).getDrawable()).getCreatedFromResId());
        view.findViewById(R.id.btn_rate_yes).performClick();
        ShadowLooper.idleMainLooper();
        // Three stars and rate give a toast, store Rate_d as false and dismiss the sheet.
        assertEquals("We are working hard for better user experience", ShadowToast.getTextOfLatestToast());
        assertFalse(app.getSharedPreferences("Rate_show", 0).getBoolean("Rate_d", true));
        assertNull(host.getSupportFragmentManager().findFragmentByTag("rate"));

        // The preferences are cleared so the next sheet starts from empty rating state.
        app.getSharedPreferences("Rate_show", 0).edit().clear().commit();
        rateSheet(host).getView().findViewById(R.id.img_start_5).performClick();
        // Five stars open the store link right away and also store Rate_d as false.
        assertEquals(MARKET, next(host).getDataString());
        assertFalse(app.getSharedPreferences("Rate_show", 0).getBoolean("Rate_d", true));

        // Lets the previous sheet finish dismissing before a new one is shown under the same tag.
        ShadowLooper.idleMainLooper();
        rateSheet(host).getView().findViewById(R.id.btn_rate_not).performClick();
        ShadowLooper.idleMainLooper();
        // "Not now" sets ratingDismissed and removes the sheet.
        assertTrue(RateDialogFragment.ratingDismissed);
        assertNull(host.getSupportFragmentManager().findFragmentByTag("rate"));
    }
}
