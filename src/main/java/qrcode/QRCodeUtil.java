package qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Makes square QR code bitmaps with zxing: the modules in the given colour on a transparent ground
 * (so a light code shows on a dark card), optionally with a logo in the middle. The result is handed
 * to the callback before the call returns.
 */
public class QRCodeUtil {

    /**
     * Told of the result. The callers name the two outcomes differently; each name reaches the
     * callback, so a caller overrides the pair it uses.
     */
    public interface QRCodeCallback {
        default void onSuccess(Bitmap bitmap) {
            onQRCodeCreated(bitmap);
        }

        default void onQRCodeCreated(Bitmap qrCode) {
        }

        default void onFailure() {
            onFail();
        }

        default void onFail() {
            onError();
        }

        default void onError() {
        }
    }

    public static void generate(String content, int size, int color, QRCodeCallback callback) {
        createQRCode(content, size, color, null, callback);
    }

    public static void createQRCode(String content, int size, QRCodeCallback callback) {
        createQRCode(content, size, Color.BLACK, null, callback);
    }

    public static void createQrCode(String content, int size, int color, Bitmap logo, QRCodeCallback callback) {
        createQRCode(content, size, color, logo, callback);
    }

    public static void createQRCode(String content, int size, int color, Bitmap logo, QRCodeCallback callback) {
        Bitmap bitmap = createQRCodeBitmap(content, size, color, logo);
        if (bitmap != null) {
            callback.onSuccess(bitmap);
        } else {
            callback.onFailure();
        }
    }

    /** The code, or null when the content is empty or does not fit a QR code. */
    private static Bitmap createQRCodeBitmap(String content, int size, int color, Bitmap logo) {
        if (content == null || content.isEmpty() || size <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        // A logo hides part of the code, which the highest error correction level reads through.
        hints.put(EncodeHintType.ERROR_CORRECTION, logo != null ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.M);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? color : Color.TRANSPARENT;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
            // The logo covers a fifth of the side, centred.
            int logoSize = width / 5;
            int left = (width - logoSize) / 2;
            int top = (height - logoSize) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + logoSize, top + logoSize), null);
        }
        return bitmap;
    }
}
