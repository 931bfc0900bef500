package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

/**
 * The caption panel under a picture pager: it holds the caption's scroll view and, when the pager
 * turns to another picture, brings that caption back to its top.
 */
public class DragSlopLayout extends FrameLayout {

    private ScrollView attachScrollView;

    public DragSlopLayout(Context context) {
        super(context);
    }

    public DragSlopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAttachScrollView(ScrollView scrollView) {
        this.attachScrollView = scrollView;
    }

    public void attachViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (attachScrollView != null) {
                    attachScrollView.scrollTo(0, 0);
                }
            }
        });
    }
}
