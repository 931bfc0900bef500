// Stand-in for StellarMap (com.shitou.googleplay.lib.randomlayout, served by no registry): a tag cloud
// that shows one group of the adapter's views at a time, each placed in a random free cell of a
// regular grid, with a random shift inside its cell.
package com.shitou.googleplay.lib.randomlayout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class StellarMap extends ViewGroup {
    public interface Adapter {
        int getGroupCount();

        int getCount(int group);

        View getView(int group, int position, View convertView);

        int getNextGroupOnZoom(int group, boolean isZoomIn);
    }

    private final Random random = new Random();
    private final List<Integer> cells = new ArrayList<>();
    private Adapter adapter;
    private int columns = 1;
    private int rows = 1;

    public StellarMap(Context context) {
        super(context);
    }

    public void setInnerPadding(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    /** The grid the views are placed on: x cells across, y down. */
    public void setRegularity(int x, int y) {
        columns = Math.max(1, x);
        rows = Math.max(1, y);
        requestLayout();
    }

    /** Shows that group's views (at most one per cell). */
    public void setGroup(int group, boolean animate) {
        removeAllViews();
        cells.clear();
        if (adapter == null) {
            return;
        }
        List<Integer> free = new ArrayList<>();
        for (int i = 0; i < columns * rows; i++) {
            free.add(i);
        }
        Collections.shuffle(free, random);
        int count = Math.min(adapter.getCount(group), free.size());
        for (int i = 0; i < count; i++) {
            addView(adapter.getView(group, i, null));
            cells.add(free.get(i));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellW = (r - l - getPaddingLeft() - getPaddingRight()) / columns;
        int cellH = (b - t - getPaddingTop() - getPaddingBottom()) / rows;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cell = cells.get(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int x = getPaddingLeft() + (cell % columns) * cellW + random.nextInt(Math.max(1, cellW - w + 1));
            int y = getPaddingTop() + (cell / columns) * cellH + random.nextInt(Math.max(1, cellH - h + 1));
            child.layout(x, y, x + w, y + h);
        }
    }
}
