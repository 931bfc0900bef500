/*
 * Handles a tap on a thumbnail's delete area in PublishImageAdapter. While the shared
 * confirmDelete flag is set it shows a confirmation dialog answered through DeleteConfirmListener;
 * otherwise it removes the image at once and reports the removal.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.view.View;

import com.ixvetor.newsoverseas.R;

import app.dialog.TipsDialog;

class DeleteClickListener implements View.OnClickListener {
	
	final int position;
	final PublishImageAdapter adapter;

	DeleteClickListener(PublishImageAdapter adapter, int position) {
		this.position = position;
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View v) {
		if (PublishImageAdapter.confirmDelete) {
			TipsDialog tipsDialog = new TipsDialog(adapter.context);
        	tipsDialog.setTitleText(adapter.context.getString(R.string.del_image));
        	tipsDialog.hideContent();
        	tipsDialog.setFalseText(adapter.context.getString(R.string.cancel));
        	tipsDialog.setTrueText(adapter.context.getString(R.string.ok), 0);
        	tipsDialog.setListener(new DeleteConfirmListener(this));
        	tipsDialog.show();
		} else {
			// Only the list changes here; refreshing the grid is left to whoever handles
			// onImageRemoved.
			adapter.images.remove(position);
			if (adapter.listener != null) {
                adapter.listener.onImageRemoved(position);
            }
		}
	}
}
