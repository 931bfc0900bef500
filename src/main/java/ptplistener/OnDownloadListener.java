package ptplistener;

import java.io.File;

import ptpcontrol.CameraController;

/**
 * Told when a picture taken on the camera has been saved: its number in this connection (from 1),
 * the file and how long the download took in milliseconds.
 */
public interface OnDownloadListener {
    void onDownloaded(CameraController controller, int index, File file, long waitTime);
}
