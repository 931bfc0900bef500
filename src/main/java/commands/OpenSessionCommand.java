package commands;

import com.canon.usb.ptp.PtpCamera;

import java.nio.ByteBuffer;

/**
 * OpenSession (0x1002) with session id 1. It is sent in transaction 0; the session's later commands
 * count their transactions from 1 again.
 */
public class OpenSessionCommand extends PtpCommand {

    public static final int SESSION_ID = 1;

    public OpenSessionCommand(PtpCamera camera) {
        super(camera);
    }

    @Override
    public void encodeCommand(ByteBuffer b) {
        restartTransactions();
        encodeOperationIn(b, 0, 0x1002, SESSION_ID);
    }
}
