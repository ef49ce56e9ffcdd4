package com.threed.photoeffects.Huainan;

/** The two-frame theme list: ThemeListFragment over the asset two/defcollage.json. */
public class TwoFrameFragment extends ThemeListFragment {
    public TwoFrameFragment() {
        frame = "two";
    }
}
