/*
 * Holds a user's id, an appType string and a coin balance as a double, each with a plain getter
 * and setter; as a double the balance can carry fractions and rounding error, and it reads 0 when
 * never set.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

public class BookUserinfoBean implements Serializable {

    private String appType;
    private double coinBalance;
    private String userId;

    public String getAppType() {
        return appType;
    }

    public double getCoinBalance() {
        return coinBalance;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setCoinBalance(double coinBalance) {
        this.coinBalance = coinBalance;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
