/*
 * Starts a live video by sending bizorgId, the title, and the share image with its type to
 * ApiService.startLive. getFlowable builds the request map with object2Map(this), so any field not
 * set by then is null.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class StrartLiveApi extends IxvetorApi {

    private String bizorgId;
    private String liveVideoTitle;
    /**
     * shareImage and shareImageType are two separate string fields; nothing here links them or
     * validates them.
     */
    private String shareImage;
    private String shareImageType;

    public StrartLiveApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getBizorgId() {
        return bizorgId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        ApiService service = retrofit.create(ApiService.class);
        // retrofit.create builds a new ApiService proxy on each call, and the returned Flowable
        // stands for the call, not its result.
        return service.startLive(object2Map(this));
    }

    public String getLiveVideoTitle() {
        return liveVideoTitle;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getShareImageType() {
        return shareImageType;
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }

    public void setLiveVideoTitle(String liveVideoTitle) {
        this.liveVideoTitle = liveVideoTitle;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setShareImageType(String shareImageType) {
        this.shareImageType = shareImageType;
    }
}
