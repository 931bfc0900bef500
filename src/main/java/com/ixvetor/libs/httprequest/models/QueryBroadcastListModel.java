/*
 * Posts a QueryBroadcastListApi for one selfdefiningTypeId; the result is handled by the inherited
 * mOnHttpListener rather than by a subscriber of its own.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.QueryBroadcastListApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class QueryBroadcastListModel extends BaseModel {


    public QueryBroadcastListModel(Object rxObject, Subscriber subscriber, OnResultListener onResultListener) {
        super(rxObject, subscriber, onResultListener);
    }

    /**
     * The type id is passed through unchecked, and each call creates its own api object, so
     * separate calls share no request object.
     */
    public void queryBroadcastList(String selfdefiningTypeId) {
        QueryBroadcastListApi api = new QueryBroadcastListApi(mOnHttpListener, rxObject);
        api.setSelfdefiningTypeId(selfdefiningTypeId);
        HttpManager.getInstance().postAction(api);
    }
}
