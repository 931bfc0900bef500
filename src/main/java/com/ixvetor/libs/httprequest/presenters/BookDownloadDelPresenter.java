/*
 * Deletes downloaded books by passing the whole list to the model in one call. The model reports
 * the outcome through delBookSuccess, which goes straight to the view. The listener is registered
 * after super() creates the model.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IBookDownloadDelView;
import com.ixvetor.libs.httprequest.models.BookDownloadDelModel;

import java.util.List;

public class BookDownloadDelPresenter extends BasePresenter<IBookDownloadDelView,BookDownloadDelModel,String> implements BookDownloadDelModel.OnListListener {
    public BookDownloadDelPresenter(Object activity) {
        super(activity);
        mModel.setOnListListener(this);
    }
    public void bookDownloadDel(List<String> list) {
        mModel.bookDownloadDel( list);

    }

    @Override
    public void delBookSuccess(String bookDownloadDelBean) {
            mIview.delBookSuccess(bookDownloadDelBean);
    }
}
