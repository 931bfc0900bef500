/*
 * Callback contract that pairs a User on success with a message String on failure.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.bean.User;

public interface IMemberBindPhoneView {
    void menberBindPhoneSuccess(User user);
    void menberBindPhoneFail(String msg);
}
