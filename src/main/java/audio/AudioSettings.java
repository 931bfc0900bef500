package audio;

import android.content.Context;

import app.prefs.NewsListCache;

/**
 * The sound setting of the app's players: muted or not. It is the video mute that NewsListCache
 * keeps, under this name.
 */
public class AudioSettings {

    public static void setMuted(Context context, boolean muted) {
        NewsListCache.setVideoMute(context, muted);
    }
}
