package com.threed.photoeffects.Huainan;

/** The three-frame theme list: ThemeListFragment over the asset three/defcollage.json. */
public class ThreeFrameFragment extends ThemeListFragment {
    public ThreeFrameFragment() {
        frame = "three";
    }
}
