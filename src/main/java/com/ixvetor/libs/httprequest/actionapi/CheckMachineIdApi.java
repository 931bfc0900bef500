/*
 * Checks whether a device id is valid: the caller sets machineId, then getFlowable passes this
 * object through object2Map to ApiService.checkMachineId.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

//检查设备id 是否有效
public class CheckMachineIdApi extends IxvetorApi {

    /**
     * Holds the device id exactly as given, because this class does no trimming or format check.
     */
    private String  machineId ;

    public CheckMachineIdApi(Subscriber subscriber, Object view) {
        super(subscriber, view);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).checkMachineId(object2Map(this));
    }

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }
}
