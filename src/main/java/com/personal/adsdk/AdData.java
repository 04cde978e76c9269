/*
 * Plain holder for one custom ad's app details, filled field by field through setters; every field
 * starts null (adId starts at 0), and no setter checks its value.
 */
package com.personal.adsdk;

/** One custom ad of the settings' Advertise_List. */
public class AdData {
    /**
     * adId has a setter but no getter, so this class never hands it back.
     */
    private int adId;
    private String appName;
    private String appPackageName;
    private String appLogo;
    private String appBanner;
    private String appShortDescription;
    /**
     * Rating and download count stay strings as given; nothing here parses them.
     */
    private String appRating;
    private String appDownload;
    private String appAdFormat;

    public void setAdId(int adId) {
        this.adId = adId;
    }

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

    /**
     * Banner and logo are separate image references, both kept as the strings given.
     */
    public String getAppBanner() {
        return appBanner;
    }

    public void setAppBanner(String appBanner) {
        this.appBanner = appBanner;
    }

    public String getAppShortDescription() {
        return appShortDescription;
    }

    public void setAppShortDescription(String appShortDescription) {
        this.appShortDescription = appShortDescription;
    }

    public String getAppRating() {
        return appRating;
    }

    public void setAppRating(String appRating) {
        this.appRating = appRating;
    }

    public String getAppDownload() {
        return appDownload;
    }

    public void setAppDownload(String appDownload) {
        this.appDownload = appDownload;
    }

    /**
     * The format is a free string; nothing in this class limits its values.
     */
    public String getAppAdFormat() {
        return appAdFormat;
    }

    public void setAppAdFormat(String appAdFormat) {
        this.appAdFormat = appAdFormat;
    }
}
