/*
 * Sends an image, a certificate type and a captcha verification to CertificateOcrModel and passes
 * the returned CertificateOcrBean to the view.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.CertificateOcrBean;
import com.ixvetor.libs.httprequest.iviews.ICertificateOcrView;
import com.ixvetor.libs.httprequest.models.CertificateOcrModel;

public class CertificateOcrPresenter extends BasePresenter<ICertificateOcrView, CertificateOcrModel, String> implements CertificateOcrModel.ReportListener {
    /**
     * This constructor takes the view type, and the base constructor uses that one object as both
     * the rx object and mIview.
     */
    public CertificateOcrPresenter(ICertificateOcrView activity) {
        super(activity);
        mModel.setReportListener(this);
    }

    public void certificateOcr(String imgBase, String certificateType, String captchaVerification) {
        mModel.CertificateOcr(imgBase, certificateType, captchaVerification);
    }


    @Override
    public void getCertificateOcrSuccess(CertificateOcrBean certificateOcrBean) {
        mIview.getcertificateOcrSuccess(certificateOcrBean);
    }
}
