/*
 * Submits a password change keyed by phone number, sending the zone, mobile phone, new password
 * and code in one ChangeByPhoneApi request. The reply goes to the constructor's mOnHttpListener,
 * so whoever built the model receives it directly.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.ChangeByPhoneApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class ChangeByPhoneModel extends BaseModel {

    public ChangeByPhoneModel(Object object, Subscriber mOnHttpListener, OnResultListener onResultListener) {
        super(object, mOnHttpListener, onResultListener);
    }
    /**
     * All four values are passed through as given, with no checks in this model.
     */
    public void ChangeByPhone(String zone,String mobilePhone,String memberPassword,String code){
        ChangeByPhoneApi api = new ChangeByPhoneApi(mOnHttpListener, rxObject);
        api.setZone(zone);
        api.setMobilePhone(mobilePhone);
        api.setMemberPassword(memberPassword);
        api.setCode(code);
        HttpManager.getInstance().postAction(api);
    }
}
