/*
 * RecyclerView decoration that reserves dividerHeight pixels under items in getItemOffsets and
 * paints a rectangle of that height under attached children in onDrawOver, inset from the left and
 * right edges. Instances come only from DividerBuilder, since the constructor is private; the
 * builder starts at one pixel high with a fixed default color, and its setters chain.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    private int dividerLeftInset;
    private int dividerRightInset;
    /**
     * Overwritten on every getItemOffsets call with the adapter position of the child being
     * measured.
     */
    private int itemPosition;
    private boolean skipFirstItem;
    private int dividerHeight;
    private Paint dividerPaint;
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        itemPosition = parent.getChildAdapterPosition(view);
        // With skipFirstItem, adapter position 0 and NO_POSITION (-1) both get no space; every
        // other item gets dividerHeight below it.
        if (this.skipFirstItem) {
            if (itemPosition > 0) {
                outRect.set(0, 0, 0, dividerHeight);
            }
        } else {
            outRect.set(0, 0, 0, dividerHeight);
        }

    }

    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        // The loop stops at count - 1, so the last attached child gets its bottom space but no
        // painted rectangle; with three children only children 0 and 1 are drawn.
        for (int i = 0; i < count - 1; ++i) {
            View view = parent.getChildAt(i);
            // This check reads each child's own adapter position.
            if (skipFirstItem && parent.getChildAdapterPosition(view) == 0) {
                continue;
            }
            // The rectangle starts at the child's bottom edge and fills the gap reserved by
            // getItemOffsets; for a child spanning x 0 to 1080 with insets of 16, it covers x 16
            // to 1064.
            int top = view.getBottom();
            int bottom = top + dividerHeight;
            int left = view.getLeft() + dividerLeftInset;
            int right = view.getRight() - dividerRightInset;
            c.save();
            c.drawRect(left, top, right, bottom, dividerPaint);
            c.restore();
        }

    }

    private DividerDecoration(int dividerHeight, int dividerLeftInset, int dividerRightInset, int dividerColor, boolean skipFirstItem) {
        this.dividerHeight = dividerHeight;
        this.dividerLeftInset = dividerLeftInset;
        this.dividerRightInset = dividerRightInset;
        this.dividerPaint = new Paint();
        this.dividerPaint.setColor(dividerColor);
        this.skipFirstItem = skipFirstItem;
    }

    public static class DividerBuilder {

        private int height;
        private int dividerLeftInset;
        private int dividerRightInset;
        private int color;
        private Resources resources;
        private boolean skipFirstItem;
        public DividerBuilder(Context context) {
            this.resources = context.getResources();
            // COMPLEX_UNIT_PX returns the value unchanged, so the default height is exactly one
            // pixel on any density.
            this.height = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1.0F, context.getResources().getDisplayMetrics());
            this.color = -16777216;
        }

        public DividerDecoration build() {
            return new DividerDecoration(this.height, this.dividerLeftInset, this.dividerRightInset, this.color, this.skipFirstItem);
        }

        public DividerDecoration.DividerBuilder setColor(int color) {
            this.color = color;
            return this;
        }

        public DividerDecoration.DividerBuilder setColorResource(int colorResId) {
            this.setColor(this.resources.getColor(colorResId));
            return this;
        }

        public DividerDecoration.DividerBuilder setHeightResource(int heightResId) {
            // getDimensionPixelSize converts the dimension resource to whole pixels.
            this.height = this.resources.getDimensionPixelSize(heightResId);
            return this;
        }

        public DividerDecoration.DividerBuilder setLeftInset(float leftInset) {
            // Insets are taken as pixels and truncated toward zero by the cast, so 12.7 becomes
            // 12.
            this.dividerLeftInset = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, leftInset, this.resources.getDisplayMetrics());
            return this;
        }

        public DividerDecoration.DividerBuilder setHorizontalInset(float horizontalInset) {
            this.setLeftInset(horizontalInset);
            this.setRightInset(horizontalInset);
            return this;
        }

        public DividerDecoration.DividerBuilder setRightInset(float rightInset) {
            this.dividerRightInset = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, rightInset, this.resources.getDisplayMetrics());
            return this;
        }
    }
}
