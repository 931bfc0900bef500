/*
 * Handles a choice in a filter popup: it records the choice as this tab's filter, shows it on the
 * tab, closes the popup and schedules a list refresh.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.widget.PopupWindow;

import com.ixvetor.newsoverseas.ui.adapters.SelectItemAdapter;

import java.util.HashMap;

class PopupClickItemListener implements SelectItemAdapter.OnItemClickListener {
    final PopupClickListener popupClick;
    final PopupWindow window;

    PopupClickItemListener(PopupClickListener popupClick, PopupWindow window) {
        this.popupClick = popupClick;
        this.window = window;
    }

    @Override
    public void onItemClick(final int position1) {

        // The tab index comes from the anchor's tag set in addSelectTabs. For example, key "area"
        // and value "5" at this position store "area=5" in that tab's spinnerInfo slot, which
        // createRequest then sends.
        if (popupClick.anchorView.getTag() instanceof Integer) {
            Integer num = (Integer) popupClick.anchorView.getTag();
            popupClick.fragment.spinnerInfo.get(num).put("serviceDataKey", (String) ((HashMap) popupClick.entries.get(position1)).get("serviceDataKey")
                    + "=" + (String) ((HashMap) popupClick.entries.get(position1)).get("serviceDataValue"));
        }

        popupClick.titleView.setText((CharSequence) popupClick.names.get(position1));
        popupClick.fragment.selectedText = (String) popupClick.names.get(position1);
        // Saved per tab so the tabs rebuilt after the refresh keep this label.
        popupClick.fragment.selectedTexts.put(popupClick.index, popupClick.fragment.selectedText);

        window.dismiss();
        // The refresh runs 150 ms after the dismiss, posted on the pull view.
        popupClick.fragment.mPullView.postDelayed(new PopupClickRefreshRunnable(this), 150);
    }
}
