package com.personal.adsdk;

/** One link of the settings' EXTRA_DATA hedearurl list. */
public class HeaderUrlItem {
    public String url;

    public void setUrl(String url) {
        this.url = url;
    }
}
