// Stand-in for the Canon USB PTP library's PtpCamera (camera link library, served by no registry). No
// USB camera can be reached here, so no camera is ever connected and no action is ever run; this
// holds only the executor type that the actions are handed.
package com.canon.usb.ptp;

public abstract class PtpCamera {
    /** Sends one command to the connected camera and waits for its response. */
    public interface CommandExecutor {
        void execute(CameraAction command);
    }
}
