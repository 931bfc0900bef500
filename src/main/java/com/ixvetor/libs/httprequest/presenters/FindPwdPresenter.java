package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IFindPwdView;
import com.ixvetor.libs.httprequest.models.FindPwdModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.IFindPwdPresenter;

/**
 * 找回密码的presenter
 *
 */

public class FindPwdPresenter extends BasePresenter<IFindPwdView, FindPwdModel, Object> implements IFindPwdPresenter {

    public FindPwdPresenter(Object rxObject) {
        super(rxObject);
    }

    @Override
    public void onSuccess(Object o) {
        // The result object is ignored and the base handler is not called.
        mIview.findSuccess();
    }

    @Override
    public void findPwdPhone(String m, String phone, String password, String confirmPassword) {
        // The values are passed as given, and password and confirmation are not compared here.
        mModel.findPwdPhone(m, phone, password, confirmPassword);
    }
}
