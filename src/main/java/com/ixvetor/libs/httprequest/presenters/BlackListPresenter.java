/*
 * Adds users to and removes them from a black list through BlackListModel, registering as its
 * GetListener right after super() builds the model. A removal reports through
 * removeBlackListSuccess. An add result arrives on the generic onSuccess hook and is shown through
 * addBlackSuccess.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IBlackListView;
import com.ixvetor.libs.httprequest.models.BlackListModel;

public class BlackListPresenter extends BasePresenter<IBlackListView, BlackListModel, String> implements
        BlackListModel.GetListener {
    public BlackListPresenter(Object activity) {
        super(activity);
        mModel.setListener(this);
    }

    public void addBlackList(String userId, String blackBusType) {
        mModel.addBlackList(userId, blackBusType);
    }

    public void removeBlackList(String userId) {
        mModel.removeBlackList(userId);
    }

    @Override
    public void removeBlackListSuccess(String name) {
        mIview.removeBlackSuccess(name);
    }

    @Override
    public void onSuccess(String name) {
        super.onSuccess(name);
        mIview.addBlackSuccess(name);
    }
}
