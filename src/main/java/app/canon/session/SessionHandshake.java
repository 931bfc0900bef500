/*
 * Sends a vendor command. If the device answers busy, the action hands itself back to the session
 * to be queued again. Any other answer closes the PTP session and reports it closed.
 */
package app.canon.session;

import com.canon.usb.ptp.CameraAction;
import com.canon.usb.ptp.PtpCamera;
import com.canon.usb.ptp.VendorCamera;

import commands.CloseSessionCommand;
import commands.PtpCommand;
import commands.VendorCommand;

public class SessionHandshake implements CameraAction {

    private final VendorCamera session;

    public SessionHandshake(VendorCamera session) {
        this.session = session;
    }

    @Override
    public void run(PtpCamera.CommandExecutor camera) {
        // Same operation and second parameter as the command in OpenSessionSequence, but with the
        // first parameter 0 instead of 1.
        PtpCommand cmd = new VendorCommand(session, 53515, 0, 2);
        camera.execute(cmd);

        // 8217 (0x2019): device busy, queue this action again
        if (cmd.getResponseCode() == 8217) {
            session.onDeviceBusy(this, true);
        } else {
            // Any non-busy response, including an error, leads to the close.
            camera.execute(new CloseSessionCommand(session));
            session.onSessionClosed();
        }
    }

    @Override
    public void reset() {

    }
}
