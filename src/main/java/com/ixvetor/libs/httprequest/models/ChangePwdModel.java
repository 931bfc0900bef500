/*
 * Changes a member's password from the account number, old password and new password. changePwd
 * posts a ChangePwdApi whose subscriber passes success to OnResultListener.onSuccess and errors to
 * onFailure. Callers of this model therefore watch the OnResultListener passed to the constructor.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.ChangePwdApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class ChangePwdModel extends BaseModel {

    public ChangePwdModel(Object object, Subscriber mOnHttpListener, OnResultListener onResultListener) {
        super(object, mOnHttpListener, onResultListener);
    }

    public void changePwd(String memberAccountNum, String oldPwd, String memberPassword){

        // The reply or its failure goes to mObjectOnHttpListener, which passes it on to the base
        // model's OnResultListener. The constructor's Subscriber is not used here.
        ChangePwdApi api = new ChangePwdApi(mObjectOnHttpListener, rxObject);
        api.setMemberAccountNum(memberAccountNum);
        api.setOldPwd(oldPwd);
        api.setMemberPassword(memberPassword);
        HttpManager.getInstance().postAction(api);

    }


    /**
     * A plain relay with no filtering or null check: every reply and every error is forwarded
     * unchanged.
     */
    Subscriber<Object> mObjectOnHttpListener = new Subscriber<Object>() {

        @Override
        public void onError(Throwable e) {
            mOnResultListener.onFailure(e);
        }

        @Override
        public void onNext(Object s) {
            mOnResultListener.onSuccess(s);
        }
    };

}
