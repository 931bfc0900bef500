// Stand-in for Tencent LiteAV's TXUGCPublish (vendor video uploader, served by no registry). Its video
// store can't be had, so the upload goes to the server replacement the app's requests go to
// (UrlConfig.baseUrl + "vod/upload"): the file at videoPath is sent there with the signature the app
// was given, progress is reported as its bytes go, and the listener set by then gets, on the main
// thread, retCode 0 with the videoId and videoURL the store answers, or -1 with the reason.
package com.tencent.liteav.demo.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.config.UrlConfig;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public class TXUGCPublish {
    private static final int RET_FAILED = -1;

    private final Handler main = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;

    public TXUGCPublish(Context context) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    public int publishVideo(final TXUGCPublishTypeDef.TXPublishParam param) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
                try {
                    JSONObject answer = upload(param);
                    if (answer.getIntValue("code") == 200) {
                        JSONObject data = answer.getJSONObject("data");
                        result.retCode = 0;
                        result.videoId = data.getString("videoId");
                        result.videoURL = data.getString("videoURL");
                    } else {
                        result.retCode = RET_FAILED;
                        result.descMsg = answer.getString("msg");
                    }
                } catch (Exception e) {
                    result.retCode = RET_FAILED;
                    result.descMsg = String.valueOf(e);
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onPublishComplete(result);
                        }
                    }
                });
            }
        }).start();
        // This is always 0, even when the file or signature is missing. Such failures arrive later
        // through the listener as retCode -1 with the exception text as descMsg, whereas Tencent's
        // publisher can report a bad parameter at once through a nonzero return code.
        return 0;
    }

    private JSONObject upload(TXUGCPublishTypeDef.TXPublishParam param) throws IOException {
        final File file = new File(param.videoPath);
        RequestBody video = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("video/mp4");
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                try (InputStream in = new FileInputStream(file)) {
                    byte[] buffer = new byte[16 * 1024];
                    long sent = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        sink.write(buffer, 0, read);
                        sent += read;
                        progress(sent, file.length());
                    }
                }
            }
        };
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("signature", String.valueOf(param.signature))
                .addFormDataPart("video", file.getName(), video)
                .build();
        Request request = new Request.Builder().url(UrlConfig.baseUrl + "vod/upload").post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JSON.parseObject(response.body().string());
        }
    }

    private void progress(final long uploadBytes, final long totalBytes) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPublishProgress(uploadBytes, totalBytes);
                }
            }
        });
    }
}
