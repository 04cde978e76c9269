// Stand-in for Google Mobile Ads: AdListener (m closed, n failed to load, p loaded, t opened, t0 clicked).
package com.google.android.gms.ads;

public abstract class c_2 {
    public void m() {
    }

    public void n(m_2 error) {
    }

    public void p() {
    }

    public void t() {
    }

    public void t0() {
    }
}
