/*
 * Submits a request to become a bizorg member and fetches back-fill data for an entpny id. The
 * constructor registers the presenter as the model's OnListListener. That listener sends query
 * data to querySuccess and the apply outcome to getSuccess or appleFail, and each of these calls a
 * separate view method.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.BackFillBean;
import com.ixvetor.libs.httprequest.entities.BizorgBean;
import com.ixvetor.libs.httprequest.iviews.IApplyBizorgView;
import com.ixvetor.libs.httprequest.models.ApplyBizorgModel;

/**
 * @name 申请成为圈子成员
 */

public class ApplyBizorgPresenter extends BasePresenter<IApplyBizorgView,ApplyBizorgModel,Object> implements ApplyBizorgModel.OnListListener{

    public ApplyBizorgPresenter(Object iview) {
        super(iview);
        mModel.setOnFollowListListener(this);
    }

    public void applyBizorgMember(BizorgBean bizorgBean){
        mModel.applyBizorgMember(bizorgBean);
    }

    public void queryBackFill(String entpnyId){
        mModel.queryBackFill(entpnyId);
    }
    /**
     * Receives the back-fill data from queryBackFill and passes it to the view unchanged.
     */
    @Override
    public void querySuccess(BackFillBean data) {
        mIview.querySuccess(data);
    }

    @Override
    public void getSuccess(String o) {
        mIview.applyBizorgSuccess();
    }

    /**
     * The failure string is dropped, and the view gets no detail.
     */
    @Override
    public void appleFail(String o) {
        mIview.applyBizorgFaile();
    }
}
