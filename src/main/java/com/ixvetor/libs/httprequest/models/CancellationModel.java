/*
 * Posts an account-closing request carrying the confirmation code; the server's answer goes to the
 * inherited mOnHttpListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.CancellationApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * Closes the signed-in member's account, confirmed by the code sent to the member's phone.
 */
public class CancellationModel extends BaseModel {
    public CancellationModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    /**
     * The code is sent as given; whether it is right is decided by the server, not here.
     */
    public void Cancellation(String verifyCode) {
        CancellationApi api = new CancellationApi(mOnHttpListener, rxObject);
        api.setCode(verifyCode);
        HttpManager.getInstance().postAction(api);
    }
}
