/*
 * Runs the splash's settings step. Online, it downloads the settings JSON with Volley, copies
 * three ad lists into the ad_pref preferences and saves the whole reply. Offline, it falls back on
 * the last saved reply. Either way, once settings exist, AdManager.handleSavedSettings reads them
 * and its outcomes are passed on to the SplashCallback.
 */
package com.personal.adsdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tool.video.font.style.chatstyle.whats.textstyle.R;

/**
 * Base of the splash: fetches the ads settings from the settings server, stores them where AdManager
 * reads them back and hands over to AdManager.handleSavedSettings.
 */
public class AdBaseActivity extends AppCompatActivity {

    /** Set when the flow runs offline with no saved settings: the splash then asks for internet. */
    public boolean noInternetMode = false;

    public void runSplashFlow(final Activity activity, final int versionCode, final SplashCallback callback) {
        // Preferences named after the package hold the last raw reply under response and an
        // optional settings_url override.
        final SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        if (!Globals.isOnline(activity)) {
            // Offline, the settings saved by the last fetch run the app
            noInternetMode = prefs.getString("response", "").isEmpty();
            // With nothing saved, the callback still gets onSuccess; the splash tells this case
            // apart through noInternetMode.
            if (noInternetMode) {
                callback.onSuccess();
            } else {
                handleSettings(activity, versionCode, callback);
            }
            return;
        }
        noInternetMode = false;
        // The address is the string settings_url unless the "settings_url" preference names another
        String url = prefs.getString("settings_url", activity.getString(R.string.settings_url));
        // Volley delivers both listeners on the main thread, so the callback runs there.
        Volley.newRequestQueue(activity).add(new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject settings = new JSONObject(response);
                    SharedPreferences.Editor adPref = activity.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit();
                    // A key that is missing or not an array is stored as an empty string, so
                    // readers of ad_pref see "" in place of the previous list.
                    for (String key : new String[]{"MORE_APP_SPLASH", "MORE_APP_EXIT", "Advertise_List"}) {
                        JSONArray list = settings.optJSONArray(key);
                        adPref.putString(key, list == null ? "" : list.toString());
                    }
                    // commit writes synchronously, so both stores are saved before handleSettings
                    // reads them.
                    adPref.commit();
                    prefs.edit().putString("response", response).commit();
                } catch (JSONException e) {
                    callback.onFailure();
                    return;
                }
                handleSettings(activity, versionCode, callback);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request reports onFailure without using any saved settings.
                callback.onFailure();
            }
        }));
    }

    private void handleSettings(Activity activity, int versionCode, final SplashCallback callback) {
        AdManager.getInstance(activity).handleSavedSettings(new SettingsListener() {
            @Override
            public void onExtraData(JSONObject extraData) {
                callback.onExtraData(extraData);
            }

            @Override
            public void onRedirectApp(String packageName) {
                // The redirect arrives as a package name and leaves as a store address.
                callback.onRedirect(AdManager.getPlayStoreUrl(packageName));
            }

            @Override
            public void onUpdateApp(String updateUrl) {
                callback.onUpdate(updateUrl);
            }

            @Override
            public void onReady() {
                callback.onSuccess();
            }
        }, versionCode);
    }
}
