/*
 * Loads an organisation's menu list and its unread member-application message number through
 * GetBizorgMenusModel. The constructor registers this presenter as the model's OnListListener. The
 * view receives the menu list from getSuccess and a string from getReadSuccess, both unchanged.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.BizorgMenusBean;
import com.ixvetor.libs.httprequest.iviews.IGetBizorgMenusView;
import com.ixvetor.libs.httprequest.models.GetBizorgMenusModel;

import java.util.List;

public class GetBizorgMenusPresenter extends BasePresenter<IGetBizorgMenusView, GetBizorgMenusModel, Object> implements GetBizorgMenusModel.OnListListener {

    public GetBizorgMenusPresenter(Object objectView) {
        super(objectView);
        mModel.setOnFollowListListener(this);
    }

    @Override
    public void getSuccess(List<BizorgMenusBean> data) {
        mIview.getBizorgMenusSuccess(data);
    }

    public void getBizorgMenus(String bizorgId){
        mModel.getBizorgMenus(bizorgId);
    }

    public void getUnReadMemberApplyMsgNumber(String bizorgId) {
        mModel.getUnReadMemberApplyMsgNumber(bizorgId);
    }

    @Override
    public void getReadSuccess(String data) {
        mIview.getReadSuccess(data);
    }
}
