/*
 * Runs two book queries that share one OnListListener. bookHeatList fetches a list of RecordsBean
 * with no parameters, and bookSearch sends a keyword and a page value to fetch a BookSearchBean.
 * Each request carries its own subscriber, so heat results reach bookHeatSuccess and search
 * results reach bookSearchSuccess even when both requests are in flight. Both callbacks are
 * skipped while no listener is set.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.BookHeatListApi;
import com.ixvetor.libs.httprequest.actionapi.BookSearchApi;
import com.ixvetor.libs.httprequest.entities.BookSearchBean;
import com.ixvetor.libs.httprequest.entities.RecordsBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

public class BookSearchModel extends BaseModel {

    public BookSearchModel(Object object, Subscriber mOnHttpListener, OnResultListener onResultListener) {
        super(object, mOnHttpListener, onResultListener);
    }

    public void bookHeatList(){
        BookHeatListApi bookHeatListApi = new BookHeatListApi(bookHeatListener, rxObject);
        HttpManager.getInstance().postAction(bookHeatListApi);
    }

    /**
     * current is passed through as a String unchanged, and this model does no paging arithmetic or
     * checking of its own.
     */
    public void bookSearch(String keyWord , String current){
        BookSearchApi bookSearchApi = new BookSearchApi(bookSearchListener, rxObject);
        bookSearchApi.setKeyWord(keyWord);
        bookSearchApi.setCurrent(current);
        HttpManager.getInstance().postAction(bookSearchApi);
    }


    /**
     * Bound only to BookHeatListApi, so its onNext feeds bookHeatSuccess alone.
     */
    Subscriber<List<RecordsBean>> bookHeatListener = new Subscriber<List<RecordsBean>>() {

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(List<RecordsBean> records) {
            if (mListener != null){
                mListener.bookHeatSuccess(records);
            }
        }
    };

    /**
     * Bound only to BookSearchApi, so its onNext feeds bookSearchSuccess alone.
     */
    Subscriber<BookSearchBean> bookSearchListener = new Subscriber<BookSearchBean>() {

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BookSearchBean data) {
            if (mListener != null){
                mListener.bookSearchSuccess(data);
            }
        }
    };

    private OnListListener mListener;

    public void setOnListListener(OnListListener mListener) {
        this.mListener = mListener;
    }

    /**
     * One listener receives both kinds of result, so an implementer must handle both methods.
     */
    public interface OnListListener {
        void bookSearchSuccess(BookSearchBean searchBean);
        void bookHeatSuccess(List<RecordsBean> records);
    }
}
