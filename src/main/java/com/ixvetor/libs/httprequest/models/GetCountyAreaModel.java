/*
 * Fetches a list of Country entries with no parameters and delivers it through the
 * OnResultListener given to the constructor, not through a listener interface of this model's own.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetCountryAreaApi;
import com.ixvetor.libs.httprequest.entities.Country;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

public class GetCountyAreaModel extends BaseModel{

    Subscriber<List<Country>> mCountryOnHttpListener=new Subscriber<List<Country>>(){

        // Empty body: a failed request reaches no listener.
        @Override
        public void onError(Throwable throwable) {



        }

        @Override
        public void onNext(List<Country> countries) {
            // There is no null check here, so mOnResultListener must be non-null whenever a
            // response arrives; the list is passed on unchanged.
            mOnResultListener.onSuccess(countries);

        }

    };

    public GetCountyAreaModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }

    public void getCountyArea(){
        GetCountryAreaApi getCountryAreaApi=new GetCountryAreaApi(mCountryOnHttpListener,rxObject);
        HttpManager.getInstance().postAction(getCountryAreaApi);
    }


}
