/*
 * Opens the options popup for one filter tab. Each click inflates a new popup listing the tab's
 * labels, with the label the tab currently shows marked as selected. Item clicks go to
 * PopupItemClickListener and closing goes to PopupDismissListener. Both listeners read this
 * object's fields to update the tab and the fragment's filters.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.SelectItemAdapter;

import java.util.List;

class SelectTabClickListener implements View.OnClickListener {
    final ImageView triangle;
    final View tabView;
    final TextView tabText;
    /**
     * labels and dataMaps are index-aligned lists built in addSelectTabs: position 0 is the tab
     * name, followed by one entry per option.
     */
    final List labels;
    final List dataMaps;
    final FoodListFragment fragment;

    SelectTabClickListener(FoodListFragment fragment, ImageView triangle, View tabView, TextView tabText, List labels, List dataMaps) {
        this.fragment = fragment;
        this.triangle = triangle;
        this.tabView = tabView;
        this.tabText = tabText;
        this.labels = labels;
        this.dataMaps = dataMaps;
    }

    @Override
    public void onClick(View view) {
        View menuView = fragment.getActivity().getLayoutInflater().inflate(R.layout.pop, null);
        triangle.setBackgroundResource(R.drawable.food_triangle_up);
        // Width -1 is MATCH_PARENT; the height is fixed at 330 dp.
        PopupWindow popupWindow = new PopupWindow(menuView, -1, DensityUtils.dip2px(fragment.hostContext, 330.0f));
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Being focusable and outside-touchable, with a background set, lets a tap outside or a
        // back press dismiss the popup, which then fires PopupDismissListener.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
        // The y offset adds the status bar height, the 40 dp tab row height used in addSelectTabs
        // and the title bar height, which places the popup just below the tab row.
        popupWindow.showAtLocation(fragment.linear, Gravity.NO_GRAVITY, 0, PermissionUtils.getStatusBarHeight(fragment.hostContext) + DensityUtils.dip2px(fragment.hostContext, 40.0f) + PermissionUtils.getTitleBarHeight(fragment.hostContext));
        RecyclerView recyclerView = menuView.findViewById(R.id.rv_pop);
        SelectItemAdapter selectItemAdapter = new SelectItemAdapter(fragment.hostContext, labels);
        selectItemAdapter.setSelectedItem(((TextView) tabView.findViewById(R.id.text)).getText().toString());
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.hostContext));
        recyclerView.setAdapter(selectItemAdapter);
        selectItemAdapter.setOnItemClickListener(new PopupItemClickListener(this, popupWindow));
    }
}
