/*
 * Places a credit order with the given pay channel and price through the model and passes the
 * returned string to the view's buyBookSuccess. The listener is set after super() because only
 * then does mModel exist.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IBookCreditViw;
import com.ixvetor.libs.httprequest.models.BookCreditModel;

public class BookCreditPresenter extends BasePresenter<IBookCreditViw, BookCreditModel, String> implements BookCreditModel.OnListListener {

    public BookCreditPresenter(Object activity) {
        super(activity);
        mModel.setOnListListener(this);
    }

    public void orderCredit(String payChannel ,String price) {
        mModel.orderCredit(payChannel, price);
    }
    @Override
    public void orderCreditSuccess(String orderCreditBean) {
        mIview.buyBookSuccess(orderCreditBean);
    }
}
