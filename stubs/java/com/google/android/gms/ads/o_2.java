// Stand-in for Google Mobile Ads: MobileAds (a = initialize).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class o_2 {
    public static void a(Context context, x4.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new x4.b_2()));
    }
}
