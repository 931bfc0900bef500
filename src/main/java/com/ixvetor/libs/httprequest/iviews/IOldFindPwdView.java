/*
 * Declares one payload-free success callback for an implementer to react to.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IOldFindPwdView {

    void findSuccess();
}
