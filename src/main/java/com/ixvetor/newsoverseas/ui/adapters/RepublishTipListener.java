/*
 * Handles the republish entry of an order row's popup: passes the row's bean and bind-time
 * position to the adapter's onRepublish callback, then closes the popup.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.view.View;

class RepublishTipListener implements View.OnClickListener {
    final MoreTipClickListener moreListener;
    RepublishTipListener(MoreTipClickListener listener) {
        this.moreListener = listener;
    }
    @Override
    public void onClick(View v) {
        moreListener.holder.adapter.listener.onRepublish(moreListener.bean, moreListener.position);
        moreListener.holder.tipDialog.dismiss();
    }
}
