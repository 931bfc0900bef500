/*
 * Loads member info for a user id and a second id and sends the NewPersonalInfo to the view. The
 * presenter is registered as the model's GetListener in the constructor.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.NewPersonalInfo;
import com.ixvetor.libs.httprequest.iviews.IGetNewMemberInfoView;
import com.ixvetor.libs.httprequest.models.GetNewMemberInfoModel;

public class GetNewMemberInfoPresenter extends BasePresenter<IGetNewMemberInfoView, GetNewMemberInfoModel, NewPersonalInfo> implements GetNewMemberInfoModel.GetListener {

	public GetNewMemberInfoPresenter(IGetNewMemberInfoView view) {
		super(view);
		mModel.setListener(this);
	}

	public void getMemberInfo(String userId,String topHrttId) {
		// Both ids go to the model in the same order they arrive.
		mModel.getMemberInfo(userId,topHrttId);
	}

	@Override
	public void onSuccess(NewPersonalInfo newPersonalInfo) {
		// The inherited onSuccess is not called, so only the view receives the result.
		mIview.getMemberInfoSuccess(newPersonalInfo);
	}
}
