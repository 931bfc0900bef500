/*
 * Loads the table of contents of a book, or the part chosen by an index id, and passes the
 * resulting BookContentBean to an OnListListener. Request errors are ignored, and a reply is
 * discarded when no listener is set.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.BookContentApi;
import com.ixvetor.libs.httprequest.entities.BookContentBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * 获取图书目录
 */
public class BookContentModel extends BaseModel {

    private OnListListener mListener;

    public BookContentModel(Object rxObject, Subscriber httpListener, OnResultListener onResultListener) {
        super(rxObject, httpListener, onResultListener);
    }

    /**
     * Bridges the request result to bookContentSuccess and holds no state of its own.
     */
    Subscriber<BookContentBean> bookContentListener = new Subscriber<BookContentBean>() {

        @Override
        public void onError(Throwable e) {}

        @Override
        public void onNext(BookContentBean result) {
            if (mListener != null) {
                mListener.bookContentSuccess(result);
            }
        }
    };

    /**
     * 图书目录
     * @param indexId 目录ID
     */
    public void bookContent(String bookId,String indexId) {
        // bookId and indexId are both sent as given; the method checks neither.
        BookContentApi action = new BookContentApi(bookContentListener, rxObject);
        action.setBookId(bookId);
        action.setIndexId(indexId);
        HttpManager.getInstance().postAction(action);
    }

    public void setOnListListener(OnListListener listener) {
        this.mListener = listener;
    }

    public interface OnListListener {

        void bookContentSuccess(BookContentBean bean);
    }
}
