/*
 * Declares one payload-free success callback for an implementer.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface ISetAdminView {

    void setAdminSuccess();
}
