package player;

import android.text.TextUtils;
import android.util.LruCache;

import xyz.doikki.videoplayer.player.ProgressManager;

/**
 * Remembers where each video was left (by its URL) for this process, so that a video played again
 * goes on from there; a video watched to its end (position 0) is forgotten.
 */
public class ProgressManagerImpl extends ProgressManager {

    private static final LruCache<String, Long> PROGRESS = new LruCache<>(100);

    @Override
    public void saveProgress(String url, long progress) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (progress == 0) {
            PROGRESS.remove(url);
            return;
        }
        PROGRESS.put(url, progress);
    }

    @Override
    public long getSavedProgress(String url) {
        if (TextUtils.isEmpty(url)) {
            return 0;
        }
        Long progress = PROGRESS.get(url);
        return progress == null ? 0 : progress;
    }
}
