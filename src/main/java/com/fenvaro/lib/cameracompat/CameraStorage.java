package com.fenvaro.lib.cameracompat;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Where pictures and videos go. From Android 10 media is written through MediaStore rows in the
 * folder's relative path instead of plain files.
 */
public class CameraStorage {

    public static final String DEFAULT_SAVE_PATH =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera";

    public static final boolean scopedStorage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    /**
     * Inserts a pending video row in the folder and returns its Uri, or null when the insert fails.
     */
    public static Uri createVideoUri(ContentResolver resolver, String dir, PreviewSize size, Location location) {
        long now = System.currentTimeMillis();
        String title = "VIDEO_" + new SimpleDateFormat("yyyyMMdd_HHmmssSSS").format(new Date(now));
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, title);
        values.put(MediaStore.Video.Media.DISPLAY_NAME, title + ".mp4");
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATE_TAKEN, now);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, now / 1000);
        values.put(MediaStore.Video.Media.RELATIVE_PATH, relativePath(dir));
        values.put(MediaStore.Video.Media.IS_PENDING, 1);
        if (size != null) {
            values.put(MediaStore.Video.Media.RESOLUTION, size.getWidth() + "x" + size.getHeight());
        }
        if (location != null) {
            values.put(MediaStore.Video.Media.LATITUDE, location.getLatitude());
            values.put(MediaStore.Video.Media.LONGITUDE, location.getLongitude());
        }
        return resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * The folder relative to the external storage root, e.g. "DCIM/Camera"; a folder outside it
     * falls back to the default one.
     */
    static String relativePath(String dir) {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
        String path = dir != null && dir.startsWith(root)
                ? dir.substring(root.length()) : Environment.DIRECTORY_DCIM + File.separator + "Camera";
        return path.endsWith(File.separator) ? path : path + File.separator;
    }
}
