/*
 * Requests voucher navigation info with no parameters; getNavInfo binds the api to the
 * constructor's subscriber and the inherited rxObject, so that caller-supplied subscriber receives
 * the response and nothing in this model handles it.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetVoucherNavApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class GetVoucherNavModel extends BaseModel {
    public GetVoucherNavModel(Object rxTag, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxTag, mOnHttpListener, mOnResultListener);
    }

    public void getNavInfo() {
        GetVoucherNavApi api = new GetVoucherNavApi(mOnHttpListener, rxObject);
        HttpManager.getInstance().postAction(api);
    }

}
