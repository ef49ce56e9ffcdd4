package com.threed.photoeffects.Yancheng;

/** Ad ids: the ad networks' own test device and test ad ids. */
public class AdIds {
    public static final String TestDeviceFB = "HASHED_TEST_DEVICE_ID";
    public static final String TestDeviceID = "B3EEABB8EE11C2BE770B684D95219ECB";
    public static final String AM_BANNER_ON_HOME = "ca-app-pub-3940256099942544/6300978111";
    public static final String FB_INTERSTITIAL = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
}
