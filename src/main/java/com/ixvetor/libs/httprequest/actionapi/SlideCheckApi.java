/*
 * Carries three slide-check values, pointJson, token and type, to ApiService.slideCheck.
 * getFlowable passes the whole object through object2Map(this), so a field not set before then is
 * still null.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class SlideCheckApi extends IxvetorApi {
    private String pointJson;
    private String token;
    private String type;

    public SlideCheckApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
        // Turns off the base class's outside-touch setting, which is the only flag this request
        // changes in its constructor.
        setOutSideTouch(false);
    }

    public String getPointJson() {
        return pointJson;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        ApiService service = retrofit.create(ApiService.class);
        return service.slideCheck(object2Map(this));
    }

    public void setPointJson(String pointJson) {
        this.pointJson = pointJson;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }
}
