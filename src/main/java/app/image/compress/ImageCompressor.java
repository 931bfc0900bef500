/*
 * Compresses a list of image paths one at a time. The next file starts only from the previous
 * file's success callback, and the outputs are collected for a single callback after the last one.
 * index and compressedFiles are shared across these chained calls, so two overlapping runs on one
 * instance would mix their state.
 */
package app.image.compress;

import android.content.Context;

import compression.CompressListener;
import compression.Compressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageCompressor {
    private List<String> paths;
    private CompressCallback callback;
    private Context context;
    private ImageCompressConfig config;
    private int index;
    private List<File> compressedFiles = new ArrayList<>();

    /** Only for getCacheDir. */
    public ImageCompressor() {
    }

    /** Where the compressed copies are kept. */
    public File getCacheDir(Context context) {
        return Compressor.getCacheDir(context);
    }

    public ImageCompressor(final List<String> paths, CompressCallback callback, final Context context, ImageCompressConfig config) {
        this.paths = paths;
        this.callback = callback;
        this.context = context;
        if (config == null) {
            // Default limits are 1024*1024*5 = 5,242,880 bytes and 800×800.
            this.config = new ImageCompressConfig.Builder().maxSize(1024 * 1024 * 5).maxWidth(800).maxHeight(800).build();
        } else {
            this.config = config;
        }
    }


    /**
     * The paths list must not be empty, since paths.get(index) is read before any callback.
     */
    public void compress() {
        Compressor.with(context)
                .load(new File(paths.get(index)))
                .setListener(new CompressListener() {
                    @Override
                    public void onStart() {
                        // Only the start at index 0 clears old results and notifies the caller, so
                        // the caller's onStart fires once per batch.
                        if (index == 0) {
                            compressedFiles.clear();
                            callback.onStart();
                        }
                    }

                    @Override
                    public void onSuccess(File file) {
                        compressedFiles.add(file);
                        index++;
                        if (index < paths.size()) {
                            compress();
                        } else {
                            // Resetting index lets the next compress call start a new batch. With
                            // three paths, index goes 1, 2, 3, fails the size check, and returns
                            // to 0.
                            index = 0;
                            callback.onSuccess(compressedFiles);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // index is left at the failed file, so a later compress call retries that
                        // file. Unless that file is the first, onStart will not fire again, and
                        // the list holds only files compressed after the retry.
                        compressedFiles.clear();
                        callback.onError(e.getMessage());
                    }
                }).start();
    }

}
