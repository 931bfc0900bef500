/*
 * Records a share action by passing this instance, with its four identifiers, to object2Map and
 * posting the result through ApiService's addActionLog endpoint. Fields left unset stay null;
 * nothing in this class checks or fills them.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 分享日志接口
 */
public class AddActionLogApi extends IxvetorApi {
    /**
     * Unlike the login and blacklist requests, this constructor leaves the base class's progress
     * flag as it is.
     */
    public AddActionLogApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    /**
     * 业务id
     */
    private String businessId;
    /**
     * 业务类型
     */
    private String dataTypeId;
    /**
     * 模块id
     */
    private String moduleId;
    /**
     * 分享类型
     */
    private String shareType;

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }


    public void setDataTypeId(String dataTypeId) {
        this.dataTypeId = dataTypeId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getDataTypeId() {
        return dataTypeId;
    }


    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).addActionLog(object2Map(this));
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getShareType() {
        return shareType;
    }
}
