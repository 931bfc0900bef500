/*
 * Declares one no-argument callback that reports password recovery succeeded.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IFindPwdView {

    void findSuccess();
}
