/*
 * Runs whenever a filter popup closes, by any route, and restores the tab's background, its text
 * colour and the triangle drawable that was swapped when the popup opened.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.graphics.Color;
import android.widget.PopupWindow;

import com.ixvetor.newsoverseas.R;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final SelectTabClickListener tabListener;

    PopupDismissListener(SelectTabClickListener tabListener) {
        this.tabListener = tabListener;
    }

    @Override
    public void onDismiss() {
        tabListener.tabView.setBackgroundColor(Color.parseColor("#ffffff"));
        tabListener.tabText.setTextColor(Color.parseColor("#666666"));
        tabListener.triangle.setBackgroundResource(R.drawable.food_triangle);
    }
}
