/*
 * Loads live video lists and a red-item news list under several filters, using four subscribers
 * that each forward to a different GetListener method. Every request except getBizorgRedList uses
 * GetLiveInfoApi and differs only in the fields set and the subscriber chosen, and the subscriber
 * decides which callback gets the result. None of the four subscribers checks getListener for
 * null, so setListener must be called before any response arrives.
 */
package com.ixvetor.libs.httprequest.models;

import app.prefs.AppPrefs;
import app.core.AppConfig;

import com.ixvetor.libs.httprequest.actionapi.BizorgRedApi;
import com.ixvetor.libs.httprequest.actionapi.GetLiveInfoApi;
import com.ixvetor.libs.httprequest.entities.LiveListBean;
import com.ixvetor.libs.httprequest.entities.NewsListEntity;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

public class GetliveListModel extends BaseModel {
    public GetliveListModel(Object rxTag, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxTag, mOnHttpListener, mOnResultListener);
    }

    GetListener getListener;
    /**
     * Shared by getMemberInfo, getMoreLiveList and the non-recommend branch of getBizorgLiveInfo,
     * so getLiveSuccess alone cannot tell which request produced a list.
     */
    Subscriber<List<LiveListBean>> mGetLiveListener = new Subscriber<List<LiveListBean>>() {
        @Override
        public void onNext(List<LiveListBean> liveListBeans) {
            getListener.getLiveSuccess(liveListBeans);
        }

        @Override
        public void onError(Throwable e) {

        }
    };
    Subscriber<NewsListEntity> mGetRedListener = new Subscriber<NewsListEntity>() {
        @Override
        public void onNext(NewsListEntity liveListBeans) {
            getListener.getRedSuccess(liveListBeans);
        }

        @Override
        public void onError(Throwable e) {

        }
    };
    /**
     * Used by getLivingLive and by getBizorgLiveInfo when recommand is "1", so both report through
     * getLivingLiveSuccess.
     */
    Subscriber<List<LiveListBean>> mGetLivingLiveListener = new Subscriber<List<LiveListBean>>() {
        @Override
        public void onNext(List<LiveListBean> liveListBeans) {
            getListener.getLivingLiveSuccess(liveListBeans);
        }

        @Override
        public void onError(Throwable e) {

        }
    };
    Subscriber<List<LiveListBean>> mGetRecommentLiveListener = new Subscriber<List<LiveListBean>>() {
        @Override
        public void onNext(List<LiveListBean> liveListBeans) {
            getListener.getRecommentLiveSuccess(liveListBeans);
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    public void getMemberInfo(String lastId, String memberId) {
        GetLiveInfoApi api = new GetLiveInfoApi(mGetLiveListener, rxObject);
        api.setLastId(lastId);
        api.setMemberId(memberId);
        HttpManager.getInstance().postAction(api);
    }

    public void getLivingLive(String memeberId) {
        GetLiveInfoApi api = new GetLiveInfoApi(mGetLivingLiveListener, rxObject);
        api.setIsLive("1");
        api.setMemberId(memeberId);
        HttpManager.getInstance().postAction(api);
    }

    /**
     * Sets only the recommend flag to "1", with no member or last id, and reports through
     * getRecommentLiveSuccess.
     */
    public void getRecommentLiveList() {
        GetLiveInfoApi api = new GetLiveInfoApi(mGetRecommentLiveListener, rxObject);
        api.setRecommend("1");
        HttpManager.getInstance().postAction(api);
    }

    public void getMoreLiveList(String liveVideoId, String lastId) {
        GetLiveInfoApi api = new GetLiveInfoApi(mGetLiveListener, rxObject);
        api.setLiveVideoId(liveVideoId);
        api.setLastId(lastId);
        HttpManager.getInstance().postAction(api);
    }

    /**
     * The subscriber is picked from recommand, and the same value is sent as the isLive field.
     * With recommand "1", the result goes to getLivingLiveSuccess and isLive is "1". With "0" or
     * null, equals returns false, so the list goes to getLiveSuccess and isLive carries that same
     * value.
     */
    public void getBizorgLiveInfo(String lastId, String bizOrgId, String recommand, String liveBizOrg,String allBizOrg) {
        GetLiveInfoApi api = null;
        if ("1".equals(recommand)) {
            api = new GetLiveInfoApi(mGetLivingLiveListener, rxObject);
        } else {
            api = new GetLiveInfoApi(mGetLiveListener, rxObject);
        }
        api.setAllBizLive(allBizOrg);
        api.setLiveBizorg(liveBizOrg);
        api.setLastId(lastId);
        api.setBizOrgId(bizOrgId);
        api.setIsLive(recommand);
        HttpManager.getInstance().postAction(api);
    }

    public void getBizorgRedList(String memberId, String lastId, String isWIFI) {
        BizorgRedApi api = new BizorgRedApi(mGetRedListener, rxObject);
        api.setBizorgId(lastId);
        api.setParameterJson(memberId);
        api.setIsWIFI(isWIFI);
        // The area id is read from AppPrefs at call time through the application held by
        // AppConfig, so a change to the stored area applies from the next call on.
        api.setAreaId(AppPrefs.getCountryAreaId(AppConfig.application));

        HttpManager.getInstance().postAction(api);
    }

    public void setListener(GetListener getListener) {
        this.getListener = getListener;
    }

    public interface GetListener {
        public void getLiveSuccess(List<LiveListBean> content);

        public void getLivingLiveSuccess(List<LiveListBean> content);

        public void getRedSuccess(NewsListEntity newsListEntity);

        public void getRecommentLiveSuccess(List<LiveListBean> content);

    }
}
