/*
 * Fetches organisation member data in two ways: getBizMemberBackFill loads back-fill data with no
 * parameters, and getBizmember looks up one member by the given value. Each has its own
 * subscriber, which forwards to the matching OnListListener method when a listener is set. Errors
 * from both are dropped.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetBizMemberBackFillApi;
import com.ixvetor.libs.httprequest.actionapi.GetBizmemberApi;
import com.ixvetor.libs.httprequest.entities.BackBizoryMemberBean;
import com.ixvetor.libs.httprequest.entities.BizoryMemberBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * 商家-Manager
 */
public class GetBizmemberModel extends BaseModel {

    /**
     * Null until setOnFollowListListener is called; both subscribers check it before calling.
     */
    private OnListListener mListener;

    public GetBizmemberModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }

    /**
     * Forwards to the interface method also named getInfoListener, which despite its name is the
     * back-fill result callback.
     */
    Subscriber<BackBizoryMemberBean> getInfoListener = new Subscriber<BackBizoryMemberBean>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BackBizoryMemberBean  s) {
            if (mListener != null) {
                mListener.getInfoListener(s);
            }
        }
    };

    Subscriber<BizoryMemberBean> bizmemberListener = new Subscriber<BizoryMemberBean>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(BizoryMemberBean success) {
            if (mListener != null) {
                mListener.getMemberSuccess(success);
            }
        }
    };


    public void getBizMemberBackFill() {
        GetBizMemberBackFillApi rxHttpApi = new GetBizMemberBackFillApi(getInfoListener, rxObject);
        HttpManager.getInstance().postAction(rxHttpApi);
    }

    /**
     * The argument named contactsMobilePhone is sent through setMemberId, so the request carries
     * it as the member id.
     */
    public void getBizmember(String contactsMobilePhone) {
        GetBizmemberApi rxHttpApi = new GetBizmemberApi(bizmemberListener, rxObject);
        rxHttpApi.setMemberId(contactsMobilePhone);
        HttpManager.getInstance().postAction(rxHttpApi);
    }

    /**
     * Sets the OnListListener used by both requests.
     */
    public void setOnFollowListListener(OnListListener listListener) {
        this.mListener = listListener;
    }

    public interface OnListListener {
        void getInfoListener(BackBizoryMemberBean backBizoryMemberBean);

        void getMemberSuccess(BizoryMemberBean addBizoryMemberBean);

    }

}
