package com.personal.adsdk;

/** One app of the settings' MORE_APP_SPLASH or MORE_APP_EXIT list. */
public class MoreAppItem {
    private final String appId;
    private final String appName;
    private final String appPackageName;
    private final String appLogo;
    private final String appStatus;
    private final String rating;
    private final String size;
    private final boolean installed;

    public MoreAppItem(String appId, String appName, String appPackageName, String appLogo, String appStatus,
                       String rating, String size, boolean installed) {
        this.appId = appId;
        this.appName = appName;
        this.appPackageName = appPackageName;
        this.appLogo = appLogo;
        this.appStatus = appStatus;
        this.rating = rating;
        this.size = size;
        this.installed = installed;
    }

    public String getAppId() {
        return appId;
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

    public String getAppStatus() {
        return appStatus;
    }

    public String getRating() {
        return rating;
    }

    public String getSize() {
        return size;
    }

    public boolean isInstalled() {
        return installed;
    }
}
