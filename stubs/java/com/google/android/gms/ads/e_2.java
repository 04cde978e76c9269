// Stand-in for Google Mobile Ads: AdLoader and its Builder; a(request) answers no fill.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.b_2;

public class e_2 {
    private final c_2 listener;

    private e_2(c_2 listener) {
        this.listener = listener;
    }

    public void a(f_2 request) {
        m_2.noFill(error -> {
            if (listener != null) listener.n(error);
        });
    }

    public static class a_2 {
        private c_2 listener;

        public a_2(Context context, String adUnitId) {
        }

        public a_2 c(b_2.c_2 onNativeAdLoaded) {
            return this;
        }

        public a_2 f(u4.e_2 options) {
            return this;
        }

        public a_2 e(c_2 listener) {
            this.listener = listener;
            return this;
        }

        public e_2 a() {
            return new e_2(listener);
        }
    }
}
