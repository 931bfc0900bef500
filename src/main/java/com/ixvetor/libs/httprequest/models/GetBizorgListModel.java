/*
 * Runs bizorg list queries with different filter sets and returns each decoded
 * List<BizorgListBean> to the OnListListener. Every method creates a new request object, calls
 * only the setters its variant needs, and posts it through the HttpManager singleton with the
 * shared rxObject.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetBizorgListApi;
import com.ixvetor.libs.httprequest.actionapi.GetMineBizorgListApi;
import com.ixvetor.libs.httprequest.entities.BizorgListBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

/**
 * Every list query, including the one built from GetMineBizorgListApi, reports through the single
 * listListener. getSuccess gets whichever response arrives, with no hint of which call it answers.
 */
public class GetBizorgListModel extends BaseModel{

    Subscriber<List<BizorgListBean>> listListener = new Subscriber<List<BizorgListBean>>(){
        @Override
        public void onError(Throwable throwable) {
        }

        // mListener is looked up at delivery time, so replacing it with setOnFollowListListener
        // redirects the responses of requests already posted.
        @Override
        public void onNext(List<BizorgListBean> info) {
            if (mListener != null){
                mListener.getSuccess(info);
            }
        }
    };

    public interface OnListListener {
        void getSuccess(List<BizorgListBean> info);
    }
    private GetBizorgListModel.OnListListener mListener;

    public GetBizorgListModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }

    /**
     * Fixes pageType to "1" and filters by bizorgId; no other setter is called on this request.
     */
    public void getMyBizorgList(String bizorgId){
        GetBizorgListApi api = new GetBizorgListApi(listListener,rxObject);
        api.setPageType("1");
        api.setBizorgId(bizorgId);
        HttpManager.getInstance().postAction(api);
    }

    /**
     * Three-filter variant: page type, join status and meeting flag, each forwarded unchanged as a
     * String.
     */
    public void getBizorgList(String pageType, String joinStatus, String isMeeting){
        GetBizorgListApi api = new GetBizorgListApi(listListener,rxObject);
        api.setPageType(pageType);
        api.setJoinStatus(joinStatus);
        api.setIsMeeting(isMeeting);
        HttpManager.getInstance().postAction(api);
    }

    /**
     * Uses GetMineBizorgListApi instead of GetBizorgListApi, yet its response still goes to
     * listListener and getSuccess.
     */
    public void getMineBizorgList(String memberId, String bizorgType){
        GetMineBizorgListApi api = new GetMineBizorgListApi(listListener,rxObject);
        api.setBizorgId(bizorgType);
        api.setMemberId(memberId);
        HttpManager.getInstance().postAction(api);
    }

    /**
     * Sets only parentId, making this the one variant that sends no page type.
     */
    public void getBizorgList(String parentId){
        GetBizorgListApi api = new GetBizorgListApi(listListener,rxObject);
        api.setParentId(parentId);
        HttpManager.getInstance().postAction(api);
    }

    /**
     * Four-argument variant that also filters by name; isMy is sent through setIsMyAll.
     */
    public void getBizorgList(String pageType, String bizorgId, String isMy, String bizorgName){
        GetBizorgListApi api = new GetBizorgListApi(listListener,rxObject);
        api.setPageType(pageType);
        api.setBizorgId(bizorgId);
        api.setIsMyAll(isMy);
        api.setBizorgName(bizorgName);
        HttpManager.getInstance().postAction(api);
    }

    public void setOnFollowListListener(GetBizorgListModel.OnListListener listener) {
        this.mListener = listener;
    }

}
