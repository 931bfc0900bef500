package com.ixvetor.libs.utils;

import android.content.Context;

import java.io.File;

/** File names of paths and URLs, and folder making and removal. */
public final class FileUtils2 {

    private FileUtils2() {
    }

    /** The last path segment ("a/b/c.zip" gives "c.zip"), without a query. */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The file name without its extension ("a/b/c.zip" gives "c"). */
    public static String getBaseName(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** The extension without its dot, or "" ("a/b/c.gif" gives "gif"). */
    public static String getExtension(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1) : "";
    }

    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean createDir(Context context, String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /** The folder dir/name, made if it is missing. */
    public static File getFileInDir(String dir, String name) {
        File file = new File(dir, name);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /** Removes file, or a folder with all it holds. */
    public static boolean deleteRecursive(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        return file.delete();
    }

    public static boolean deleteDir(File dir) {
        return deleteRecursive(dir);
    }
}
