/*
 * Declares one life-service delete callback whose result arrives as an Object.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IDeleteLifeServiceView {

    void deleteLifeServiceSuccess(Object object);
}
