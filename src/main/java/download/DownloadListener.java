package download;

/**
 * What a file download tells its caller: how far it is, that it ended, or why it failed.
 */
public interface DownloadListener {

    void onDownloadComplete();

    void onProgress(int cent);

    void onError(Exception e);
}
