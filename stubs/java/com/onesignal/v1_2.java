// Stand-in for the push service (OneSignal) under the names S_MyApp calls: its init builder, which keeps the opened-notification handler.
package com.onesignal;

import android.content.Context;

public class v1_2 {

    public enum b0_2 { Notification }

    public interface z_2 {
        void a(d1_2 result);
    }

    /** The handler registered by the last init; a run hands it each opened notification. */
    public static z_2 openedHandler;

    public static Builder p1(Context context) {
        return new Builder();
    }

    public static class Builder {
        private z_2 handler;

        public Builder c(z_2 handler) {
            this.handler = handler;
            return this;
        }

        public Builder a(b0_2 display) {
            return this;
        }

        public Builder d(boolean unsubscribeWhenNotificationsDisabled) {
            return this;
        }

        public void b() {
            openedHandler = handler;
        }
    }
}
