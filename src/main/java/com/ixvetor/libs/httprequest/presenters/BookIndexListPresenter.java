package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.CatalogueRecordsBean;
import com.ixvetor.libs.httprequest.iviews.IBookIndexListViw;
import com.ixvetor.libs.httprequest.models.BookIndexListModel;

import java.util.List;

/**
 * Looks up a book's catalogue by book id. The result list comes through the model listener, which is
 * registered after super() creates mModel.
 */
public class BookIndexListPresenter extends BasePresenter<IBookIndexListViw,BookIndexListModel,String> implements BookIndexListModel.OnListListener {

    public BookIndexListPresenter(Object activity) {
        super(activity);
        mModel.setOnListListener(this);
    }

    public void bookIndexList(String bookId) {
        mModel.bookIndexList(bookId);

    }
       @Override
        public void bookIndexListSuccess(List<CatalogueRecordsBean> beans) {
        mIview.bookIndexListSuccess(beans);
    }
}
