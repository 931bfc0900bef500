/*
 * Requests the liked-friends data for a user id and passes the Like result to the view through the
 * BasePresenter onSuccess hook.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.Like;
import com.ixvetor.libs.httprequest.iviews.IGetLikeListView;
import com.ixvetor.libs.httprequest.models.GetLikeListModel;

/**
 * 获取喜欢好友列表
 */
public class GetLikeListPresenter extends BasePresenter<IGetLikeListView, GetLikeListModel, Like> {


    public GetLikeListPresenter(IGetLikeListView mIview) {
        super(mIview);
    }

    /**
     * 获取喜欢好友列表
     */
    public void getLikeList(String userId) {
        mModel.getLikeList(userId);
    }

    @Override
    public void onSuccess(Like list) {
        mIview.getLikeListSuccess(list);
        // Base handling runs only after the view has the result.
        super.onSuccess(list);
    }
}
