/*
 * Runs friend searches and organization lookups through one model. The presenter registers as the
 * model's IGetLisenter, and the FriendDynamic result goes to the view's SearchFriendSuccess.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.FriendDynamic;
import com.ixvetor.libs.httprequest.iviews.IGetSearchFriendView;
import com.ixvetor.libs.httprequest.models.GetSearchFriendModel;

public class GetSearchFriendPresenter extends BasePresenter<IGetSearchFriendView, GetSearchFriendModel, String> implements GetSearchFriendModel.IGetLisenter {

	public GetSearchFriendPresenter(IGetSearchFriendView view) {
		super(view);
		// Only one listener is registered, so any result reported through IGetLisenter reaches
		// SearchFriendSuccess, whichever of the two queries started it.
		mModel.setOnGetCustomLifeLisenter(this);

	}

	@Override
	public void OnGetSuccess(FriendDynamic friendDynamic) {
		mIview.SearchFriendSuccess(friendDynamic);
	}


	/**
	 * The values are strings and go to the model unchanged.
	 */
	public void searchFriend(String lastLifeshareId, String keyword, String pageType,String circleId) {
		mModel.searchFriend(lastLifeshareId, keyword, pageType,circleId);
	}

	public void getBozirg(String lastLifeshareId, String bizorgId) {
		// Pages from a last share id, the same paging key searchFriend uses, but filters by a
		// bizorg id instead of a keyword.
		mModel.getBozirg(lastLifeshareId,bizorgId);
	}
}
