// Stand-in for the Canon USB PTP library's PtpConstants (camera link library, served by no
// registry): readable names of PTP object formats; formats without a name show in hex.
package com.canon.usb.ptp;

public class PtpConstants {
    public static String formatName(int format) {
        switch (format & 0xffff) {
            case 0x3000: return "Undefined";
            case 0x3001: return "Association";
            case 0x3801: return "EXIF/JPEG";
            default: return String.format("0x%04x", format & 0xffff);
        }
    }
}
