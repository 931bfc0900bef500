/*
 * Watches system volume broadcasts for the music stream and passes the current music volume to a
 * single listener. register creates a receiver and registers it on the stored context. The
 * receiver filters on the broadcast action and stream type, then asks the observer for the volume
 * through AudioManager. unregister detaches the receiver and drops the listener.
 */
package com.galnovio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import java.lang.ref.WeakReference;

public class VolumeObserver {
    private Context context;
    private VolumeChangeListener listener;
    private AudioManager audioManager;
    private VolumeReceiver receiver;
    private boolean registered = false;

    public VolumeObserver(Context context) {
        this.context = context;
        // AudioManager comes from the application context; getCurrentVolume returns -1 when it is
        // unavailable.
        this.audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public int getCurrentVolume() {
        if (audioManager != null) {
            return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        return -1;
    }

    public VolumeChangeListener getListener() {
        return listener;
    }

    public void register() {
        receiver = new VolumeReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        context.registerReceiver(receiver, filter);
        registered = true;
    }

    public void setListener(VolumeChangeListener listener) {
        this.listener = listener;
    }

    /**
     * This does nothing unless register has run. If unregisterReceiver throws, the exception is
     * printed and the listener and registered flag stay as they were.
     */
    public void unregister() {
        if (registered) {
            try {
                context.unregisterReceiver(receiver);
                listener = null;
                registered = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface VolumeChangeListener {
        void onVolumeChanged(int value);
    }

    private static class VolumeReceiver extends BroadcastReceiver {

        /**
         * A weak reference, so the registered receiver does not by itself keep the observer
         * reachable; once the observer is collected, broadcasts are ignored.
         */
        private WeakReference<VolumeObserver> owner;

        public VolumeReceiver(VolumeObserver owner) {
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (!"android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())) {
                return;
            }
            // A broadcast without the stream type extra yields -1, which never matches the music
            // stream and is dropped.
            int streamType = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);
            // Check for the "STREAM_MUSIC" type
            if (streamType != AudioManager.STREAM_MUSIC) {
                return;
            }
            VolumeObserver observer = owner.get();
            if (observer != null) {
                VolumeChangeListener listener = observer.getListener();
                if (listener == null) {
                    return;
                }
                // The volume is read from AudioManager, not from the intent. A negative result
                // from a missing AudioManager is not passed on.
                int volume = observer.getCurrentVolume();
                if (volume >= 0) {
                    listener.onVolumeChanged(volume);
                }
            }
        }
    }

}
