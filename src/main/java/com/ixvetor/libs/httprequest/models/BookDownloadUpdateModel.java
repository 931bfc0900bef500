/*
 * Records one book in the user's download history and reports the reply through
 * OnListListener.delBookSuccess; request errors are ignored.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.BookDownloadUpdateApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * 添加用户下载历史
 */
public class BookDownloadUpdateModel extends BaseModel {

    private OnListListener mListener;

    public BookDownloadUpdateModel(Object rxObject, Subscriber httpListener, OnResultListener onResultListener) {
        super(rxObject, httpListener, onResultListener);
    }

    /**
     * Reads mListener at reply time, so a listener set after the request is sent but before the
     * reply arrives still receives it.
     */
    Subscriber<String> updateListener = new Subscriber<String>() {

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
     * 添加用户下载历史
     */
    public void bookDownloadUpdate(String bookId) {
        // Only bookId is sent, so recording several books takes one call per book.
        BookDownloadUpdateApi action = new BookDownloadUpdateApi(updateListener, rxObject);
        action.setBookId(bookId);
        HttpManager.getInstance().postAction(action);
    }

    public void setOnListListener(OnListListener listener) {
        this.mListener = listener;
    }

    public interface OnListListener {

        void delBookSuccess(String msg);
    }
}
