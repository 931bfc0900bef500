package com.ixvetor.newsoverseas.utils;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.net.URLConnection;
import java.util.Locale;

/**
 * File helpers of the publishing screens.
 */
public class FileUtils {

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
