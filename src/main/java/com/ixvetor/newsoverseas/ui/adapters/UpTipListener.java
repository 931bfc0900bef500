/*
 * Handles the up entry of an order row's popup: passes the row's bean and bind-time position to
 * the adapter's onUp callback, then closes the popup.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.view.View;

class UpTipListener implements View.OnClickListener {
    final MoreTipClickListener moreListener;
    UpTipListener(MoreTipClickListener listener) {
        this.moreListener = listener;
    }
    @Override
    public void onClick(View v) {
        moreListener.holder.adapter.listener.onUp(moreListener.bean, moreListener.position);
        moreListener.holder.tipDialog.dismiss();
    }
}
