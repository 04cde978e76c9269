/*
 * onRedirect receives a store address built from a package name, while onUpdate receives the
 * update address unchanged.
 */
package com.personal.adsdk;

import org.json.JSONObject;

/** Outcomes of AdBaseActivity.runSplashFlow. */
public interface SplashCallback {
    void onSuccess();

    void onFailure();

    void onRedirect(String redirectUrl);

    void onUpdate(String updateUrl);

    void onExtraData(JSONObject extraData);
}
