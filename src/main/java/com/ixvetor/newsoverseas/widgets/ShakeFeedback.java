/*
 * Plays a start sound with a 200 ms vibration, and an end sound. refreshState loads both
 * MediaPlayers from raw resources only when the ringer is in normal mode at that moment, and the
 * play methods skip any player that is null, whether from silent mode or a failed load. The
 * instance is its own completion and error listener, close must be called to release the players,
 * and the play, close and error methods synchronize on the instance.
 */
package com.ixvetor.newsoverseas.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.preference.PreferenceManager;

import com.ixvetor.newsoverseas.R;

import java.io.Closeable;
import java.io.IOException;

/**
 * Plays the shake sounds and the vibration feedback.
 */
public class ShakeFeedback implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, Closeable {
    private static final String TAG = ShakeFeedback.class.getSimpleName();

    private final Activity activity;
    private MediaPlayer startPlayer;
    private MediaPlayer endPlayer;
    private boolean vibrateEnabled;
    private boolean soundEnabled;

    public ShakeFeedback(Activity activity) {
        this.activity = activity;
        this.startPlayer = null;
        this.endPlayer = null;
        refreshState();
    }

    /**
     * Returns a prepared player, or null after releasing it when the resource cannot be read or
     * prepared; the descriptor is closed whichever way setDataSource ends.
     */
    private MediaPlayer loadStartPlayer(Context context) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        try {
            AssetFileDescriptor file = context.getResources().openRawResourceFd(R.raw.shake_sound);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            } finally {
                file.close();
            }
            mediaPlayer.prepare();
            return mediaPlayer;
        } catch (IOException ioe) {
            mediaPlayer.release();
            return null;
        }
    }

    private MediaPlayer loadEndPlayer(Context context) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        try {
            AssetFileDescriptor file = context.getResources().openRawResourceFd(R.raw.shake_end);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            } finally {
                file.close();
            }
            mediaPlayer.prepare();
            return mediaPlayer;
        } catch (IOException e) {
            mediaPlayer.release();
            return null;
        }
    }

    /**
     * Only RINGER_MODE_NORMAL counts; vibrate and silent modes both turn sound off.
     */
    private static boolean isRingerInNormalMode(SharedPreferences p, Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int ringerMode = audioManager.getRingerMode();
        return ringerMode == AudioManager.RINGER_MODE_NORMAL;
    }


    private synchronized void refreshState() {
        soundEnabled = isRingerInNormalMode(PreferenceManager.getDefaultSharedPreferences(activity), activity);
        // Vibration is enabled whatever the ringer mode.
        vibrateEnabled = true;
        // Players load once: while startPlayer is non-null a later call leaves both in place, and
        // a ringer change to normal after construction loads nothing until onError runs.
        if (soundEnabled && startPlayer == null) {
            // The hardware volume keys then adjust the music stream the sounds play on.
            activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            startPlayer = loadStartPlayer(activity);
            endPlayer = loadEndPlayer(activity);
        }
    }

    @Override
    public synchronized void close() {
        if (startPlayer != null) {
            startPlayer.release();
            startPlayer = null;
        }
        if (endPlayer != null) {
            endPlayer.release();
            endPlayer = null;
        }
    }

    public synchronized void playStartEffect() {
        if (soundEnabled && startPlayer != null) {
            startPlayer.start();
        }
        if (vibrateEnabled) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(200);
        }
    }

    public synchronized void playEndEffect() {
        // Unlike playStartEffect this does not check soundEnabled; a player exists only if sound
        // was on when the players were loaded.
        if (endPlayer != null) {
            endPlayer.start();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Rewinding on completion lets the next start replay the sound from its beginning.
        mp.seekTo(0);
    }

    @Override
    public synchronized boolean onError(MediaPlayer mp, int what, int extra) {
        // A dead media server finishes the activity. Any other error releases both players,
        // drops both references and reloads through refreshState.
        switch (what) {
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                activity.finish();
                break;
            default:
                close();
                startPlayer = null;
                endPlayer = null;
                refreshState();
                break;
        }
        // Returning true marks the error as handled, so MediaPlayer does not call onCompletion for
        // it.
        return true;
    }
}
