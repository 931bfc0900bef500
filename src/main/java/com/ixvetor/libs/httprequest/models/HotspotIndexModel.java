/*
 * Requests hotspot data and forwards the results to an OnListListener. hotspotIndex fetches a
 * whole HotspotBean, and hotspotList fetches the item list for one hotspot id; each binds its own
 * Subscriber field, and both post through the HttpManager singleton. Replies are dropped while no
 * listener is set, and failures produce no callback.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.hotspotIndexApi;
import com.ixvetor.libs.httprequest.actionapi.hotspotListApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.lib.greendao.bean.HotspotBean;

import app.subscriber.Subscriber;

import java.util.List;

public class HotspotIndexModel extends BaseModel {
    public interface OnListListener {
        void addHotspotSuccess(HotspotBean hotspotBean);

        void addHotspotLISTSuccess(List<HotspotBean.ListBean> list);
    }

    /**
     * Null until setOnListListener is called; both subscribers check it before forwarding.
     */
    private HotspotIndexModel.OnListListener mListener;

    Subscriber<List<HotspotBean.ListBean>> addHotspotListener = new Subscriber<List<HotspotBean.ListBean>>() {

        @Override
        public void onNext(List<HotspotBean.ListBean> listBean) {
            if (mListener != null) {
                mListener.addHotspotLISTSuccess(listBean);
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };
    Subscriber<HotspotBean> hotspotListener = new Subscriber<HotspotBean>() {

        @Override
        public void onNext(HotspotBean hotspotBean) {
            if (mListener != null) {
                mListener.addHotspotSuccess(hotspotBean);
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };


    public void setOnListListener(HotspotIndexModel.OnListListener listener) {
        this.mListener = listener;
    }

    public HotspotIndexModel(Object rxObject, Subscriber listener, OnResultListener onResultListener) {
        super(rxObject, listener, onResultListener);
    }

    public void hotspotIndex() {
        // Posts the request; the reply goes to addHotspotSuccess.
        hotspotIndexApi hotspotIndexApi = new hotspotIndexApi(hotspotListener, rxObject);
        HttpManager.getInstance().postAction(hotspotIndexApi);
    }

    /**
     * The id is sent as given, and the reply's list reaches addHotspotLISTSuccess.
     */
    public void hotspotList(String hotspotId) {
        hotspotListApi hotspotListApi = new hotspotListApi(addHotspotListener, rxObject);
        hotspotListApi.setHotspotId(hotspotId);
        HttpManager.getInstance().postAction(hotspotListApi);
    }


}
