/*
 * Loads a bizorg's menu list and its unread member-application message count as two independent
 * requests keyed by the same bizorgId. Each request has its own subscriber, menusListener or
 * getReadListener, and both forward successful results to the one OnListListener; onError is empty
 * in both.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetBizorgMenusApi;
import com.ixvetor.libs.httprequest.actionapi.GetUnReadMemberApplyMsgNumberApi;
import com.ixvetor.libs.httprequest.entities.BizorgMenusBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

public class GetBizorgMenusModel extends BaseModel{

    Subscriber<List<BizorgMenusBean>> menusListener = new Subscriber<List<BizorgMenusBean>>(){
        @Override
        public void onError(Throwable throwable) {
        }

        @Override
        public void onNext(List<BizorgMenusBean> info) {
            if (mListener != null){
                mListener.getSuccess(info);
            }
        }
    };

    Subscriber<String> getReadListener = new Subscriber<String>(){
        @Override
        public void onError(Throwable throwable) {
        }

        // msgNum arrives as a String and is passed on unparsed, so any numeric conversion is left
        // to the listener.
        @Override
        public void onNext(String msgNum) {
            if (mListener != null){
                mListener.getReadSuccess(msgNum);
            }
        }
    };

    /**
     * Both results go through this one interface, so replacing the listener affects both requests.
     */
    public interface OnListListener {
        void getSuccess(List<BizorgMenusBean> info);
        void getReadSuccess(String msgNum);
    }
    private GetBizorgMenusModel.OnListListener mListener;

    public GetBizorgMenusModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }

    /**
     * The two request methods share nothing beyond mListener and rxObject, so they can be called
     * in either order or together.
     */
    public void getBizorgMenus(String bizorgId){
        GetBizorgMenusApi api = new GetBizorgMenusApi(menusListener,rxObject);
        api.setBizorgId(bizorgId);
        HttpManager.getInstance().postAction(api);
    }

    public void getUnReadMemberApplyMsgNumber(String bizorgId){
        GetUnReadMemberApplyMsgNumberApi api = new GetUnReadMemberApplyMsgNumberApi(getReadListener,rxObject);
        api.setBizorgId(bizorgId);
        HttpManager.getInstance().postAction(api);
    }

    public void setOnFollowListListener(GetBizorgMenusModel.OnListListener listener) {
        this.mListener = listener;
    }

}
