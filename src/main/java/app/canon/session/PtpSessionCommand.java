/*
 * Base command that keeps its VendorCamera so that subclasses can call session callbacks while
 * decoding.
 */
package app.canon.session;

import com.canon.usb.ptp.VendorCamera;

import commands.PtpCommand;

public abstract class PtpSessionCommand extends PtpCommand {

    protected VendorCamera session;

    public PtpSessionCommand(VendorCamera session) {
        super(session);

        this.session = session;
    }
}
