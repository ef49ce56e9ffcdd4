package com.threed.photoeffects.Yancheng;

import com.threed.photoeffects.Nanjing.ThemeBean;

import java.util.ArrayList;

/** The themes of the theme list opened last, looked up by the collage screen by pip id. */
public class ThemeHolder {
    public static ArrayList<ThemeBean> themes = new ArrayList<>();

    /** Starts the list afresh. */
    public ThemeHolder() {
        themes = new ArrayList<>();
    }
}
