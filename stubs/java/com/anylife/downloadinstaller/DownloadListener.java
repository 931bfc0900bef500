// Stand-in for the DownloadInstaller library's progress callback (com.anylife.downloadinstaller,
// served by no registry).
package com.anylife.downloadinstaller;

public interface DownloadListener {
    /** Percent downloaded, 0 to 100. */
    void onProgress(int percent);

    void onDownloadComplete();

    void onError(Exception e);
}
