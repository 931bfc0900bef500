/*
 * Resolves Lottie image asset ids to Bitmaps and caches each decoded bitmap by id until
 * recycleBitmaps clears the cache. loadBitmap checks the cache first, then the asset map. It then
 * either hands the asset to an ImageAssetDelegate or decodes the file from the app's assets under
 * the images folder. The Context and the asset map come from the View behind the
 * Drawable.Callback. Without a View the asset map is empty, so every id returns null.
 */
package app.assets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 位图加载
 */
public class BitmapLoader {
    /**
     * Holds only non-null bitmaps, because both fetch paths skip put on a null result, so an id
     * that failed is tried again on the next call.
     */
    private final Map<String, Bitmap> bitmapCache = new HashMap<>();
    private final Map<String, LottieImageAsset> imageAssets;
    private final Context context;
    private String imagesFolder;

    private ImageAssetDelegate delegate;

    public BitmapLoader(Drawable.Callback callback, String imagesFolder, ImageAssetDelegate delegate, Map<String, LottieImageAsset> imageAssets) {
        this.imagesFolder = imagesFolder;
        // Adds a trailing slash so the folder can be joined with a file name, e.g. "images"
        // becomes "images/"; a null or empty folder is left as it is.
        if (!TextUtils.isEmpty(this.imagesFolder) && this.imagesFolder.charAt(this.imagesFolder.length() - 1) != '/') {
            this.imagesFolder += '/';
        }
        // Without a View there is no Context, so the loader keeps an empty asset map and the
        // delegate field is left null.
        if (!(callback instanceof View)) {
            this.imageAssets = new HashMap<>();
            this.context = null;
            return;
        }
        this.context = ((View) callback).getContext();
        this.imageAssets = imageAssets;
        setDelegate(delegate);
    }


    public Bitmap loadBitmap(String id) {
        Bitmap bitmap = this.bitmapCache.get(id);
        if (bitmap != null) {
            return bitmap;
        }
        // Ids missing from the asset map return null without asking the delegate.
        LottieImageAsset asset = imageAssets.get(id);
        if (asset == null) {
            return null;
        }
        ImageAssetDelegate delegate = this.delegate;
        // When a delegate is set it replaces asset-folder decoding entirely; a null from it is
        // returned but not cached.
        if (delegate != null) {
            bitmap = delegate.fetchBitmap(asset);

            if (bitmap != null) {
                bitmapCache.put(id, bitmap);
            }
            return bitmap;
        }
        InputStream is;
        try {
            // This check sits inside the try, but IllegalStateException is not an IOException, so
            // it reaches the caller instead of turning into null.
            if (TextUtils.isEmpty(imagesFolder)) {
                throw new IllegalStateException("You must set an images folder before loading an image. Set it with LottieComposition#setImagesFolder or LottieDrawable#setImagesFolder");
            }
            is = context.getAssets().open(imagesFolder + asset.getFileName());
        } catch (IOException e) {
            // A missing or unreadable asset file yields null rather than an exception.
            return null;
        }

        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The stream is decoded with inScaled on and a source density of 160; no target density is
        // set here.
        opts.inScaled = true;
        opts.inDensity = 160;
        try {
            bitmap = BitmapFactory.decodeStream(is, null, opts);
        } finally {
            // The stream is closed even when decoding throws, and a close error is swallowed so it
            // cannot replace the decode result.
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
        if (bitmap != null) {
            bitmapCache.put(id, bitmap);
        }
        return bitmap;
    }

    public boolean matchesContext(Context context) {
        // True when both contexts are null or the given one equals the stored one; a null argument
        // against a stored non-null context gives false.
        return (context == null && this.context == null) || (context != null && context.equals(this.context));
    }

    public void recycleBitmaps() {
        // Recycles each cached bitmap and removes it through the iterator, which avoids
        // ConcurrentModificationException; bitmaps handed out earlier are recycled too and can no
        // longer be drawn.
        Iterator<Map.Entry<String, Bitmap>> it = bitmapCache.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Bitmap> entry = it.next();
            entry.getValue().recycle();
            it.remove();
        }
    }

    public void setDelegate(ImageAssetDelegate delegate) {
        this.delegate = delegate;
    }
}
