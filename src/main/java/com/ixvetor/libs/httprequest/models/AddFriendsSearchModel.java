/*
 * Looks up a friend by mobile phone number. The model adds no subscriber of its own, so the lookup
 * result goes to the inherited mOnHttpListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.QueryFriendApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class AddFriendsSearchModel extends BaseModel {
    public AddFriendsSearchModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    /**
     * The phone number is passed through unchanged, with no format check in this method.
     */
    public void queryFriend(String mobilePhone) {
        QueryFriendApi queryFriendApi = new QueryFriendApi(mOnHttpListener, rxObject);
        queryFriendApi.setMobilePhone(mobilePhone);
        HttpManager.getInstance().postAction(queryFriendApi);
    }
}
