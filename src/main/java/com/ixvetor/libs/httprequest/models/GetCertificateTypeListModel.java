/*
 * Fetches the certificate type list for a tcId and hands the decoded list to a ReportListener.
 * getCertificateTypeListApi binds a new GetCertificateTypeListApi to the shared
 * certificateTypeListener, which forwards onNext results to whatever reportListener holds when the
 * response arrives.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetCertificateTypeListApi;
import com.ixvetor.libs.httprequest.entities.GetCertificateTypeListBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

public class GetCertificateTypeListModel extends BaseModel {

    /**
     * The callback the caller sets is reportListener.
     */
    Subscriber<List<GetCertificateTypeListBean>> certificateTypeListener=new Subscriber<List<GetCertificateTypeListBean>>(){
        // Empty body: a failed request produces no ReportListener call.
        @Override
        public void onError(Throwable throwable) {

        }

        @Override
        public void onNext(List<GetCertificateTypeListBean> getCertificateTypeListBeans) {
           if (reportListener!=null){
               reportListener.getCertificateTypeListSuccess(getCertificateTypeListBeans);
           }
        }
    };

    /**
     * Package-private, and null until setReportListener is called; while it is null, successful
     * results are dropped.
     */
    ReportListener reportListener;

    public interface ReportListener {
        void getCertificateTypeListSuccess(List<GetCertificateTypeListBean> getCertificateTypeListBeans);
    }



    public void setReportListener(ReportListener listener) {
        this.reportListener = listener;
    }

    public GetCertificateTypeListModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }
    /**
     * tcId is forwarded unchanged; despite the Api suffix, this method sends the request and
     * returns nothing.
     */
    public void getCertificateTypeListApi(String tcId){
        GetCertificateTypeListApi api=new GetCertificateTypeListApi(certificateTypeListener,rxObject);
        api.setTcId(tcId);
        HttpManager.getInstance().postAction(api);
    }
}
