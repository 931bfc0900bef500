/*
 * Declares two no-argument callbacks, one for adding and one for cancelling a follow.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IFollowCircleView {

    void addSuccess();

    void cancelSuccess();
}
