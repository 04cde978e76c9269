package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import java.io.File;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.activities.S_SplashScreen;

/**
 * The app's start (not a test: surefire picks it up only by name). Starts the settings server on a free
 * loopback port with the file that -Dsettings names, runs S_MyApp and S_SplashScreen against it and prints
 * each screen the app opens until it comes to rest:
 * mvn -B -q test -Dtest=AppStartRun -Dsettings=stubs/server/settings.json
 * With -Dnotification='{"external_link":"https://..."}' it then hands S_MyApp's handler an opened push
 * notification with that additional data and follows what it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartRun {
    private Dialog dialog;
    private Toast toast;
    private ActivityController<? extends Activity> screen;

    @Test
    public void run() throws Exception {
        File settings = new File(System.getProperty("settings", "stubs/server/settings.json"));
        int[] port = new int[1];
        Process server = StartHarness.startServer(settings, port);
        try {
            StartHarness.useServer(port[0]);
            System.out.println("settings " + settings + " served at 127.0.0.1:" + port[0]);
            StartHarness.startAsAndroidDoes();
            screen = Robolectric.buildActivity(S_SplashScreen.class).setup();
            System.out.println("screen: S_SplashScreen");
            followUntilAtRest();
            String notification = System.getProperty("notification");
            if (notification != null) {
                // -Dnotification='{"external_link":"..."}': the additional data of a notification that the user opens
                System.out.println("notification opened: " + notification);
                OneSignal.openedHandler.notificationOpened(new OSNotificationOpenResult(new JSONObject(notification)));
                followUntilAtRest();
            }
        } finally {
            server.destroy();
        }
    }

    private void followUntilAtRest() throws Exception {
        for (int step = 0; step < 20; step++) {
            Intent next = StartHarness.awaitStartedActivity(15000);
            printDialogAndToast();
            if (next == null) {
                break;
            }
            if (next.getComponent() == null) {
                System.out.println("outside the app: " + next.getAction() + (next.getData() != null ? " " + next.getData() : ""));
                continue;
            }
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen.pause().stop();
            screen = Robolectric.buildActivity(cls, next).setup();
            System.out.println("screen: " + cls.getSimpleName());
        }
        System.out.println("at rest on " + screen.get().getClass().getSimpleName());
    }

    /** The texts and the images (by resource name) that a dialog shows. */
    private static void describe(View view, StringBuilder shown) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.append(" \"").append(((TextView) view).getText()).append('"');
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            int id = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            if (id > 0) {
                shown.append(" [").append(view.getResources().getResourceEntryName(id)).append(']');
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }

    private void printDialogAndToast() {
        Dialog latest = ShadowDialog.getLatestDialog();
        if (latest != null && latest != dialog && latest.isShowing()) {
            dialog = latest;
            StringBuilder shown = new StringBuilder();
            describe(latest.getWindow().getDecorView(), shown);
            System.out.println("dialog:" + shown);
        }
        Toast latestToast = ShadowToast.getLatestToast();
        if (latestToast != null && latestToast != toast) {
            toast = latestToast;
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
