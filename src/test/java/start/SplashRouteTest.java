/*
 * Runs the splash screen against a separate settings-server process and checks where each
 * combination of settings switches sends the app. The server starts once for the class and serves
 * a temp file. Each test writes its own settings to that file, builds the splash, and then drives
 * the main looper until an activity start appears. Base settings come from the sample file with
 * ads and every route switch off, and each test turns one or two switches on. Other tests cover
 * the update and redirect dialogs, an unreadable response, and runs while offline.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ImageView;

import com.personal.adsdk.DrawableIds;
import com.personal.adsdk.ViewIds;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import config.PlatformSettings;
import tool.video.font.style.chatstyle.whats.textstyle.CSFW_TextActivity;
import tool.video.font.style.chatstyle.whats.textstyle.ContinueActivity;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_activity.Z_SkipSplashActivity;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.activities.S_SecondSplashActivity;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.activities.S_SplashScreen;
import tool.video.font.style.chatstyle.whats.textstyle.VPN.VPNMainActivity;

/** The start against the settings server: each settings switch reaches its route. */
@RunWith(RobolectricTestRunner.class)
public class SplashRouteTest {
    /**
     * Shared by all tests: each test rewrites this file before building the splash, so the one
     * server process serves different settings to each test.
     */
    private static File settingsFile;
    private static Process server;
    /**
     * One-element array that startServer fills with the port it picked, because Java has no out
     * parameters.
     */
    private static final int[] port = new int[1];

    @BeforeClass
    public static void startServer() throws Exception {
        settingsFile = File.createTempFile("settings", ".json");
        server = StartHarness.startServer(settingsFile, port);
    }

    @AfterClass
    public static void stopServer() {
        // Stops the child JVM so it does not outlive the test run.
        server.destroy();
        settingsFile.delete();
    }

    @Before
    public void useServer() throws Exception {
        // Robolectric gives each test a fresh application, so the settings address in preferences
        // must be written again before every test, and the AdManager instance is dropped along
        // with it.
        StartHarness.useServer(port[0]);
    }

    /** The sample settings with ads off and every route switch off. */
    private static JSONObject settings() throws Exception {
        // The path is relative to the working directory, so these tests must run from the project
        // root.
        JSONObject settings = new JSONObject(new String(Files.readAllBytes(Path.of("stubs/server/settings.json")), "UTF-8"));
        JSONObject app = settings.getJSONObject("APP_SETTINGS");
        // With ads off no ad load delays routing, and with every route switch off the splash takes
        // its default route, as otherwiseGoesToTextHome shows.
        app.put("app_adShowStatus", 0).put("splashscreen", "off").put("mainscreenextra", "off").put("vpnscreen", "off");
        // An empty splash list matters: splashMoreAppsGoToSkipSplash shows that a non-empty list
        // with splashscreen on routes to the skip-splash screen.
        return settings.put("MORE_APP_SPLASH", new JSONArray());
    }

    private static Activity startWith(JSONObject settings) throws Exception {
        // Written before the splash is built so that the settings request made by this run reads
        // this test's settings.
        Files.write(settingsFile.toPath(), settings.toString().getBytes("UTF-8"));
        return Robolectric.buildActivity(S_SplashScreen.class).setup().get();
    }

    private static void assertRoute(Class<?> expected, JSONObject settings) throws Exception {
        Activity splash = startWith(settings);
        // Up to 10 s of looper time, which covers the round trip to the server on Volley's
        // threads.
        Intent next = StartHarness.awaitStartedActivity(10000);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // The splash must also finish so that Back does not return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashMoreAppsGoToSkipSplash() throws Exception {
        JSONObject settings = settings();
        settings.getJSONObject("APP_SETTINGS").put("splashscreen", "on");
        // The sample's exit list is reused as a non-empty splash list. Compared with the next
        // test, the list alone changes the route from the second splash to the skip-splash screen.
        settings.put("MORE_APP_SPLASH", settings.getJSONArray("MORE_APP_EXIT"));
        assertRoute(Z_SkipSplashActivity.class, settings);
    }

    @Test
    public void splashScreenOnGoesToSecondSplash() throws Exception {
        JSONObject settings = settings();
        // mainscreenextra is on as well, yet the second splash wins, so splashscreen is checked
        // ahead of mainscreenextra.
        settings.getJSONObject("APP_SETTINGS").put("splashscreen", "on").put("mainscreenextra", "on");
        assertRoute(S_SecondSplashActivity.class, settings);
    }

    @Test
    public void mainScreenExtraGoesToContinue() throws Exception {
        JSONObject settings = settings();
        settings.getJSONObject("APP_SETTINGS").put("mainscreenextra", "on");
        assertRoute(ContinueActivity.class, settings);
    }

    @Test
    public void otherwiseGoesToTextHome() throws Exception {
        assertRoute(CSFW_TextActivity.class, settings());
        // The default route also selects platform "m".
        assertEquals("m", PlatformSettings.selectedPlatform);
    }

    @Test
    public void vpnScreenComesFirst() throws Exception {
        JSONObject settings = settings();
        // vpnscreen wins over splashscreen when both are on.
        settings.getJSONObject("APP_SETTINGS").put("vpnscreen", "on").put("splashscreen", "on");
        assertRoute(VPNMainActivity.class, settings);
    }

    @Test
    public void updateDialogOpensTheStore() throws Exception {
        JSONObject settings = settings();
        // With the update-dialog switch on and version code "1", the splash stays put and shows a
        // dialog instead of routing.
        settings.getJSONObject("APP_SETTINGS").put("app_updateAppDialogStatus", 1).put("app_versionCode", "1");
        Activity splash = startWith(settings);
        // No start within 6 s of app time shows that no route was taken.
        assertNull(StartHarness.awaitStartedActivity(6000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's title image tells the two dialogs apart: linkTitle here, rateTitle for the
        // redirect dialog.
        assertEquals(DrawableIds.linkTitle, imageOf(dialog, ViewIds.dialogTitleImage));
        dialog.findViewById(ViewIds.dialogActionImage).performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page requested is the app's own package.
        assertEquals("https://play.google.com/store/apps/details?id=" + splash.getPackageName(), store.getDataString());
    }

    @Test
    public void redirectShowsTheRedirectDialog() throws Exception {
        JSONObject settings = settings();
        settings.getJSONObject("APP_SETTINGS").put("app_redirectOtherAppStatus", 1).put("app_newPackageName", "com.example.photonotes");
        startWith(settings);
        assertNull(StartHarness.awaitStartedActivity(6000));
        assertEquals(DrawableIds.rateTitle, imageOf(ShadowDialog.getLatestDialog(), ViewIds.dialogTitleImage));
    }

    private static int imageOf(Dialog dialog, int id) {
        // getCreatedFromResId gives the drawable resource the image was created from, which is
        // compared with the ids above.
        return shadowOf(((ImageView) dialog.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void unreadableSettingsRestartTheSplash() throws Exception {
        // A body that is not JSON makes the splash start itself again and finish.
        Files.write(settingsFile.toPath(), "<html>".getBytes("UTF-8"));
        Activity splash = Robolectric.buildActivity(S_SplashScreen.class).setup().get();
        Intent next = StartHarness.awaitStartedActivity(6000);
        assertEquals(S_SplashScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineRunsOnTheSavedSettings() throws Exception {
        JSONObject settings = settings();
        settings.getJSONObject("APP_SETTINGS").put("mainscreenextra", "on");
        assertRoute(ContinueActivity.class, settings);
        goOffline();
        // The second run writes the base settings with every route off but still reaches
        // ContinueActivity, so offline the splash uses the settings saved by the first run rather
        // than the file.
        assertRoute(ContinueActivity.class, settings());
    }

    @Test
    public void offlineWithoutSettingsAsksForInternet() throws Exception {
        goOffline();
        // With no saved settings from an earlier run in this test, going offline leaves the splash
        // without a route and shows a toast.
        startWith(settings());
        assertNull(StartHarness.awaitStartedActivity(6000));
        assertEquals("Please enable internet connection to further proceed!", ShadowToast.getTextOfLatestToast());
    }

    private static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how ConnectivityManager reports no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
    }
}
