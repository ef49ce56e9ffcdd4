package com.threed.photoeffects.Huainan;

/** The six-frame theme list: ThemeListFragment over the asset six/defcollage.json. */
public class SixFrameFragment extends ThemeListFragment {
    public SixFrameFragment() {
        frame = "six";
    }
}
