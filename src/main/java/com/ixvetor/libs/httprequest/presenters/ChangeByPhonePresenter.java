/*
 * Sends zone, phone, member password and code to the model together. A success reaches the view as
 * a no-argument Success call through the base onSuccess hook, and failures are not shown.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IChangeByPhoneView;
import com.ixvetor.libs.httprequest.models.ChangeByPhoneModel;

public class ChangeByPhonePresenter extends BasePresenter<IChangeByPhoneView,ChangeByPhoneModel,String>{
    public ChangeByPhonePresenter(Object activity) {
        super(activity);
    }

    public void ChangeByPhone(String zone, String phone, String memberPassword, String code) {

        mModel.ChangeByPhone( zone,  phone,  memberPassword, code);
    }
    @Override public void onSuccess(String message) {
        mIview.Success();
        super.onSuccess(message);
    }
}
