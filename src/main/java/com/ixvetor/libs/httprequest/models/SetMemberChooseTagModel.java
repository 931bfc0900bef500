/*
 * Sends the member's chosen personal tags to the server in one SetMemberChooseTagApi request. This
 * class registers no subscriber of its own, so the reply goes to the one held by BaseModel.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.SetMemberChooseTagApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

/**
 * 会员的个性标签
 */

public class SetMemberChooseTagModel extends BaseModel {

    public SetMemberChooseTagModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }

    public void setMemberChooseTag(List<String> choosableTagList){
        SetMemberChooseTagApi action = new SetMemberChooseTagApi(mOnHttpListener, rxObject);
        // The list is handed to the action as passed, and every call posts a new request.
        action.setChoosableTagList(choosableTagList);
        HttpManager.getInstance().postAction(action);
    }


}
