/*
 * Passes the String result of a successful delete to an implementer.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IReadRecordDelView {

    public void delBookSuccess(String result);
}
