/*
 * Places a book order. bookOrder fills a BookOrderApi with the book id, index id, order sign and a
 * fixed app type, then posts it through HttpManager. buyBookListener passes the server's String
 * reply on to the OnListListener set through setOnListListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.BookOrderApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class BookOrderModel extends BaseModel {

    public BookOrderModel(Object object, Subscriber mOnHttpListener, OnResultListener onResultListener) {
        super(object, mOnHttpListener, onResultListener);
    }

    public void bookOrder(String bookId , String indexId, String orderSign){
        BookOrderApi api = new BookOrderApi(buyBookListener, rxObject);
        api.setBookId(bookId);
        // The app type is a fixed code, so every order this model sends carries the same value.
        api.setAppType("007002");
        api.setOrderSign(orderSign);
        api.setIndexId(indexId);
        HttpManager.getInstance().postAction(api);
    }

    public interface OnListListener {
        void buyBookSuccess(String msg);
    }

    private OnListListener mListener;
    Subscriber<String> buyBookListener = new Subscriber<String>() {

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(String data) {
            // A reply that arrives with no listener registered is dropped.
            if (mListener != null){
                mListener.buyBookSuccess(data);
            }
        }
    };

    public void setOnListListener(BookOrderModel.OnListListener mListener) {
        this.mListener = mListener;
    }

}
