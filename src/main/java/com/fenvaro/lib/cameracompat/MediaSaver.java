/*
 * Runs media-saving jobs on a HandlerThread worker: saveImage writes picture bytes and inserts an
 * image row, saveVideoFile inserts a row for a finished video file, and saveVideoUri clears
 * IS_PENDING on an existing video row. Each job returns a Uri through post(), which catches
 * IOException and RuntimeException and posts either onSaved or the ErrorListener's onError to the
 * main looper. Between init() and release() jobs run in order on the worker; outside that window
 * post() runs them on the caller's thread, though the result still goes through the main handler.
 */
package com.fenvaro.lib.cameracompat;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.MediaStore;

import com.fenvaro.lib.cameracompat.image.CapturedImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes pictures and registers pictures and videos in MediaStore on a worker thread. Results and
 * errors are reported on the main thread.
 */
public class MediaSaver {

    public interface SaveListener {
        /**
         * @param uri the MediaStore row; a failed save reports to the ErrorListener instead
         */
        void onSaved(Uri uri);
    }

    public interface ErrorListener {
        void onError(String message);
    }

    private final ErrorListener errorListener;
    /**
     * Results always reach listeners through this main-looper handler, even when the job ran
     * inline.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private HandlerThread thread;
    private Handler handler;

    public MediaSaver(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void init() {
        // Calling init() again keeps the existing thread.
        if (thread == null) {
            thread = new HandlerThread("MediaSaver");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    /**
     * Jobs already queued are still written.
     */
    public void release() {
        if (thread != null) {
            // quitSafely lets messages already queued run, and nulling handler makes later jobs
            // run inline.
            thread.quitSafely();
            thread = null;
            handler = null;
        }
    }

    public void saveImage(byte[] data, String dir, String title, long time, Location location, int width, int height,
                          int orientation, CapturedImage exif, SaveListener listener, ContentResolver resolver, String format) {
        post(() -> {
            // Example: title "IMG_1" and format "jpeg" give "IMG_1.jpg" with MIME type
            // "image/jpeg"; any other format is used as both the extension and the MIME subtype.
            String displayName = title + "." + ("jpeg".equals(format) ? "jpg" : format);
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, title);
            values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
            values.put(MediaStore.Images.Media.DATE_TAKEN, time);
            // DATE_TAKEN is in milliseconds and DATE_MODIFIED in seconds, hence the division.
            values.put(MediaStore.Images.Media.DATE_MODIFIED, time / 1000);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + format);
            values.put(MediaStore.Images.Media.ORIENTATION, orientation);
            values.put(MediaStore.Images.Media.WIDTH, width);
            values.put(MediaStore.Images.Media.HEIGHT, height);
            values.put(MediaStore.Images.Media.SIZE, data.length);
            if (location != null) {
                values.put(MediaStore.Images.Media.LATITUDE, location.getLatitude());
                values.put(MediaStore.Images.Media.LONGITUDE, location.getLongitude());
            }
            Uri uri;
            // With scoped storage the row is inserted first with IS_PENDING=1, written through the
            // resolver and then published; otherwise the file is written directly and the row is
            // inserted with its path.
            if (CameraStorage.scopedStorage) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, CameraStorage.relativePath(dir));
                values.put(MediaStore.Images.Media.IS_PENDING, 1);
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    throw new IOException("Cannot insert " + displayName);
                }
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    if (out == null) {
                        throw new IOException("Cannot open " + uri);
                    }
                    out.write(data);
                } catch (IOException | RuntimeException e) {
                    // A failed write deletes the pending row before rethrowing, so no empty entry
                    // remains.
                    resolver.delete(uri, null, null);
                    throw e;
                }
                ContentValues done = new ContentValues();
                // Clearing IS_PENDING makes the finished image visible to other apps.
                done.put(MediaStore.Images.Media.IS_PENDING, 0);
                resolver.update(uri, done, null, null);
            } else {
                File folder = new File(dir);
                // The folder is created when missing, and failure to create it is reported as an
                // error.
                if (!folder.isDirectory() && !folder.mkdirs()) {
                    throw new IOException("Cannot create " + dir);
                }
                File file = new File(folder, displayName);
                try (OutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                }
                // The row is inserted only after the bytes are on disk, with DATA pointing
                // MediaStore at that file.
                values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    throw new IOException("Cannot insert " + displayName);
                }
            }
            return uri;
        }, listener);
    }

    /**
     * Registers a finished video file. values may be null; the file's size and duration are added.
     */
    public void saveVideoFile(String path, long durationMs, ContentValues values, SaveListener listener, ContentResolver resolver) {
        post(() -> {
            // Copying the caller's values keeps them unchanged by the puts below.
            ContentValues row = values == null ? new ContentValues() : new ContentValues(values);
            row.put(MediaStore.Video.Media.DATA, path);
            // File.length() gives 0 for a missing file rather than failing.
            row.put(MediaStore.Video.Media.SIZE, new File(path).length());
            row.put(MediaStore.Video.Media.DURATION, durationMs);
            Uri inserted = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
            if (inserted == null) {
                throw new IOException("Cannot insert " + path);
            }
            return inserted;
        }, listener);
    }

    /**
     * Publishes a video row that was written while pending.
     */
    public void saveVideoUri(Uri uri, ContentResolver resolver, SaveListener listener) {
        post(() -> {
            ContentValues done = new ContentValues();
            done.put(MediaStore.Video.Media.IS_PENDING, 0);
            // The row count from update is not checked, so onSaved reports the given uri either
            // way.
            resolver.update(uri, done, null, null);
            return uri;
        }, listener);
    }

    /**
     * A unit of work that yields the saved row, or throws to report an error.
     */
    private interface Job {
        Uri run() throws IOException;
    }

    private void post(Job job, SaveListener listener) {
        Runnable task = () -> {
            Uri uri = null;
            String error = null;
            try {
                uri = job.run();
            } catch (IOException | RuntimeException e) {
                // String.valueOf turns a null exception message into the text "null", so the error
                // path is still taken.
                error = String.valueOf(e.getMessage());
            }
            final Uri result = uri;
            final String message = error;
            mainHandler.post(() -> {
                // An error goes only to errorListener and is dropped if that is null; a success
                // goes only to the job's listener.
                if (message != null) {
                    if (errorListener != null) {
                        errorListener.onError(message);
                    }
                } else if (listener != null) {
                    listener.onSaved(result);
                }
            });
        };
        // Without init(), or after release(), the job runs on the calling thread.
        if (handler == null) {
            task.run();
        } else {
            handler.post(task);
        }
    }
}
