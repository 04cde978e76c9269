// Stand-in for Google Mobile Ads: NativeAd (a advertiser, b body, c call to action, d headline, e icon, f media, g price, h rating, i store).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public abstract class b_2 {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract Image e();

    public abstract MediaContent f();

    public abstract String g();

    public abstract Double h();

    public abstract String i();

    public interface Image {
        Drawable a();
    }

    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
