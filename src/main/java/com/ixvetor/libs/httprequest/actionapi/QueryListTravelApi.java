/*
 * Requests the travel list through ApiService.queryListTravel. The map is built by hand under
 * travel.-prefixed keys rather than by object2Map. The three fields carry fastjson's
 * JSONField(serialize = false), which keeps them out of fastjson serialization of this object, so
 * getFlowable reads them directly instead.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class QueryListTravelApi extends IxvetorApi {
    @JSONField(serialize = false)
    private String merchantId;
    @JSONField(serialize = false)
    private String travelId;
    @JSONField(serialize = false)
    private String travelTypeId;

    public QueryListTravelApi(Subscriber mSubscriber, Object mObject) {
        super(mSubscriber, mObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // All three keys are put even when their fields are null. The map then goes through
        // filterMap before it reaches the call.
        Map map = new HashMap();
        map.put("travel.travelId", this.travelId);
        map.put("travel.travelTypeId", this.travelTypeId);
        map.put("travel.merchantId", this.merchantId);
        return retrofit.create(ApiService.class).queryListTravel(filterMap(map));
    }

    public String getMerchantId() {
        return this.merchantId;
    }

    public String getTravelId() {
        return this.travelId;
    }

    public String getTravelTypeId() {
        return this.travelTypeId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setTravelId(String travelId) {
        this.travelId = travelId;
    }

    public void setTravelTypeId(String travelTypeId) {
        this.travelTypeId = travelTypeId;
    }
}
