/*
 * Command for operation 37066 whose reply data is decoded into an int array of property codes,
 * which getPropCodes returns after an executor has run it.
 */
package app.canon.session;

import com.canon.usb.ptp.PtpBuffers;
import com.canon.usb.ptp.PtpCamera;
import com.canon.usb.ptp.VendorCamera;

import java.nio.ByteBuffer;

public class PropCodesCommand extends PtpSessionCommand {

    /**
     * Starts as an empty array, so a read before decoding returns no codes rather than null.
     */
    private int[] propCodes = new int[0];

    public PropCodesCommand(VendorCamera session) {
        super(session);
    }

    @Override
    public void run(PtpCamera.CommandExecutor camera) {
        // Calling this directly always throws, so the command must be handed to an executor's
        // execute.
        throw new UnsupportedOperationException();
    }

    @Override
    protected void decodeData(ByteBuffer params, int numParams) {
        propCodes = PtpBuffers.readIntArray(params);
    }

    @Override
    public void encodeCommand(ByteBuffer data) {
        encodeOperation(data, 37066);
    }

    public int[] getPropCodes() {
        return propCodes;
    }
}
