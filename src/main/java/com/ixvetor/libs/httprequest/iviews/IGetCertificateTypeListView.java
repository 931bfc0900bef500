/*
 * Callback contract with one method that is handed a List of GetCertificateTypeListBean entries.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.GetCertificateTypeListBean;

import java.util.List;

public interface IGetCertificateTypeListView {
    void getCertificateTypeListSuccess(List<GetCertificateTypeListBean> typeListBeans);
}
