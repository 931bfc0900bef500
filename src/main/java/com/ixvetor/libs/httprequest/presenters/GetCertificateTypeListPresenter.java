/*
 * Requests the certificate-type list for a type string through the model and forwards the
 * resulting list to the view. Results arrive through the ReportListener callback that this
 * presenter registers on its model at construction.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.GetCertificateTypeListBean;
import com.ixvetor.libs.httprequest.iviews.IGetCertificateTypeListView;
import com.ixvetor.libs.httprequest.models.GetCertificateTypeListModel;

import java.util.List;

public class GetCertificateTypeListPresenter extends BasePresenter<IGetCertificateTypeListView, GetCertificateTypeListModel, String> implements GetCertificateTypeListModel.ReportListener {
    public GetCertificateTypeListPresenter(IGetCertificateTypeListView mIview) {
        super(mIview);
        // Without this registration the list would never reach the view, since the model reports
        // only through its listener.
        mModel.setReportListener(this);
    }

    public void getCertificateTypeList(String type) {
        mModel.getCertificateTypeListApi(type);
    }

    @Override
    public void getCertificateTypeListSuccess(List<GetCertificateTypeListBean> certificateTypeList) {
        mIview.getCertificateTypeListSuccess(certificateTypeList);
    }
}
