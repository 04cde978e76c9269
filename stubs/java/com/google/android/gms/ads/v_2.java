// Stand-in for Google Mobile Ads: VideoOptions and its Builder (a = build).
package com.google.android.gms.ads;

public class v_2 {
    public static class a_2 {
        public v_2 a() {
            return new v_2();
        }
    }
}
