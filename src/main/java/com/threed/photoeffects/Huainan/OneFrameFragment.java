package com.threed.photoeffects.Huainan;

/** The one-frame theme list: ThemeListFragment over the asset one/defcollage.json. */
public class OneFrameFragment extends ThemeListFragment {
    public OneFrameFragment() {
        frame = "one";
    }
}
