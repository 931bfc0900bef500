/*
 * Opens a PTP session. If the device supports operation 37066, it then reads the vendor property
 * codes and sends a vendor command before reporting the session opened. Any response other than OK
 * goes to onPtpError instead, and onSessionOpened is not called on that path.
 */
package app.canon.session;

import com.canon.usb.ptp.CameraAction;
import com.canon.usb.ptp.PtpCamera;
import com.canon.usb.ptp.PtpCodes;
import com.canon.usb.ptp.VendorCamera;

import commands.OpenSessionCommand;
import commands.PtpCommand;
import commands.VendorCommand;

public class OpenSessionSequence implements CameraAction {

    private final VendorCamera session;

    public OpenSessionSequence(VendorCamera session) {
        this.session = session;
    }

    @Override
    public void run(PtpCamera.CommandExecutor camera) {
        PtpCommand openCmd = new OpenSessionCommand(session);
        camera.execute(openCmd);

        // 8193 (0x2001): OK
        if (openCmd.getResponseCode() == 8193) {
            // Devices without operation 37066 are reported opened at once, and setVendorPropCodes
            // is not called.
            if (session.supportsOperation(37066)) {
                // Its own run throws, so it is only executed through the executor here.
                PropCodesCommand propCodesCmd = new PropCodesCommand(session);
                camera.execute(propCodesCmd);

                // Both commands run whatever the other returns, and their responses are checked
                // together after both finish.
                PtpCommand getInfoCmd = new VendorCommand(session, 53515, 1, 2);
                camera.execute(getInfoCmd);

                if (propCodesCmd.getResponseCode() == 8193 &&
                        getInfoCmd.getResponseCode() == 8193) {
                    session.setVendorPropCodes(propCodesCmd.getPropCodes());
                    session.onSessionOpened();
                } else {
                    // If both commands failed, the property-code error is the one reported,
                    // because the ternary tests it first.
                    session.onPtpError(String.format("Couldn't read device property codes! Command failed with error code \"%s\"",
                            PtpCodes.responseName(propCodesCmd.getResponseCode() != 8193
                                    ? propCodesCmd.getResponseCode() : getInfoCmd.getResponseCode())));
                }
            } else {
                session.onSessionOpened();
            }
        } else {
            session.onPtpError(String.format("Couldn't open session! Open session command failed with error code \"%s\"",
                    PtpCodes.responseName(openCmd.getResponseCode())));
        }
    }

    @Override
    public void reset() {

    }
}
