/*
 * Sends one AppfileCheckAppFileUrl2Api request with the given appfilemanagementid. The reply goes
 * straight to the mOnHttpListener given to the constructor, since this model has no subscriber of
 * its own.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.AppfileCheckAppFileUrl2Api;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class CheckAppFileUrl2Model extends BaseModel {

    public CheckAppFileUrl2Model(Object object, Subscriber mOnHttpListener, OnResultListener onResultListener) {
        super(object, mOnHttpListener, onResultListener);
    }

    public void checkAppFileUrl2(String appfilemanagementid){
        AppfileCheckAppFileUrl2Api api = new AppfileCheckAppFileUrl2Api(mOnHttpListener, rxObject);
        // The id is passed through unchanged.
        api.setAppfilemanagementid(appfilemanagementid);
        HttpManager.getInstance().postAction(api);
    }
}
