/*
 * Updates a business organisation's id, logo, name and introduction through ApiService.updateBiz.
 * getFlowable reads no field itself and leaves that to object2Map(this).
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class UpdateBizApi extends IxvetorApi {
    private String bizorgId;
    /**
     * bizorgLogo is held as a string, not a file, and this request builds no multipart part,
     * unlike the two upload classes here.
     */
    private String bizorgLogo;
    private String bizorgName;
    private String introduce;

    public UpdateBizApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getBizorgId() {
        return bizorgId;
    }

    public String getBizorgLogo() {
        return bizorgLogo;
    }

    public String getBizorgName() {
        return bizorgName;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        ApiService service = retrofit.create(ApiService.class);
        // A new ApiService proxy is created on every call.
        return service.updateBiz(object2Map(this));
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }

    public void setBizorgLogo(String bizorgLogo) {
        this.bizorgLogo = bizorgLogo;
    }

    public void setBizorgName(String bizorgName) {
        this.bizorgName = bizorgName;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
