package com.daimajia.slider;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The slider's pager: the platform's ViewPager, under the name the slider's classes use for it.
 */
public class ViewPagerEx extends ViewPager {

    /** A listener of the pager's page changes. */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public ViewPagerEx(Context context) {
        super(context);
    }

    public ViewPagerEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
