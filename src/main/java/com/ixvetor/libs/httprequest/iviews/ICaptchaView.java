/*
 * Declares callbacks for fetching a block-puzzle captcha as CaptchaGetIt, for slide checks and for
 * verification; each failure carries a String message.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.lib.captcha.model.CaptchaGetIt;

/**
 * 类描述：表示接口
 */

public interface ICaptchaView {

    void getApiBlockPluzzSuccess(CaptchaGetIt captchaGetIt);

    void getApiBlockPluzzFail(String msg);

    void slideCheckSuccess(String msg);

    void verifySuccess(String msg);

    void verifyFail(String msg);
}
