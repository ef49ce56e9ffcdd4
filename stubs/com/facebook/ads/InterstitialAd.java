package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Facebook Audience Network interstitial: no ad service here, a load is only logged. */
public class InterstitialAd {
    private final String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        Log.i("InterstitialAd", "loadAd " + placementId);
    }
}
