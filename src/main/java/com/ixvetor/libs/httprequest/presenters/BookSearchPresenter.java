/*
 * Searches books by keyword and page, and loads a heat list, both through BookSearchModel. The
 * model calls back on this presenter once it is registered after super(). A search delivers a
 * BookSearchBean and the heat list delivers a list of RecordsBean, and each is passed unchanged to
 * the view.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.BookSearchBean;
import com.ixvetor.libs.httprequest.entities.RecordsBean;
import com.ixvetor.libs.httprequest.iviews.IBookSearchView;
import com.ixvetor.libs.httprequest.models.BookSearchModel;

import java.util.List;

public class BookSearchPresenter extends BasePresenter<IBookSearchView, BookSearchModel, String> implements BookSearchModel.OnListListener {

    public BookSearchPresenter(Object activity) {
        super(activity);
        mModel.setOnListListener(this);
    }

    public void bookSearch(String kw,String page) {
        mModel.bookSearch(kw,page);

    }

    @Override
    public void bookSearchSuccess(BookSearchBean bookSearchBean) {
        mIview.bookSearchSuccess(bookSearchBean);
    }

    public void bookHeatList() {
        mModel.bookHeatList();

    }
    @Override
    public void bookHeatSuccess(List<RecordsBean> bookHeatBean) {
        mIview.bookHeatSuccess(bookHeatBean);
    }
}
