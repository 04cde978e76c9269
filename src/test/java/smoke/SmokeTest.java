package smoke;
import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import static org.junit.Assert.assertEquals;
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmokeTest {
    @Test public void loads() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Stylish Text", app.getString(tool.video.font.style.chatstyle.whats.textstyle.R.string.app_name));
    }
}
