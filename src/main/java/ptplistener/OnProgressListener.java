package ptplistener;

import ptpcontrol.CameraController;

/**
 * Told how far a download from the camera has come: the object's handle, its size in bytes and the
 * percentage received.
 */
public interface OnProgressListener {
    void onProgress(CameraController controller, int infoWhat, int infoExtra, int progress);
}
