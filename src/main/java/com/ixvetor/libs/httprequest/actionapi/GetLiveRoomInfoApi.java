/*
 * Request for one live room's information, keyed by liveVideoId; getFlowable hands this instance
 * to object2Map and the result to ApiService.getLiveRoomInfo.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetLiveRoomInfoApi extends IxvetorApi {

    /**
     * Null until setLiveVideoId is called, because the constructor does not take it.
     */
    private String liveVideoId;

    public GetLiveRoomInfoApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    public String getLiveVideoId() {
        return liveVideoId;
    }

    public void setLiveVideoId(String liveVideoId) {
        this.liveVideoId = liveVideoId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getLiveRoomInfo(object2Map(this));
    }
}
