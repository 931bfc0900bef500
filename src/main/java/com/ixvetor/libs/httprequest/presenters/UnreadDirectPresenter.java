package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IUnreadDirectView;
import com.ixvetor.libs.httprequest.models.UnreadDirectModel;

public class UnreadDirectPresenter extends BasePresenter<IUnreadDirectView, UnreadDirectModel,String>  {

    // Which request the next result answers: all messages, or one member's.
    private boolean all;

    public UnreadDirectPresenter(Object object, Object o) {
        super(object, o);
    }

    @Override
    public void onSuccess(String result) {
        if (all) {
            mIview.getUnreadAllDirectSuccess(result);
        } else {
            mIview.getUnreadDirectSuccess(result);
        }
        super.onSuccess(result);
    }

    public void getUnreadDirect(String userId) {
        all = false;
        mModel.updateIsReadById(userId);
    }
    public void getUnreadAllDirect() {
        all = true;
        mModel.updateAllIsRead();
    }
}
