/*
 * Sends a friend request with a message to one receiver. The model keeps no listener, so the
 * result goes to the inherited mOnHttpListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.AddFriendApplyApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class AddFriendApplyModel extends BaseModel{
    public AddFriendApplyModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    /**
     * receiverId and message go to the request unchecked, so an empty message is sent as it is.
     */
    public void addFriendAppy(String receiverId, String message) {
        AddFriendApplyApi addFriendApplyApi = new AddFriendApplyApi(mOnHttpListener, rxObject);
        addFriendApplyApi.setReceiverId(receiverId);
        addFriendApplyApi.setMessage(message);
        HttpManager.getInstance().postAction(addFriendApplyApi);
    }
}
