/*
 * Encodes JSON text into a QR bitmap with QRCodeUtil and decodes it with QrCodeDecoder, then
 * checks the failure paths of both. read turns the callback-style decoder into a return value,
 * which works only if decode calls back before it returns. The tests check their results right
 * after each call for the same reason.
 */
package qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import decoder.QrCodeDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A code made by QRCodeUtil reads back through QrCodeDecoder, as the share and scan screens use them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QRCodeUtilTest {

    private static String read(Bitmap bitmap) {
        // The one-element array lets the anonymous callback write a result; "failed" remains only
        // if neither callback ran, which keeps it distinct from the null set by onFailure.
        final String[] text = {"failed"};
        QrCodeDecoder.decode(bitmap, new QrCodeDecoder.Callback() {
            @Override
            public void onSuccess(String result) {
                text[0] = result;
            }

            @Override
            public void onFailure() {
                text[0] = null;
            }
        });
        return text[0];
    }

    @Test
    public void encodedTextDecodesBack() {
        final Bitmap[] made = new Bitmap[1];
        String content = "{\"actionTag\":65402,\"inviteQrCode\":\"abc-123\",\"bizorgId\":\"7\"}";
        QRCodeUtil.createQRCode(content, 300, Color.BLACK, null, new QRCodeUtil.QRCodeCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                made[0] = bitmap;
            }
        });
        // The callback has already run when createQRCode returns, and the bitmap is the requested
        // 300 px wide.
        assertNotNull(made[0]);
        assertEquals(300, made[0].getWidth());
        // The decoded text matches exactly, quotes and braces included.
        assertEquals(content, read(made[0]));
    }

    @Test
    public void failuresReachTheCallersOwnNames() {
        final boolean[] failed = {false};
        // Empty content through this overload reaches onError.
        QRCodeUtil.createQRCode("", 150, new QRCodeUtil.QRCodeCallback() {
            @Override
            public void onError() {
                failed[0] = true;
            }
        });
        assertTrue(failed[0]);
        // A blank 50 by 50 bitmap holds no code, so onFailure sets null.
        assertEquals(null, read(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)));
        // A null bitmap also ends in onFailure instead of throwing.
        assertEquals(null, read(null));
    }
}
