/*
 * Tests the emoji art screen, which draws each typed character as a shape made of a chosen emoji.
 * The emoji must first be accepted with the set button before the art button will draw. The drawn
 * result can then be copied, shared through a chooser, or sent as a message. The expected output
 * is rebuilt from the same asset files the screen reads, so the tests check how blocks are picked
 * and joined, not the shapes themselves.
 */
package tool.video.font.style.chatstyle.whats.textstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Scanner;

import config.PlatformSettings;

@RunWith(RobolectricTestRunner.class)
public class TextEmojiScreenTest {
    private static final String EMOJI = "😀";

    private CSFW_TextEmojiActivity start(String platform) {
        PlatformSettings.selectedPlatform = platform;
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(CSFW_TextEmojiActivity.class,
                new Intent(app, CSFW_TextEmojiActivity.class)).setup().get();
    }

    /**
     * The \A delimiter matches only the start of input, so next() returns the whole asset. Each *
     * becomes the emoji, and the two newlines that follow every character in the output are
     * appended. An asset of "*\n*" would become "😀\n😀\n\n".
     */
    private static String block(Context context, String asset) throws Exception {
        try (InputStream in = context.getAssets().open(asset)) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next().replace("*", EMOJI) + "\n\n";
        }
    }

    /**
     * The steps run in the order the screen needs: fill the emoji field, press set to accept it,
     * fill the text, press art, then read the result view.
     */
    private static String art(CSFW_TextEmojiActivity activity, String emoji, String text) {
        ((EditText) activity.findViewById(R.id.pickemo)).setText(emoji);
        activity.findViewById(R.id.setEmo).performClick();
        ((EditText) activity.findViewById(R.id.edt_emojify_text)).setText(text);
        activity.findViewById(R.id.Art).performClick();
        return ((TextView) activity.findViewById(R.id.tv_emojify_result)).getText().toString();
    }

    @Test
    public void drawsTextInPickedEmojiAndCopiesSharesAndSendsIt() throws Exception {
        CSFW_TextEmojiActivity activity = start("m");
        String expected = "\n" + block(activity, "H.txt") + block(activity, "I.txt");
        assertEquals(expected, art(activity, EMOJI, "hi"));

        activity.findViewById(R.id.imgbtn_emojify_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(expected, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.imgbtn_emojify_share).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(expected, send.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.imgbtn_text_art_share_p).performClick();
        Intent message = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, message.getAction());
        assertEquals(expected, message.getStringExtra("sms_body"));
    }

    @Test
    public void eachCharacterDrawsItsOwnAssetOnce() throws Exception {
        CSFW_TextEmojiActivity activity = start("w");
        // Each of the six characters picks its own asset. Digits and letters use files named after
        // the character, with letters upper-cased. The characters $, ? and , use word-named files.
        String expected = "\n" + block(activity, "7.txt") + block(activity, "dollar.txt") + block(activity, "A.txt")
                + block(activity, "ques.txt") + block(activity, "Z.txt") + block(activity, "comma.txt");
        assertEquals(expected, art(activity, EMOJI, "7$a?z,"));
        // A second draw on the same screen holds only the new text, so earlier output is replaced,
        // not appended.
        assertEquals("\n" + block(activity, "H.txt"), art(activity, EMOJI, "h"));
    }

    @Test
    public void artTakesOnlyASetEmojiAndDrawsItAsTyped() {
        CSFW_TextEmojiActivity activity = start("w");
        ((EditText) activity.findViewById(R.id.pickemo)).setText(EMOJI);
        ((EditText) activity.findViewById(R.id.edt_emojify_text)).setText("a");
        activity.findViewById(R.id.Art).performClick();
        // Art pressed without set gives this toast and leaves the result empty, even though the
        // field holds an emoji.
        assertEquals("Please choose emoji", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_emojify_result)).getText().toString());

        // Once set, the value is used exactly as typed, so the trailing "$" appears next to the
        // emoji in the drawing.
        assertTrue(art(activity, EMOJI + "$", "a").contains(EMOJI + "$"));
    }

    @Test
    public void plainAsciiOrEmptyIsRefusedAsTheEmoji() {
        CSFW_TextEmojiActivity activity = start("w");
        EditText field = activity.findViewById(R.id.pickemo);
        TextView picked = activity.findViewById(R.id.pickedemo);
        // The emoji is accepted first. The plain ASCII "ab" and the empty string that follow are
        // refused, so the picked view keeps the emoji.
        for (String emoji : new String[]{EMOJI, "ab", ""}) {
            field.setText(emoji);
            activity.findViewById(R.id.setEmo).performClick();
        }
        assertEquals(EMOJI, picked.getText().toString());
    }
}
