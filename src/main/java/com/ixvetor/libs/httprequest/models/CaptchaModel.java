/*
 * Drives a slider-puzzle captcha followed by an SMS send. getBlockPluzzModel fetches a puzzle as a
 * CaptchaGetIt, slideCheckModel submits the user's placement with its token, and verifyAndSendSms
 * sends the captcha verification with the zone and phone number. Each request has its own
 * subscriber. All three report to the one ReportListener set through setReportListener and skip
 * the call while it is null. Puzzle fetch failures go to getApiBlockPluzzFail, while slide check
 * and SMS failures both go to verifyFail.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetBlockPluzzApi;
import com.ixvetor.libs.httprequest.actionapi.SlideCheckApi;
import com.ixvetor.libs.httprequest.actionapi.VerifyAndSendSmsApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.lib.captcha.model.CaptchaGetIt;

import app.subscriber.Subscriber;

public class CaptchaModel extends BaseModel {

    /**
     * The shared target of all three subscribers, so replacing it redirects any replies still
     * pending.
     */
    private ReportListener reportListener;

    /*验证拼图*/
    Subscriber<String> mSlideCheckListener = new Subscriber<String>() {

        // A refused or failed slide check reaches verifyFail with the exception's message.
        @Override
        public void onError(Throwable e) {
            System.out.println("=============="+e.getMessage());
            if (reportListener != null) {
                reportListener.verifyFail(e.getMessage());
            }
        }

        @Override
        public void onNext(String data) {
            if (reportListener != null) {
                reportListener.slideCheckSuccess(data);
            }
        }
    };

    /*验证并发送短信*/
    Subscriber<String> mVerifyListener = new Subscriber<String>() {

        // Failures here share verifyFail with the slide check, so the callback alone does not tell
        // which request failed.
        @Override
        public void onError(Throwable e) {
            if (reportListener != null) {
                reportListener.verifyFail(e.getMessage());
            }
        }

        @Override
        public void onNext(String data) {
            if (reportListener != null) {
                reportListener.verifySuccess(data);
            }
        }
    };


    /**
     * Receives the puzzle requested by getBlockPluzzModel and sends both success and failure to
     * the getApiBlockPluzz callbacks.
     */
    Subscriber<CaptchaGetIt> mBlockPluzzListener = new Subscriber<CaptchaGetIt>() {

        @Override
        public void onError(Throwable e) {
            if (reportListener != null) {
                reportListener.getApiBlockPluzzFail(e.getMessage());
            }
        }

        @Override
        public void onNext(CaptchaGetIt data) {
            if (reportListener != null) {
                reportListener.getApiBlockPluzzSuccess(data);
            }
        }
    };

    public CaptchaModel(Object object, Subscriber mOnHttpListener, OnResultListener onResultListener) {
        super(object, mOnHttpListener, onResultListener);
    }

    /*获取拼图blockPuzzle*/
    public void getBlockPluzzModel(String type) {
        // type is passed to the API as given.
        GetBlockPluzzApi api = new GetBlockPluzzApi(mBlockPluzzListener, rxObject);
        api.setType(type);
        HttpManager.getInstance().postAction(api);
    }

    public void setReportListener(ReportListener reportListener) {
        this.reportListener = reportListener;
    }

    /*验证拼图*/
    public void slideCheckModel(String captchaVerification,String token,String type) {
        SlideCheckApi api = new SlideCheckApi(mSlideCheckListener, rxObject);
        // The captchaVerification argument is sent as the point JSON field here, whereas
        // verifyAndSendSms sends its argument of that name as the captcha verification field.
        api.setPointJson(captchaVerification);
        api.setToken(token);
        api.setType(type);
        HttpManager.getInstance().postAction(api);
    }

    public void verifyAndSendSms(String captchaVerification,String type,String zone,String mobilePhone){
        // On success the reply goes to verifySuccess, which keeps it apart from slideCheckSuccess.
        VerifyAndSendSmsApi verifyAndSendSmsApi = new VerifyAndSendSmsApi(mVerifyListener, rxObject);
        verifyAndSendSmsApi.setCaptchaVerification(captchaVerification);
        verifyAndSendSmsApi.setType(type);
        verifyAndSendSmsApi.setZone(zone);
        verifyAndSendSmsApi.setMobilePhone(mobilePhone);
        HttpManager.getInstance().postAction(verifyAndSendSmsApi);
    }


    /**
     * Each success has its own method: slideCheckSuccess, getApiBlockPluzzSuccess and
     * verifySuccess.
     */
    public interface ReportListener {
        void slideCheckSuccess(String message);

        void getApiBlockPluzzFail(String message);

        void getApiBlockPluzzSuccess(CaptchaGetIt data);

        void verifySuccess(String data);

        void verifyFail(String message);

    }
}
