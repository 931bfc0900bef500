/*
 * Handles the down entry of an order row's popup: passes the row's bean and bind-time position to
 * the adapter's onDown callback, then closes the popup.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.view.View;

class DownTipListener implements View.OnClickListener {
    final MoreTipClickListener moreListener;
    DownTipListener(MoreTipClickListener listener) {
        this.moreListener = listener;
    }
    @Override
    public void onClick(View v) {
        moreListener.holder.adapter.listener.onDown(moreListener.bean, moreListener.position);
        moreListener. holder.    tipDialog.dismiss();
    }
}
