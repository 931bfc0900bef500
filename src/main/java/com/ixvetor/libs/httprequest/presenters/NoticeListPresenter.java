/*
 * Forwards agree and ingore requests to NoticeListModel and tells INoticeListView when each
 * succeeds.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.INoticeListView;
import com.ixvetor.libs.httprequest.models.NoticeListModel;

public class  NoticeListPresenter extends BasePresenter<INoticeListView,NoticeListModel,String>
        implements NoticeListModel.GetListener{

    public NoticeListPresenter(Object iView) {
        super(iView);
        mModel.setListener(this);
    }

    /**
     * agree takes a user id, while ingore takes an apply id; each goes to the model unchanged.
     */
    public void agree(String userId) {
        mModel.agree(userId);
    }

    public void ingore(String applyId) {
        mModel.ingore(applyId);
    }

    /**
     * 同意好友申请
     * @param s
     */
    @Override
    public void onSuccess(String s) {
        // The returned string is not used; only the fact of success reaches the view.
        mIview.agreeAddSuccess();
    }

    /**
     * 忽略好友申请回调
     * @param s
     */
    @Override
    public void delFriendSuccess(String s) {
        mIview.IngoreAddSuccess();
    }
}
