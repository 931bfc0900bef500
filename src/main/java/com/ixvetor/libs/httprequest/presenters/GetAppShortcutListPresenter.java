/*
 * Fetches the shortcut list for a source string through GetAppShortcutListModel and passes the
 * list to the view unchanged.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.AppShortcutListBean;
import com.ixvetor.libs.httprequest.iviews.IAppShortcutListView;
import com.ixvetor.libs.httprequest.models.GetAppShortcutListModel;

import java.util.List;

/**
 * Loads shortcuts for a source. The list comes back through the OnListListener callback, not through
 * onSuccess.
 */
public class GetAppShortcutListPresenter extends BasePresenter<IAppShortcutListView,GetAppShortcutListModel,Object> implements GetAppShortcutListModel.OnListListener {

    public GetAppShortcutListPresenter(Object objectView) {
        super(objectView);
        // Registering the listener here, before any request method can be called, lets results of
        // a later GetAppShortcutList call reach this presenter.
        mModel.setOnListListener(this);
    }

    @Override
    public void getAppShortcutListSuccess(List<AppShortcutListBean> data) {
       mIview.getAppShortcutListSuccess(data);
    }

    public void GetAppShortcutList(String source){
        mModel.GetAppShortcutLis(source);
    }
}
