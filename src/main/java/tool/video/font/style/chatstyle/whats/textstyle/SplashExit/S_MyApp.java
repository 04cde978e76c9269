/*
 * Application subclass that first runs the AdApplication setup in super.onCreate, then initializes
 * OneSignal push with a handler for opened notifications. The handler parses the notification's
 * additional data as JSON and starts either a view intent for its link or the app's own launch
 * intent. Notifications received while the app is in the foreground are still displayed as
 * notifications, and the device is unsubscribed when notifications are turned off.
 */
package tool.video.font.style.chatstyle.whats.textstyle.SplashExit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;
import com.personal.adsdk.AdApplication;

import org.json.JSONObject;

public class S_MyApp extends AdApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        OneSignal.startInit(this).setNotificationOpenedHandler(new OneSignal.NotificationOpenedHandler() {
            @Override
            public void notificationOpened(OSNotificationOpenResult result) {
                // Opens the notification's "external_link", or the app itself when the link is empty
                try {
                    // additionalData is converted to a string and parsed again. If it is null,
                    // String.valueOf gives "null", the JSONObject constructor throws, and the
                    // outer catch ends the handler with no action.
                    JSONObject data = new JSONObject(String.valueOf(result.notification.payload.additionalData));
                    // An absent or empty value falls through to launching the app.
                    String customData = data.optString("external_link");
                    Intent intent;
                    if (customData != null && !customData.equals("")) {
                        Uri uri = Uri.parse(customData);
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                        // NEW_TASK is needed because the start comes from the Application context
                        // rather than from an activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    else {
                        Context context = S_MyApp.this;
                        intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    }
                    try {
                        S_MyApp.this.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(S_MyApp.this, "Please Check Internet Connenction",
                                Toast.LENGTH_LONG).show();
                    }
                } catch (Exception exception) {
                }
            }
        }).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification).unsubscribeWhenNotificationsAreDisabled(true).init();
    }
}
