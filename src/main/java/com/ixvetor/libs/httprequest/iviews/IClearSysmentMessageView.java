/*
 * Declares clear and delete callbacks for system messages, each handed an untyped Object.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IClearSysmentMessageView {

    void clearSystemMesSuccess(Object object);

    void deleteSystemMestSuccess(Object object);
}
