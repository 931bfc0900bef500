// Stand-in for Qiniu PLDroidPlayer's PLVideoView (vendor player SDK and native player, served by no
// registry). The live player is missing here: the view shows nothing, and opening a stream reports
// an error (-1, unknown) to the error listener instead of playing.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

import java.util.HashMap;

public class PLVideoView extends FrameLayout {
    private static final int ERROR_UNKNOWN = -1;

    private PLOnErrorListener errorListener;

    public PLVideoView(Context context) {
        super(context);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAVOptions(AVOptions options) {
    }

    public void setDisplayAspectRatio(int ratio) {
    }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        errorListener = listener;
    }

    public void setVideoPath(String path) {
        if (errorListener != null) {
            errorListener.onError(ERROR_UNKNOWN);
        }
    }

    public void setLooping(boolean looping) {
    }

    public String getResponseInfo() {
        return null;
    }

    public HashMap<String, String> getMetadata() {
        return new HashMap<>();
    }

    public void start() {
    }

    public void pause() {
    }

    public void stopPlayback() {
    }
}
