/*
 * Older password-recovery contract taking a user name and an email.
 */
package com.ixvetor.libs.httprequest.presenters.ipresenter;

public interface IOldFindPwdPresenter {
    void findPwd(String uName, String email);
}
