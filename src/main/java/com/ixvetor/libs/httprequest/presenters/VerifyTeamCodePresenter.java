package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IVerifyTeamCodeView;
import com.ixvetor.libs.httprequest.models.VerifyTeamCodeModel;

public class VerifyTeamCodePresenter extends BasePresenter<IVerifyTeamCodeView, VerifyTeamCodeModel,Object>{
    public VerifyTeamCodePresenter(Object object) {
        super(object);
    }

    public void verifyTeamCode(String liveId,String code)
    {
        mModel.verifyTeamCode(liveId,code);
    }

    @Override
    public void onSuccess(Object result) {
        mIview.verifyTeamCodeSuccess();
    }

}
