package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IVerifyTeamCodeView;
import com.ixvetor.libs.httprequest.models.VerifyTeamCodeModel;

public class VerifyTeamCodePresenter extends BasePresenter<IVerifyTeamCodeView, VerifyTeamCodeModel,Object>{
    public VerifyTeamCodePresenter(Object object) {
        super(object);
    }

    public void verifyTeamCode(String messageCode,String memberCode)
    {
        mModel.verifyTeamCode(messageCode,memberCode);
    }

    @Override
    public void onSuccess(Object result) {
        mIview.verifyTeamCodeSuccess();
    }

}
