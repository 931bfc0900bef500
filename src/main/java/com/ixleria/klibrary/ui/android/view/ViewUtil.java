package com.ixleria.klibrary.ui.android.view;

import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;

/**
 * Drawing helpers of the reader's views.
 */
public class ViewUtil {

    /** Dims what the paint draws to the level (0 black .. 255 unchanged). */
    public static void setColorLevel(Paint paint, int level) {
        if (level >= 255) {
            paint.setColorFilter(null);
        } else {
            int l = Math.max(level, 0);
            paint.setColorFilter(new LightingColorFilter(Color.rgb(l, l, l), 0));
        }
    }
}
