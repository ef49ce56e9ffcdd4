package com.threed.photoeffects.Huainan;

/** The four-frame theme list: ThemeListFragment over the asset four/defcollage.json. */
public class Luoyang extends ThemeListFragment {
    public Luoyang() {
        frame = "four";
    }
}
