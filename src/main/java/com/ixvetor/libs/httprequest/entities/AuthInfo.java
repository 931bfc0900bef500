package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * The client asking for authorisation and the signed-in user shown on the confirmation screen.
 */
public class AuthInfo implements Serializable {

    private String clientName;
    private String clientHeadImg;
    private String userName;
    private String userHeadImg;
    private String phoneNumber;

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientHeadImg() {
        return clientHeadImg;
    }

    public void setClientHeadImg(String clientHeadImg) {
        this.clientHeadImg = clientHeadImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
