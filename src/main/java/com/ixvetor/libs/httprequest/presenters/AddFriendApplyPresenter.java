/*
 * Sends a friend request with a message to the given friend id and passes the returned string to
 * the view through the inherited onSuccess override.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IAddFriendApplyView;
import com.ixvetor.libs.httprequest.models.AddFriendApplyModel;

public class AddFriendApplyPresenter extends BasePresenter<IAddFriendApplyView,AddFriendApplyModel,String>{
    public AddFriendApplyPresenter(Object iview) {
        super(iview);
    }

    public void addFriendAppy(String friendId,String content){
        mModel.addFriendAppy(friendId,content);
    }

    @Override
    public void onSuccess(String o) {
        mIview.sendSuccess(o);
    }
}
