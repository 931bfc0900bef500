/*
 * Hashes a file with MD5, compares the result with an expected hex digest and, only on a match,
 * streams the zip's entries into a target folder, creating folders as needed. Every exception from
 * hashing or unpacking is caught and printed, so callers get no failure signal, and files written
 * before an error stay on disk.
 */
package com.ixvetor.libs.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a downloaded zip (the web page of an ad) once its MD5 is the one the server gave.
 */
public class ZipUtils {

    /**
     * Unpacks zipPath into targetDir when the file's MD5 equals md5 (hex, any case); otherwise,
     * or when the file can't be read, leaves everything as it is.
     */
    public static void unzipIfMatchesHash(String zipPath, String targetDir, String md5) {
        try {
            // A null md5 returns before any hashing. Comparing without regard to case accepts the
            // digest in upper-case hex.
            if (md5 == null || !md5.equalsIgnoreCase(md5Of(new File(zipPath)))) {
                return;
            }
            ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath));
            try {
                byte[] buf = new byte[8192];
                // The trailing separator makes the prefix test exact, so a target of "/a/web" does
                // not accept "/a/website/x".
                String base = new File(targetDir).getCanonicalPath() + File.separator;
                ZipEntry entry;
                while ((entry = in.getNextEntry()) != null) {
                    File out = new File(targetDir, entry.getName());
                    // An entry whose name leads out of the target folder, such as "../x", resolves
                    // to a path without the base prefix and is skipped.
                    if (!out.getCanonicalPath().startsWith(base)) {
                        continue;
                    }
                    if (entry.isDirectory()) {
                        out.mkdirs();
                        continue;
                    }
                    out.getParentFile().mkdirs();
                    OutputStream os = new FileOutputStream(out);
                    try {
                        int len;
                        // read returns -1 at the end of the current entry, not of the whole
                        // archive, so each file gets only its own bytes.
                        while ((len = in.read(buf)) != -1) {
                            os.write(buf, 0, len);
                        }
                    } finally {
                        os.close();
                    }
                }
            } finally {
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String md5Of(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        InputStream in = new FileInputStream(file);
        try {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                digest.update(buf, 0, len);
            }
        } finally {
            in.close();
        }
        // This pads the digest to 32 hex digits. BigInteger drops leading zero bytes, so a digest
        // starting with 0x0a would otherwise give "a..." instead of "0a...".
        return String.format("%032x", new BigInteger(1, digest.digest()));
    }
}
