package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.List;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Which of the phone numbers of the address book belong to members, and which of those are
 * not yet friends.
 */
public class QueryAddressListApi extends IxvetorApi {
    private List<String> mobilePhoneList;

    public QueryAddressListApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public List<String> getMobilePhoneList() {
        return mobilePhoneList;
    }

    public void setMobilePhoneList(List<String> mobilePhoneList) {
        this.mobilePhoneList = mobilePhoneList;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).queryAddressList(object2Map(this));
    }
}
