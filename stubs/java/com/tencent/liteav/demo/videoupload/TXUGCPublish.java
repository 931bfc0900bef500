// Stand-in for Tencent LiteAV's TXUGCPublish (vendor video uploader, served by no registry). The
// upload service is missing here: each publish ends, on the main thread, with a failed result
// (retCode -1) handed to the listener set by then.
package com.tencent.liteav.demo.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TXUGCPublish {
    private static final int RET_SERVICE_MISSING = -1;

    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;

    public TXUGCPublish(Context context) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
                    result.retCode = RET_SERVICE_MISSING;
                    result.descMsg = "video upload service is not available";
                    listener.onPublishComplete(result);
                }
            }
        });
        return 0;
    }
}
