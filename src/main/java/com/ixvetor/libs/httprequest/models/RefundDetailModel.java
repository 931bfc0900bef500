/*
 * Fetches the refund detail for one service id and delivers the RefundDetailBean to an optional
 * GetListener. refundDetail posts a RefundDetailApi through the HttpManager singleton, bound to
 * mRefundDetailListener, a subscriber defined here. Results therefore bypass the inherited HTTP
 * listener and reach only the listener registered with setqueryListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.RefundDetailApi;
import com.ixvetor.libs.httprequest.entities.RefundDetailBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class RefundDetailModel extends BaseModel {

    private GetListener getListener;

    public RefundDetailModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    public void refundDetail(String serviceId){
        RefundDetailApi refundDetailApi = new RefundDetailApi(mRefundDetailListener,rxObject);
        refundDetailApi.setServiceId(serviceId);
        HttpManager.getInstance().postAction(refundDetailApi);
    }
    Subscriber<RefundDetailBean> mRefundDetailListener = new Subscriber<RefundDetailBean>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(RefundDetailBean refundDetailBeans) {
            // A bean that arrives while no listener is set is discarded. The listener can be
            // replaced between requests because it is read at delivery time.
            if (getListener != null){
                getListener.refundDetailSuccess(refundDetailBeans);
            }
        }
    };

    public void setqueryListener(GetListener getListener) {
        this.getListener = getListener;
    }

    public interface GetListener{
        void refundDetailSuccess(RefundDetailBean refundDetailBeans);
    }
}
