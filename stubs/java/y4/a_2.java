// Stand-in for Google Mobile Ads: InterstitialAd; a(...) loads and answers no fill through the load callback.
package y4;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.l_2;
import com.google.android.gms.ads.m_2;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        m_2.noFill(loadCallback::a);
    }

    public abstract void b(l_2 fullScreenContentCallback);

    public abstract void d(Activity activity);
}
