/*
 * Sends the PTP operation 0x1003 with no parameters, in the next transaction id from the shared
 * counter.
 */
package commands;

import com.canon.usb.ptp.PtpCamera;

import java.nio.ByteBuffer;

/** CloseSession (0x1003). */
public class CloseSessionCommand extends PtpCommand {

    public CloseSessionCommand(PtpCamera camera) {
        super(camera);
    }

    @Override
    public void encodeCommand(ByteBuffer b) {
        encodeOperation(b, 0x1003);
    }
}
