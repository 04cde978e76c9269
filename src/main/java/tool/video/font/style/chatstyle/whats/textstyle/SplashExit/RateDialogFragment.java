/*
 * Shows a bottom-sheet rating prompt with five star images, a native ad and two buttons, and sends
 * the user somewhere based on the chosen star count. onViewCreated binds the views, makes this
 * fragment the single click listener for every star and button, and opens the "Rate_show"
 * preferences editor that onClick writes through. A star tap updates the images and the rating
 * field. Tapping the fourth or fifth star also dismisses the sheet, opens the store page and
 * writes "Rate_d" false. The buttons share state with other code through the static
 * ratingDismissed flag and AdManager.moreAppsIndex.
 */
package tool.video.font.style.chatstyle.whats.textstyle.SplashExit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;
import com.personal.adsdk.AdManager;
import com.personal.adsdk.MoreAppItem;

import java.util.ArrayList;

import tool.video.font.style.chatstyle.whats.textstyle.R;

public class RateDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Star count chosen in this view, with 0 meaning none yet. The yes button reads it to choose
     * between a prompt, the toast path or only advancing the more-apps index.
     */
    int rating = 0;
    int prevRating = 0;
    /**
     * Editor on the private "Rate_show" preferences, created in onViewCreated. Each write below is
     * followed by commit, which saves synchronously before returning.
     */
    SharedPreferences.Editor prefsEditor;
    /**
     * Static, so it outlives this fragment instance. It is set true by the not-now button and
     * reset to false when the user chooses to stay in Z_ExitActivity.
     */
    public static boolean ratingDismissed = false;
    boolean ratingSubmitted = false;

    public RateDialogFragment() {
    }

    TextView txtRate1, txtRate2;
    ImageView imgStart1, imgStart2, imgStart3, imgStart4, imgStart5;
    AppCompatButton btnRateNot, btnRateYes;
    RelativeLayout rlRateBar;
    ImageView imgHand;

    /**
     * Static list of exit more-apps entries, replaced on every onViewCreated. It is kept on the
     * class, so other classes can reach it after the sheet closes.
     */
    public static ArrayList<MoreAppItem> nativeAds;


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.z_fragment_rate, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // After loading the list, AdManager.moreAppsIndex is wrapped to 0 only when it equals the
        // list size. With 3 items an index that has reached 3 becomes 0, while an index of 2 is
        // kept.
        nativeAds = AdManager.getInstance(getActivity()).loadExitMoreApps();
        if (nativeAds!= null && nativeAds.size() != 0 && !nativeAds.isEmpty())
        {
            if (nativeAds.size() == AdManager.moreAppsIndex) {
                AdManager.moreAppsIndex =0;
            }
        }

        AdManager.getInstance(getActivity()).showNativeAd(view.findViewById(R.id.native_container), view.findViewById(R.id.native_space_img),"5", AdManager.nativeAdIds[1],"EFEBEB","");

        txtRate1 = view.findViewById(R.id.txt_rate_1);
        txtRate2 = view.findViewById(R.id.txt_rate_2);
        imgStart1 = view.findViewById(R.id.img_start_1);
        imgStart2 = view.findViewById(R.id.img_start_2);
        imgStart3 = view.findViewById(R.id.img_start_3);
        imgStart4 = view.findViewById(R.id.img_start_4);
        imgStart5 = view.findViewById(R.id.img_start_5);
        rlRateBar = view.findViewById(R.id.rl_rate_bar);
        imgHand = view.findViewById(R.id.img_hand);
        // Reset on each view creation, so the yes button sees no selection until a star is tapped
        // in this sheet.
        rating = 0;

        btnRateNot = view.findViewById(R.id.btn_rate_not);
        btnRateYes = view.findViewById(R.id.btn_rate_yes);

        Glide.with(getActivity()).load(R.drawable.z_final_hand).into(imgHand);

        imgStart1.setOnClickListener(this);
        imgStart2.setOnClickListener(this);
        imgStart3.setOnClickListener(this);
        imgStart4.setOnClickListener(this);
        imgStart5.setOnClickListener(this);
        btnRateNot.setOnClickListener(this);
        btnRateYes.setOnClickListener(this);

        // Created last, after the listeners are attached. Clicks are dispatched on the main thread
        // only after this method returns, so the handlers find the editor already set.
        prefsEditor = getActivity().getSharedPreferences("Rate_show", Context.MODE_PRIVATE).edit();

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Dismisses the sheet first, then tries the market: URI, which needs an installed store app.
     * If no activity handles that URI, it falls back to the store web page for the same package
     * name.
     */
    public void openPlayStore() {
        dismiss();
        final String appPackageName = getActivity().getPackageName();
        try {
            getActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException e) {
            getActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }

    }

    /**
     * Used for ratings of one to three stars: it closes the sheet and shows a short toast instead
     * of sending the user to the store.
     */
    public void showWorkingMessage() {
        dismiss();
        Toast.makeText(getContext(), "We are working hard for better user experience", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Not now: records the dismissal in the static flag, closes the sheet and advances the
        // shared more-apps index. The index is not wrapped here, only on the next onViewCreated.
        if (id == R.id.btn_rate_not) {

            ratingDismissed = true;

            dismiss();
            AdManager.moreAppsIndex ++;

            return;
        }

        if (id == R.id.btn_rate_yes) {

            // With no star chosen, a Snackbar asks for one and the sheet stays open. With 1 to 3
            // stars the toast path runs and "Rate_d" is written false. With 4 or 5 stars the
            // more-apps index is only advanced and the sheet is not dismissed here.
            if (rating == 0) {

                Snackbar.make(view, "Please select at least one star to rate.", Snackbar.LENGTH_SHORT).show();

            }
            else if (rating < 4) {
                showWorkingMessage();
                prefsEditor.putBoolean("Rate_d", false);
                prefsEditor.commit();

            } else if (rating >= 4) AdManager.moreAppsIndex ++;

            // Returning here keeps button ids out of the star switch below.
            return;
        }
        // Each star case lights that star and every star before it with its own enabled drawable,
        // resets the rest to z_starpn, then records the count. For example, star 3 lights stars 1
        // to 3, clears 4 and 5, and sets rating to 3.
        switch (view.getId()){
            case R.id.img_start_1:
                imgStart1.setImageResource(R.drawable.z_star_enable01);
                imgStart2.setImageResource(R.drawable.z_starpn);
                imgStart3.setImageResource(R.drawable.z_starpn);
                imgStart4.setImageResource(R.drawable.z_starpn);
                imgStart5.setImageResource(R.drawable.z_starpn);
                rating = 1;

                break;

            case R.id.img_start_2:
                imgStart1.setImageResource(R.drawable.z_star_enable01);
                imgStart2.setImageResource(R.drawable.z_star_enable02);
                imgStart3.setImageResource(R.drawable.z_starpn);
                imgStart4.setImageResource(R.drawable.z_starpn);
                imgStart5.setImageResource(R.drawable.z_starpn);
                rating = 2;

                break;

            case R.id.img_start_3:
                imgStart1.setImageResource(R.drawable.z_star_enable01);
                imgStart2.setImageResource(R.drawable.z_star_enable02);
                imgStart3.setImageResource(R.drawable.z_star_enable03);
                imgStart4.setImageResource(R.drawable.z_starpn);
                imgStart5.setImageResource(R.drawable.z_starpn);
                rating = 3;

                break;

            case R.id.img_start_4:
                imgStart1.setImageResource(R.drawable.z_star_enable01);
                imgStart2.setImageResource(R.drawable.z_star_enable02);
                imgStart3.setImageResource(R.drawable.z_star_enable03);
                imgStart4.setImageResource(R.drawable.z_star_enable04);
                imgStart5.setImageResource(R.drawable.z_starpn);
                rating = 4;

                // Four or five stars go straight to the store without the yes button: the sheet is
                // dismissed and "Rate_d" is committed as false.
                openPlayStore();
                prefsEditor.putBoolean("Rate_d", false);
                prefsEditor.commit();

                break;

            case R.id.img_start_5:
                imgStart1.setImageResource(R.drawable.z_star_enable01);
                imgStart2.setImageResource(R.drawable.z_star_enable02);
                imgStart3.setImageResource(R.drawable.z_star_enable03);
                imgStart4.setImageResource(R.drawable.z_star_enable04);
                imgStart5.setImageResource(R.drawable.z_star_enable05);
                rating = 5;
                // Same store path as four stars, with all five stars lit.
                openPlayStore();
                prefsEditor.putBoolean("Rate_d", false);
                prefsEditor.commit();

                break;
        }
    }
}
