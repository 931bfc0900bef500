/*
 * Passes the String result of a successful call to an implementer.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IPreservationView {

    void preservationSuccess(String res);
}
