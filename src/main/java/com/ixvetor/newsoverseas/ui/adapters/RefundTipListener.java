/*
 * Handles the popup's refund entry: reads the holder's isRefund flag at click time, set during
 * binding when refundStatus is "0", calling onRefund if true and onRefundDetail otherwise, then
 * closes the popup.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.view.View;

class RefundTipListener implements View.OnClickListener {
    final MoreTipClickListener moreListener;
    RefundTipListener(MoreTipClickListener listener) {
        this.moreListener = listener;
    }
    @Override
    public void onClick(View v) {
        if (moreListener.holder.isRefund) {
            moreListener.holder.adapter.listener.onRefund(moreListener.bean, moreListener.position);

        } else {
            moreListener.holder.adapter.listener.onRefundDetail(moreListener.bean, moreListener.position);

        }
        moreListener. holder.    tipDialog.dismiss();


    }
}
