/*
 * Deletes a life-circle message. The caller sets msgId and classType, and both are sent through
 * object2Map(this) to ApiService.deleteLifeShareMsg.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 用途：
 * 删除我的生活圈消息
 */
public class DeleteLifeShareMsgApi extends IxvetorApi {

    private String msgId;
    /**
     * Sent as a plain string. This class neither checks its value nor picks an endpoint from it,
     * unlike typt in DeleteLifeServiceApi.
     */
    private String classType;

    public DeleteLifeShareMsgApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getMsgId() {
        return msgId;
    }

    public String getClassType() {
        return classType;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).deleteLifeShareMsg(object2Map(this));
    }

}
