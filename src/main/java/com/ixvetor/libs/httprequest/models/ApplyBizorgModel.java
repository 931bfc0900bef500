/*
 * Sends an application to join as a bizorg member and reads back previously filled data for a
 * bizorg. Each reply is forwarded to the one OnListListener set by setOnFollowListListener. The
 * submit subscriber reports both success and failure, passing the exception message on error. The
 * query subscriber reports only success and ignores errors. While no listener is registered, every
 * reply is discarded.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.ApplyBizorgApi;
import com.ixvetor.libs.httprequest.actionapi.QueryBackFillApi;
import com.ixvetor.libs.httprequest.entities.BackFillBean;
import com.ixvetor.libs.httprequest.entities.BizorgBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * 申请联盟
 */
public class ApplyBizorgModel extends BaseModel {

    /**
     * Single callback shared by the query and submit replies; it stays null until
     * setOnFollowListListener is called.
     */
    private OnListListener mListener;

    public ApplyBizorgModel(Object rxObject, Subscriber httpListener, OnResultListener onResultListener) {
        super(rxObject, httpListener, onResultListener);
    }

    Subscriber<BackFillBean> queryListener = new Subscriber<BackFillBean>() {

        @Override
        public void onError(Throwable e) {}

        @Override
        public void onNext(BackFillBean result) {
            if (mListener != null) {
                mListener.querySuccess(result);
            }
        }
    };

    Subscriber<String> addListener = new Subscriber<String>() {

        // Only e.getMessage() is passed on, and it is null for an exception created without a
        // message.
        @Override
        public void onError(Throwable e) {
            if (mListener != null) {
                mListener.appleFail(e.getMessage());
            }
        }

        @Override
        public void onNext(String result) {
            if (mListener != null) {
                mListener.getSuccess(result);
            }
        }
    };

    /**
     * 提交申请
     */
    public void applyBizorgMember(BizorgBean bean) {
        // Every BizorgBean field is copied to the request, so bean must be non-null; the reply
        // reaches addListener.
        ApplyBizorgApi action = new ApplyBizorgApi(addListener, rxObject);
        action.setBizorgName(bean.getBizorgName());
        action.setBizorgId(bean.getBizorgId());
        action.setMobilePhone(bean.getMobilePhone());
        action.setBizorgLogo(bean.getBizorgLogo());
        action.setContactsJob(bean.getContactsJob());
        action.setContactsName(bean.getContactsName());
        action.setEmail(bean.getEmail());
        action.setWechat(bean.getWechat());
        action.setIdNumber(bean.getIdNumber());
        action.setIdPhoto(bean.getIdPhoto());
        action.setIntroduce(bean.getIntroduce());
        action.setMobileCode(bean.getMobileCode());
        action.setZone(bean.getZone());
        HttpManager.getInstance().postAction(action);
    }

    /**
     * 查询回填信息
     */
    public void queryBackFill(String bizorgId) {
        // The reply arrives at queryListener and from there reaches querySuccess as a
        // BackFillBean.
        QueryBackFillApi action = new QueryBackFillApi(queryListener, rxObject);
        action.setBizorgId(bizorgId);
        HttpManager.getInstance().postAction(action);
    }

    /**
     * Sets the one listener used by both subscribers; calling it again replaces the earlier one.
     */
    public void setOnFollowListListener(OnListListener listener) {
        this.mListener = listener;
    }

    public interface OnListListener {

        void appleFail(String msg);

        void getSuccess(String msg);

        void querySuccess(BackFillBean bean);
    }
}
