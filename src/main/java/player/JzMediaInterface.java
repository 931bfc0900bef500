/*
 * Adapts Android's MediaPlayer to JZMediaInterface. Each prepare frees the old player, builds a
 * new one for the url, registers this object for its prepared, completion, error and size
 * callbacks, and starts preparing asynchronously. Each callback goes on to the inherited listener.
 * The surface is kept in a field, so one handed over before prepare is attached to the new player.
 * With no player, the control methods do nothing and the getters return 0 or false.
 */
package player;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Surface;

import com.galnovio.JZMediaInterface;

/**
 * The video players' engine: Android's MediaPlayer.
 */
public class JzMediaInterface extends JZMediaInterface implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnVideoSizeChangedListener {

    private MediaPlayer mediaPlayer;
    private Surface surface;

    @Override
    public void prepare(String url) {
        // Frees any earlier player first, so only one player holds the decoder and surface.
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
        try {
            mediaPlayer.setDataSource(url);
            // A surface given before this player existed is attached now; with none yet,
            // setSurface attaches it later.
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            // Returns at once; onPrepared fires later, and start is meant to follow it.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A bad data source is reported through the same onError path as a playback error, so
            // the listener handles both the same way.
            onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        // Stored even with no player, for the next prepare.
        this.surface = surface;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        if (mediaPlayer != null) {
            // MediaPlayer.seekTo takes int milliseconds, so the long is cast.
            mediaPlayer.seekTo((int) time);
        }
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            MediaPlayer released = mediaPlayer;
            // The field is cleared before release, so other calls made meanwhile treat the player
            // as gone.
            mediaPlayer = null;
            released.release();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The listener belongs to the base class; callbacks that come before one is set are
        // dropped.
        if (listener != null) {
            listener.onPrepared();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (listener != null) {
            listener.onCompletion();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (listener != null) {
            listener.onError(what, extra);
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        if (listener != null) {
            listener.onVideoSizeChanged(width, height);
        }
    }
}
