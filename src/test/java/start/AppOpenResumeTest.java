/*
 * Checks that bringing a paused and stopped screen back to the foreground sets
 * AppOpenManager.showState to 2. StartHarness.startAsAndroidDoes prepares the app as at launch,
 * and an AppOpenManager is then created. The one-second idle lets ProcessLifecycleOwner deliver
 * its delayed stop event before the screen resumes.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.personal.adsdk.AppOpenManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import tool.video.font.style.chatstyle.whats.textstyle.CSFW_TextActivity;

/** Coming back to the app: ProcessLifecycleOwner, started by lifecycle-process's provider, tells AppOpenManager that the app left. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenResumeTest {
    @Test
    public void comingBackToTheAppAsksForTheAppOpenAd() throws Exception {
        StartHarness.startAsAndroidDoes();
        new AppOpenManager();
        ActivityController<CSFW_TextActivity> screen = Robolectric.buildActivity(CSFW_TextActivity.class).setup();
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.start().resume();
        assertEquals(2, AppOpenManager.showState);
    }
}
