/*
 * Searches for friends by mobile phone number through AddFriendsSearchModel and passes the
 * matching SearchFriendbean list to IAddfriendSearchView.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.SearchFriendbean;
import com.ixvetor.libs.httprequest.iviews.IAddfriendSearchView;
import com.ixvetor.libs.httprequest.models.AddFriendsSearchModel;

import java.util.List;

public class QueryFriendPresenter extends BasePresenter<IAddfriendSearchView, AddFriendsSearchModel, List<SearchFriendbean>> {

    public QueryFriendPresenter(Object rxObject) {
        super(rxObject);
    }


    public void queryFriend(String mobilePhone) {
        mModel.queryFriend(mobilePhone);
    }

    /**
     * The list goes to the view as is; the base onSuccess is not called.
     */
    @Override
    public void onSuccess(List<SearchFriendbean> searchFriendbeanData) {
        mIview.searchFriendsResult(searchFriendbeanData);
    }
}
