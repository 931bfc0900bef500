/*
 * Submits certification requests and their withdrawals. The two submissions, a full certification
 * form and a job proof with images, share one subscriber that calls addTopHrttInformationSuccess.
 * The two withdrawals share another subscriber that calls giveUpSuccess. As a result, a
 * ReportListener cannot tell from the callback alone which request of a pair replied. The listener
 * is optional and read at reply time, so with none set the replies are dropped.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.AddJobAuthApi;
import com.ixvetor.libs.httprequest.actionapi.GiveUpJobAuthApi;
import com.ixvetor.libs.httprequest.actionapi.GiveUpTophrttAuditApi;
import com.ixvetor.libs.httprequest.actionapi.NewAddTopHrttInformationApi;
import com.ixvetor.libs.httprequest.entities.AddJobAuthBean;
import com.ixvetor.libs.httprequest.entities.CertificationBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class NewAddTopHrttInformationModel extends BaseModel {

    public NewAddTopHrttInformationModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    /**
     * Copies each field of the bean onto the request one to one, nulls included; certificationBean
     * itself must not be null, since every getter is called on it.
     */
    public void newAddTopHrttInformationModel(CertificationBean certificationBean) {
        NewAddTopHrttInformationApi api = new NewAddTopHrttInformationApi(mListener, rxObject);
        api.setAuthExplain(certificationBean.getAuthExplain());
        api.setHeadPortrait(certificationBean.getHeadPortrait());
        api.setSubscribeName(certificationBean.getSubscribeName());
        api.setSubscribeIntroduce(certificationBean.getSubscribeIntroduce());
        api.setInfoName(certificationBean.getInfoName());
        api.setOrgIdNumber(certificationBean.getOrgIdNumber());
        api.setBusinessLicense(certificationBean.getBusinessLicense());
        api.setIdName(certificationBean.getIdName());
        api.setIdNumber(certificationBean.getIdNumber());
        api.setIdPhoto(certificationBean.getIdPhoto());
        api.setEmail(certificationBean.getEmail());
        api.setTelphoneNumber(certificationBean.getTelphoneNumber());
        api.setLocation(certificationBean.getLocation());
        api.setNote(certificationBean.getNote());
        api.setTopHrttAuditImg(certificationBean.getTopHrttAuidtImg());
        api.setTopHrttId(certificationBean.getTopHrttId());
        api.setAuditType(certificationBean.getAuditType());
        api.setPersonIdType(certificationBean.getPersonIdType());
        api.setTcId(certificationBean.getTcId());
        api.setTcId2(certificationBean.getTcId2());
        api.setOrgIdType(certificationBean.getOrgIdType());
        HttpManager.getInstance().postAction(api);
    }


    /**
     * Shares mListener with newAddTopHrttInformationModel, so its success is also reported through
     * addTopHrttInformationSuccess, with the server's String reply.
     */
    public void addJobAuth(AddJobAuthBean bean) {
        AddJobAuthApi api = new AddJobAuthApi(mListener, rxObject);
        api.setJobType(bean.getJobType());
        api.setImageList(bean.getImageList());
        HttpManager.getInstance().postAction(api);
    }

    /**
     * The String passed on is the server reply, handed to the listener without change.
     */
    Subscriber<String> mListener = new Subscriber<String>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(String addInfoId) {
            if (reportListener != null) {
                reportListener.addTopHrttInformationSuccess(addInfoId);
            }
        }
    };


    //放弃认证
    public void giveUpTophrttAudit() {
        // No fields are set before posting, so the request carries only what the Api class itself
        // supplies.
        GiveUpTophrttAuditApi api = new GiveUpTophrttAuditApi(mgiveUpListener, rxObject);
        HttpManager.getInstance().postAction(api);
    }

    //工作证明放弃认证
    public void giveUpJobAuth() {
        // Like giveUpTophrttAudit, this sets no fields and reports through the same
        // mgiveUpListener.
        GiveUpJobAuthApi api = new GiveUpJobAuthApi(mgiveUpListener, rxObject);
        HttpManager.getInstance().postAction(api);
    }

    /**
     * Used by both withdrawal requests, so giveUpSuccess fires for either one.
     */
    Subscriber<String> mgiveUpListener = new Subscriber<String>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(String s) {
            if (reportListener != null) {
                reportListener.giveUpSuccess(s);
            }
        }
    };


    /**
     * This field is package-private and is read by both subscribers each time a reply arrives.
     */
    ReportListener reportListener;

    public void setReportListener(ReportListener listener) {
        this.reportListener = listener;

    }

    public interface ReportListener {
        void addTopHrttInformationSuccess(String msg);

        void giveUpSuccess(String msg);
    }
}
