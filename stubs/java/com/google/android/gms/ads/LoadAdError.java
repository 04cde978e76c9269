// Stand-in for Google Mobile Ads: LoadAdError; noFill answers a load on the main looper after a network round trip's time.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public static final long ANSWER_DELAY_MS = 1000;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    public static void noFill(ResultListener listener) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onResult(new LoadAdError(3, "No fill.")), ANSWER_DELAY_MS);
    }

    public interface ResultListener {
        void onResult(LoadAdError error);
    }
}
