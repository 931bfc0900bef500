/*
 * Asks the server to correct one focus item by id, sending the map from object2Map to
 * ApiService.resetTopHrtt.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 焦点校正接口
 */
public class ResetTopHrttDataApi extends IxvetorApi {
    //焦点id
    private String topHrttId;

    public ResetTopHrttDataApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
        // Turns the progress flag on here, unlike QueryTopHrttVideoListApi, which carries the same
        // kind of id through a plain forwarding constructor.
        setShowProgress(true);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).resetTopHrtt(object2Map(this));
    }

    public String getTopHrttId() {
        return topHrttId;
    }

    public void setTopHrttId(String topHrttId) {
        this.topHrttId = topHrttId;
    }
}
