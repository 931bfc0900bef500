/*
 * Posts two kinds of area request through the HttpManager singleton. getGetCityList sends the
 * language id and coordinates with a progress indicator and routes the reply to the inherited
 * mOnHttpListener. addAreasVisit records a visited area and discards the reply through
 * mOnAddListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.AddAreasVisitApi;
import com.ixvetor.libs.httprequest.actionapi.GetCityListApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class LanguageModel extends BaseModel {

    public LanguageModel(Object rxObject, Subscriber listener, OnResultListener onResultListener) {
        super(rxObject, listener, onResultListener);
    }

    /**
     * Reply sink for addAreasVisit; both callbacks are empty, so neither success nor failure is
     * reported.
     */
    Subscriber<Object> mOnAddListener = new Subscriber<Object>() {
        @Override
        public void onNext(Object object) {
        }

        @Override
        public void onError(Throwable e) {
        }
    };

    /**
     * @param languageId      语言id
     * @param Latitude        纬度
     * @param Longitude       经度
     */
    public void getGetCityList(int languageId, String Latitude, String Longitude) {

        GetCityListApi getCityListApi = new GetCityListApi(mOnHttpListener, rxObject);
        getCityListApi.setLatitude(Latitude);
        getCityListApi.setLongitude(Longitude);
        getCityListApi.setLanguageId(languageId);
        getCityListApi.setShowProgress(true);
        HttpManager.getInstance().postAction(getCityListApi);
    }

    /**
     * 保存用户历史访问区域信息
     * @param areasId 区域id
     * @param avType 保存类型,为2时按中国区域id保存
     */
    public void addAreasVisit(String areasId, String avType) {
        AddAreasVisitApi addAreasVisitApi = new AddAreasVisitApi(mOnAddListener, rxObject);
        // avType must be non-null because equals is called on it; any other value, such as "1",
        // sends the id as a plain area id.
        if (avType.equals("2")) {
            addAreasVisitApi.setChinaAreaId(areasId);
        } else {
            addAreasVisitApi.setAreaId(areasId);
        }
        // The type itself is sent in both cases.
        addAreasVisitApi.setAvType(avType);
        HttpManager.getInstance().postAction(addAreasVisitApi);
    }

}
