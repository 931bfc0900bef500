/*
 * Requests the combined service listing through ApiService.queryListAllService, passing the map
 * that object2Map builds from this object. Alongside plain strings such as keyword and from, it
 * carries two list fields plus lastDataType and lastServiceId. The class adds nothing, so the
 * request holds whatever the setters left.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.List;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class QueryListAllServiceApi extends IxvetorApi {
    /**
     * Both list fields start as null. The setters store the caller's list reference, so changes
     * the caller makes to that list afterwards show up here.
     */
    private List<String> dataTypeList;
    private String from;
    private String isShowTypeList;
    private String keyword;
    private String lastDataType;
    private String lastServiceId;
    private List<String> serviceTypeIdList;

    public QueryListAllServiceApi(Subscriber mSubscriber, Object mObject) {
        super(mSubscriber, mObject);
        // setShowProgress(true) runs at construction. Unlike the information type query, setCache
        // is not called here.
        setShowProgress(true);
    }

    public List<String> getDataTypeList() {
        return this.dataTypeList;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).queryListAllService(object2Map(this));
    }

    public String getFrom() {
        return this.from;
    }

    public String getIsShowTypeList() {
        return this.isShowTypeList;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public String getLastDataType() {
        return this.lastDataType;
    }

    public String getLastServiceId() {
        return this.lastServiceId;
    }

    public List<String> getServiceTypeIdList() {
        return this.serviceTypeIdList;
    }

    public void setDataTypeList(List<String> dataTypeList) {
        this.dataTypeList = dataTypeList;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setIsShowTypeList(String isShowTypeList) {
        this.isShowTypeList = isShowTypeList;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLastDataType(String lastDataType) {
        this.lastDataType = lastDataType;
    }

    public void setLastServiceId(String lastServiceId) {
        this.lastServiceId = lastServiceId;
    }

    public void setServiceTypeIdList(List<String> serviceTypeIdList) {
        this.serviceTypeIdList = serviceTypeIdList;
    }
}
