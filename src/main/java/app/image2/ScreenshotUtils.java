package app.image2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Pictures of views (for the "not interested" pop-up background and shared cards). */
public final class ScreenshotUtils {

    private ScreenshotUtils() {
    }

    /** The view as drawn now, at its size (a 1x1 bitmap for a view not laid out yet). */
    public static Bitmap captureView(View view) {
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    public static Bitmap capture(View view) {
        return captureView(view);
    }

    public static Bitmap takeScreenshot(View view) {
        return captureView(view);
    }

    public static Bitmap getViewBitmap(View view) {
        return captureView(view);
    }

    /** view drawn below a title bar of titleBarHeight pixels that the picture leaves out. */
    public static Bitmap captureView(Activity activity, View view, int titleBarHeight) {
        Bitmap whole = captureView(view);
        int top = Math.min(Math.max(0, titleBarHeight - view.getTop()), whole.getHeight() - 1);
        return top == 0 ? whole : Bitmap.createBitmap(whole, 0, top, whole.getWidth(), whole.getHeight() - top);
    }

    /** Writes bitmap to file as PNG; true when written. */
    public static boolean saveBitmap(Bitmap bitmap, File file) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
