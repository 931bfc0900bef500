/*
 * Runs two headline searches. searchData sends its reply to the subscriber held by BaseModel.
 * searchTophrtt uses this class's mListener, which hands the list to
 * GetListener.searchTopHrttSuccess. A searchTophrtt failure reaches no listener, and results are
 * dropped while no GetListener is set.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.SearchTopInfoApi;
import com.ixvetor.libs.httprequest.actionapi.SearchTophrttApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.lib.greendao.entitys.RecommendTopHrtt;

import app.subscriber.Subscriber;

import java.util.List;

public class SearchTopInfoModel extends BaseModel {

    private GetListener getListener;

    public SearchTopInfoModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }

    public void searchData(String keyword, String lastId) {
        // mOnHttpListener is not declared in this class, so this is the subscriber kept by
        // BaseModel.
        SearchTopInfoApi action = new SearchTopInfoApi(mOnHttpListener, rxObject);
        action.setKeyword(keyword);
        action.setLastId(lastId);
        HttpManager.getInstance().postAction(action);
    }

    public void searchTophrtt(String keyWorld, String serviceTypeIds) {
        // No lastId is set here, so each call posts without a paging id. serviceTypeIds goes to
        // setIsAll.
        SearchTophrttApi action = new SearchTophrttApi(mListener, rxObject);
        action.setKeyword(keyWorld);
        action.setIsAll(serviceTypeIds);
        HttpManager.getInstance().postAction(action);
    }

    Subscriber<List<RecommendTopHrtt>> mListener = new Subscriber<List<RecommendTopHrtt>>() {
        // On error nothing reaches the GetListener.
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(List<RecommendTopHrtt> result) {
            if (getListener != null) getListener.searchTopHrttSuccess(result);
        }
    };


    public void setGetListener(GetListener listener) {
        getListener = listener;
    }

    public interface GetListener {

        void searchTopHrttSuccess(List<RecommendTopHrtt> list);

    }
}
