package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.AuthInfo;
import com.ixvetor.libs.httprequest.iviews.IAuthInfoView;
import com.ixvetor.libs.httprequest.models.AuthInfoModel;

public class AuthInfoPresenter extends BasePresenter<IAuthInfoView,AuthInfoModel,AuthInfo> {
    public AuthInfoPresenter(Object iview) {
        super(iview);
    }

    /**
     * Loads auth info for the client id and scope. The result goes to getAuthInfoSuccess.
     */
    public void authInfo(String clientId,String scope){
        mModel.authInfo(clientId,scope);
    }

    @Override
    public void onSuccess(AuthInfo authInfo) {
        mIview.getAuthInfoSuccess(authInfo);
    }
}
