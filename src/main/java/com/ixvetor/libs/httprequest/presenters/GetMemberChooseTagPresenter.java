/*
 * Requests member tags after a given last tag id and forwards the returned Lable to the view
 * through the onSuccess override.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.Lable;
import com.ixvetor.libs.httprequest.iviews.IGetMemberChooseTagView;
import com.ixvetor.libs.httprequest.models.GetMemberChooseTagModel;

public class GetMemberChooseTagPresenter extends BasePresenter<IGetMemberChooseTagView, GetMemberChooseTagModel, Lable> {

	public GetMemberChooseTagPresenter(IGetMemberChooseTagView view) {
		super(view);

	}
	public void getMemberChooseTag(String lastTagId){
		mModel.getMemberChooseTag(lastTagId);
	}
	@Override
	public void onSuccess(Lable lable) {
		mIview.getMenberChooseTagSuccess(lable);
		// The view is notified first, then the base class handles the same Lable.
		super.onSuccess(lable);
	}
}
