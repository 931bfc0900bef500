/*
 * Passes the String result of a successful read-all call to an implementer.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface ISetReadAllMsgView {

    void readAllSuccess(String result);
}
