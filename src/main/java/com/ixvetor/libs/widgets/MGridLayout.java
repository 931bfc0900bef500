/*
 * Every setter and every adapter change calls build. build removes all child views and asks the
 * adapter for a fresh view at each position, with no reuse, so the work grows with the item count.
 * The data set observer is registered only on the current adapter and is removed from an adapter
 * when it is replaced.
 */
package com.ixvetor.libs.widgets;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A grid that shows every item of its adapter at once (for few items inside a scrolling page):
 * rows of columnCount equal cells with columnSpace between cells and rowSpace between rows. Each
 * cell's view is tagged with its position and clicks go to the item click listener, if one is set.
 */
public class MGridLayout extends LinearLayout {

    private ListAdapter adapter;
    /**
     * Once set through setColumnCount it is never below 1, which keeps the modulo in build from
     * dividing by zero.
     */
    private int columnCount = 3;
    private int columnSpace;
    private int rowSpace;
    private OnClickListener itemClickListener;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            build();
        }

        @Override
        public void onInvalidated() {
            build();
        }
    };

    public MGridLayout(Context context) {
        this(context, null);
    }

    public MGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The default gaps are 4dp converted to pixels, with the fraction truncated.
        int space = (int) (4 * getResources().getDisplayMetrics().density);
        columnSpace = space;
        rowSpace = space;
    }

    public void setColumnCount(int count) {
        this.columnCount = Math.max(1, count);
        build();
    }

    public void setColumnSpace(int space) {
        this.columnSpace = space;
        build();
    }

    public void setRowSpace(int space) {
        this.rowSpace = space;
        build();
    }

    public void setOnItemClickListener(OnClickListener listener) {
        this.itemClickListener = listener;
        build();
    }

    /**
     * Moving the observer means changes in the old adapter no longer rebuild this grid.
     */
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        build();
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    private void build() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        LinearLayout row = null;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A new row starts at each multiple of columnCount, and only rows after the first get
            // rowSpace above them.
            if (i % columnCount == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                rowParams.topMargin = i == 0 ? 0 : rowSpace;
                addView(row, rowParams);
            }
            // Passing the row as parent lets the adapter create layout params for it. row is never
            // null here, because i = 0 always starts a row.
            View cell = adapter.getView(i, null, row);
            // The position tag is how the shared click listener tells which cell was clicked.
            cell.setTag(i);
            if (itemClickListener != null) {
                cell.setOnClickListener(itemClickListener);
            }
            // A width of 0 with weight 1 splits the row equally. The first cell of each row gets
            // no left gap.
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            params.leftMargin = i % columnCount == 0 ? 0 : columnSpace;
            row.addView(cell, params);
        }
        // the last row keeps its cells at a column's width
        if (row != null) {
            // For example, 3 columns and 7 items give rows of 3, 3 and 1, so the last row gets two
            // empty weighted views. When the item count is a multiple of the column count, nothing
            // is added, and an empty adapter leaves row null.
            for (int j = row.getChildCount(); j < columnCount; j++) {
                LayoutParams params = new LayoutParams(0, 0, 1f);
                params.leftMargin = columnSpace;
                row.addView(new View(getContext()), params);
            }
        }
    }
}
