// Stand-in for the VPN SDK (not served): the default (Hydra) transport.
package com.anchorfree.sdk;

public class HydraTransportConfig {
    public static TransportConfig create() {
        return new TransportConfig();
    }
}
