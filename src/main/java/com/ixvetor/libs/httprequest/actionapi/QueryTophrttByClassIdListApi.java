/*
 * Queries headline items by headline class. The caller sets the primary key and the class id, then
 * getFlowable converts this object with object2Map, sends the map to
 * ApiService.queryTophrttByClassId and returns that call's Flowable.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 按分类查询头条接口
 */
public class QueryTophrttByClassIdListApi extends IxvetorApi {
    //主键id
    private String topHrttId;
    //头条分类的id
    private String tophrttClassId;

    /**
     * Only forwards to IxvetorApi; no progress or cache flag is set.
     */
    public QueryTophrttByClassIdListApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // A new ApiService proxy is made from the passed Retrofit on each call, and the map
        // reflects the fields as they are set at that moment.
        return retrofit.create(ApiService.class).queryTophrttByClassId(object2Map(this));
    }

    public String getTopHrttId() {
        return topHrttId;
    }

    public String getTophrttClassId() {
        return tophrttClassId;
    }

    public void setTopHrttId(String topHrttId) {
        this.topHrttId = topHrttId;
    }

    public void setTophrttClassId(String tophrttClassId) {
        this.tophrttClassId = tophrttClassId;
    }
}
