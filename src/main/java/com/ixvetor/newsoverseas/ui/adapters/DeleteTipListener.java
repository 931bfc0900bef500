/*
 * Handles the delete entry of an order row's popup: passes the row's bean and bind-time position
 * to the adapter's onDelete callback, then closes the popup.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.view.View;

class DeleteTipListener implements View.OnClickListener {
    final MoreTipClickListener moreListener;
    DeleteTipListener(MoreTipClickListener listener) {
        this.moreListener = listener;
    }
    @Override
    public void onClick(View v) {
        moreListener.holder.adapter.listener.onDelete(moreListener.bean, moreListener.position);
        moreListener. holder.    tipDialog.dismiss();
    }
}
