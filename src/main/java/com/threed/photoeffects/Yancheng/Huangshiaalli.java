package com.threed.photoeffects.Yancheng;

import com.facebook.ads.InterstitialAd;
import com.threed.photoeffects.Huainan.MainMenuFragment;

/** Ad helpers shared by the screens. */
public class Huangshiaalli {

    /** Loads an Audience Network interstitial on the launcher activity. */
    public static void loadADAudiounce() {
        InterstitialAd interstitialAd = new InterstitialAd(MainMenuFragment.activity, Qiqiharargy.FB_INTERSTITIAL);
        interstitialAd.loadAd();
    }
}
