/*
 * Sends an action type, an action value and an info id to
 * ApiService.updateTopInfoMoreActionStatus. The caller fills the three fields through the setters,
 * and getFlowable then turns the whole object into a request map with object2Map and hands it to
 * the service proxy made from the given Retrofit instance.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class UpdateTopInfoMoreActionStatusApi extends IxvetorApi {

    private  String actionType;//行为类型

    private  String  actionValue;//行为内容

    private String  tiId;//咨询榜信息id

    public UpdateTopInfoMoreActionStatusApi(Subscriber callBack, Object target) {
        super(callBack, target);
    }

    public String getActionType() {
        return actionType;
    }

    public String getActionValue() {
        return actionValue;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).updateTopInfoMoreActionStatus(object2Map(this));
    }

    public String getTiId() {
        return tiId;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setActionValue(String actionValue) {
        this.actionValue = actionValue;
    }

    public void setTiId(String tiId) {
        this.tiId = tiId;
    }
}
