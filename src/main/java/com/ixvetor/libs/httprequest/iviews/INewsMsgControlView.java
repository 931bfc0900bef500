/*
 * Reports clear and delete results to an implementer as untyped Object payloads.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface INewsMsgControlView {

    void clearNewsMsgSuccess(Object result);

    void deleteNewsMsgSuccess(Object result);
}
