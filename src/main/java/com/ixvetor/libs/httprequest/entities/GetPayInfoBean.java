package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * The order string handed to the pay service.
 */
public class GetPayInfoBean implements Serializable {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
