/*
 * Request for the profiles of several members, given as a list of ids.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.List;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Profiles of the listed members.
 */
public class GetMemberInfoListApi extends IxvetorApi {
    /** The request's only form field. */
    private List<String> list;

    public GetMemberInfoListApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // Unlike the other requests, the list is passed straight to the service method and
        // object2Map is not used. Only the list set through setList is sent.
        return retrofit.create(ApiService.class).getMemberInfoList(list);
    }
}
