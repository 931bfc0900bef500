/*
 * Requests a bizorg index summary for one area and hands the decoded BizorgIndexInfoBean to the
 * OnListListener set through setOnFollowListListener. Each call to getBizorgIndexInfo builds a new
 * GetBizorgIndexInfoApi bound to the shared indexInfoListener and the rxObject from BaseModel,
 * then posts it via the HttpManager singleton.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetBizorgIndexInfoApi;
import com.ixvetor.libs.httprequest.entities.BizorgIndexInfoBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class GetBizorgIndexInfoModel extends BaseModel{

    Subscriber<BizorgIndexInfoBean> indexInfoListener = new Subscriber<BizorgIndexInfoBean>(){
        // Empty body: a failed request produces no callback from this model.
        @Override
        public void onError(Throwable throwable) {
        }

        @Override
        public void onNext(BizorgIndexInfoBean info) {
            // mListener is read when the response arrives, not when the request is posted, so a
            // listener set after getBizorgIndexInfo still receives it; while it is null the result
            // is dropped.
            if (mListener != null){
                mListener.getIndexInfoSuccess(info);
            }
        }
    };

    public interface OnListListener {
        void getIndexInfoSuccess(BizorgIndexInfoBean info);
    }
    private GetBizorgIndexInfoModel.OnListListener mListener;

    public GetBizorgIndexInfoModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }

    public void getBizorgIndexInfo(String areaId){
        GetBizorgIndexInfoApi api = new GetBizorgIndexInfoApi(indexInfoListener,rxObject);
        api.setAreaId(areaId);
        HttpManager.getInstance().postAction(api);
    }

    public void setOnFollowListListener(GetBizorgIndexInfoModel.OnListListener listener) {
        this.mListener = listener;
    }

}
