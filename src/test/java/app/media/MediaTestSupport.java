/*
 * Helpers shared by the media tests. freshMediaStore puts MediaStoreStandIn in place of the
 * MediaStore provider and clears the DataRepository singleton, addMedia writes a real file and
 * inserts its row, and await polls a condition through io until it holds or 15 s pass.
 */
package app.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import app.media.store.MediaStoreStandIn;

/** Media that a test makes: real files under the external storage, rows in the stand-in MediaStore. */
public final class MediaTestSupport {
    private MediaTestSupport() {
    }

    /** Registers the stand-in MediaStore and forgets the repository a former test set up. */
    public static void freshMediaStore() throws Exception {
        // Registered under the authority "media", which the MediaStore content uris use, so the
        // app's MediaStore queries reach MediaStoreStandIn.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        // Sets the static field instance to null through reflection, so the next getInstance
        // builds a new repository.
        Field f = DataRepository.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    public static Uri addMedia(ContentResolver resolver, String folder, String name, String mime, long taken)
            throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file holds its own name's bytes, so it is never empty.
            out.write(name.getBytes());
        }
        // The mime type alone chooses the table: "video/mp4" goes to the video uri, everything
        // else to images.
        boolean video = mime.startsWith("video/");
        ContentValues v = new ContentValues();
        v.put("_data", file.getAbsolutePath());
        v.put("title", name);
        v.put("mime_type", mime);
        v.put("datetaken", taken);
        // datetaken is in milliseconds but date_added and date_modified are in seconds: 5,500 ms
        // becomes 5 by integer division.
        v.put("date_added", taken / 1000);
        v.put("date_modified", taken / 1000);
        v.put("width", 640);
        v.put("height", 480);
        // Only videos get a duration, in milliseconds.
        if (video) v.put("duration", 2000);
        return resolver.insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
    }

    /** Waits (up to 15 s) for the background threads of the data path. */
    public static void await(Callable<Boolean> condition) throws Exception {
        // Deadline 15 s from the first check.
        long end = System.currentTimeMillis() + 15000;
        while (!io(condition)) {
            // On timeout, prints each thread's name and its stack frames from app. and com.fenvaro
            // classes to stderr, then fails the test.
            if (System.currentTimeMillis() > end) { for (java.util.Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) { System.err.println("THREAD " + t.getKey().getName()); for (StackTraceElement e : t.getValue()) if (e.getClassName().startsWith("app.") || e.getClassName().startsWith("com.fenvaro")) System.err.println("   " + e); } throw new AssertionError("timed out"); }
            // Runs tasks posted to the main looper, so results handed back to the main thread
            // arrive between checks.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /** Runs a Room call off the main thread, as the app does. */
    public static <T> T io(Callable<T> call) throws Exception {
        // Each call gets a new thread; get blocks until the call ends, and any exception it throws
        // comes back wrapped in an ExecutionException.
        java.util.concurrent.FutureTask<T> task = new java.util.concurrent.FutureTask<>(call);
        new Thread(task).start();
        return task.get();
    }
}
