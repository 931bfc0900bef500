/*
 * Reports an outcome as a String through either _success or _fail.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IShare2Dynamic {

    void _success(String result);

    void _fail(String result);
}
