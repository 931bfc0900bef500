/*
 * Passes the row's bean and bind-time position to onMarketing; MoreTipClickListener attaches it to
 * the row's own marketing button, and it leaves the popup open.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.view.View;

class MarketingTipListener implements View.OnClickListener {
    final MoreTipClickListener moreListener;
    MarketingTipListener(MoreTipClickListener listener) {
        this.moreListener = listener;
    }
    @Override
    public void onClick(View v) {
        moreListener.holder.adapter.listener.onMarketing(moreListener.bean, moreListener.position);
    }
}
