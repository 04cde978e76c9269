/*
 * Shows a full-screen screen where text typed into one field is previewed across a vertical list
 * of 99 decoration entries, with ad views placed around it. onCreate builds the item list, hands
 * it to DecorationAdapter, and then attaches a text watcher. On each edit, the watcher copies the
 * current input, or a fixed fallback when the field is empty, into every item and asks the adapter
 * to refresh. The clear icon empties the field, which runs through that same watcher. The back
 * icon and the system back key both go through an interstitial ad request, whose completion
 * callback closes the activity. The decorations list is the shared state: it is filled once in
 * onCreate, and only the items inside it change afterwards.
 */
package tool.video.font.style.chatstyle.whats.textstyle;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.personal.adsdk.AdManager;
import com.personal.adsdk.AppOpenCallback;

import adapter.DecorationAdapter;

import model.DecorationItem;

import java.util.ArrayList;

/**
 * Holds the view references, the item list and a self-reference as instance state. Everything is
 * wired in onCreate, and no other lifecycle method here does work beyond its superclass call.
 */
public class CSFW_TextDecorationActivity extends AppCompatActivity {
    /**
     * Set to this at the start of onCreate and used as the context for the adapter and the layout
     * manager. It is null until onCreate runs, so anything built from it has to come after that
     * assignment.
     */
    private Activity activity;

    /**
     * The one list of items shown on screen. Each new activity instance creates it empty, and
     * onCreate fills it and hands it to the adapter. Afterwards the watcher rewrites the text of
     * the items but never adds or removes entries.
     */
    private ArrayList<DecorationItem> decorations = new ArrayList<>();

    /**
     * Both icons are looked up in onCreate. backButton sends taps to onBackPressed, and
     * clearButton empties inputField on a tap and on a long press.
     */
    ImageView backButton, clearButton;
    /**
     * Assigned in onCreate and read by the watcher and the clear button.
     */
    public EditText inputField;
    /**
     * Bound to R.id.rv_text_decoration in onCreate and given a LinearLayoutManager and the
     * DecorationAdapter there.
     */
    RecyclerView recyclerView;

    /**
     * Overrides the default back behaviour. super.onBackPressed() is never called, so this
     * activity closes only when the ad SDK invokes onComplete.
     */
    @Override
    public void onBackPressed() {
        // The manager lookup and the interstitial request happen on every back press, passing this
        // activity and AdManager.innerClickCount as read at that moment. If onComplete is never
        // invoked, the press leaves the screen open, and a further press starts a new request.
        AdManager.getInstance(this)
                .showInterstitialIfAllowed(R.mipmap.ic_launcher, this, new AppOpenCallback() {
                    // The only callback this anonymous class overrides, so closing the screen on
                    // back depends entirely on it being called.
                    @Override
                    public void onComplete() {
                        // The qualified this is needed here: a bare this would refer to the
                        // anonymous AppOpenCallback, which has no finish method.
                        CSFW_TextDecorationActivity.this.finish();
                    }
                }, "", AdManager.innerClickCount);
    }

    /**
     * Runs all setup in a fixed order: window flag and layout, ad views, item list, adapter, then
     * the input and button listeners. The listeners come last because they refer to the adapter
     * and the list built before them.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        // super.onCreate runs first, as Android requires of an onCreate override; leaving it out
        // makes the framework throw SuperNotCalledException.
        super.onCreate(bundle);
        // Stored before any view or adapter is built, because the adapter and layout manager below
        // read this field rather than this.
        activity = this;
        // FLAG_FULLSCREEN is passed as both value and mask, so
        // the status bar is hidden for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Every findViewById call below depends on this layout being set first; called earlier,
        // they would return null.
        setContentView(R.layout.csfw_activity_text_decoration);
        // Places a native banner into native_container, with native_space_img passed alongside it.
        // The ad id is read from index 1 of AdManager.nativeAdIds, so that array needs at least
        // two entries or this line throws ArrayIndexOutOfBoundsException.
        AdManager.getInstance(this).showNativeBannerAd((ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img), "e9e9e9", "1", AdManager.nativeAdIds[1],"");
        // The header layout is looked up only to be passed to showGiftView. The cast throws
        // ClassCastException if rl_anim_header is not a RelativeLayout in the layout file.
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rl_anim_header);
        // The returned instance is not kept. The next line calls showGiftView statically with this
        // activity, the header layout and the value 4.
        AdManager.getInstance(this);
        AdManager.showGiftView(this, relativeLayout, 4);
        // Despite the backspace-style id, this icon's listeners below clear the whole field, not
        // one character.
        clearButton = (ImageView) findViewById(R.id.iv_text_decoration_backspace);

        // Wired at the end of onCreate so that it reuses onBackPressed.
        backButton = (ImageView) findViewById(R.id.back);

        // Both branches build the same 99 items, and the else branch empties the list first.
        // Either way, the list ends with exactly 99 entries in order, named Decoration 1 through
        // Decoration 99, at indices 0 to 98. For example, index 4 holds the item built from
        // "Decoration 5".
        if (decorations.isEmpty()) {
            // Each constructor gets its label string. All items are created before any is added,
            // so list order is set only by the add calls below, not by creation order.
            DecorationItem decorationItem = new DecorationItem("Decoration 1");
            DecorationItem decorationItem2 = new DecorationItem("Decoration 2");
            DecorationItem decorationItem3 = new DecorationItem("Decoration 3");
            DecorationItem decorationItem4 = new DecorationItem("Decoration 4");
            DecorationItem decorationItem5 = new DecorationItem("Decoration 5");
            DecorationItem decorationItem6 = new DecorationItem("Decoration 6");
            DecorationItem decorationItem7 = new DecorationItem("Decoration 7");
            DecorationItem decorationItem8 = new DecorationItem("Decoration 8");
            DecorationItem decorationItem9 = new DecorationItem("Decoration 9");
            DecorationItem decorationItem10 = new DecorationItem("Decoration 10");
            DecorationItem decorationItem11 = new DecorationItem("Decoration 11");
            DecorationItem decorationItem12 = new DecorationItem("Decoration 12");
            DecorationItem decorationItem13 = new DecorationItem("Decoration 13");
            DecorationItem decorationItem14 = new DecorationItem("Decoration 14");
            DecorationItem decorationItem15 = new DecorationItem("Decoration 15");
            DecorationItem decorationItem16 = new DecorationItem("Decoration 16");
            DecorationItem decorationItem17 = new DecorationItem("Decoration 17");
            DecorationItem decorationItem18 = new DecorationItem("Decoration 18");
            DecorationItem decorationItem19 = new DecorationItem("Decoration 19");
            DecorationItem decorationItem20 = new DecorationItem("Decoration 20");
            DecorationItem decorationItem21 = new DecorationItem("Decoration 21");
            DecorationItem decorationItem22 = new DecorationItem("Decoration 22");
            DecorationItem decorationItem23 = new DecorationItem("Decoration 23");
            DecorationItem decorationItem24 = new DecorationItem("Decoration 24");
            DecorationItem decorationItem25 = new DecorationItem("Decoration 25");
            DecorationItem decorationItem26 = new DecorationItem("Decoration 26");
            DecorationItem decorationItem27 = new DecorationItem("Decoration 27");
            DecorationItem decorationItem28 = new DecorationItem("Decoration 28");
            DecorationItem decorationItem29 = new DecorationItem("Decoration 29");
            DecorationItem decorationItem30 = new DecorationItem("Decoration 30");
            DecorationItem decorationItem31 = new DecorationItem("Decoration 31");
            DecorationItem decorationItem32 = new DecorationItem("Decoration 32");
            DecorationItem decorationItem33 = new DecorationItem("Decoration 33");
            DecorationItem decorationItem34 = new DecorationItem("Decoration 34");
            DecorationItem decorationItem35 = new DecorationItem("Decoration 35");
            DecorationItem decorationItem36 = new DecorationItem("Decoration 36");
            DecorationItem decorationItem37 = new DecorationItem("Decoration 37");
            DecorationItem decorationItem38 = new DecorationItem("Decoration 38");
            DecorationItem decorationItem39 = new DecorationItem("Decoration 39");
            DecorationItem decorationItem40 = new DecorationItem("Decoration 40");
            DecorationItem decorationItem41 = new DecorationItem("Decoration 41");
            DecorationItem decorationItem42 = new DecorationItem("Decoration 42");
            DecorationItem decorationItem43 = new DecorationItem("Decoration 43");
            DecorationItem decorationItem44 = new DecorationItem("Decoration 44");
            DecorationItem decorationItem45 = new DecorationItem("Decoration 45");
            DecorationItem decorationItem46 = new DecorationItem("Decoration 46");
            DecorationItem decorationItem47 = new DecorationItem("Decoration 47");
            DecorationItem decorationItem48 = new DecorationItem("Decoration 48");
            DecorationItem decorationItem49 = new DecorationItem("Decoration 49");
            DecorationItem decorationItem50 = new DecorationItem("Decoration 50");
            DecorationItem decorationItem51 = new DecorationItem("Decoration 51");
            DecorationItem decorationItem52 = new DecorationItem("Decoration 52");
            DecorationItem decorationItem53 = new DecorationItem("Decoration 53");
            DecorationItem decorationItem54 = new DecorationItem("Decoration 54");
            DecorationItem decorationItem55 = new DecorationItem("Decoration 55");
            DecorationItem decorationItem56 = new DecorationItem("Decoration 56");
            DecorationItem decorationItem57 = new DecorationItem("Decoration 57");
            DecorationItem decorationItem58 = new DecorationItem("Decoration 58");
            DecorationItem decorationItem59 = new DecorationItem("Decoration 59");
            DecorationItem decorationItem60 = new DecorationItem("Decoration 60");
            DecorationItem decorationItem61 = new DecorationItem("Decoration 61");
            DecorationItem decorationItem62 = new DecorationItem("Decoration 62");
            DecorationItem decorationItem63 = new DecorationItem("Decoration 63");
            DecorationItem decorationItem64 = new DecorationItem("Decoration 64");
            DecorationItem decorationItem65 = new DecorationItem("Decoration 65");
            DecorationItem decorationItem66 = new DecorationItem("Decoration 66");
            DecorationItem decorationItem67 = new DecorationItem("Decoration 67");
            DecorationItem decorationItem68 = new DecorationItem("Decoration 68");
            DecorationItem decorationItem69 = new DecorationItem("Decoration 69");
            DecorationItem decorationItem70 = new DecorationItem("Decoration 70");
            DecorationItem decorationItem71 = new DecorationItem("Decoration 71");
            DecorationItem decorationItem72 = new DecorationItem("Decoration 72");
            DecorationItem decorationItem73 = new DecorationItem("Decoration 73");
            DecorationItem decorationItem74 = new DecorationItem("Decoration 74");
            DecorationItem decorationItem75 = new DecorationItem("Decoration 75");
            DecorationItem decorationItem76 = new DecorationItem("Decoration 76");
            DecorationItem decorationItem77 = new DecorationItem("Decoration 77");
            DecorationItem decorationItem78 = new DecorationItem("Decoration 78");
            DecorationItem decorationItem79 = new DecorationItem("Decoration 79");
            DecorationItem decorationItem80 = new DecorationItem("Decoration 80");
            DecorationItem decorationItem81 = new DecorationItem("Decoration 81");
            DecorationItem decorationItem82 = new DecorationItem("Decoration 82");
            DecorationItem decorationItem83 = new DecorationItem("Decoration 83");
            DecorationItem decorationItem84 = new DecorationItem("Decoration 84");
            DecorationItem decorationItem85 = new DecorationItem("Decoration 85");
            DecorationItem decorationItem86 = new DecorationItem("Decoration 86");
            DecorationItem decorationItem87 = new DecorationItem("Decoration 87");
            DecorationItem decorationItem88 = new DecorationItem("Decoration 88");
            DecorationItem decorationItem89 = new DecorationItem("Decoration 89");
            DecorationItem decorationItem90 = new DecorationItem("Decoration 90");
            DecorationItem decorationItem91 = new DecorationItem("Decoration 91");
            DecorationItem decorationItem92 = new DecorationItem("Decoration 92");
            DecorationItem decorationItem93 = new DecorationItem("Decoration 93");
            DecorationItem decorationItem94 = new DecorationItem("Decoration 94");
            DecorationItem decorationItem95 = new DecorationItem("Decoration 95");
            DecorationItem decorationItem96 = new DecorationItem("Decoration 96");
            DecorationItem decorationItem97 = new DecorationItem("Decoration 97");
            DecorationItem decorationItem98 = new DecorationItem("Decoration 98");
            DecorationItem decorationItem99 = new DecorationItem("Decoration 99");

            // Added in numeric order, so adapter position n shows the item made from "Decoration
            // n+1", with n counted from 0. Reordering these calls reorders the rows on screen.
            decorations.add(decorationItem);
            decorations.add(decorationItem2);
            decorations.add(decorationItem3);
            decorations.add(decorationItem4);
            decorations.add(decorationItem5);
            decorations.add(decorationItem6);
            decorations.add(decorationItem7);
            decorations.add(decorationItem8);
            decorations.add(decorationItem9);
            decorations.add(decorationItem10);
            decorations.add(decorationItem11);
            decorations.add(decorationItem12);
            decorations.add(decorationItem13);
            decorations.add(decorationItem14);
            decorations.add(decorationItem15);
            decorations.add(decorationItem16);
            decorations.add(decorationItem17);
            decorations.add(decorationItem18);
            decorations.add(decorationItem19);
            decorations.add(decorationItem20);
            decorations.add(decorationItem21);
            decorations.add(decorationItem22);
            decorations.add(decorationItem23);
            decorations.add(decorationItem24);
            decorations.add(decorationItem25);
            decorations.add(decorationItem26);
            decorations.add(decorationItem27);
            decorations.add(decorationItem28);
            decorations.add(decorationItem29);
            decorations.add(decorationItem30);
            decorations.add(decorationItem31);
            decorations.add(decorationItem32);
            decorations.add(decorationItem33);
            decorations.add(decorationItem34);
            decorations.add(decorationItem35);
            decorations.add(decorationItem36);
            decorations.add(decorationItem37);
            decorations.add(decorationItem38);
            decorations.add(decorationItem39);
            decorations.add(decorationItem40);
            decorations.add(decorationItem41);
            decorations.add(decorationItem42);
            decorations.add(decorationItem43);
            decorations.add(decorationItem44);
            decorations.add(decorationItem45);
            decorations.add(decorationItem46);
            decorations.add(decorationItem47);
            decorations.add(decorationItem48);
            decorations.add(decorationItem49);
            decorations.add(decorationItem50);
            decorations.add(decorationItem51);
            decorations.add(decorationItem52);
            decorations.add(decorationItem53);
            decorations.add(decorationItem54);
            decorations.add(decorationItem55);
            decorations.add(decorationItem56);
            decorations.add(decorationItem57);
            decorations.add(decorationItem58);
            decorations.add(decorationItem59);
            decorations.add(decorationItem60);
            decorations.add(decorationItem61);
            decorations.add(decorationItem62);
            decorations.add(decorationItem63);
            decorations.add(decorationItem64);
            decorations.add(decorationItem65);
            decorations.add(decorationItem66);
            decorations.add(decorationItem67);
            decorations.add(decorationItem68);
            decorations.add(decorationItem69);
            decorations.add(decorationItem70);
            decorations.add(decorationItem71);
            decorations.add(decorationItem72);
            decorations.add(decorationItem73);
            decorations.add(decorationItem74);
            decorations.add(decorationItem75);
            decorations.add(decorationItem76);
            decorations.add(decorationItem77);
            decorations.add(decorationItem78);
            decorations.add(decorationItem79);
            decorations.add(decorationItem80);
            decorations.add(decorationItem81);
            decorations.add(decorationItem82);
            decorations.add(decorationItem83);
            decorations.add(decorationItem84);
            decorations.add(decorationItem85);
            decorations.add(decorationItem86);
            decorations.add(decorationItem87);
            decorations.add(decorationItem88);
            decorations.add(decorationItem89);
            decorations.add(decorationItem90);
            decorations.add(decorationItem91);
            decorations.add(decorationItem92);
            decorations.add(decorationItem93);
            decorations.add(decorationItem94);
            decorations.add(decorationItem95);
            decorations.add(decorationItem96);
            decorations.add(decorationItem97);
            decorations.add(decorationItem98);
            decorations.add(decorationItem99);

        } else {
            // Clearing before refilling keeps the count at 99 instead of growing to 198 when the
            // list already holds items.
            decorations.clear();

            // Same labels as the first branch, built as new objects, so text set earlier on old
            // items is not carried over.
            DecorationItem decorationItem = new DecorationItem("Decoration 1");
            DecorationItem decorationItem2 = new DecorationItem("Decoration 2");
            DecorationItem decorationItem3 = new DecorationItem("Decoration 3");
            DecorationItem decorationItem4 = new DecorationItem("Decoration 4");
            DecorationItem decorationItem5 = new DecorationItem("Decoration 5");
            DecorationItem decorationItem6 = new DecorationItem("Decoration 6");
            DecorationItem decorationItem7 = new DecorationItem("Decoration 7");
            DecorationItem decorationItem8 = new DecorationItem("Decoration 8");
            DecorationItem decorationItem9 = new DecorationItem("Decoration 9");
            DecorationItem decorationItem10 = new DecorationItem("Decoration 10");
            DecorationItem decorationItem11 = new DecorationItem("Decoration 11");
            DecorationItem decorationItem12 = new DecorationItem("Decoration 12");
            DecorationItem decorationItem13 = new DecorationItem("Decoration 13");
            DecorationItem decorationItem14 = new DecorationItem("Decoration 14");
            DecorationItem decorationItem15 = new DecorationItem("Decoration 15");
            DecorationItem decorationItem16 = new DecorationItem("Decoration 16");
            DecorationItem decorationItem17 = new DecorationItem("Decoration 17");
            DecorationItem decorationItem18 = new DecorationItem("Decoration 18");
            DecorationItem decorationItem19 = new DecorationItem("Decoration 19");
            DecorationItem decorationItem20 = new DecorationItem("Decoration 20");
            DecorationItem decorationItem21 = new DecorationItem("Decoration 21");
            DecorationItem decorationItem22 = new DecorationItem("Decoration 22");
            DecorationItem decorationItem23 = new DecorationItem("Decoration 23");
            DecorationItem decorationItem24 = new DecorationItem("Decoration 24");
            DecorationItem decorationItem25 = new DecorationItem("Decoration 25");
            DecorationItem decorationItem26 = new DecorationItem("Decoration 26");
            DecorationItem decorationItem27 = new DecorationItem("Decoration 27");
            DecorationItem decorationItem28 = new DecorationItem("Decoration 28");
            DecorationItem decorationItem29 = new DecorationItem("Decoration 29");
            DecorationItem decorationItem30 = new DecorationItem("Decoration 30");
            DecorationItem decorationItem31 = new DecorationItem("Decoration 31");
            DecorationItem decorationItem32 = new DecorationItem("Decoration 32");
            DecorationItem decorationItem33 = new DecorationItem("Decoration 33");
            DecorationItem decorationItem34 = new DecorationItem("Decoration 34");
            DecorationItem decorationItem35 = new DecorationItem("Decoration 35");
            DecorationItem decorationItem36 = new DecorationItem("Decoration 36");
            DecorationItem decorationItem37 = new DecorationItem("Decoration 37");
            DecorationItem decorationItem38 = new DecorationItem("Decoration 38");
            DecorationItem decorationItem39 = new DecorationItem("Decoration 39");
            DecorationItem decorationItem40 = new DecorationItem("Decoration 40");
            DecorationItem decorationItem41 = new DecorationItem("Decoration 41");
            DecorationItem decorationItem42 = new DecorationItem("Decoration 42");
            DecorationItem decorationItem43 = new DecorationItem("Decoration 43");
            DecorationItem decorationItem44 = new DecorationItem("Decoration 44");
            DecorationItem decorationItem45 = new DecorationItem("Decoration 45");
            DecorationItem decorationItem46 = new DecorationItem("Decoration 46");
            DecorationItem decorationItem47 = new DecorationItem("Decoration 47");
            DecorationItem decorationItem48 = new DecorationItem("Decoration 48");
            DecorationItem decorationItem49 = new DecorationItem("Decoration 49");
            DecorationItem decorationItem50 = new DecorationItem("Decoration 50");
            DecorationItem decorationItem51 = new DecorationItem("Decoration 51");
            DecorationItem decorationItem52 = new DecorationItem("Decoration 52");
            DecorationItem decorationItem53 = new DecorationItem("Decoration 53");
            DecorationItem decorationItem54 = new DecorationItem("Decoration 54");
            DecorationItem decorationItem55 = new DecorationItem("Decoration 55");
            DecorationItem decorationItem56 = new DecorationItem("Decoration 56");
            DecorationItem decorationItem57 = new DecorationItem("Decoration 57");
            DecorationItem decorationItem58 = new DecorationItem("Decoration 58");
            DecorationItem decorationItem59 = new DecorationItem("Decoration 59");
            DecorationItem decorationItem60 = new DecorationItem("Decoration 60");
            DecorationItem decorationItem61 = new DecorationItem("Decoration 61");
            DecorationItem decorationItem62 = new DecorationItem("Decoration 62");
            DecorationItem decorationItem63 = new DecorationItem("Decoration 63");
            DecorationItem decorationItem64 = new DecorationItem("Decoration 64");
            DecorationItem decorationItem65 = new DecorationItem("Decoration 65");
            DecorationItem decorationItem66 = new DecorationItem("Decoration 66");
            DecorationItem decorationItem67 = new DecorationItem("Decoration 67");
            DecorationItem decorationItem68 = new DecorationItem("Decoration 68");
            DecorationItem decorationItem69 = new DecorationItem("Decoration 69");
            DecorationItem decorationItem70 = new DecorationItem("Decoration 70");
            DecorationItem decorationItem71 = new DecorationItem("Decoration 71");
            DecorationItem decorationItem72 = new DecorationItem("Decoration 72");
            DecorationItem decorationItem73 = new DecorationItem("Decoration 73");
            DecorationItem decorationItem74 = new DecorationItem("Decoration 74");
            DecorationItem decorationItem75 = new DecorationItem("Decoration 75");
            DecorationItem decorationItem76 = new DecorationItem("Decoration 76");
            DecorationItem decorationItem77 = new DecorationItem("Decoration 77");
            DecorationItem decorationItem78 = new DecorationItem("Decoration 78");
            DecorationItem decorationItem79 = new DecorationItem("Decoration 79");
            DecorationItem decorationItem80 = new DecorationItem("Decoration 80");
            DecorationItem decorationItem81 = new DecorationItem("Decoration 81");
            DecorationItem decorationItem82 = new DecorationItem("Decoration 82");
            DecorationItem decorationItem83 = new DecorationItem("Decoration 83");
            DecorationItem decorationItem84 = new DecorationItem("Decoration 84");
            DecorationItem decorationItem85 = new DecorationItem("Decoration 85");
            DecorationItem decorationItem86 = new DecorationItem("Decoration 86");
            DecorationItem decorationItem87 = new DecorationItem("Decoration 87");
            DecorationItem decorationItem88 = new DecorationItem("Decoration 88");
            DecorationItem decorationItem89 = new DecorationItem("Decoration 89");
            DecorationItem decorationItem90 = new DecorationItem("Decoration 90");
            DecorationItem decorationItem91 = new DecorationItem("Decoration 91");
            DecorationItem decorationItem92 = new DecorationItem("Decoration 92");
            DecorationItem decorationItem93 = new DecorationItem("Decoration 93");
            DecorationItem decorationItem94 = new DecorationItem("Decoration 94");
            DecorationItem decorationItem95 = new DecorationItem("Decoration 95");
            DecorationItem decorationItem96 = new DecorationItem("Decoration 96");
            DecorationItem decorationItem97 = new DecorationItem("Decoration 97");
            DecorationItem decorationItem98 = new DecorationItem("Decoration 98");
            DecorationItem decorationItem99 = new DecorationItem("Decoration 99");

            // Same order as the first branch, so each position holds the same label whichever
            // branch ran.
            decorations.add(decorationItem);
            decorations.add(decorationItem2);
            decorations.add(decorationItem3);
            decorations.add(decorationItem4);
            decorations.add(decorationItem5);
            decorations.add(decorationItem6);
            decorations.add(decorationItem7);
            decorations.add(decorationItem8);
            decorations.add(decorationItem9);
            decorations.add(decorationItem10);
            decorations.add(decorationItem11);
            decorations.add(decorationItem12);
            decorations.add(decorationItem13);
            decorations.add(decorationItem14);
            decorations.add(decorationItem15);
            decorations.add(decorationItem16);
            decorations.add(decorationItem17);
            decorations.add(decorationItem18);
            decorations.add(decorationItem19);
            decorations.add(decorationItem20);
            decorations.add(decorationItem21);
            decorations.add(decorationItem22);
            decorations.add(decorationItem23);
            decorations.add(decorationItem24);
            decorations.add(decorationItem25);
            decorations.add(decorationItem26);
            decorations.add(decorationItem27);
            decorations.add(decorationItem28);
            decorations.add(decorationItem29);
            decorations.add(decorationItem30);
            decorations.add(decorationItem31);
            decorations.add(decorationItem32);
            decorations.add(decorationItem33);
            decorations.add(decorationItem34);
            decorations.add(decorationItem35);
            decorations.add(decorationItem36);
            decorations.add(decorationItem37);
            decorations.add(decorationItem38);
            decorations.add(decorationItem39);
            decorations.add(decorationItem40);
            decorations.add(decorationItem41);
            decorations.add(decorationItem42);
            decorations.add(decorationItem43);
            decorations.add(decorationItem44);
            decorations.add(decorationItem45);
            decorations.add(decorationItem46);
            decorations.add(decorationItem47);
            decorations.add(decorationItem48);
            decorations.add(decorationItem49);
            decorations.add(decorationItem50);
            decorations.add(decorationItem51);
            decorations.add(decorationItem52);
            decorations.add(decorationItem53);
            decorations.add(decorationItem54);
            decorations.add(decorationItem55);
            decorations.add(decorationItem56);
            decorations.add(decorationItem57);
            decorations.add(decorationItem58);
            decorations.add(decorationItem59);
            decorations.add(decorationItem60);
            decorations.add(decorationItem61);
            decorations.add(decorationItem62);
            decorations.add(decorationItem63);
            decorations.add(decorationItem64);
            decorations.add(decorationItem65);
            decorations.add(decorationItem66);
            decorations.add(decorationItem67);
            decorations.add(decorationItem68);
            decorations.add(decorationItem69);
            decorations.add(decorationItem70);
            decorations.add(decorationItem71);
            decorations.add(decorationItem72);
            decorations.add(decorationItem73);
            decorations.add(decorationItem74);
            decorations.add(decorationItem75);
            decorations.add(decorationItem76);
            decorations.add(decorationItem77);
            decorations.add(decorationItem78);
            decorations.add(decorationItem79);
            decorations.add(decorationItem80);
            decorations.add(decorationItem81);
            decorations.add(decorationItem82);
            decorations.add(decorationItem83);
            decorations.add(decorationItem84);
            decorations.add(decorationItem85);
            decorations.add(decorationItem86);
            decorations.add(decorationItem87);
            decorations.add(decorationItem88);
            decorations.add(decorationItem89);
            decorations.add(decorationItem90);
            decorations.add(decorationItem91);
            decorations.add(decorationItem92);
            decorations.add(decorationItem93);
            decorations.add(decorationItem94);
            decorations.add(decorationItem95);
            decorations.add(decorationItem96);
            decorations.add(decorationItem97);
            decorations.add(decorationItem98);
            decorations.add(decorationItem99);

        }

        // The view is fetched after the list is complete, so the adapter is created over all 99
        // items.
        recyclerView = findViewById(R.id.rv_text_decoration);
        // The adapter receives the decorations list itself and the activity. The watcher below
        // updates items in this same list and then calls adapter.refresh.
        DecorationAdapter adapter = new DecorationAdapter(decorations, activity);
        // A LinearLayoutManager built without an orientation argument lays items out vertically,
        // one per row. A RecyclerView with no layout manager shows nothing, so this must be set
        // before items can appear.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Looked up after the adapter exists, because the watcher captures the local adapter and
        // reads the decorations field.
        inputField = findViewById(R.id.edt_text_decoration_text);
        // Cleared before the listener is attached, so this call triggers no watcher callback. Item
        // text stays as the constructors left it until the first edit.
        inputField.setText("");
        // Only onTextChanged does any work; TextWatcher requires the other two callbacks, and they
        // are left empty.
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Called after the field's text changes: on each typed insert or delete, and on
            // programmatic changes such as the clear buttons below.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the full current text from the field. This matches s here, because this
                // watcher is attached only to inputField.
                String inputText = inputField.getText().toString();

                // Empty input falls back to a fixed sample so rows never show blank text. For
                // example, typing "Hi" sets every item to "Hi", and deleting both letters sets
                // every item to "Preview text".
                if (inputText.isEmpty()) {
                    inputText = "Preview text";
                }

                // Walks all 99 items, so every row previews the same string, and each keystroke
                // costs one pass over the list.
                for (int i = 0; i < decorations.size(); i++) {
                    DecorationItem item = decorations.get(i);

                    // Changes the shared item in place; no new item is created, so list size and
                    // order stay fixed.
                    item.setText(inputText);

                    // refresh is called once per item inside the loop, so one keystroke leads to
                    // 99 refresh calls. The last call runs after every item carries the new text.
                    adapter.refresh();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Clearing the Editable counts as a text change. When the field had content, the watcher
        // runs and sets every item to "Preview text".
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getText returns the field's live Editable, so clear empties the field in place.
                inputField.getText().clear();
            }
        });

        // A long press performs the same clear as a tap.
        clearButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                inputField.getText().clear();
                // Returning false leaves the long press unconsumed. The View can then still
                // deliver the tap listener when the finger lifts, clearing the field a second
                // time.
                return false;
            }
        });

        // The on-screen back icon uses the same path as the system back key: exit ad first, and
        // finish only in onComplete.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts its own interstitial request, just as each back-key press does.
                onBackPressed();
            }
        });
    }


    /**
     * Only forwards to the superclass. The screen is set up once in onCreate, and nothing is
     * rebuilt or re-read when the activity returns to the foreground.
     */
    @Override
    protected void onResume() {
        // Android requires the superclass call in an onResume override; without it the framework
        // throws SuperNotCalledException.
        super.onResume();
    }
}
