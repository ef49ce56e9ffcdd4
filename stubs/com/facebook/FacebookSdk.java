package com.facebook;

import android.content.Context;

/** Stand-in for the Facebook SDK's entry point: analytics are not rebuilt, so it keeps nothing. */
public final class FacebookSdk {
    public static void sdkInitialize(Context applicationContext) {
    }
}
