package com.threed.photoeffects.Huainan;

/** The one-frame theme list: ThemeListFragment over the asset one/defcollage.json. */
public class Luoyangayg extends ThemeListFragment {
    public Luoyangayg() {
        frame = "one";
    }
}
