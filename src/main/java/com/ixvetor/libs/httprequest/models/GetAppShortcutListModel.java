/*
 * Requests the shortcut list for a source page with a subscriber of its own and passes the parsed
 * list to the OnListListener set through setOnListListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.AppShortcutListApi;
import com.ixvetor.libs.httprequest.entities.AppShortcutListBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

/**
 * The shortcuts of a page; the list goes to OnListListener.
 */
public class GetAppShortcutListModel extends BaseModel {
    private OnListListener mListener;

    public GetAppShortcutListModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    /**
     * onError is empty, so a failed request calls no listener; a successful one is dropped while
     * mListener is null.
     */
    Subscriber<List<AppShortcutListBean>> shortcutListener = new Subscriber<List<AppShortcutListBean>>() {
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(List<AppShortcutListBean> data) {
            if (mListener != null) {
                mListener.getAppShortcutListSuccess(data);
            }
        }
    };

    public void GetAppShortcutLis(String source) {
        AppShortcutListApi api = new AppShortcutListApi(shortcutListener, rxObject);
        // source picks which page's shortcuts come back and is sent unchanged.
        api.setSource(source);
        HttpManager.getInstance().postAction(api);
    }

    public void setOnListListener(OnListListener listener) {
        this.mListener = listener;
    }

    public interface OnListListener {
        void getAppShortcutListSuccess(List<AppShortcutListBean> data);
    }
}
