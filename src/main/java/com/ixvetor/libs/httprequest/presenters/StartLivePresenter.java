package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.ModifyLiveInfoBean;
import com.ixvetor.libs.httprequest.entities.StartLiveBean;
import com.ixvetor.libs.httprequest.iviews.IStartLiveView;
import com.ixvetor.libs.httprequest.models.PushLiveFlowModel;

public class StartLivePresenter extends BasePresenter<IStartLiveView, PushLiveFlowModel, Object> implements PushLiveFlowModel.OnCallbackListListener {
    public StartLivePresenter(Object view)
    {
        super(view);
        mModel.setCallbackListListener(this);
    }

    public void strartLive(String title,String shareImage,String shareImageType,String bizorgId)
    {
        mModel.strartLive(title,shareImage,shareImageType,bizorgId);

    }

    public void modifyLiveInfo(String liveId,String title,String shareImageType,String shareImage)
    {
        mModel.modifyLiveInfo(liveId,title,shareImageType,shareImage);
    }

    public void stopLive(String liveId)
    {
        mModel.stopLive(liveId);
    }

    public void closeComment(String liveId)
    {
        mModel.closeComment(liveId);
    }

    public void openComment(String liveId)
    {
        mModel.openComment(liveId);
    }

    @Override
    public void StartSuccess(StartLiveBean info) {
        mIview.startSuccess(info);
    }


    @Override
    public void StopSuccess(String result) {
        mIview.stopSuccess(result);
    }

    @Override
    public void CloseSuccess(String result) {
        mIview.closeCommentSuccess(result);
    }

    @Override
    public void OpenSuccess(String result) {
        mIview.openCommentSuccess(result);
    }

    @Override
    public void ModifySuccess(ModifyLiveInfoBean info) {
        mIview.modifySuccess(info);
    }
}
