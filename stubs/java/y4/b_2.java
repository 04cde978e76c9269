// Stand-in for Google Mobile Ads: InterstitialAdLoadCallback (a = failed to load, b = loaded).
package y4;

import com.google.android.gms.ads.m_2;

public abstract class b_2 {
    public void a(m_2 loadAdError) {
    }

    public void b(a_2 ad) {
    }
}
