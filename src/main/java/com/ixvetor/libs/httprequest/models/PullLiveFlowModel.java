/*
 * Queries a live video's status and its room info by id through the HttpManager singleton. Each
 * reply goes to the one OnCallbackListListener set via setCallbackListListener. The status reply
 * arrives as a raw string and the room info as a LiveFlowInfoBean, each through its own
 * subscriber. Neither subscriber forwards errors.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetLiveRoomInfoApi;
import com.ixvetor.libs.httprequest.actionapi.GetLiveStatusApi;
import com.ixvetor.libs.httprequest.entities.LiveFlowInfoBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class PullLiveFlowModel extends BaseModel {
    /**
     * Read by both subscribers when they fire; while it is null, replies are discarded.
     */
    private OnCallbackListListener mListener;

    public interface OnCallbackListListener {
        void GetStatusSuccess(String json);

        void GetInfoSuccess(LiveFlowInfoBean liveFlowInfoBean);
    }

    public PullLiveFlowModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener onResultListener) {
        super(rxObject, mOnHttpListener, onResultListener);
    }


    public void setCallbackListListener(OnCallbackListListener listListener) {
        this.mListener = listListener;
    }


    public void GetLiveStatus(String liveVideoId) {
        GetLiveStatusApi api = new GetLiveStatusApi(getStatusCallbackListener, rxObject);
        api.setLiveVideoId(liveVideoId);
        HttpManager.getInstance().postAction(api);
    }

    /**
     * Shares no state with GetLiveStatus beyond mListener, so the two can be called in either
     * order for the same liveVideoId.
     */
    public void GetLiveRoomInfo(String liveVideoId) {
        GetLiveRoomInfoApi api = new GetLiveRoomInfoApi(getInfoCallbackListener, rxObject);
        api.setLiveVideoId(liveVideoId);
        HttpManager.getInstance().postAction(api);
    }


    /**
     * Hands the status string to GetStatusSuccess unparsed; onError takes no action.
     */
    Subscriber<String> getStatusCallbackListener = new Subscriber<String>() {

        @Override
        public void onNext(String result) {
            if (mListener != null) {
                mListener.GetStatusSuccess(result);
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * Typed as LiveFlowInfoBean, so the room info reaches GetInfoSuccess as a bean rather than as
     * the raw string the status reply uses.
     */
    Subscriber<LiveFlowInfoBean> getInfoCallbackListener = new Subscriber<LiveFlowInfoBean>() {

        @Override
        public void onNext(LiveFlowInfoBean result) {
            if (mListener != null) {
                mListener.GetInfoSuccess(result);
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };

}
