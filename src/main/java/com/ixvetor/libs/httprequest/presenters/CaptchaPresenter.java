/*
 * Handles a block-puzzle captcha and a verified SMS send through CaptchaModel, which reports back
 * on the ReportListener registered right after super() builds it. Fetching the puzzle, checking
 * the slide and verifying each have a success callback. The fetch and verify steps also have a
 * failure callback, and every callback is forwarded unchanged to the view.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.ICaptchaView;
import com.ixvetor.libs.httprequest.models.CaptchaModel;
import com.lib.captcha.model.CaptchaGetIt;

public class CaptchaPresenter extends BasePresenter<ICaptchaView, CaptchaModel, String> implements CaptchaModel.ReportListener {

    public CaptchaPresenter(Object activity) {
        super(activity);
        mModel.setReportListener(this);
    }

    public void getBlockPluzzModel(String scene) {
        mModel.getBlockPluzzModel(scene);
    }

    /**
     * The point, token and type are passed to the model as given.
     */
    public void slideCheck(String point, String token, String type) {
        mModel.slideCheckModel(point, token, type);
    }

    @Override
    public void slideCheckSuccess(String s) {
        mIview.slideCheckSuccess(s);
    }

    @Override
    public void getApiBlockPluzzSuccess(CaptchaGetIt captchaGetIt) {
        mIview.getApiBlockPluzzSuccess(captchaGetIt);
    }

    @Override
    public void getApiBlockPluzzFail(String message) {
        mIview.getApiBlockPluzzFail(message);
    }

    /**
     * The captcha verification value, type, zone and phone go to the model together, and the
     * outcome arrives on verifySuccess or verifyFail.
     */
    public void verifyAndSendSms(String captchaVerification, String type, String zone, String mobilePhone) {
        mModel.verifyAndSendSms(captchaVerification, type, zone, mobilePhone);
    }

    @Override
    public void verifySuccess(String success) {
        mIview.verifySuccess(success);
    }

    @Override
    public void verifyFail(String message) {
        mIview.verifyFail(message);
    }
}
