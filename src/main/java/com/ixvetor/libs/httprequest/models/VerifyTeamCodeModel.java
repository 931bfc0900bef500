package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.VerifyTeamCodeApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * Checks the code that lets a member join a live broadcast's team.
 */
public class VerifyTeamCodeModel extends BaseModel {
    public VerifyTeamCodeModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    public void verifyTeamCode(String liveId, String code) {
        VerifyTeamCodeApi api = new VerifyTeamCodeApi(mOnHttpListener, rxObject);
        api.setLiveId(liveId);
        api.setCode(code);
        HttpManager.getInstance().postAction(api);
    }
}
