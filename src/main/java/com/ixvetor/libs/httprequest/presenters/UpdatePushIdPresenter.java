package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IUpdatePushIdView;
import com.ixvetor.libs.httprequest.models.UpdatePushIdModel;

public class UpdatePushIdPresenter extends BasePresenter<IUpdatePushIdView, UpdatePushIdModel, Object> {

    public UpdatePushIdPresenter(Object object) {
        super(object);
    }

    public void UpdatePushId(String pushId, String platform) {
        mModel.UpdatePushId(pushId, platform);
    }

    @Override
    public void onSuccess(Object object) {
        super.onSuccess(object);
        mIview.updatePushIdSuccess();
    }
}
