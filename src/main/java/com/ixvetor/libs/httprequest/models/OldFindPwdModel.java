/*
 * Sends a password recovery request with an account number and an email address, and reports the
 * result through the OnResultListener held by BaseModel.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.OldFindPwdApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.models.imodel.IOldFindPwdModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * 找回密码 原有网络请求
 */
public class OldFindPwdModel extends BaseModel implements IOldFindPwdModel {

    /**
     * mOnResultListener must be non-null, because the subscriber below calls it without a check.
     */
    public OldFindPwdModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);

    }

    @Override
    public void findPwd(String AccountNum, String Email) {
        OldFindPwdApi action = new OldFindPwdApi(mObjectOnHttpListener, rxObject);
        // The account number and the email are both sent in the same request, and this method does
        // not check either value.
        action.setMemberAccountNum(AccountNum);
        action.setMemberEmail(Email);
        HttpManager.getInstance().postAction(action);
    }

    /**
     * Success goes to the base class result listener as an untyped Object, and a failure to its
     * onFailure.
     */
    Subscriber<Object> mObjectOnHttpListener = new Subscriber<Object>() {

        @Override
        public void onNext(Object user) {
            mOnResultListener.onSuccess(user);
        }

        @Override
        public void onError(Throwable e) {
            mOnResultListener.onFailure(e);
        }
    };
}
