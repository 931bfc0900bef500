package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.bean.User;

public interface ILoginView {
    /**
     * Success delivers a User from com.ixvetor.libs.bean, not from the entities package.
     */
    void loginSuccess(User user);
}
