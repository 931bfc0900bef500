package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.UpdatePushIdApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * Tells the server the push id of this device and which push service gave it.
 */
public class UpdatePushIdModel extends BaseModel {
    public UpdatePushIdModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    public void UpdatePushId(String pushId, String deviceType) {
        UpdatePushIdApi api = new UpdatePushIdApi(mOnHttpListener, rxObject);
        api.setPushId(pushId);
        api.setDeviceType(deviceType);
        HttpManager.getInstance().postAction(api);
    }
}
