/*
 * Sends a request to join a bizorg with apply info, living city and invite code. The model's
 * OnListListener, registered in the constructor, returns either the ApplyBizBean or a failure
 * string, and each goes to its own view method.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.ApplyBizBean;
import com.ixvetor.libs.httprequest.iviews.IApplyJoinBizorgView;
import com.ixvetor.libs.httprequest.models.ApplyJoinBizorgModel;

/**
 * @name 申请加入Bizorg
 */

public class ApplyJoinBizorgPresenter extends BasePresenter<IApplyJoinBizorgView,ApplyJoinBizorgModel,Object> implements ApplyJoinBizorgModel.OnListListener{

    public ApplyJoinBizorgPresenter(Object iview) {
        super(iview);
        mModel.setOnFollowListListener(this);
    }

    public void applyJoinBizorg(String applyInfo,String livingCity,String inviteCode,String bizorgId){
        mModel.applyJoinBizorg(applyInfo,livingCity,inviteCode,bizorgId);
    }
    @Override
    public void getApplySuccess(ApplyBizBean data) {
        mIview.applyJoinBizorgSuccess(data);
    }

    /**
     * The failure text from the model reaches the view unchanged.
     */
    @Override
    public void getApplyFail(String failInfo) {
        mIview.getApplyFail(failInfo);
    }
}
