package com.ixvetor.libs.widgets;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout manager whose reported height getHeight() is the value stored by onMeasure, not the
 * RecyclerView's own height.
 */
public class FlowDragLayoutManager extends LinearLayoutManager {
    private int totalHeight;

    private int[] measuredSize = new int[2];

    // Measures the view at position and stores its size including margins in result
    private void measureItem(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] result) {
        // Any exception is printed and swallowed, and result is set to zero.
        View child = null;
        try {
            child = recycler.getViewForPosition(position);
            if (child == null) {
                return;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            child.measure(ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), params.width), ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), params.height));
            // Margins are added so the stored size is the space the item takes, e.g. width 100
            // with margins 8 and 8 stores 116.
            result[0] = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            result[1] = child.getMeasuredHeight() + params.bottomMargin + params.topMargin;

        } catch (Exception e) {
            e.printStackTrace();
            result[0] = 0;
            result[1] = 0;
        } finally {
            if (child != null) {
                recycler.recycleView(child);
            }
        }

    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (dy == 0) {
            return 0;
        } else if (getChildCount() == 0) {
            return 0;
        } else {
            int downward;
            int gap;
            if (dy > 0) {
                downward = 1;
                View lastChild = this.getEdgeChild(false);
                if (getPosition(lastChild) == state.getItemCount() - 1) {
                    // Gap between getHeight() minus getPaddingBottom() and the last child's bottom including its margin;
                    // a non-negative gap means the last item already fits, so nothing scrolls.
                    gap = this.getHeight() - this.getPaddingBottom() - this.getBottomWithMargin(lastChild);
                    if (gap == 0) {
                        return 0;
                    }

                    if (gap >= 0) {
                        return 0;
                    }

                    // gap is negative here, so -gap is how far the last item overshoots; dy is
                    // capped to it, e.g. gap -30 and dy 50 give dy 30.
                    dy = Math.min(-gap, dy);
                }
            } else {
                downward = 0;
                View firstChild = this.getEdgeChild(true);
                if (getPosition(firstChild) == 0) {
                    // A positive gap means the first item's top, margin included, sits below getPaddingTop();
                    // otherwise nothing scrolls.
                    gap = this.getPaddingTop() - this.getTopWithMargin(firstChild);
                    if (gap == 0) {
                        return 0;
                    }

                    if (gap <= 0) {
                        return 0;
                    }

                    // Caps the upward scroll at the gap, e.g. gap 20 and dy -50 give dy -20.
                    dy = Math.max(-gap, dy);
                }
            }

            if (downward != 0) {
                Math.min(this.getBottomWithMargin(this.getEdgeChild(false)) - (this.getHeight() - this.getPaddingBottom()), dy);
            } else {
                Math.min(Math.abs(this.getPaddingTop() - this.getTopWithMargin(this.getEdgeChild(true))), -dy);
            }

            throw null;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // WRAP_CONTENT for both width and height.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    protected FlowDragLayoutManager() {
        super(null);

    }


    @Override
    public void onItemsAdded(RecyclerView recyclerView, int positionStart, int itemCount) {
        throw null;
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        throw null;
    }

    @Override
    public void onItemsMoved(RecyclerView recyclerView, int from, int to, int itemCount) {
        throw null;
    }

    @Override
    public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        throw null;
    }

    @Override
    public void onItemsUpdated(RecyclerView recyclerView, int positionStart, int itemCount) {
        throw null;
    }

    @Override
    public void onItemsUpdated(RecyclerView recyclerView, int positionStart, int itemCount, Object payload) {
        throw null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        if (itemCount != 0) {
            throw null;
        } else {
            this.removeAndRecycleAllViews(recycler);

        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int specModeWidth = View.MeasureSpec.getMode(widthSpec);
        int specModeHeight = View.MeasureSpec.getMode(heightSpec);
        int width = View.MeasureSpec.getSize(widthSpec);
        int height = View.MeasureSpec.getSize(heightSpec);

        int widthSum = 0;
        int heightSum = 0;
        for (int i = 0; i < getItemCount(); i++) {
            measureItem(recycler, i, widthSpec, heightSpec, measuredSize);
            // Horizontal sums widths and takes height from item 0; vertical does the reverse, e.g.
            // heights 40, 60 and 50 give heightSum 150.
            if (getOrientation() == HORIZONTAL) {
                widthSum += measuredSize[0];
                if (i == 0)
                    heightSum = measuredSize[1];
            } else {
                heightSum += measuredSize[1];
                if (i == 0)
                    widthSum = measuredSize[0];
            }
        }
        // Only an EXACTLY spec keeps its size; AT_MOST and UNSPECIFIED both take the summed
        // content size.
        width = specModeWidth == View.MeasureSpec.EXACTLY ? width : widthSum;
        height = specModeHeight == View.MeasureSpec.EXACTLY ? height :
                heightSum;
        this.setMeasuredDimension(width, height);

        // getHeight() returns this value, so the scroll bounds in scrollVerticallyBy follow the measured height.
        totalHeight = height;
    }

    @Override
    public int getHeight() {
        return totalHeight;
    }

    protected View getEdgeChild(boolean fromStart) {
        return this.getChildAt(fromStart ? 0 : this.getChildCount() - 1);
    }

    /**
     * Subtracts the top margin from getDecoratedTop(child), so the margin counts as part of the item when edge
     * gaps are computed.
     */
    protected int getTopWithMargin(View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        return this.getDecoratedTop(child) - params.topMargin;
    }

    /**
     * Adds the bottom margin to getDecoratedBottom(child), matching getTopWithMargin for the lower edge.
     */
    protected int getBottomWithMargin(View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        return this.getDecoratedBottom(child) + params.bottomMargin;
    }
}
