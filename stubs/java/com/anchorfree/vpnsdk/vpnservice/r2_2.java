// Stand-in for the VPN SDK (not served): the VPN states.
package com.anchorfree.vpnsdk.vpnservice;

public enum r2_2 {
    IDLE, PAUSED, CONNECTED
}
