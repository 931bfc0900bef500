/*
 * Posts a QueryTophrttClassApi request with no parameters through the HttpManager singleton each
 * time queryTophrttClass is called. The response is delivered to the inherited mOnHttpListener, so
 * this model keeps no result state or callback of its own.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.QueryTophrttClassApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class QueryTophrttClassModel extends BaseModel {

    public QueryTophrttClassModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    public void queryTophrttClass(){
        QueryTophrttClassApi queryTophrttClassApi = new QueryTophrttClassApi(mOnHttpListener,rxObject);
        HttpManager.getInstance().postAction(queryTophrttClassApi);
    }
}
