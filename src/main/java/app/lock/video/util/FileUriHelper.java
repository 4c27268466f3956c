/*
 * Opens the system folder picker at the storage volume that holds a given file, from a fragment or
 * an activity, under the caller's request code. getFileUri picks the volume and builds its
 * external-storage tree uri. treeIntent puts that uri on the picker request where the platform
 * allows it, and the answer arrives in the caller's onActivityResult.
 */
package app.lock.video.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;

import androidx.fragment.app.Fragment;

import java.io.File;

/** Storage Access Framework grants for the video screens: the tree of a file's storage volume, and asking for it. */
public class FileUriHelper {
    private static final String AUTHORITY = "com.android.externalstorage.documents";

    /** The tree uri of the volume that holds the file ("primary" for the built-in storage). */
    public static Uri getFileUri(Context context, File file) {
        // The id stays "primary" in several cases: below API 24, where getStorageVolume does not
        // exist; when no volume is found; when the file is on the built-in volume; or when the
        // volume has no uuid.
        String volume = "primary";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            StorageVolume storageVolume = storageManager == null ? null : storageManager.getStorageVolume(file);
            if (storageVolume != null && !storageVolume.isPrimary() && storageVolume.getUuid() != null) {
                volume = storageVolume.getUuid();
            }
        }
        // The document id is the volume name followed by a colon, which is the root of that
        // volume, for example "primary:".
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, volume + ":");
    }

    private static Intent treeIntent(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        // EXTRA_INITIAL_URI exists only from API 26, so older systems open the picker at their own
        // default place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, getFileUri(context, file));
        }
        return intent;
    }

    public static void requestFileAccess(Fragment fragment, File file, int requestCode) {
        fragment.startActivityForResult(treeIntent(fragment.requireContext(), file), requestCode);
    }

    public static void requestFileAccess(Activity activity, File file, int requestCode) {
        activity.startActivityForResult(treeIntent(activity, file), requestCode);
    }
}
