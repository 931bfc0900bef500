/*
 * Asks the server for the direct-message limit status toward one receiver and hands the result to
 * a DirectMsgListerer. getDirectMsgLimitStatus posts the request through the HttpManager
 * singleton, and mLimitOnHttpListener forwards a successful reply to showLimitStatus; failures
 * produce no callback.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.DirectMsgLimitStatusApi;
import com.ixvetor.libs.httprequest.entities.DirectMsgLimitStatusBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class IDirectMsgModel extends BaseModel {

    /**
     * Set it through setDirectMsgListerer before the reply arrives, because onNext forwards to it
     * directly.
     */
    private  DirectMsgListerer mDirectMsgListerer;
    public interface DirectMsgListerer {
        void showLimitStatus(DirectMsgLimitStatusBean directMsgLimitStatusBean);
    }

    public IDirectMsgModel(Object rxObject, Subscriber listener, OnResultListener onResultListener) {
        super(rxObject, listener, onResultListener);
    }

    Subscriber<DirectMsgLimitStatusBean> mLimitOnHttpListener = new Subscriber<DirectMsgLimitStatusBean>() {

        @Override
        public void onNext(DirectMsgLimitStatusBean directMsgLimitStatusBean) {
            mDirectMsgListerer.showLimitStatus(directMsgLimitStatusBean);
        }

        @Override
        public void onError(Throwable e) {

        }

    };

    /**
     * Sends one request per call, with the receiver id as given.
     */
    public void getDirectMsgLimitStatus(String ReceiverId) {

        DirectMsgLimitStatusApi directMsgLimitStatusApi = new DirectMsgLimitStatusApi(mLimitOnHttpListener, rxObject);
        directMsgLimitStatusApi.setReceiverId(ReceiverId);
        HttpManager.getInstance().postAction(directMsgLimitStatusApi);
    }

    public void setDirectMsgListerer(DirectMsgListerer directMsgListerer) {
        this.mDirectMsgListerer=directMsgListerer;
    }
}
