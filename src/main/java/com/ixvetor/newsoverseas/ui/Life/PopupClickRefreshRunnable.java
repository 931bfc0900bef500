/*
 * Calls the fragment's refresh once the delay posted by PopupClickItemListener has passed, so the
 * list reloads after a filter choice.
 */
package com.ixvetor.newsoverseas.ui.Life;

class PopupClickRefreshRunnable implements Runnable {
    final PopupClickItemListener itemClick;

    PopupClickRefreshRunnable(PopupClickItemListener itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public void run() {
        itemClick.popupClick.fragment.refresh();
    }
}
