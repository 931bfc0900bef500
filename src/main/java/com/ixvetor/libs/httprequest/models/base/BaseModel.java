/*
 * Holds the rxObject and the two listeners that subclasses use to build requests and report
 * results. The constructor stores all three unchanged, and subclasses read the protected fields
 * directly.
 */
package com.ixvetor.libs.httprequest.models.base;

import com.ixvetor.libs.httprequest.entities.UploadResult;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;

import app.subscriber.Subscriber;

import java.util.ArrayList;

public class BaseModel<T> {

    /**
     * This is the listener that, for example, VideoListModel calls on success.
     */
    protected OnResultListener<T> mOnResultListener;


    protected Subscriber<T> mOnHttpListener;
    protected Object rxObject;

    public BaseModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        this.rxObject = rxObject;
        mOnResultListener = onResultListener;
        mOnHttpListener = onHttpListener;
    }


    public interface UploadListener {
        void _success(ArrayList<String> fileUrls);

        void getSignSuccess(String sign);

        void uploadImageSuccess(UploadResult uploadResult);
    }
}
