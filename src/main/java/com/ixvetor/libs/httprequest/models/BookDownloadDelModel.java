/*
 * Deletes the download-history records for a list of book ids in one request and reports success
 * through OnListListener.delBookSuccess. Failures produce no callback.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.BookDownloadDelApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

/**
 * 删除下载记录
 */
public class BookDownloadDelModel extends BaseModel {

    private OnListListener mListener;

    public BookDownloadDelModel(Object rxObject, Subscriber httpListener, OnResultListener onResultListener) {
        super(rxObject, httpListener, onResultListener);
    }

    Subscriber<String> delListener = new Subscriber<String>() {

        @Override
        public void onError(Throwable e) {}

        @Override
        public void onNext(String result) {
            if (mListener != null) {
                mListener.delBookSuccess(result);
            }
        }
    };

    /**
     * 删除下载记录
     */
    public void bookDownloadDel(List<String> bookId) {
        // The whole list goes to setIds in one request, so deleting n records takes one call, not
        // n.
        BookDownloadDelApi action = new BookDownloadDelApi(delListener, rxObject);
        action.setIds(bookId);
        HttpManager.getInstance().postAction(action);
    }

    /**
     * Until this is called, delListener ignores delete replies.
     */
    public void setOnListListener(OnListListener listener) {
        this.mListener = listener;
    }

    public interface OnListListener {

        void delBookSuccess(String msg);
    }
}
