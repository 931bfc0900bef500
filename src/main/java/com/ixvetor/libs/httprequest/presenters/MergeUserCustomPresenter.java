/*
 * Sends a member's customization choices (sex, birthday, three hometown fields and an interest
 * list) to MergeUserCustomModel and forwards the returned success string to the view's
 * customizationSuccess. Only the success path is overridden in this class; failures go to the base
 * presenter's handling.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IMergeUserCustomView;
import com.ixvetor.libs.httprequest.models.MergeUserCustomModel;

import java.util.List;

public class MergeUserCustomPresenter extends BasePresenter<IMergeUserCustomView, MergeUserCustomModel, String> {
    public MergeUserCustomPresenter(IMergeUserCustomView mIview) {
        super(mIview);
    }

    @Override
    public void onSuccess(String success) {
        mIview.customizationSuccess(success);
    }

    /**
     * Passes the chosen values to the model unchanged. The success string goes to
     * customizationSuccess.
     */
    public void customization(String memberSex, String birthday, String hometown, String hometownProvince, String hometownCity, List<String> customInterestList) {
        mModel.customization(memberSex, birthday, hometown, hometownProvince, hometownCity, customInterestList);
    }

}
