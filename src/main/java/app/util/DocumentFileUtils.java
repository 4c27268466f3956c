/*
 * Maps a path on primary external storage to a Storage Access Framework document URI and uses that
 * URI to create a child directory through the documents provider.
 */
package app.util;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.IOException;

public class DocumentFileUtils {

    @TargetApi(21)
    public static boolean createDocumentDirectory(Context context, File parentFile, String childFileName) {
        ContentResolver cr = context.getContentResolver();
        if (cr == null) throw new IllegalStateException("ContentResolver is null");
        // Missing resolver or parent throws; false is returned when no valid document URI can be
        // built, when creation throws IOException, or when the provider returns null.
        if (!parentFile.exists()) throw new IllegalStateException("ParentFile is not found");

        Uri docUri = DocumentFileUtils.getDocumentUriForFile(context, parentFile);
        if (docUri != null) {
            try {
                Uri u = DocumentsContract.createDocument(cr, docUri, DocumentsContract.Document.MIME_TYPE_DIR, childFileName);
                if (u != null) return true;
            } catch (IOException e) {
                return false;
            }
        }

        return false;
    }

    @TargetApi(19)
    public static Uri getDocumentUriForFile(Context context, File file) {
        String path = file.getPath();
        return getDocumentUriForPath(context, path);
    }

    @TargetApi(19)
    public static Uri getDocumentUriForPath(Context context, String path) {
        StringBuilder builder = new StringBuilder();
        builder.append(path);
        // strip the storage root prefix (first 20 characters)
        builder.delete(0, 20);
        String tempPath = builder.toString();
        // Remaining segments are joined with %2F, the encoded slash, after the primary%3A prefix
        // (encoded colon); a remainder of DCIM/Camera ends the URI in
        // document/primary%3ADCIM%2FCamera. A path of 20 characters or fewer leaves an empty
        // remainder.
        String[] folders = tempPath.split("/");
        builder.delete(0, tempPath.length());
        builder.append("content://com.android.externalstorage.documents/tree/primary%3A/document/primary%3A");
        for (int i = 0; i < folders.length; i++) {
            String item = folders[i];
            if (i != 0) {
                builder.append("%2F");
            }
            builder.append(item);
        }
        Uri uri = Uri.parse(builder.toString());
        // Yields null unless the platform accepts the built string as a document URI, which
        // createDocumentDirectory treats as failure.
        return DocumentsContract.isDocumentUri(context, uri) ? uri : null;
    }
}
