/*
 * Declares one callback for deleting top info, given an untyped Object.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IDeleteTopinfoView {

    void deleteTopinfoSuccess(Object object);
}
