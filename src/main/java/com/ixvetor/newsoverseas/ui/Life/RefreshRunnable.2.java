package com.ixvetor.newsoverseas.ui.Life;

/**
 * Reloads the list so that createRequest picks up the updated spinnerInfo.
 */
class RefreshRunnable implements Runnable {
    final PopupItemClickListener itemClick;

    RefreshRunnable(PopupItemClickListener itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public void run() {
        itemClick.popupClick.fragment.refresh();
    }
}
