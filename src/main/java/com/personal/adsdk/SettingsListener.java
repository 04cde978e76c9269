package com.personal.adsdk;

import org.json.JSONObject;

/** What AdManager.handleSavedSettings makes of the saved settings. */
public interface SettingsListener {
    void onExtraData(JSONObject extraData);

    void onRedirectApp(String newPackageName);

    void onUpdateApp(String updateUrl);

    void onReady();
}
