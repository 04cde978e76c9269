// Stand-in for the push service's (OneSignal) opened-notification result, read by S_MyApp as result.a.d.f.
package com.onesignal;

import org.json.JSONObject;

public class d1_2 {
    public final Notification a;

    public d1_2(JSONObject additionalData) {
        a = new Notification(new Payload(additionalData));
    }

    public static class Notification {
        public final Payload d;

        Notification(Payload payload) {
            d = payload;
        }
    }

    public static class Payload {
        /** The notification's additional data. */
        public final JSONObject f;

        Payload(JSONObject additionalData) {
            f = additionalData;
        }
    }
}
