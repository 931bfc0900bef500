package commands;

import com.canon.usb.ptp.PtpCamera;

import java.nio.ByteBuffer;

/** A vendor's own operation: its code and parameters as given. */
public class VendorCommand extends PtpCommand {

    private final int code;
    private final int[] params;

    public VendorCommand(PtpCamera camera, int code, int... params) {
        super(camera);
        this.code = code;
        this.params = params;
    }

    @Override
    public void encodeCommand(ByteBuffer b) {
        encodeOperation(b, code, params);
    }
}
