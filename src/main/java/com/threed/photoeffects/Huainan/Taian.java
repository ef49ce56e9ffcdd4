package com.threed.photoeffects.Huainan;

/** The two-frame theme list: ThemeListFragment over the asset two/defcollage.json. */
public class Taian extends ThemeListFragment {
    public Taian() {
        frame = "two";
    }
}
