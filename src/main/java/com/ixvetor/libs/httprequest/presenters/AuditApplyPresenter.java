/*
 * Approves or rejects a member's application to a bizorg and removes members from a bizorg. The
 * constructor registers the presenter as the model's OnListListener, and each result string is
 * passed straight to the matching view method.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IAuditApplyView;
import com.ixvetor.libs.httprequest.models.AuditApplyModel;

/**
 * @name Bizorg审核成员加入
 */

public class AuditApplyPresenter extends BasePresenter<IAuditApplyView,AuditApplyModel,Object> implements AuditApplyModel.OnListListener{
    public AuditApplyPresenter(Object iview) {
        super(iview);
        mModel.setOnFollowListListener(this);
    }

    /**
     * The apply id and audit flag go to the model's auditApplyApi unchanged.
     */
    public void auditApply(String apply_id,String audit_flag){
        mModel.auditApplyApi(apply_id,audit_flag);
    }

    public void removeMember(String bizorg_id,String mmemberId){
        mModel.removeMember(bizorg_id,mmemberId);
    }
    @Override
    public void auditSuccess(String object) {
        mIview.auditSuccess(object);
    }

    @Override
    public void removeSuccess(String success) {
        mIview.removeSuccess(success);
    }
}
