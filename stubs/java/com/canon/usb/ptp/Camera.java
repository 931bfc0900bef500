// Stand-in for the Canon USB PTP library's Camera (camera link library, served by no registry): a
// connected camera as the app sees it, and the listener that the PTP service reports to.
package com.canon.usb.ptp;

import android.graphics.Bitmap;

public interface Camera {
    interface CameraListener {
        void onCameraStarted(Camera camera);

        void onCameraStopped(Camera camera);

        void onNoCameraFound();

        void onError(String error);

        void onObjectAdded(int handle, int format);

        void onCapturedPictureReceived(int objectHandle, String filename, Bitmap thumbnail, Bitmap image);
    }

    String getDeviceName();

    void setCapturedPictureSampleSize(int sampleSize);

    void retrievePicture(int objectHandle);
}
