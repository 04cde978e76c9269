// Stand-in for the VPN SDK (not served): the default transport.
package com.anchorfree.sdk;

public class x5_2 {
    public static p7_2 a() {
        return new p7_2();
    }
}
