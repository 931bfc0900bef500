package com.ixvetor.cover.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.yalantis.ucrop.view.OverlayView;

/**
 * The crop frame over the cover image: UCrop's OverlayView, whose frame can be held to the image's
 * aspect ratio or dragged freely.
 */
public class OverlayView2 extends OverlayView {

    public OverlayView2(Context context) {
        super(context);
    }

    public OverlayView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void applyAttributes(TypedArray attributes) {
        processStyledAttributes(attributes);
    }

    /** true: the frame keeps the target aspect ratio; false: its corners drag freely. */
    public void setFixationScale(boolean fixed) {
        setFreestyleCropMode(fixed ? FREESTYLE_CROP_MODE_DISABLE : FREESTYLE_CROP_MODE_ENABLE);
    }
}
