// Stand-in for the DownloadInstaller library (com.anylife.downloadinstaller, served by no registry
// reached here): downloads the new version's package with OkHttp into the app's cache, reporting
// progress in percent, then hands the file to the system's package installer.
package com.anylife.downloadinstaller;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import download.DownloadListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadInstaller {
    private final Context context;
    private final String url;
    private final DownloadListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public DownloadInstaller(Context context, String url, DownloadListener listener) {
        this.context = context.getApplicationContext();
        this.url = url;
        this.listener = listener;
    }

    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File apk = download();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadComplete();
                            Intent install = new Intent(Intent.ACTION_VIEW);
                            install.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
                            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(install);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(e);
                        }
                    });
                }
            }
        }).start();
    }

    private File download() throws Exception {
        Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            response.close();
            throw new java.io.IOException("download failed: HTTP " + response.code());
        }
        File apk = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "update.apk");
        long total = body.contentLength();
        long done = 0;
        int lastCent = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                final int cent = total > 0 ? (int) (done * 100 / total) : 0;
                if (cent != lastCent) {
                    lastCent = cent;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(cent);
                        }
                    });
                }
            }
        }
        return apk;
    }
}
