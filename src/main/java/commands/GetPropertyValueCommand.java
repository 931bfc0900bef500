package commands;

import com.canon.usb.ptp.PtpCamera;

import java.nio.ByteBuffer;

/**
 * GetDevicePropValue (0x1015) of one property; the value the device sends is read as an unsigned
 * little-endian number of as many bytes as it sent (1, 2 or 4).
 */
public class GetPropertyValueCommand extends PtpCommand {

    private final int property;
    private int value;

    public GetPropertyValueCommand(PtpCamera camera, int property) {
        super(camera);
        this.property = property;
    }

    @Override
    public void encodeCommand(ByteBuffer b) {
        encodeOperation(b, 0x1015, property);
    }

    @Override
    protected void decodeData(ByteBuffer b, int length) {
        if (length >= 4) {
            value = b.getInt();
        } else if (length >= 2) {
            value = b.getShort() & 0xffff;
        } else if (length == 1) {
            value = b.get() & 0xff;
        }
    }

    @Override
    public void reset() {
        super.reset();
        value = 0;
    }

    public int getValue() {
        return value;
    }
}
