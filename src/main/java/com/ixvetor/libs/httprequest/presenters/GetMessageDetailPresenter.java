/*
 * Loads one message's details by message id and passes the MineInfoMess to the view through the
 * onSuccess override. The constructor takes a plain Object and hands it to the base class.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.MineInfoMess;
import com.ixvetor.libs.httprequest.iviews.IGetMessageDetailView;
import com.ixvetor.libs.httprequest.models.GetMessageDetailModel;

public class GetMessageDetailPresenter extends BasePresenter<IGetMessageDetailView, GetMessageDetailModel, MineInfoMess> {

	public GetMessageDetailPresenter(Object view) {
		super(view);
	}

	public void getMessageDetail(String message_id) {
		mModel.getMessageDetail(message_id);
	}

	@Override
	public void onSuccess(MineInfoMess mineInfoMess) {
		mIview.getMessageDetailSuccess(mineInfoMess);
		// Called after the view update, so the base handling runs second.
		super.onSuccess(mineInfoMess);
	}
}
