/*
 * Submits top hrtt certification data, gives up a pending top hrtt audit, and adds or gives up a
 * professional job certification. The constructor registers the presenter as the model's
 * ReportListener. Certification and give-up results come back through addTopHrttInformationSuccess
 * and giveUpSuccess, and each passes its string to its own view method.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.AddJobAuthBean;
import com.ixvetor.libs.httprequest.entities.CertificationBean;
import com.ixvetor.libs.httprequest.iviews.IAddTopHrttInformationView;
import com.ixvetor.libs.httprequest.iviews.IGetTophrttClassificationListView;
import com.ixvetor.libs.httprequest.models.NewAddTopHrttInformationModel;

public class AddTopHrttInformationPresenter extends BasePresenter<IAddTopHrttInformationView,NewAddTopHrttInformationModel,String> implements NewAddTopHrttInformationModel.ReportListener {

    public AddTopHrttInformationPresenter(IAddTopHrttInformationView iview) {
        super(iview);
        // The model must hold this listener before any request is sent, or the two success
        // callbacks would not reach the view.
        mModel.setReportListener(this);
    }
    public void addTopHrttInformation(CertificationBean certificationBean){
        // The model method called here is named newAddTopHrttInformationModel.
        mModel.newAddTopHrttInformationModel(certificationBean);
    }

    @Override
    public void addTopHrttInformationSuccess(String s) {
        mIview.addTopHrttInformationSuccess(s);
    }

    public void  giveUpTophrttAudit(){
        mModel.giveUpTophrttAudit();
    }

    @Override
    public void giveUpSuccess(String s) {
        mIview.giveUpTophrttAuditSuccess(s);
    }

    /**
     * 添加一个专业认证
     */
    public void addJobAuth(AddJobAuthBean addJobAuthBean){
        mModel.addJobAuth(addJobAuthBean);
    }
    /**
     * 放弃
     */
    public void giveUpJobAuth(){
        mModel.giveUpJobAuth();
    }
}
