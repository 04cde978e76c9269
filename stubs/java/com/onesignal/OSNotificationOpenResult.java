// Stand-in for the push service's (OneSignal) opened-notification result.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationOpenResult {
    public final OSNotification notification;

    /**
     * Only the payload's additional data is kept here; OneSignal's result also carries the action
     * taken.
     */
    public OSNotificationOpenResult(JSONObject additionalData) {
        notification = new OSNotification(new OSNotificationPayload(additionalData));
    }

    public static class OSNotification {
        public final OSNotificationPayload payload;

        OSNotification(OSNotificationPayload payload) {
            this.payload = payload;
        }
    }

    public static class OSNotificationPayload {
        public final JSONObject additionalData;

        OSNotificationPayload(JSONObject additionalData) {
            this.additionalData = additionalData;
        }
    }
}
