package tool.video.font.style.chatstyle.whats.textstyle;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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

public class CSFW_EmotionsActivity extends androidx.appcompat.app.AppCompatActivity implements View.OnClickListener {
    private RecyclerView recyclerView;
    private Activity activity;
    private ArrayList<EmotionItem> itemsAll = new ArrayList();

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

    CSFW_EmotionsActivity self;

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

    ImageView backButton;

    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitialIfAllowed(R.mipmap.ic_launcher, this, new AppOpenCallback() {
            @Override
            public void onComplete() {
                CSFW_EmotionsActivity.this.finish();
            }
        }, "", AdManager.innerClickCount);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_1:
                this.recyclerView.setAdapter(new EmotionAdapter(this, R.layout.csfw_adapter_emotic, this.itemsAll));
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
                this.tabShy.setBackground(getDrawable(R.drawable.jemoshy));
                this.tabOther.setBackground(getDrawable(R.drawable.emoother));
                return;
            case R.id.tab_11:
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
                this.tabOther.setBackground(getDrawable(R.drawable.jemoother));
                return;
            case R.id.tab_2:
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
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.activity = this;
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.csfw_activity_emotions);

        AdManager.getInstance(this).showNativeBannerAd((ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img), "e9e9e9", "", AdManager.nativeAdIds[1], "");

        AdManager.getInstance(this);
        AdManager.showGiftView(this, (RelativeLayout) findViewById(R.id.rl_anim_header), 4);
        this.backButton = (ImageView) findViewById(R.id.back);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CSFW_EmotionsActivity.this.onBackPressed();
            }
        });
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
        if (this.itemsAll.isEmpty()) {
            this.emotion1 = new EmotionItem("");
            this.emotion2 = new EmotionItem("");
            this.emotion3 = new EmotionItem("");
            this.emotion4 = new EmotionItem("");
            this.emotion5 = new EmotionItem("");
            this.emotion6 = new EmotionItem("");
            this.emotion7 = new EmotionItem("");
            this.emotion8 = new EmotionItem("");
            this.emotion9 = new EmotionItem("");
            this.emotion10 = new EmotionItem("");
            EmotionItem loveExtra = new EmotionItem("");
            this.emotionText1 = "";
            this.emotion11 = new EmotionItem("");
            this.emotionText2 = "";
            this.emotion12 = new EmotionItem("");
            this.emotionText3 = "";
            this.emotion13 = new EmotionItem("");
            this.emotion14 = new EmotionItem("");
            this.emotion15 = new EmotionItem("");
            this.emotion16 = new EmotionItem("");
            this.emotion17 = new EmotionItem("");
            this.emotion18 = new EmotionItem("");
            this.emotion19 = new EmotionItem("");
            this.emotion20 = new EmotionItem("");
            this.emotion21 = new EmotionItem("");
            this.emotion22 = new EmotionItem("");
            this.emotion23 = new EmotionItem("");
            this.emotion24 = new EmotionItem("");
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
            this.emotionText1 = "";
            this.emotionText2 = "";
            this.emotionText3 = "";
        }

        if (this.itemsTab2.isEmpty()) {
            this.emotionText4 = "";
            this.emotion20 = new EmotionItem("");
            this.emotion25 = new EmotionItem("");
            this.emotion11 = new EmotionItem("");
            this.emotionText5 = "";
            this.emotion9 = new EmotionItem("");
            this.emotionText6 = "";
            this.emotionText7 = "";
            this.emotion26 = new EmotionItem("");
            this.emotion8 = new EmotionItem("");
            this.emotion10 = new EmotionItem("");
            this.emotionText8 = "";
            this.emotion7 = new EmotionItem("");
            this.emotionText9 = "";
            this.emotion6 = new EmotionItem("");
            this.emotionText10 = "";
            this.emotionText11 = "";
            this.emotion27 = new EmotionItem("");
            this.emotion4 = new EmotionItem("");
            this.emotion5 = new EmotionItem("");
            this.emotionText12 = "";
            this.emotion3 = new EmotionItem("");
            this.emotionText13 = "";
            this.emotion2 = new EmotionItem("");
            this.emotionText14 = "";
            this.emotion24 = new EmotionItem("");
            this.emotionText15 = "";
            this.emotion28 = new EmotionItem("");
            this.emotionText16 = "";
            this.emotionText17 = "";
            this.emotion29 = new EmotionItem("");
            this.emotion30 = new EmotionItem("");
            this.emotion31 = new EmotionItem("");
            this.emotion32 = new EmotionItem("");
            this.emotion12 = new EmotionItem("");
            this.emotionText18 = "";
            EmotionItem happyExtra1 = new EmotionItem("");
            EmotionItem happyExtra2 = new EmotionItem("");
            this.emotionText19 = "";
            this.self = this;
            this.emotion14 = new EmotionItem("");
            EmotionItem lastHappy = this.emotion12;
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
            this.emotionText4 = "";
            this.emotionText18 = "";
            this.emotionText17 = "";
            this.emotionText16 = "";
            this.emotionText15 = "";
            this.emotionText14 = "";
            this.emotionText13 = "";
            this.emotionText12 = "";
            this.emotionText11 = "";
            this.emotionText10 = "";
            this.emotionText9 = "";
            this.emotionText8 = "";
            this.emotionText7 = "";
            this.emotionText5 = "";
            this.emotionText6 = "";
            this.emotionText19 = "";
            this.self = this;
        }

        if (this.self.itemsTab3.isEmpty()) {
            this.emotion25 = new EmotionItem("");
            this.emotion1 = new EmotionItem("");
            this.emotion12 = new EmotionItem("");
            this.emotion28 = new EmotionItem("");
            this.emotion24 = new EmotionItem("");
            this.emotion2 = new EmotionItem("");
            this.emotion3 = new EmotionItem("");
            this.emotion4 = new EmotionItem("");
            this.emotion5 = new EmotionItem("");
            this.emotion6 = new EmotionItem("");
            this.emotion7 = new EmotionItem("");
            this.emotion8 = new EmotionItem("");
            this.emotion14 = new EmotionItem("");
            this.emotion20 = new EmotionItem("");
            this.emotion9 = new EmotionItem("");
            this.emotionText20 = "";
            this.emotion27 = new EmotionItem("");
            this.emotion29 = new EmotionItem("");
            this.emotion10 = new EmotionItem("");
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
            this.emotionText20 = "";
        }

        if (this.self.itemsTab4.isEmpty()) {
            this.emotion25 = new EmotionItem("");
            this.emotion11 = new EmotionItem("");
            this.emotion1 = new EmotionItem("");
            this.emotion12 = new EmotionItem("");
            this.emotion28 = new EmotionItem("");
            this.emotion24 = new EmotionItem("");
            this.emotion2 = new EmotionItem("");
            this.emotion3 = new EmotionItem("");
            this.emotion4 = new EmotionItem("");
            this.emotion5 = new EmotionItem("");
            this.emotion6 = new EmotionItem("");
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
        if (this.self.itemsTab5.isEmpty()) {
            this.emotion25 = new EmotionItem("");
            this.emotion11 = new EmotionItem("");
            this.emotion1 = new EmotionItem("");
            this.emotion12 = new EmotionItem("");
            this.emotion28 = new EmotionItem("");
            this.emotion24 = new EmotionItem("");
            this.emotion2 = new EmotionItem("");
            this.self.itemsTab5.add(this.emotion25);
            this.self.itemsTab5.add(this.emotion11);
            this.self.itemsTab5.add(this.emotion1);
            this.self.itemsTab5.add(this.emotion12);
            this.self.itemsTab5.add(this.emotion28);
            this.self.itemsTab5.add(this.emotion24);
            this.self.itemsTab5.add(this.emotion2);
        }
        if (this.self.itemsTab6.isEmpty()) {
            this.emotion25 = new EmotionItem("");
            this.emotion11 = new EmotionItem("");
            this.emotion1 = new EmotionItem("");
            this.emotion12 = new EmotionItem("");
            this.emotion28 = new EmotionItem("");
            this.emotion24 = new EmotionItem("");
            this.emotion2 = new EmotionItem("");
            this.emotion3 = new EmotionItem("");
            this.emotion4 = new EmotionItem("");
            this.emotion5 = new EmotionItem("");
            this.emotion6 = new EmotionItem("");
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
        if (this.self.itemsTab7.isEmpty()) {
            this.emotion25 = new EmotionItem("");
            this.emotion11 = new EmotionItem("");
            this.emotion1 = new EmotionItem("");
            this.emotion12 = new EmotionItem("");
            this.emotion28 = new EmotionItem("");
            this.emotion24 = new EmotionItem("");
            this.self.itemsTab7.add(this.emotion25);
            this.self.itemsTab7.add(this.emotion11);
            this.self.itemsTab7.add(this.emotion1);
            this.self.itemsTab7.add(this.emotion12);
            this.self.itemsTab7.add(this.emotion28);
            this.self.itemsTab7.add(this.emotion24);
        }
        if (this.self.itemsTab8.isEmpty()) {
            this.emotion25 = new EmotionItem("");
            this.emotion11 = new EmotionItem("");
            this.emotion1 = new EmotionItem("");
            this.emotion12 = new EmotionItem("");
            this.emotion28 = new EmotionItem("");
            this.emotion24 = new EmotionItem("");
            this.emotion2 = new EmotionItem("");
            this.self.itemsTab8.add(this.emotion25);
            this.self.itemsTab8.add(this.emotion11);
            this.self.itemsTab8.add(this.emotion1);
            this.self.itemsTab8.add(this.emotion12);
            this.self.itemsTab8.add(this.emotion28);
            this.self.itemsTab8.add(this.emotion24);
            this.self.itemsTab8.add(this.emotion2);
        }
        if (this.self.itemsTab9.isEmpty()) {
            this.emotion25 = new EmotionItem("");
            this.emotion11 = new EmotionItem("");
            this.emotion1 = new EmotionItem("");
            this.emotion12 = new EmotionItem("");
            this.emotion28 = new EmotionItem("");
            this.emotion24 = new EmotionItem("");
            this.self.itemsTab9.add(this.emotion25);
            this.self.itemsTab9.add(this.emotion11);
            this.self.itemsTab9.add(this.emotion1);
            this.self.itemsTab9.add(this.emotion12);
            this.self.itemsTab9.add(this.emotion28);
            this.self.itemsTab9.add(this.emotion24);
        }
        if (this.self.itemsTab10.isEmpty()) {
            this.emotion25 = new EmotionItem("");
            this.emotion11 = new EmotionItem("");
            this.emotion1 = new EmotionItem("");
            this.emotion12 = new EmotionItem("");
            this.emotion28 = new EmotionItem("");
            this.emotion24 = new EmotionItem(this.emotionText11);
            this.emotion2 = new EmotionItem("");
            this.self.itemsTab10.add(this.emotion25);
            this.self.itemsTab10.add(this.emotion11);
            this.self.itemsTab10.add(this.emotion1);
            this.self.itemsTab10.add(this.emotion12);
            this.self.itemsTab10.add(this.emotion28);
            this.self.itemsTab10.add(this.emotion24);
            this.self.itemsTab10.add(this.emotion2);
        }
        if (this.self.itemsTab11.isEmpty()) {
            this.emotion25 = new EmotionItem("");
            this.emotion11 = new EmotionItem("");
            this.emotion1 = new EmotionItem("");
            this.emotion12 = new EmotionItem("");
            this.emotion28 = new EmotionItem("");
            this.emotion24 = new EmotionItem("");
            this.emotion2 = new EmotionItem("");
            this.emotion3 = new EmotionItem("");
            this.emotion4 = new EmotionItem("");
            this.emotion5 = new EmotionItem("");
            this.emotion6 = new EmotionItem("");
            this.emotion7 = new EmotionItem("");
            this.emotion8 = new EmotionItem("");
            this.emotion14 = new EmotionItem("");
            this.emotion20 = new EmotionItem("");
            this.emotion26 = new EmotionItem("");
            this.emotion19 = new EmotionItem(this.emotionText4);
            this.emotion21 = new EmotionItem(this.emotionText5);
            this.emotion22 = new EmotionItem(this.emotionText6);
            this.emotion23 = new EmotionItem(this.emotionText7);
            EmotionItem otherExtra1 = new EmotionItem("");
            EmotionItem otherExtra2 = new EmotionItem(this.emotionText8);
            EmotionItem otherExtra3 = new EmotionItem(this.emotionText9);
            EmotionItem otherExtra4 = new EmotionItem(this.emotionText10);
            this.emotion27 = new EmotionItem("");
            this.emotion29 = new EmotionItem("");
            EmotionItem otherExtra5 = new EmotionItem(this.emotionText12);
            EmotionItem otherExtra6 = new EmotionItem(this.emotionText13);
            EmotionItem otherExtra7 = new EmotionItem(this.emotionText14);
            EmotionItem otherExtra8 = new EmotionItem(this.emotionText15);
            EmotionItem otherExtra9 = new EmotionItem(this.emotionText16);
            EmotionItem otherExtra10 = new EmotionItem(this.emotionText17);
            this.emotion16 = new EmotionItem("");
            this.emotion15 = new EmotionItem("");
            this.emotion30 = new EmotionItem(this.emotionText19);
            this.emotion13 = new EmotionItem("");
            this.emotion31 = new EmotionItem(this.emotionText18);
            this.emotion18 = new EmotionItem("");
            this.emotion17 = new EmotionItem("");
            EmotionItem otherExtra11 = new EmotionItem(this.emotionText3);
            this.emotion32 = new EmotionItem("");
            EmotionItem otherExtra12 = new EmotionItem(this.emotionText2);
            EmotionItem otherExtra13 = new EmotionItem(this.emotionText1);
            this.emotion9 = new EmotionItem("");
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
        this.recyclerView = (RecyclerView) findViewById(R.id.recycle_view_Emotice);
        this.recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setNestedScrollingEnabled(false);
        this.recyclerView.setAdapter(new EmotionAdapter(this.activity, R.layout.csfw_adapter_emotic, this.itemsAll));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
