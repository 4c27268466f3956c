/*
 * Converts plain file paths on shared storage into Storage Access Framework document URIs and uses
 * them to create, rename and test documents. A path is resolved by finding its storage volume,
 * stripping that volume's mount prefix, and appending the percent-encoded rest to a tree URI for
 * the external storage provider. Each document operation starts from that resolved URI. When no
 * volume or valid document URI is found, it reports failure as false or null.
 */
package app.storage;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class DocumentFileUtils {

    /**
     * Fails fast with IllegalStateException when there is no ContentResolver or the parent folder
     * is missing. Otherwise it returns true only if the provider hands back a URI for the new
     * folder, and false when the parent has no document URI or createDocument throws.
     */
    @TargetApi(21)
    public static boolean createDirectory(Context context, File parentFile, String dirName) {
        ContentResolver resolver = context.getContentResolver();
        if (resolver == null) {
            throw new IllegalStateException("ContentResolver is null");
        } else if (!parentFile.exists()) {
            throw new IllegalStateException("ParentFile is not found");
        }
        Uri uri = getDocumentUri(context, parentFile);
        if (uri != null) {
            try {
                return
                        DocumentsContract.createDocument(
                                resolver,
                                uri,
                                DocumentsContract.Document.MIME_TYPE_DIR,
                                dirName) != null;
            } catch (IOException ignore) {
            }
        }
        return false;
    }

    /**
     * Closing failures are printed rather than thrown, so a call from a finally block cannot
     * replace the method's return value or pending exception.
     */
    private static void closeQuietly(AssetFileDescriptor assetFileDescriptor) {
        if (assetFileDescriptor == null) {
            return;
        }

        try {
            assetFileDescriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same checks as createDirectory, but a FileNotFoundException from createDocument reaches the
     * caller instead of turning into false.
     */
    @TargetApi(21)
    public static boolean createFile(
            Context context, String mimeType, File parentFile, String fileName)
            throws FileNotFoundException {
        ContentResolver resolver = context.getContentResolver();
        if (resolver == null) {
            throw new IllegalStateException("ContentResolver is null");
        } else if (!parentFile.exists()) {
            throw new IllegalStateException("ParentFile is not found");
        }
        Uri uri = getDocumentUri(context, parentFile);
        return uri != null &&
                DocumentsContract.createDocument(
                        resolver, uri, mimeType, fileName) != null;
    }

    @TargetApi(19)
    public static Uri getDocumentUri(Context context, File file)  {
        return getDocumentUriForPath(context, file.getPath());
    }

    @TargetApi(19)
    public static Uri getDocumentUriForPath(Context context, String path) {
        // Without a volume id there is no tree prefix to build on, so the result is null.
        String uuid = getVolumeUuid(context, new File(path));
        if (uuid == null) {
            return null;
        }
        String folderUri = getTreeUri(uuid);
        String relativePath = getRelativePath(context, path);
        if (relativePath == null) {
            return null;
        }
        // The builder at first only copies relativePath; it is cleared below and reused to
        // assemble the final URI.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(relativePath);
        String replacedPath = stringBuilder.toString();
        // Segments are percent-encoded and joined with %2F, the percent-encoded slash. The
        // whole relative path therefore forms one document id after the volume prefix.
        String[] paths = replacedPath.split("/");
        stringBuilder.delete(0, replacedPath.length()); //clear
        stringBuilder.append(folderUri);
        String delimiter = "%2F";
        // For the relative path Movies/a.mp4 on the primary volume, the segments are Movies and
        // a.mp4, so the tree prefix is followed by Movies%2Fa.mp4.
        for (int i = 0, len = paths.length; i < len; i++) {
            path = paths[i];
            if (i != 0) {
                stringBuilder.append(delimiter);
            }
            stringBuilder.append(Uri.encode(path));
        }
        Uri uri = Uri.parse(stringBuilder.toString());
        // The built string is returned as a URI only when DocumentsContract.isDocumentUri accepts
        // it; otherwise the caller gets null, just as for a failed volume lookup.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            return uri;
        } else {
            return null;
        }
    }

    /**
     * Assumes path starts with the volume's mount point and drops that many leading characters
     * without comparing them. For the primary volume the prefix /storage/emulated/0/ has 20
     * characters, so /storage/emulated/0/Movies/a.mp4 becomes Movies/a.mp4; other volumes use
     * /storage/<uuid>/ instead.
     */
    public static String getRelativePath(Context context, String path) {
        String uuid = getVolumeUuid(context, new File(path));
        if (uuid == null) {
            return null;
        }
        String uuidPrefix = "/storage/" + uuid + "/";
        if (uuid.equals("primary")) {
            uuidPrefix = "/storage/emulated/0/";
        }
        StringBuilder stringBuilder = new StringBuilder(path);
        stringBuilder.delete(0, uuidPrefix.length());
        return stringBuilder.toString();
    }

    /**
     * StorageManager.getStorageVolume(File) needs API 24. The primary volume is reported as
     * primary and any other volume by its UUID, and a missing service or volume gives null.
     */
    @TargetApi(24)
    public static String getVolumeUuid(Context context, File file) {
        StorageManager manager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        if (manager == null) {
            return null;
        }
        StorageVolume volume = manager.getStorageVolume(file);
        if (volume == null) {
            return null;
        }
        return volume.isPrimary() ? "primary" : volume.getUuid();
    }

    public static String getTreeUri(String uuid) {
        String preString = "content://com.android.externalstorage.documents/";
        String middleString = "tree/" + uuid + "%3A/document/";
        return preString + middleString + uuid + "%3A";
    }

    /**
     * Tests readability by opening the URI in read mode. It returns true only when a descriptor
     * comes back, and false when the descriptor is null or opening throws an IOException; the
     * finally block closes it on every path.
     */
    public static boolean isUriReadable(Context context, Uri uri) {
        AssetFileDescriptor assetFileDescriptor = null;
        try {
            assetFileDescriptor =
                    context
                            .getContentResolver()
                            .openAssetFileDescriptor(uri, "r");
            if (assetFileDescriptor == null) {
                return false;
            } else {
                closeQuietly(assetFileDescriptor);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(assetFileDescriptor);
        }
        return true;
    }

    public static boolean fileExists(Context context, File file) {
        // From API 29, unless legacy external storage is in effect, existence is checked by
        // opening the file's document URI for reading rather than by File.exists. Any exception
        // there, not only IOException, is logged and counts as missing.
        if (Build.VERSION.SDK_INT >= 29 && !Environment.isExternalStorageLegacy()) {
            Uri uri = getDocumentUri(context, file);
            if (uri == null) {
                return false;
            } else {
                AssetFileDescriptor assetFileDescriptor = null;
                try {
                    assetFileDescriptor =
                            context
                                    .getContentResolver()
                                    .openAssetFileDescriptor(uri, "r");
                    if (assetFileDescriptor == null) {
                        return false;
                    } else {
                        closeQuietly(assetFileDescriptor);
                    }
                } catch (Exception ignored) {
                    Log.e("FileUtils", "FileNotFound: " + file.getPath());
                    return false;
                } finally {
                    closeQuietly(assetFileDescriptor);
                }
                return true;
            }
        } else {
            return file.exists();
        }
    }

    public static boolean renameFile(File oldFile, File newFile) {
        // Renames only when the source exists and the target does not, so an existing target is
        // never replaced; otherwise, or when renameTo fails, the result is false.
        if (oldFile.exists() && !newFile.exists()) {
            return oldFile.renameTo(newFile);
        }
        return false;
    }

    /**
     * Returns the URI given back by DocumentsContract.renameDocument, or null when the file has no
     * document URI; provider errors surface as FileNotFoundException.
     */
    @TargetApi(29)
    public static Uri renameDocument(Context context, File file, String newName)
            throws FileNotFoundException {
        ContentResolver resolver = context.getContentResolver();
        if (resolver == null) {
            throw new IllegalStateException("ContentResolver is null");
        }
        Uri uri = DocumentFileUtils.getDocumentUri(context, file);
        if (uri != null) {
            return DocumentsContract.renameDocument(resolver, uri, newName);
        } else {
            return null;
        }
    }
}
