package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' listener: a banner's callbacks. */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
