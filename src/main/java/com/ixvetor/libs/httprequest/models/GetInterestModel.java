/*
 * Fetches the list of Hobby entries and reports it through the inherited OnResultListener instead
 * of a separate listener interface. getIntrest posts a GetInterestApi bound to
 * mInterestOnHttpListener. That subscriber's onNext calls mOnResultListener.onSuccess with the
 * list.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetInterestApi;
import com.ixvetor.libs.httprequest.entities.Hobby;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

public class GetInterestModel extends BaseModel {

    public GetInterestModel(Object rxObject, Subscriber mSubscriber, OnResultListener mOnResultListener) {
        super(rxObject, mSubscriber, mOnResultListener);
    }

    Subscriber<List<Hobby>> mInterestOnHttpListener = new Subscriber<List<Hobby>>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(List<Hobby> hobbyList) {
            // Uses the OnResultListener handed to the constructor, with no null check. A listener
            // must be supplied when the model is built.
            mOnResultListener.onSuccess(hobbyList);
        }
    };


    public void getIntrest() {
        GetInterestApi getInterest = new GetInterestApi(mInterestOnHttpListener, rxObject);
        HttpManager.getInstance().postAction(getInterest);
    }
}
