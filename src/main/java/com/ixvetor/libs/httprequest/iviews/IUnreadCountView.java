/*
 * Hands an UnreadCommentCount to an implementer through one callback.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.UnreadCommentCount;

public interface IUnreadCountView {

    public void getUnreadCountSuccess(UnreadCommentCount result);
}
