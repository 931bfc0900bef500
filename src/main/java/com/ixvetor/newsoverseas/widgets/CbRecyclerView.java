package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list laid out inside a scrolling panel: it takes the height of all its rows instead of
 * scrolling by itself.
 */
public class CbRecyclerView extends RecyclerView {

    public CbRecyclerView(Context context) {
        super(context);
    }

    public CbRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CbRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
