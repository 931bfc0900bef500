/*
 * Passes an UnreadNumber result to an implementer through one callback.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.UnreadNumber;

public interface IUnreadNumberView {

    void getUnreadNumberSuccess(UnreadNumber res);
}
