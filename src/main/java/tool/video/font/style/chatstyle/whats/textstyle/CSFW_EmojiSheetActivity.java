/*
 * Lets the user build a piece of text by tapping symbols in a grid, then copy it, share it through
 * a system chooser, or send it to one app picked from PlatformSettings.selectedPlatform. Fourteen
 * static getters each split one space-separated literal into a fresh list of symbol strings.
 * onItemSelected picks one getter from the spinner position, gives its list to a GridAdapter, and
 * installs a click listener that calls the same getter again to append the tapped entry to
 * inputField. onCreate must run first, because it binds every view field, wires the buttons and
 * attaches the spinner whose selection fills the grid. Leaving the screen goes through
 * onBackPressed, which closes the activity only from the ad manager's completion callback.
 */
package tool.video.font.style.chatstyle.whats.textstyle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.personal.adsdk.AdManager;
import com.personal.adsdk.AppOpenCallback;

import app.font.ui.GridAdapter;

import config.PlatformSettings;

import java.util.ArrayList;

/**
 * WrongConstant is suppressed because this class passes raw ints where lint expects named
 * constants, such as the toast durations.
 */
@SuppressLint({"WrongConstant"})
public class CSFW_EmojiSheetActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    // Set to this in onCreate. The WhatsApp share handler uses it as the Context for its package
    // checks and its toast, because inside that anonymous listener a plain this would refer to the
    // listener, not the activity.
    public Activity activity;

    // Bound in onCreate. Both its click and its long click empty inputField.
    private ImageView clearButton;
    // The one text buffer the whole screen shares. Grid taps append to it and the clear button
    // empties it. The copy, share and platform buttons read it again on each click and do nothing
    // but toast while it holds zero characters.
    public EditText inputField;
    // Its adapter and its item click listener are replaced together on every handled spinner
    // selection. That keeps a tap index pointing into the list of the category currently shown.
    private GridView emojiGrid;
    private ImageView copyButton;
    private ImageView shareButton;
    // This button's icon and action depend on PlatformSettings.selectedPlatform. It is left unchanged
    // when the code is not recognised.
    private ImageView shareTargetButton;
    // Bound in onCreate and wired to onBackPressed, so the on-screen arrow and the system back key
    // take the same ad-then-finish path.
    ImageView backButton;

    // Returns a new list on every call, built from one literal. Each token between single spaces
    // becomes one entry, in literal order, and empty tokens are skipped. The literal starts with a
    // space, so split yields an empty first element. For example, splitting " a b " on a space
    // gives "", "a", "b", because split keeps leading empty strings but drops trailing ones. The
    // filter then removes the leading one, leaving two entries.
    public static ArrayList<String> getReligionSymbols() {
        // Splitting is on a single space only. A symbol written as several escapes with no space
        // between them, such as a surrogate pair or a longer joined sequence, therefore stays one
        // entry. Adding a space inside such a sequence would break it into separate grid cells.
        String[] symbolArray = " \u262e \u2638 \u2648 \u2649 \u262a \u264a \u264b \u264c \u264d \u264e \u264f \u2650 \u2651 \u2652 \u2653 \u2624 \u2625 \u2627 \u2628 \u2629 \u262b \u262c \u262d \u262f \u263d \u263e \u2719 \u271a \u271b \u271c \u271d \u271e \u271f \u2020 \u22b9 \u2021 \u2641 \u2646 \u2756 \u2645 \u2720 \u2721 \u2722 \u534d \u5350 \u3037 \u2620 \u2622 \u2623 \u2626 ".split(" ");
        ArrayList<String> symbolList = new ArrayList<>();
        for (int i = 0; i < symbolArray.length; i += 1) {
            // trim strips characters up to U+0020, so only tokens that are empty, or made solely
            // of such characters, are skipped. Duplicates are not merged, so a token written twice
            // in the literal appears twice in the grid.
            if (symbolArray[i] != null && !symbolArray[i].trim().equals("")) {
                symbolList.add(symbolArray[i]);
            }
        }
        // onItemSelected's click listener indexes into this list by grid position. Reordering the
        // literal therefore changes which symbol a given cell appends.
        return symbolList;
    }
    // Same split-and-filter build as getReligionSymbols over a different literal, shown for
    // spinner position 12. The leading space gives one empty first token, which the filter drops.
    // The trailing space gives a trailing empty token, which split itself discards.
    public static ArrayList<String> getCircleSymbols() {
        String[] symbolArray = " \u25c9 \u25cb \u25cc \u25cd \u25ce \u25cf \u25d0 \u25d1 \u25d2 \u25d3 \u25d4 \u25d5 \u25d6 \u25d7 \u2742 \u2622 \u2297 \u2299 \u25d8 \u25d9 \u25da \u25db \u25dc \u25dd \u25de \u25df \u25e0 \u25e1 \u25ef \u3007 \u3036 \u26ab \u2b24 \u25e6 \u2205 \u2218 \u2295 \u2296 \u2298 \u229a \u229b \u229c \u229d \u274d \u29bf ".split(" ");
        ArrayList<String> symbolList = new ArrayList<>();
        for (int i = 0; i < symbolArray.length; i += 1) {
            if (symbolArray[i] != null && !symbolArray[i].trim().equals("")) {
                symbolList.add(symbolArray[i]);
            }
        }
        return symbolList;
    }
    // Shown for spinner position 4. Each call allocates a new ArrayList, so a caller that modifies
    // the result does not affect any later call or the list held by the grid adapter.
    public static ArrayList<String> getSignSymbols() {
        String[] symbolArray = " \u00a9 \u00ae \u2122 \u2120 \u2121 \u2117 \u2031 \u2116 \u2100 \u2101 \u2105 \u2106 \u214d \u260a \u260e \u260f \u2328 \u2701 \u2702 \u2703 \u2704 \u2706 \u2707 \u2708 \u2709 \u270e \u270f \u2710 \u2711 \u2712 \u2030 \u00a7 \u00b6 \u270c \u261d \u261e \u261b \u261f \u261c \u261a \u270d ".split(" ");
        ArrayList<String> symbolList = new ArrayList<>();
        for (int i = 0; i < symbolArray.length; i += 1) {
            if (symbolArray[i] != null && !symbolArray[i].trim().equals("")) {
                symbolList.add(symbolArray[i]);
            }
        }
        return symbolList;
    }
    // Shown for spinner position 13, the highest position onItemSelected handles. Several tokens
    // here are more than one UTF-16 unit long. get returns the whole token, so one tap appends the
    // full sequence to inputField rather than part of it.
    public static ArrayList<String> getPopularSymbols() {
        String[] symbolArray = " \u2661 \u2665 \u10e6 \u2765 \u2133 \u24b6 \u2112 \u06f5 \u2741 \u2740 \u2130 \u22c6 \u212c \u24ba \u2766 \u212f \u21ac \u211b \u2110 \u27b3 \u2730 \u2131 \u2134 \u275d \u00bb \u1d2c \u24be \u24c1 \u2727 \u271e \u2020 \u24c8 \u275e \u0f04 \u21b3 \u24c7 \u2122 \u3010 \u24c3 \u210b \u265b \u263e \u273f \u2698 \u2605 \u3011 \u00b9 \u1d45 \u2192 \u27b5 \u2764\ufe0f \ud83d\ude0d \ud83d\udda4 \u2694\ufe0f \ud83d\ude02 \ud83d\udc95 \ud83c\udfa7 \ud83c\udf39 \ud83d\udccc \ud83c\udff3\ufe0f\u200d\ud83c\udf08 \ud83d\udc51 \ud83d\udc99 \ud83d\udc8e \ud83d\ude0e \u2728 \ud83d\udcbb \u2714\ufe0f \ud83c\udf19 \ud83e\udd23 \ud83c\udfa4 \ud83d\udc9c \ud83c\udfae \ud83c\udfbc \ud83d\udc9b \ud83d\ude0a \ud83e\udde1 \ud83d\udcde \ud83d\udd0a \u2763\ufe0f \ud83d\udcab \ud83d\udc96 \ud83e\udd29 \ud83d\udc9e \u2615\ufe0f \ud83d\udc94 \u269c\ufe0f \ud83c\udf38 \ud83d\udd2a \u26a0\ufe0f \ud83d\ude2d ".split(" ");
        ArrayList<String> symbolList = new ArrayList<>();
        for (int i = 0; i < symbolArray.length; i += 1) {
            if (symbolArray[i] != null && !symbolArray[i].trim().equals("")) {
                symbolList.add(symbolArray[i]);
            }
        }
        return symbolList;
    }

    // Shown for spinner position 2. Most tokens here are four or more UTF-16 units with no space
    // inside, so each stays a single grid entry. The list is rebuilt from this long literal on
    // every call, which includes every grid tap in this category.
    public static ArrayList<String> getFlagSymbols() {
        String[] symbolArray = " \ud83c\uddef\ud83c\uddf5 \ud83c\uddf0\ud83c\uddf7 \ud83c\udde9\ud83c\uddea \ud83c\udde8\ud83c\uddf3 \ud83c\uddfa\ud83c\uddf8 \ud83c\uddeb\ud83c\uddf7 \ud83c\uddea\ud83c\uddf8 \ud83c\uddee\ud83c\uddf9 \ud83c\uddf7\ud83c\uddfa \ud83c\uddec\ud83c\udde7 \ud83c\udde6\ud83c\uddff \ud83c\udde6\ud83c\uddfa \ud83c\udde6\ud83c\uddfc \ud83c\udde6\ud83c\uddf4 \ud83c\udde6\ud83c\uddf1 \ud83c\udde6\ud83c\uddf2 \ud83c\udde6\ud83c\uddf8 \ud83c\udde6\ud83c\uddf9 \ud83c\udde6\ud83c\uddea \ud83c\udde6\ud83c\uddec \ud83c\udde6\ud83c\uddeb \ud83c\udde6\ud83c\uddee \ud83c\udde6\ud83c\udde9 \ud83c\udde6\ud83c\uddf7 \ud83c\udde7\ud83c\uddf4 \ud83c\udde7\ud83c\uddf7 \ud83c\udde7\ud83c\uddf3 \ud83c\udde7\ud83c\uddf2 \ud83c\udde7\ud83c\uddf9 \ud83c\udde7\ud83c\uddf8 \ud83c\udde7\ud83c\uddfe \ud83c\udde7\ud83c\uddff \ud83c\udde7\ud83c\uddfc \ud83c\udde7\ud83c\uddea \ud83c\udde7\ud83c\uddeb \ud83c\udde7\ud83c\uddec \ud83c\udde7\ud83c\udded \ud83c\udde7\ud83c\uddee \ud83c\udde7\ud83c\uddef \ud83c\udde7\ud83c\udde6 \ud83c\udde7\ud83c\udde7 \ud83c\udde7\ud83c\udde9 \ud83c\udde8\ud83c\uddfb \ud83c\udde8\ud83c\uddfc \ud83c\udde8\ud83c\uddfa \ud83c\udde8\ud83c\uddff \ud83c\udde8\ud83c\uddfe \ud83c\udde8\ud83c\uddf2 \ud83c\udde8\ud83c\uddf0 \ud83c\udde8\ud83c\uddf1 \ud83c\udde8\ud83c\uddf7 \ud83c\udde8\ud83c\uddf4 \ud83c\udde8\ud83c\udde9 \ud83c\udde8\ud83c\udde6 \ud83c\udde8\ud83c\uddec \ud83c\udde8\ud83c\uddeb \ud83c\udde8\ud83c\uddee \ud83c\udde8\ud83c\udded \ud83c\udde9\ud83c\uddef \ud83c\udde9\ud83c\uddf2 \ud83c\udde9\ud83c\uddf0 \ud83c\udde9\ud83c\uddf4 \ud83c\udde9\ud83c\uddff \ud83c\uddea\ud83c\uddf9 \ud83c\uddea\ud83c\uddf7 \ud83c\uddea\ud83c\uddec \ud83c\uddea\ud83c\uddea \ud83c\uddea\ud83c\udde8 \ud83c\uddeb\ud83c\uddf4 \ud83c\uddeb\ud83c\uddee \ud83c\uddeb\ud83c\uddef \ud83c\uddec\ud83c\uddf9 \ud83c\uddec\ud83c\uddf3 \ud83c\uddec\ud83c\uddf2 \ud83c\uddec\ud83c\uddf5 \ud83c\uddec\ud83c\uddf7 \ud83c\uddec\ud83c\uddf6 \ud83c\uddec\ud83c\uddfa \ud83c\uddec\ud83c\uddfc \ud83c\uddec\ud83c\uddfe \ud83c\uddec\ud83c\uddeb \ud83c\uddec\ud83c\udded \ud83c\uddec\ud83c\uddee \ud83c\uddec\ud83c\uddea \ud83c\uddec\ud83c\udde9 \ud83c\uddec\ud83c\udde6 \ud83c\udded\ud83c\uddfa \ud83c\udded\ud83c\uddf7 \ud83c\udded\ud83c\uddf3 \ud83c\udded\ud83c\uddf0 \ud83c\udded\ud83c\uddf9 \ud83c\uddee\ud83c\uddea \ud83c\uddee\ud83c\udde9 \ud83c\uddee\ud83c\uddf7 \ud83c\uddee\ud83c\uddf6 \ud83c\uddee\ud83c\uddf3 \ud83c\uddee\ud83c\uddf1 \ud83c\uddee\ud83c\uddf8 \ud83c\uddef\ud83c\uddf4 \ud83c\uddef\ud83c\uddf2 \ud83c\uddf0\ud83c\uddec \ud83c\uddf0\ud83c\uddea \ud83c\uddf0\ud83c\udded \ud83c\uddf0\ud83c\uddee \ud83c\uddf0\ud83c\uddfc \ud83c\uddf0\ud83c\uddff \ud83c\uddf0\ud83c\uddfe \ud83c\uddf0\ud83c\uddf3 \ud83c\uddf0\ud83c\uddf2 \ud83c\uddf0\ud83c\uddf5 \ud83c\uddf1\ud83c\uddf0 \ud83c\uddf1\ud83c\uddf7 \ud83c\uddf1\ud83c\uddf8 \ud83c\uddf1\ud83c\uddf9 \ud83c\uddf1\ud83c\uddfb \ud83c\uddf1\ud83c\uddfa \ud83c\uddf1\ud83c\uddfe \ud83c\uddf1\ud83c\uddee \ud83c\uddf1\ud83c\udde8 \ud83c\uddf1\ud83c\udde7 \ud83c\uddf1\ud83c\udde6 \ud83c\uddf2\ud83c\uddfc \ud83c\uddf2\ud83c\uddfb \ud83c\uddf2\ud83c\uddf4 \ud83c\uddf2\ud83c\uddea \ud83c\uddf2\ud83c\uddec \ud83c\uddf2\ud83c\udde9 \ud83c\uddf2\ud83c\udde6 \ud83c\uddf2\ud83c\uddf3 \ud83c\uddf2\ud83c\uddf2 \ud83c\uddf2\ud83c\uddf7 \ud83c\uddf2\ud83c\uddf6 \ud83c\uddf2\ud83c\uddf9 \ud83c\uddf2\ud83c\uddf8 \ud83c\uddf2\ud83c\uddfe \ud83c\uddf2\ud83c\uddfd \ud83c\uddf2\ud83c\uddff \ud83c\uddf2\ud83c\uddf1 \ud83c\uddf2\ud83c\uddf0 \ud83c\uddf2\ud83c\uddf5 \ud83c\uddf3\ud83c\uddee \ud83c\uddf3\ud83c\udde6 \ud83c\uddf3\ud83c\uddf1 \ud83c\uddf3\ud83c\uddf4 \ud83c\uddf3\ud83c\uddf5 \ud83c\uddf3\ud83c\uddff \ud83c\uddf3\ud83c\uddfa \ud83c\uddf3\ud83c\uddea \ud83c\uddf3\ud83c\udde8 \ud83c\uddf3\ud83c\uddec \ud83c\uddf4\ud83c\uddf2 \ud83c\uddf5\ud83c\uddf8 \ud83c\uddf5\ud83c\uddf0 \ud83c\uddf5\ud83c\uddfe \ud83c\uddf5\ud83c\uddfc \ud83c\uddf5\ud83c\udded \ud83c\uddf5\ud83c\uddec \ud83c\uddf5\ud83c\uddea \ud83c\uddf5\ud83c\udde6 \ud83c\uddf5\ud83c\uddf7 \ud83c\uddf5\ud83c\uddf9 \ud83c\uddf5\ud83c\uddf1 \ud83c\uddf6\ud83c\udde6 \ud83c\uddf7\ud83c\uddea \ud83c\uddf7\ud83c\uddf8 \ud83c\uddf7\ud83c\uddf4 \ud83c\uddf7\ud83c\uddfc \ud83c\uddf8\ud83c\uddf2 \ud83c\uddf8\ud83c\udde6 \ud83c\uddf8\ud83c\udde7 \ud83c\uddf8\ud83c\udde8 \ud83c\uddf8\ud83c\udde9 \ud83c\uddf8\ud83c\uddec \ud83c\uddf8\ud83c\uddea \ud83c\uddf8\ud83c\uddee \ud83c\uddf8\ud83c\uddfb \ud83c\uddf8\ud83c\uddff \ud83c\uddf8\ud83c\uddfe \ud83c\uddf8\ud83c\uddfd \ud83c\uddf8\ud83c\uddf9 \ud83c\uddf8\ud83c\uddf8 \ud83c\uddf8\ud83c\uddf3 \ud83c\uddf8\ud83c\uddf1 \ud83c\uddf8\ud83c\uddf0 \ud83c\uddf8\ud83c\uddf7 \ud83c\uddf8\ud83c\uddf4 \ud83c\uddf9\ud83c\uddf4 \ud83c\uddf9\ud83c\uddff \ud83c\uddf9\ud83c\uddf9 \ud83c\uddf9\ud83c\uddf2 \ud83c\uddf9\ud83c\uddf3 \ud83c\uddf9\ud83c\uddf1 \ud83c\uddf9\ud83c\uddf7 \ud83c\uddf9\ud83c\uddfb \ud83c\uddf9\ud83c\uddec \ud83c\uddf9\ud83c\uddeb \ud83c\uddf9\ud83c\uddef \ud83c\uddf9\ud83c\udded \ud83c\uddf9\ud83c\udde8 \ud83c\uddfa\ud83c\uddff \ud83c\uddfa\ud83c\uddfe \ud83c\uddfa\ud83c\uddec \ud83c\uddfa\ud83c\udde6 \ud83c\uddfb\ud83c\uddfa \ud83c\uddfb\ud83c\uddf3 \ud83c\uddfb\ud83c\udde8 \ud83c\uddfb\ud83c\uddea \ud83c\uddfb\ud83c\uddec \ud83c\uddfb\ud83c\uddee \ud83c\uddfc\ud83c\uddf8 \ud83c\uddfe\ud83c\uddea \ud83c\uddff\ud83c\udde6 \ud83c\uddff\ud83c\uddfc \ud83c\uddff\ud83c\uddf2 \ud83c\udde6\ud83c\uddf6 \ud83c\udde6\ud83c\uddfd \ud83c\udde7\ud83c\uddf1 \ud83c\udde7\ud83c\uddf6 \ud83c\udde8\ud83c\udde8 \ud83c\udde8\ud83c\uddfd \ud83c\uddea\ud83c\udded \ud83c\uddea\ud83c\uddfa \ud83c\uddeb\ud83c\uddf0 \ud83c\uddeb\ud83c\uddf2 \ud83c\uddec\ud83c\uddec \ud83c\uddec\ud83c\uddf1 \ud83c\uddec\ud83c\uddf8 \ud83c\uddee\ud83c\udde8 \ud83c\uddee\ud83c\uddf2 \ud83c\uddee\ud83c\uddf4 \ud83c\uddef\ud83c\uddea \ud83c\uddf2\ud83c\udde8 \ud83c\uddf2\ud83c\udded \ud83c\uddf2\ud83c\uddfa \ud83c\uddf3\ud83c\uddeb \ud83c\uddf3\ud83c\uddf7 \ud83c\uddf5\ud83c\uddeb \ud83c\uddf5\ud83c\uddf2 \ud83c\uddf5\ud83c\uddf3 \ud83c\uddf8\ud83c\udded \ud83c\uddf9\ud83c\udde9 \ud83c\uddf9\ud83c\uddf0 \ud83c\uddf9\ud83c\uddfc \ud83c\uddfb\ud83c\udde6 \ud83c\uddfc\ud83c\uddeb \ud83c\uddfd\ud83c\uddf0 \ud83c\uddfe\ud83c\uddf9 \ud83d\udea9 \ud83c\udff3 \ud83c\udff4 \ud83c\udff4\udb40\udc67\udb40\udc62\udb40\udc65\udb40\udc6e\udb40\udc67\udb40\udc7f \ud83c\udff4\udb40\udc67\udb40\udc62\udb40\udc73\udb40\udc63\udb40\udc74\udb40\udc7f \ud83c\udff4\udb40\udc67\udb40\udc62\udb40\udc77\udb40\udc6c\udb40\udc73\udb40\udc7f \ud83c\udff3\ufe0f\u200d\ud83c\udf08 \ud83c\udff4\u200d\u2620\ufe0f\ufe0f ".split(" ");
        ArrayList<String> symbolList = new ArrayList<>();
        for (int i = 0; i < symbolArray.length; i += 1) {
            if (symbolArray[i] != null && !symbolArray[i].trim().equals("")) {
                symbolList.add(symbolArray[i]);
            }
        }
        return symbolList;
    }

    // Shown for spinner position 6. Entries keep literal order, and a token that appears twice in
    // the literal gives two identical cells whose taps append the same text.
    public static ArrayList<String> getHeartSymbols() {
        String[] symbolArray = " \u2665 \u2661 \u2764 \u2765 \u2763 \u2766 \u2767 \u10d3 \u10e6 \u06f5 \u10da \u0993 \u10da \u2764\ufe0f\ufe0f \ud83d\udc99 \ud83e\udde1 \ud83d\udc9a \ud83d\udc9b \ud83d\udc9c \ud83d\udda4 \ud83d\udc97 \ud83d\udc93 \ud83d\udc94 \ud83d\udc9f \ud83d\udc95 \ud83d\udc96 \u2763\ufe0f \ud83d\udc98 \ud83d\udc9d \ud83d\udc9e ".split(" ");
        ArrayList<String> symbolList = new ArrayList<>();
        for (int i = 0; i < symbolArray.length; i += 1) {
            if (symbolArray[i] != null && !symbolArray[i].trim().equals("")) {
                symbolList.add(symbolArray[i]);
            }
        }
        return symbolList;
    }

    // Shown for spinner position 0. The spinner reports that position once it is laid out, so this
    // is the category the grid shows first. Unlike most literals here, it has no leading space, so
    // its first token is already non-empty. The doubled spaces inside it produce empty tokens that
    // the filter drops, keeping grid indices contiguous with list indices.
    public static ArrayList<String> getEmojiSymbols() {
        String[] symbolArray = "\ud83d\ude02 \ud83d\ude04 \ud83d\ude03 \ud83d\ude00 \ud83d\ude0a \ud83d\ude09 \ud83d\ude0d \ud83d\ude18 \ud83d\ude1a \ud83d\ude17 \ud83d\ude19 \ud83d\ude1c \ud83d\ude1d \ud83d\ude1b \ud83d\ude33 \ud83d\ude01 \ud83d\ude14 \ud83d\ude0c \ud83d\ude12 \ud83d\ude1e \ud83d\ude23 \ud83d\ude22 \ud83d\ude2d \ud83d\ude2a \ud83d\ude25 \ud83d\ude30 \ud83d\ude05 \ud83d\ude13 \ud83d\ude29 \ud83d\ude2b \ud83d\ude28 \ud83d\ude31 \ud83d\ude20 \ud83d\ude21 \ud83d\ude24 \ud83d\ude16 \ud83d\ude06 \ud83d\ude0b \ud83d\ude37 \ud83d\ude0e \ud83d\ude34 \ud83d\ude35 \ud83d\ude32 \ud83d\ude1f \ud83d\ude26 \ud83d\ude27 \ud83d\ude08 \ud83d\udc7f \ud83d\ude2e \ud83d\ude2c \ud83d\ude10 \ud83d\ude15 \ud83d\ude2f \ud83d\ude36 \ud83d\ude07 \u263a\ufe0f \ud83d\ude0f \ud83d\ude11 \ud83d\ude43 \ud83d\ude44 \u2639\ufe0f \ud83e\udd10 \ud83e\udd11 \ud83e\udd12 \ud83e\udd13 \ud83e\udd14 \ud83e\udd15 \ud83d\ude41 \ud83d\ude42 \ud83e\udd17 \ud83e\udd23 \ud83e\udd20 \ud83e\udd25 \ud83e\udd24 \ud83e\udd22 \ud83e\udd27 \ud83e\udd35 \ud83d\udc70 \ud83e\udd26 \ud83e\udd26\u200d\u2640\ufe0f \ud83e\udd21 \ud83e\udd16 \ud83d\udc72 \ud83d\udc73 \u200d\u2640\ufe0f \ud83d\udc6e \u200d\ufe0f\ud83d\udc77\u200d\ufe0f \ud83d\udc82\ufe0f \ud83d\udd75  \ud83d\udc76 \ud83d\udc66 \ud83d\udc67 \ud83d\udc68 \ud83d\udc69 \ud83d\udc74 \ud83d\udc75 \ud83d\udc71 \ud83d\udc71\u200d\u2640\ufe0f \ud83d\udc7c \ud83e\udd30 \ud83e\udd33 \ud83d\udc78 \ud83e\udd34 \ud83d\udd7a \ud83d\udc83 \ud83d\udc6f \ud83d\udc6f\u200d\u2642\ufe0f \ud83d\ude46 \ud83d\ude46\u200d\u2642\ufe0f \ud83d\ude45 \ud83d\ude45\u200d\u2642\ufe0f \ud83d\udc81 \ud83d\udc81\u200d\u2642\ufe0f \ud83d\ude4b \ud83d\ude4b\u200d\u2642\ufe0f \ud83e\udd37 \ud83e\udd37\u200d\u2642\ufe0f \ud83d\udc86 \ud83d\udc86\u200d\u2642\ufe0f \ud83d\udc87 \ud83d\udc87\u200d\u2642\ufe0f \ud83d\ude4e \ud83d\ude4e\u200d\u2642\ufe0f \ud83d\ude4d \ud83d\ude4d\u200d\u2642\ufe0f \ud83d\ude47 \ud83d\ude47\u200d\u2640\ufe0f \ud83d\udda4 \ud83d\udc9b \ud83d\udc99 \ud83d\udc9c \ud83d\udc9a \ud83e\udde1 \u2764\ufe0f\ufe0f \ud83d\udc94 \ud83d\udc97 \ud83d\udc93 \ud83d\udc95 \ud83d\udc41 \ud83d\udc64 \ud83d\udc65 \ud83d\udde3 \ud83d\udcac \ud83d\udcad \ud83d\udde8 \ud83d\uddef \ud83d\udeb6 \ud83d\udeb6\u200d\u2640\ufe0f \ud83c\udfc3 \ud83c\udfc3\u200d\u2640\ufe0f \ud83d\udc6b \ud83d\udc6c \ud83d\udc6d \ud83d\udc8f \ud83d\udc91 \ud83d\udc6a \ud83d\udc68\u200d\ud83d\udc68\u200d\ud83d\udc66 \ud83d\udc68\u200d\ud83d\udc68\u200d\ud83d\udc66\u200d\ud83d\udc66 \ud83d\udc68\u200d\ud83d\udc68\u200d\ud83d\udc67 \ud83d\udc68\u200d\ud83d\udc68\u200d\ud83d\udc67\u200d\ud83d\udc66 \ud83d\udc68\u200d\ud83d\udc68\u200d\ud83d\udc67\u200d\ud83d\udc67 \ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc66\u200d\ud83d\udc66 \ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc67 \ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc67\u200d\ud83d\udc66 \ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc67\u200d\ud83d\udc67 \ud83d\udc69\u200d\ud83d\udc69\u200d\ud83d\udc66 \ud83d\udc69\u200d\ud83d\udc69\u200d\ud83d\udc66\u200d\ud83d\udc66 \ud83d\udc69\u200d\ud83d\udc69\u200d\ud83d\udc67 \ud83d\udc69\u200d\ud83d\udc69\u200d\ud83d\udc67\u200d\ud83d\udc66 \ud83d\udc69\u200d\ud83d\udc69\u200d\ud83d\udc67\u200d\ud83d\udc67 \ud83d\udc68\u200d\u2764\ufe0f\u200d\ud83d\udc8b\u200d\ud83d\udc68 \ud83d\udc69\u200d\u2764\ufe0f\u200d\ud83d\udc8b\u200d\ud83d\udc69 \ud83d\udc68\u200d\u2764\ufe0f\u200d\ud83d\udc68 \ud83d\udc69\u200d\u2764\ufe0f\u200d\ud83d\udc69 \ud83d\udd74 \ud83d\udc7b \ud83c\udf85 \ud83c\udf85 \ud83c\udf8e \u2603 \u2620 \ud83d\udc41\u200d\ud83d\udde8 \ud83d\uddff \ud83d\udc79 \ud83d\udc7a \ud83e\udd29 \ud83e\udd28 \ud83e\udd2f \ud83e\udd2a \ud83e\udd2c \ud83e\udd2e \ud83e\udd2b \ud83e\udd2d \ud83e\uddd0 \ud83e\uddd2 \ud83e\uddd1 \ud83e\uddd3 \ud83e\uddd5 \ud83e\uddd4 \ud83e\udd31 \ud83e\uddd9 \ud83e\uddd9\u200d\u2642\ufe0f \ud83e\uddda \ud83e\uddda\u200d\u2642\ufe0f \ud83e\udddb \ud83e\udddb\u200d\u2642\ufe0f \ud83e\udddc \ud83e\udddc\u200d\u2642\ufe0f \ud83e\udddd \ud83e\udddd\u200d\u2640\ufe0f \ud83e\uddde \ud83e\uddde\u200d\u2640\ufe0f \ud83e\uddd6 \ud83e\uddd6\u200d\u2642\ufe0f \ud83e\uddd7 \ud83e\uddd7\u200d\u2640\ufe0f \ud83c\udfb2 \ud83c\udfaf \ud83c\udfc8 \ud83c\udfc0 \ufe0f\u26bd\ufe0f \u26be\ufe0f \ud83c\udfbe \ud83c\udfb1 \ud83c\udfc9 \ud83c\udfb3 \ufe0f\u26f3\ufe0f \ud83d\udeb5 \ud83d\udeb5\u200d\u2640\ufe0f \ud83d\udeb4 \ud83d\udeb4\u200d\u2640\ufe0f \ud83c\udfc1 \ud83c\udfc7 \ud83c\udfc6 \ud83c\udfbf \u26f7 \u26f8 \u26f9 \u26f9\ufe0f\u200d\u2640\ufe0f \ud83c\udfcf \ud83c\udfd0 \ud83c\udfd1 \ud83c\udfd2 \ud83c\udfd3 \ud83c\udff8 \ud83c\udff9 \ud83c\udfc2 \ud83c\udfca \ud83c\udfca\u200d\u2640\ufe0f \ud83c\udfc4 \ud83c\udfc4\u200d\u2640\ufe0f \ud83c\udfa3 \ud83c\udfcb \ud83c\udfcb\ufe0f\u200d\u2640\ufe0f \ud83c\udfcc \ud83c\udfcc\ufe0f\u200d\u2640\ufe0f \ud83c\udfcd \ud83c\udfce \ud83e\udd47 \ud83e\udd48 \ud83e\udd49 \ud83e\udd4a \ud83e\udd4b \ud83e\udd38 \ud83e\udd38\u200d\u2640\ufe0f \ud83e\udd3c \ud83e\udd3d \ud83e\udd3d\u200d\u2640\ufe0f \ud83e\udd3e \ud83e\udd3e\u200d\u2642\ufe0f \ud83e\udd3a \ud83e\udd45 \ud83e\udd39 \ud83e\udd39\u200d\u2640\ufe0f \ud83e\udd4c  \ud83d\udd20 \ud83d\udd21 \ud83d\udd24 \u2139\ufe0f \ud83c\udd97 \ud83c\udd95 \ud83c\udd99 \ud83c\udd92 \ud83c\udd93 \ud83c\udd96 \ud83d\udcf6 \ud83c\udfa6 \ud83c\ude01 \ud83c\ude2f\ufe0f \ud83c\ude33 \ud83c\ude35 \ud83c\ude34 \ud83c\ude32 \ud83c\ude50 \ud83c\ude39 \ud83c\ude3a \ud83c\ude36 \ud83c\ude1a\ufe0f \ud83d\udebb \ud83d\udeb9 \ud83d\udeba \ud83d\udebc \ud83d\udebe \ud83d\udeb0 \ud83d\udeae \ud83c\udd7f\ufe0f \u267f\ufe0f \ud83d\udead \ud83c\ude37 \ud83c\ude38 \ud83c\ude02 \u24c2\ufe0f \ud83d\udec2 \ud83d\udec4 \ud83d\udec5 \ud83d\udec3 \ud83c\ude51 \u3299\ufe0f \u3297\ufe0f \ud83c\udd91 \ud83c\udd98 \ud83c\udd94 \ud83d\udeab \ud83d\udd1e \ud83d\udcf5 \ud83d\udeaf \ud83d\udeb1 \ud83d\udeb3 \ud83d\udeb7 \ud83d\udeb8 \u26d4\ufe0f \u2733\ufe0f \u2747\ufe0f \u274e \u2705 \u2734\ufe0f \ud83d\udc9f \ud83c\udd9a \ud83d\udcf3 \ud83d\udcf4 \ud83c\udd70 \ud83c\udd71 \ud83c\udd8e \ud83c\udd7e \ud83d\udca0 \u27bf \u267b\ufe0f \ud83c\udfe7 \ud83d\udcb9 \ud83d\udcb2 \ud83d\udcb1 \u00a9 \u00ae \u2122 \u303d\ufe0f \u3030 \u274c \u2b55\ufe0f \u2757\ufe0f \u2753 \u2755 \u2754 \ud83d\udd5b \ud83d\udd67 \ud83d\udd50 \ud83d\udd5c \ud83d\udd51 \ud83d\udd5d \ud83d\udd52 \ud83d\udd5e \ud83d\udd53 \ud83d\udd5f \ud83d\udd54 \ud83d\udd60 \ud83d\udd55 \ud83d\udd56 \ud83d\udd57 \ud83d\udd58 \ud83d\udd59 \ud83d\udd5a \ud83d\udd61 \ud83d\udd62 \ud83d\udd63 \ud83d\udd64 \ud83d\udd65 \ud83d\udd66 \u20e3 1\u20e3 2\u20e3 3\u20e3 4\u20e3 5\u20e3 6\u20e3 7\u20e3 8\u20e3 9\u20e3 0\u20e3 \ud83d\udd1f \ud83d\udd22 #\u20e3 \ud83d\udd23 \u23ed \u23ee \u23ef *\ufe0f\u20e3 \u23f8 \u23f9 \u23fa \u2622 \u2623 \u2716\ufe0f \u2795 \u2796 \u2797 \u2660\ufe0f \u2665\ufe0f \u2663\ufe0f \u2666\ufe0f \ud83d\udcae \ud83d\udcaf \ud83d\udcab \ud83d\udca5 \ud83d\udca2 \ud83d\udca6 \ud83d\udca4 \ud83d\udca8 \u2714\ufe0f \u2611\ufe0f \ud83d\udd18 \ud83d\udd17 \u27b0 \ud83d\udd31 \ud83d\udd32 \ud83d\udd33 \u2b1c\ufe0f \u2b1b\ufe0f \u25fc\ufe0f \u25fb\ufe0f \u25fe\ufe0f \u25fd\ufe0f \u25aa\ufe0f \u25ab\ufe0f \ud83d\udd3a \u26ab\ufe0f \u26aa\ufe0f \ud83d\udd34 \ud83d\udd35 \ud83d\udd3b \ud83d\udd36 \ud83d\udd37 \ud83d\udd38 \ud83d\udd39 \u2049\ufe0f \u203c\ufe0f \ud83c\udffb \ud83c\udffc \ud83c\udffd \ud83c\udffe \ud83c\udfff \ud83d\uded0 \ud83d\udd4e \u271d\ufe0f \u2721\ufe0f \u2626 \u262a \u262e \u262f \u2638 \u269b \u2648\ufe0f \u2649\ufe0f \u264a\ufe0f \u264b\ufe0f \u264c\ufe0f \u264d\ufe0f \u264e\ufe0f \u264f\ufe0f \u2650\ufe0f \u2651\ufe0f \u2652\ufe0f \u2653\ufe0f \u26ce \ud83d\udd2f \ud83d\udd30 \ud83c\udde6 \ud83c\udde7 \ud83c\udde8 \ud83c\udde9 \ud83c\uddea \ud83c\uddeb \ud83c\uddec \ud83c\udded \ud83c\uddee \ud83c\uddef \ud83c\uddf0 \ud83c\uddf1 \ud83c\uddf2 \ud83c\uddf3 \ud83c\uddf4 \ud83c\uddf5 \ud83c\uddf6 \ud83c\uddf7 \ud83c\uddf8 \ud83c\uddf9 \ud83c\uddfa \ud83c\uddfb \ud83c\uddfc \ud83c\uddfd \ud83c\uddfe \ud83c\uddff \u267e\ufe0f ".split(" ");
        ArrayList<String> symbolList = new ArrayList<>();
        for (int i = 0; i < symbolArray.length; i += 1) {
            if (symbolArray[i] != null && !symbolArray[i].trim().equals("")) {
                symbolList.add(symbolArray[i]);
            }
        }
        return symbolList;
    }

    // Shown for spinner position 11. Besides escaped characters, the literal holds a plain ASCII
    // token, which passes the filter like any other non-empty token.
    public static ArrayList<String> getLineSymbols() {
        String[] symbolArray = " \u2502 \u2503 \u257d \u257f \u254f \u2551 \u254e \u2507 \ufe31 \u250a \ufe33 \u250b \u2506 \u2575 \u3021 \u3022 \u2579 \u257b \u2577 \u3023 \u2630 \u2631 \u2632 \u2633 \u2634 \u2635 \u2636 \u2637 \u2261 \u2715 \u2550 \u2501 \u2500 \u254d \u2505 \u2509 \u2504 \u2508 \u254c \u2574 \u2576 \u2578 \u257a \u257c \u257e \ufe49 \ufe4d \ufe4a \ufe4e \ufe32 \u2446 \u2447 \u2448 \u2449 \u244a \u2444 \u2440 \ufe34 \ufe4f \ufe4c \ufe4b \u2573 \u2572 \u2571 \ufe36 \ufe35 \u3035 \u3034 \u3033 \u3006 ` \u141f \u2010 \u2043 \u23af \u3004 ".split(" ");
        ArrayList<String> symbolList = new ArrayList<>();
        for (int i = 0; i < symbolArray.length; i += 1) {
            if (symbolArray[i] != null && !symbolArray[i].trim().equals("")) {
                symbolList.add(symbolArray[i]);
            }
        }
        return symbolList;
    }

    // Shown for spinner position 7. Some tokens are a base character followed by further escapes
    // in the same token. They are appended exactly as written, so how they render depends on the
    // font.
    public static ArrayList<String> getFaceSymbols() {
        String[] symbolArray = " \u2640 \u2642 \u2639 \u263a \u263b \u263f \u3020 \u30c5 \u30c4 \u32e1 \uc6c3 \uc720 \u00fc \u00dc \u062a \u30b7 \u30c3 \u32db \uc6c3\u035f\u031f \ua447 \ua426 \ua420 \ua421 \ua415 \ua307 \ua308 \ua255 \ua20b \ua20c \ua19b \ua19c \ua0fc \u2620 \u2603 \u3032 \u3034 \u03e1 \ufb62 \u2362 \u2363 \u2364 \u2365 \u2368 \u2369 \u1f43 \u1f55 \u1f63 \u0476 \u04ea \u04eb \u26a3 \u26a4 \u26a5 \u26a6 \u26a7 \u26a8 \u26a2 ".split(" ");
        ArrayList<String> symbolList = new ArrayList<>();
        for (int i = 0; i < symbolArray.length; i += 1) {
            if (symbolArray[i] != null && !symbolArray[i].trim().equals("")) {
                symbolList.add(symbolArray[i]);
            }
        }
        return symbolList;
    }

    // Shown for spinner position 8. No header or placeholder entries are inserted, so grid
    // position n is list index n, even for a list this long.
    public static ArrayList<String> getMathSymbols() {
        String[] symbolArray = " \u03c0 \u221e \u03a3 \u221a \u221b \u221c \u222b \u222c \u222d \u222e \u222f \u2230 \u2231 \u2232 \u2233 \u2200 \u2201 \u2202 \u2203 \u2204 \u2205 \u2206 \u2207 \u2208 \u2209 \u220a \u220b \u220c \u220d \u220e \u220f \u2210 \u2211 \u2212 \u2213 \u2214 \u2215 \u2216 \u2217 \u2218 \u2219 \u221d \u221f \u2220 \u2221 \u2222 \u2223 \u2224 \u2225 \u2226 \u2227 \u2228 \u2229 \u222a \u2234 \u2235 \u2236 \u2237 \u2238 \u2239 \u223a \u223b \u223c \u223d \u223e \u223f \u2240 \u2241 \u2242 \u2243 \u2244 \u2245 \u2246 \u2247 \u2248 \u2249 \u224a \u224b \u224c \u224d \u224e \u224f \u2250 \u2251 \u2252 \u2253 \u2254 \u2255 \u2256 \u2257 \u2258 \u2259 \u225a \u225b \u225c \u225d \u225e \u225f \u2260 \u2261 \u2262 \u2263 \u2264 \u2265 \u2266 \u2267 \u2268 \u2269 \u226a \u226b \u226c \u226d \u226e \u226f \u2270 \u2271 \u2272 \u2273 \u2274 \u2275 \u2276 \u2277 \u2278 \u2279 \u227a \u227b \u227c \u227d \u227e \u227f \u2280 \u2281 \u2282 \u2283 \u2284 \u2285 \u2286 \u2287 \u2288 \u2289 \u228a \u228b \u228c \u228d \u228e \u228f \u2290 \u2291 \u2292 \u2293 \u2294 \u2295 \u2296 \u2297 \u2298 \u2299 \u229a \u229b \u229c \u229d \u229e \u229f \u22a0 \u22a1 \u22a2 \u22a3 \u22a4 \u22a5 \u22a6 \u22a7 \u22a8 \u22a9 \u22aa \u22ab \u22ac \u22ad \u22ae \u22af \u22b0 \u22b1 \u22b2 \u22b3 \u22b4 \u22b5 \u22b6 \u22b7 \u22b8 \u22b9 \u22ba \u22bb \u22bc \u22bd \u22be \u22bf \u22c0 \u22c1 \u22c2 \u22c3 \u22c4 \u22c5 \u22c6 \u22c7 \u22c8 \u22c9 \u22ca \u22cb \u22cc \u22cd \u22ce \u22cf \u22d0 \u22d1 \u22d2 \u22d3 \u22d4 \u22d5 \u22d6 \u22d7 \u22d8 \u22d9 \u22da \u22db \u22dc \u22dd \u22de \u22df \u22e0 \u22e1 \u22e2 \u22e3 \u22e4 \u22e5 \u22e6 \u22e7 \u22e8 \u22e9 \u22ea \u22eb \u22ec \u22ed \u22ee \u22ef \u22f0 \u22f1 \u207a \u207b \u207c \u207d \u207e \u207f \u208a \u208b \u208c \u208d \u208e \u2716 \ufe62 \ufe63 \uff0b \uff0d \uff0f \uff1d \u00f7 \u00b1 \u00d7 ".split(" ");
        ArrayList<String> symbolList = new ArrayList<>();
        for (int i = 0; i < symbolArray.length; i += 1) {
            if (symbolArray[i] != null && !symbolArray[i].trim().equals("")) {
                symbolList.add(symbolArray[i]);
            }
        }
        return symbolList;
    }

    // Shown for spinner position 9. It uses the same build as the other getters, so a blank token
    // in its literal would be skipped rather than shown as an empty cell.
    public static ArrayList<String> getNumberSymbols() {
        String[] symbolArray = " \u2160 \u2161 \u2162 \u2163 \u2164 \u2165 \u2166 \u2167 \u2168 \u2169 \u216a \u216b \u216c \u216d \u216e \u216f \u2170 \u2171 \u2172 \u2173 \u2174 \u2175 \u2176 \u2177 \u2178 \u2179 \u217a \u217b \u217c \u217d \u217e \u217f \u2180 \u2181 \u2182 \u2780 \u2781 \u2782 \u2783 \u2784 \u2785 \u2786 \u2787 \u2788 \u2789 \u278a \u278b \u278c \u278d \u278e \u278f \u2790 \u2791 \u2792 \u2793 \u24f5 \u24f6 \u24f7 \u24f8 \u24f9 \u24fa \u24fb \u24fc \u24fd \u24fe \u24ff \u2776 \u2777 \u2778 \u2779 \u277a \u277b \u277c \u277d \u277e \u277f \u2070 \u00b9 \u00b2 \u00b3 \u2074 \u2075 \u2076 \u2077 \u2078 \u2079 \u2080 \u2081 \u2082 \u2083 \u2084 \u2085 \u2086 \u2087 \u2088 \u2089 \u24ea \u2460 \u2461 \u2462 \u2463 \u2464 \u2465 \u2466 \u2467 \u2468 \u2469 \u246a \u246b \u246c \u246d \u246e \u246f \u2470 \u2471 \u2472 \u2473 \u2474 \u2475 \u2476 \u2477 \u2478 \u2479 \u247a \u247b \u247c \u247d \u247e \u247f \u2480 \u2481 \u2482 \u2483 \u2484 \u2485 \u2486 \u2487 \u2488 \u2489 \u248a \u248b \u248c \u248d \u248e \u248f \u2490 \u2491 \u2492 \u2493 \u2494 \u2495 \u2496 \u2497 \u2498 \u2499 \u249a \u249b \u3220 \u3221 \u3222 \u3223 \u3224 \u3225 \u3226 \u3227 \u3228 \u3229 \u3280 \u3281 \u3282 \u3283 \u3284 \u3285 \u3286 \u3287 \u3288 \u3289 \uff10 \uff11 \uff12 \uff13 \uff14 \uff15 \uff16 \uff17 \uff18 \uff19 \u2071 \u2090 \u2091 \u2092 \u2093 \u2094 ".split(" ");
        ArrayList<String> symbolList = new ArrayList<>();
        for (int i = 0; i < symbolArray.length; i += 1) {
            if (symbolArray[i] != null && !symbolArray[i].trim().equals("")) {
                symbolList.add(symbolArray[i]);
            }
        }
        return symbolList;
    }

    // Shown for spinner position 3. The literal starts and ends with a space, so exactly one empty
    // token reaches the filter and is dropped.
    public static ArrayList<String> getStarSymbols() {
        String[] symbolArray = " \u2605 \u2606 \u2721 \u2726 \u2727 \u2729 \u272a \u272b \u272c \u272d \u272e \u272f \u2730 \u2042 \u204e \u2051 \u2722 \u2723 \u2724 \u2725 \u2731 \u2732 \u2733 \u2734 \u2735 \u2736 \u2737 \u2738 \u2739 \u273a \u273b \u273c \u273d \u273e \u273f \u2740 \u2741 \u2742 \u2743 \u2747 \u2748 \u2749 \u274a \u274b \u2744 \u2746 \u2745 \u22c6 \u225b ".split(" ");
        ArrayList<String> symbolList = new ArrayList<>();
        for (int i = 0; i < symbolArray.length; i += 1) {
            if (symbolArray[i] != null && !symbolArray[i].trim().equals("")) {
                symbolList.add(symbolArray[i]);
            }
        }
        return symbolList;
    }

    // Shown for spinner position 1. The literal neither starts nor ends with a space, and it holds
    // several doubled spaces. Each doubled space yields one empty token that the filter removes:
    // "a  b" splits into "a", "", "b" and becomes a two-entry list.
    public static ArrayList<String> getMixedSymbols() {
        String[] symbolArray = "\u2764 \u2765 \u2763 \u2762 \u2761  \u30c5 \u30c4 \u30c3 \u30b7 \u2601 \u2600 \u2706 \u2121 \u00a9 \u00ae \u2122 \u272b \u272a \u2729 \u272c \u272e \u272d \u272f \u2730 \u2739 \u2738 \u2737 \u2736 \u2735 \u2733 \u2731 \u2767 \u2766 \u274a \u2749 \u2748 \u2747 \u2745 \u2744 \u2743 \u2742 \u2741 \u273f \u273e \u273d \u273c \u273b \u271b \u271c \u271d \u271e \u271f \u2720 \u2716 \u2718 \u2640 \u2606 \u2605 \u266d \u266c \u266a \u2669 \u2668 \u2667 \u2666 \u2665 \u2664 \u2663 \u2662 \u2661 \u265f \u265e \u265d \u265c \u265b \u265a \u2659 \u2658 \u2657 \u2656 \u2655 \u2654 \u25b2 \u25bc \u2708 \u300a \u300b \u00ab \u00bb \u300e \u300f \u3010 \u3011  \ufe42 \ufe43 \ufe44 \u270c \u2709 \u2708 \u2701 \u2703 \u2702 \uc6c3 \u2103 \u2109 \u2714 \u25ce \u2020 \u2021 \u266d \u00b6 \u00bb \u00a6 \u0394 \u03a9 \u00bd \u2153 \u2154 \u00bc \u2116 \u21e8 \u21d2 \u21d4 \u21da \u21f6 \u21f5 \u21f4 \u21f3 \u21f0 \u21ef \u21ee \u21ed \u21ec \u21eb \u21e9 \u21e8 \u21e7 \u21e6 \u21bb \u21ba \u21b0 \u21af \u21ae \u21ad \u21ac \u21ab \u21aa \u21a9 \u21a8 \u21a7 \u21a6 \u21a5 \u21a4 \u21a3 \u21a2  \u21a1 \u21a0 \u219f \u219e \u219d \u219c \u219b \u219a \u2199 \u2198 \u2197 \u2196 \u2190 \u2191 \u2192 \u2193 \u2194 \u2195 \u2196 \u2197 \u2198 \u2199 \u21a4 \u21a5 \u21a6 \u21a7 \u21a8 \u21b8 \u21b9 \u21ae \u21e4 \u21e5 \u21f1 \u21f2 \u21de \u21df \u21a9 \u21aa \u21ab \u21ac \u21ad \u21dd \u21b0 \u21b1 \u21b2 \u21b3 \u21b4 \u21b5 \u21af \u21b7 \u21ba \u21bb \u21dc \u21b6 \u21bc \u21bd \u21be \u21bf \u21c0 \u21c1 \u21c2 \u21c3 \u21c4 \u21c5 \u21c6 \u21c7 \u21c8 \u21c9 \u21ca \u21cd \u21ce \u21cf \u21d0 \u21d1 \u21d2 \u21d3 \u21d4 \u21d5 \u21d6 \u21d7 \u21d8 \u21d9 \u21e6 \u21e7 \u21ea \u21eb \u2794 \u2799 \u2798 \u279a \u279b \u279c \u279e \u279f \u27a0 \u27a1 \u27a2 \u27a3 \u27a4 \u27a5 \u27a6 \u27b6 \u27b5 \u27b3 \u27b4 \u27b2 \u27b1 \u27af \u27be \u27bd \u27ad \u27ac \u27bc \u27bb \u27ab \u27aa \u27ba \u27b9 \u27a9 \u27a8 \u27b8 \u27b7 \u27a7 \u2202 \u2206 \u220f \u2211 \u221a \u221e \u221f \u2229 \u222b \u2248 \u2260 \u2261 \u2264 \u2265 \u00f7 \u2030 \u03c0 \u2502 \u250c \u2510 \u2514 \u2518 \u251c \u2524 \u252c \u2534 \u253c \u2551 \u2552 \u2553 \u2554 \u2555 \u2556 \u2557 \u2558 \u2559 \u255a \u255b \u255c \u255d \u255e \u255f \u2560 \u2561 \u2562 \u2563 \u2564 \u2565 \u2566 \u2567 \u2568 \u2569 \u256a \u256b \u256c \u2460 \u2461 \u2462 \u2463 \u2464 \u2465 \u2466 \u2467 \u2468 \u2469 \u246a \u246b \u246c \u246d \u246e \u246f \u2470 \u2471 \u2472 \u2473 \u3260 \u3261 \u3262 \u3263 \u3264 \u3265 \u3266 \u3267 \u3268 \u3269 \u326a \u326b \u326c \u326d \u326e \u326f \u3270 \u3271 \u3272 \u3273 \u3274 \u3275 \u3277 \u3276 \u3278 \u3279 \u327a \u327b \u2170 \u2171 \u2172 \u2173 \u2174 \u2175 \u2176 \u2177 \u2178 \u2179 \u2179 \u2160 \u2161 \u2162  \u2163 \u2164 \u2165 \u2166 \u2167 \u2168 \u2169 \u216a \u216b \u038f \u0390 \u0393 \u0398 \u039b \u039e \u03a0 \u03a6 \u03a8 \u03aa \u03ab \u03ad \u03ae \u03af \u03b0 \u03b1 \u03b2 \u03b3 \u03b4 \u03b6 \u03b7 \u03b8 \u03b9 \u03ba \u03bb \u03bc \u03be \u03c1 \u03c2 \u03c3 \u03c4 \u03c6 \u03c7 \u03c8 \u03c9 \u03ca \u00a3 \u00a4 \u00a5 \u00a7 \u0409 \u040a \u040b \u040c \u040d \u040e \u040f \u0411 \u0413 \u0414 \u0416 \u0418 \u0419 \u041a \u041b \u0459 \u045a \u047d \u047c \u20a1 \u20a2 \u20a3 \u20a4 \u20a5 \u20a6 \u20a7 \u20a8 \u20ab \u20ad \u20ae \u20af \u20b0 \u20b1 \u20b2 \u20b3 \u20b4 \u20b5 \u2105 \uffe5 \uffe6 \u0e3f \uff91 \u4e43 \u4e47 \uff77 \u3093 \uff89 \uff8c \u30ba \uff9a \u5200 \uff71 \uff72 \u5c3a \u0426 \u0429 \uff92 \uff98 \u4e59".split(" ");
        ArrayList<String> symbolList = new ArrayList<>();
        for (int i = 0; i < symbolArray.length; i += 1) {
            if (symbolArray[i] != null && !symbolArray[i].trim().equals("")) {
                symbolList.add(symbolArray[i]);
            }
        }
        return symbolList;
    }

    // Shown for spinner position 10. Same build as the other getters; the resulting order is the
    // order onItemSelected relies on for taps.
    public static ArrayList<String> getTriangleSymbols() {
        String[] symbolArray = " \u25c4 \u25b2 \u25bc \u25ba \u25c0 \u25e3 \u25e5 \u25e4 \u25e2 \u25b6 \u25c2 \u25b4 \u25be \u25b8 \u25c1 \u25b3 \u25bd \u25b7 \u2206 \u2207 \u22b3 \u22b2 \u22b4 \u22b5 \u25c5 \u25bb \u25b5 \u25bf \u25c3 \u25b9 \u25ed \u25ee \u2af7 \u2af8 \u22d6 \u22d7 \u22ea \u22eb \u22ec \u22ed \u22bf \u25ec \u225c \u2445 ".split(" ");
        ArrayList<String> symbolList = new ArrayList<>();
        for (int i = 0; i < symbolArray.length; i += 1) {
            if (symbolArray[i] != null && !symbolArray[i].trim().equals("")) {
                symbolList.add(symbolArray[i]);
            }
        }
        return symbolList;
    }

    @Override
    public void onBackPressed() {
        // Does not call super.onBackPressed, so the default back handling is replaced. The
        // activity finishes only when the AppOpenCallback's onComplete runs; if that callback is
        // never invoked, the screen stays open. The empty string and AdManager.innerClickCount are
        // passed through as given.
        AdManager.getInstance(this).showInterstitialIfAllowed(R.mipmap.ic_launcher, this, new AppOpenCallback() {
            @Override
            public void onComplete() {
                // The qualified this is needed because a plain this here would be the callback
                // object, which has no finish method.
                CSFW_EmojiSheetActivity.this.finish();
            }
        }, "", AdManager.innerClickCount);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Every findViewById below depends on setContentView having run first. Called earlier,
        // findViewById returns null and the following setOnClickListener calls would throw.
        super.onCreate(bundle);
        this.activity = this;
        // setFlags takes the flag value and a mask. Passing FLAG_FULLSCREEN as both turns that one
        // flag on and leaves the other window flags untouched.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.csfw_activity_emoji_sheet);
        AdManager adManager = AdManager.getInstance(this);
        // Fills native_container with a native banner, using native_space_img as its companion
        // view. The second entry of AdManager.nativeAdIds is chosen, and the other literal
        // arguments are passed through as given.
        adManager.showNativeBannerAd((ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img), "e9e9e9", "2", AdManager.nativeAdIds[1], "");
        AdManager.getInstance(this);
        // Attaches the gift view to the rl_anim_header layout; the numeric argument is passed
        // through unchanged.
        AdManager.showGiftView(this, (RelativeLayout) findViewById(R.id.rl_anim_header), 4);
        // These casts assume the layout defines each id with the matching widget type. A mismatch
        // fails with ClassCastException during onCreate.
        this.emojiGrid = (GridView) findViewById(R.id.gridView1);
        this.inputField = (EditText) findViewById(R.id.editText1);
        this.copyButton = (ImageView) findViewById(R.id.copy);
        ImageView imageView = (ImageView) findViewById(R.id.back);
        this.backButton = imageView;
        // Routing through onBackPressed, rather than calling finish directly, makes the arrow show
        // the same interstitial as the system back key.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CSFW_EmojiSheetActivity.this.onBackPressed();
            }
        });
        this.shareTargetButton = (ImageView) findViewById(R.id.share_p);
        this.shareButton = (ImageView) findViewById(R.id.share);
        this.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The branch picks the toast context and message, and one toast is shown at the
                // end. With empty text, nothing is written to the clipboard.
                CSFW_EmojiSheetActivity toastContext;
                String message;
                // isEmpty means zero characters, so a field holding only spaces still counts as
                // text and is copied.
                if (CSFW_EmojiSheetActivity.this.inputField.getText().toString().isEmpty()) {
                    toastContext = CSFW_EmojiSheetActivity.this;
                    message = "Enter Emoji";
                } else {
                    ((ClipboardManager) CSFW_EmojiSheetActivity.this.getSystemService(Context.CLIPBOARD_SERVICE))
                            .setText(CSFW_EmojiSheetActivity.this.inputField.getText().toString());
                    toastContext = CSFW_EmojiSheetActivity.this;
                    // The copied text is repeated in the toast so the user sees exactly what was
                    // placed on the clipboard.
                    message = "Copied to clipboard!  " + CSFW_EmojiSheetActivity.this.inputField.getText().toString();
                }
                // 0 is the value of Toast.LENGTH_SHORT; every toast in this class uses the same
                // raw value.
                Toast.makeText(toastContext, message, 0).show();
            }
        });
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is read once, so the empty check and the EXTRA_TEXT extra use the same
                // value.
                String text = CSFW_EmojiSheetActivity.this.inputField.getText().toString();
                if (text.isEmpty()) {
                    Toast.makeText(CSFW_EmojiSheetActivity.this, "Enter Emoji", 0).show();
                    return;
                }
                // Any exception from building or starting the chooser is caught and ignored, so a
                // failure leaves the screen as it was, with no message.
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, text);
                    // createChooser wraps the send intent so the user picks the receiving app from
                    // a list instead of going straight to a default handler.
                    CSFW_EmojiSheetActivity.this.startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {
                }
            }
        });
        // Read once, here. A later change to PlatformSettings.selectedPlatform does not affect
        // this button until onCreate runs again. A switch on a String calls hashCode, so a null
        // value throws NullPointerException and onCreate stops before the spinner and clear button
        // are wired.
        String platformCode = PlatformSettings.selectedPlatform;

        // Chooses the share target shown next to the share button
        int platformIndex;
        // Maps the one-letter code to an index. Codes are compared exactly, so an upper-case
        // letter or extra characters fall to the default of -1.
        switch (platformCode) {
            case "f":
                platformIndex = 0;
                break;
            case "i":
                platformIndex = 1;
                break;
            case "m":
                platformIndex = 2;
                break;
            case "w":
                platformIndex = 3;
                break;
            default:
                platformIndex = -1;
                break;
        }
        // Index -1 matches no case, so the share-target button gets neither a new icon nor a click
        // listener here.
        switch (platformIndex) {
            case 0:
                // Each case sets the icon and the listener together, so the icon shown matches the
                // package the click targets.
                this.shareTargetButton.setImageResource(R.drawable.facebook);
                this.shareTargetButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The empty check sits inside the try, so an exception from reading
                            // the field would also end in the toast below.
                            if (CSFW_EmojiSheetActivity.this.inputField.getText().toString().isEmpty()) {
                                Toast.makeText(view.getContext(), "Enter Emoji", 0).show();
                                return;
                            }
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_TEXT, CSFW_EmojiSheetActivity.this.inputField.getText().toString());
                            // setPackage limits the chooser to activities of that one package. The
                            // catch shows the not-installed toast for any exception raised while
                            // building or starting the intent.
                            intent.setPackage("com.facebook.katana");
                            view.getContext().startActivity(Intent.createChooser(intent, "choose one"));
                        } catch (Exception e) {
                            // Uses the clicked view's context, which belongs to this activity's
                            // window.
                            Toast.makeText(view.getContext(), "Facebook Not Installed/Disable.", 0).show();
                        }
                    }
                });
                break;
            case 1:
                // Same flow as the first case; only the icon, the target package and the failure
                // message differ.
                this.shareTargetButton.setImageResource(R.drawable.instagram);
                this.shareTargetButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (CSFW_EmojiSheetActivity.this.inputField.getText().toString().isEmpty()) {
                                Toast.makeText(view.getContext(), "Enter Emoji", 0).show();
                                return;
                            }
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_TEXT, CSFW_EmojiSheetActivity.this.inputField.getText().toString());
                            // Restricts the send intent to this package, in the same way as the
                            // first case.
                            intent.setPackage("com.instagram.android");
                            view.getContext().startActivity(Intent.createChooser(intent, "choose one"));
                        } catch (Exception e) {
                            Toast.makeText(view.getContext(), "Instagram Not Installed/Disable.", 0).show();
                        }
                    }
                });
                break;
            case 2:
                // This case does not use the ACTION_SEND pattern of the other three; the
                // differences follow.
                this.shareTargetButton.setImageResource(R.drawable.chat);
                this.shareTargetButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (CSFW_EmojiSheetActivity.this.inputField.getText().toString().isEmpty()) {
                                Toast.makeText(view.getContext(), "Enter Emoji", 0).show();
                                return;
                            }
                            // Opens a messaging screen with ACTION_VIEW and the mms-sms type, and
                            // passes the text in the sms_body extra rather than EXTRA_TEXT. It is
                            // started directly, without a chooser, so if no activity handles it,
                            // startActivity throws ActivityNotFoundException and the catch shows
                            // the toast.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setType("vnd.android-dir/mms-sms");
                            intent.putExtra("sms_body", CSFW_EmojiSheetActivity.this.inputField.getText().toString());
                            view.getContext().startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(view.getContext(), "Message Not Installed/Disable.", 0).show();
                        }
                    }
                });
                break;
            case 3:
                // Unlike the first two cases, this one checks package installation itself before
                // starting anything.
                this.shareTargetButton.setImageResource(R.drawable.whatsapp);
                this.shareTargetButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (CSFW_EmojiSheetActivity.this.inputField.getText().toString().isEmpty()) {
                                Toast.makeText(view.getContext(), "Enter Emoji", 0).show();
                                return;
                            }
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_TEXT, CSFW_EmojiSheetActivity.this.inputField.getText().toString());
                            // Prefers the first package and falls back to the second. When neither
                            // is installed, it toasts and returns before startActivity, so the
                            // catch is reached only for other failures.
                            if (AdManager.isPackageInstalled(CSFW_EmojiSheetActivity.this.activity, "com.whatsapp")) {
                                intent.setPackage("com.whatsapp");
                            } else if (AdManager.isPackageInstalled(CSFW_EmojiSheetActivity.this.activity, "com.whatsapp.w4b")) {
                                intent.setPackage("com.whatsapp.w4b");
                            } else {
                                // The activity field serves as the context here; the clicked
                                // view's context would work equally well.
                                Toast.makeText(CSFW_EmojiSheetActivity.this.activity, "WhatsApp Is Not Installed In This Device", 0).show();
                                return;
                            }
                            // Even with one package chosen, the chooser is still shown, listing
                            // only that package's matching activities.
                            view.getContext().startActivity(Intent.createChooser(intent, "choose one"));
                        } catch (Exception e) {
                            Toast.makeText(view.getContext(), "Whatsapp Not Installed/Disable.", 0).show();
                        }
                    }
                });
                break;
        }
        Spinner spinner = (Spinner) findViewById(R.id.spinner1);
        // Entries come from R.array.symbols. csfw_spinner_item is used for the closed spinner and
        // the platform dropdown item for the open list. The entry order must match the
        // position-to-getter mapping in onItemSelected, or labels and grids will disagree.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getApplicationContext(), R.array.symbols, R.layout.csfw_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Registering the activity means the spinner's selection, including its initial one, fills
        // the grid through onItemSelected.
        spinner.setOnItemSelectedListener(this);
        ImageView imageView2 = (ImageView) findViewById(R.id.clearbtn);
        this.clearButton = imageView2;
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empties the whole field, not just the last appended symbol.
                CSFW_EmojiSheetActivity.this.inputField.setText("");
            }
        });
        this.clearButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                CSFW_EmojiSheetActivity.this.inputField.setText("");
                // Returning false leaves the long press unconsumed, so releasing the finger can
                // also fire the click listener. Both clear the field, so the outcome is the same
                // either way.
                return false;
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        GridView gridView;
        GridAdapter gridAdapter;
        // Every handled branch first installs an item click listener and then builds the adapter
        // from the same getter, so grid cell n appends entry n of that list. The listener calls
        // the getter again on each tap and rebuilds the list, which is safe only because every
        // getter returns the same order on each call.
        if (position == 0) {
            this.emojiGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int itemPosition, long itemId) {
                    // itemPosition comes from a grid whose adapter was built from this same list,
                    // so it stays within range while this listener is installed.
                    CSFW_EmojiSheetActivity.this.inputField.append(CSFW_EmojiSheetActivity.getEmojiSymbols().get(itemPosition));
                }
            });
            gridView = this.emojiGrid;
            // GridAdapter receives the application context and the list; it is applied by the
            // single setAdapter call after the branches.
            gridAdapter = new GridAdapter(getApplicationContext(), getEmojiSymbols());
        } else if (position == 1) {
            this.emojiGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int itemPosition, long itemId) {
                    // Position 1 pairs the mixed list's listener with its adapter; the getter is
                    // called once for display and again on each tap.
                    CSFW_EmojiSheetActivity.this.inputField.append(CSFW_EmojiSheetActivity.getMixedSymbols().get(itemPosition));
                }
            });
            gridView = this.emojiGrid;
            gridAdapter = new GridAdapter(getApplicationContext(), getMixedSymbols());
        } else if (position == 2) {
            this.emojiGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int itemPosition, long itemId) {
                    // The tapped flag token is appended whole, because get returns the complete
                    // multi-unit string.
                    CSFW_EmojiSheetActivity.this.inputField.append(CSFW_EmojiSheetActivity.getFlagSymbols().get(itemPosition));
                }
            });
            gridView = this.emojiGrid;
            gridAdapter = new GridAdapter(getApplicationContext(), getFlagSymbols());
        } else if (position == 3) {
            this.emojiGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int itemPosition, long itemId) {
                    CSFW_EmojiSheetActivity.this.inputField.append(CSFW_EmojiSheetActivity.getStarSymbols().get(itemPosition));
                }
            });
            gridView = this.emojiGrid;
            gridAdapter = new GridAdapter(getApplicationContext(), getStarSymbols());
        } else if (position == 4) {
            this.emojiGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int itemPosition, long itemId) {
                    CSFW_EmojiSheetActivity.this.inputField.append(CSFW_EmojiSheetActivity.getSignSymbols().get(itemPosition));
                }
            });
            gridView = this.emojiGrid;
            gridAdapter = new GridAdapter(getApplicationContext(), getSignSymbols());
        } else if (position == 5) {
            this.emojiGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int itemPosition, long itemId) {
                    // Both the listener and the adapter use getReligionSymbols, so a cell's index
                    // and the appended entry come from the same literal.
                    CSFW_EmojiSheetActivity.this.inputField.append(CSFW_EmojiSheetActivity.getReligionSymbols().get(itemPosition));
                }
            });
            gridView = this.emojiGrid;
            gridAdapter = new GridAdapter(getApplicationContext(), getReligionSymbols());
        } else if (position == 6) {
            this.emojiGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int itemPosition, long itemId) {
                    CSFW_EmojiSheetActivity.this.inputField.append(CSFW_EmojiSheetActivity.getHeartSymbols().get(itemPosition));
                }
            });
            gridView = this.emojiGrid;
            gridAdapter = new GridAdapter(getApplicationContext(), getHeartSymbols());
        } else if (position == 7) {
            this.emojiGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int itemPosition, long itemId) {
                    // Tokens that combine several escapes are appended as one string, exactly as
                    // the adapter was given them.
                    CSFW_EmojiSheetActivity.this.inputField.append(CSFW_EmojiSheetActivity.getFaceSymbols().get(itemPosition));
                }
            });
            gridView = this.emojiGrid;
            gridAdapter = new GridAdapter(getApplicationContext(), getFaceSymbols());
        } else if (position == 8) {
            this.emojiGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int itemPosition, long itemId) {
                    CSFW_EmojiSheetActivity.this.inputField.append(CSFW_EmojiSheetActivity.getMathSymbols().get(itemPosition));
                }
            });
            gridView = this.emojiGrid;
            gridAdapter = new GridAdapter(getApplicationContext(), getMathSymbols());
        } else if (position == 9) {
            this.emojiGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int itemPosition, long itemId) {
                    CSFW_EmojiSheetActivity.this.inputField.append(CSFW_EmojiSheetActivity.getNumberSymbols().get(itemPosition));
                }
            });
            gridView = this.emojiGrid;
            gridAdapter = new GridAdapter(getApplicationContext(), getNumberSymbols());
        } else if (position == 10) {
            this.emojiGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int itemPosition, long itemId) {
                    // Position 10 pairs the triangle list's listener and adapter in the same way
                    // as the other branches.
                    CSFW_EmojiSheetActivity.this.inputField.append(CSFW_EmojiSheetActivity.getTriangleSymbols().get(itemPosition));
                }
            });
            gridView = this.emojiGrid;
            gridAdapter = new GridAdapter(getApplicationContext(), getTriangleSymbols());
        } else if (position == 11) {
            this.emojiGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int itemPosition, long itemId) {
                    CSFW_EmojiSheetActivity.this.inputField.append(CSFW_EmojiSheetActivity.getLineSymbols().get(itemPosition));
                }
            });
            gridView = this.emojiGrid;
            gridAdapter = new GridAdapter(getApplicationContext(), getLineSymbols());
        } else if (position == 12) {
            this.emojiGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int itemPosition, long itemId) {
                    CSFW_EmojiSheetActivity.this.inputField.append(CSFW_EmojiSheetActivity.getCircleSymbols().get(itemPosition));
                }
            });
            gridView = this.emojiGrid;
            gridAdapter = new GridAdapter(getApplicationContext(), getCircleSymbols());
        } else if (position != 13) {
            return;
        } else {
            this.emojiGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int itemPosition, long itemId) {
                    // Position 13 is the last handled branch and follows the same
                    // listener-then-adapter order.
                    CSFW_EmojiSheetActivity.this.inputField.append(CSFW_EmojiSheetActivity.getPopularSymbols().get(itemPosition));
                }
            });
            gridView = this.emojiGrid;
            gridAdapter = new GridAdapter(getApplicationContext(), getPopularSymbols());
        }
        // The only setAdapter call for all branches. Replacing the adapter makes the grid show the
        // new category's list from its first cell.
        gridView.setAdapter(gridAdapter);
    }

    // Left empty, so the grid keeps the last category's symbols and tap listener when the
    // selection is cleared.
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    // Only defers to the superclass. Nothing is refreshed on resume, so the grid category and
    // inputField keep whatever they held before.
    @Override
    protected void onResume() {
        super.onResume();
    }
}
