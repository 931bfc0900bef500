/*
 * Refreshes the fragment, reached through the item listener's tab listener, once posted after a
 * popup selection.
 */
package com.ixvetor.newsoverseas.ui.Life;

class RefreshRunnable implements Runnable {
    final PopupItemClickListener itemListener;

    RefreshRunnable(PopupItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void run() {
        this.itemListener.tabListener.fragment.refresh();
    }
}
