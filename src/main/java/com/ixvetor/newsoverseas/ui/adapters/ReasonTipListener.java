/*
 * Handles the reason entry of an order row's popup: passes the bean's reason text, not the bean,
 * and the bind-time position to onReason, then closes the popup.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.view.View;

class ReasonTipListener implements View.OnClickListener {
    final MoreTipClickListener moreListener;
    ReasonTipListener(MoreTipClickListener listener) {
        this.moreListener = listener;
    }
    @Override
    public void onClick(View v) {
        moreListener.holder.adapter.listener.onReason(moreListener.bean.getReason(), moreListener.position);
        moreListener. holder.    tipDialog.dismiss();

    }
}
