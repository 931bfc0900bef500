/*
 * Asks ApiService for a URL for a module's service and chooses the edit or the add endpoint by the
 * isEdit flag. Both branches receive the same object2Map(this) parameters built from moduleId,
 * serviceId and serviceTypeId.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetAddUrlApi extends IxvetorApi {

    /**
     * Defaults to false, so a new instance calls getAddUrl unless setEdit(true) is called first.
     */
    private boolean isEdit;
    private String moduleId;
    private String serviceId;
    private String serviceTypeId;

    public GetAddUrlApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The flag is read each time getFlowable runs, so toggling it between calls switches the
        // endpoint without creating a new object.
        if(isEdit){
            return retrofit.create(ApiService.class).getEditUrl(object2Map(this));
        }else {
            return retrofit.create(ApiService.class).getAddUrl(object2Map(this));
        }
    }

    public String getModuleId() {
        return moduleId;
    }
    public String getServiceId() {
        return serviceId;
    }
    public String getServiceTypeId() {
        return serviceTypeId;
    }
    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }
    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }
}
