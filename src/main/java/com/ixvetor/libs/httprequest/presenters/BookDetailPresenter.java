/*
 * Serves a book detail screen with four independent requests: detail, add to shelf, download index
 * and recommendations. Each is sent through BookDetailModel and answered by its own OnListListener
 * callback, which forwards the result unchanged to the matching view method. Registration must
 * follow super(), because mModel is only created by the base constructor.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.BookDetailBean;
import com.ixvetor.libs.httprequest.entities.DownLoadIndexBean;
import com.ixvetor.libs.httprequest.entities.RecommendListBean;
import com.ixvetor.libs.httprequest.iviews.IBookDetailViw;
import com.ixvetor.libs.httprequest.models.BookDetailModel;

import java.util.List;

public class BookDetailPresenter extends BasePresenter<IBookDetailViw, BookDetailModel, String> implements BookDetailModel.OnListListener {

    public BookDetailPresenter(Object activity) {
        super(activity);
        mModel.setOnListListener(this);
    }

    public void bookDetail(String bookId) {
        mModel.bookDetail(bookId);
    }
    @Override
    public void bookDetailSuccess(BookDetailBean bookDetailBean) {
        mIview.bookDetailSuccess(bookDetailBean);
    }

    public void addBookShelf(String bookId) {
        mModel.addBookShelf(bookId);
    }

    @Override
    public void addBookSuccess(String success) {
        mIview.adddBookSuccess(success);
    }

    /**
     * The current value is passed to the model as it is, and the result comes back through
     * addDownLoadIndexSuccess.
     */
    public void getDownloadIndex(String bookId,String current) {
        mModel.getDownloadIndex(bookId,current);
    }

    @Override
    public void addDownLoadIndexSuccess(DownLoadIndexBean downLoadIndexBean) {
        mIview.addDownLoadIndexSuccess(downLoadIndexBean);
    }

    public void bookRecommendList(String bookId) {
        mModel.bookRecommendList(bookId);
    }

    @Override
    public void bookRecommendListSuccess(List<RecommendListBean> beans) {
        mIview.bookRecommendListSuccess(beans);
    }
}
