package utils;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.RateDialogFragment;

/** Shows the rate sheet from the exit flows. */
public class RateHelper {

    /** A new start of the app counts the rate sheet as undismissed again. */
    public static void register(Activity activity) {
        RateDialogFragment.ratingDismissed = false;
    }

    public static void showRateDialog(Activity activity) {
        new RateDialogFragment().show(((FragmentActivity) activity).getSupportFragmentManager(), "rate");
    }
}
