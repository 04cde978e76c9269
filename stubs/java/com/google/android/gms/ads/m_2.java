// Stand-in for Google Mobile Ads: LoadAdError; noFill answers a load on the main looper after a network round trip's time.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class m_2 extends a_2 {
    public static final long ANSWER_DELAY_MS = 1000;

    public m_2(int code, String message) {
        super(code, message);
    }

    public static void noFill(ResultListener listener) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onResult(new m_2(3, "No fill.")), ANSWER_DELAY_MS);
    }

    public interface ResultListener {
        void onResult(m_2 error);
    }
}
