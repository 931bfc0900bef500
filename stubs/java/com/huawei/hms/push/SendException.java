// Stand-in for Huawei HMS's SendException (vendor SDK, served by no registry): an upstream message
// that could not be sent, with its error code.
package com.huawei.hms.push;

public class SendException extends Exception {
    private final int errorCode;

    public SendException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
