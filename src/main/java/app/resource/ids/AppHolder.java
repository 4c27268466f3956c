package app.resource.ids;

import android.content.Context;
import android.content.Intent;

import app.util.StorageDirs;

/**
 * Holds the application context for code that has none, and sets up the app's storage folders.
 */
public class AppHolder {

    public static Context appContext;

    /**
     * Supplies the name of the app's hidden storage folder; without one the package name is used.
     */
    public interface PackageNameProvider {
        String getPackageName();
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        StorageDirs.setupDirectories(appContext, null);
    }

    /**
     * True when an outside editor intent is given; the caller then starts it instead of the
     * built-in editor.
     */
    public static boolean hasEditor(Intent intent) {
        return intent != null;
    }
}
