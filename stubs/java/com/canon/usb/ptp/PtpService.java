// Stand-in for the Canon USB PTP library's PtpService (camera link library, served by no registry):
// finds a camera on the USB port and runs its session. No USB camera can be reached here, so
// initialize() reports that no camera was found, and no camera is ever started.
package com.canon.usb.ptp;

import android.content.Context;
import android.content.Intent;

public class PtpService {
    /** One service for the app. */
    public static class Singleton {
        private static PtpService instance;

        public static synchronized PtpService getInstance(Context context) {
            if (instance == null) {
                instance = new PtpService();
            }
            return instance;
        }
    }

    private Camera.CameraListener listener;

    public void setCameraListener(Camera.CameraListener listener) {
        this.listener = listener;
    }

    public void initialize(Context context, Intent intent) {
        if (listener != null) {
            listener.onNoCameraFound();
        }
    }

    public void shutdown() {
    }
}
