// Stand-in for Google Mobile Ads: NativeAdOptions and its Builder (h = video options, a = build).
package u4;

import com.google.android.gms.ads.v_2;

public class e_2 {
    public static class a_2 {
        public a_2 h(v_2 videoOptions) {
            return this;
        }

        public e_2 a() {
            return new e_2();
        }
    }
}
