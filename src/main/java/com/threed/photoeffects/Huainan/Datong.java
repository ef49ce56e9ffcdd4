package com.threed.photoeffects.Huainan;

/** The three-frame theme list: ThemeListFragment over the asset three/defcollage.json. */
public class Datong extends ThemeListFragment {
    public Datong() {
        frame = "three";
    }
}
