/*
 * Declares one delete-like callback that is handed an untyped Object result.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IDeleteLikeView {
    void deleteLikeSuccess(Object object);
}
