package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IBookOrderViw;
import com.ixvetor.libs.httprequest.models.BookOrderModel;

/**
 * The index id and type are passed to the model unchanged. The purchase result comes through
 * buyBookSuccess.
 */
public class BookOrderPresenter extends BasePresenter<IBookOrderViw,BookOrderModel,String> implements BookOrderModel.OnListListener {

    public BookOrderPresenter(Object activity) {
        super(activity);
        mModel.setOnListListener(this);
    }

    public void bookOrder(String bookId,String indexId,String type) {
        mModel.bookOrder(bookId,indexId,type);

    }
    @Override
    public void buyBookSuccess(String success) {
        mIview.buyBookSuccess(success);
    }
}
