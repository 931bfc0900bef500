// Stand-in for the Canon USB PTP library's PtpReader (camera link library, served by no registry):
// reads PTP strings (a length byte counting UTF-16 units with the closing 0, then the units) and
// arrays (a 32-bit count, then the values) from the buffer's position.
package com.canon.usb.ptp;

import java.nio.ByteBuffer;

public class PtpReader {
    public static String readString(ByteBuffer b) {
        int length = b.get() & 0xff;
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < length; i++) {
            char c = b.getChar();
            if (c != 0) {
                s.append(c);
            }
        }
        return s.toString();
    }

    public static int[] readInt8Array(ByteBuffer b) {
        int[] values = new int[b.getInt()];
        for (int i = 0; i < values.length; i++) {
            values[i] = b.get();
        }
        return values;
    }

    public static int[] readUInt16Array(ByteBuffer b) {
        int[] values = new int[b.getInt()];
        for (int i = 0; i < values.length; i++) {
            values[i] = b.getShort() & 0xffff;
        }
        return values;
    }

    public static int[] readInt16Array(ByteBuffer b) {
        int[] values = new int[b.getInt()];
        for (int i = 0; i < values.length; i++) {
            values[i] = b.getShort();
        }
        return values;
    }

    public static int[] readInt32Array(ByteBuffer b) {
        int[] values = new int[b.getInt()];
        for (int i = 0; i < values.length; i++) {
            values[i] = b.getInt();
        }
        return values;
    }
}
