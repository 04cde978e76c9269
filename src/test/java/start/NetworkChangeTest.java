/*
 * Checks that a connectivity broadcast makes the more-apps screen rebuild its list from saved
 * preferences. The screen is built first and the one-app list is written to "ad_pref" only
 * afterwards. The broadcast is sent after that write, so a count of one reflects data that did not
 * exist when the screen started.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tool.video.font.style.chatstyle.whats.textstyle.R;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_activity.Z_MoreAppDataActivity;

/** Z_NetworkChangeReceiver: a network change makes the screen that registered it reload its list. */
@RunWith(RobolectricTestRunner.class)
public class NetworkChangeTest {
    @Test
    public void networkChangeReloadsTheList() throws Exception {
        // AdManager keeps a static instance that holds an earlier test's preferences, and dropping
        // it lets the screen start from this test's state.
        StartHarness.resetAdManager();
        Z_MoreAppDataActivity screen = Robolectric.buildActivity(Z_MoreAppDataActivity.class).setup().get();
        JSONObject app = new JSONObject().put("app_id", "1").put("app_name", "Photo Notes")
                .put("app_packageName", "com.example.photonotes").put("app_logo", "").put("app_status", "1");
        // commit() writes synchronously, so the list is stored before the broadcast goes out.
        screen.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit()
                .putString("MORE_APP_SPLASH", new JSONArray().put(app).toString()).commit();
        screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Receivers run on the main looper, so idling it delivers the broadcast and runs any
        // reload work the broadcast posts before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rvApplist)).getAdapter().getItemCount());
    }
}
