package com.threed.photoeffects.Yancheng;

import com.facebook.ads.InterstitialAd;
import com.threed.photoeffects.Huainan.MainMenuFragment;

/** Ad helpers shared by the screens. */
public class AdHelper {

    /** Loads an Audience Network interstitial on the launcher activity. */
    public static void loadAudienceAd() {
        InterstitialAd interstitialAd = new InterstitialAd(MainMenuFragment.activity, AdIds.FB_INTERSTITIAL);
        interstitialAd.loadAd();
    }
}
