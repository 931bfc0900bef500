/*
 * Sends an image URL, a certificate type and a captcha verification to the certificate OCR request
 * and returns the recognised CertificateOcrBean. Success and failure take different routes. onNext
 * goes to the ReportListener set through setReportListener, while onError goes to the base model's
 * OnResultListener.onFailure.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.CertificateOcrApi;
import com.ixvetor.libs.httprequest.entities.CertificateOcrBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * 描述: （证件Ocr）.
 */
public class CertificateOcrModel extends BaseModel {
    public CertificateOcrModel(Object object, Subscriber mOnHttpListener, OnResultListener onResultListener) {
        super(object, mOnHttpListener, onResultListener);
    }

    public void CertificateOcr(String imgUrl,String certificateType,String captchaVerification){
        // mListener is this class's Subscriber field, not a listener interface, and it carries
        // both outcomes.
        CertificateOcrApi api = new CertificateOcrApi(mListener, rxObject);
        api.setImgUrl(imgUrl);
        api.setCertificateType(certificateType);
        api.setCaptchaVerification(captchaVerification);
        HttpManager.getInstance().postAction(api);
    }

    Subscriber<CertificateOcrBean> mListener = new Subscriber<CertificateOcrBean>() {
        @Override
        public void onError(Throwable e) {
            // Errors go to the OnResultListener given to the constructor rather than to
            // reportListener, so a caller must watch both.
            mOnResultListener.onFailure(e);
        }

        @Override
        public void onNext(CertificateOcrBean data) {
            // A success is dropped if no ReportListener has been set.
            if (reportListener != null) {
                reportListener.getCertificateOcrSuccess(data);
            }
        }

    };
    ReportListener reportListener;
    public interface ReportListener {
        void  getCertificateOcrSuccess(CertificateOcrBean data);
    }

    public void setReportListener(ReportListener reportListener) {
        this.reportListener = reportListener;
    }
}
