/*
 * Reports a busy device with a fixed message; the error code defaults to 8192.
 */
package com.draratro.ptp.usbcamera;

public class PTPBusyException extends PTPException {
    public PTPBusyException() {
        super("Device is busy");
    }
}
