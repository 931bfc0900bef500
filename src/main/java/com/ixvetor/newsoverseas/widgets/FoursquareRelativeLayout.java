/*
 * Lays out children as a RelativeLayout but makes itself square: it measures with the width spec
 * in both directions, so its height follows whatever width the parent offers.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FoursquareRelativeLayout extends RelativeLayout {

    // ===========================================================
    // Constructors
    // ===========================================================

    public FoursquareRelativeLayout(final Context pContext) {
        this(pContext, null);
    }

    public FoursquareRelativeLayout(final Context pContext, final AttributeSet pAttrs) {
        this(pContext, pAttrs, 0);
    }

    public FoursquareRelativeLayout(final Context pContext, final AttributeSet pAttrs, final int pDefStyle) {
        super(pContext, pAttrs, pDefStyle);
    }

    @Override
    protected void onMeasure(int pWidthMeasureSpec, int pHeightMeasureSpec) {
        // The width spec is passed twice, so an EXACTLY width of 200 pixels also yields a height
        // of 200 pixels.
        super.onMeasure(pWidthMeasureSpec, pWidthMeasureSpec);
    }
}
