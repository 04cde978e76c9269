// Stand-in for the VPN SDK (not served): the SDK's entry points; the VPN state is kept in memory.
package com.anchorfree.sdk;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import java.util.List;

import callbacks.CompletableCallback;
import callbacks.ResultCallback;

/**
 * Ignores client info, config and transports, and completes update at once, where the real SDK
 * applies them.
 */
public class UnifiedSDK {
    private static final UnifiedSDK instance = new UnifiedSDK();
    private static final VPN vpn = new VPN();
    static VPNState state = VPNState.IDLE;

    public static UnifiedSDK getInstance() {
        return instance;
    }

    public VPN getVPN() {
        return vpn;
    }

    public static UnifiedSDK getInstance(ClientInfo clientInfo, UnifiedSDKConfig config) {
        return instance;
    }

    public static void update(List<TransportConfig> transports, CompletableCallback callback) {
        callback.complete();
    }

    public static void update(NotificationConfig config) {
    }

    public static void setLoggingLevel(int logLevel) {
    }

    public static void getVpnState(ResultCallback<VPNState> callback) {
        callback.onSuccess(state);
    }
}
