package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.tools.ScreenUtils;

/**
 * 类描述：奇偶间距测量
 */
public class AlternatingSpacingDecoration extends RecyclerView.ItemDecoration {

    private final Context context;

    public AlternatingSpacingDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 设置上下偏移为零
        outRect.top = ScreenUtils.dip2px(context,0);
        outRect.bottom = ScreenUtils.dip2px(context,0);

        // 根据位置的奇偶性设置左右偏移
        int position = parent.getChildAdapterPosition(view);
        // Even positions get 4 on the right and odd ones 4 on the left, so an even item followed
        // by an odd one has 8 between them. A negative value from parent.getChildAdapterPosition takes the else branch,
        // since -1 % 2 is -1 in Java.
        if (position % 2 == 0) {
            outRect.left = ScreenUtils.dip2px(context,0);
            outRect.right = ScreenUtils.dip2px(context,4);
        } else {
            outRect.left = ScreenUtils.dip2px(context,4);
            outRect.right = ScreenUtils.dip2px(context,0);
        }
    }
}
