/*
 * Stand-in for Google's mobile ads SDK (see InterstitialAd): the callbacks of an ad's load.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
