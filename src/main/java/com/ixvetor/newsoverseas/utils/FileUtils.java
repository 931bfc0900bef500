package com.ixvetor.newsoverseas.utils;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;


import java.io.File;
import java.net.URLConnection;
import java.util.Locale;

/** Sizes of stored files and folders, deleting them, and the type of a picked file. */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Deletes the file at path (a theme's skin file); a folder stays, so that a path with no theme
     * name, the cache folder itself, is not emptied.
     */
    public static boolean deleteFile(String path) {
        return path != null && new File(path).isFile() && new File(path).delete();
    }

    /** The bytes of all files in dir and below it; 0 for a missing folder. */
    public static long getDirectorySize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getDirectorySize(child);
            }
        }
        return size;
    }

    /** 1536 gives "1.50KB": B under a kilobyte, then KB, MB and GB with two decimals. */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }

    /** The MIME type told by the file name's extension ("video/mp4", "image/jpeg"), or "" if unknown. */
    public static String getMimeType(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String type = null;
        int dot = path.lastIndexOf('.');
        if (dot >= 0 && dot < path.length() - 1) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase(Locale.ROOT));
        }
        if (type == null) {
            type = URLConnection.guessContentTypeFromName(path);
        }
        return type == null ? "" : type;
    }
}
