/*
 * Handles a tap on a thumbnail's delete icon in PublishImageAdapter. While the shared
 * confirmDelete flag is set it asks for confirmation, with RemoveConfirmListener handling the
 * answer. Otherwise it removes the image at its bound position at once and reports it.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.view.View;

import com.ixvetor.newsoverseas.R;

import app.dialog.TipsDialog;

class RemoveClickListener implements View.OnClickListener {
	
	final int position;
	final PublishImageAdapter adapter;
	
	RemoveClickListener(PublishImageAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		if (PublishImageAdapter.confirmDelete) {
	    	TipsDialog tipsDialog = new TipsDialog(adapter.context);
	    	tipsDialog.setTitleText(adapter.context.getString(R.string.del_image));
	    	tipsDialog.hideContent();
	    	tipsDialog.setFalseText(adapter.context.getString(R.string.cancel));
	    	tipsDialog.setTrueText(adapter.context.getString(R.string.ok), 0);
	    	tipsDialog.setListener(new RemoveConfirmListener(this));
	    	tipsDialog.show();
		} else {
			// Only the list changes here; updating the grid is left to the onImageRemoved handler.
			adapter.images.remove(position);
	        if (adapter.listener != null) {
	            adapter.listener.onImageRemoved(position);
	        }
		}
    }
}
