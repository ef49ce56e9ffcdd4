package com.facebook.appevents;

import android.content.Context;

/** Stand-in for the Facebook SDK's app-events logger: no analytics service here. */
public class AppEventsLogger {
    public static void activateApp(Context context) {
    }
}
