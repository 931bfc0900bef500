/*
 * Closes the row's popup without calling any adapter callback; MoreTipClickListener attaches it to
 * the popup's comment entry.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.view.View;

class DismissTipListener implements View.OnClickListener {
    final MoreTipClickListener moreListener;
    DismissTipListener(MoreTipClickListener listener) {
        this.moreListener = listener;
    }

    @Override
    public void onClick(View v) {
        moreListener. holder.    tipDialog.dismiss();

    }
}
