package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetBizorgDetailApi;
import com.ixvetor.libs.httprequest.entities.BizorgDetailBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * Fetches one bizorg's detail and passes it to OnListListener. A failure goes to the subscriber
 * given to the constructor; the OnResultListener is not used by this request.
 */
public class GetBizorgDetailModel extends BaseModel{

    /**
     * One subscriber per model instance, shared by every call. Failures end in onError and are
     * passed to mOnHttpListener, never to mListener.
     */
    Subscriber<BizorgDetailBean> detailListener = new Subscriber<BizorgDetailBean>(){
        @Override
        public void onError(Throwable throwable) {
            if (mOnHttpListener != null){
                mOnHttpListener.onError(throwable);
            }
        }

        @Override
        public void onNext(BizorgDetailBean info) {
            // The listener is read when the response arrives, so one set after the request is sent
            // still receives it.
            if (mListener != null){
                mListener.getSuccess(info);
            }
        }
    };

    public interface OnListListener {
        void getSuccess(BizorgDetailBean info);
    }
    private GetBizorgDetailModel.OnListListener mListener;

    public GetBizorgDetailModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }

    public void getBizorgDetali(String bizorgId){
        GetBizorgDetailApi api = new GetBizorgDetailApi(detailListener,rxObject);
        api.setBizorgId(bizorgId);
        HttpManager.getInstance().postAction(api);
    }

    public void setOnFollowListListener(GetBizorgDetailModel.OnListListener listener) {
        this.mListener = listener;
    }

}
