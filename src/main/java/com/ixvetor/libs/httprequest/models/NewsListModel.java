/*
 * Stores a JSON parameter string for the caller and sends two requests. The first looks up a
 * travel item, and its result goes to the shared base-class mOnHttpListener. The second fetches
 * the district list for the saved country area, and its result goes to the OnUpdateResultListener
 * set through setListener. That listener must be set before getChinaLocal is answered, because the
 * subscriber calls it without a null check.
 */
package com.ixvetor.libs.httprequest.models;

import app.core.AppConfig;
import app.prefs.AppPrefs;

import com.ixvetor.libs.httprequest.actionapi.GetChinaLocalApi;
import com.ixvetor.libs.httprequest.actionapi.TravelApi;
import com.ixvetor.libs.httprequest.entities.ChinaLocal;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * 信息列表
 */
public class NewsListModel extends BaseModel {
    /**
     * Starts as an empty string. This class only stores and returns the value, and no request here
     * reads it.
     */
    private String parameterJson = "";


    public NewsListModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }



    public String getParameterJson() {
        return parameterJson;
    }

    public void setParameterJson(String parameterJson) {
        this.parameterJson = parameterJson;
    }

    public void setListener(OnUpdateResultListener listener) {
        this.listener = listener;
    }

    public OnUpdateResultListener listener;

    /**
     * 这里处理更新信息回调
     */
    public interface OnUpdateResultListener {
        void getChinaLocalSuccess(ChinaLocal info);
    }

    public void getTravelItem(String travelId) {
        TravelApi action = new TravelApi(mOnHttpListener,
                rxObject);
        action.setTravelId(travelId);
        HttpManager.getInstance().postAction(action);
    }

    /**
     *  获取综合新闻左边区县一级区域列表
     */
    public void getChinaLocal(String longitude, String latitude) {
        GetChinaLocalApi action = new GetChinaLocalApi(mChinaLocalOnHttpListener, rxObject);
        // The area id is read from stored preferences through AppConfig.application, not passed
        // in, so the request uses the country area saved at call time.
        String countryId = AppPrefs.getCountryAreaId(AppConfig.application);
        action.setAreaId(countryId);
        action.setLatitude(latitude);
        action.setLongitude(longitude);
        HttpManager.getInstance().postAction(action);
    }



    Subscriber<ChinaLocal> mChinaLocalOnHttpListener = new Subscriber<ChinaLocal>() {

        @Override
        public void onNext(ChinaLocal info) {
            // This runs on every successful response. listener is public, so it can also be
            // assigned directly without setListener.
            listener.getChinaLocalSuccess(info);
        }

        @Override
        public void onError(Throwable e) {

        }
    };

}
