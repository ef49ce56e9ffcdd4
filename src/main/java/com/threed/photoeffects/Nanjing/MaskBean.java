package com.threed.photoeffects.Nanjing;

/** A theme's mask: its name and its left, top, right and bottom edges in percent of the frame. */
public class MaskBean {
    private String MN, X, Y, W, H;

    public void setMN(String MN) {
        this.MN = MN;
    }

    public String getX() {
        return X;
    }

    public void setX(String x) {
        X = x;
    }

    public String getY() {
        return Y;
    }

    public void setY(String y) {
        Y = y;
    }

    public String getW() {
        return W;
    }

    public void setW(String w) {
        W = w;
    }

    public String getH() {
        return H;
    }

    public void setH(String h) {
        H = h;
    }
}
