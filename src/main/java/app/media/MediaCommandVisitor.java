/*
 * Applies media commands to lists of items through the Android ContentResolver. Delete commands
 * copy items outside the cache directory into the cache (when enabled) and attach the resolver.
 * The delete visit copies each item to internal storage and attaches the resolver. The insert
 * visit inserts each item's values, restores it, and records a changed id with its bucket.
 * Insert-command, keep and move visits do nothing.
 */
package app.media;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import app.gallery.model.MediaItem;
import java.util.List;

public class MediaCommandVisitor implements MediaVisitor<List<MediaItem>> {

    private ContentResolver resolver;
    /**
     * On by default; when false, visitDeleteCommand only attaches the resolver and skips the cache
     * copy.
     */
    private boolean deleteFiles = true;

    public MediaCommandVisitor(ContentResolver resolver) {
        this.resolver = resolver;
    }

    public void setDeleteFiles(boolean configuration) {
        this.deleteFiles = configuration;
    }

    @Override
    public void visitDeleteCommand(List<MediaItem> data) {
        for(MediaItem item:data) {
            if(!item.isInCacheDir()) {
                // Copy file to cache if configuration is set
                if (deleteFiles) {
                    item.copyToCache();
                }
                item.attachResolver(this.resolver);
            }
        }
    }

    @Override
    public void visitDelete(List<MediaItem> data) {
        for(MediaItem item:data) {
            item.copyToInternal();
            item.attachResolver(this.resolver);
        }
    }

    @Override
    public void visitInsertCommand(List<MediaItem> data) {

    }

    @Override
    public void visitKeepCommand(List<MediaItem> data) {

    }

    @Override
    public void visitMove(List<MediaItem> origin, List<MediaItem> destination) {

    }

    @Override
    public void visitInsert(List<MediaItem> data) {
        Cursor cursor;
        for(MediaItem item:data) {
            Uri uri = this.resolver.insert(item.getContentUri(), item.getContentValues());
            if (uri != null) {
                item.restoreOriginal();
                // The last path segment of the returned URI is parsed as the new row id and
                // narrowed to int before comparing with the item's id.
                int id = (int) ContentUris.parseId(uri);
                if(id != item.getId()) {
                    // File id in content resolver has changed, We'll save it
                    item.setStoredId(id);
                    cursor = null;
                    try {
                        // Reads the bucket_id column of the new row; only the first row is used,
                        // and any failure is logged and leaves the bucket unchanged.
                        cursor = this.resolver.query(uri, new String[] { "bucket_id" }, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            item.setBucketId(cursor.getInt(0));
                        }
                    } catch (Exception e) {
                        Log.e("MediaCommandVisitor", e.getMessage());
                    } finally {
                        // Closed in finally so the cursor is released even when the query or the
                        // read throws.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
            }
        }
    }
}
