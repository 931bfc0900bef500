/*
 * Request that submits an image reference for certificate recognition: captchaVerification,
 * certificateType and imgUrl are set, then getFlowable passes this object through object2Map to
 * ApiService.certificateOcr.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

//证件识别 提交图片后台自动解析出证件信息
public class CertificateOcrApi extends IxvetorApi {
    /**
     * All three fields are plain strings with no validation, and any one that is never set stays
     * null.
     */
    private String captchaVerification;
    private String certificateType;
    /**
     * Holds a String rather than image data, so no image content travels inside this object
     * itself.
     */
    private String imgUrl;

    public CertificateOcrApi(Subscriber subscriber, Object view) {
        super(subscriber, view);
    }

    public String getCaptchaVerification() {
        return captchaVerification;
    }

    public String getCertificateType() {
        return certificateType;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The Flowable is built fresh on each call, and no result is cached in this object.
        return retrofit.create(ApiService.class).certificateOcr(object2Map(this));
    }

    public String getImgUrl() {
        return imgUrl;
    }


    public void setCaptchaVerification(String captchaVerification) {
        this.captchaVerification = captchaVerification;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
