package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.UnreadNumber;
import com.ixvetor.libs.httprequest.iviews.IUnreadNumberView;
import com.ixvetor.libs.httprequest.models.UnreadNumberModel;

public class UnreadNumberPresenter extends BasePresenter<IUnreadNumberView, UnreadNumberModel, UnreadNumber> {

    public UnreadNumberPresenter(Object object, Object o) {
        super(object, o);
    }

    @Override
    public void onSuccess(UnreadNumber result) {
        mIview.getUnreadNumberSuccess(result);
        super.onSuccess(result);
    }

    public void getUnreadNumber() {
        mModel.getUnreadNumber();
    }
}
