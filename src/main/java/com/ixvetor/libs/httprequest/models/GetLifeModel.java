/*
 * Issues four independent life requests (area service bus list, header life data, sign list and
 * share info) and reports each result to one OnGetPointListListener. Each public method builds its
 * api object with a dedicated subscriber and rxObject and posts it through HttpManager; only
 * lifeShareInfo takes a parameter, the module id. The subscribers map replies to callbacks: the
 * bus list to getAreaServiceBusListSuccess, header data to getOledLifDataSucess, SignInfo to
 * getPointListSuccess and share info to getLifeShareInfoSucess. Every onError body is empty, so
 * failures reach no callback.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetLifeDataApi;
import com.ixvetor.libs.httprequest.actionapi.GetSignListApi;
import com.ixvetor.libs.httprequest.actionapi.LifeShareInfoApi;
import com.ixvetor.libs.httprequest.actionapi.QueryAreaServiceBusListApi;
import com.ixvetor.libs.httprequest.entities.AreaServiceBusListBean;
import com.ixvetor.libs.httprequest.entities.LifeHeaderData;
import com.ixvetor.libs.httprequest.entities.LifeShareInfoBean;
import com.ixvetor.libs.httprequest.entities.SignInfo;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

public class GetLifeModel extends BaseModel {
    /**
     * Read when each reply arrives, so one listener set with setOnGetPointsListListener serves all
     * four requests. A later call replaces it.
     */
    private OnGetPointListListener mOnGetPointListListenerListener;

    public GetLifeModel(Object rxObject, Subscriber mSubscriber, OnResultListener mOnResultListener) {
        super(rxObject, mSubscriber, mOnResultListener);
    }

    public interface OnGetPointListListener {
        void getAreaServiceBusListSuccess(List<AreaServiceBusListBean> result);

        void getPointListSuccess(SignInfo result);

        void getLifeShareInfoSucess(LifeShareInfoBean info);

        void getOledLifDataSucess(LifeHeaderData info);

    }

    public void setOnGetPointsListListener(OnGetPointListListener listener) {
        this.mOnGetPointListListenerListener = listener;
    }

    private Subscriber<List<AreaServiceBusListBean>> mServiceBusListOnHttpListener = new Subscriber<List<AreaServiceBusListBean>>() {

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(List<AreaServiceBusListBean> areaServiceBusListBeen) {
            // Unlike the share-info and sign-list subscribers, this calls the listener without a
            // null check, so the listener must be set before getAreaServiceBusList's reply
            // arrives.
            mOnGetPointListListenerListener.getAreaServiceBusListSuccess(areaServiceBusListBeen);
        }
    };

    private Subscriber<LifeHeaderData> mLifeDataOnHttpListener = new Subscriber<LifeHeaderData>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(LifeHeaderData lifeHeaderData) {
            // Also unchecked, so the listener must likewise be set before getOledLifeData's reply
            // arrives.
            mOnGetPointListListenerListener.getOledLifDataSucess(lifeHeaderData);
        }
    };

    Subscriber<LifeShareInfoBean> mLifeShareInfoListener = new Subscriber<LifeShareInfoBean>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(LifeShareInfoBean lifeShareInfoBean) {
            // Null-checked, so share info that arrives with no listener set is dropped.
            if(mOnGetPointListListenerListener!=null) {
                mOnGetPointListListenerListener.getLifeShareInfoSucess(lifeShareInfoBean);
            }
        }
    };

    /**
     * This field is the SignInfo subscriber used by getSignList. The registered listener itself is
     * mOnGetPointListListenerListener.
     */
    Subscriber<SignInfo> mOnGetPointsListListener = new Subscriber<SignInfo>() {

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(SignInfo result) {
            if(mOnGetPointListListenerListener!=null) {
                mOnGetPointListListenerListener.getPointListSuccess(result);
            }
        }
    };

    public void getAreaServiceBusList() {
        QueryAreaServiceBusListApi getAreaServiceBusListApi = new QueryAreaServiceBusListApi(mServiceBusListOnHttpListener, rxObject);
        HttpManager.getInstance().postAction(getAreaServiceBusListApi);
    }

    /**
     * Pairs GetLifeDataApi with the LifeHeaderData subscriber, so this reply arrives as
     * getOledLifDataSucess.
     */
    public void getOledLifeData() {
        GetLifeDataApi getLifeDataApi = new GetLifeDataApi(mLifeDataOnHttpListener, rxObject);
        HttpManager.getInstance().postAction(getLifeDataApi);
    }

    public void getSignList() {
        GetSignListApi getSignList = new GetSignListApi(mOnGetPointsListListener, rxObject);
        HttpManager.getInstance().postAction(getSignList);
    }

    public void lifeShareInfo(String moduleId) {
        LifeShareInfoApi getLifeShareInfo = new LifeShareInfoApi(mLifeShareInfoListener, rxObject);
        getLifeShareInfo.setModuleId(moduleId);
        HttpManager.getInstance().postAction(getLifeShareInfo);
    }
}
