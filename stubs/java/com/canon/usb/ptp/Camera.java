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

        // The library's further reports, under the short names the app implements them by; this
        // stand-in makes none of them.
        void a();

        void c();

        void f();

        void g();

        void h(int length, int[] array);

        void j();

        void k(int errorCode);

        void l(int status, int percentage);
    }

    String getDeviceName();

    void setCapturedPictureSampleSize(int sampleSize);

    void retrievePicture(int objectHandle);
}
