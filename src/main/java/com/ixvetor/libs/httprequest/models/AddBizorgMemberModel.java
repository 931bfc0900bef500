/*
 * Sends a member's profile to the server either as a new member or as a change to an existing one,
 * and fetches a privacy agreement. Both profile requests share addListener, so the caller gets the
 * server's string through getSuccess in either case. The agreement result goes through
 * addAgreemenListener to getAgreemenSuccess instead. Both subscribers read mListener only when a
 * result arrives, so setOnFollowListListener has to run before the response comes back, not before
 * the request is sent.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.AaddBizorgMembertApi;
import com.ixvetor.libs.httprequest.actionapi.GetBizorgPrivacyAgreemenApi;
import com.ixvetor.libs.httprequest.actionapi.ModifyBizorgMembertApi;
import com.ixvetor.libs.httprequest.entities.BizorgMemberBean;
import com.ixvetor.libs.httprequest.entities.PrivacyAgreemen;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class    AddBizorgMemberModel extends BaseModel {
    /**
     * This stays null until setOnFollowListListener runs, and both subscribers skip their callback
     * while it is null.
     */
    private OnListListener mListener;

    public AddBizorgMemberModel(Object rxObject, Subscriber onHttpListener, OnResultListener
            onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    public interface OnListListener {

        void getSuccess(String msg);

        void getAgreemenSuccess(PrivacyAgreemen privacyAgreemen);

    }


    Subscriber<String> addListener = new Subscriber<String>() {
        @Override
        public void onNext(String o) {
            if (mListener != null) {
                mListener.getSuccess(o);
            }

        }

        // Failures go to the HTTP listener passed at construction; the listener only hears about successful responses.
        @Override
        public void onError(Throwable e) {
            if (mOnHttpListener != null) {
                mOnHttpListener.onError(e);
            }
        }
    };

    /**
     * Only the agreement request uses this subscriber. Its onError is empty, so a failed agreement
     * fetch reaches neither mListener nor the inherited mOnHttpListener.
     */
    Subscriber<PrivacyAgreemen> addAgreemenListener = new Subscriber<PrivacyAgreemen>() {
        @Override
        public void onNext(PrivacyAgreemen o) {
            if (mListener != null) {
                mListener.getAgreemenSuccess(o);
            }

        }

        @Override
        public void onError(Throwable e) {
        }
    };

    /**
     * Only the exact string "2" selects ModifyBizorgMembertApi. A null isShenhe, "1" or any other
     * value falls through to AaddBizorgMembertApi. Both branches copy the same seven fields from
     * memberBean, so a new field has to be added in both. memberBean must be non-null because its
     * getters are called straight away.
     */
    public void addBizorgMember(BizorgMemberBean memberBean,String isShenhe) {
        if ("2".equals(isShenhe)){
            ModifyBizorgMembertApi modifyBizorgMemberApi = new ModifyBizorgMembertApi(addListener, rxObject);
            modifyBizorgMemberApi.setRealName(memberBean.getRealName());
            modifyBizorgMemberApi.setMobilePhone(memberBean.getMobilePhone());
            modifyBizorgMemberApi.setMemberImg(memberBean.getMemberImg());
            modifyBizorgMemberApi.setDataIsPublic(memberBean.getDataIsPublic());
            modifyBizorgMemberApi.setIntroduce(memberBean.getIntroduce());
            modifyBizorgMemberApi.setEmail(memberBean.getEmail());
            modifyBizorgMemberApi.setWechat(memberBean.getWechat());
            HttpManager.getInstance().postAction(modifyBizorgMemberApi);

        }else {
            AaddBizorgMembertApi addbizorgMemberApi = new AaddBizorgMembertApi(addListener, rxObject);
            addbizorgMemberApi.setRealName(memberBean.getRealName());
            addbizorgMemberApi.setMobilePhone(memberBean.getMobilePhone());
            addbizorgMemberApi.setMemberImg(memberBean.getMemberImg());
            addbizorgMemberApi.setDataIsPublic(memberBean.getDataIsPublic());
            addbizorgMemberApi.setIntroduce(memberBean.getIntroduce());
            addbizorgMemberApi.setEmail(memberBean.getEmail());
            addbizorgMemberApi.setWechat(memberBean.getWechat());
            HttpManager.getInstance().postAction(addbizorgMemberApi);
        }
    }

    /**
     * The request takes no parameters beyond the inherited rxObject and addAgreemenListener, which
     * receives the PrivacyAgreemen reply.
     */
    public void getPrivacyAgreemen() {
        GetBizorgPrivacyAgreemenApi getBizorgPrivacyAgreemenApi=new GetBizorgPrivacyAgreemenApi(addAgreemenListener, rxObject);
        HttpManager.getInstance().postAction(getBizorgPrivacyAgreemenApi);
    }
    public void setOnFollowListListener(OnListListener mListener) {
        this.mListener = mListener;
    }
}
