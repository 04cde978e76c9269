/*
 * Lets the user pick a messaging platform. Each tile stores a one-letter code in the static
 * PlatformSettings.selectedPlatform field and opens CSFW_TextActivity once the interstitial
 * callback completes. CSFW_TextRepeaterActivity reads the same field in its onCreate to label and
 * route its share button, so the code must be set before that screen is created. onCreate loads
 * native, header, gift and banner ads and starts eight blinking images, and both back paths close
 * the screen after an ad.
 */
package tool.video.font.style.chatstyle.whats.textstyle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.personal.adsdk.AdManager;
import com.personal.adsdk.AppOpenCallback;

import config.PlatformSettings;

public class MediaListActivity extends AppCompatActivity {


    /**
     * Same pulse as in ContinueActivity: 800 ms per fade, reversed and repeated without end.
     */
    private void startBlinking(ImageView view) {

        Animation animation = new AlphaAnimation(0.0f, 1); // Fade in from invisible to fully visible


        animation.setDuration(800);

        animation.setStartOffset(20);


        animation.setRepeatMode(Animation.REVERSE);

        animation.setRepeatCount(Animation.INFINITE); // Repeat animation

        view.startAnimation(animation);
    }


    @Override
    public void onBackPressed() {

        AdManager.getInstance(this).showInterstitialIfAllowed(R.mipmap.ic_launcher, this, new AppOpenCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, "", AdManager.innerClickCount);
    }

    /**
     * The platform code is stored before the ad is shown, so it is already in place when the next
     * screens read it, even if the ad delays their start.
     */
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_whatsapp:
                PlatformSettings.selectedPlatform = "w";
                intent = new Intent(this, CSFW_TextActivity.class);
                startWithAd(intent);
                return;
            case R.id.ll_instagram:
                PlatformSettings.selectedPlatform = "i";
                intent = new Intent(this, CSFW_TextActivity.class);
                startWithAd(intent);
                return;

            case R.id.ll_message:
                PlatformSettings.selectedPlatform = "m";
                intent = new Intent(this, CSFW_TextActivity.class);
                startWithAd(intent);
                return;

            case R.id.ll_facebook:
                PlatformSettings.selectedPlatform = "f";
                intent = new Intent(this, CSFW_TextActivity.class);
                startWithAd(intent);
                return;

            // Unknown ids leave selectedPlatform unchanged and open nothing.
            default:
                return;
        }
    }
    /**
     * intent is final so the callback can capture it. The activity starts only when onComplete
     * fires, with mainClickCount passed as the counter.
     */
    private void startWithAd(final Intent intent) {
        AdManager.getInstance(MediaListActivity.this).showInterstitialIfAllowed(R.mipmap.ic_launcher, MediaListActivity.this, new AppOpenCallback() {
            @Override
            public void onComplete() {
                startActivity(intent);
            }
        }, "", AdManager.mainClickCount);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_list);

        ViewGroup nativeAdContainer = findViewById(R.id.native_container);
        ImageView imageView = findViewById(R.id.native_space_img);


        AdManager.getInstance(MediaListActivity.this).showNativeBannerAd(nativeAdContainer, imageView, "e9e9e9", "1", AdManager.nativeAdIds[1], "");

        AdManager.getInstance(MediaListActivity.this);
        AdManager.showHeaderAds(MediaListActivity.this, (RelativeLayout) findViewById(R.id.rl_anim1), (RelativeLayout) findViewById(R.id.rl_anim2), (RelativeLayout) findViewById(R.id.rl_anim3), 8);

        AdManager.getInstance(MediaListActivity.this);
        AdManager.showGiftView(MediaListActivity.this, (RelativeLayout) findViewById(R.id.rl_anim_header), 4);



        ViewGroup bannerAdContainer = findViewById(R.id.banner_container);

        AdManager.getInstance(MediaListActivity.this).showBannerAdLayout(bannerAdContainer, AdManager.bannerAdIds[1], "");


        ImageView back_btn = findViewById(R.id.back);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        TextView tv = (TextView) findViewById(R.id.txt);
        tv.setSelected(true);


        // All eight images start together and share the same 1600 ms blink cycle.
        startBlinking((ImageView) findViewById(R.id.anim1));
        startBlinking((ImageView) findViewById(R.id.anim2));
        startBlinking((ImageView) findViewById(R.id.anim3));
        startBlinking((ImageView) findViewById(R.id.anim4));
        startBlinking((ImageView) findViewById(R.id.anim5));
        startBlinking((ImageView) findViewById(R.id.anim6));
        startBlinking((ImageView) findViewById(R.id.anim7));
        startBlinking((ImageView) findViewById(R.id.anim8));

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
