package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IupdateTopInfoMoreActionStatusView;
import com.ixvetor.libs.httprequest.models.UpdateTopInfoMoreActionStatusModel;

public class UpdateTopInfoMoreActionStatusPresenter extends BasePresenter<IupdateTopInfoMoreActionStatusView, UpdateTopInfoMoreActionStatusModel, Object> implements UpdateTopInfoMoreActionStatusModel.GetListener {

    public UpdateTopInfoMoreActionStatusPresenter(IupdateTopInfoMoreActionStatusView iupdateTopInfoMoreActionStatusView) {
        super(iupdateTopInfoMoreActionStatusView);
        mModel.setqueryListener(this);
    }
    public void UpdateTopInfoMoreActionStatus(String tiId,String type,String actionValue) {
        mModel.UpdateTopInfoMoreActionStatus(tiId,type,actionValue);
    }

    @Override
    public void updateStateSuccess(String state) {

    }
}
