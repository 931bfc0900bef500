/*
 * Sends lastId, liveId and desc to ApiService.uploadPhotoList as a map produced by object2Map. The
 * caller sets the three String fields, then calls getFlowable with a Retrofit instance to get the
 * service's Flowable.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class UploadPhotoListApi extends IxvetorApi {

    private String lastId;//最后一个ID

    private String liveId;

    private String  desc;

    public UploadPhotoListApi(Subscriber callBack, Object target) {
        super(callBack, target);
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The fields are read when this runs, so set all three first. Any unset field is null in
        // the request.
        return retrofit.create(ApiService.class).uploadPhotoList(object2Map(this));
    }

    public String getLastId() {
        return lastId;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
}
