// Stand-in for the VPN SDK (not served): the SDK's entry points; the VPN state is kept in memory.
package com.anchorfree.sdk;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.vpnsdk.vpnservice.r2_2;

import java.util.List;

import callbacks.CompletableCallback;
import callbacks.ResultCallback;

public class q7_2 {
    private static final q7_2 instance = new q7_2();
    private static final r7_2 vpn = new r7_2();
    static r2_2 state = r2_2.IDLE;

    public static q7_2 c() {
        return instance;
    }

    public r7_2 b() {
        return vpn;
    }

    public static r7_2 d(ClientInfo clientInfo, UnifiedSDKConfig config) {
        return vpn;
    }

    public static void n(List<p7_2> transports, CompletableCallback callback) {
        callback.complete();
    }

    public static void m(NotificationConfig config) {
    }

    public static void l(int logLevel) {
    }

    public static void h(ResultCallback<r2_2> callback) {
        callback.onSuccess(state);
    }
}
