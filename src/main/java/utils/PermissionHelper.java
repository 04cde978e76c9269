/*
 * hasPermission treats every device below Android 13 (TIRAMISU) as granted, because
 * POST_NOTIFICATIONS is a runtime permission only from that level on. requestPermission asks for
 * it, and the answer arrives in the activity's onRequestPermissionsResult under the given
 * requestCode.
 */
package utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** The notification permission that the app's push messages need (asked for from Android 13). */
public class PermissionHelper {

    public static boolean hasPermission(Activity activity) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, requestCode);
    }
}
