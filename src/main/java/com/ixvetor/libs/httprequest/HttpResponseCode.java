package com.ixvetor.libs.httprequest;

import com.ixvetor.libs.net.basehttp.BaseResultBean;

/**
 * Status codes that the app's result events carry.
 */
public final class HttpResponseCode {

    /** A video was praised: the server's success code. */
    public static final int COMMEND_VIDEO_SUCCESS = BaseResultBean.SUCCESS;

    private HttpResponseCode() {
    }
}
