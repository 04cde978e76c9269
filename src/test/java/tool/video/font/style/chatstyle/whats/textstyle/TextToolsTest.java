/*
 * Covers the other home-screen tools (stylish fonts, text art, the repeater and text tweaks),
 * along with home navigation, the notification permission request and the exit flow. Before each
 * test the ad statics are reset, so tapping a home button goes straight to the next screen. Lists
 * are read through row after a forced layout, the clipboard through clip, and the last share
 * chooser through shared. The platform code in PlatformSettings picks the target package or the
 * message path of each screen's per-platform button, so tests set it before opening a screen.
 */
package tool.video.font.style.chatstyle.whats.textstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import art.AsciiArt;
import com.personal.adsdk.AdManager;
import config.PlatformSettings;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_activity.Z_ExitActivity;
import tool.video.font.style.chatstyle.whats.textstyle.statusactivity.CSFW_CategoryPageActivity;

@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {

    // Ads off and the exit flow's plain path, whatever other tests left in these statics.
    @Before
    public void adsOff() {
        // These are static fields, so values from one test carry over into the next in the same
        // run, such as exitScreen turned on in the home test. Resetting them here keeps the
        // outcome independent of test order.
        AdManager.adShowStatus = 0;
        AdManager.splashScreen = AdManager.mainScreenExtra = AdManager.rateDialog = AdManager.exitScreen = "off";
    }

    // Taps a home button; with ads off the ad flow calls back at once and starts the screen.
    private static <T extends Activity> T open(int button, Class<T> screen) {
        CSFW_TextActivity home = Robolectric.buildActivity(CSFW_TextActivity.class).setup().get();
        home.findViewById(button).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        // Unlike StatusCategoryPageTest.open, this leaves the platform code alone, so each caller
        // sets it first.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static View row(Activity activity, int list, int position) {
        RecyclerView recyclerView = activity.findViewById(list);
        // An exact 1000 by 20000 measure followed by layout makes the layout manager attach rows.
        // findViewByPosition returns null for any position not laid out, which the tall height
        // avoids for the low positions used here.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1000, 20000);
        return recyclerView.getLayoutManager().findViewByPosition(position);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String clip(Activity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    // The text of the share chooser started last, and its target package.
    private static String shared(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Package and text are joined with a colon, so a plain share reads "null:text" and a
        // package-bound share reads "package:text". getCharSequenceExtra also reads text that was
        // stored as a CharSequence.
        return send.getPackage() + ":" + send.getCharSequenceExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void homeOpensTheOtherToolsAsksForThePermissionAndExitsOnBack() {
        // buttons and screens are parallel arrays: the button at index i must start the screen at
        // index i.
        int[] buttons = {R.id.decorettext, R.id.textemoji, R.id.emoji, R.id.emotion, R.id.main_btn2, R.id.main_btn3};
        Class<?>[] screens = {CSFW_TextDecorationActivity.class, CSFW_TextEmojiActivity.class, CSFW_EmojiSheetActivity.class,
                CSFW_EmotionsActivity.class, CSFW_CategoryPageActivity.class, CSFW_BiosActivity.class};
        CSFW_TextActivity home = Robolectric.buildActivity(CSFW_TextActivity.class).setup().get();
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // By now home has requested the notification permission and stored true under "permission"
        // in MyPrefFile1.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(home.getSharedPreferences("MyPrefFile1", 0).getBoolean("permission", false));

        home.findViewById(R.id.back).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());

        // With exitScreen on, back starts the exit screen in a new, cleared task instead of
        // showing the dialog.
        AdManager.exitScreen = "on";
        CSFW_TextActivity again = Robolectric.buildActivity(CSFW_TextActivity.class).setup().get();
        again.findViewById(R.id.back).performClick();
        Intent exit = shadowOf(again).getNextStartedActivity();
        assertEquals(Z_ExitActivity.class.getName(), exit.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, exit.getFlags());
    }

    @Test
    public void stylishFontsShowTheTypedTextAndCopyAndShareIt() {
        PlatformSettings.selectedPlatform = "f";
        CSFW_StyleTextActivity screen = open(R.id.stylishfont, CSFW_StyleTextActivity.class);
        row(screen, R.id.rv_style_text, 0).findViewById(R.id.ascii_copy).performClick();
        // With the field empty, copy shows a toast instead of writing to the clipboard.
        assertEquals("Please Enter text", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.edt_style_text)).setText("Ab1");
        View bold = row(screen, R.id.rv_style_text, 0);
        // Style 0 maps "Ab1" to mathematical bold letters and a bold digit.
        assertEquals("𝐀𝐛𝟏", ((TextView) bold.findViewById(R.id.ascii_emoticons)).getText().toString());
        bold.findViewById(R.id.ascii_copy).performClick();
        assertEquals("𝐀𝐛𝟏", clip(screen));
        bold.findViewById(R.id.ascii_share).performClick();
        // The plain share leaves the package unset. Under code "f", the per-platform button sends
        // the same text to that platform's package.
        assertEquals("null:𝐀𝐛𝟏", shared(screen));
        bold.findViewById(R.id.ascii_p).performClick();
        assertEquals("com.facebook.katana:𝐀𝐛𝟏", shared(screen));
    }

    @Test
    public void fontStylesTakeTheLettersUnicodeKeepsElsewhere() {
        int[][] styles = CSFW_StyleTextActivity.STYLES;
        // Some letters of these math alphabets are not in their own Unicode block but in the
        // Letterlike Symbols block. Examples are italic h (ℎ), script B (ℬ), Fraktur C (ℭ) and
        // double-struck Z (ℤ). style must use those code points. Style 13 circles the digits and
        // letters and passes the space and "!" through unchanged.
        assertEquals("𝐼ℎ", CSFW_StyleTextActivity.style("Ih", styles[1]));
        assertEquals("ℬℯ", CSFW_StyleTextActivity.style("Be", styles[3]));
        assertEquals("ℭ𝔞", CSFW_StyleTextActivity.style("Ca", styles[5]));
        assertEquals("ℤ𝟡", CSFW_StyleTextActivity.style("Z9", styles[7]));
        assertEquals("①⓪ ⓐ!", CSFW_StyleTextActivity.style("10 a!", styles[13]));
    }

    @Test
    public void textArtCopiesAndSharesAPiece() {
        PlatformSettings.selectedPlatform = "i";
        CSFW_TextArtActivity screen = open(R.id.textart, CSFW_TextArtActivity.class);
        // The list is filled from AsciiArt's list in order, so on-screen position 1 shows
        // getArtList().get(1).
        String art = new AsciiArt().getArtList().get(1);
        View piece = row(screen, R.id.rv_text_art, 1);
        assertEquals(art, ((TextView) piece.findViewById(R.id.tv_text_art)).getText().toString());
        piece.findViewById(R.id.imgbtn_text_art_copy).performClick();
        assertEquals(art, clip(screen));
        piece.findViewById(R.id.imgbtn_text_art_share).performClick();
        assertEquals("null:" + art, shared(screen));
        piece.findViewById(R.id.imgbtn_text_art_share_p).performClick();
        assertEquals("com.instagram.android:" + art, shared(screen));
    }

    @Test
    public void platformSwitchLabelsTheButtonAndNeedsWhatsappInstalled() {
        String[] codes = {"f", "i", "m", "w"};
        String[] labels = {"Facebook", "Instagram", "Message", "Whatsapp"};
        // Each code gives its own button label. Under code "w", the com.whatsapp package is not
        // installed in this test, so nothing starts and a toast is shown instead.
        for (int i = 0; i < codes.length; i++) {
            PlatformSettings.selectedPlatform = codes[i];
            CSFW_TextArtActivity screen = Robolectric.buildActivity(CSFW_TextArtActivity.class).setup().get();
            View piece = row(screen, R.id.rv_text_art, 0);
            assertEquals(labels[i], ((TextView) piece.findViewById(R.id.tv_share_p)).getText().toString());
            piece.findViewById(R.id.imgbtn_text_art_share_p).performClick();
            Intent started = shadowOf(screen).getNextStartedActivity();
            if (i == 3) {
                assertNull(started);
                assertEquals("WhatsApp Is Not Installed In This Device", ShadowToast.getTextOfLatestToast());
            } else if (i == 2) {
                assertEquals(new AsciiArt().getArtList().get(0), started.getStringExtra("sms_body"));
            } else {
                Intent send = started.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(i == 0 ? "com.facebook.katana" : "com.instagram.android", send.getPackage());
            }
        }
    }

    @Test
    public void repeaterRepeatsTheTextAndCopiesAndSharesIt() {
        PlatformSettings.selectedPlatform = "m";
        CSFW_TextRepeaterActivity screen = open(R.id.textrepeater, CSFW_TextRepeaterActivity.class);
        ((EditText) screen.findViewById(R.id.edt_text_repeater_text)).setText("hi");
        ((EditText) screen.findViewById(R.id.tv_text_repeater_count)).setText("3");
        screen.findViewById(R.id.btn_text_repeater_repeat).performClick();
        // With the newline switch off, three copies of "hi" are joined with nothing between them.
        assertEquals("hihihi", text(screen, R.id.tv_text_repeater_result));
        screen.findViewById(R.id.imgbtn_text_repeater_copy).performClick();
        assertEquals("hihihi", clip(screen));
        screen.findViewById(R.id.imgbtn_text_repeater_share).performClick();
        assertEquals("null:hihihi", shared(screen));
        screen.findViewById(R.id.imgbtn_text_art_share_p).performClick();
        assertEquals("hihihi", shadowOf(screen).getNextStartedActivity().getStringExtra("sms_body"));
    }

    @Test
    public void repeatCountNewLinesAndMissingInput() {
        PlatformSettings.selectedPlatform = "m";
        CSFW_TextRepeaterActivity screen = Robolectric.buildActivity(CSFW_TextRepeaterActivity.class).setup().get();
        View repeat = screen.findViewById(R.id.btn_text_repeater_repeat);
        repeat.performClick();
        assertEquals("Enter some text", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.edt_text_repeater_text)).setText("ab");
        repeat.performClick();
        assertEquals("Enter Number", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.tv_text_repeater_count)).setText("2");
        repeat.performClick();
        // Toggling the switch after a repeat rewrites the result with a newline after each copy: 2
        // × "ab\n".
        screen.findViewById(R.id.switch_text_repeater).performClick();
        assertEquals("ab\nab\n", text(screen, R.id.tv_text_repeater_result));
        ((EditText) screen.findViewById(R.id.tv_text_repeater_count)).setText("99999999999");
        repeat.performClick();
        assertEquals("", text(screen, R.id.tv_text_repeater_result));
        ((EditText) screen.findViewById(R.id.tv_text_repeater_count)).setText("0");
        repeat.performClick();
        assertEquals("", text(screen, R.id.tv_text_repeater_result));
    }

    @Test
    public void tweaksReverseAndFlipTheTypedTextAndShareIt() throws Exception {
        PlatformSettings.selectedPlatform = "w";
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Registering a package named com.whatsapp lets the code "w" button share instead of
        // showing the not-installed toast.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);
        CSFW_TestTweaksActivity screen = open(R.id.textteeaks, CSFW_TestTweaksActivity.class);
        ((EditText) screen.findViewById(R.id.edt_text_tweaks_text)).setText("Hey!");
        assertEquals("!yeH", text(screen, R.id.tv_text_tweaks_reverse));
        // Flipping maps each character through the flip table but keeps the order, so "Hey!" gives
        // "Hǝʎ¡". The flipped-reverse view does both steps.
        assertEquals("Hǝʎ¡", text(screen, R.id.tv_flipped_text));
        assertEquals("¡ʎǝH", text(screen, R.id.tv_flipped_reverse_text));
        screen.findViewById(R.id.iv_copy_flip_text).performClick();
        assertEquals("Hǝʎ¡", clip(screen));
        screen.findViewById(R.id.iv_share_reversed_text).performClick();
        assertEquals("null:!yeH", shared(screen));
        screen.findViewById(R.id.iv_share_p_reversed_flip_text).performClick();
        assertEquals("com.whatsapp:¡ʎǝH", shared(screen));
    }

    @Test
    public void flipMappingIsAlignedAndTurnsBackOnItself() {
        Context context = RuntimeEnvironment.getApplication();
        // The two strings are paired tables: the character at index i of normal_text flips to the
        // character at the same index of fliped_text.
        String normal = context.getString(R.string.normal_text);
        String flipped = context.getString(R.string.fliped_text);
        assertEquals(normal.length(), flipped.length());
        for (int i = 0; i < normal.length(); i++) {
            // indexOf returning i shows that no character repeats in the normal table, so each
            // lookup has one answer.
            assertEquals(i, normal.indexOf(normal.charAt(i)));
            int back = normal.indexOf(flipped.charAt(i));
            // When a flipped character is itself in the normal table, flipping it again gives back
            // the original, so flipping twice restores such text.
            if (back != -1) assertEquals(normal.charAt(i), flipped.charAt(back));
        }
        // A character missing from the table, such as é, is returned unchanged. flipText works on
        // an activity that has been built but not started.
        assertEquals("é", Robolectric.buildActivity(CSFW_TestTweaksActivity.class).get().flipText("é"));
    }
}
