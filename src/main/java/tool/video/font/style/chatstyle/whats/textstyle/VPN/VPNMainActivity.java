/*
 * Connects the VPN through UnifiedSDK to the country held in AdManager.vpnSelectCountry, then
 * opens the next screen. checkVpnPermission reports whether VpnService.prepare needs no consent
 * dialog. onConnectRejected launches that dialog, and onActivityResult sends a granted answer into
 * onConnectAccepted, so both paths reach the same start call.
 */
package tool.video.font.style.chatstyle.whats.textstyle.VPN;

import android.content.Intent;
import android.net.VpnService;

import com.anchorfree.sdk.UnifiedSDK;
import com.personal.adsdk.AdManager;

import callbacks.CompletableCallback;
import callbacks.ResultCallback;
import errors.SdkError;

/**
 * The VPN screen: with Android's VPN permission it connects to the settings' country and goes on
 * to the next screen; without it, it asks for the permission first.
 */
public class VPNMainActivity extends VpnConnectActivity {

    /**
     * Any result arriving with another request code is ignored by onActivityResult.
     */
    private static final int VPN_PERMISSION_REQUEST = 1;

    @Override
    public void checkVpnPermission(ResultCallback<Boolean> callback) {
        // VpnService.prepare returns null once the app already holds the user's VPN consent, so
        // true means the start can go ahead without a dialog.
        callback.onSuccess(VpnService.prepare(this) == null);
    }

    @Override
    public void onConnectAccepted() {
        // Shown before the asynchronous start; both outcomes of start dismiss it, so it does not
        // stay on screen after success or failure.
        progressDialog.show();
        UnifiedSDK.getInstance().getVPN().start(AdManager.vpnSelectCountry, new CompletableCallback() {
            @Override
            public void complete() {
                progressDialog.dismiss();
                openNextScreen();
            }

            @Override
            public void error(SdkError e) {
                progressDialog.dismiss();
                showToast(e.getMessage());
            }
        });
    }

    @Override
    public void onConnectRejected() {
        // Here prepare returns the system consent Intent; the user's answer comes back through
        // onActivityResult under VPN_PERMISSION_REQUEST.
        startActivityForResult(VpnService.prepare(this), VPN_PERMISSION_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Called first so that results for other request codes still reach the superclass before
        // this method returns early.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != VPN_PERMISSION_REQUEST) {
            return;
        }
        if (resultCode == RESULT_OK) {
            onConnectAccepted();
        } else {
            showToast("VPN permission denied");
        }
    }

    @Override
    public void requestServerInfo(ResultCallback<String> callback) {
        // The server info given back is only the selected country string; nothing is looked up.
        callback.onSuccess(AdManager.vpnSelectCountry);
    }

    @Override
    public void initAds() {
        // Uses the second entry, index 1, of AdManager.interstitialAdIds.
        AdManager.getInstance(this).initInterstitialAds(this, AdManager.interstitialAdIds[1], "");
    }
}
