/*
 * Posts the book type ids a user picked as favourites and passes the server's untyped reply to
 * OnListListener.addBookFavouiteSuccess.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.AddBookFavouiteApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

public class    AddBookFavouiteModel extends BaseModel {
    private OnListListener mListener;

    public AddBookFavouiteModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    public interface OnListListener {

        void addBookFavouiteSuccess(Object object);
    }


    /**
     * mListener is read when the reply arrives, so a listener set after addBookFavouite is called
     * still receives it. While mListener is null the reply is dropped, and onError is empty, so
     * failures give no callback.
     */
    Subscriber<Object> addListener = new Subscriber<Object>() {
        @Override
        public void onNext(Object o) {
            if (mListener != null) {
                mListener.addBookFavouiteSuccess(o);
            }

        }

        @Override
        public void onError(Throwable e) {
        }
    };

    /**
     * The model does no check on bookTypeIds, so an empty or null list is handed to setBookTypeIds
     * as it is.
     */
    public void addBookFavouite(List<String> bookTypeIds) {
        AddBookFavouiteApi addBookFavouiteApi = new AddBookFavouiteApi(addListener, rxObject);
        addBookFavouiteApi.setBookTypeIds(bookTypeIds);
        HttpManager.getInstance().postAction(addBookFavouiteApi);
    }

    public void setOnListListener(OnListListener mListener) {
        this.mListener = mListener;
    }
}
