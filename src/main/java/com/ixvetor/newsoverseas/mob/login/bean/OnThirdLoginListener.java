package com.ixvetor.newsoverseas.mob.login.bean;

import com.ixvetor.libs.httprequest.entities.ThirdLoginBean;

/**
 * Outcome of a third-party login, on the main thread.
 */
public interface OnThirdLoginListener {
    void onComplete(ThirdLoginBean bean);

    void onError(Throwable throwable);

    void onCancel();
}
