package com.ixleria.klibrary.ui.android.view.animation;

import android.graphics.Bitmap;

import com.ixleria.klibrary.core.view.ZLViewEnums;

/**
 * Holds the pictures of the shown page and its neighbours.
 */
public interface BitmapManager {

    /** The picture of the page, or null when there is no such page. */
    Bitmap getBitmap(ZLViewEnums.PageIndex index);

    /** The neighbour becomes the shown page: the next one when forward, else the previous one. */
    void shift(boolean forward);
}
