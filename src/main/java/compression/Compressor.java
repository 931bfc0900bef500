/*
 * Makes a smaller JPEG copy of one picture. The builder calls with, load and setListener only
 * store values; start runs compress on a new thread per call. compress first reads the bounds,
 * then decodes with a power-of-two sample size and scales the longest side down to MAX_SIDE. It
 * writes the result under getCacheDir with a time-stamped name.
 */
package compression;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Makes a smaller JPEG copy of a picture for upload: the longest side at most MAX_SIDE pixels,
 * quality QUALITY, written to the app's cache ({@link #getCacheDir}). The work runs off the main
 * thread; the listener hears the start, the new file or the error on the main thread.
 */
public class Compressor {

    static final int MAX_SIDE = 1280;
    static final int QUALITY = 80;

    private final Context context;
    private File source;
    private CompressListener listener;

    private Compressor(Context context) {
        // Prefers the application context, which the worker thread can keep using after the
        // caller's screen is gone.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Compressor with(Context context) {
        return new Compressor(context);
    }

    /** Where the compressed copies are kept. */
    public static File getCacheDir(Context context) {
        return new File(context.getCacheDir(), "compress");
    }

    public Compressor load(File file) {
        this.source = file;
        return this;
    }

    public Compressor setListener(CompressListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * onStart runs on the calling thread before the worker starts; only the success and error
     * calls are posted to the main thread.
     */
    public void start() {
        final Handler main = new Handler(Looper.getMainLooper());
        if (listener != null) {
            listener.onStart();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File result = compress(source, getCacheDir(context));
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onSuccess(result);
                            }
                        }
                    });
                } catch (final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onError(e);
                            }
                        }
                    });
                }
            }
        }, "compressor").start();
    }

    static File compress(File source, File dir) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        // A bounds-only decode allocates no pixels; a file that is not an image leaves the sizes
        // at or below 0.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + source);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // For 4000x3000 the sample size becomes 2, since 4000/2 = 2000 >= 1280 but 4000/4 = 1000
        // is not; the decoded 2000x1500 is then scaled by 0.64 to 1280x960.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + source);
        }
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Pictures already within MAX_SIDE keep their size and are only re-encoded.
        if (longest > MAX_SIDE) {
            float scale = MAX_SIDE / (float) longest;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        // The millisecond prefix gives repeated compressions of the same source different file
        // names.
        File out = new File(dir, System.currentTimeMillis() + "_" + source.getName() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream)) {
                throw new IOException("cannot encode " + source);
            }
        } finally {
            // The bitmap is freed whether or not encoding succeeds.
            bitmap.recycle();
        }
        return out;
    }
}
