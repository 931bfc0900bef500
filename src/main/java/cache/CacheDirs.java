package cache;

import android.content.Context;

import java.io.File;

/**
 * The app's cache folder, where downloaded theme (skin) files and cached downloads are kept.
 */
public class CacheDirs {

    public static File getCacheDir(Context context) {
        return context.getCacheDir();
    }

    public static String getCacheRoot(Context context) {
        return getCacheDir(context).getAbsolutePath();
    }

    /**
     * The folder a cache download is written to: the cache root.
     */
    public static String getPath(Context context) {
        return getCacheRoot(context);
    }
}
