// Stand-in for the VPN SDK (not served): its two further transports.
package com.northghost.caketube;

import com.anchorfree.sdk.p7_2;

public class i_2 {
    public static p7_2 a() {
        return new p7_2();
    }

    public static p7_2 b() {
        return new p7_2();
    }
}
