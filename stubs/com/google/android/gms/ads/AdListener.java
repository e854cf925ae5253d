// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the callbacks an ad
// tells of its load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
