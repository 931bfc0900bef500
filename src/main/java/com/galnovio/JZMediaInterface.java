package com.galnovio;

import android.view.Surface;

/**
 * The engine a JZVideoPlayer plays through: it opens a URL, reports back to the player that
 * started it, and draws on the surface it is given.
 */
public abstract class JZMediaInterface {

    /** Told of the engine's progress; the player that started it. */
    public interface Listener {
        void onPrepared();

        void onCompletion();

        void onError(int what, int extra);

        void onVideoSizeChanged(int width, int height);
    }

    protected Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Opens url; the listener hears onPrepared or onError. */
    public abstract void prepare(String url);

    public abstract void setSurface(Surface surface);

    public abstract void start();

    public abstract void pause();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void release();
}
