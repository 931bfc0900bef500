/*
 * Sends deviceType and pushId to ApiService.updatePushId through object2Map(this). The constructor
 * leaves every base-class flag as it is.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class UpdatePushIdApi extends IxvetorApi {

    /**
     * Both values are strings with no default or check, so an unset one is still null when
     * getFlowable builds the map.
     */
    private String deviceType;
    private String pushId;

    public UpdatePushIdApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getDeviceType() {
        return deviceType;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        ApiService service = retrofit.create(ApiService.class);
        return service.updatePushId(object2Map(this));
    }

    public String getPushId() {
        return pushId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }
}
