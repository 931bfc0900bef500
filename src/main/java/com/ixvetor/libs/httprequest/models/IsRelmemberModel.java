/*
 * Sends one request carrying a live id and routes its reply to the inherited mOnHttpListener
 * rather than to a subscriber of its own.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.IsRelmemberApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class IsRelmemberModel extends BaseModel {


    public IsRelmemberModel(Object rxObject, Subscriber listener, OnResultListener onResultListener) {
        super(rxObject, listener, onResultListener);
    }


    /**
     * Only the live id is set on the request, and the reply goes to the inherited listener.
     */
    public void verifyTeamCode(String liveId) {
        IsRelmemberApi isRelmemberApi = new IsRelmemberApi(mOnHttpListener, rxObject);
        isRelmemberApi.setLiveId(liveId);
        HttpManager.getInstance().postAction(isRelmemberApi);
    }

}
