/*
 * Declares one no-argument callback for a successful password change.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IChangePwdView {
    void changeSuccess();
}
