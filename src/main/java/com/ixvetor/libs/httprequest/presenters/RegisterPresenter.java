/*
 * Passes registration data to the model and tells the view when registration succeeds.
 */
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
     * Nothing is compared here; all four values reach the model unchanged.
     */
    @Override
    public void register(String code, String mobilePhone, String memberPassword, String zone) {
        mModel.register(code, mobilePhone, memberPassword, zone);
    }

    @Override
    public void onSuccess(User user) {
        // Only the fact of success is reported; the User the model delivers is not handed to the
        // view.
        mIview.registerSuccess();
    }
}
