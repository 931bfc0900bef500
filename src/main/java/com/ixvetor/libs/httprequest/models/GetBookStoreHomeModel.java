/*
 * Issues six independent book-related requests, each with its own API class and its own subscriber
 * field, and sends every successful result to the matching method of one OnListListener. Every
 * call follows the same steps: new Api(subscriber, rxObject), optional setters, then
 * HttpManager.getInstance().postAction. Between calls nothing is kept except the listener and the
 * subscribers. onError is empty in all six subscribers, so only successes are reported.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.BookCatagoriesApi;
import com.ixvetor.libs.httprequest.actionapi.BookChosenPageApi;
import com.ixvetor.libs.httprequest.actionapi.BookDicByCataApi;
import com.ixvetor.libs.httprequest.actionapi.BookFavouiteListApi;
import com.ixvetor.libs.httprequest.actionapi.BookRecommendPageApi;
import com.ixvetor.libs.httprequest.actionapi.GuessYouLikeApi;
import com.ixvetor.libs.httprequest.entities.BookCatagoriesBean;
import com.ixvetor.libs.httprequest.entities.BookChosenPageBean;
import com.ixvetor.libs.httprequest.entities.BookDicByCataBean;
import com.ixvetor.libs.httprequest.entities.BookFavouiteBean;
import com.ixvetor.libs.httprequest.entities.BookRecommendPageBean;
import com.ixvetor.libs.httprequest.entities.RecordsBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

public class GetBookStoreHomeModel extends BaseModel{

    /**
     * An implementer must handle all six callbacks, because the same listener receives the result
     * of whichever request returns.
     */
    public interface OnListListener {
        void getBookFavouite(List<BookFavouiteBean> info);
        void getCatagoriesSuccess(List<BookCatagoriesBean> info);
        void getBookChosenPage(List<BookChosenPageBean> info);
        void getguessYouLikeSuccess(List<RecordsBean> info);
        void getrecommendPageSuccess(BookRecommendPageBean info);
        void getDicByCataSuccess(List<BookDicByCataBean> info);
    }
    private GetBookStoreHomeModel.OnListListener mListener;

    /**
     * Each subscriber maps to exactly one callback, as this one does to getBookFavouite; the null
     * check lets a caller pass null to setOnListListener and ignore responses that arrive later.
     */
    Subscriber<List<BookFavouiteBean>> bookFavouiteListener = new Subscriber<List<BookFavouiteBean>>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(List<BookFavouiteBean> bean) {
            if (mListener != null) {
                mListener.getBookFavouite(bean);
            }
        }
    };

    Subscriber<List<BookChosenPageBean>> bookChosenPageListener = new Subscriber<List<BookChosenPageBean>>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(List<BookChosenPageBean> bean) {
            if (mListener != null) {
                mListener.getBookChosenPage(bean);
            }
        }
    };

    /**
     * The element type is RecordsBean, and the list is handed over as received, with no paging
     * logic applied here.
     */
    Subscriber<List<RecordsBean>> guessYouLikeListener = new Subscriber<List<RecordsBean>>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(List<RecordsBean> bean) {
            if (mListener != null) {
                mListener.getguessYouLikeSuccess(bean);
            }
        }
    };

    /**
     * This is the only single-object response among the six: getrecommendPageSuccess receives one
     * BookRecommendPageBean, not a list.
     */
    Subscriber<BookRecommendPageBean> recommendPageListener = new Subscriber<BookRecommendPageBean>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BookRecommendPageBean bean) {
            if (mListener != null) {
                mListener.getrecommendPageSuccess(bean);
            }
        }
    };

    Subscriber<List<BookDicByCataBean>> dicByCataListener = new Subscriber<List<BookDicByCataBean>>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(List<BookDicByCataBean> bean) {
            if (mListener != null) {
                mListener.getDicByCataSuccess(bean);
            }
        }
    };

    Subscriber<List<BookCatagoriesBean>> bookCatagoriesListener = new Subscriber<List<BookCatagoriesBean>>(){
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(List<BookCatagoriesBean> bean) {
            if (mListener != null) {
                mListener.getCatagoriesSuccess(bean);
            }
        }
    };


    public GetBookStoreHomeModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }

    /**
     * 获取分类列表
     */
    public void GetBookCatagories(){
        // No setters are called before posting, and each call sends a new request even if an
        // earlier one is still pending.
        BookCatagoriesApi api = new BookCatagoriesApi(bookCatagoriesListener,rxObject);
        HttpManager.getInstance().postAction(api);
    }

    /**
     * 获取精选
     */
    public void GetBookChosenPage(){
        BookChosenPageApi api = new BookChosenPageApi(bookChosenPageListener,rxObject);
        HttpManager.getInstance().postAction(api);
    }

    /**
     * 热门收藏
     */
    public void GetBookFavouiteList(){
        BookFavouiteListApi api = new BookFavouiteListApi(bookFavouiteListener,rxObject);
        HttpManager.getInstance().postAction(api);
    }

    /**
     * 大家都在看
     */
    public void GetGuessYouLike(String size,String current){
        // size and current are forwarded as Strings without parsing or range checks; the model
        // keeps no paging state, so the caller must supply both values on every call.
        GuessYouLikeApi api = new GuessYouLikeApi(guessYouLikeListener,rxObject);
        api.setSize(size);
        api.setCurrent(current);
        HttpManager.getInstance().postAction(api);
    }

    /**
     * 推荐书单详情页
     */
    public void GetbookRecommendPage(String recId){
        BookRecommendPageApi api = new BookRecommendPageApi(recommendPageListener,rxObject);
        // recId is forwarded unchanged; a null or empty id is not rejected here.
        api.setRecId(recId);
        HttpManager.getInstance().postAction(api);
    }

    /**
     * 根据分类获取词典
     */
    public void GetBookDicByCata(){
        BookDicByCataApi api = new BookDicByCataApi(dicByCataListener,rxObject);
        // The category id is fixed in code instead of coming from the caller, so every call
        // queries the same category, and changing it means editing this literal.
        api.setCataId("6");
        HttpManager.getInstance().postAction(api);
    }

    /**
     * Replaces any earlier listener; requests already posted deliver to whichever listener is set
     * when their responses arrive.
     */
    public void setOnListListener(GetBookStoreHomeModel.OnListListener listener) {
        this.mListener = listener;
    }

}
