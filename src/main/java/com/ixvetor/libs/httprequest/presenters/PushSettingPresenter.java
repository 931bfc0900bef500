/*
 * Reads and writes push settings through PushSettingModel. The one presenter object is registered
 * as both of the model's status listeners, so the friend and other results each map to their own
 * view callbacks.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.PushBean;
import com.ixvetor.libs.httprequest.iviews.IPushSettingView;
import com.ixvetor.libs.httprequest.models.PushSettingModel;

public class PushSettingPresenter extends BasePresenter<IPushSettingView, PushSettingModel,PushBean>
        implements PushSettingModel.OnSbOtherStatusSetListening, PushSettingModel.OnSbFriendStatusSetListening{

    public PushSettingPresenter(Object rxObject){
        super(rxObject);
        mModel.setmOnSbStatusSetListening(this);
        mModel.setmOnSbFriendStatusSetListening(this);
    }

    public void getSbStatus() {
        mModel.getSbStatus();
    }

    /**
     * lifeShare and communication go to the model unchanged; the outcome is reported through the
     * separate friend and other success or fail callbacks.
     */
    public void setSbStatus(int lifeShare, int communication) {
        mModel.setSbStatus(lifeShare,communication);
    }

    @Override
    public void onSuccess(PushBean pushBean) {
        mIview.getSbStatus(pushBean);
    }

    @Override
    public void setFriendSuccess() {
        mIview.setSbFriendStatusSuccess();
    }

    @Override
    public void setFriendFail() {
        mIview.setSbFriendStatusFail();
    }

    @Override
    public void setOtherSuccess() {
        mIview.setSbOtherStatusSuccess();
    }

    @Override
    public void setOtherFail() {
        mIview.setSbOtherStatusFail();
    }
}
