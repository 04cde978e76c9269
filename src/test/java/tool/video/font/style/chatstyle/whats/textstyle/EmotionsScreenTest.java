/*
 * Tests the emoticon screen's eleven tabs. For each tab it clicks the tab, then checks the row
 * count and that only that tab shows its selected background. It then reads the first row and
 * checks that its copy and share buttons carry that row's text. TABS, SIZES, SELECTED and
 * UNSELECTED are parallel arrays indexed by tab.
 */
package tool.video.font.style.chatstyle.whats.textstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EmotionsScreenTest {
    /**
     * Index i in each array below refers to this tab.
     */
    private static final int[] TABS = {R.id.tab_1, R.id.tab_2, R.id.tab_3, R.id.tab_4, R.id.tab_5, R.id.tab_6,
            R.id.tab_7, R.id.tab_8, R.id.tab_9, R.id.tab_10, R.id.tab_11};
    /** The first row of the Love and Happy tabs. */
    private static final String[] FIRST_ROWS = {"(♥‿♥)", "(^_^)"};
    /**
     * Expected number of rows for each tab; for example, the last tab has 44.
     */
    private static final int[] SIZES = {25, 24, 18, 12, 7, 11, 6, 7, 6, 7, 44};
    private static final int[] SELECTED = {R.drawable.jemolove, R.drawable.jemohappy, R.drawable.jemomusic,
            R.drawable.jemoanimal, R.drawable.jemoangry, R.drawable.jemosad, R.drawable.jemosleeping,
            R.drawable.jemoexited, R.drawable.jemohungry, R.drawable.jemoshy, R.drawable.jemoother};
    private static final int[] UNSELECTED = {R.drawable.emolove, R.drawable.emohappy, R.drawable.emomusic,
            R.drawable.emoanimal, R.drawable.emoangry, R.drawable.emosad, R.drawable.emosleeping,
            R.drawable.emoexited, R.drawable.emohungry, R.drawable.emoshy, R.drawable.emoother};

    @Test
    public void eachTabShowsItsListMarksItselfAndCopiesAndSharesRows() {
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        CSFW_EmotionsActivity activity = Robolectric.buildActivity(CSFW_EmotionsActivity.class,
                new Intent(app, CSFW_EmotionsActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_view_Emotice);
        // Walking from the last tab back to the first makes each click move away from the tab
        // shown before it, including the first click if the screen opens on tab 1.
        for (int tab = TABS.length - 1; tab >= 0; tab--) {
            activity.findViewById(TABS[tab]).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(SIZES[tab], list.getAdapter().getItemCount());
            for (int other = 0; other < TABS.length; other++) {
                // Exactly one tab, the clicked one, may show its selected drawable, and every
                // other tab shows its unselected drawable.
                int expected = other == tab ? SELECTED[other] : UNSELECTED[other];
                assertEquals(expected, shadowOf(activity.findViewById(TABS[other]).getBackground()).getCreatedFromResId());
            }
            // Row 0 must already be bound, which the looper idle after the click allows.
            View row = list.findViewHolderForAdapterPosition(0).itemView;
            String text = ((TextView) row.findViewById(R.id.tv_emotion)).getText().toString();
            assertFalse(text.isEmpty());
            // Only the first two tabs have their first row checked exactly; the others must just
            // be non-empty.
            if (tab < FIRST_ROWS.length) {
                assertEquals(FIRST_ROWS[tab], text);
            }
            row.findViewById(R.id.copy).performClick();
            ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
            // The row's copy button puts the row text on the clipboard.
            assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            row.findViewById(R.id.share).performClick();
            // Share wraps the send intent in a chooser, so the text is read from EXTRA_INTENT.
            Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }
}
