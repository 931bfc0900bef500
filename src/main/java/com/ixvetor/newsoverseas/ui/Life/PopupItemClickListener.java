/*
 * Applies an option chosen in a tab's popup. It records the option as that tab's filter, shows its
 * label on the tab, closes the popup and schedules a refresh so the list reloads with the new
 * filter.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.widget.PopupWindow;

import com.ixvetor.newsoverseas.ui.adapters.SelectItemAdapter;

import java.util.HashMap;

class PopupItemClickListener implements SelectItemAdapter.OnItemClickListener {
    final SelectTabClickListener tabListener;
    final PopupWindow popup;

    PopupItemClickListener(SelectTabClickListener tabListener, PopupWindow popupWindow) {
        this.tabListener = tabListener;
        this.popup = popupWindow;
    }

    @Override
    public void onItemClick(int position) {
        // The tag is the tab index set in addSelectTabs and selects the matching spinnerInfo slot.
        // The stored value joins key and value with "=", so key "a" and value "b" give "a=b".
        if (tabListener.tabView.getTag() instanceof Integer) {
            Integer num = (Integer) tabListener.tabView.getTag();
            tabListener.fragment.spinnerInfo.get(num).put("serviceDataKey", ((String) ((HashMap)tabListener.dataMaps.get(position)).get("serviceDataKey")) + "=" + ((String) ((HashMap)tabListener.dataMaps.get(position)).get("serviceDataValue")));
        }
        tabListener.tabText.setText((CharSequence) tabListener.labels.get(position));
        popup.dismiss();
        // The refresh is posted on the pull view and runs 150 ms after the popup is dismissed.
        tabListener.fragment.mPullView.postDelayed(new RefreshRunnable(this), 150L);
    }
}
