/*
 * Sends three requests about top items: a first recommendation list, a follow-status check, and
 * adding a list of ids. Each method builds its API object with the shared rxObject and posts it
 * through the HttpManager singleton. Two of the subscribers forward results to mIRecommend, while
 * isFollow passes BaseModel's subscriber straight to its API.
 */
package com.ixvetor.libs.httprequest.models.imodel;

import com.ixvetor.libs.httprequest.actionapi.AddTopHrttIdListApi;
import com.ixvetor.libs.httprequest.actionapi.FrstRecommendTophrttApi;
import com.ixvetor.libs.httprequest.actionapi.IsFocusTopHrttApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.BaseApi;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.lib.greendao.entitys.RecommendTopHrtt;

import app.subscriber.Subscriber;

import java.util.List;

/**
 * Recommend and add-list results go to the IRecommend set by setIRecommend. isFollow instead
 * reports to the onHttpListener given to the constructor.
 */
public class TopFocusModel extends BaseModel {
    /**
     * Stays null until setIRecommend is called. Results that arrive before then are dropped.
     */
    private IRecommend mIRecommend;

    public TopFocusModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    /**
     * Forwards the recommendation list to onFirstRecommendHrtt. Its onError is empty, so
     * IRecommend has no failure method to receive.
     */
    Subscriber<List<RecommendTopHrtt>> onRecommendLis = new Subscriber<List<RecommendTopHrtt>>() {
        @Override
        public void onNext(List<RecommendTopHrtt> beans) {
            if (mIRecommend != null) {
                mIRecommend.onFirstRecommendHrtt(beans);
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };
    /**
     * Forwards the message returned after adding the id list to addTopListSuccess.
     */
    Subscriber<String> onAddTopLis = new Subscriber<String>() {
        @Override
        public void onNext(String msg) {
            if (mIRecommend != null) {
                mIRecommend.addTopListSuccess(msg);
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * The variable is typed as BaseApi because only setShowProgress is needed. The flag is
     * forwarded unchanged, so false requests the list without a progress display.
     */
    public void firstRecommendTophrtt(boolean isShowProgress) {
        BaseApi api = new FrstRecommendTophrttApi(onRecommendLis, rxObject);
        api.setShowProgress(isShowProgress);
        HttpManager.getInstance().postAction(api);
    }

    /**
     * Takes no arguments and posts whatever subscriber the constructor received, with no null
     * check here.
     */
    public void isFollow() {
        IsFocusTopHrttApi api = new IsFocusTopHrttApi(mOnHttpListener,rxObject);
        HttpManager.getInstance().postAction(api);
    }

    /**
     * The list is handed to setList with no check here for null or empty input.
     */
    public void addopHrttList(List<String> list) {
        AddTopHrttIdListApi api = new AddTopHrttIdListApi(onAddTopLis, rxObject);
        api.setList(list);
        HttpManager.getInstance().postAction(api);
    }

    /**
     * Replaces any earlier IRecommend. Passing null stops delivery of later results.
     */
    public void setIRecommend(IRecommend IRecommend) {
        this.mIRecommend = IRecommend;
    }

    public interface IRecommend {
        void onFirstRecommendHrtt(List<RecommendTopHrtt> beans);

        void addTopListSuccess(String msg);
    }
}
