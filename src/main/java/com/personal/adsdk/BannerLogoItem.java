/*
 * Plain holder of one app's name, package, logo and short description; every field starts null and
 * each setter overwrites without checks.
 */
package com.personal.adsdk;

/** One app of the settings' EXTRA_DATA bannerlogo list. */
public class BannerLogoItem {
    private String appName;
    private String appPackageName;
    /**
     * The logo is kept as the string given, with no loading or checking here.
     */
    private String appLogo;
    private String appShortDescription;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public String getAppShortDescription() {
        return appShortDescription;
    }

    public void setAppShortDescription(String appShortDescription) {
        this.appShortDescription = appShortDescription;
    }
}
