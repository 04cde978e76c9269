package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.personal.adsdk.AdManager;

/** Starts stubs/server/SettingsServer.java on a free loopback port and lets the app's start run against it. */
final class StartHarness {
    private StartHarness() {
    }

    /** The server serving FILE; its first line tells that it listens. */
    static Process startServer(File settings, int[] portOut) throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/server/SettingsServer.java", settings.getPath(), "" + port).redirectErrorStream(true).start();
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        if (line == null || !line.startsWith("Serving")) {
            server.destroy();
            throw new IllegalStateException("settings server: " + line);
        }
        portOut[0] = port;
        return server;
    }

    /** Points the app's settings address at the server. */
    static void useServer(int port) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("settings_url", "http://127.0.0.1:" + port + "/settings.json").commit();
        resetAdManager();
    }

    /**
     * The host's part that Robolectric leaves out: Android creates the content providers that the manifest declares
     * (lifecycle-process's starts ProcessLifecycleOwner) and holds the network state as a sticky broadcast, which
     * each receiver gets as it registers.
     */
    static void startAsAndroidDoes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Drops the ad SDK's instance, which holds an earlier test's preferences. */
    static void resetAdManager() throws Exception {
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs the main looper (its clock too) until an activity is started, or null after timeoutMs of app time. */
    static Intent awaitStartedActivity(long timeoutMs) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (long waited = 0; waited < timeoutMs; waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20); // the settings request runs on Volley's own threads
        }
        return null;
    }
}
