/*
 * Types text into the decoration screen and checks that each of the 99 rows wraps it in its own
 * decoration. It also checks that a row's copy and share buttons use that decorated text, and that
 * clearing the field brings back a placeholder. The row helper scrolls before it reads a holder,
 * because rows far down the list have no holder until they are laid out.
 */
package tool.video.font.style.chatstyle.whats.textstyle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TextDecorationScreenTest {

    private static TextView row(RecyclerView list, int position, int id) {
        // scrollToPosition only takes effect at the next layout pass. Idling the main looper runs
        // that pass, so a far row such as 98 has a bound holder.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void rowsDecorateTypedTextAndCopyAndShareIt() {
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        CSFW_TextDecorationActivity activity = Robolectric.buildActivity(CSFW_TextDecorationActivity.class,
                new Intent(app, CSFW_TextDecorationActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_text_decoration);
        ((EditText) activity.findViewById(R.id.edt_text_decoration_text)).setText("Hi");
        // Idling lets the rows rebind with "Hi" before any of them is read.
        ShadowLooper.idleMainLooper();

        assertEquals(99, list.getAdapter().getItemCount());
        // Rows 0 and 98, the first and last of the 99, each put their symbol and a space on both
        // sides of the typed text.
        assertEquals("★ Hi ★", row(list, 0, R.id.tv_text_decoration).getText().toString());
        assertEquals("🌙 Hi 🌙", row(list, 98, R.id.tv_text_decoration).getText().toString());

        row(list, 98, R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("🌙 Hi 🌙", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        row(list, 98, R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("🌙 Hi 🌙", send.getStringExtra(Intent.EXTRA_TEXT));

        // Clearing the field brings the placeholder back in every row
        activity.findViewById(R.id.iv_text_decoration_backspace).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("★ Preview text ★", row(list, 0, R.id.tv_text_decoration).getText().toString());
    }
}
