/*
 * Posts a ResetTopHrttDataApi request for one topHrttId through the HttpManager singleton whenever
 * reset is called. The model adds no callback or state, and the response is delivered to the
 * inherited mOnHttpListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.ResetTopHrttDataApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class ResetTopHrttDataModel extends BaseModel {

    public ResetTopHrttDataModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    public void reset(String topHrttId){
        ResetTopHrttDataApi resetTopHrttDataApi = new ResetTopHrttDataApi(mOnHttpListener,rxObject);
        resetTopHrttDataApi.setTopHrttId(topHrttId);
        HttpManager.getInstance().postAction(resetTopHrttDataApi);
    }
}
