package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * Result of sending a verification code.
 */
public class SendSmsCodeBean implements Serializable {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
