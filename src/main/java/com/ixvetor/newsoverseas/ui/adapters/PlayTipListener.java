/*
 * Handles the play entry of an order row's popup: passes the row's bean and bind-time position to
 * the adapter's onPlay callback, then closes the popup.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.view.View;

class PlayTipListener implements View.OnClickListener {
    final MoreTipClickListener moreListener;
    PlayTipListener(MoreTipClickListener listener) {
        this.moreListener = listener;
    }
    @Override
    public void onClick(View v) {
        moreListener.holder.adapter.listener.onPlay(moreListener.bean, moreListener.position);
        moreListener.holder.tipDialog.dismiss();
    }
}
