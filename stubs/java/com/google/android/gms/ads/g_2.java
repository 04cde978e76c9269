// Stand-in for Google Mobile Ads: AdSize (a = BANNER; a() height, c() width in dp).
package com.google.android.gms.ads;

public class g_2 {
    public static final g_2 a = new g_2(320, 50);
    private final int width;
    private final int height;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int a() {
        return height;
    }

    public int c() {
        return width;
    }
}
