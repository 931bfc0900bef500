package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IUnreadDirectView;
import com.ixvetor.libs.httprequest.models.UnreadDirectModel;

public class UnreadDirectPresenter extends BasePresenter<IUnreadDirectView, UnreadDirectModel,String>  {

    public UnreadDirectPresenter(Object object, Object o) {
        super(object, o);
    }

    @Override
    public void onSuccess(String result) {
        mIview.getUnreadDirectSuccess(result);
        mIview.getUnreadAllDirectSuccess(result);
        super.onSuccess(result);
    }

    public void getUnreadDirect(String userId) {
        mModel.updateIsReadById(userId);
    }
    public void getUnreadAllDirect() {
        mModel.updateAllIsRead();
    }
}
