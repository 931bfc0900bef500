/*
 * Asks the server for an is-China-server value and returns it as a String through
 * IsChinaServerListener. GetIsChinaServer posts a GetIsChinaServerApi bound to the subscriber
 * mListener. That subscriber's onNext forwards the string to mIsChinaServerListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetIsChinaServerApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class GetIsChinaServerModel extends BaseModel {

    public GetIsChinaServerModel(Object rxObject, Subscriber mSubscriber, OnResultListener mOnResultListener) {
        super(rxObject, mSubscriber, mOnResultListener);
    }

    private IsChinaServerListener mIsChinaServerListener;

    public interface IsChinaServerListener {
        void getIsChinaServer(String isChinaServer);

    }

    /**
     * In this class mListener is the subscriber, not the callback interface. The callback is held
     * in mIsChinaServerListener.
     */
    Subscriber<String> mListener = new Subscriber<String>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(String isChinaServer) {
            // Called without a null check, so setIsChinaServerListener must run before the reply
            // arrives. Failures go to the empty onError and never reach this callback.
            mIsChinaServerListener.getIsChinaServer(isChinaServer);
        }

    };

    public void GetIsChinaServer() {
        GetIsChinaServerApi getIsChinaServerApi = new GetIsChinaServerApi(mListener, rxObject);
        HttpManager.getInstance().postAction(getIsChinaServerApi);

    }

    /**
     * The only way to register the IsChinaServerListener.
     */
    public void setIsChinaServerListener(IsChinaServerListener isChinaServerListener) {
        this.mIsChinaServerListener = isChinaServerListener;

    }

}
