package com.ixvetor.libs.net.basehttp;

/**
 * The envelope of every server answer: {"code": 200, "msg": "...", "data": ...}. Code 200 is
 * success; HttpManager hands data on and turns any other code into an error.
 */
public class BaseResultBean<T> {
    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
