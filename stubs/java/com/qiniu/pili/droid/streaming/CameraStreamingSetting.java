// Stand-in for Qiniu PLDroidMediaStreaming's CameraStreamingSetting (vendor streaming SDK, served by
// no registry): the camera settings of a streamer. The cameras are asked of Android itself.
package com.qiniu.pili.droid.streaming;

import android.hardware.Camera;

import java.util.HashMap;
import java.util.Map;

public class CameraStreamingSetting {
    public static final String FOCUS_MODE_CONTINUOUS_PICTURE = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;

    /** In the order of Android's camera facings: back 0, front 1. */
    public enum CAMERA_FACING_ID {
        CAMERA_FACING_BACK,
        CAMERA_FACING_FRONT,
        CAMERA_FACING_3RD
    }

    public enum PREVIEW_SIZE_LEVEL {
        MEDIUM
    }

    public enum PREVIEW_SIZE_RATIO {
        RATIO_16_9
    }

    public enum VIDEO_FILTER_TYPE {
        VIDEO_FILTER_NONE,
        VIDEO_FILTER_BEAUTY
    }

    public static class FaceBeautySetting {
        final float beautyLevel;
        final float whiten;
        final float redden;

        public FaceBeautySetting(float beautyLevel, float whiten, float redden) {
            this.beautyLevel = beautyLevel;
            this.whiten = whiten;
            this.redden = redden;
        }
    }

    /**
     * Each setter only records its value under a key in this map, and nothing in this stub reads
     * the map back. Qiniu's class is a real camera configuration whose values take effect when the
     * streamer is prepared; here none of them changes the camera, focus, preview size or filter.
     */
    private final Map<String, Object> settings = new HashMap<>();

    /** Whether a camera of that facing is there; Android has no third facing. */
    public static boolean hasCameraFacing(CAMERA_FACING_ID facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing.ordinal()) {
                return true;
            }
        }
        return false;
    }

    public static int getNumberOfCameras() {
        return Camera.getNumberOfCameras();
    }

    private CameraStreamingSetting set(String key, Object value) {
        settings.put(key, value);
        return this;
    }

    public CameraStreamingSetting setCameraFacingId(CAMERA_FACING_ID facing) { return set("facing", facing); }
    public CameraStreamingSetting setContinuousFocusModeEnabled(boolean enabled) { return set("continuousFocus", enabled); }
    public CameraStreamingSetting setRecordingHint(boolean hint) { return set("recordingHint", hint); }
    public CameraStreamingSetting setResetTouchFocusDelayInMs(int delay) { return set("resetTouchFocusDelay", delay); }
    public CameraStreamingSetting setFocusMode(String mode) { return set("focusMode", mode); }
    public CameraStreamingSetting setCameraPrvSizeLevel(PREVIEW_SIZE_LEVEL level) { return set("previewSizeLevel", level); }
    public CameraStreamingSetting setCameraPrvSizeRatio(PREVIEW_SIZE_RATIO ratio) { return set("previewSizeRatio", ratio); }
    public CameraStreamingSetting setPreviewAdaptToEncodingSize(boolean adapt) { return set("previewAdapt", adapt); }
    public CameraStreamingSetting setBuiltInFaceBeautyEnabled(boolean enabled) { return set("faceBeauty", enabled); }
    public CameraStreamingSetting setFaceBeautySetting(FaceBeautySetting setting) { return set("faceBeautySetting", setting); }
    public CameraStreamingSetting setVideoFilter(VIDEO_FILTER_TYPE filter) { return set("videoFilter", filter); }
}
