/*
 * Serves two requests: life service details by module and service id, and a Travel record by
 * travel id. getLifeService uses the inherited mOnHttpListener, so its reply is handled by
 * BaseModel. getTravel uses the local mListener subscriber, which forwards the Travel to the
 * GetTravelListener set through setListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetLifeServiceApi;
import com.ixvetor.libs.httprequest.actionapi.GetTravelApi;
import com.ixvetor.libs.httprequest.entities.Travel;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class GetLifeServiceModel extends BaseModel {

    public GetLifeServiceModel(Object rxObject, Subscriber mSubscriber, OnResultListener mOnResultListener) {
        super(rxObject, mSubscriber, mOnResultListener);
    }
    /**
     * Needed only for getTravel replies. getLifeService never reads it.
     */
    private GetTravelListener getTravelListener;

    /**
     * Named mListener, but it is the Travel subscriber. The callback interface is held in
     * getTravelListener.
     */
    Subscriber<Travel> mListener = new Subscriber<Travel>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(Travel travel) {
            // There is no null check, so setListener must be called before a getTravel reply
            // arrives. Failures go to the empty onError instead.
            getTravelListener.getTravelSuccess(travel);
        }
    };

    public void getLifeService(String moduleId, String serviceId) {
        GetLifeServiceApi getLifeServiceApi = new GetLifeServiceApi(mOnHttpListener, rxObject);
        getLifeServiceApi.setModuleId(moduleId);
        getLifeServiceApi.setServiceId(serviceId);
        HttpManager.getInstance().postAction(getLifeServiceApi);
    }

    public void getTravel(String travelId) {
        GetTravelApi getTravelApi = new GetTravelApi(mListener, rxObject);
        getTravelApi.setTravelId(travelId);
        HttpManager.getInstance().postAction(getTravelApi);
    }

    /**
     * The parameter named mListener here is the GetTravelListener, unrelated to the subscriber
     * field of the same name.
     */
    public void setListener(GetTravelListener mListener) {
        this.getTravelListener = mListener;
    }

    public interface GetTravelListener {

        void getTravelSuccess(Travel travel);
    }
}
