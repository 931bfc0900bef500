/*
 * Resolves each requested skin path to a file of that name under the CacheDirs cache directory;
 * getType reports Integer.MAX_VALUE as this loader's type.
 */
package app.image2;

import android.content.Context;

import cache.CacheDirs;
import skin.support.load.SkinSDCardLoader;

import java.io.File;

public class DiskFileProvider extends SkinSDCardLoader {

    @Override
    protected String getSkinPath(Context context, String url) {
        File cacheDir = CacheDirs.getCacheDir(context);
        File urlFile = new File(cacheDir, url);
        return urlFile.getAbsolutePath();
    }

    @Override
    public int getType() {
        return Integer.MAX_VALUE;
    }
}
