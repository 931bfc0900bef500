/*
 * Requests the signed-in member's bookstore account and passes the parsed bean to the
 * OnListListener set through setOnListListener, using its own subscriber instead of the inherited
 * mOnHttpListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.BookUserinfoApi;
import com.ixvetor.libs.httprequest.entities.BookUserinfoBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * The bookstore account of the signed-in member; the bean goes to OnListListener.
 */
public class BookUserinfoModel extends BaseModel {
    private OnListListener mListener;

    public BookUserinfoModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    /**
     * onError is empty, so a failed request reaches no listener; onNext also does nothing while no
     * listener is set.
     */
    Subscriber<BookUserinfoBean> userinfoListener = new Subscriber<BookUserinfoBean>() {
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(BookUserinfoBean bean) {
            if (mListener != null) {
                mListener.bookUserinfoSuccess(bean);
            }
        }
    };

    public void bookUserinfo() {
        BookUserinfoApi api = new BookUserinfoApi(userinfoListener, rxObject);
        // The app type is a fixed value sent with every request; callers cannot choose it.
        api.setAppType("007002");
        HttpManager.getInstance().postAction(api);
    }

    public void setOnListListener(OnListListener listener) {
        this.mListener = listener;
    }

    public interface OnListListener {
        void bookUserinfoSuccess(BookUserinfoBean bookUserInfoBean);
    }
}
