package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.AuthCode;
import com.ixvetor.libs.httprequest.iviews.IAuthCodeView;
import com.ixvetor.libs.httprequest.models.AuthCodeModel;

public class AuthCodePresenter extends BasePresenter<IAuthCodeView,AuthCodeModel,AuthCode>{
    public AuthCodePresenter(Object iview) {
        super(iview);
    }

    /**
     * Requests an auth code for the business type, business id and user. The result reaches the
     * view through onSuccess.
     */
    public void authCode(String businessType,String businessId,String xUserId){
        mModel.authCode(businessType,businessId,xUserId);
    }

    @Override
    public void onSuccess(AuthCode authCode) {
        mIview.getAuthInfoSuccess(authCode);
    }
}
