package app.image2;

import android.content.Context;

import cache.CacheDirs;
import app.storage.FilePathProvider;

import java.io.File;

public class DiskFileProvider extends FilePathProvider {

    /**
     * url is used as a relative file name under the cache directory, not parsed.
     */
    @Override
    protected String getFilePath(Context context, String url) {
        File cacheDir = CacheDirs.getCacheDir(context);
        File urlFile = new File(cacheDir, url);
        return urlFile.getAbsolutePath();
    }

    @Override
    public int getType() {
        return Integer.MAX_VALUE;
    }
}
