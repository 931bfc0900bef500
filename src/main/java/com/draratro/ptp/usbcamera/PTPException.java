/*
 * A checked exception that carries a message, an optional cause and an integer error code. Every
 * constructor chains into the three-argument one, which stores the code for getErrorCode.
 */
package com.draratro.ptp.usbcamera;

public class PTPException extends Exception {
    private int errorCode;

    public PTPException() {
        this("");
    }

    public PTPException(final String detailMessage) {
        this(detailMessage, null);
    }

    public PTPException(final int errorCode) {
        this("", null, errorCode);
    }

    public PTPException(final String detailMessage, final int errorCode) {
        this(detailMessage, null, errorCode);
    }

    public PTPException(final String detailMessage, final Throwable throwable) {
        // Constructors without an explicit code end here and get 8192, including the no-argument
        // and message-only ones.
        this(detailMessage, throwable, 8192);
    }

    public PTPException(final String detailMessage, final Throwable throwable, final int errorCode) {
        super(detailMessage, throwable);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return this.errorCode;
    }
}
