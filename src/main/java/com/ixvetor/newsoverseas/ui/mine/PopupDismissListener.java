/*
 * Restores a filter column's normal look whenever its dropdown closes, whether from an option pick
 * or a tap outside: a white row background, a #666666 title and the default triangle icon.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.graphics.Color;
import android.widget.PopupWindow;

import com.ixvetor.newsoverseas.R;

class PopupDismissListener implements PopupWindow.OnDismissListener {
  final SelectOptionClickListener selectOption;

  PopupDismissListener(SelectOptionClickListener selectOptionClickListener1) {
    selectOption = selectOptionClickListener1;
  }

  @Override public void onDismiss() {
    selectOption.row.setBackgroundColor(Color.parseColor("#ffffff"));
    selectOption.titleView.setTextColor(Color.parseColor("#666666"));
    selectOption.arrowView.setBackgroundResource(R.drawable.food_triangle);
  }
}
