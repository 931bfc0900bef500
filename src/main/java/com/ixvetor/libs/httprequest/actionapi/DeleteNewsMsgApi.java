/*
 * Deletes a member info message identified by tagId and classType. Both values are sent through
 * object2Map(this) to ApiService.deleteMemberInfoMsg.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class DeleteNewsMsgApi extends IxvetorApi {

    private String tagId;
    /**
     * Passed on as given, and nothing here checks it or branches on it.
     */
    private String classType;

    public DeleteNewsMsgApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).deleteMemberInfoMsg(object2Map(this));
    }

}
