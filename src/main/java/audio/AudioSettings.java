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

    /**
     * The mute NewsListCache.setVideoMute keeps; muted until set (the app mutes its players at start).
     */
    public static boolean isMuted(Context context) {
        return context.getSharedPreferences("videolist_sp_1", Context.MODE_PRIVATE).getBoolean("video_mute", true);
    }
}
