package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.iviews.IRegisterView;
import com.ixvetor.libs.httprequest.models.RegisterModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.IRegisterPresenter;

public class RegisterPresenter extends BasePresenter<IRegisterView, RegisterModel, User>
        implements IRegisterPresenter {

    public RegisterPresenter(Object object) {
        super(object);
    }

    /**
     * userPwd and confirmPwd are not compared here; all four values reach the model unchanged.
     */
    @Override
    public void register(String userName, String userPwd, String confirmPwd, String sellId) {
        mModel.register(userName, userPwd, confirmPwd, sellId);
    }

    /**
     * The returned User is dropped; the view only learns that registration succeeded.
     */
    @Override
    public void onSuccess(User user) {
        mIview.registerSuccess();
    }
}
