/*
 * Item decoration for a two-column grid that sets horizontal spacing by the parity of each item's
 * layout position and adds no vertical spacing.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import com.ixvetor.libs.utils.DensityUtils;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public class DoubleColumnSpacing extends RecyclerView.ItemDecoration {
    private final Context context;

    public DoubleColumnSpacing(Context context) {
        this.context = context;

    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = DensityUtils.dpToPx(this.context, 0.0F);
        outRect.bottom = DensityUtils.dpToPx(this.context, 0.0F);
        int pos = parent.getChildLayoutPosition(view);
        // Even positions (left column) get 8dp outside and 2dp inside, odd ones the mirror, so a
        // row has 8dp at each edge and 4dp between its two items.
        if (pos % 2 == 0) {
            outRect.left = DensityUtils.dpToPx(this.context, 8.0F);
            outRect.right = DensityUtils.dpToPx(this.context, 2.0F);
        } else {
            outRect.left = DensityUtils.dpToPx(this.context, 2.0F);
            outRect.right = DensityUtils.dpToPx(this.context, 8.0F);
        }

    }
}
