// Stand-in for the VPN SDK (not served): the VPN's start and stop.
package com.anchorfree.sdk;

import com.anchorfree.vpnsdk.vpnservice.VPNState;

import callbacks.CompletableCallback;

public class VPN {
    public void start(String virtualLocation, CompletableCallback callback) {
        UnifiedSDK.state = VPNState.CONNECTED;
        callback.complete();
    }

    public void stop(String reason, CompletableCallback callback) {
        UnifiedSDK.state = VPNState.IDLE;
        callback.complete();
    }
}
