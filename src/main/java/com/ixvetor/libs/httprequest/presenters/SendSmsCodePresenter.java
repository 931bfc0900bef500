/*
 * Requests an SMS code for a phone number and passes the model's SendSmsCodeBean to the view,
 * through the listener registered in the constructor.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.SendSmsCodeBean;
import com.ixvetor.libs.httprequest.iviews.ISendSmsCodeView;
import com.ixvetor.libs.httprequest.models.SendSmsCodeModel;

public class SendSmsCodePresenter extends BasePresenter<ISendSmsCodeView, SendSmsCodeModel, String>
        implements SendSmsCodeModel.ReportListener {

    public SendSmsCodePresenter(Object object) {
        super(object);
        mModel.setReportListener(this);
    }

    @Override
    public void SendSuccess(SendSmsCodeBean report) {
        mIview.sendSuccess(report);
    }

    public void sendSmsCodeModel(String type,String  zone,String mobilePhone){
        // The arguments go on in the order type, zone, mobilePhone, which must match the model's
        // parameter order.
        mModel.sendSmsCodeModel(type,zone,mobilePhone);
    }

}
