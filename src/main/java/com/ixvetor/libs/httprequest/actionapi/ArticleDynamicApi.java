/*
 * Builds the information-list query from a member id and the id of the last record already held.
 * Both are sent to ApiService.queryInfoList in the map made from this object, and neither is
 * checked before sending.
 */
package com.ixvetor.libs.httprequest.actionapi;

import app.subscriber.Subscriber;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 信息列表
 */
public class ArticleDynamicApi extends IxvetorApi {
    // 最后一条记录对应的id
    private String lastId;
    /**
     * Like lastId, this is a plain String with no checks, and it stays null until set.
     */
    private String memberId;


    public ArticleDynamicApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
    }

    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {

        return retrofit.create(ApiService.class).queryInfoList(object2Map(this));
    }
}
