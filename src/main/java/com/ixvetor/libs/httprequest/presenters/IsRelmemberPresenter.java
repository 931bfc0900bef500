package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IVerifyTeamCodeView;
import com.ixvetor.libs.httprequest.models.IsRelmemberModel;

/**
 * Checks a live id with the model's verifyTeamCode. The String result goes to isRelmemberCodeSuccess.
 */
public class IsRelmemberPresenter extends BasePresenter<IVerifyTeamCodeView, IsRelmemberModel, String> {
    public IsRelmemberPresenter(Object mIview) {
        super(mIview);
    }

    @Override
    public void onSuccess(String t) {
        mIview.isRelmemberCodeSuccess(t);
    }

    public void isRelmember(String liveId) {
        mModel.verifyTeamCode(liveId);
    }
}
