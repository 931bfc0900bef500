/*
 * Requests the form list for one service type. getFormListModel builds a GetFormListApi with the
 * inherited mOnHttpListener and rxObject, and posts it through the shared HttpManager. The reply
 * is therefore handled by BaseModel's listener rather than by a subscriber in this class.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetFormListApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class GetFormListModel extends BaseModel{

    public GetFormListModel(Object rxObject, Subscriber mSubscriber, OnResultListener mOnResultListener) {
        super(rxObject, mSubscriber, mOnResultListener);
    }

    public void getFormListModel(String serviceTypeId){
        GetFormListApi getFormListApi = new GetFormListApi(mOnHttpListener,rxObject);
        getFormListApi.setServiceTypeId(serviceTypeId);
        HttpManager.getInstance().postAction(getFormListApi);
    }
}
