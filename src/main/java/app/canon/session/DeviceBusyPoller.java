/*
 * Runs as a camera action that reads property 37377 and continues only when that read answers OK
 * (8193). It then reads property 37064 every 300 ms while the device answers busy (8217). The
 * first non-busy answer ends polling, and only an OK answer tells the session that live view
 * started.
 */
package app.canon.session;

import com.canon.usb.ptp.CameraAction;
import com.canon.usb.ptp.PtpCamera;
import com.canon.usb.ptp.VendorCamera;

import commands.GetPropertyValueCommand;
import commands.PtpCommand;

public class DeviceBusyPoller implements CameraAction {

    private final VendorCamera session;

    public DeviceBusyPoller(VendorCamera session) {
        this.session = session;
    }

    @Override
    public void run(PtpCamera.CommandExecutor camera) {
        PtpCommand initCheckCmd = new GetPropertyValueCommand(session, 37377);
        camera.execute(initCheckCmd);

        if (initCheckCmd.getResponseCode() != 8193) {
            return;
        }

        /* Poll up to 10 times while the device reports busy */
        PtpCommand cmd = new GetPropertyValueCommand(session, 37064);
        // Counts busy replies. After ten busy replies the loop ends with no session callback at
        // all.
        int errors = 0;

        while (errors < 10) {
            try {
                Thread.sleep(300L);
            } catch (InterruptedException e) {
                /* Ignore */
            }

            // The same command object is executed on every pass, so it is reset before each run.
            cmd.reset();
            camera.execute(cmd);

            if (cmd.getResponseCode() == 8217) {
                ++errors;
            } else {
                if (cmd.getResponseCode() == 8193) {
                    session.onLiveViewStarted();
                }

                return;
            }
        }
    }

    @Override
    public void reset() {

    }
}
