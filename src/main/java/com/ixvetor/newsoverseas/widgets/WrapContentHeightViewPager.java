/*
 * Sizes the pager's height to the height its child at childIndex wants at the pager's width,
 * instead of filling the parent; with no child yet, it measures as a plain ViewPager.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrapContentHeightViewPager extends ViewPager {

    //view需要自适应的子view的index，默认是0
    private int childIndex = 0;

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        View vChild = getChildAt(childIndex);
        if (vChild == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The child is measured with unbounded height, and its result, floored at 0, becomes an
        // exact height for the pager despite the name childWidthSpec.
        vChild.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int childHeight = vChild.getMeasuredHeight();

        childHeight = childHeight > 0 ? childHeight : 0;
        int childWidthSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, childWidthSpec);

    }
}
