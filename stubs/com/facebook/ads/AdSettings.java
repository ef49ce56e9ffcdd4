package com.facebook.ads;

/** Stand-in for the Facebook Audience Network's settings: no ad service here. */
public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
