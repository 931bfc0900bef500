/*
 * Declares a single payload-free callback, registerSuccess, for an implementer.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IRegisterView {

    void registerSuccess();
}
