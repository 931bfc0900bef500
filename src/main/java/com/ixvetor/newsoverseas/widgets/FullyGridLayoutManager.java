/*
 * Measures a grid so that the RecyclerView can size itself to all of its items, and lets vertical
 * scrolling be switched off. onMeasure measures every adapter position through the recycler. It
 * adds one item's size per row, or per column when the orientation is horizontal, and takes the
 * cross size from the first item. An EXACTLY spec overrides the summed size.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {
    private boolean scrollEnabled = false;
    /**
     * Scratch buffer reused for each child: index 0 holds the width and index 1 the height, both
     * including margins.
     */
    private int[] measuredDimensions = new int[2];

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context,spanCount);
    }

    /**
     * Positions past the item count are skipped and leave the buffer holding the previous child's
     * size; exceptions from the recycler are printed and swallowed, with the same effect.
     */
    private void measureChildAt(RecyclerView.Recycler recycler, int position,
                               int widthSpec, int heightSpec, int[] measureDimens) {
        if (position < getItemCount())
            try {
                View child = recycler.getViewForPosition(position);
                if(child!=null) {
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), lp.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), lp.height);
                    child.measure(childWidthSpec, childHeightSpec);
                    measureDimens[0] = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                    measureDimens[1] = child.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;
                    // Returns the view to the recycler so that layout can reuse it.
                    recycler.recycleView(child);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int width = 0;
        int height = 0;
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        final int itemCount = getItemCount();
        final int gridSize = getSpanCount();
        //  得到子布局的宽高
        for (int i = 0; i < itemCount; i++) {
            measureChildAt(recycler, i,
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    measuredDimensions);
            // Only the first item of each run of spanCount items adds to the total, so each row
            // counts once. With spanCount 3 and items 0 to 6, indexes 0, 3 and 6 add three row
            // sizes.
            if (getOrientation() == RecyclerView.HORIZONTAL) {
                if (i % gridSize == 0) {
                    width += measuredDimensions[0];
                }
                // The cross size comes from item 0 only; the cross sizes of all other items are
                // ignored.
                if (i == 0) {
                    height = measuredDimensions[1];
                }
            } else {
                if (i % gridSize == 0) {
                    height += measuredDimensions[1];
                }
                if (i == 0) {
                    width = measuredDimensions[0];
                }
            }
        }
        // 设置最终的宽高
        switch (widthMode) {
            // There are no breaks, but the later cases do nothing, so only EXACTLY changes the
            // size. AT_MOST and UNSPECIFIED keep the summed value even when it is larger than the
            // limit.
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }
        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }
        setMeasuredDimension(width, height);
    }

    /**
     * 设置是否同可以滚动
     */
    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Vertical scrolling needs both the flag, which stays false until setScrollEnabled(true),
        // and the base manager's own vertical check.
        return scrollEnabled && super.canScrollVertically();
    }
}
