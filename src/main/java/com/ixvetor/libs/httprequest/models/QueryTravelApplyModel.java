/*
 * Sends a delete request for one travel apply id by building a DeleteTravelApplyApi with that id
 * and posting it through the HttpManager singleton. The outcome goes to the inherited
 * mOnHttpListener, and the model holds no callback or state of its own.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.DeleteTravelApplyApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class QueryTravelApplyModel extends BaseModel {

    public QueryTravelApplyModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);

    }


    public void deleteTarvelApply(String travelApplyId){
        DeleteTravelApplyApi deleteTravelApplyApi = new DeleteTravelApplyApi(mOnHttpListener,rxObject);
        deleteTravelApplyApi.setTravelApplyId(travelApplyId);

        HttpManager.getInstance().postAction(deleteTravelApplyApi);
    }
}
