// Stand-in for Google Mobile Ads: AppOpenAd; a(...) loads and answers no fill through the load callback.
package t4;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.l_2;
import com.google.android.gms.ads.m_2;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, f_2 request, int orientation, a_3 loadCallback) {
        m_2.noFill(loadCallback::a);
    }

    public abstract void b(l_2 fullScreenContentCallback);

    public abstract void c(Activity activity);

    /** Load callback: a = failed to load, b = loaded. */
    public abstract static class a_3 {
        public void a(m_2 loadAdError) {
        }

        public void b(a_2 ad) {
        }
    }
}
