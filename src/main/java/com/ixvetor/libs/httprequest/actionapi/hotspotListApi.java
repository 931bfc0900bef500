/*
 * Requests ApiService.hotspotList for one hotspotId. The caller sets the id, then getFlowable
 * sends it in the map produced by object2Map.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class hotspotListApi extends IxvetorApi {
    private String hotspotId;

    public hotspotListApi(Subscriber callBack, Object target) {
        super(callBack, target);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The id is read at call time. If setHotspotId was never called, it is null in the
        // request.
        return retrofit.create(ApiService.class).hotspotList(object2Map(this));
    }

    public String getHotspotId() {
        return hotspotId;
    }

    public void setHotspotId(String hotspotId) {
        this.hotspotId = hotspotId;
    }
}
