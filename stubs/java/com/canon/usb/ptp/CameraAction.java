// Stand-in for the Canon USB PTP library's CameraAction (camera link library, served by no registry):
// one step that runs against a connected camera.
package com.canon.usb.ptp;

public interface CameraAction {
    void run(PtpCamera.CommandExecutor camera);

    void reset();
}
