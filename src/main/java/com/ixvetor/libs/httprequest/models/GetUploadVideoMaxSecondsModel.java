/*
 * Asks the server for the maximum upload video length for a given type and passes the answer on as
 * a raw string. getSeconds posts the request with the model's own getListener subscriber, which
 * forwards each onNext value to the OnGetSecondListener set through setOnGetSecondListener and
 * skips delivery when none is set.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetUploadVideoMaxSecondsApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class GetUploadVideoMaxSecondsModel extends BaseModel {
    public GetUploadVideoMaxSecondsModel(Object rxTag, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxTag, mOnHttpListener, mOnResultListener);
    }

    private OnGetSecondListener mListener;

    public void setOnGetSecondListener(OnGetSecondListener listener) {
        this.mListener = listener;
    }

    public interface OnGetSecondListener {
        /**
         * Receives the value exactly as the subscriber gets it, a String, so any parsing into a
         * number of seconds is left to the implementer.
         */
        public void getSecondSuccess(String content);
    }

    Subscriber<String> getListener = new Subscriber<String>() {
        @Override
        public void onNext(String s) {
            if (mListener != null) {
                mListener.getSecondSuccess(s);
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };


    public void getSeconds(String type) {
        GetUploadVideoMaxSecondsApi getUploadVideoMaxSecondsApi = new GetUploadVideoMaxSecondsApi(getListener, rxObject);
        getUploadVideoMaxSecondsApi.setType(type);
        HttpManager.getInstance().postAction(getUploadVideoMaxSecondsApi);
    }
}
