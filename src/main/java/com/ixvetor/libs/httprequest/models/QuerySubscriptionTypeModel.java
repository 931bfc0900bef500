/*
 * Builds and posts the subscription type query for a given latitude and longitude, filling the
 * rest of the request from values saved in AppPrefs for the application context. The locally
 * chosen info type id and subscription type are preferred. When no such id is saved, the
 * automatically determined pair is used instead. The response goes to the inherited
 * mOnHttpListener.
 */
package com.ixvetor.libs.httprequest.models;

import android.text.TextUtils;

import app.prefs.AppPrefs;

import com.ixvetor.libs.httprequest.actionapi.QuerySubscriptionTypeApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.models.imodel.IQuerySubscriptionTypeModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.core.AppConfig;
import app.subscriber.Subscriber;

public class QuerySubscriptionTypeModel extends BaseModel implements IQuerySubscriptionTypeModel{
    public QuerySubscriptionTypeModel(Object rxObject, Subscriber subscriber, OnResultListener onResultListener) {
        super(rxObject, subscriber, onResultListener);
    }

    @Override
    public void querySubscriptionTypeList(String latitude,String longitude) {
        QuerySubscriptionTypeApi querySubscriptionTypeApi = new QuerySubscriptionTypeApi(mOnHttpListener,rxObject);

        // The chosen area id and chosen subscription type are read every time and sent as stored,
        // whatever the fallback below decides.
        String chooseChinaAreaId = AppPrefs.getChooseChinaAreaId(AppConfig.application);
        String chooseSubscriptionType = AppPrefs.getChooseSubscriptionType(AppConfig.application);
        String chinaLocalInfoTypeId = AppPrefs.getChinaLocalInfoTypeId(AppConfig.application);
        String chinaLocalSubscriptionType = AppPrefs.getChinaLocalSubscriptionType(AppConfig.application);
        // When the saved local id is null or empty, both values are replaced together, so a saved
        // local subscription type is ignored in that case.
        if (TextUtils.isEmpty(chinaLocalInfoTypeId)){
            chinaLocalInfoTypeId = AppPrefs.getAutoLocalInfoTypeId(AppConfig.application);
            chinaLocalSubscriptionType = AppPrefs.getAutoLocalSubscriptionType(AppConfig.application);
        }
        querySubscriptionTypeApi.setLatitude(latitude);
        querySubscriptionTypeApi.setLongitude(longitude);
        querySubscriptionTypeApi.setChinaLocalInfoTypeId(chinaLocalInfoTypeId);
        querySubscriptionTypeApi.setSubscriptionType(chinaLocalSubscriptionType);
        querySubscriptionTypeApi.setChooseChinaAreaId(chooseChinaAreaId);
        querySubscriptionTypeApi.setChooseSubscriptionType(chooseSubscriptionType);
        HttpManager.getInstance().postAction(querySubscriptionTypeApi);
    }
}
