/*
 * Fetches a user's message limit status through the model and passes it to the view. The result
 * arrives through the listener the constructor registers, not through onSuccess.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.DirectMsgLimitStatusBean;
import com.ixvetor.libs.httprequest.iviews.IDirectMsgView;
import com.ixvetor.libs.httprequest.models.IDirectMsgModel;

/**客服限制信息接口

 */
public class DirectMsgPresenter extends BasePresenter<IDirectMsgView,IDirectMsgModel,DirectMsgLimitStatusBean> implements IDirectMsgModel.DirectMsgListerer{
    public DirectMsgPresenter(Object rxObject) {
        super(rxObject);
        // showLimitStatus is only reached through this registration.
        mModel.setDirectMsgListerer(this);
    }

    /**
     * 得到客户服务的限制信息
     */
    public void getDirectMsgLimitStatus(String userId){
        mModel.getDirectMsgLimitStatus(userId);
    }

    @Override
    public void showLimitStatus(DirectMsgLimitStatusBean DirectMsgLimitStatusBean) {
        mIview.showLimitStatus(DirectMsgLimitStatusBean);
    }
}
