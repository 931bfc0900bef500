/*
 * Requests member info for new friend messages through NewFriendMsgModel and tells the view when
 * there is nothing to show.
 */
package com.ixvetor.libs.httprequest.presenters;

import android.content.Context;

import com.ixvetor.libs.httprequest.entities.NearbyFriend;
import com.ixvetor.libs.httprequest.iviews.INewFriendMsgView;
import com.ixvetor.libs.httprequest.models.NewFriendMsgModel;

import java.util.ArrayList;
import java.util.List;

public class NewFriendsMsgPresenter extends BasePresenter<INewFriendMsgView, NewFriendMsgModel, List<NearbyFriend>> {

    public NewFriendsMsgPresenter(Object mIview) {
        super(mIview);

    }

    @Override
    public void onSuccess(List<NearbyFriend> friendList) {
        // A null list and an empty list both lead to showNoData; a list with entries produces no
        // view call here.
        if (friendList == null || friendList.isEmpty()) {
            mIview.showNoData();
        }
    }

    public void getMemberInfoList(Context mContext) {
        // The model receives a new empty id list, and the Context argument is not passed on.
        mModel.getMemberInfoList(new ArrayList<String>());
    }
}
