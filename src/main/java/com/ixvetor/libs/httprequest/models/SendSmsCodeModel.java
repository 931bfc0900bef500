/*
 * Requests an SMS code for a phone number and passes the server reply to a ReportListener.
 * sendSmsCodeModel fills a SendSmsCodeApi with type, zone and number, then posts it.
 * mVerifyListener receives the SendSmsCodeBean and calls SendSuccess. A failed request triggers no
 * callback.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.SendSmsCodeApi;
import com.ixvetor.libs.httprequest.entities.SendSmsCodeBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class SendSmsCodeModel extends BaseModel {
    /**
     * Package-private and null until setReportListener is called. It is checked each time a reply
     * arrives.
     */
    SendSmsCodeModel.ReportListener reportListener;
    public SendSmsCodeModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }

    public void sendSmsCodeModel(String type,String zone,String mobilePhone) {
        // Each call posts a new action, so repeated calls send separate requests.
        SendSmsCodeApi action = new SendSmsCodeApi(mVerifyListener, rxObject);
        action.setType(type);
        action.setZone(zone);
        action.setMobilePhone(mobilePhone);
        HttpManager.getInstance().postAction(action);
    }

    Subscriber<SendSmsCodeBean> mVerifyListener = new Subscriber<SendSmsCodeBean>() {
        // A failed send produces no callback, so a caller waiting on SendSuccess hears nothing.
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(SendSmsCodeBean result) {
            if (reportListener != null) reportListener.SendSuccess(result);
        }
    };

    /**
     * 设置监听
     *
     * @param listener
     */
    public void setReportListener(SendSmsCodeModel.ReportListener listener) {
        reportListener = listener;
    }

    public interface ReportListener {
        /**
         * 发送成功
         */
        void SendSuccess(SendSmsCodeBean result);
    }

}
