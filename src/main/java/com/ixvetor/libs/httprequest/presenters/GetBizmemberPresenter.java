/*
 * Sends organisation membership applications and loads member back-fill data through
 * GetBizmemberModel. The constructor registers this presenter as the model's OnListListener, so
 * getMemberSuccess carries a BizoryMemberBean to the view's getBizmemberSuccess.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.BackBizoryMemberBean;
import com.ixvetor.libs.httprequest.entities.BizoryMemberBean;
import com.ixvetor.libs.httprequest.iviews.IGetBizmemberView;
import com.ixvetor.libs.httprequest.models.GetBizmemberModel;

public class GetBizmemberPresenter extends BasePresenter<IGetBizmemberView, GetBizmemberModel, Object> implements GetBizmemberModel.OnListListener {

    public GetBizmemberPresenter(Object objectView) {
        super(objectView);
        mModel.setOnFollowListListener(this);
    }

    @Override
    public void getMemberSuccess(BizoryMemberBean data) {
        mIview.getBizmemberSuccess(data);
    }

    /**
     * The membership application is sent as the model's getBizmember call with the member
     * id.
     */
    public void applyBizorgMember(String memberId){
        mModel.getBizmember(memberId);
    }

    /**
     * Takes no id. A BackBizoryMemberBean delivered to getInfoListener reaches the view as
     * getInfoSuccess.
     */
    public void getBizMemberBackFill() {
        mModel.getBizMemberBackFill();
    }


    @Override
    public void getInfoListener(BackBizoryMemberBean data) {
        mIview.getInfoSuccess(data);
    }
}
