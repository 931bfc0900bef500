/*
 * Performs a confirmed deletion for DeleteClickListener and then clears the shared confirmDelete
 * flag, so later deletions skip the dialog.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import app.dialog.TipsDialog;

class DeleteConfirmListener implements TipsDialog.OnTipsListener {
	
	final DeleteClickListener clickListener;
	
	DeleteConfirmListener(DeleteClickListener clickListener) {
		this.clickListener = clickListener;
	}
	
	@Override
	public void onResult(int result) {
		// Only a result of 1 removes the image; any other result leaves the list and the flag
		// unchanged.
		if (result == 1) {
			clickListener.adapter.images.remove(clickListener.position);
            if (clickListener.adapter.listener != null) {
                clickListener.adapter.listener.onImageRemoved(clickListener.position);
            }
            
            PublishImageAdapter.confirmDelete = false;
		}
	}
}
