/*
 * Measures files and folders recursively and turns a uri into a readable File. A file uri maps
 * straight to its path. A content uri is copied into the external cache folder, or the internal
 * cache when that is absent, under the current time plus the provider's display name. Other
 * schemes give null.
 */
package com.fh.gj.res.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class SDCardUtils {

    private SDCardUtils() {
    }

    /**
     * Size of a file in bytes, or of all files below a folder; 0 for null or a missing file.
     */
    public static long getFileSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        // Folders are summed by recursion: three files of 10, 20 and 30 bytes spread over
        // subfolders give 60. Folders add nothing themselves.
        long size = 0;
        // listFiles returns null for a folder that cannot be read; that folder counts as empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }

    /**
     * A File for a content or file uri. Content (as handed out since Android Q) is copied into the
     * app's cache folder under its display name. Null if it cannot be read.
     */
    public static File uriToFileApiQ(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath() == null ? null : new File(uri.getPath());
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        String displayName = null;
        Cursor cursor = null;
        try {
            // Only the display name is read here. A failed query is logged, and the copy still
            // goes ahead with a generated name.
            cursor = resolver.query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    displayName = cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (TextUtils.isEmpty(displayName)) {
            // Without a display name, the current time in milliseconds serves as the name.
            displayName = System.currentTimeMillis() + "";
        }
        // The time prefix keeps copies apart, so picking report.pdf twice gives two separate cache
        // files.
        File file = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(),
                System.currentTimeMillis() + "_" + displayName);
        // try-with-resources closes both streams on every path, including the early null return.
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            // Copies in 8 KB chunks until read returns -1 at end of stream, writing only the bytes
            // actually read.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
