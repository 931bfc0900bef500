/*
 * Requests live room info and live status through PullLiveFlowModel and forwards the returned
 * LiveFlowInfoBean or status string to IPullLiveFlowView.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.LiveFlowInfoBean;
import com.ixvetor.libs.httprequest.iviews.IPullLiveFlowView;
import com.ixvetor.libs.httprequest.models.PullLiveFlowModel;

public class PullLiveFlowPresenter extends BasePresenter<IPullLiveFlowView, PullLiveFlowModel, Object>
        implements PullLiveFlowModel.OnCallbackListListener {

    /**
     * Registering as the model's callback listener is what lets GetInfoSuccess and
     * GetStatusSuccess be invoked.
     */
    public PullLiveFlowPresenter(Object rxObject) {
        super(rxObject);
        mModel.setCallbackListListener(this);
    }
    public void GetLiveRoomInfo(String liveId) {
        mModel.GetLiveRoomInfo(liveId);
    }

    public void GetLiveStatus(String liveId) {
        mModel.GetLiveStatus(liveId);
    }

    @Override
    public void GetInfoSuccess(LiveFlowInfoBean infoBean) {
       mIview.GetSuccess(infoBean);
    }

    @Override
    public void GetStatusSuccess(String response) {
       // The raw response string is forwarded without parsing.
       mIview.GetStatusSuccess(response);
    }
}
