/*
 * Loads a member's info and deletes friends through one model. The presenter listens on the model
 * through GetListener, and each result goes to its own view method: PersonalInfo to
 * getMemberInfoSuccess, the delete result string to delFriendSuccess.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.PersonalInfo;
import com.ixvetor.libs.httprequest.iviews.IGetMemberInfoView;
import com.ixvetor.libs.httprequest.models.GetMemberInfoModel;

public class GetMemberInfoPresenter extends BasePresenter<IGetMemberInfoView, GetMemberInfoModel, PersonalInfo> implements GetMemberInfoModel.GetListener {

	public GetMemberInfoPresenter(IGetMemberInfoView view) {
		super(view);
		// Links the model's GetListener callbacks to this presenter's overrides below.
		mModel.setListener(this);

	}

	public void getMemberInfo(String memberId) {
		mModel.getMemberInfo(memberId);
	}

	public void deleteFriend(String friendId) {
		mModel.deleteFriend(friendId);
	}

	@Override
	public void onSuccess(PersonalInfo personalInfo) {
		// The inherited onSuccess is not called here, so the base class never sees this result
		// from this path.
		mIview.getMemberInfoSuccess(personalInfo);
	}

	@Override
	public void delFriendSuccess(String personalInfo) {
		mIview.delFriendSuccess(personalInfo);
	}
}
