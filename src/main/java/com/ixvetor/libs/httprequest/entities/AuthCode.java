package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * Result of an authorisation: the code and state handed back to the asking client.
 */
public class AuthCode implements Serializable {

    private String status;
    private String code;
    private String state;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
