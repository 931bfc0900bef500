/*
 * GridView that measures all its rows instead of scrolling, by giving the measure pass an AT_MOST
 * height spec with the largest size a MeasureSpec can hold, so it can be nested in a scrolling
 * parent.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class CustomGridView extends GridView {

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    //展开全部高度，便于嵌套在滚动布局中
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));

    }

}
