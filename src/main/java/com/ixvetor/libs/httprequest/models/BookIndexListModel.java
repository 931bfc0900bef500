/*
 * Requests a book's catalogue list and hands the returned CatalogueRecordsBean list to an
 * OnListListener. bookIndexList builds a BookIndexListApi with the bookIndexListListener
 * subscriber and the base model's rxObject, then posts it through the HttpManager singleton. The
 * reply arrives in that subscriber's onNext. Register the listener with setOnListListener before
 * the reply comes, because a reply that arrives while it is null is dropped.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.BookIndexListApi;
import com.ixvetor.libs.httprequest.entities.CatalogueRecordsBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

public class BookIndexListModel extends BaseModel {

    public BookIndexListModel(Object object, Subscriber mOnHttpListener, OnResultListener onResultListener) {
        super(object, mOnHttpListener, onResultListener);
    }


    public void bookIndexList(String bookId){
        // The API gets this class's own subscriber, not the constructor's mOnHttpListener, so
        // results go to OnListListener rather than to the base model's callbacks.
        BookIndexListApi indexListApi = new BookIndexListApi(bookIndexListListener, rxObject);
        indexListApi.setBookId(bookId);
        HttpManager.getInstance().postAction(indexListApi);
    }

    Subscriber<List<CatalogueRecordsBean>> bookIndexListListener = new Subscriber<List<CatalogueRecordsBean>>() {

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(List<CatalogueRecordsBean> records) {
            if (mListener != null){
                mListener.bookIndexListSuccess(records);
            }
        }
    };

    private OnListListener mListener;

    public void setOnListListener(OnListListener mListener) {
        this.mListener = mListener;
    }

    public interface OnListListener {
        void bookIndexListSuccess(List<CatalogueRecordsBean> records);
    }
}
