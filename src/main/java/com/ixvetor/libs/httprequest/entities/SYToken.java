package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * The token of a one-click sign-in.
 */
public class SYToken implements Serializable {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
