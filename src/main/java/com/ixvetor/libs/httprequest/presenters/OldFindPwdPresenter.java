/*
 * Checks the account and e-mail input before asking OldFindPwdModel to run findPwd, and tells
 * IOldFindPwdView when the model reports success.
 */
package com.ixvetor.libs.httprequest.presenters;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.ixvetor.libs.httprequest.iviews.IOldFindPwdView;
import com.ixvetor.libs.httprequest.models.OldFindPwdModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.IOldFindPwdPresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.libs.utils.InputValidator;
import com.lib.cooby.R;

import app.core.AppConfig;

public class OldFindPwdPresenter extends BasePresenter<IOldFindPwdView,OldFindPwdModel,Object>
 implements IOldFindPwdPresenter {

     public OldFindPwdPresenter(Object iView) {
        super(iView);
    }

    /**
     * The result object is ignored; the view only learns that the request succeeded.
     */
    @Override
    public void onSuccess(Object o) {
        mIview.findSuccess();
    }

    @Override
    public void findPwd(String mobile, String memberEmail) {
        // An empty or null account shows a long snackbar on the host Activity or on the Fragment's
        // activity. If mRxObject is neither, no message appears, but the request is still dropped.
        if (TextUtils.isEmpty(mobile)) {
            if (mRxObject instanceof Activity) {
                SnackbarUtils.showLongSnackbar((Activity) mRxObject, AppConfig.application.getString(R.string.account_not_null));
            } else if (mRxObject instanceof Fragment) {
                SnackbarUtils.showLongSnackbar(((Fragment)mRxObject).getActivity(), AppConfig.application.getString(R.string.account_not_null));
            }
            return;
        }
        // InputValidator decides whether memberEmail is acceptable. On failure the method returns without
        // calling the model.
        if (!InputValidator.isValid(AppConfig.application,memberEmail, false)) {
            return ;
        }
        // Reached only when the account is non-empty and the e-mail passes validation.
        mModel.findPwd(mobile,memberEmail);
    }
}
