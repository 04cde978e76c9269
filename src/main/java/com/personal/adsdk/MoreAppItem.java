package com.personal.adsdk;

/** One app of the settings' MORE_APP_SPLASH or MORE_APP_EXIT list; only its name, package and logo are read. */
public class MoreAppItem {
    private final String appName;
    private final String appPackageName;
    private final String appLogo;

    public MoreAppItem(String appId, String appName, String appPackageName, String appLogo, String appStatus,
                       String rating, String size, boolean installed) {
        this.appName = appName;
        this.appPackageName = appPackageName;
        this.appLogo = appLogo;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public String getAppLogo() {
        return appLogo;
    }
}
