package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * Whether the account may be cancelled, and the text telling why not.
 */
public class CheckYieldBean implements Serializable {

    private String isPass;
    private String title;
    private String msg;

    public String getIsPass() {
        return isPass;
    }

    public void setIsPass(String isPass) {
        this.isPass = isPass;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
