/*
 * Sets the offsets around each RecyclerView item: a 4 dp top gap, no bottom gap, and side gaps
 * that switch by layout position. Each dp value is turned into pixels through DensityUtils with
 * the context given at construction.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import com.ixvetor.libs.utils.DensityUtils;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;


public class AlternatingSpacingDecoration2 extends RecyclerView.ItemDecoration {

    private final Context context;

    public AlternatingSpacingDecoration2(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.top = DensityUtils.dpToPx(context, 4f);
        outRect.bottom = DensityUtils.dpToPx(context, 0f);
        int position = parent.getChildLayoutPosition(view);
        // Even positions (0, 2, 4) get 8 dp on the left and 2 dp on the right, and odd positions
        // get the mirror. In a two-column grid this puts 8 dp at the outer edges and 2 + 2 = 4 dp
        // between the columns.
        if (position % 2 == 0) {
            outRect.left = DensityUtils.dpToPx(context, 8f);
            outRect.right = DensityUtils.dpToPx(context, 2f);
        } else {
            outRect.left = DensityUtils.dpToPx(context, 2f);
            outRect.right = DensityUtils.dpToPx(context, 8f);
        }
    }
}
