/*
 * Sends two kinds of phone-binding request through the shared HttpManager. One request carries a
 * zone, a number and a verification code. The other carries a single token. Both report to the
 * same User subscriber, which hands the parsed User to onSuccess or the error to onFailure of the
 * result listener inherited from BaseModel. A caller therefore sees either outcome the same way,
 * whichever binding path it used.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.IxvetorApplication;
import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.actionapi.MemberBindPhoneApi;
import com.ixvetor.libs.httprequest.actionapi.OneKeyBindingApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.ixvetor.libs.utils.AppUtils;

import app.subscriber.Subscriber;

public class MemberBindPhoneModel extends BaseModel {

    public MemberBindPhoneModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    /**
     * The zone, number and code are set on the request unchanged, and the method returns right
     * after posting, before any reply arrives.
     */
    public void memberBindPhone(String zon, String phone, String code) {
        MemberBindPhoneApi phoneApi = new MemberBindPhoneApi(mUserOnHttpListener, rxObject);
        phoneApi.setZone(zon);
        phoneApi.setMobilePhone(phone);
        phoneApi.setCode(code);
        HttpManager.getInstance().postAction(phoneApi);
    }

    public void oneKeyBinding(String token) {
        OneKeyBindingApi phoneApi = new OneKeyBindingApi(mUserOnHttpListener, rxObject);
        phoneApi.setToken(token);
        // The app id and app key are picked by the same channel check, so both always come from
        // the same side of the choice.
        phoneApi.setAppId(AppUtils.isGoogleOtherPackageChannel(IxvetorApplication.getInstance())?"APP_ID_PLACEHOLDER_1":"APP_ID_PLACEHOLDER_2");
        phoneApi.setAppKey(AppUtils.isGoogleOtherPackageChannel(IxvetorApplication.getInstance())?"APP_KEY_PLACEHOLDER_1":"APP_KEY_PLACEHOLDER_2");
        HttpManager.getInstance().postAction(phoneApi);
    }

    /**
     * This is built as a field initializer, but it reads mOnResultListener only when a reply
     * arrives, after the BaseModel constructor has run.
     */
    Subscriber<User> mUserOnHttpListener = new Subscriber<User>() {
        @Override
        public void onError(Throwable e) {
            mOnResultListener.onFailure(e);
        }

        @Override
        public void onNext(User user) {
            mOnResultListener.onSuccess(user);
        }
    };

}
