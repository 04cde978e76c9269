/*
 * Shows a screen of text emoticons sorted into eleven category tabs, with ad calls around it.
 * onCreate inflates the layout, makes this activity the click listener of each tab button, fills
 * eleven in-memory lists of EmotionItem objects (each guarded by an isEmpty check) and then shows
 * the first list in a one-column RecyclerView through EmotionAdapter. onClick maps the tapped
 * tab's id to its list, swaps in a fresh adapter, gives the tapped tab its highlighted drawable
 * and resets the other ten. The filling blocks share reusable item fields and string fields, and
 * strings set in earlier blocks are read by later ones, so the blocks must keep their order.
 * Leaving the screen by the system back key or the on-screen back image goes through an
 * interstitial ad request and finishes only from its callback.
 */
package tool.video.font.style.chatstyle.whats.textstyle;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.EmotionAdapter;

import com.personal.adsdk.AdManager;
import com.personal.adsdk.AppOpenCallback;

import java.util.ArrayList;

import model.EmotionItem;

/**
 * Acts as the shared click listener for all eleven tab buttons. The on-screen back image uses its
 * own anonymous listener, so its taps never reach the tab switch in onClick.
 */
public class CSFW_EmotionsActivity extends androidx.appcompat.app.AppCompatActivity implements View.OnClickListener {
    /**
     * Looked up near the end of onCreate and given a layout manager once. After that, onClick
     * replaces only its adapter on each tab tap.
     */
    private RecyclerView recyclerView;
    /**
     * Set to this at the start of onCreate. Ten of the eleven tab cases and the initial setAdapter
     * pass it as the adapter context. The Love case passes this directly, which is the same
     * object, so the two spellings behave alike.
     */
    private Activity activity;
    /**
     * Love list, 25 items once filled. It backs the tab_1 button and is also the list the
     * RecyclerView shows when onCreate ends, before any tab is tapped.
     */
    private ArrayList<EmotionItem> itemsAll = new ArrayList();

    /**
     * One list per remaining tab: itemsTabN backs the button whose id is tab_N, so itemsTab2 is
     * Happy and so on up to itemsTab11, which is Other. The declaration order here does not follow
     * tab order and has no effect.
     */
    private ArrayList<EmotionItem> itemsTab3 = new ArrayList();
    private ArrayList<EmotionItem> itemsTab2 = new ArrayList();
    private ArrayList<EmotionItem> itemsTab6 = new ArrayList();
    private ArrayList<EmotionItem> itemsTab9 = new ArrayList();
    private ArrayList<EmotionItem> itemsTab10 = new ArrayList();
    private ArrayList<EmotionItem> itemsTab7 = new ArrayList();
    private ArrayList<EmotionItem> itemsTab5 = new ArrayList();
    private ArrayList<EmotionItem> itemsTab4 = new ArrayList();
    private ArrayList<EmotionItem> itemsTab8 = new ArrayList();
    private ArrayList<EmotionItem> itemsTab11 = new ArrayList();

    // Item slots reused while filling the category lists
    EmotionItem emotion1;
    /**
     * Lists store the object reference at add time, so reassigning a slot in a later block leaves
     * earlier lists untouched. For example, emotion12 holds a Love item when added to itemsAll. It
     * then gets a new Happy item, then a Music item, then items for each block after that, and it
     * ends onCreate holding the last Other item assigned to it. Each list keeps the object the
     * slot held at its own add call.
     */
    EmotionItem emotion2;
    EmotionItem emotion3;
    EmotionItem emotion4;
    EmotionItem emotion5;
    EmotionItem emotion6;
    EmotionItem emotion7;
    EmotionItem emotion8;
    EmotionItem emotion9;
    EmotionItem emotion10;
    EmotionItem emotion11;
    EmotionItem emotion12;
    EmotionItem emotion13;
    EmotionItem emotion14;
    EmotionItem emotion15;
    EmotionItem emotion16;
    EmotionItem emotion17;
    EmotionItem emotion18;
    EmotionItem emotion19;
    EmotionItem emotion20;
    EmotionItem emotion21;
    EmotionItem emotion22;
    EmotionItem emotion23;
    EmotionItem emotion24;
    EmotionItem emotion25;
    EmotionItem emotion26;
    EmotionItem emotion27;
    EmotionItem emotion28;
    EmotionItem emotion29;
    EmotionItem emotion30;
    EmotionItem emotion31;
    EmotionItem emotion32;

    /**
     * Plain strings, not items. The Love, Happy and Music blocks write them, and later they become
     * items in the Animal, Shy and Other lists. Each string is set in both branches of its block's
     * isEmpty check, so it has a value whichever branch runs.
     */
    String emotionText1;
    String emotionText2;
    String emotionText3;
    String emotionText4;
    String emotionText5;
    String emotionText6;
    String emotionText7;
    String emotionText8;
    String emotionText9;
    String emotionText10;
    String emotionText11;
    String emotionText12;
    String emotionText13;
    String emotionText14;
    String emotionText15;
    String emotionText16;
    String emotionText17;
    String emotionText18;
    String emotionText19;
    String emotionText20;

    /**
     * Assigned to this inside the Happy block, in both branches. From the Happy adds onward the
     * lists are reached through it, so every this.self access must come after that assignment or
     * it dereferences null.
     */
    CSFW_EmotionsActivity self;

    /**
     * Tab buttons, bound to ids tab_1 to tab_11 in this order. onClick sets the background of all
     * eleven on every tap, so which tab looks selected is held only in these drawables and not in
     * any field.
     */
    Button tabLove;
    Button tabHappy;
    Button tabMusic;
    Button tabAnimal;
    Button tabAngry;
    Button tabSad;
    Button tabSleeping;
    Button tabExcited;
    Button tabHungry;
    Button tabShy;
    Button tabOther;

    /**
     * Header back image. Its click calls onBackPressed, so it follows the same ad-gated close path
     * as the system back key.
     */
    ImageView backButton;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called. The screen closes only when the ad manager invokes
        // onComplete on the callback below; if that callback is never invoked, the back press
        // leaves the activity open. The launcher icon resource, the empty string and the shared
        // innerClickCount value are passed through as given.
        AdManager.getInstance(this).showInterstitialIfAllowed(R.mipmap.ic_launcher, this, new AppOpenCallback() {
            @Override
            public void onComplete() {
                // The qualified this names the activity, because a plain this inside the anonymous
                // callback would refer to the callback object.
                CSFW_EmotionsActivity.this.finish();
            }
        }, "", AdManager.innerClickCount);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the tapped view's id. An id with no case falls to default and changes
        // nothing. Each case builds a new EmotionAdapter over that tab's list instead of reusing
        // one. It then sets all eleven backgrounds: the tapped tab gets the drawable whose name
        // starts with j, and every other tab gets its plain emo drawable. Adding a tab means
        // adding a case here and one more background line in every existing case.
        switch (view.getId()) {
            case R.id.tab_1:
                // Love, tab_1, shows itemsAll and passes this as context. The other cases pass
                // this.activity, which onCreate set to the same object.
                this.recyclerView.setAdapter(new EmotionAdapter(this, R.layout.csfw_adapter_emotic, this.itemsAll));
                // Only this first background differs from the resting pattern: jemolove marks Love
                // as selected, and the ten lines after it restore the plain drawables.
                this.tabLove.setBackground(getDrawable(R.drawable.jemolove));
                this.tabHappy.setBackground(getDrawable(R.drawable.emohappy));
                this.tabMusic.setBackground(getDrawable(R.drawable.emomusic));
                this.tabAnimal.setBackground(getDrawable(R.drawable.emoanimal));
                this.tabAngry.setBackground(getDrawable(R.drawable.emoangry));
                this.tabSad.setBackground(getDrawable(R.drawable.emosad));
                this.tabSleeping.setBackground(getDrawable(R.drawable.emosleeping));
                this.tabExcited.setBackground(getDrawable(R.drawable.emoexited));
                this.tabHungry.setBackground(getDrawable(R.drawable.emohungry));
                this.tabShy.setBackground(getDrawable(R.drawable.emoshy));
                this.tabOther.setBackground(getDrawable(R.drawable.emoother));
                return;
            // The cases appear in the text order of the id names, so tab_10 and tab_11 come before
            // tab_2. Each case is independent and ends in return, so this order has no effect.
            // Shy, tab_10, shows itemsTab10.
            case R.id.tab_10:
                this.recyclerView.setAdapter(new EmotionAdapter(this.activity, R.layout.csfw_adapter_emotic, this.itemsTab10));
                this.tabLove.setBackground(getDrawable(R.drawable.emolove));
                this.tabHappy.setBackground(getDrawable(R.drawable.emohappy));
                this.tabMusic.setBackground(getDrawable(R.drawable.emomusic));
                this.tabAnimal.setBackground(getDrawable(R.drawable.emoanimal));
                this.tabAngry.setBackground(getDrawable(R.drawable.emoangry));
                this.tabSad.setBackground(getDrawable(R.drawable.emosad));
                this.tabSleeping.setBackground(getDrawable(R.drawable.emosleeping));
                this.tabExcited.setBackground(getDrawable(R.drawable.emoexited));
                this.tabHungry.setBackground(getDrawable(R.drawable.emohungry));
                // jemoshy highlights the Shy tab; the other ten keep plain drawables.
                this.tabShy.setBackground(getDrawable(R.drawable.jemoshy));
                this.tabOther.setBackground(getDrawable(R.drawable.emoother));
                return;
            case R.id.tab_11:
                // Other, tab_11, shows the 44-item itemsTab11 list.
                this.recyclerView.setAdapter(new EmotionAdapter(this.activity, R.layout.csfw_adapter_emotic, this.itemsTab11));
                this.tabLove.setBackground(getDrawable(R.drawable.emolove));
                this.tabHappy.setBackground(getDrawable(R.drawable.emohappy));
                this.tabMusic.setBackground(getDrawable(R.drawable.emomusic));
                this.tabAnimal.setBackground(getDrawable(R.drawable.emoanimal));
                this.tabAngry.setBackground(getDrawable(R.drawable.emoangry));
                this.tabSad.setBackground(getDrawable(R.drawable.emosad));
                this.tabSleeping.setBackground(getDrawable(R.drawable.emosleeping));
                this.tabExcited.setBackground(getDrawable(R.drawable.emoexited));
                this.tabHungry.setBackground(getDrawable(R.drawable.emohungry));
                this.tabShy.setBackground(getDrawable(R.drawable.emoshy));
                // jemoother marks Other as the selected tab.
                this.tabOther.setBackground(getDrawable(R.drawable.jemoother));
                return;
            case R.id.tab_2:
                // Happy, tab_2, shows itemsTab2, and only tabHappy gets its j drawable below.
                this.recyclerView.setAdapter(new EmotionAdapter(this.activity, R.layout.csfw_adapter_emotic, this.itemsTab2));
                this.tabLove.setBackground(getDrawable(R.drawable.emolove));
                this.tabHappy.setBackground(getDrawable(R.drawable.jemohappy));
                this.tabMusic.setBackground(getDrawable(R.drawable.emomusic));
                this.tabAnimal.setBackground(getDrawable(R.drawable.emoanimal));
                this.tabAngry.setBackground(getDrawable(R.drawable.emoangry));
                this.tabSad.setBackground(getDrawable(R.drawable.emosad));
                this.tabSleeping.setBackground(getDrawable(R.drawable.emosleeping));
                this.tabExcited.setBackground(getDrawable(R.drawable.emoexited));
                this.tabHungry.setBackground(getDrawable(R.drawable.emohungry));
                this.tabShy.setBackground(getDrawable(R.drawable.emoshy));
                this.tabOther.setBackground(getDrawable(R.drawable.emoother));
                return;
            case R.id.tab_3:
                // Music, tab_3, shows itemsTab3, and tabMusic gets jemomusic.
                this.recyclerView.setAdapter(new EmotionAdapter(this.activity, R.layout.csfw_adapter_emotic, this.itemsTab3));
                this.tabLove.setBackground(getDrawable(R.drawable.emolove));
                this.tabHappy.setBackground(getDrawable(R.drawable.emohappy));
                this.tabMusic.setBackground(getDrawable(R.drawable.jemomusic));
                this.tabAnimal.setBackground(getDrawable(R.drawable.emoanimal));
                this.tabAngry.setBackground(getDrawable(R.drawable.emoangry));
                this.tabSad.setBackground(getDrawable(R.drawable.emosad));
                this.tabSleeping.setBackground(getDrawable(R.drawable.emosleeping));
                this.tabExcited.setBackground(getDrawable(R.drawable.emoexited));
                this.tabHungry.setBackground(getDrawable(R.drawable.emohungry));
                this.tabShy.setBackground(getDrawable(R.drawable.emoshy));
                this.tabOther.setBackground(getDrawable(R.drawable.emoother));
                return;
            case R.id.tab_4:
                // Animal, tab_4, shows itemsTab4, and tabAnimal gets jemoanimal.
                this.recyclerView.setAdapter(new EmotionAdapter(this.activity, R.layout.csfw_adapter_emotic, this.itemsTab4));
                this.tabLove.setBackground(getDrawable(R.drawable.emolove));
                this.tabHappy.setBackground(getDrawable(R.drawable.emohappy));
                this.tabMusic.setBackground(getDrawable(R.drawable.emomusic));
                this.tabAnimal.setBackground(getDrawable(R.drawable.jemoanimal));
                this.tabAngry.setBackground(getDrawable(R.drawable.emoangry));
                this.tabSad.setBackground(getDrawable(R.drawable.emosad));
                this.tabSleeping.setBackground(getDrawable(R.drawable.emosleeping));
                this.tabExcited.setBackground(getDrawable(R.drawable.emoexited));
                this.tabHungry.setBackground(getDrawable(R.drawable.emohungry));
                this.tabShy.setBackground(getDrawable(R.drawable.emoshy));
                this.tabOther.setBackground(getDrawable(R.drawable.emoother));
                return;
            case R.id.tab_5:
                // Angry, tab_5, shows itemsTab5, and tabAngry gets jemoangry.
                this.recyclerView.setAdapter(new EmotionAdapter(this.activity, R.layout.csfw_adapter_emotic, this.itemsTab5));
                this.tabLove.setBackground(getDrawable(R.drawable.emolove));
                this.tabHappy.setBackground(getDrawable(R.drawable.emohappy));
                this.tabMusic.setBackground(getDrawable(R.drawable.emomusic));
                this.tabAnimal.setBackground(getDrawable(R.drawable.emoanimal));
                this.tabAngry.setBackground(getDrawable(R.drawable.jemoangry));
                this.tabSad.setBackground(getDrawable(R.drawable.emosad));
                this.tabSleeping.setBackground(getDrawable(R.drawable.emosleeping));
                this.tabExcited.setBackground(getDrawable(R.drawable.emoexited));
                this.tabHungry.setBackground(getDrawable(R.drawable.emohungry));
                this.tabShy.setBackground(getDrawable(R.drawable.emoshy));
                this.tabOther.setBackground(getDrawable(R.drawable.emoother));
                return;
            case R.id.tab_6:
                // Sad, tab_6, shows itemsTab6, and tabSad gets jemosad.
                this.recyclerView.setAdapter(new EmotionAdapter(this.activity, R.layout.csfw_adapter_emotic, this.itemsTab6));
                this.tabLove.setBackground(getDrawable(R.drawable.emolove));
                this.tabHappy.setBackground(getDrawable(R.drawable.emohappy));
                this.tabMusic.setBackground(getDrawable(R.drawable.emomusic));
                this.tabAnimal.setBackground(getDrawable(R.drawable.emoanimal));
                this.tabAngry.setBackground(getDrawable(R.drawable.emoangry));
                this.tabSad.setBackground(getDrawable(R.drawable.jemosad));
                this.tabSleeping.setBackground(getDrawable(R.drawable.emosleeping));
                this.tabExcited.setBackground(getDrawable(R.drawable.emoexited));
                this.tabHungry.setBackground(getDrawable(R.drawable.emohungry));
                this.tabShy.setBackground(getDrawable(R.drawable.emoshy));
                this.tabOther.setBackground(getDrawable(R.drawable.emoother));
                return;
            case R.id.tab_7:
                // Sleeping, tab_7, shows itemsTab7, and tabSleeping gets jemosleeping.
                this.recyclerView.setAdapter(new EmotionAdapter(this.activity, R.layout.csfw_adapter_emotic, this.itemsTab7));
                this.tabLove.setBackground(getDrawable(R.drawable.emolove));
                this.tabHappy.setBackground(getDrawable(R.drawable.emohappy));
                this.tabMusic.setBackground(getDrawable(R.drawable.emomusic));
                this.tabAnimal.setBackground(getDrawable(R.drawable.emoanimal));
                this.tabAngry.setBackground(getDrawable(R.drawable.emoangry));
                this.tabSad.setBackground(getDrawable(R.drawable.emosad));
                this.tabSleeping.setBackground(getDrawable(R.drawable.jemosleeping));
                this.tabExcited.setBackground(getDrawable(R.drawable.emoexited));
                this.tabHungry.setBackground(getDrawable(R.drawable.emohungry));
                this.tabShy.setBackground(getDrawable(R.drawable.emoshy));
                this.tabOther.setBackground(getDrawable(R.drawable.emoother));
                return;
            case R.id.tab_8:
                // Excited, tab_8, shows itemsTab8, and tabExcited gets jemoexited; the drawable
                // names use that spelling throughout.
                this.recyclerView.setAdapter(new EmotionAdapter(this.activity, R.layout.csfw_adapter_emotic, this.itemsTab8));
                this.tabLove.setBackground(getDrawable(R.drawable.emolove));
                this.tabHappy.setBackground(getDrawable(R.drawable.emohappy));
                this.tabMusic.setBackground(getDrawable(R.drawable.emomusic));
                this.tabAnimal.setBackground(getDrawable(R.drawable.emoanimal));
                this.tabAngry.setBackground(getDrawable(R.drawable.emoangry));
                this.tabSad.setBackground(getDrawable(R.drawable.emosad));
                this.tabSleeping.setBackground(getDrawable(R.drawable.emosleeping));
                this.tabExcited.setBackground(getDrawable(R.drawable.jemoexited));
                this.tabHungry.setBackground(getDrawable(R.drawable.emohungry));
                this.tabShy.setBackground(getDrawable(R.drawable.emoshy));
                this.tabOther.setBackground(getDrawable(R.drawable.emoother));
                return;
            case R.id.tab_9:
                // Hungry, tab_9, shows itemsTab9, and tabHungry gets jemohungry.
                this.recyclerView.setAdapter(new EmotionAdapter(this.activity, R.layout.csfw_adapter_emotic, this.itemsTab9));
                this.tabLove.setBackground(getDrawable(R.drawable.emolove));
                this.tabHappy.setBackground(getDrawable(R.drawable.emohappy));
                this.tabMusic.setBackground(getDrawable(R.drawable.emomusic));
                this.tabAnimal.setBackground(getDrawable(R.drawable.emoanimal));
                this.tabAngry.setBackground(getDrawable(R.drawable.emoangry));
                this.tabSad.setBackground(getDrawable(R.drawable.emosad));
                this.tabSleeping.setBackground(getDrawable(R.drawable.emosleeping));
                this.tabExcited.setBackground(getDrawable(R.drawable.emoexited));
                this.tabHungry.setBackground(getDrawable(R.drawable.jemohungry));
                this.tabShy.setBackground(getDrawable(R.drawable.emoshy));
                this.tabOther.setBackground(getDrawable(R.drawable.emoother));
                return;
            // Only the eleven tab buttons register this listener, and each has a case, so in this
            // file default is reached only for ids that are not registered here.
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set before any list is built and before the final setAdapter, which passes it as the
        // adapter context.
        this.activity = this;
        // The full-screen window flag is set before setContentView, so the layout is inflated into
        // a window that is already full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Every findViewById below looks in this layout. An id missing from it returns null, and
        // the listener and adapter calls that follow would then throw NullPointerException.
        setContentView(R.layout.csfw_activity_emotions);

        // Hands the native ad container and its placeholder image from this layout to the ad
        // manager, together with the entry at index 1 of the shared nativeAdIds array. The string
        // arguments are passed as given.
        AdManager.getInstance(this).showNativeBannerAd((ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img), "e9e9e9", "1", AdManager.nativeAdIds[1], "");

        AdManager.getInstance(this);
        // Places the gift view inside the rl_anim_header layout. The number 4 is passed as given.
        AdManager.showGiftView(this, (RelativeLayout) findViewById(R.id.rl_anim_header), 4);
        this.backButton = (ImageView) findViewById(R.id.back);
        // An anonymous listener, so back taps never reach the tab switch in onClick.
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CSFW_EmotionsActivity.this.onBackPressed();
            }
        });
        // The buttons are bound as tab_1 to tab_11 in the order Love, Happy, Music, Animal, Angry,
        // Sad, Sleeping, Excited, Hungry, Shy and Other. onClick and the itemsTabN numbering both
        // rely on this same mapping.
        this.tabLove = (Button) findViewById(R.id.tab_1);
        this.tabHappy = (Button) findViewById(R.id.tab_2);
        this.tabMusic = (Button) findViewById(R.id.tab_3);
        this.tabAnimal = (Button) findViewById(R.id.tab_4);
        this.tabAngry = (Button) findViewById(R.id.tab_5);
        this.tabSad = (Button) findViewById(R.id.tab_6);
        this.tabSleeping = (Button) findViewById(R.id.tab_7);
        this.tabExcited = (Button) findViewById(R.id.tab_8);
        this.tabHungry = (Button) findViewById(R.id.tab_9);
        this.tabShy = (Button) findViewById(R.id.tab_10);
        this.tabOther = (Button) findViewById(R.id.tab_11);
        // Registering this routes every tab tap to onClick. The switch there needs the lists and
        // the RecyclerView, and both are ready by the time onCreate returns.
        this.tabLove.setOnClickListener(this);
        this.tabHappy.setOnClickListener(this);
        this.tabMusic.setOnClickListener(this);
        this.tabAnimal.setOnClickListener(this);
        this.tabAngry.setOnClickListener(this);
        this.tabSad.setOnClickListener(this);
        this.tabSleeping.setOnClickListener(this);
        this.tabExcited.setOnClickListener(this);
        this.tabHungry.setOnClickListener(this);
        this.tabShy.setOnClickListener(this);
        this.tabOther.setOnClickListener(this);
        // Love block. It creates 25 items; the local loveExtra is added eleventh, between
        // emotion10 and emotion11. The three emotionText strings set in between are not Love
        // items: only the Other block at the end reads them. The else branch sets the same three
        // strings, so Other still gets them if itemsAll is already filled.
        if (this.itemsAll.isEmpty()) {
            this.emotion1 = new EmotionItem("(♥‿♥)");
            this.emotion2 = new EmotionItem("(｡♥‿♥｡)");
            this.emotion3 = new EmotionItem("(´∀｀)♡");
            this.emotion4 = new EmotionItem("♡(˘▽˘>ԅ( ˘⌣˘)");
            this.emotion5 = new EmotionItem("(っ˘з(˘⌣˘ ) ♡");
            this.emotion6 = new EmotionItem("(づ￣ ³￣)づ");
            this.emotion7 = new EmotionItem("( ˘ ³˘)♥");
            this.emotion8 = new EmotionItem("(灬º‿º灬)♡");
            this.emotion9 = new EmotionItem("♥(ˆ⌣ˆԅ)");
            this.emotion10 = new EmotionItem("(♡°▽°♡)");
            EmotionItem loveExtra = new EmotionItem("(ღ˘⌣˘ღ)");
            // Kept as a plain string for the Other list. The doubled backslash in the source is a
            // single backslash at run time.
            this.emotionText1 = "¯\\_(ツ)_/¯";
            this.emotion11 = new EmotionItem("❤(ɔˆз(ˆ⌣ˆc)");
            this.emotionText2 = "(⊙_☉)";
            this.emotion12 = new EmotionItem("(◍•ᴗ•◍)❤");
            this.emotionText3 = "(•_•)";
            this.emotion13 = new EmotionItem("(*♡∀♡)");
            this.emotion14 = new EmotionItem("♡＾▽＾♡");
            this.emotion15 = new EmotionItem("(´ε｀ )♡");
            this.emotion16 = new EmotionItem("( ˘͈ ᵕ ˘͈♡)");
            this.emotion17 = new EmotionItem("(｡・//ε//・｡)");
            this.emotion18 = new EmotionItem("♡( ◡‿◡ )");
            this.emotion19 = new EmotionItem("(≧◡≦) ♡");
            this.emotion20 = new EmotionItem("(ﾉ´ з `)ノ");
            this.emotion21 = new EmotionItem("<3 (^_^) <3");
            this.emotion22 = new EmotionItem("❤‿❤");
            this.emotion23 = new EmotionItem("(✿ ♥‿♥)");
            this.emotion24 = new EmotionItem("(っ´ω`c)♡");
            // Add order is list order: emotion1 at index 0 through emotion10 at index 9, loveExtra
            // at index 10, then emotion11 at index 11 through emotion24 at index 24.
            this.itemsAll.add(this.emotion1);
            this.itemsAll.add(this.emotion2);
            this.itemsAll.add(this.emotion3);
            this.itemsAll.add(this.emotion4);
            this.itemsAll.add(this.emotion5);
            this.itemsAll.add(this.emotion6);
            this.itemsAll.add(this.emotion7);
            this.itemsAll.add(this.emotion8);
            this.itemsAll.add(this.emotion9);
            this.itemsAll.add(this.emotion10);
            this.itemsAll.add(loveExtra);
            this.itemsAll.add(this.emotion11);
            this.itemsAll.add(this.emotion12);
            this.itemsAll.add(this.emotion13);
            this.itemsAll.add(this.emotion14);
            this.itemsAll.add(this.emotion15);
            this.itemsAll.add(this.emotion16);
            this.itemsAll.add(this.emotion17);
            this.itemsAll.add(this.emotion18);
            this.itemsAll.add(this.emotion19);
            this.itemsAll.add(this.emotion20);
            this.itemsAll.add(this.emotion21);
            this.itemsAll.add(this.emotion22);
            this.itemsAll.add(this.emotion23);
            this.itemsAll.add(this.emotion24);
        } else {
            this.emotionText1 = "¯\\_(ツ)_/¯";
            this.emotionText2 = "(⊙_☉)";
            this.emotionText3 = "(•_•)";
        }

        // Happy block. Every slot it adds is assigned a new item first, so no Love object appears
        // twice, and 24 items result. It also sets emotionText4 to emotionText19, which the Shy
        // and Other blocks read, and assigns self. The else branch repeats both, because every
        // later block reaches its list through this.self.
        if (this.itemsTab2.isEmpty()) {
            this.emotionText4 = "( •_•)>⌐■-■";
            this.emotion20 = new EmotionItem("(^_^)");
            this.emotion25 = new EmotionItem("(＾▽＾)");
            this.emotion11 = new EmotionItem("(•‿•)");
            this.emotionText5 = "(⌐■_■)";
            this.emotion9 = new EmotionItem("(✿◠‿◠)");
            this.emotionText6 = "(¬‿¬)";
            this.emotionText7 = "┬─┬ノ( º _ ºノ)";
            this.emotion26 = new EmotionItem("(◕‿◕)");
            this.emotion8 = new EmotionItem("＼(^o^)／");
            this.emotion10 = new EmotionItem("(ﾉ◕ヮ◕)ﾉ*:･ﾟ✧");
            this.emotionText8 = "(づ｡◕‿‿◕｡)づ";
            this.emotion7 = new EmotionItem("(´▽`)");
            this.emotionText9 = "ಠ‿ಠ";
            this.emotion6 = new EmotionItem("(^‿^)");
            this.emotionText10 = "(°ロ°) !";
            this.emotionText11 = "(⁄ ⁄•⁄ω⁄•⁄ ⁄)";
            this.emotion27 = new EmotionItem("(≧▽≦)");
            this.emotion4 = new EmotionItem("ヽ(・∀・)ﾉ");
            this.emotion5 = new EmotionItem("(*^▽^*)");
            this.emotionText12 = "(・_・;)";
            this.emotion3 = new EmotionItem("(o^▽^o)");
            this.emotionText13 = "(￣ー￣)";
            this.emotion2 = new EmotionItem("(＾ｖ＾)");
            this.emotionText14 = "╰(*°▽°*)╯";
            this.emotion24 = new EmotionItem("(◠‿◠)");
            this.emotionText15 = "(o_O)";
            this.emotion28 = new EmotionItem("( ´ ▽ ` )");
            this.emotionText16 = "(O_o)";
            this.emotionText17 = "(⊃｡•́‿•̀｡)⊃";
            this.emotion29 = new EmotionItem("٩(◕‿◕｡)۶");
            this.emotion30 = new EmotionItem("(｡◕‿◕｡)");
            this.emotion31 = new EmotionItem("(⌒‿⌒)");
            this.emotion32 = new EmotionItem("ヽ(´▽`)/");
            this.emotion12 = new EmotionItem("(￣▽￣)");
            this.emotionText18 = "( ˘︹˘ )";
            EmotionItem happyExtra1 = new EmotionItem("(^ω^)");
            EmotionItem happyExtra2 = new EmotionItem(":-D");
            this.emotionText19 = "(＞﹏＜)";
            // self must be assigned before the first this.self.itemsTab2.add below. Moving this
            // line after those adds would make them throw NullPointerException.
            this.self = this;
            this.emotion14 = new EmotionItem("(•̀ᴗ•́)و");
            // lastHappy captures the item emotion12 holds at this point, the one created a few
            // lines up. The Music block's later reassignment of emotion12 therefore does not
            // change what itemsTab2 holds.
            EmotionItem lastHappy = this.emotion12;
            // Adds go through this.self, which is the same object as this. The Happy tab ends with
            // 24 entries, emotion20 first and emotion14 last, with lastHappy, happyExtra1 and
            // happyExtra2 just before it.
            this.self.itemsTab2.add(this.emotion20);
            this.self.itemsTab2.add(this.emotion25);
            this.self.itemsTab2.add(this.emotion11);
            this.self.itemsTab2.add(this.emotion9);
            this.self.itemsTab2.add(this.emotion26);
            this.self.itemsTab2.add(this.emotion8);
            this.self.itemsTab2.add(this.emotion10);
            this.self.itemsTab2.add(this.emotion7);
            this.self.itemsTab2.add(this.emotion6);
            this.self.itemsTab2.add(this.emotion27);
            this.self.itemsTab2.add(this.emotion4);
            this.self.itemsTab2.add(this.emotion5);
            this.self.itemsTab2.add(this.emotion3);
            this.self.itemsTab2.add(this.emotion2);
            this.self.itemsTab2.add(this.emotion24);
            this.self.itemsTab2.add(this.emotion28);
            this.self.itemsTab2.add(this.emotion29);
            this.self.itemsTab2.add(this.emotion30);
            this.self.itemsTab2.add(this.emotion31);
            this.self.itemsTab2.add(this.emotion32);
            this.self.itemsTab2.add(lastHappy);
            this.self.itemsTab2.add(happyExtra1);
            this.self.itemsTab2.add(happyExtra2);
            this.self.itemsTab2.add(this.emotion14);
        } else {
            // Mirrors the strings and self set in the branch above, without creating items, so
            // later blocks still find emotionText4 to emotionText19 and a non-null self when
            // itemsTab2 was already filled.
            this.emotionText4 = "( •_•)>⌐■-■";
            this.emotionText18 = "( ˘︹˘ )";
            this.emotionText17 = "(⊃｡•́‿•̀｡)⊃";
            this.emotionText16 = "(O_o)";
            this.emotionText15 = "(o_O)";
            this.emotionText14 = "╰(*°▽°*)╯";
            this.emotionText13 = "(￣ー￣)";
            this.emotionText12 = "(・_・;)";
            this.emotionText11 = "(⁄ ⁄•⁄ω⁄•⁄ ⁄)";
            this.emotionText10 = "(°ロ°) !";
            this.emotionText9 = "ಠ‿ಠ";
            this.emotionText8 = "(づ｡◕‿‿◕｡)づ";
            this.emotionText7 = "┬─┬ノ( º _ ºノ)";
            this.emotionText5 = "(⌐■_■)";
            this.emotionText6 = "(¬‿¬)";
            this.emotionText19 = "(＞﹏＜)";
            this.self = this;
        }

        // Music block, 18 items. It first dereferences this.self, which is why the Happy block has
        // to run before it. emotionText20, set partway through, is not a Music item; it becomes
        // the last Animal item in the next block, and the else branch keeps it available.
        if (this.self.itemsTab3.isEmpty()) {
            this.emotion25 = new EmotionItem("♪(´▽｀)");
            this.emotion1 = new EmotionItem("♪～(￣ε￣;)");
            this.emotion12 = new EmotionItem("ヾ(⌐■_■)ノ♪");
            this.emotion28 = new EmotionItem("(ﾉ≧∀≦)ﾉ ♪");
            this.emotion24 = new EmotionItem("♬♩♪♩");
            this.emotion2 = new EmotionItem("(〜￣▽￣)〜♪");
            this.emotion3 = new EmotionItem("♪┏(・o･)┛♪");
            this.emotion4 = new EmotionItem("┗(･o･)┓♪");
            this.emotion5 = new EmotionItem("♪ (o゜▽゜)o☆");
            this.emotion6 = new EmotionItem("(￣▽￣)/♫•*¨*•.¸¸♪");
            this.emotion7 = new EmotionItem("♫ヽ(゜∇゜ヽ)♪");
            this.emotion8 = new EmotionItem("♪♪ ヽ(ˇ∀ˇ )ゞ");
            this.emotion14 = new EmotionItem("(ˆ⌣ˆ)♫");
            this.emotion20 = new EmotionItem("♩(◕‿◕)♩");
            this.emotion9 = new EmotionItem("♬ ヾ(´︶`♡)ﾉ ♬");
            this.emotionText20 = "ʕ•ᴥ•ʔ";
            this.emotion27 = new EmotionItem("((┌|o^▽^o|┘))♪");
            this.emotion29 = new EmotionItem("♪＼(*＾▽＾*)／");
            this.emotion10 = new EmotionItem("~(˘▾˘~) ♪");
            this.self.itemsTab3.add(this.emotion25);
            this.self.itemsTab3.add(this.emotion1);
            this.self.itemsTab3.add(this.emotion12);
            this.self.itemsTab3.add(this.emotion28);
            this.self.itemsTab3.add(this.emotion24);
            this.self.itemsTab3.add(this.emotion2);
            this.self.itemsTab3.add(this.emotion3);
            this.self.itemsTab3.add(this.emotion4);
            this.self.itemsTab3.add(this.emotion5);
            this.self.itemsTab3.add(this.emotion6);
            this.self.itemsTab3.add(this.emotion7);
            this.self.itemsTab3.add(this.emotion8);
            this.self.itemsTab3.add(this.emotion14);
            this.self.itemsTab3.add(this.emotion20);
            this.self.itemsTab3.add(this.emotion9);
            this.self.itemsTab3.add(this.emotion27);
            this.self.itemsTab3.add(this.emotion29);
            this.self.itemsTab3.add(this.emotion10);
        } else {
            this.emotionText20 = "ʕ•ᴥ•ʔ";
        }

        // Animal block, 12 items. It overwrites slots emotion25, 11, 1, 12, 28, 24 and then 2 to
        // 7. The later blocks reuse the same slot sequence, cut to their own lengths.
        if (this.self.itemsTab4.isEmpty()) {
            this.emotion25 = new EmotionItem("(=^･ω･^=)");
            this.emotion11 = new EmotionItem("∪･ω･∪");
            this.emotion1 = new EmotionItem("(・⊝・)");
            this.emotion12 = new EmotionItem("><((((º>");
            this.emotion28 = new EmotionItem("(´・(oo)・`)");
            this.emotion24 = new EmotionItem("/(=･x･=)\\");
            this.emotion2 = new EmotionItem("(•ㅅ•)");
            this.emotion3 = new EmotionItem("ฅ^•ﻌ•^ฅ");
            this.emotion4 = new EmotionItem("(V●ᴥ●V)");
            this.emotion5 = new EmotionItem("<:3 )~");
            this.emotion6 = new EmotionItem("~>°)~~~");
            // Built from emotionText20, so this block must follow the Music block. Run earlier, it
            // would pass a null string to the EmotionItem constructor.
            this.emotion7 = new EmotionItem(this.emotionText20);
            this.self.itemsTab4.add(this.emotion25);
            this.self.itemsTab4.add(this.emotion11);
            this.self.itemsTab4.add(this.emotion1);
            this.self.itemsTab4.add(this.emotion12);
            this.self.itemsTab4.add(this.emotion28);
            this.self.itemsTab4.add(this.emotion24);
            this.self.itemsTab4.add(this.emotion2);
            this.self.itemsTab4.add(this.emotion3);
            this.self.itemsTab4.add(this.emotion4);
            this.self.itemsTab4.add(this.emotion5);
            this.self.itemsTab4.add(this.emotion6);
            this.self.itemsTab4.add(this.emotion7);
        }
        // Angry block, 7 items, all new objects written into slots the Animal block just filled;
        // itemsTab4 keeps its own references.
        if (this.self.itemsTab5.isEmpty()) {
            this.emotion25 = new EmotionItem("(╬ Ò﹏Ó)");
            this.emotion11 = new EmotionItem("(ノಠ益ಠ)ノ彡┻━┻");
            this.emotion1 = new EmotionItem("ヽ(`Д´)ﾉ");
            this.emotion12 = new EmotionItem("(¬_¬)");
            this.emotion28 = new EmotionItem("(ಠ_ಠ)");
            this.emotion24 = new EmotionItem("(｀ε´)");
            this.emotion2 = new EmotionItem("(#`Д´)");
            this.self.itemsTab5.add(this.emotion25);
            this.self.itemsTab5.add(this.emotion11);
            this.self.itemsTab5.add(this.emotion1);
            this.self.itemsTab5.add(this.emotion12);
            this.self.itemsTab5.add(this.emotion28);
            this.self.itemsTab5.add(this.emotion24);
            this.self.itemsTab5.add(this.emotion2);
        }
        // Sad block, 11 items, using the same slot sequence through emotion6.
        if (this.self.itemsTab6.isEmpty()) {
            this.emotion25 = new EmotionItem("(╥_╥)");
            this.emotion11 = new EmotionItem("(T_T)");
            this.emotion1 = new EmotionItem("(ಥ﹏ಥ)");
            this.emotion12 = new EmotionItem("(；へ：)");
            this.emotion28 = new EmotionItem("(._.)");
            this.emotion24 = new EmotionItem("(´；ω；`)");
            this.emotion2 = new EmotionItem("(ㄒoㄒ)");
            this.emotion3 = new EmotionItem("(ノ_<。)");
            this.emotion4 = new EmotionItem("(-_-。)");
            this.emotion5 = new EmotionItem("( ╥ω╥ )");
            this.emotion6 = new EmotionItem("(︶︹︺)");
            this.self.itemsTab6.add(this.emotion25);
            this.self.itemsTab6.add(this.emotion11);
            this.self.itemsTab6.add(this.emotion1);
            this.self.itemsTab6.add(this.emotion12);
            this.self.itemsTab6.add(this.emotion28);
            this.self.itemsTab6.add(this.emotion24);
            this.self.itemsTab6.add(this.emotion2);
            this.self.itemsTab6.add(this.emotion3);
            this.self.itemsTab6.add(this.emotion4);
            this.self.itemsTab6.add(this.emotion5);
            this.self.itemsTab6.add(this.emotion6);
        }
        // Sleeping block, 6 items, using the six slots emotion25, 11, 1, 12, 28 and 24.
        if (this.self.itemsTab7.isEmpty()) {
            this.emotion25 = new EmotionItem("(－_－) zzZ");
            this.emotion11 = new EmotionItem("(∪｡∪)｡｡｡zzZ");
            this.emotion1 = new EmotionItem("(ᴗ˳ᴗ)");
            this.emotion12 = new EmotionItem("( ̄o ̄) . z Z");
            this.emotion28 = new EmotionItem("(－ω－) zzZ");
            this.emotion24 = new EmotionItem("(-.-)Zzz...");
            this.self.itemsTab7.add(this.emotion25);
            this.self.itemsTab7.add(this.emotion11);
            this.self.itemsTab7.add(this.emotion1);
            this.self.itemsTab7.add(this.emotion12);
            this.self.itemsTab7.add(this.emotion28);
            this.self.itemsTab7.add(this.emotion24);
        }
        // Excited block, 7 items: the same six slots plus emotion2.
        if (this.self.itemsTab8.isEmpty()) {
            this.emotion25 = new EmotionItem("ヽ(°〇°)ﾉ");
            this.emotion11 = new EmotionItem("(ﾉ´ヮ`)ﾉ*: ･ﾟ");
            this.emotion1 = new EmotionItem("＼(＾O＾)／");
            this.emotion12 = new EmotionItem("(ﾉ≧∀≦)ﾉ");
            this.emotion28 = new EmotionItem("☆*:.｡.o(≧▽≦)o.｡.:*☆");
            this.emotion24 = new EmotionItem("⊂(◉‿◉)つ");
            this.emotion2 = new EmotionItem("(☆▽☆)");
            this.self.itemsTab8.add(this.emotion25);
            this.self.itemsTab8.add(this.emotion11);
            this.self.itemsTab8.add(this.emotion1);
            this.self.itemsTab8.add(this.emotion12);
            this.self.itemsTab8.add(this.emotion28);
            this.self.itemsTab8.add(this.emotion24);
            this.self.itemsTab8.add(this.emotion2);
        }
        // Hungry block, 6 items, in the same six-slot order as Sleeping.
        if (this.self.itemsTab9.isEmpty()) {
            this.emotion25 = new EmotionItem("(っ˘ڡ˘ς)");
            this.emotion11 = new EmotionItem("( ˘▽˘)っ♨");
            this.emotion1 = new EmotionItem("( ・ω・)o-{{[〃]}}");
            this.emotion12 = new EmotionItem("(´ڡ`)");
            this.emotion28 = new EmotionItem("(*´༥`*)");
            this.emotion24 = new EmotionItem("ψ(｀∇´)ψ");
            this.self.itemsTab9.add(this.emotion25);
            this.self.itemsTab9.add(this.emotion11);
            this.self.itemsTab9.add(this.emotion1);
            this.self.itemsTab9.add(this.emotion12);
            this.self.itemsTab9.add(this.emotion28);
            this.self.itemsTab9.add(this.emotion24);
        }
        // Shy block, 7 items.
        if (this.self.itemsTab10.isEmpty()) {
            this.emotion25 = new EmotionItem("(//▽//)");
            this.emotion11 = new EmotionItem("(*/ω＼*)");
            this.emotion1 = new EmotionItem("(〃▽〃)");
            this.emotion12 = new EmotionItem("(⁄ ⁄>⁄ ▽ ⁄<⁄ ⁄)");
            this.emotion28 = new EmotionItem("(*ﾉωﾉ)");
            // Built from emotionText11, which the Happy block sets in both branches, so Shy
            // depends on that block having run first.
            this.emotion24 = new EmotionItem(this.emotionText11);
            this.emotion2 = new EmotionItem("(//ω//)");
            this.self.itemsTab10.add(this.emotion25);
            this.self.itemsTab10.add(this.emotion11);
            this.self.itemsTab10.add(this.emotion1);
            this.self.itemsTab10.add(this.emotion12);
            this.self.itemsTab10.add(this.emotion28);
            this.self.itemsTab10.add(this.emotion24);
            this.self.itemsTab10.add(this.emotion2);
        }
        // Other block, 44 items, the largest list. 18 of them come from the emotionText strings:
        // emotionText4 to 10 and 12 to 19 from the Happy block, and emotionText1 to 3 from the
        // Love block. The rest are new literal items. Every string read here must be assigned
        // before this point, or its item gets a null text.
        if (this.self.itemsTab11.isEmpty()) {
            this.emotion25 = new EmotionItem("(・・?");
            this.emotion11 = new EmotionItem("(？_？)");
            this.emotion1 = new EmotionItem("┐(︶▽︶)┌");
            this.emotion12 = new EmotionItem("┐(￣ヘ￣;)┌");
            this.emotion28 = new EmotionItem("(ʘ‿ʘ)");
            this.emotion24 = new EmotionItem("(◎_◎;)");
            this.emotion2 = new EmotionItem("( ´_ゝ`)");
            this.emotion3 = new EmotionItem("(°_°)");
            this.emotion4 = new EmotionItem("(>_<)");
            this.emotion5 = new EmotionItem("( ^_^)／");
            this.emotion6 = new EmotionItem("(^_^)ゞ");
            this.emotion7 = new EmotionItem("(￣^￣)ゞ");
            this.emotion8 = new EmotionItem("✌(-‿-)✌");
            this.emotion14 = new EmotionItem("( ᐛ )و");
            this.emotion20 = new EmotionItem("(ง'̀-'́)ง");
            this.emotion26 = new EmotionItem("ᕦ(ò_óˇ)ᕤ");
            // emotionText4 to emotionText7 become slots emotion19 and emotion21 to emotion23,
            // which are added in a row right after emotion26.
            this.emotion19 = new EmotionItem(this.emotionText4);
            this.emotion21 = new EmotionItem(this.emotionText5);
            this.emotion22 = new EmotionItem(this.emotionText6);
            this.emotion23 = new EmotionItem(this.emotionText7);
            EmotionItem otherExtra1 = new EmotionItem("( ˙꒳˙ )");
            EmotionItem otherExtra2 = new EmotionItem(this.emotionText8);
            EmotionItem otherExtra3 = new EmotionItem(this.emotionText9);
            EmotionItem otherExtra4 = new EmotionItem(this.emotionText10);
            this.emotion27 = new EmotionItem("(｡･ω･｡)");
            this.emotion29 = new EmotionItem("( ・∀・)・・・");
            EmotionItem otherExtra5 = new EmotionItem(this.emotionText12);
            EmotionItem otherExtra6 = new EmotionItem(this.emotionText13);
            EmotionItem otherExtra7 = new EmotionItem(this.emotionText14);
            EmotionItem otherExtra8 = new EmotionItem(this.emotionText15);
            EmotionItem otherExtra9 = new EmotionItem(this.emotionText16);
            EmotionItem otherExtra10 = new EmotionItem(this.emotionText17);
            this.emotion16 = new EmotionItem("m(_ _)m");
            this.emotion15 = new EmotionItem("(^人^)");
            this.emotion30 = new EmotionItem(this.emotionText19);
            this.emotion13 = new EmotionItem("(∩^o^)⊃━☆ﾟ.*･｡ﾟ");
            this.emotion31 = new EmotionItem(this.emotionText18);
            this.emotion18 = new EmotionItem("(⌒_⌒;)");
            this.emotion17 = new EmotionItem("( ﾟдﾟ)");
            EmotionItem otherExtra11 = new EmotionItem(this.emotionText3);
            this.emotion32 = new EmotionItem("Σ(°△°|||)");
            EmotionItem otherExtra12 = new EmotionItem(this.emotionText2);
            EmotionItem otherExtra13 = new EmotionItem(this.emotionText1);
            // This last item, emotion9, is added at index 43. otherExtra13, built from
            // emotionText1, sits just before it at index 42.
            this.emotion9 = new EmotionItem("(=_=)");
            // The add order here, not the creation order above, fixes the display order. The two
            // differ, for example emotion9 is created near the end but only added at the very end.
            this.self.itemsTab11.add(this.emotion25);
            this.self.itemsTab11.add(this.emotion11);
            this.self.itemsTab11.add(this.emotion1);
            this.self.itemsTab11.add(this.emotion12);
            this.self.itemsTab11.add(this.emotion28);
            this.self.itemsTab11.add(this.emotion24);
            this.self.itemsTab11.add(this.emotion2);
            this.self.itemsTab11.add(this.emotion3);
            this.self.itemsTab11.add(this.emotion4);
            this.self.itemsTab11.add(this.emotion5);
            this.self.itemsTab11.add(this.emotion6);
            this.self.itemsTab11.add(this.emotion7);
            this.self.itemsTab11.add(this.emotion8);
            this.self.itemsTab11.add(this.emotion14);
            this.self.itemsTab11.add(this.emotion20);
            this.self.itemsTab11.add(this.emotion26);
            this.self.itemsTab11.add(this.emotion19);
            this.self.itemsTab11.add(this.emotion21);
            this.self.itemsTab11.add(this.emotion22);
            this.self.itemsTab11.add(this.emotion23);
            this.self.itemsTab11.add(otherExtra1);
            this.self.itemsTab11.add(otherExtra2);
            this.self.itemsTab11.add(otherExtra3);
            this.self.itemsTab11.add(otherExtra4);
            this.self.itemsTab11.add(this.emotion27);
            this.self.itemsTab11.add(this.emotion29);
            this.self.itemsTab11.add(otherExtra5);
            this.self.itemsTab11.add(otherExtra6);
            this.self.itemsTab11.add(otherExtra7);
            this.self.itemsTab11.add(otherExtra8);
            this.self.itemsTab11.add(otherExtra9);
            this.self.itemsTab11.add(otherExtra10);
            this.self.itemsTab11.add(this.emotion16);
            this.self.itemsTab11.add(this.emotion15);
            this.self.itemsTab11.add(this.emotion30);
            this.self.itemsTab11.add(this.emotion13);
            this.self.itemsTab11.add(this.emotion31);
            this.self.itemsTab11.add(this.emotion18);
            this.self.itemsTab11.add(this.emotion17);
            this.self.itemsTab11.add(otherExtra11);
            this.self.itemsTab11.add(this.emotion32);
            this.self.itemsTab11.add(otherExtra12);
            this.self.itemsTab11.add(otherExtra13);
            this.self.itemsTab11.add(this.emotion9);
        }
        // The RecyclerView is set up only after all eleven lists are filled, so the first adapter
        // and every adapter onClick builds later see complete lists.
        this.recyclerView = (RecyclerView) findViewById(R.id.recycle_view_Emotice);
        // A span count of 1 gives a single column, so the grid lays out like a vertical list.
        this.recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
        // Declares that item changes don't change the RecyclerView's own size, which lets it skip
        // some layout work. Content changes here come from setAdapter swaps, not from edits to the
        // lists.
        this.recyclerView.setHasFixedSize(true);
        // Turns nested scrolling off, so this list doesn't pass its scroll deltas to a
        // nested-scrolling parent.
        this.recyclerView.setNestedScrollingEnabled(false);
        // Starts on the Love list, the same list that tab_1 shows later.
        this.recyclerView.setAdapter(new EmotionAdapter(this.activity, R.layout.csfw_adapter_emotic, this.itemsAll));
    }

    @Override
    protected void onResume() {
        // Adds nothing beyond the superclass behaviour.
        super.onResume();
    }
}
