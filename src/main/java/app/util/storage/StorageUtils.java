/*
 * Chooses a directory for stored pictures. It uses the app's external Pictures directory when
 * external storage is mounted or not removable, and the internal files directory otherwise; a null
 * context gives null.
 */
package app.util.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageUtils {

    public static String getStoragePath(Context context) {
        if (context == null) return null;
        String cachePath = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            File cacheDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // A null or missing external directory returns null rather than falling back to
            // internal storage.
            if (cacheDir != null && cacheDir.exists()) {
                cachePath = cacheDir.getPath();
            }
        } else {
            cachePath = context.getFilesDir().getPath();
        }
        return cachePath;
    }
}
