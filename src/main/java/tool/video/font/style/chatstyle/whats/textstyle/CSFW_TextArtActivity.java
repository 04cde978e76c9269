/*
 * Shows a vertical list of ASCII art entries. textArtItems wraps each string from AsciiArt's list
 * in a TextItem, and onCreate hands the list to TextArtAdapter inside a RecyclerView. Back
 * presses, from the hardware key or the on-screen image, go through AdManager's interstitial with
 * innerClickCount and finish in its callback.
 */
package tool.video.font.style.chatstyle.whats.textstyle;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.font.ui.TextArtAdapter;

import art.AsciiArt;

import com.personal.adsdk.AdManager;
import com.personal.adsdk.AppOpenCallback;

import java.util.ArrayList;

import model.TextItem;

public class CSFW_TextArtActivity extends AppCompatActivity {

    ImageView backButton;

    /**
     * A fresh AsciiArt is built on every call and its order is kept. An empty art list gives an
     * empty adapter rather than an error.
     */
    private ArrayList<TextItem> textArtItems() {
        ArrayList<TextItem> arrayList = new ArrayList<>();
        ArrayList<String> textArtlist = new AsciiArt().getArtList();
        for (int i = 0; i < textArtlist.size(); i++) {
            arrayList.add(new TextItem(textArtlist.get(i)));
        }
        return arrayList;
    }

    @Override
    public void onBackPressed() {
          // finish runs only from onComplete, so the screen closes only when AdManager calls back.
          AdManager.getInstance(this).showInterstitialIfAllowed(R.mipmap.ic_launcher, this, new AppOpenCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, "", AdManager.innerClickCount);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.csfw_activity_text_art);

        AdManager.getInstance(this).showNativeBannerAd((ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img), "e9e9e9", "1", AdManager.nativeAdIds[1], "");
        // Fills the header gift slot rl_anim_header for this activity.
        AdManager.getInstance(this).showGiftView(this, (RelativeLayout) findViewById(R.id.rl_anim_header), 4);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_text_art);
        // The layout manager gets the application context, while the adapter gets the activity
        // itself.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(new TextArtAdapter(textArtItems(), CSFW_TextArtActivity.this));

        backButton = (ImageView) findViewById(R.id.back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to onBackPressed so the on-screen image behaves like the hardware key.
                CSFW_TextArtActivity.this.onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
