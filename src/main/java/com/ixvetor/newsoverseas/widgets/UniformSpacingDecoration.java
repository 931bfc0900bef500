/*
 * Adds the same spacing, in pixels, on all four sides of every RecyclerView item, so two
 * neighbouring items are twice that value apart.
 */
package com.ixvetor.newsoverseas.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class UniformSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public UniformSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = spacing;   // 左边距
        outRect.right = spacing;  // 右边距
        outRect.bottom = spacing; // 底部间距
        outRect.top = spacing;    // 顶部间距
    }
}
