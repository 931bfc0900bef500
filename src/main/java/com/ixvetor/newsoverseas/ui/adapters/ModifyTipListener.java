/*
 * Handles the modify entry of an order row's popup: passes the row's bean and bind-time position
 * to the adapter's onModify callback, then closes the popup.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.view.View;

class ModifyTipListener implements View.OnClickListener {
    final MoreTipClickListener moreListener;
    ModifyTipListener(MoreTipClickListener listener) {
        this.moreListener = listener;
    }
    @Override
    public void onClick(View v) {
        moreListener.holder.adapter.listener.onModify(moreListener.bean, moreListener.position);
        moreListener. holder.    tipDialog.dismiss();
    }
}
