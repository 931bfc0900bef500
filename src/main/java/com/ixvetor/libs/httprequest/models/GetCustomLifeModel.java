/*
 * Sends a custom life request carrying a type id, a service type id and a latitude and longitude,
 * and passes the FoodZone reply to a listener set by the caller. getCustomLife builds a
 * GetCustomLifeApi bound to the onGetCustomLifeLisenter subscriber and rxObject, then posts it
 * through the shared HttpManager instance. That subscriber forwards each onNext value to
 * mGetCustomLifeLisenter.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetCustomLifeApi;
import com.ixvetor.libs.httprequest.entities.FoodZone;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class GetCustomLifeModel extends BaseModel {

    /**
     * Null until setOnGetCustomLifeLisenter runs. It is read when the reply arrives, so setting it
     * after posting still works if it happens before the reply.
     */
    private IGetCustomLifeLisenter mGetCustomLifeLisenter;

    public GetCustomLifeModel(Object rxObject, Subscriber mSubscriber, OnResultListener mOnResultListener) {
        super(rxObject, mSubscriber, mOnResultListener);
    }

    /**
     * onError is empty, so failures reach no callback. Only successful replies reach the listener.
     */
    Subscriber<FoodZone> onGetCustomLifeLisenter = new Subscriber<FoodZone>() {

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(FoodZone foodZone) {
            if (mGetCustomLifeLisenter != null) {
                mGetCustomLifeLisenter.OnGetCustomSuccess(foodZone);
            }
        }
    };

    public void getCustomLife(String typeId, String serviceTypeId,String latitude,String longitude) {
        GetCustomLifeApi getCustomLifeApi = new GetCustomLifeApi(onGetCustomLifeLisenter, rxObject);
        getCustomLifeApi.setId(typeId);
        getCustomLifeApi.setServiceTypeId(serviceTypeId);
        getCustomLifeApi.setLatitude(latitude);
        getCustomLifeApi.setLongitude(longitude);
        HttpManager.getInstance().postAction(getCustomLifeApi);

    }

    /**
     * A later call replaces the earlier listener. Passing null makes replies be dropped by the
     * null check in onNext.
     */
    public void setOnGetCustomLifeLisenter(IGetCustomLifeLisenter getCustomLifeLisenter) {
        this.mGetCustomLifeLisenter = getCustomLifeLisenter;

    }

    public interface IGetCustomLifeLisenter {
        void OnGetCustomSuccess(FoodZone foodZone);

    }
}
