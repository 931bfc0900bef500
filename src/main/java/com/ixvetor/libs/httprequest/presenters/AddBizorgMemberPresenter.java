/*
 * Sends requests to add a bizorg member and to fetch the privacy agreement, and passes each result
 * on to the view. The constructor registers the presenter as the model's OnListListener, so the
 * model's getSuccess and getAgreemenSuccess callbacks arrive here and go to mIview.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.BizorgMemberBean;
import com.ixvetor.libs.httprequest.entities.PrivacyAgreemen;
import com.ixvetor.libs.httprequest.iviews.IAddBizorgMwmberView;
import com.ixvetor.libs.httprequest.models.AddBizorgMemberModel;

public class AddBizorgMemberPresenter extends BasePresenter<IAddBizorgMwmberView,AddBizorgMemberModel,Object> implements AddBizorgMemberModel.OnListListener{

    public AddBizorgMemberPresenter(Object iview) {
        super(iview);
        mModel.setOnFollowListListener(this);
    }

    public void addBizorgMember(BizorgMemberBean bizorgMemberBean,String id){
        mModel.addBizorgMember(bizorgMemberBean,id);
    }

    @Override
    public void getSuccess(String success) {
        // The success string is dropped, so the view only learns that the add worked.
        mIview.addBizorgMemberSuccess();
    }

    public void getPrivacyAgreemen(){
        mModel.getPrivacyAgreemen();
    }

    @Override
    public void getAgreemenSuccess(PrivacyAgreemen privacyAgreemen) {
        mIview.getAgreemenSuccess(privacyAgreemen);
    }
}
