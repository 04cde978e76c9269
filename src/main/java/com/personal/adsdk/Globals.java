/*
 * Static helpers for the ad SDK: an online check that defers to AdManager.isNetworkConnected, and
 * the exit confirmation dialog.
 */
package com.personal.adsdk;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class Globals {

    public static boolean isOnline(Context context) {
        return AdManager.isNetworkConnected(context);
    }

    /** The app's exit confirmation: YES runs the callback and closes the app's task, NO stays. */
    public static void showExitDialog(Activity activity, Callback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Are you sure you want to exit?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface di, int i) {
                // The dialog is cancelled first, then the callback runs, and only then does
                // finishAffinity finish this activity and those below it in the task that share
                // its affinity.
                di.cancel();
                callback.onComplete();
                activity.finishAffinity();
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface di, int i) {
                // NO only dismisses the dialog; the callback does not run.
                di.cancel();
            }
        });
        builder.show();
    }

    public interface Callback {
        void onComplete();
    }
}
