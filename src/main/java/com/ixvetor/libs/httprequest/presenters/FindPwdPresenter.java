/*
 * Starts a phone-based password reset through the model and tells the view when the reply arrives
 * in onSuccess.
 */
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
        // The reply value is ignored; the view only learns that the reset succeeded.
        mIview.findSuccess();
    }

    @Override
    public void findPwdPhone(String zone, String phone, String code, String memberPassword) {
        // The values are passed as given.
        mModel.findPwdPhone(zone, phone, code, memberPassword);
    }
}
