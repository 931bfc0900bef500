/*
 * Holds app-wide constants: storage permissions chosen by Android version, font size choices, a
 * cancel label and two cache folders under a public external directory.
 */
package app.config;

import android.Manifest;
import android.os.Build;
import android.os.Environment;

/**
 * 应用的 配置信息
 */

public class AppConfig {

    /**
     * 根据系统版本，获取 读写权限
     */
    public static final String[] storagePermissions() {
        // On API 33 and up the two media-read permissions are returned; below that, the read and
        // write external storage pair. A new array is built on each call.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[] {
                // Android 13 及以上（API 33+）
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
        }
                : new String[] {
                // Android 12 及以下（API 32-）
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }

    /**
     * 可选的 文字尺寸
     */
    public static final String[] fontSizeLabels = new String[] { "小", "标准", "中", "大" };

    /**
     * 可选的 文字尺寸
     */
    public static final String[] fontSizeCodes = new String[] { "S", "M", "L", "XL" };

    public static final String[] cancelLabels = new String[] { "取消" };

    /**
     * Both cache paths are computed once, when the class loads, and end with a slash.
     */
    public static final String webCachePath = Environment.getExternalStoragePublicDirectory("Daily_Reader").getAbsolutePath() + "/adweb/";
    public static final String videoCachePath = Environment.getExternalStoragePublicDirectory("Daily_Reader").getAbsolutePath() + "/advideo/";
}
