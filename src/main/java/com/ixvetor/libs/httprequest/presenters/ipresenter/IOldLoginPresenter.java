/*
 * Older login contract with username-password login and a token-based one-step login.
 */
package com.ixvetor.libs.httprequest.presenters.ipresenter;

/**
 * @packaged com.ixvetor.libs.httprequest.presenters.ipresenter
 * @class: IOldLoginPresenter
 */
public interface IOldLoginPresenter {

    void login(String uName, String password);

    void oneLogin(String token);
}
