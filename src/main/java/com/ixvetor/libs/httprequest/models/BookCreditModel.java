/*
 * Places an order to top up credits through a chosen payment channel, then forwards the returned
 * string to OnListListener.orderCreditSuccess. A failed request produces no callback.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.BookCreditApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * 充值服学分订单
 */
public class BookCreditModel extends BaseModel {

    private OnListListener mListener;

    public BookCreditModel(Object rxObject, Subscriber httpListener, OnResultListener onResultListener) {
        super(rxObject, httpListener, onResultListener);
    }


    Subscriber<String> orderCreditListener = new Subscriber<String>() {

        @Override
        public void onError(Throwable e) {}

        @Override
        public void onNext(String result) {
            if (mListener != null) {
                mListener.orderCreditSuccess(result);
            }
        }
    };

    /**
     * 充值服学分订单
     */
    public void orderCredit(String payChannel, String creditAmount) {
        BookCreditApi action = new BookCreditApi(orderCreditListener, rxObject);
        // payChannel and creditAmount pass through unparsed, as strings.
        action.setPayChannel(payChannel);
        action.setCreditAmount(creditAmount);
        // The app type is a fixed constant, so every order from this class carries the same value.
        action.setAppType("007002");
        HttpManager.getInstance().postAction(action);
    }

    public void setOnListListener(OnListListener listener) {
        this.mListener = listener;
    }

    public interface OnListListener {

        void orderCreditSuccess(String msg);

    }
}
