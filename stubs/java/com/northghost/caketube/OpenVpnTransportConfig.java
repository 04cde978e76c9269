// Stand-in for the VPN SDK (not served): its two OpenVPN transports.
package com.northghost.caketube;

import com.anchorfree.sdk.TransportConfig;

public class OpenVpnTransportConfig {
    public static TransportConfig tcp() {
        return new TransportConfig();
    }

    public static TransportConfig udp() {
        return new TransportConfig();
    }
}
