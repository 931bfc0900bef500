/*
 * Removes the books in the given list from the shelf with a single model call and forwards the
 * model's delBookSuccess string to the view. The listener registration must follow super(), which
 * creates mModel.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IBookShelfDelViw;
import com.ixvetor.libs.httprequest.models.BookShelfDelModel;

import java.util.List;

public class BookShelfDelPresenter extends BasePresenter<IBookShelfDelViw, BookShelfDelModel, String> implements BookShelfDelModel.OnListListener {
    public BookShelfDelPresenter(Object activity) {
        super(activity);
        mModel.setOnListListener(this);
    }

    public void bookShelfDel(List<String> list) {
        mModel.bookShelfDel(list);
    }

    @Override
    public void delBookSuccess(String bookShelfDelBean) {
           mIview.delBookSuccess(bookShelfDelBean);
    }
}
