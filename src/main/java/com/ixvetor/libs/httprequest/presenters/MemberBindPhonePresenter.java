/*
 * Binds a phone number to the member, either with a zone, number and verification code or with a
 * one-key call that uses an old token. Both requests report through the shared success and failure
 * paths, where the view is told first and the base presenter's handling runs afterwards.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.iviews.IMemberBindPhoneView;
import com.ixvetor.libs.httprequest.models.MemberBindPhoneModel;

public class MemberBindPhonePresenter extends BasePresenter<IMemberBindPhoneView, MemberBindPhoneModel, User> {

    public MemberBindPhonePresenter(IMemberBindPhoneView mIview) {
        super(mIview);
    }

    @Override
    public void onSuccess(User o) {
        mIview.menberBindPhoneSuccess(o);
        super.onSuccess(o);
    }

    @Override
    public void onFailure(Throwable t) {
        // t must not be null. The view receives only its message, which can itself be null.
        mIview.menberBindPhoneFail(t.getMessage());
        super.onFailure(t);
    }

    public void memberBindPhone(String zone, String phoneNumber, String code) {
        mModel.memberBindPhone(zone, phoneNumber, code);
    }

    public void oneKeyBinding(String oldToken) {
        mModel.oneKeyBinding(oldToken);
    }
}
