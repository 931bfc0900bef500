/*
 * Passes the String result of a successful save to an implementer.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface ISaveNoticeView {

    void saveSuccess(String res);
}
