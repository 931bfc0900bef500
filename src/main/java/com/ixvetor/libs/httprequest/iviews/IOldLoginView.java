/*
 * Offers an implementer two payload-free callbacks, showOneLogin and loginSuccess.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IOldLoginView {

    void showOneLogin();

    void loginSuccess();

}
