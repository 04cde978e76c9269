// Stand-in for the VPN SDK (not served): the VPN's start (a) and stop (b).
package com.anchorfree.sdk;

import com.anchorfree.vpnsdk.vpnservice.r2_2;

import callbacks.CompletableCallback;

public class r7_2 {
    public void a(String location, CompletableCallback callback) {
        q7_2.state = r2_2.CONNECTED;
        callback.complete();
    }

    public void b(String reason, CompletableCallback callback) {
        q7_2.state = r2_2.IDLE;
        callback.complete();
    }
}
