package com.personal.adsdk;

/** Runs once the ad flow of a request is over, shown or not. */
public interface AppOpenCallback {
    void onComplete();
}
