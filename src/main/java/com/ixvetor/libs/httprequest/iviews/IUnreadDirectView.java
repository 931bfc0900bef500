/*
 * Delivers two unread results, getUnreadDirectSuccess and getUnreadAllDirectSuccess, each as a raw
 * String.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IUnreadDirectView {
    void getUnreadDirectSuccess(String result);

    void getUnreadAllDirectSuccess(String result);
}
