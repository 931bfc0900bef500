/*
 * Posts search, follow, unfollow and search-log requests, and sends each reply to the listener
 * that fits it. searchData returns keyword results through mOnResultListener. The other five
 * requests each have their own subscriber, and each subscriber calls one method of GetListener.
 * The two list searches turn a failure into an empty list, so a registered listener gets a call
 * either way. Follow, unfollow and log replies reach the listener only on success.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.AddFocusTopHrttApi;
import com.ixvetor.libs.httprequest.actionapi.AddSearchDataLogApi;
import com.ixvetor.libs.httprequest.actionapi.CancleFocusTopHrttApi;
import com.ixvetor.libs.httprequest.actionapi.SearchApi;
import com.ixvetor.libs.httprequest.actionapi.SearchServicetApi;
import com.ixvetor.libs.httprequest.actionapi.SearchTophrttApi;
import com.ixvetor.libs.httprequest.entities.InfoKeyWordBean;
import com.ixvetor.libs.httprequest.entities.ServiceSearchBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.models.imodel.ISearchModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.lib.greendao.entitys.RecommendTopHrtt;

import app.subscriber.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索
 */

public class SearchModel extends BaseModel implements ISearchModel {

    /**
     * One listener is shared by all five GetListener-based subscribers. It stays null until
     * setGetListener is called.
     */
    private GetListener getListener;

    public SearchModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }

    /**
     * This field has the same name as the constructor parameter, so inside this class's methods
     * mOnHttpListener means this subscriber. It forwards keyword results to
     * mOnResultListener.onSuccess and failures to onFailure.
     */
    Subscriber<InfoKeyWordBean> mOnHttpListener = new Subscriber<InfoKeyWordBean>() {

        @Override
        public void onError(Throwable e) {
            mOnResultListener.onFailure(e);
        }

        @Override
        public void onNext(InfoKeyWordBean result) {
            mOnResultListener.onSuccess(result);
        }
    };

    @Override
    public void searchData(String infoTitle, String infoCentreId, int queryType) {
        SearchApi action = new SearchApi(mOnHttpListener, rxObject);
        // Query type 3 is sent as 2. For example, searchData("a", "7", 3) posts queryType 2. Any
        // other value is passed through unchanged.
        if (queryType==3){
            queryType=2;
        }
        action.setInfoCentreId(infoCentreId);
        action.setInfoTitle(infoTitle);
        action.setQueryType(queryType);
        HttpManager.getInstance().postAction(action);
    }

    /**
     * 服务搜索
     *
     * @param keyword         关键字
     * @param areaId          地区id
     * @param lastServiceId   分页用
     * @param serviceTypeIds  搜索用分类
     */
    public void searchService(String keyword, String areaId, String lastServiceId, String serviceTypeIds) {
        // Results come back through mServerListener, not through the keyword path used by
        // searchData.
        SearchServicetApi action = new SearchServicetApi(mServerListener, rxObject);
        action.setKeyword(keyword);
        action.setAreaId(areaId);
        action.setServiceTypeId(serviceTypeIds);
        action.setLastServiceId(lastServiceId);
        HttpManager.getInstance().postAction(action);
    }

    public void searchTophrtt(String keyWorld, String serviceTypeIds, String lastId) {
        // serviceTypeIds goes to setIsAll, not to a type-id field. lastId is also set, which
        // SearchTopInfoModel's searchTophrtt does not do.
        SearchTophrttApi action = new SearchTophrttApi(mListener, rxObject);
        action.setKeyword(keyWorld);
        action.setIsAll(serviceTypeIds);
        action.setLastId(lastId);
        HttpManager.getInstance().postAction(action);
    }

    public void addFocusTopHrtt(String topHrttId) {
        // Follow and unfollow use separate subscribers, so success reaches addFocusSuccess or
        // cancleFocusSuccess respectively.
        AddFocusTopHrttApi action = new AddFocusTopHrttApi(onAddFocusLis, rxObject);
        action.setTopHrttId(topHrttId);
        HttpManager.getInstance().postAction(action);
    }

    public void cancleFocusTopHrtt(String topHrttId) {
        CancleFocusTopHrttApi action = new CancleFocusTopHrttApi(onCancleFocusLis, rxObject);
        action.setTopHrttId(topHrttId);
        HttpManager.getInstance().postAction(action);
    }

    public void addSearchDataLog(String infoType, String searchWord, String id) {
        AddSearchDataLogApi action = new AddSearchDataLogApi(addDataLogLis, rxObject);
        action.setInfoType(infoType);
        action.setSearchWord(searchWord);
        action.setId(id);
        HttpManager.getInstance().postAction(action);
    }

    /**
     * Each subscriber reads getListener at delivery time, so setGetListener may be called after
     * a request is posted.
     */
    Subscriber<List<RecommendTopHrtt>> mListener = new Subscriber<List<RecommendTopHrtt>>() {
        @Override
        public void onError(Throwable e) {
            // A failed headline search reaches the listener as a new empty list, the same as a
            // search with no hits.
            if (getListener != null) getListener.searchTopHrttSuccess(new ArrayList<RecommendTopHrtt>());
        }

        @Override
        public void onNext(List<RecommendTopHrtt> result) {
            if (getListener != null) getListener.searchTopHrttSuccess(result);
        }
    };
    Subscriber<List<ServiceSearchBean>> mServerListener = new Subscriber<List<ServiceSearchBean>>() {
        @Override
        public void onError(Throwable e) {
            // As with headline search, a failed service search is delivered as an empty list
            // rather than as an error.
            if (getListener != null) getListener.searchServiceSuccess(new ArrayList<ServiceSearchBean>());
        }

        @Override
        public void onNext(List<ServiceSearchBean> result) {
            if (getListener != null) getListener.searchServiceSuccess(result);
        }
    };
    Subscriber<RecommendTopHrtt> onAddFocusLis = new Subscriber<RecommendTopHrtt>() {
        // A failed follow request calls nothing on the listener.
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(RecommendTopHrtt result) {
            if (getListener != null) getListener.addFocusSuccess(result);
        }
    };
    Subscriber<RecommendTopHrtt> onCancleFocusLis = new Subscriber<RecommendTopHrtt>() {
        // A failed unfollow request likewise produces no callback.
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(RecommendTopHrtt result) {
            if (getListener != null) getListener.cancleFocusSuccess(result);
        }
    };
    Subscriber<String> addDataLogLis = new Subscriber<String>() {
        // A failed log request is not reported.
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(String result) {
            if (getListener != null) getListener.addSearchDataLogSuccess(result);
        }
    };

    /**
     * It can be called before or after requests are posted, but only replies that arrive after it
     * is set reach the listener.
     */
    public void setGetListener(GetListener listener) {
        getListener = listener;
    }

    public interface GetListener {

        void searchTopHrttSuccess(List<RecommendTopHrtt> list);

        void searchServiceSuccess(List<ServiceSearchBean> list);

        void addFocusSuccess(RecommendTopHrtt result);

        void cancleFocusSuccess(RecommendTopHrtt result);

        void addSearchDataLogSuccess(String result);
    }
}
