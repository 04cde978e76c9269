/*
 * Checks, under Robolectric, that the bios screen opened from its home button copies and shares
 * the tapped row's own string from the bios array. It reuses open and row from
 * StatusCategoryPageTest, so it also gets the platform code that open sets.
 */
package tool.video.font.style.chatstyle.whats.textstyle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusBiosTest {

    @Test
    public void copyAndShareActOnTheTappedBio() {
        CSFW_BiosActivity activity = StatusCategoryPageTest.open(R.id.main_btn3, CSFW_BiosActivity.class);
        RecyclerView rv = activity.findViewById(R.id.rv_status);
        String[] bios = activity.getResources().getStringArray(R.array.bios);

        // Rows 3 and 5 are different rows, so a handler that used a fixed or last-bound position
        // would fail one of the two checks.
        StatusCategoryPageTest.row(rv, 3).findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(bios[3], clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        StatusCategoryPageTest.row(rv, 5).findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(bios[5], ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }
}
