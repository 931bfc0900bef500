/*
 * Declares one payload-free callback, updatePushIdSuccess, for an implementer.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IUpdatePushIdView {

    public void updatePushIdSuccess();
}
