/*
 * Reads property 37378 and hands itself back to the session while the device answers busy. Any
 * other answer reports live view stopped, either normally or silently, as chosen by the flag given
 * at construction.
 */
package app.canon.session;

import com.canon.usb.ptp.CameraAction;
import com.canon.usb.ptp.PtpCamera;
import com.canon.usb.ptp.VendorCamera;

import commands.GetPropertyValueCommand;
import commands.PtpCommand;

public class SessionRecoveryStep implements CameraAction {

    private final VendorCamera session;
    private final boolean resumeSession;

    public SessionRecoveryStep(VendorCamera session, boolean resume) {
        this.session = session;
        this.resumeSession = resume;
    }

    @Override
    public void run(PtpCamera.CommandExecutor camera) {
        PtpCommand cmd = new GetPropertyValueCommand(session, 37378);
        camera.execute(cmd);

        if (cmd.getResponseCode() == 8217) {
            // The same instance is requeued, so the resume flag carries over to the retry.
            session.onDeviceBusy(this, true);
        } else if (resumeSession) {
            session.onLiveViewStopped();
        } else {
            session.onLiveViewStoppedSilently();
        }
    }

    @Override
    public void reset() {

    }
}
