package com.threed.photoeffects.Huainan;

/** The six-frame theme list: ThemeListFragment over the asset six/defcollage.json. */
public class Jiangmen extends ThemeListFragment {
    public Jiangmen() {
        frame = "six";
    }
}
