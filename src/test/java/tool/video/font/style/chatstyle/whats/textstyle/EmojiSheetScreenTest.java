/*
 * Tests the emoji sheet screen. Its grid shows the symbols of the category picked in the spinner,
 * and tapping cells appends their symbols to the text field. The copy, share, direct-share and
 * clear buttons act on that text. start() sets the share platform and builds the activity. cell()
 * inflates one grid item to read its symbol, and the second test walks every spinner label to its
 * symbol list.
 */
package tool.video.font.style.chatstyle.whats.textstyle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import config.PlatformSettings;

@RunWith(RobolectricTestRunner.class)
public class EmojiSheetScreenTest {

    private CSFW_EmojiSheetActivity start() {
        // Set before the activity is built. With platform "w", the direct-share button targets the
        // package checked in the first test.
        PlatformSettings.selectedPlatform = "w";
        Application app = RuntimeEnvironment.getApplication();
        CSFW_EmojiSheetActivity activity = Robolectric.buildActivity(CSFW_EmojiSheetActivity.class,
                new Intent(app, CSFW_EmojiSheetActivity.class)).setup().get();
        // Runs work posted during setup so that the grid is filled before it is read.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String cell(GridView grid, int position) {
        // A null convertView makes the adapter inflate a fresh cell, so this reads what position
        // would show without any layout pass.
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.textView1)).getText().toString();
    }

    @Test
    public void tappedSymbolsAreCopiedSharedSentAndCleared() {
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Installs a package named com.whatsapp in the shadow package manager before the screen
        // starts, ready for the direct-share step.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);
        CSFW_EmojiSheetActivity activity = start();
        GridView grid = activity.findViewById(R.id.gridView1);
        EditText input = activity.findViewById(R.id.editText1);
        List<String> emoji = CSFW_EmojiSheetActivity.getEmojiSymbols();
        // The sheet opens on the emoji category: its first cell matches the first emoji symbol.
        assertEquals(emoji.get(0), cell(grid, 0));
        grid.performItemClick(null, 0, 0);
        // Clicks at positions 0 and 3 append in order, so the field must hold symbol 0 followed by
        // symbol 3.
        grid.performItemClick(null, 3, 3);
        String text = emoji.get(0) + emoji.get(3);
        assertEquals(text, input.getText().toString());

        activity.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.share).performClick();
        // Share starts a chooser, and the text travels in the intent wrapped as EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.share_p).performClick();
        send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Direct share sets the package on the wrapped send intent and keeps the same text.
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.clearbtn).performClick();
        assertEquals("", input.getText().toString());
    }

    @Test
    public void eachSpinnerLabelOpensItsCategory() {
        CSFW_EmojiSheetActivity activity = start();
        Spinner spinner = activity.findViewById(R.id.spinner1);
        GridView grid = activity.findViewById(R.id.gridView1);
        // The labels come from the string-array resource, so the category is picked by its label's
        // index rather than by its row in the table below.
        List<String> labels = Arrays.asList(activity.getResources().getStringArray(R.array.symbols));
        // Each row pairs a spinner label with the getter for its symbol list.
        Object[][] categories = {
                {"Emoji", CSFW_EmojiSheetActivity.getEmojiSymbols()}, {"Mixed", CSFW_EmojiSheetActivity.getMixedSymbols()},
                {"Flags", CSFW_EmojiSheetActivity.getFlagSymbols()}, {"Stars", CSFW_EmojiSheetActivity.getStarSymbols()},
                {"Signs", CSFW_EmojiSheetActivity.getSignSymbols()}, {"Religion", CSFW_EmojiSheetActivity.getReligionSymbols()},
                {"Hearts", CSFW_EmojiSheetActivity.getHeartSymbols()}, {"Faces", CSFW_EmojiSheetActivity.getFaceSymbols()},
                {"Math", CSFW_EmojiSheetActivity.getMathSymbols()}, {"Numbers", CSFW_EmojiSheetActivity.getNumberSymbols()},
                {"Triangles", CSFW_EmojiSheetActivity.getTriangleSymbols()}, {"Lines", CSFW_EmojiSheetActivity.getLineSymbols()},
                {"Circles", CSFW_EmojiSheetActivity.getCircleSymbols()}, {"Popular", CSFW_EmojiSheetActivity.getPopularSymbols()}};
        // Equal counts, together with looking up each name below, show that the resource holds
        // exactly these fourteen labels.
        assertEquals(categories.length, labels.size());
        for (Object[] category : categories) {
            spinner.setSelection(labels.indexOf(category[0]));
            // The selection listener's work is posted, so the looper must idle before the grid is
            // read.
            ShadowLooper.idleMainLooper();
            List<?> symbols = (List<?>) category[1];
            // The category name is the failure message, so a mismatch names the category at fault.
            assertEquals(category[0].toString(), symbols.size(), grid.getAdapter().getCount());
            assertEquals(category[0].toString(), symbols.get(0), cell(grid, 0));
        }
    }
}
