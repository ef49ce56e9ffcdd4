/*
 * Wraps one private SharedPreferences file holding three strings: the picked theme's index, its
 * frame type and its image count.
 */
package com.threed.photoeffects.Yancheng;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's preferences: the theme picked last, its frame and how many images it takes. */
public class AppPrefs {
    private SharedPreferences prefs;

    public AppPrefs(Context context) {
        prefs = context.getSharedPreferences("Zhuhai", Context.MODE_PRIVATE);
    }

    public void setPipId(String pipId) {
        // apply writes to disk later, but reads through these preferences see the new value at
        // once.
        prefs.edit().putString("PipId", pipId).apply();
    }

    public String getPipId() {
        return prefs.getString("PipId", null);
    }

    public void setFrameType(String frameType) {
        prefs.edit().putString("FrameType", frameType).apply();
    }

    public String getFrameType() {
        return prefs.getString("FrameType", null);
    }

    public void setcurrentNoOfImages(String noOfImages) {
        prefs.edit().putString("NoOfImages", noOfImages).apply();
    }

    public String getcurrentNoOfImages() {
        // Like the other getters it returns null until its setter has run.
        return prefs.getString("NoOfImages", null);
    }
}
