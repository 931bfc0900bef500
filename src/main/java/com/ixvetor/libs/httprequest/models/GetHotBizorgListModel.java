/*
 * Fetches the hot bizorg list and passes it to an OnListListener. getHotBizorgHotList posts a
 * GetBizorgHotListApi bound to hotListListener. That subscriber's onNext hands the list of
 * HotBizorgListBean to mListener, if one was set with setOnFollowListListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetBizorgHotListApi;
import com.ixvetor.libs.httprequest.entities.HotBizorgListBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

public class GetHotBizorgListModel extends BaseModel {

    public GetHotBizorgListModel(Object rxObject, Subscriber mSubscriber, OnResultListener mOnResultListener) {
        super(rxObject, mSubscriber, mOnResultListener);
    }
    /**
     * Read only when a reply arrives. A listener registered any time before then receives the
     * list.
     */
    private OnListListener mListener;

    /**
     * onError is empty, so the listener hears only successes.
     */
    Subscriber<List<HotBizorgListBean>> hotListListener = new Subscriber<List<HotBizorgListBean>>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(List<HotBizorgListBean> languageMapBean) {
            if(mListener!=null) {
                mListener.getSuccess(languageMapBean);
            }
        }
    };

    /**
     * Takes no parameters. Each call builds and posts a fresh GetBizorgHotListApi bound to the
     * same subscriber.
     */
    public void getHotBizorgHotList() {
        GetBizorgHotListApi api = new GetBizorgHotListApi(hotListListener, rxObject);
        HttpManager.getInstance().postAction(api);
    }

    public interface OnListListener {
        void getSuccess(List<HotBizorgListBean> result);
    }

    public void setOnFollowListListener(OnListListener listener) {
        this.mListener = listener;
    }
}
