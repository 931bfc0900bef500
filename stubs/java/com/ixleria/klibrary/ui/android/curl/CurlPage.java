// Stand-in for the reader module's CurlPage, a page of its OpenGL page-curl renderer (not rebuilt
// here): it keeps the picture and colours set on each side and draws nothing.
package com.ixleria.klibrary.ui.android.curl;

import android.graphics.Bitmap;

public class CurlPage {
    /** Which side a picture or colour is for. */
    public static final int SIDE_FRONT = 1;
    public static final int SIDE_BACK = 2;
    public static final int SIDE_BOTH = 3;

    private Bitmap front;
    private Bitmap back;
    private int frontColor;
    private int backColor;

    public void setTexture(Bitmap texture, int side) {
        if ((side & SIDE_FRONT) != 0) {
            front = texture;
        }
        if ((side & SIDE_BACK) != 0) {
            back = texture;
        }
    }

    public void setColor(int color, int side) {
        if ((side & SIDE_FRONT) != 0) {
            frontColor = color;
        }
        if ((side & SIDE_BACK) != 0) {
            backColor = color;
        }
    }
}
