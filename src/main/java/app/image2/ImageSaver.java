/*
 * Downloads an image from a URL and writes it to the DCIM folder of external storage once storage
 * permission is granted. saveImage puts the context, URL and GIF flag in static fields. The shared
 * saveTask reads these fields on a new thread after the permission listener reports success. GIFs
 * are written as raw bytes, while other images are decoded to a Bitmap and re-encoded as PNG. The
 * task then sets resultMessage and posts to resultHandler, which shows it as a toast. The fields
 * hold one request at a time, so a later call replaces them for any task that has not yet read
 * them.
 */
package app.image2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import app.config.AppConfig;

import com.ixvetor.libs.utils.PermissionRequester;
import com.lib.cooby.R;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.UUID;

/**
 * 保存图片
 */
public class ImageSaver implements PermissionRequester.PermissionResultListener {

    private static int requestCode;
    private static Context appContext;
    private static String imageUrl;//图片地址
    private static Bitmap bitmap;//图片
    private static boolean saveAsGif;

    private static PermissionRequester permissionHelper;
    private static String[] permissions = AppConfig.storagePermissions();

    /**
     * Written by saveTask on its worker thread and read by resultHandler to build the toast text.
     */
    private static String resultMessage = "失败";

    private static Runnable saveTask = new Runnable() {

        @Override
        public void run() {
            try {
                // 根据图片的url路径获得Bitmap对象
                if (!TextUtils.isEmpty(imageUrl)) {
                    URL fileUrl = new URL(imageUrl);
                    InputStream conn = fileUrl.openStream();
                    try {
                        // GIF bytes are copied unchanged, because decoding them to a Bitmap would
                        // keep only the first frame.
                        if (saveAsGif) {
                            byte[] bs = readAllBytes(conn);
                            saveGifToDisk(bs);
                        } else {
                            // decodeStream returns null for data it cannot decode. That null then
                            // fails inside saveBitmapToGallery, is caught below, and produces the
                            // failure message.
                            bitmap = BitmapFactory.decodeStream(conn);
                            conn.close();
                            saveBitmapToGallery(bitmap);
                        }
                    } finally {
                        conn.close();
                    }

                    resultMessage = "图片保存成功！";
                }
            } catch (IOException e) {
                resultMessage = "图片保存失败！";
                e.printStackTrace();
            } catch (Exception e) {
                resultMessage = "图片保存失败！";
                e.printStackTrace();
            }

            // Sent after both catch blocks, so a toast follows both success and failure. The
            // Handler runs handleMessage on the looper thread it was created on, since the worker
            // thread has no Looper for a Toast.
            resultHandler.sendMessage(resultHandler.obtainMessage());
        }
    };
    private static Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Toast.makeText(appContext, resultMessage, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Stores the request in static fields and asks for the storage permissions. The listener
     * starts saveTask on a new thread when the grant succeeds; nothing here reacts to a denial.
     */
    public static void saveImage(final Context context, String url, boolean gif) {
        appContext = context;
        imageUrl = url;
        saveAsGif = gif;

        permissionHelper = new PermissionRequester(context);
        permissionHelper.requestPermissions(requestCode, context.getString(R.string.storage_permissions), context.getString(R.string.storage_permissions_tip), permissions);
        permissionHelper.setResultListener(new PermissionRequester.PermissionResultListener() {
            @Override
            public void onResultSuccess(int requestCode, List<String> grantedPermissions) {
                new Thread(saveTask).start();
            }
        });
    }

    /**
     * Starts saveTask on a new thread, the same as the listener set in saveImage.
     */
    @Override
    public void onResultSuccess(int requestCode, List<String> grantedPermissions) {
        new Thread(saveTask).start();
    }

    /**
     * Reads in 1024-byte chunks until read returns -1, then closes both the buffer and the input
     * stream.
     */
    private static byte[] readAllBytes(InputStream inputStream) throws Exception {
        byte[] buffer = new byte[1024];
        int len;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        while ((len = inputStream.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        bos.close();
        inputStream.close();
        return bos.toByteArray();
    }

    /**
     * Writes the bitmap as a PNG under DCIM with a random UUID name, then broadcasts a media scan
     * of that file so gallery apps can list it. PNG is lossless, so the quality of 80 is ignored.
     * A false from compress becomes an IOException, and the stream is closed either way. The
     * broadcast uses appContext, so saveImage must have run first.
     */
    public static void saveBitmapToGallery(Bitmap bitmap) throws IOException {

        File login = new File(Environment.getExternalStorageDirectory().getPath());
        if (!login.exists()) {
            login.mkdir();
        }
        String imageName = UUID.randomUUID().toString() + ".png";
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/"
                + imageName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 80, bos)) {
                throw new IOException("cannot encode " + file);
            }
            bos.flush();
        } finally {
            bos.close();
        }

        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        appContext.sendBroadcast(intent);
    }

    /**
     * Names the file after the current milliseconds plus ".gif" and writes the downloaded bytes
     * under DCIM as they are.
     */
    private static void saveGifToDisk(byte[] bytes) throws IOException {
        String timeStamp = System.currentTimeMillis() + ".gif";
        String fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/"
                + timeStamp;

        File file = new File(fileName);
        FileOutputStream fos = new FileOutputStream(file);
        fos.write(bytes, 0, bytes.length);
        fos.flush();
        fos.close();
    }
}
