// Stand-in for the VPN SDK (not served): the VPN states.
package com.anchorfree.vpnsdk.vpnservice;

public enum VPNState {
    IDLE, PAUSED, CONNECTED
}
