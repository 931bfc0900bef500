/*
 * Fetches the hot-search list and passes the reply to the listener set through setListener.
 * getSearchHot posts the request through the HttpManager singleton, mHotListener forwards each
 * successful reply, and failures produce no callback.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.HotSearchListApi;
import com.ixvetor.libs.httprequest.entities.HotSearchBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class HomeSearchModel extends BaseModel {
    public HomeSearchModel(Object rxObject, Subscriber subscriber, OnResultListener onResultListener) {
        super(rxObject, subscriber, onResultListener);
    }
    /**
     * Receiver of hot-search results; set it before calling getSearchHot.
     */
    public OnUpdateResultListener listener;

    Subscriber<HotSearchBean> mHotListener = new Subscriber<HotSearchBean>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(HotSearchBean hotSearchBean) {
                listener.getHotSearchSuccess(hotSearchBean);
        }
    };

    public void getSearchHot() {
        HotSearchListApi mHotListApi = new HotSearchListApi(mHotListener, rxObject);
        HttpManager.getInstance().postAction(mHotListApi);
    }

    public void setListener(OnUpdateResultListener listener) {
        this.listener = listener;
    }

    public interface OnUpdateResultListener {
        void getHotSearchSuccess(HotSearchBean challengesListBean);

    }
}
