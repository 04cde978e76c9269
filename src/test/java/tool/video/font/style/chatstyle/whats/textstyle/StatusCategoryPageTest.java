/*
 * Opens the status category screen from the home screen and checks it end to end. The first list
 * shows the categories, and tapping one refills the same RecyclerView with that category's
 * statuses. Each status row can then be copied, shared through a chooser, or sent as a message.
 * The open and row helpers are package-level so the bios test can reuse them.
 */
package tool.video.font.style.chatstyle.whats.textstyle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import config.PlatformSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tool.video.font.style.chatstyle.whats.textstyle.statusactivity.CSFW_CategoryPageActivity;

@RunWith(RobolectricTestRunner.class)
public class StatusCategoryPageTest {

    // Opens a screen the way the home screen's button starts it.
    static <T extends Activity> T open(int button, Class<T> screen) {
        // Setting code "m" before the home screen is built makes the per-platform button send an
        // sms_body intent, as the last check shows.
        PlatformSettings.selectedPlatform = "m";
        CSFW_TextActivity home = Robolectric.buildActivity(CSFW_TextActivity.class).setup().get();
        home.findViewById(button).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The target is built with the captured intent, so it gets whatever extras the home button
        // added.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static View row(RecyclerView rv, int position) {
        // View holders exist only after measure and layout. The tall exact height lays out enough
        // rows for the low positions used here. A position that is not laid out gives a null
        // holder, and the call below then throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void categoryShowsItsOwnStatusesToCopyAndShare() {
        CSFW_CategoryPageActivity activity = open(R.id.main_btn2, CSFW_CategoryPageActivity.class);
        RecyclerView rv = activity.findViewById(R.id.rv_status);
        // Before any tap the adapter holds the 61 categories.
        assertEquals(61, rv.getAdapter().getItemCount());

        row(rv, 2).performClick(); // "love", the third of CategoryAdapter's categories
        String[] love = activity.getResources().getStringArray(R.array.status_love);
        // After the tap, the same list holds exactly the status_love array.
        assertEquals(love.length, rv.getAdapter().getItemCount());
        assertEquals(love[1], ((TextView) row(rv, 1).findViewById(R.id.txtName)).getText().toString());

        row(rv, 1).findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(love[1], clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        row(rv, 2).findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(love[2], ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        row(rv, 0).findViewById(R.id.share_p).performClick();
        assertEquals(love[0], shadowOf(activity).getNextStartedActivity().getStringExtra("sms_body"));
    }
}
