/*
 * Handles two notice requests: fetching the detail of one notice by id, and removing a notice by
 * bizorgId and cnId. Each method posts its API object through the HttpManager singleton with its
 * own subscriber. Both subscribers report to the same OnListListener, through getDetailSuccess and
 * readAllSuccess respectively.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.BizNoticeDetailApi;
import com.ixvetor.libs.httprequest.actionapi.RemoveNoticeApi;
import com.ixvetor.libs.httprequest.entities.BizNoticeDetailBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class RemoveNoticeModel extends BaseModel {
    /**
     * One listener serves both requests, so an implementer must handle both callbacks. It is read
     * when each result arrives and may be null.
     */
    private OnListListener mListener;

    public RemoveNoticeModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }
    public void bizNoticeDetail(String id){
        BizNoticeDetailApi bizNoticeDetailApi = new BizNoticeDetailApi(getDetailListener, rxObject);
        bizNoticeDetailApi.setId(id);
        HttpManager.getInstance().postAction(bizNoticeDetailApi);
    }

    public void removeNotice(String bizorgId, String cnId){
        RemoveNoticeApi removeNoticeApi = new RemoveNoticeApi(removeListener, rxObject);
        removeNoticeApi.setBizorgId(bizorgId);
        removeNoticeApi.setCnId(cnId);
        HttpManager.getInstance().postAction(removeNoticeApi);
    }

    Subscriber<BizNoticeDetailBean> getDetailListener = new Subscriber<BizNoticeDetailBean>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BizNoticeDetailBean bizNoticeDetailBeans) {
            // A null listener means the detail bean is dropped.
            if (mListener != null){
                mListener.getDetailSuccess(bizNoticeDetailBeans);
            }
        }
    };

    Subscriber<String> removeListener = new Subscriber<String>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(String s) {
            // The remove reply is reported through readAllSuccess; with no listener set it is
            // discarded.
            if (mListener != null){
                mListener.readAllSuccess(s);
            }
        }
    };

    public void setOnFollowListListener(OnListListener mListener) {
        this.mListener = mListener;
    }

    public interface OnListListener {
        void getDetailSuccess(BizNoticeDetailBean mViewListBeanEntities);
        void readAllSuccess(String msg);
    }
}
