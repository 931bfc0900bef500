/*
 * Forwards meeting create, modify and delete requests and role-type queries to
 * OperationMeetingModel, and reports the outcomes to IOperationMeetingView.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.OperationMeetingBean;
import com.ixvetor.libs.httprequest.iviews.IOperationMeetingView;
import com.ixvetor.libs.httprequest.models.OperationMeetingModel;

public class OperationMeetingPresenter extends BasePresenter<IOperationMeetingView, OperationMeetingModel, Object>
        implements OperationMeetingModel.OnListListener {

    public OperationMeetingPresenter(Object rxObject) {
        super(rxObject);
        mModel.setOnListener(this);
    }

    public void createMeeting(OperationMeetingBean bean) {
        mModel.createMeeting(bean);
    }

    public void modifyMeeting(OperationMeetingBean bean) {
        mModel.modifyMeeting(bean);

    }
    public void deleteMeeting(String meetingId) {
        mModel.deleteMeeting(meetingId);
    }

    public void queryRoleType(String bizOrgId) {
        mModel.queryRoleType(bizOrgId);
    }
    /**
     * The base handling runs first, and then the view is told the operation succeeded; the data
     * itself is not passed on.
     */
    @Override
    public void onSuccess(Object data) {
        super.onSuccess(data);
        mIview.operationSuccess();

    }

    /**
     * Unlike onSuccess, this does not call the base onFailure, so only the view reacts to an
     * error.
     */
    @Override
    public void onFailure(Throwable e) {
        mIview.operationFailure();
    }

    /**
     * The role type string goes to the view unchanged.
     */
    @Override
    public void getSuccess(String data) {
         mIview.queryRoleTypeSuccess(data);
    }
}
