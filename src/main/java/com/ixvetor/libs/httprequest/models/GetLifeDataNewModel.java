/*
 * Fetches new life data and passes the LifeDataNewBean reply to an OnGetPointListListener.
 * getLifeDataNew posts a GetLifeDataNewApi bound to mServiceBusListOnHttpListener. That subscriber
 * passes the bean to getAreaServiceBusListSuccess on the listener registered through
 * setOnGetPointsListListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetLifeDataNewApi;
import com.ixvetor.libs.httprequest.entities.LifeDataNewBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class GetLifeDataNewModel extends BaseModel {
    private OnGetPointListListener mOnGetPointListListener;

    public GetLifeDataNewModel(Object rxObject, Subscriber mSubscriber, OnResultListener mOnResultListener) {
        super(rxObject, mSubscriber, mOnResultListener);
    }


    public interface OnGetPointListListener {
        /**
         * This callback has the same name as one in GetLifeModel, but here it receives a single
         * LifeDataNewBean, not a list.
         */
        void getAreaServiceBusListSuccess(LifeDataNewBean result);

    }

    public void setOnGetPointsListListener(OnGetPointListListener listener) {
        this.mOnGetPointListListener = listener;
    }

    private Subscriber<LifeDataNewBean> mServiceBusListOnHttpListener = new Subscriber<LifeDataNewBean>() {

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(LifeDataNewBean areaServiceBusListBeen) {
            // There is no null check here, so setOnGetPointsListListener must be called before the
            // reply arrives. Failures stop in the empty onError.
            mOnGetPointListListener.getAreaServiceBusListSuccess(areaServiceBusListBeen);
        }
    };


    public void getLifeDataNew() {
        GetLifeDataNewApi api = new GetLifeDataNewApi(mServiceBusListOnHttpListener, rxObject);
        HttpManager.getInstance().postAction(api);
    }

}
