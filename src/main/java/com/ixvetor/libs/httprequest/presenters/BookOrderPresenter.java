package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IBookOrderViw;
import com.ixvetor.libs.httprequest.models.BookOrderModel;

/**
 * The price and type are passed to the model unchanged. The purchase result comes through
 * buyBookSuccess.
 */
public class BookOrderPresenter extends BasePresenter<IBookOrderViw,BookOrderModel,String> implements BookOrderModel.OnListListener {

    public BookOrderPresenter(Object activity) {
        super(activity);
        mModel.setOnListListener(this);
    }

    public void bookOrder(String rid,String price,String type) {
        mModel.bookOrder(rid,price,type);

    }
    @Override
    public void buyBookSuccess(String success) {
        mIview.buyBookSuccess(success);
    }
}
