/*
 * Flows the adapter's tag views into rows, starting a new row when the next tag would pass the
 * inner width; while folded it measures and places only the first FOLD_LINES rows and gives the
 * rest zero bounds. setAdapter, setFold and the adapter's notifyDataChanged all go through
 * rebuild, which recreates every child and flags a fold check. The next onMeasure with a positive
 * width takes the rows of all items and posts reportFold to the main thread. onMeasure, onLayout
 * and reportFold all assign rows through rows(), so they agree on where each tag sits.
 */
package com.yxlh.lib_search_history;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its tags out left to right in rows. While folded it shows only the first FOLD_LINES rows;
 * after each change of the tags the OnFoldChangedListener hears whether the tags need more rows
 * than that, so that it can add its fold and unfold buttons.
 */
public class FlowListView extends ViewGroup {

    /** Rows shown while folded. */
    public static final int FOLD_LINES = 2;

    /**
     * canFold: the tags need more than FOLD_LINES rows. folded: the view is folded.
     * lastVisibleIndex: the last tag shown. lastRowWidth: the width left free in its row.
     */
    public interface OnFoldChangedListener {
        void onFoldChanged(boolean canFold, boolean folded, int lastVisibleIndex, int lastRowWidth);
    }

    /** true: folded to FOLD_LINES rows. */
    protected boolean foldState = true;
    protected TagAdapter adapter;
    private OnFoldChangedListener onFoldChangedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by rebuild and cleared by the first onMeasure with a positive width, so the listener
     * hears once per rebuild and not on every measure.
     */
    private boolean foldCheckPending;
    /**
     * Item count at the last rebuild; the item views are the first this many children, in item
     * order.
     */
    private int itemCount;

    public FlowListView(Context context) {
        this(context, null);
    }

    public FlowListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        // Attached before rebuilding, so the adapter's later notifyDataChanged calls reach this
        // view.
        adapter.attach(this);
        rebuild();
    }

    public void setFold(boolean fold) {
        foldState = fold;
        // Without an adapter the state is only stored and takes effect when setAdapter rebuilds.
        if (adapter != null) {
            rebuild();
        }
    }

    public void setOnFoldChangedListener(OnFoldChangedListener listener) {
        this.onFoldChangedListener = listener;
    }

    /**
     * Needs an adapter. Views are never reused: every call drops all children and creates and
     * binds a fresh view per item.
     */
    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        itemCount = adapter.getCount();
        for (int i = 0; i < itemCount; i++) {
            View view = adapter.createView(this, adapter.getItem(i), i);
            adapter.bindView(view, adapter.getItem(i), i);
            addView(view);
        }
        foldCheckPending = true;
        requestLayout();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children get MarginLayoutParams because childWidth, childHeight and onLayout cast to it;
        // checkLayoutParams routes any other params through generateLayoutParams(p).
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    private int childWidth(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    private int childHeight(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    /** The row of each of the first count children (0-based), flowed into width. */
    private int[] rows(int count, int width) {
        int[] rows = new int[count];
        int row = 0;
        int x = 0;
        for (int i = 0; i < count; i++) {
            int w = childWidth(getChildAt(i));
            // x > 0 keeps a first tag in its row even when it is wider than the row, so no row is
            // ever empty; with width 300 and three 120-wide tags, x goes 0, 120, 240, and 240+120
            // > 300 gives rows [0,0,1].
            if (x > 0 && x + w > width) {
                row++;
                x = 0;
            }
            rows[i] = row;
            x += w;
        }
        return rows;
    }

    private int shownRows(int[] rows) {
        // Rows never decrease, so the last child's row plus one is the total; no children gives 0.
        // Rows [0,0,1,2,2] folded give min(3, 2) = 2.
        int total = rows.length == 0 ? 0 : rows[rows.length - 1] + 1;
        return foldState ? Math.min(total, FOLD_LINES) : total;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int width = widthSize - getPaddingLeft() - getPaddingRight();
        // Children may use at most the inner width and any height; a negative inner width is
        // clamped to 0 here only.
        measureChildren(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int[] rows = rows(getChildCount(), width);
        int shown = shownRows(rows);
        int height = 0;
        int rowHeight = 0;
        int row = 0;
        // Rows ascend, so the loop stops at the first tag of a hidden row; the height adds the
        // tallest tag of each shown row, e.g. rows [0,0,1] with heights 40, 50, 30 give 50 + 30 =
        // 80 before padding.
        for (int i = 0; i < rows.length && rows[i] < shown; i++) {
            if (rows[i] != row) {
                height += rowHeight;
                rowHeight = 0;
                row = rows[i];
            }
            rowHeight = Math.max(rowHeight, childHeight(getChildAt(i)));
        }
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(widthSize, resolveSize(height, heightMeasureSpec));
        // At width 0 every tag would get its own row, so the check waits for a real width.
        if (foldCheckPending && width > 0) {
            foldCheckPending = false;
            // Rows are taken now for the item views only, so views added to this group later do
            // not count in the fold check.
            final int[] itemRows = rows(itemCount, width);
            // After this layout pass, since the listener adds views.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    reportFold(itemRows, width);
                }
            });
        }
    }

    /**
     * canFold when the last item sits in row FOLD_LINES or beyond. With width 300, 120-wide tags
     * give rows [0,0,1,1,2]; folded, last steps back from 4 to 3, the two tags of row 1 use 240,
     * and the listener gets (true, true, 3, 60).
     */
    private void reportFold(int[] itemRows, int width) {
        // A listener set after the posted check gets nothing until the next rebuild.
        if (onFoldChangedListener == null || itemRows.length == 0) {
            return;
        }
        boolean canFold = itemRows[itemRows.length - 1] + 1 > FOLD_LINES;
        int last = itemRows.length - 1;
        if (canFold && foldState) {
            // Ends because item 0 is always in row 0, below FOLD_LINES.
            while (itemRows[last] >= FOLD_LINES) {
                last--;
            }
        }
        int used = 0;
        for (int i = last; i >= 0 && itemRows[i] == itemRows[last]; i--) {
            used += childWidth(getChildAt(i));
        }
        // The free width is negative when a lone tag is wider than its row.
        onFoldChangedListener.onFoldChanged(canFold, foldState, last, width - used);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Same inner width as onMeasure, so the placed rows match the measured height.
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int[] rows = rows(getChildCount(), width);
        int shown = shownRows(rows);
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int row = 0;
        for (int i = 0; i < rows.length; i++) {
            View child = getChildAt(i);
            if (rows[i] >= shown) {
                // Hidden tags stay children but get empty bounds, so they draw nothing and take no
                // space.
                child.layout(0, 0, 0, 0);
                continue;
            }
            if (rows[i] != row) {
                row = rows[i];
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            // Each child is placed inside its margins, and the cursor moves past its whole margin
            // box.
            x += childWidth(child);
            rowHeight = Math.max(rowHeight, childHeight(child));
        }
    }
}
