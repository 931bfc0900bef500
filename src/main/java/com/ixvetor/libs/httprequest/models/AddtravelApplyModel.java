/*
 * Sends one application for a travel offer through HttpManager; the reply goes to the inherited
 * mOnHttpListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.AddTravelApplyApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * Applies for a travel offer with the applicant's name, phone and remark.
 */
public class AddtravelApplyModel extends BaseModel {
    public AddtravelApplyModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    /**
     * The four values are passed to the request as given, with no check for null or empty here,
     * and each call posts a new request.
     */
    public void addTravelApply(String travelId, String name, String mobilePhone, String remark) {
        AddTravelApplyApi api = new AddTravelApplyApi(mOnHttpListener, rxObject);
        api.setTravelId(travelId);
        api.setName(name);
        api.setMobilePhone(mobilePhone);
        api.setRemark(remark);
        HttpManager.getInstance().postAction(api);
    }
}
