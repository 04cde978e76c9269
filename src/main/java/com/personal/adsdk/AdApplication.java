package com.personal.adsdk;

import android.app.Application;

/** The app's Application base: AppOpenManager reaches the running application through getInstance. */
public class AdApplication extends Application {
    private static AdApplication instance;

    public static AdApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
