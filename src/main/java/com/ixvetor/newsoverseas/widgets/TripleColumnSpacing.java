/*
 * Item decoration for a three-column grid that puts 1dp above every item and a 1dp gap between
 * columns, chosen by layout position modulo 3.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import com.ixvetor.libs.utils.DensityUtils;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public class TripleColumnSpacing extends RecyclerView.ItemDecoration {
    private final Context context;

    public TripleColumnSpacing(Context context) {
        this.context = context;

    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = DensityUtils.dpToPx(this.context, 1.0F);
        outRect.bottom = DensityUtils.dpToPx(this.context, 0.0F);
        int pos = parent.getChildLayoutPosition(view);
        // Positions 0, 3 and 6 start a row and get no side space; the others get 1dp on the left,
        // so position 4 sits 1dp from position 3.
        if (pos % 3 == 0) {
            outRect.left = DensityUtils.dpToPx(this.context, 0.0F);
            outRect.right = DensityUtils.dpToPx(this.context, 0.0F);
        } else {
            outRect.left = DensityUtils.dpToPx(this.context, 1.0F);
            outRect.right = DensityUtils.dpToPx(this.context, 0.0F);
        }

    }
}
