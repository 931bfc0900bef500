// Stand-in for the Canon USB PTP library's PtpCodes (camera link library, served by no registry):
// readable names of PTP response and event codes, for messages; codes without a name show in hex.
package com.canon.usb.ptp;

public class PtpCodes {
    public static String responseName(int code) {
        switch (code) {
            case 0x2001: return "Ok";
            case 0x2002: return "GeneralError";
            case 0x2003: return "SessionNotOpen";
            case 0x2005: return "OperationNotSupported";
            case 0x2019: return "DeviceBusy";
            default: return hex(code);
        }
    }

    public static String eventName(int code) {
        switch (code) {
            case 0x4002: return "ObjectAdded";
            case 0x4006: return "DevicePropChanged";
            case 0x400D: return "CaptureComplete";
            default: return hex(code);
        }
    }

    public static String formatValue(int value) {
        return String.format("0x%08x", value);
    }

    private static String hex(int code) {
        return String.format("0x%04x", code & 0xffff);
    }
}
