package com.ixvetor.plugin.meet;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The blurred backgrounds of the meet screen: a card's picture made small and blurred (box blur,
 * three passes), kept by the picture's address so that each is made once.
 */
public class MeetImageUtil {

    private static final int SIZE = 64;
    private static final int RADIUS = 3;
    private static final LruCache<String, Bitmap> cache = new LruCache<>(8);

    /** The blurred picture of url, made from bitmap the first time; null when there is neither. */
    public static Bitmap getOrCreateBlurredBitmap(Context context, String url, Bitmap bitmap) {
        Bitmap blurred = url == null ? null : cache.get(url);
        if (blurred != null || bitmap == null) {
            return blurred;
        }
        blurred = blur(bitmap);
        if (url != null) {
            cache.put(url, blurred);
        }
        return blurred;
    }

    static Bitmap blur(Bitmap source) {
        int width = Math.max(1, Math.min(SIZE, source.getWidth()));
        int height = Math.max(1, source.getHeight() * width / Math.max(1, source.getWidth()));
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pass = 0; pass < 3; pass++) {
            pixels = boxBlur(pixels, width, height, true);
            pixels = boxBlur(pixels, width, height, false);
        }
        small.setPixels(pixels, 0, width, 0, 0, width, height);
        return small;
    }

    /** Each pixel becomes the average of the 2 * RADIUS + 1 pixels around it in a row or a column. */
    private static int[] boxBlur(int[] in, int width, int height, boolean rows) {
        int[] out = new int[in.length];
        int lines = rows ? height : width;
        int length = rows ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int p = in[rows ? line * width + k : k * width + line];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                out[rows ? line * width + i : i * width + line] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return out;
    }
}
