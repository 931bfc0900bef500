package com.lib.captcha.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

/**
 * Turns the captcha's pictures into bitmaps.
 */
public class ImageUtil {

    /**
     * A drawable resource as a bitmap; drawables without a size of their own (shapes) are drawn
     * at 310 x 155, the size of a puzzle picture.
     */
    public static Bitmap getBitmap(Context context, int resId) {
        Drawable drawable = context.getResources().getDrawable(resId);
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 310;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 155;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Decodes a Base64 picture; a "data:image/...;base64," prefix is skipped.
     */
    public static Bitmap base64ToBitmap(String base64) {
        String data = base64.substring(base64.indexOf(',') + 1);
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
