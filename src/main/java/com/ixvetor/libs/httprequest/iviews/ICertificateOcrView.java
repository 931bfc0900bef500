/*
 * Declares one callback that receives the OCR result as a CertificateOcrBean.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.CertificateOcrBean;

/**
 * 类描述：表示接口
 */

public interface ICertificateOcrView {
    void getcertificateOcrSuccess(CertificateOcrBean certificateOcrBean);
}
