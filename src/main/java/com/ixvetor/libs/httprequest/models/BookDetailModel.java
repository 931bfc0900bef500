/*
 * Gathers data about one book through four requests: its details, adding it to the shelf, its
 * downloadable index and a list of recommended books. Each request has its own subscriber, and all
 * four forward to the one OnListListener set by setOnListListener, each to a separate callback.
 * Errors from every request are dropped, so the listener sees only successful replies. Replies
 * that arrive while no listener is set are lost. The requests share no state besides mListener, so
 * they can be made in any order.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.BookDetailApi;
import com.ixvetor.libs.httprequest.actionapi.BookRecommendListApi;
import com.ixvetor.libs.httprequest.actionapi.BookShelfApi;
import com.ixvetor.libs.httprequest.actionapi.DownLoadIndexListApi;
import com.ixvetor.libs.httprequest.entities.BookDetailBean;
import com.ixvetor.libs.httprequest.entities.DownLoadIndexBean;
import com.ixvetor.libs.httprequest.entities.RecommendListBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

/**
 * 图书详情
 */
public class BookDetailModel extends BaseModel {

    /**
     * Shared by all four subscribers; it stays null until setOnListListener runs.
     */
    private OnListListener mListener;

    public BookDetailModel(Object rxObject, Subscriber httpListener, OnResultListener onResultListener) {
        super(rxObject, httpListener, onResultListener);
    }

    Subscriber<BookDetailBean> bookDetailListener = new Subscriber<BookDetailBean>() {

        @Override
        public void onError(Throwable e) {}

        @Override
        public void onNext(BookDetailBean result) {
            if (mListener != null) {
                mListener.bookDetailSuccess(result);
            }
        }
    };

    Subscriber<String> addBookListener = new Subscriber<String>() {

        @Override
        public void onError(Throwable e) {}

        @Override
        public void onNext(String result) {
            if (mListener != null) {
                mListener.addBookSuccess(result);
            }
        }
    };

    Subscriber<DownLoadIndexBean> addDownLoadIndexListener = new Subscriber<DownLoadIndexBean>() {

        @Override
        public void onError(Throwable e) {}

        @Override
        public void onNext(DownLoadIndexBean result) {
            if (mListener != null) {
                mListener.addDownLoadIndexSuccess(result);
            }
        }
    };

    /**
     * The whole recommendation list is passed on as one List, not item by item.
     */
    Subscriber<List<RecommendListBean>> bookRecommendListListener = new Subscriber<List<RecommendListBean>>() {

        @Override
        public void onError(Throwable e) {}

        @Override
        public void onNext(List<RecommendListBean> result) {
            if (mListener != null) {
                mListener.bookRecommendListSuccess(result);
            }
        }
    };


    /**
     * 图书详情
     */
    public void bookDetail(String bookId) {
        BookDetailApi action = new BookDetailApi(bookDetailListener, rxObject);
        action.setBookId(bookId);
        HttpManager.getInstance().postAction(action);
    }

    /**
     * 加入书架
     * @param bookId 图书Id
     */
    public void addBookShelf(String bookId) {
        // The reply reaches addBookSuccess as a plain string.
        BookShelfApi action = new BookShelfApi(addBookListener, rxObject);
        action.setBookId(bookId);
        HttpManager.getInstance().postAction(action);
    }

    /**
     * 下载目录
     */
    public void getDownloadIndex(String bookId, String current) {
        // The size is fixed at "1000" on every call, so between calls for the same book only
        // current varies; both bookId and current are passed as given.
        DownLoadIndexListApi action = new DownLoadIndexListApi(addDownLoadIndexListener, rxObject);
        action.setBookId(bookId);
        action.setSize("1000");
        action.setCurrent(current);
        HttpManager.getInstance().postAction(action);
    }

    /**
     * 图书推荐
     */
    public void bookRecommendList(String bookId) {
        // The reply arrives in bookRecommendListListener and from there reaches
        // bookRecommendListSuccess.
        BookRecommendListApi action = new BookRecommendListApi(bookRecommendListListener, rxObject);
        action.setBookId(bookId);
        HttpManager.getInstance().postAction(action);
    }

    /**
     * Replacing the listener also redirects replies to requests already sent, because each
     * subscriber reads mListener only when it fires.
     */
    public void setOnListListener(OnListListener listener) {
        this.mListener = listener;
    }

    public interface OnListListener {

        void bookDetailSuccess(BookDetailBean bean);

        void addBookSuccess(String msg);

        void bookRecommendListSuccess(List<RecommendListBean> list);

        void addDownLoadIndexSuccess(DownLoadIndexBean bean);
    }
}
