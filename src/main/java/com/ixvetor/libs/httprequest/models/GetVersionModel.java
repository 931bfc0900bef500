/*
 * Runs two independent requests with different result paths. checkServer posts a CheckServerApi
 * whose CheckServeBean result goes to the OncheckServerListener set by setListener, and only when
 * one is set. getVersion posts a GetVersionApi whose Update result goes to the OnResultListener
 * given to the constructor, through the inherited mOnResultListener. Neither request is bound to
 * the constructor's Subscriber, so callers watch the matching listener for each call.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.CheckServerApi;
import com.ixvetor.libs.httprequest.actionapi.GetVersionApi;
import com.ixvetor.libs.httprequest.entities.CheckServeBean;
import com.ixvetor.libs.httprequest.entities.Update;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class GetVersionModel extends BaseModel {
    public GetVersionModel(Object rxTag, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxTag, mOnHttpListener, mOnResultListener);
    }

    private OncheckServerListener listener;

    public void checkServer() {
        CheckServerApi api = new CheckServerApi(mcheckServerListener, rxObject);
        HttpManager.getInstance().postAction(api);
    }

    Subscriber<CheckServeBean> mcheckServerListener = new Subscriber<CheckServeBean>() {
        @Override
        public void onNext(CheckServeBean minfoBean) {
            if (listener != null) {
                listener.getcheckServerSuccess(minfoBean);
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };


    public void getVersion() {
        GetVersionApi api = new GetVersionApi(mVersionOnHttpListener, rxObject);
        HttpManager.getInstance().postAction(api);
    }

    public void setListener(OncheckServerListener listener) {
        this.listener = listener;
    }

    public interface OncheckServerListener {
        public void getcheckServerSuccess(CheckServeBean content);
    }

    /**
     * Unlike the server-check subscriber this one has no null check, so the OnResultListener given
     * at construction must be non-null before getVersion's response arrives.
     */
    Subscriber<Update> mVersionOnHttpListener = new Subscriber<Update>() {
        @Override
        public void onNext(Update userBean) {
            mOnResultListener.onSuccess(userBean);
        }

        @Override
        public void onError(Throwable e) {

        }
    };
}
