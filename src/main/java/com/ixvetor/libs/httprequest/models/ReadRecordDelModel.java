/*
 * Deletes read records by a list of ids and reports the server's string reply to an optional
 * OnListListener. readRecordDel posts a ReadRecordDelApi through the HttpManager singleton with
 * delListener as its subscriber. That subscriber forwards each reply to the listener set by
 * setOnListListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.ReadRecordDelApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

public class ReadRecordDelModel extends BaseModel {

    private OnListListener mListener;

    public ReadRecordDelModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    public void readRecordDel(List<String> ids){
        ReadRecordDelApi readRecordDelApi = new ReadRecordDelApi(delListener, rxObject);
        readRecordDelApi.setIds(ids);
        HttpManager.getInstance().postAction(readRecordDelApi);
    }

    Subscriber<String> delListener = new Subscriber<String>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(String s) {
            // When no listener is set the reply string is discarded, so register one before
            // calling readRecordDel if the result matters.
            if (mListener != null){
                mListener.delBookSuccess(s);
            }
        }
    };

    public void setOnListListener(OnListListener mListener) {
        this.mListener = mListener;
    }

    public interface OnListListener {
        void delBookSuccess(String msg);
    }
}
