/*
 * Applies a choice from a filter column's dropdown. It writes the chosen option's key=value pair
 * into that column's entry in the fragment's spinnerInfo and shows the option name as the column
 * title. It then closes the popup and reloads the list 150 ms later through RefreshRunnable.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.widget.PopupWindow;

import com.ixvetor.newsoverseas.ui.adapters.SelectItemAdapter;

import java.util.HashMap;

class OptionItemClickListener implements SelectItemAdapter.OnItemClickListener {
  final SelectOptionClickListener selectOption;
  final PopupWindow window;


  OptionItemClickListener(SelectOptionClickListener selectOptionClickListener, PopupWindow popupWindow) {
    selectOption = selectOptionClickListener;
    window = popupWindow;
  }


  @Override
  public void onItemClick(int position) {
    // The row tag is the column index set when the columns were built. Position 0 is the header
    // entry, whose key and value are both empty, so picking it stores "=".
    if (selectOption.row.getTag() instanceof Integer) {
      Integer columnIndex = (Integer) selectOption.row.getTag();
      HashMap<String,String> map = selectOption.fragment.spinnerInfo.get(columnIndex);
      map.put("serviceDataKey",(String) ((HashMap) selectOption.optionMaps.get(position)).get("serviceDataKey")+"="+(String) ((HashMap) selectOption.optionMaps.get(position)).get("serviceDataValue"));
    }
    selectOption.titleView.setText((CharSequence)selectOption.optionNames.get(position));
    window.dismiss();
    selectOption.fragment.getView().postDelayed(new RefreshRunnable(this), 150);
  }
}
