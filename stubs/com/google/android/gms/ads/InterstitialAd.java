// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a full-screen ad. No ad
// service runs here, so every load fails and there is never an ad to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    /** The error code a load reports: no ad service could be reached. */
    static final int NO_AD_SERVICE = 2;

    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (listener != null) {
            listener.onAdFailedToLoad(NO_AD_SERVICE);
        }
    }

    public void show() {
    }
}
