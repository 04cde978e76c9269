/*
 * Wraps a single Activity so it can put text on the clipboard with a "Copied" toast, or send the
 * text as plain text through the system share chooser.
 */
package utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/** Copies and shares the text of the text screens. */
public class ActivityHelper {
    private final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip's label; the copied content is the text argument.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show();
    }

    public void shareText(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // createChooser shows the app picker on every share rather than reusing a default app.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
