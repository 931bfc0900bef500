/*
 * An unsupported-operation failure; neither constructor sets a code, so it stays at the parent
 * default of 8192.
 */
package com.draratro.ptp.usbcamera;

public class PTPUnsupportedException extends PTPException {

    public PTPUnsupportedException(String detailMessage) {
        super(detailMessage);
    }

    public PTPUnsupportedException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
