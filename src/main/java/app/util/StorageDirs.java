/*
 * Resolves the app's dot-prefixed folder name and creates private and recycle-bin directories
 * under primary external storage, publishing their absolute paths in static fields. The path
 * fields are set only once setupDirectories has run and only for directories that exist
 * afterwards.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import app.resource.ids.AppHolder.PackageNameProvider;

import java.io.File;

public class StorageDirs {
    public static final String picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
    public static String privateDirPath;
    public static String recyclerDirPath;
    public static String appFolderName;


    public static void setupDirectories(Context context, PackageNameProvider packageNameProvider) {
        File primaryDir = Environment.getExternalStorageDirectory();
        if (packageNameProvider != null) {
            String name = packageNameProvider.getPackageName();
            // A provider name overrides any earlier value; the package name is used only while
            // appFolderName is still null, so a value from an earlier call is kept.
            if (name != null && !"".equals(name)) {
                StorageDirs.appFolderName = name;
            }
        }
        if (appFolderName == null) {
            StorageDirs.appFolderName = context.getPackageName();
        }
        // The dot is added once: a.b becomes .a.b, while a name already starting with a dot is
        // left unchanged, so repeated calls do not stack dots.
        if (!appFolderName.startsWith(".")) {
            StorageDirs.appFolderName = "." + StorageDirs.appFolderName;
        }
        File privateDir = new File(primaryDir, StorageDirs.appFolderName + "/.nomedia/.private");
        File recyclerDir = new File(primaryDir, StorageDirs.appFolderName + "/.nomedia/.recyclerBin");
        // A failed mkdirs is only logged; the existence checks below decide whether each path is
        // published.
        if (!privateDir.exists() && !privateDir.mkdirs()) {
            Log.e("CommonUtils", "mkdirs failed");
        }
        if (!recyclerDir.exists() && !recyclerDir.mkdirs()) {
            Log.e("CommonUtils", "mkdirs failed");
        }
        if (privateDir.exists()) {
            privateDirPath = privateDir.getAbsolutePath();
        }
        if (recyclerDir.exists()) {
            recyclerDirPath = recyclerDir.getAbsolutePath();
        }
    }
}
