/*
 * Registers an account from a code, mobile phone, password and zone, then stores and reports the
 * resulting User. register posts a RegisterApi through the HttpManager singleton with
 * mUserOnHttpListener as its subscriber. That subscriber routes both outcomes to the inherited
 * mOnResultListener.
 */
package com.ixvetor.libs.httprequest.models;

import app.prefs.UserPrefs;

import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.actionapi.RegisterApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.models.imodel.IRegisterModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.core.AppConfig;
import app.subscriber.Subscriber;

public class RegisterModel extends BaseModel implements IRegisterModel{

    public RegisterModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    @Override
    public void register(String code, String mobilePhone, String memberPassword,String zone) {
        RegisterApi registerApi = new RegisterApi(mUserOnHttpListener,rxObject);
        registerApi.setCode(code);
        registerApi.setMobilePhone(mobilePhone);
        registerApi.setMemberPassword(memberPassword);
        registerApi.setZone(zone);
        HttpManager.getInstance().postAction(registerApi);
    }

    Subscriber<User> mUserOnHttpListener = new Subscriber<User>() {
        @Override
        public void onError(Throwable e) {
            // Failures are passed on unchanged to onFailure, and nothing is stored.
            mOnResultListener.onFailure(e);
        }

        @Override
        public void onNext(User user) {
            // The user is saved to UserPrefs before onSuccess runs, so the success handler can
            // already read the stored user.
            UserPrefs.saveUser(AppConfig.application,user);
            mOnResultListener.onSuccess(user);
        }
    };
}
