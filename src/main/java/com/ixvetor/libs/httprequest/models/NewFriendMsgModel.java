/*
 * Fetches member info for a list of strings in one request and lets the subscriber inherited from
 * BaseModel receive the reply.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetMemberInfoListApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

public class NewFriendMsgModel extends BaseModel {

    public NewFriendMsgModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }


    /**
     * The whole list goes into a single request rather than one request per entry.
     */
    public void getMemberInfoList(List<String> list) {
        GetMemberInfoListApi api = new GetMemberInfoListApi(mOnHttpListener, rxObject);
        api.setList(list);
        HttpManager.getInstance().postAction(api);
    }
}
