/*
 * Holds one theme read for a theme list: the names of its asset folder and images, a flag, and its
 * masks in the order the collage screen fills them.
 */
package com.threed.photoeffects.Nanjing;

import java.util.ArrayList;

/** A theme of a frame: its folder, default back, background, preview, flag and masks. */
public class ThemeBean {
    private String dirName, defaultBack, background, preview, flag;
    public ArrayList<MaskBean> arrayList;

    /**
     * The mask list is stored as passed, so later changes to that list show through getArrayList.
     */
    public ThemeBean(String dirName, String defaultBack, String background, String preview, String flag, ArrayList<MaskBean> arrayList) {
        this.dirName = dirName;
        this.defaultBack = defaultBack;
        this.background = background;
        this.preview = preview;
        this.flag = flag;
        this.arrayList = arrayList;
    }

    /**
     * The folder name sits between the frame type and the file name in the collage screen's asset
     * paths.
     */
    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public void setDefaultBack(String defaultBack) {
        this.defaultBack = defaultBack;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public ArrayList<MaskBean> getArrayList() {
        return arrayList;
    }
}
