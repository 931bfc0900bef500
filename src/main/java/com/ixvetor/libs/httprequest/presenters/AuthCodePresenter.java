package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.AuthCode;
import com.ixvetor.libs.httprequest.iviews.IAuthCodeView;
import com.ixvetor.libs.httprequest.models.AuthCodeModel;

public class AuthCodePresenter extends BasePresenter<IAuthCodeView,AuthCodeModel,AuthCode>{
    public AuthCodePresenter(Object iview) {
        super(iview);
    }

    /**
     * Requests an auth code for the client id, scope and state. The result reaches the
     * view through onSuccess.
     */
    public void authCode(String clientId,String scope,String state){
        mModel.authCode(clientId,scope,state);
    }

    @Override
    public void onSuccess(AuthCode authCode) {
        mIview.getAuthInfoSuccess(authCode);
    }
}
