/*
 * Resets a password through phone verification: findPwdPhone copies the zone, phone number,
 * verification code and new password into one request and posts it. Its private subscriber turns
 * the HTTP outcome into onSuccess or onFailure on the result listener, so callers see both
 * outcomes there and not through the base Subscriber.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.UpdatePwdPhoneApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.models.imodel.IFindPwdModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class FindPwdModel extends BaseModel implements IFindPwdModel {

    public FindPwdModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }

    /**
     * Forwards a successful reply to mOnResultListener, and a failed reset to its onFailure.
     */
    Subscriber<Object> mObjectOnHttpListener = new Subscriber<Object>() {
        @Override
        public void onError(Throwable e) {
            mOnResultListener.onFailure(e);
        }

        @Override
        public void onNext(Object object) {
            mOnResultListener.onSuccess(object);
        }
    };


    @Override
    public void findPwdPhone(String zone, String mobilePhone, String code, String memberPassword) {
        // The base class's HTTP listener is bypassed; mObjectOnHttpListener is the only receiver
        // of this request's result.
        UpdatePwdPhoneApi updatePwdPhoneApi = new UpdatePwdPhoneApi(mObjectOnHttpListener, rxObject);
        // No checks are made here; null or empty fields are passed to the request as given.
        updatePwdPhoneApi.setZone(zone);
        updatePwdPhoneApi.setMobilePhone(mobilePhone);
        updatePwdPhoneApi.setCode(code);
        updatePwdPhoneApi.setMemberPassword(memberPassword);
        HttpManager.getInstance().postAction(updatePwdPhoneApi);
    }
}
