/*
 * Opens the option popup for one filter tab. It inflates a full-width popup 330 dp tall, dims the
 * window and places the popup at the tab row's vertical position. It then lists the tab's names
 * with the current label highlighted. Every tap builds a new PopupWindow, and
 * PopupClickItemListener and PopupClickDismissListener read this object's fields to apply the
 * choice and restore the tab.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.SelectItemAdapter;

import java.util.List;

class PopupClickListener implements View.OnClickListener {
    final ListTabFragment fragment;
    final ImageView arrowView;
    /**
     * The tab view: its Integer tag is the tab index, and its background is reset on dismiss.
     */
    final View anchorView;
    /**
     * names and entries are parallel, so popup position i matches names.get(i) and entries.get(i).
     */
    final List names;
    final List entries;
    final TextView titleView;
    final int index;

    PopupClickListener(ListTabFragment fragment, ImageView arrowView, View anchorView, List names, List entries, TextView titleView, int index) {
        this.fragment = fragment;
        this.arrowView = arrowView;
        this.anchorView = anchorView;
        this.names = names;
        this.entries = entries;
        this.titleView = titleView;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        View contentView = fragment.getActivity().getLayoutInflater().inflate(R.layout.pop, null);

        // The arrow points up while the popup is open; PopupClickDismissListener flips it back.
        arrowView.setBackgroundResource(R.drawable.food_triangle_up);

        final int px = DensityUtils.dp2px(fragment.hostContext, 330);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, px);
        /** * 如果不设置PopupWindow的背景，则无法点击外部区域关闭窗口 */
        Drawable dr = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(dr);
        // Being focusable lets the popup take touches and the back key ahead of the fragment.
        popupWindow.setFocusable(true);
        //点击空白处时，隐藏掉pop窗口
        popupWindow.setOutsideTouchable(true);

        //设置背景透明度
        fragment.setWindowAlpha(0.7f);
        //关闭事件
        popupWindow.setOnDismissListener(new PopupClickDismissListener(this));
        // 设置好参数之后再show
        int[] outLocation = new int[2];
        fragment.linear.getLocationInWindow(outLocation);//获取在当前窗口内的绝对坐标
        int h = outLocation[1];

        // x is 0 and y is the tab row's top in window coordinates, so with NO_GRAVITY the popup's
        // top edge sits on the tab row.
        popupWindow.showAtLocation(fragment.linear, Gravity.NO_GRAVITY, 0, h);
        RecyclerView rvPop = contentView.findViewById(R.id.rv_pop);
        final SelectItemAdapter selectItemAdapter = new SelectItemAdapter(fragment.hostContext, names);
        // Highlights the option whose name equals the tab's current text, which is either the
        // group name or the last chosen label.
        selectItemAdapter.setSelectedItem(((TextView) anchorView.findViewById(R.id.text)).getText().toString());
        rvPop.setLayoutManager(new LinearLayoutManager(fragment.hostContext));
        rvPop.setAdapter(selectItemAdapter);
        selectItemAdapter.setOnItemClickListener(new PopupClickItemListener(this, popupWindow));
    }
}
