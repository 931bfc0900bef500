package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.UserCustom;
import com.ixvetor.libs.httprequest.iviews.IUserCustomView;
import com.ixvetor.libs.httprequest.models.UserCustomModel;

public class UserCustomPresenter extends BasePresenter<IUserCustomView, UserCustomModel, UserCustom> {
    public UserCustomPresenter(IUserCustomView iUserCustomView) {
        super(iUserCustomView);
    }

    @Override
    public void onSuccess(UserCustom result) {
        mIview.customizationSuccess(result);
    }

    public void getUserCustom() {
        mModel.getUserCustom();
    }
    @Override
    public void onPostComplete() {

    }
}
