/*
 * Sends vendor operation 37063 and decodes its reply data as a list of event records.
 * Object-added, property-changed and capture-complete events are dispatched to the session
 * callbacks. Any other event code is read and dropped.
 */
package app.canon.session;

import com.canon.usb.ptp.PtpCamera;
import com.canon.usb.ptp.PtpCodes;
import com.canon.usb.ptp.VendorCamera;

import java.nio.ByteBuffer;

public class EventCommand extends PtpSessionCommand {

    public EventCommand(VendorCamera session) {
        super(session);
    }

    @Override
    public void run(PtpCamera.CommandExecutor camera) {
        camera.execute(this);
    }

    @Override
    protected void decodeData(ByteBuffer params, int numParams) {
        // The data starts with a 16-bit record count. Each record is a 16-bit code and then a
        // 32-bit value, so a count of 2 uses 2 + 2×6 = 14 bytes.
        for (int size = params.getShort(); size > 0; --size) {
            final short eventCode = params.getShort();
            final int eventValue = params.getInt();

            String.format("event %s value %s(%04x)",
                    PtpCodes.eventName(eventCode),
                    PtpCodes.formatValue(eventValue),
                    eventValue);

            // Unlisted codes fall through with no action, but their six bytes were already read,
            // so the next record still lines up.
            switch (eventCode) {
                // 0x4002: object added
                case 16386:
                    session.onObjectAdded(eventValue);
                    break;

                // 0x4006: device property changed
                case 16390:
                    session.onPropertyChanged(eventValue);
                    break;

                // 0x400D: capture complete
                case 16397:
                    session.onCaptureComplete();
                    break;
            }
        }
    }

    @Override
    public void encodeCommand(ByteBuffer data) {
        encodeOperation(data, 37063);
    }
}
