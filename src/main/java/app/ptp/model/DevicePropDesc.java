/*
 * Decodes a device property description from a ByteBuffer, reading in order the property code,
 * data type, access byte, default and current values, and a form byte. The data type sets how wide
 * each value is and whether it is signed. Form 2 is followed by an enumeration and, for the 8- and
 * 16-bit types, form 1 by a minimum, maximum and step that are expanded into an explicit list.
 */
package app.ptp.model;

import com.canon.usb.ptp.PtpReader;

import java.nio.ByteBuffer;

public class DevicePropDesc {

    public int propertyCode;
    public int dataType;
    /**
     * Only an access byte of 0 counts as read-only.
     */
    public boolean readOnly;
    public int factoryDefaultValue;
    public int currentValue;

    public int[] values;

    public DevicePropDesc() {
    }

    public DevicePropDesc(ByteBuffer buffer, int length) {
        read(buffer, length);
    }

    public void read(ByteBuffer b, int length) {
        propertyCode = b.getShort() & 0xffff;

        dataType = b.getShort() & 0xffff;

        byte rw = b.get();
        readOnly = (rw == 0x00);

        // Range bounds are read unsigned for 0x0002 and signed for 0x0001, so the byte 0xFF gives
        // 255 or -1; default and current are unsigned for both.
        if ((dataType == 0x0001) || (dataType == 0x0002)) {
            factoryDefaultValue = b.get() & 0xff;
            currentValue = b.get() & 0xff;

            byte fv = b.get();
            if (fv == 0x02) {
                values = PtpReader.readInt8Array(b);
            } else if (fv == 0x01) {
                int minimum = (dataType == 0x0002) ? (b.get() & 0xff) : b.get();
                int maximum = (dataType == 0x0002) ? (b.get() & 0xff) : b.get();
                int step = (dataType == 0x0002) ? (b.get() & 0xff) : b.get();
                values = rangeValues(minimum, maximum, step);
            }
        } else if (dataType == 0x0004) {
            factoryDefaultValue = b.getShort() & 0xffff;
            currentValue = b.getShort() & 0xffff;

            byte fv = b.get();
            if (fv == 0x02) {
                values = PtpReader.readUInt16Array(b);
            } else if (fv == 0x01) {
                int minimum = b.getShort() & 0xffff;
                int maximum = b.getShort() & 0xffff;
                int step = b.getShort() & 0xffff;
                values = rangeValues(minimum, maximum, step);
            }
        } else if (dataType == 0x0003) {
            factoryDefaultValue = b.getShort();
            currentValue = b.getShort();

            byte fv = b.get();
            if (fv == 0x02) {
                values = PtpReader.readInt16Array(b);
            } else if (fv == 0x01) {
                int minimum = b.getShort();
                int maximum = b.getShort();
                int step = b.getShort();
                values = rangeValues(minimum, maximum, step);
            }
        } else if ((dataType == 0x0005) || (dataType == 0x0006)) {
            // Types 5 and 6 read 32-bit values but take only the enumeration form, so a range
            // leaves values empty. Any other type reads nothing after the access byte.
            factoryDefaultValue = b.getInt();
            currentValue = b.getInt();

            byte fv = b.get();
            if (fv == 0x02) {
                values = PtpReader.readInt32Array(b);
            }
        }

        // values ends up empty, never null, when no form matched or the range could not be
        // expanded.
        if (values == null) {
            values = new int[0];
        }
    }

    /**
     * Minimum 0, maximum 10 and step 5 give count 3 and [0, 5, 10]; with maximum 9 the count is 2
     * and the list is [0, 5]. Step 0 and a negative count give null.
     */
    private static int[] rangeValues(int minimum, int maximum, int step) {
        if (step == 0) {
            return null;
        }
        int count = (maximum - minimum) / step + 1;
        if (count < 0) {
            return null;
        }
        int[] result = new int[count];
        for (int i = 0; i < result.length; i++) {
            result[i] = (i * step + minimum);
        }
        return result;
    }
}
