// Stand-in for Google Mobile Ads: AdView (banner); loadAd answers no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * The size is ignored here; Google Mobile Ads keeps it for getAdSize and layout.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        LoadAdError.noFill(error -> {
            if (listener != null) listener.onAdFailedToLoad(error);
        });
    }
}
