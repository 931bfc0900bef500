/*
 * Changes a password given the account number, the old password and memberPassword. The Object
 * result is ignored: any success calls the view's changeSuccess, and failures stay in the empty
 * base hook.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IChangePwdView;
import com.ixvetor.libs.httprequest.models.ChangePwdModel;

public class ChangePwdPresenter extends BasePresenter<IChangePwdView,ChangePwdModel,Object> {
    public ChangePwdPresenter(Object activity) {
        super(activity);
    }

    public void changePwd(String memberAccountNum, String oldPwd, String memberPassword) {
        mModel.changePwd(memberAccountNum,oldPwd,memberPassword);

    }

    @Override
    public void onSuccess(Object o) {
        mIview.changeSuccess();
    }
}
