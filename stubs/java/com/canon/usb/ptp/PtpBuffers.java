// Stand-in for the Canon USB PTP library's PtpBuffers (camera link library, served by no registry):
// reads a PTP array of 32-bit values (a 32-bit count, then the values) from the buffer's position.
package com.canon.usb.ptp;

import java.nio.ByteBuffer;

public class PtpBuffers {
    public static int[] readIntArray(ByteBuffer b) {
        int[] values = new int[b.getInt()];
        for (int i = 0; i < values.length; i++) {
            values[i] = b.getInt();
        }
        return values;
    }
}
