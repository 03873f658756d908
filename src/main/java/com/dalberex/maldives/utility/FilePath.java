package com.dalberex.maldives.utility;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The name and a readable copy of a file picked through a content Uri.
 */
public class FilePath {

    /**
     * The picked file's display name, or the Uri's last path segment when the provider gives none.
     */
    public static String getFileName(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            try {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && cursor.moveToFirst()) {
                    return cursor.getString(index);
                }
            } finally {
                cursor.close();
            }
        }
        return uri.getLastPathSegment();
    }

    /**
     * Copies the picked file into the app's cache folder under its own name and returns the copy.
     */
    public static File getPath(Context context, Uri uri) {
        File file = new File(context.getCacheDir(), new File(getFileName(context, uri)).getName());
        try {
            copy(context.getContentResolver().openInputStream(uri), file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /** Writes what the stream holds into the file, and closes both. */
    public static void copy(InputStream from, File file) throws IOException {
        try (InputStream in = from; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
    }
}
