/*
 * Generic callback contract: typed success result, Throwable failure, and a completion signal.
 */
package com.ixvetor.libs.httprequest.presenters.ipresenter;

/**
 * @packaged com.ixvetor.libs.httprequest.presenters.ipresenter
 * @class: OnResultListener
 */
public interface OnResultListener<T> {

    void onSuccess(T result);

    void onFailure(Throwable t);

    void onPostComplete();
}
