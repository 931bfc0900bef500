/*
 * Sends a read record made of book id, index id, index number, page number and page count, and
 * passes the server's string reply to an optional OnListListener. readRecord posts a ReadRecordApi
 * through the HttpManager singleton with readRecordListener as the subscriber.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.ReadRecordApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class ReadRecordModel extends BaseModel {

    private OnListListener mListener;

    public ReadRecordModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    /**
     * All five values are strings and are passed through unchanged, so any number formatting is up
     * to the caller.
     */
    public void readRecord(String bookId , String indexId , String indexNum , String pageNum,String pageCount){
        ReadRecordApi readRecordApi = new ReadRecordApi(readRecordListener, rxObject);
        readRecordApi.setBookId(bookId);
        readRecordApi.setIndexId(indexId);
        readRecordApi.setIndexNum(indexNum);
        readRecordApi.setPageNum(pageNum);
        readRecordApi.setPageCount(pageCount);
        HttpManager.getInstance().postAction(readRecordApi);
    }

    Subscriber<String> readRecordListener = new Subscriber<String>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(String s) {
            if (mListener != null){
                // The reply reaches implementers through delBookSuccess; with no listener set it
                // is discarded.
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
