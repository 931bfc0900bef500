/*
 * Deletes books from the shelf. bookShelfDel sends the given id list in one BookShelfDelApi
 * request, and delListener passes the server's String reply to the OnListListener's
 * delBookSuccess. All ids go in a single request, so one callback answers for the whole batch.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.BookShelfDelApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

public class BookShelfDelModel extends BaseModel {

    public BookShelfDelModel(Object object, Subscriber mOnHttpListener, OnResultListener onResultListener) {
        super(object, mOnHttpListener, onResultListener);
    }

    public void bookShelfDel(List<String> ids){
        BookShelfDelApi api = new BookShelfDelApi(delListener, rxObject);
        // The list is handed to the API as given, with no check here, so an empty list is still
        // sent.
        api.setIds(ids);
        HttpManager.getInstance().postAction(api);
    }


    Subscriber<String> delListener = new Subscriber<String>() {

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(String data) {
            if (mListener != null){
                mListener.delBookSuccess(data);
            }
        }
    };

    private OnListListener mListener;

    public void setOnListListener(OnListListener mListener) {
        this.mListener = mListener;
    }

    public interface OnListListener {
        void delBookSuccess(String msg);
    }
}
