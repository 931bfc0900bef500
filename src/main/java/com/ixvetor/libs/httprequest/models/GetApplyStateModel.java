/*
 * Queries the current application state with a request that carries no parameters; the result and
 * any error are delivered to the Subscriber passed to the constructor.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetApplyStateApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class GetApplyStateModel extends BaseModel {
    public GetApplyStateModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }


    public void getApplyState() {
        GetApplyStateApi getApplyStateApi = new GetApplyStateApi(mOnHttpListener, rxObject);
        HttpManager.getInstance().postAction(getApplyStateApi);
    }

}
