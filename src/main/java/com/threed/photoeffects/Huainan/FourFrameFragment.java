package com.threed.photoeffects.Huainan;

/** The four-frame theme list: ThemeListFragment over the asset four/defcollage.json. */
public class FourFrameFragment extends ThemeListFragment {
    public FourFrameFragment() {
        frame = "four";
    }
}
