/*
 * Updates subscription choices through two channels: the four string fields go through
 * object2Map(this), while the infoTypeId and subscriptionType lists are passed as separate
 * arguments to ApiService.updateSubscriptionType. Both lists carry fastjson's serialize = false,
 * so fastjson serialization of this object leaves them out.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.List;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class UpdateSubscriptionTypeApi extends IxvetorApi {
    private String chooseChinaAreaId;
    private String chooseSubscriptionType;
    /**
     * This field is package-private, unlike the other fields, so classes in this package can read
     * or assign it without the setter.
     */
    @JSONField(serialize = false)
    List<String> infoTypeId;
    private String localInfoTypeId;
    private String localSubscriptionType;
    /**
     * Same visibility and exclusion as infoTypeId; it is passed as the third argument of the
     * service call.
     */
    @JSONField(serialize = false)
    List<String> subscriptionType;

    public UpdateSubscriptionTypeApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getChooseChinaAreaId() {
        return chooseChinaAreaId;
    }

    public String getChooseSubscriptionType() {
        return chooseSubscriptionType;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        ApiService service = retrofit.create(ApiService.class);
        // Argument order matters: the map comes first, then infoTypeId, then subscriptionType, in
        // the order the service method takes them. Either list may still be null here, because
        // nothing sets a default.
        return service.updateSubscriptionType(object2Map(this),infoTypeId,subscriptionType);
    }

    public List<String> getInfoTypeId() {
        return infoTypeId;
    }

    public String getLocalInfoTypeId() {
        return localInfoTypeId;
    }

    public String getLocalSubscriptionType() {
        return localSubscriptionType;
    }

    public List<String> getSubscriptionType() {
        return subscriptionType;
    }

    public void setChooseChinaAreaId(String chooseChinaAreaId) {
        this.chooseChinaAreaId = chooseChinaAreaId;
    }

    public void setChooseSubscriptionType(String chooseSubscriptionType) {
        this.chooseSubscriptionType = chooseSubscriptionType;
    }

    public void setInfoTypeId(List<String> infoTypeId) {
        this.infoTypeId = infoTypeId;
    }

    public void setLocalInfoTypeId(String localInfoTypeId) {
        this.localInfoTypeId = localInfoTypeId;
    }

    public void setLocalSubscriptionType(String localSubscriptionType) {
        this.localSubscriptionType = localSubscriptionType;
    }

    public void setSubscriptionType(List<String> subscriptionType) {
        this.subscriptionType = subscriptionType;
    }
}
