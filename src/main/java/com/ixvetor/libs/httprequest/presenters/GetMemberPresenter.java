/*
 * Fetches member info and hands the PersonalInfo to the view. No listener is registered; the
 * result is handled by overriding the base onSuccess for the PersonalInfo type.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.PersonalInfo;
import com.ixvetor.libs.httprequest.iviews.IGetMemberView;
import com.ixvetor.libs.httprequest.models.GetMemberModel;

public class GetMemberPresenter extends BasePresenter<IGetMemberView, GetMemberModel, PersonalInfo> {

	public GetMemberPresenter(IGetMemberView view) {
		super(view);
	}

	public void getMemberInfo(String areaId) {
		// The id is named areaId here but goes straight to the model's getMemberInfo.
		mModel.getMemberInfo(areaId);
	}

	@Override
	public void onSuccess(PersonalInfo personalInfo) {
		mIview.getMemberInfoSuccess(personalInfo);
		// The view gets the result before the base class handles it.
		super.onSuccess(personalInfo);
	}
}
