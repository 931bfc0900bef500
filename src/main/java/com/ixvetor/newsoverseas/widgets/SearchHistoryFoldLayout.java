/*
 * Adds fold and unfold buttons to a FlowListView of search history. The two button views are
 * inflated once. Clicking fold-up sets foldState to false, clicking fold-down sets it to true, and
 * both ask the adapter to rebuild. When the parent reports a fold change, onFoldChanged inserts
 * the buttons at an index worked out from the last visible item and the width left on the last
 * row. foldState, adapter and the fold listener come from FlowListView.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.ixvetor.newsoverseas.R;
import com.yxlh.lib_search_history.FlowListView;

import app.image2.AppUtils;

public class SearchHistoryFoldLayout extends FlowListView {
    private View foldUpView;
    private View foldDownView;

    public SearchHistoryFoldLayout(Context context) {
        this(context, null);
    }

    public SearchHistoryFoldLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SearchHistoryFoldLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // The buttons are inflated without a parent, so they can be added at any index later.
        foldUpView = LayoutInflater.from(context).inflate(R.layout.view_item_fold_up, null);
        foldDownView = LayoutInflater.from(context).inflate(R.layout.view_item_fold_down, null);
        foldUpView.setOnClickListener(this::onFoldUpClick);
        foldDownView.setOnClickListener(this::onFoldDownClick);

        setOnFoldChangedListener(this::onFoldChanged);
    }

    /**
     * 计算收起按钮添加的位置 index 单位
     */
    private int computeFoldUpIndex(int lastVisibleIndex, int lastRowWidth) {
        // If the button fits in the width left, it goes right after the last visible item. For
        // example, a width of 120 and a button of 100 give lastVisibleIndex + 1. Otherwise the
        // loop walks back: a width of 40, a button of 100 and a last item of 150 give 40 - 150 <
        // 0, so the button takes the last item's index and is placed before it.
        int foldUpWidth = AppUtils.measureWidth(foldUpView);

        //按钮宽度不大于最后一行宽度时直接放在最后，否则向前查找插入位置
        if (lastRowWidth < foldUpWidth) {
            //找到 离收起按钮最近的 Item,条件是该Item的 宽度 大于收起按钮的宽度
            for (int i = lastVisibleIndex; i >= 0; i--) {
                View child = getChildAt(i);
                int itemWidth = AppUtils.measureWidth(child);
                lastRowWidth = lastRowWidth - itemWidth;
                //找到
                if (lastRowWidth <= 0) {
                    lastVisibleIndex = i;
                    return lastVisibleIndex;
                }
            }

        } else {
            return lastVisibleIndex + 1;
        }

        // If no item drives the width to zero or below, the original lastVisibleIndex is returned.
        return lastVisibleIndex;
    }

    private int computeFoldDownIndex(int lastVisibleIndex, int lastRowWidth) {
        // This uses the same placement rule as computeFoldUpIndex, applied to the unfold button's
        // width.
        int foldDownWidth = AppUtils.measureWidth(foldDownView);

        //按钮宽度不大于最后一行宽度时直接放在最后，否则向前查找插入位置
        if (lastRowWidth < foldDownWidth) {
            //找到 离展开按钮最近的 Item,条件是该Item的 宽度 大于展开按钮的宽度
            for (int i = lastVisibleIndex; i >= 0; i--) {
                View child = getChildAt(i);
                int itemWidth = AppUtils.measureWidth(child);
                lastRowWidth = lastRowWidth - itemWidth;
                //找到
                if (lastRowWidth <= 0) {
                    lastVisibleIndex = i;
                    return lastVisibleIndex;
                }
            }

        } else {
            return lastVisibleIndex + 1;
        }

        return lastVisibleIndex;
    }

    private void onFoldUpClick(View view) {
        foldState = false;
        // The new foldState only shows after the adapter rebuilds the children.
        adapter.notifyDataChanged();
    }

    private void onFoldDownClick(View view) {
        foldState = true;
        adapter.notifyDataChanged();
    }

    private void onFoldChanged(boolean isFold, boolean isFullLine, int lastVisibleIndex, int lastRowWidth) {
        // Each button is detached before it is added, because Android refuses to add a view that
        // already has a parent. When isFold is false, no button is added here.
        if (isFold) {
            AppUtils.detachFromParent(foldDownView);
            addView(foldDownView);
            //需要添加的 折叠正好一行，并且不是全行
            if (isFullLine) {
                //把收起按钮放在倒数第二位置
                AppUtils.detachFromParent(foldUpView);
                int index = computeFoldUpIndex(lastVisibleIndex, lastRowWidth);
                addView(foldUpView, index);

            } else {
                AppUtils.detachFromParent(foldDownView);
                int index = computeFoldDownIndex(lastVisibleIndex, lastRowWidth);
                addView(foldDownView, index);
            }
        }

    }
}
