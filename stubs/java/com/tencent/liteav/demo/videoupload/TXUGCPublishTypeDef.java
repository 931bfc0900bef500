// Stand-in for Tencent LiteAV's TXUGCPublishTypeDef (vendor video-upload module, served by no
// registry): what a video upload takes, what it answers, and its listener.
package com.tencent.liteav.demo.videoupload;

public class TXUGCPublishTypeDef {
    public static class TXPublishParam {
        public String signature;
        public String videoPath;
        public String coverPath;
    }

    public static class TXPublishResult {
        /** 0 on success. */
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
    }

    public interface ITXVideoPublishListener {
        default void onPublishProgress(long uploadBytes, long totalBytes) {
        }

        void onPublishComplete(TXPublishResult result);
    }
}
