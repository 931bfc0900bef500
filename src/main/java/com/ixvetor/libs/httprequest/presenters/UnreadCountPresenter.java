package com.ixvetor.libs.httprequest.presenters;

import app.core.AppConfig;
import app.prefs.UserPrefs;

import com.ixvetor.libs.httprequest.entities.UnreadCommentCount;
import com.ixvetor.libs.httprequest.iviews.IUnreadCountView;
import com.ixvetor.libs.httprequest.models.UnreadCountModel;

public class UnreadCountPresenter extends BasePresenter<IUnreadCountView, UnreadCountModel, UnreadCommentCount> {

    public UnreadCountPresenter(Object object) {
        super(object);
    }

    @Override
    public void onSuccess(UnreadCommentCount result) {
        mIview.getUnreadCountSuccess(result);
        super.onSuccess(result);
    }

    public void getUnreadCount() {
        if (UserPrefs.hasUser(AppConfig.application))
            mModel.getUnreadCount();
    }
}
