// Stand-in for Audience Network: AbstractAdListener.
package com.facebook.ads;

/**
 * Lacks the real class's click and impression callbacks.
 */
public abstract class AbstractAdListener {
    public void onAdLoaded(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
    }

    public void onInterstitialDismissed(Ad ad) {
    }
}
