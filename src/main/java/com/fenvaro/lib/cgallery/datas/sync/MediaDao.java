/*
 * Reads and writes image and video rows in two tables of a Room database, using hand-written SQL
 * rather than generated DAO code. Every public query goes through queryImages or queryVideos,
 * which bind the arguments into a SimpleSQLiteQuery, run it, and build one model object per row
 * from the shared read helper plus the subtype's own columns. Every write goes through write,
 * which handles all items of one call in a single transaction off the main thread and turns each
 * item into ContentValues with toValues. The column names in toValues and read must match each
 * other and the table schema, or reads throw.
 */
package com.fenvaro.lib.cgallery.datas.sync;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.gallery.model.ImageItem;
import app.gallery.model.MediaItem;
import app.gallery.model.VideoItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Access to the ImageItem and VideoItem tables of {@link AppMediaDatabase}. Lists are newest
 * first; favorites are flagged rows outside the cache and internal dirs, private rows are in the internal dir,
 * recycle-bin rows are in the cache dir since copiedAt.
 */
public class MediaDao {
    /**
     * Newest dateTaken first; id breaks ties so rows taken at the same moment keep a stable order
     * between calls.
     */
    private static final String ORDER = " ORDER BY dateTaken DESC, id DESC";
    /**
     * Room database used both for the cursor queries and for the transactions in write.
     */
    private final RoomDatabase database;

    MediaDao(RoomDatabase database) {
        this.database = database;
    }

    public List<ImageItem> getImages() {
        // Every image row, with no filter on the flag or directory columns.
        return queryImages("SELECT * FROM ImageItem" + ORDER);
    }

    public List<VideoItem> getVideos() {
        return queryVideos("SELECT * FROM VideoItem" + ORDER);
    }

    public List<ImageItem> getAllImages() {
        // Despite the name, only flagged rows that are in neither the cache dir nor the internal
        // dir are returned.
        return queryImages("SELECT * FROM ImageItem WHERE flagged = ? AND inCacheDir = ? AND inInternalDir = ?" + ORDER, 1, 0, 0);
    }

    public List<VideoItem> getAllVideos() {
        return queryVideos("SELECT * FROM VideoItem WHERE flagged = ? AND inCacheDir = ? AND inInternalDir = ?" + ORDER, 1, 0, 0);
    }

    public List<ImageItem> getSecondaryImages() {
        // Rows whose inInternalDir column is 1, whatever their flag or cache state.
        return queryImages("SELECT * FROM ImageItem WHERE inInternalDir = ?" + ORDER, 1);
    }

    public List<VideoItem> getSecondaryVideos() {
        return queryVideos("SELECT * FROM VideoItem WHERE inInternalDir = ?" + ORDER, 1);
    }

    public List<ImageItem> getImagesSince(long time) {
        // Together with getExpiredImages this splits the cache-dir rows at time with no overlap:
        // for time 1000, a row copied at 1000 lands here and one copied at 999 lands there.
        return queryImages("SELECT * FROM ImageItem WHERE inCacheDir = ? AND copiedAt >= ?" + ORDER, 1, time);
    }

    public List<VideoItem> getVideosSince(long time) {
        return queryVideos("SELECT * FROM VideoItem WHERE inCacheDir = ? AND copiedAt >= ?" + ORDER, 1, time);
    }

    public List<ImageItem> getExpiredImages(long time) {
        return queryImages("SELECT * FROM ImageItem WHERE inCacheDir = ? AND copiedAt < ?" + ORDER, 1, time);
    }

    public List<VideoItem> getExpiredVideos(long time) {
        return queryVideos("SELECT * FROM VideoItem WHERE inCacheDir = ? AND copiedAt < ?" + ORDER, 1, time);
    }

    /**
     * Returns the first row found, or null when no row has this id.
     */
    public ImageItem getImageById(long id) {
        List<ImageItem> list = queryImages("SELECT * FROM ImageItem WHERE id = ?", id);
        return list.isEmpty() ? null : list.get(0);
    }

    public VideoItem getVideoById(long id) {
        List<VideoItem> list = queryVideos("SELECT * FROM VideoItem WHERE id = ?", id);
        return list.isEmpty() ? null : list.get(0);
    }

    public ImageItem getImageByPath(String path) {
        // Unlike the list queries this has no ORDER BY, so if several rows share a path, SQLite
        // decides which one comes first.
        List<ImageItem> list = queryImages("SELECT * FROM ImageItem WHERE filePath = ?", path);
        return list.isEmpty() ? null : list.get(0);
    }

    public VideoItem getVideoByPath(String path) {
        List<VideoItem> list = queryVideos("SELECT * FROM VideoItem WHERE filePath = ?", path);
        return list.isEmpty() ? null : list.get(0);
    }

    /** Throws SQLiteConstraintException when the row exists. */
    public void insertImage(ImageItem item) {
        // CONFLICT_ABORT makes a clash fail the whole call instead of overwriting, unlike
        // insertImages.
        write("ImageItem", Collections.singletonList(item), SQLiteDatabase.CONFLICT_ABORT, 0);
    }

    /** Throws SQLiteConstraintException when the row exists. */
    public void insertVideo(VideoItem item) {
        write("VideoItem", Collections.singletonList(item), SQLiteDatabase.CONFLICT_ABORT, 0);
    }

    public void insertImages(List<ImageItem> items) {
        // CONFLICT_REPLACE turns this into insert-or-replace: a row that clashes on a key is
        // dropped and the item is written in its place.
        write("ImageItem", items, SQLiteDatabase.CONFLICT_REPLACE, 0);
    }

    public void insertVideos(List<VideoItem> items) {
        write("VideoItem", items, SQLiteDatabase.CONFLICT_REPLACE, 0);
    }

    public void onImageScanned(ImageItem item) {
        // A single scanned item goes through the same insert-or-replace path, so rescanning a
        // known file overwrites its row.
        insertImages(Collections.singletonList(item));
    }

    public void onVideoScanned(VideoItem item) {
        insertVideos(Collections.singletonList(item));
    }

    public void updateImage(ImageItem item) {
        // Matches the row by id; when no row has that id nothing is written and no error is
        // raised, while a constraint clash aborts.
        write("ImageItem", Collections.singletonList(item), SQLiteDatabase.CONFLICT_ABORT, 1);
    }

    public void updateVideo(VideoItem item) {
        write("VideoItem", Collections.singletonList(item), SQLiteDatabase.CONFLICT_ABORT, 1);
    }

    /** Insert or replace: LocalMediaSync.visitInsertCommand hands new items (a copy, a new shot) here too. */
    public void updateImages(List<ImageItem> items) {
        write("ImageItem", items, SQLiteDatabase.CONFLICT_REPLACE, 0);
    }

    public void updateVideos(List<VideoItem> items) {
        // Insert-or-replace like updateImages, so an item with no row yet gets one, unlike
        // updateVideo.
        write("VideoItem", items, SQLiteDatabase.CONFLICT_REPLACE, 0);
    }

    public void deleteImage(ImageItem item) {
        // The conflict argument is ignored for deletes; rows are matched by id alone, so other
        // fields of the item do not matter.
        write("ImageItem", Collections.singletonList(item), 0, 2);
    }

    public void deleteVideo(VideoItem item) {
        write("VideoItem", Collections.singletonList(item), 0, 2);
    }

    public void deleteImages(List<ImageItem> items) {
        write("ImageItem", items, 0, 2);
    }

    public void deleteVideos(List<VideoItem> items) {
        write("VideoItem", items, 0, 2);
    }

    /** op 0 insert, 1 update, 2 delete; one transaction, so the invalidation tracker is told. */
    private void write(String table, List<? extends MediaItem> items, int conflict, int op) {
        // Room throws here when called on the main thread (unless main-thread queries are
        // allowed), so callers must use a worker thread.
        database.assertNotMainThread();
        // The raw writable database runs the statements, while the transaction is opened on the
        // RoomDatabase itself.
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        database.beginTransaction();
        try {
            for (MediaItem item : items) {
                // Each operation targets the row through the item's id, bound as a string
                // argument.
                String[] key = {String.valueOf(item.getId())};
                if (op == 0) db.insert(table, conflict, toValues(item));
                else if (op == 1) db.update(table, conflict, toValues(item), "id = ?", key);
                else db.delete(table, "id = ?", key);
            }
            // Reached only if every item succeeded; an exception from any item skips it, so
            // endTransaction rolls back the whole batch. An empty list commits an empty
            // transaction.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Booleans are stored as 0/1 integers, and read turns them back with != 0. The id is written
     * too, so an insert keeps the item's own id rather than letting SQLite assign one.
     */
    private static ContentValues toValues(MediaItem item) {
        ContentValues v = new ContentValues();
        v.put("id", item.getId());
        v.put("storedId", item.getStoredId());
        v.put("title", item.getTitle());
        v.put("displayName", item.getDisplayName());
        v.put("mimeType", item.getMimeType());
        v.put("dateTaken", item.getDateTaken());
        v.put("dateAdded", item.getDateAdded());
        v.put("dateModified", item.getDateModified());
        v.put("width", item.getWidth());
        v.put("height", item.getHeight());
        v.put("size", item.getSize());
        v.put("filePath", item.getFilePath());
        v.put("bucketId", item.getBucketId());
        v.put("bucketName", item.getBucketName());
        v.put("latitude", item.getLatitude());
        v.put("longitude", item.getLongitude());
        v.put("flagged", item.isFlagged() ? 1 : 0);
        v.put("inInternalDir", item.isInInternalDir() ? 1 : 0);
        v.put("internalPath", item.getInternalPath());
        v.put("inCacheDir", item.isInCacheDir() ? 1 : 0);
        v.put("cachePath", item.getCachePath());
        v.put("copiedAt", item.getCopiedAt());
        // Only the subtype's own columns are added, so an ImageItem never writes duration or
        // resolution and a VideoItem never writes orientation.
        if (item instanceof ImageItem) {
            v.put("orientation", ((ImageItem) item).getOrientation());
        } else if (item instanceof VideoItem) {
            v.put("duration", ((VideoItem) item).getDuration());
            v.put("resolution", ((VideoItem) item).getResolution());
        }
        return v;
    }

    private List<ImageItem> queryImages(String sql, Object... args) {
        List<ImageItem> list = new ArrayList<>();
        // Try-with-resources closes the cursor even when a column lookup throws;
        // getColumnIndexOrThrow throws IllegalArgumentException for a missing column.
        try (Cursor c = database.query(new SimpleSQLiteQuery(sql, args))) {
            while (c.moveToNext()) {
                // The id column is read as an int to construct the item before the shared fields
                // are filled.
                ImageItem item = new ImageItem(c.getInt(c.getColumnIndexOrThrow("id")));
                read(c, item);
                item.setOrientation(c.getInt(c.getColumnIndexOrThrow("orientation")));
                list.add(item);
            }
        }
        return list;
    }

    private List<VideoItem> queryVideos(String sql, Object... args) {
        List<VideoItem> list = new ArrayList<>();
        try (Cursor c = database.query(new SimpleSQLiteQuery(sql, args))) {
            while (c.moveToNext()) {
                VideoItem item = new VideoItem(c.getInt(c.getColumnIndexOrThrow("id")));
                read(c, item);
                item.setDuration(c.getLong(c.getColumnIndexOrThrow("duration")));
                item.setResolution(c.getString(c.getColumnIndexOrThrow("resolution")));
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Fills the fields common to images and videos from the current cursor row; the caller
     * positions the cursor and adds the subtype fields.
     */
    private static void read(Cursor c, MediaItem item) {
        item.setStoredId(c.getInt(c.getColumnIndexOrThrow("storedId")));
        item.setTitle(c.getString(c.getColumnIndexOrThrow("title")));
        item.setDisplayName(c.getString(c.getColumnIndexOrThrow("displayName")));
        item.setMimeType(c.getString(c.getColumnIndexOrThrow("mimeType")));
        item.setDateTaken(c.getLong(c.getColumnIndexOrThrow("dateTaken")));
        item.setDateAdded(c.getLong(c.getColumnIndexOrThrow("dateAdded")));
        item.setDateModified(c.getLong(c.getColumnIndexOrThrow("dateModified")));
        item.setWidth(c.getInt(c.getColumnIndexOrThrow("width")));
        item.setHeight(c.getInt(c.getColumnIndexOrThrow("height")));
        item.setSize(c.getLong(c.getColumnIndexOrThrow("size")));
        item.setFilePath(c.getString(c.getColumnIndexOrThrow("filePath")));
        item.setBucketId(c.getInt(c.getColumnIndexOrThrow("bucketId")));
        item.setBucketName(c.getString(c.getColumnIndexOrThrow("bucketName")));
        item.setLatitude(c.getDouble(c.getColumnIndexOrThrow("latitude")));
        item.setLongitude(c.getDouble(c.getColumnIndexOrThrow("longitude")));
        item.setFlagged(c.getInt(c.getColumnIndexOrThrow("flagged")) != 0);
        item.setInInternalDir(c.getInt(c.getColumnIndexOrThrow("inInternalDir")) != 0);
        item.setInternalPath(c.getString(c.getColumnIndexOrThrow("internalPath")));
        item.setInCacheDir(c.getInt(c.getColumnIndexOrThrow("inCacheDir")) != 0);
        item.setCachePath(c.getString(c.getColumnIndexOrThrow("cachePath")));
        item.setCopiedAt(c.getLong(c.getColumnIndexOrThrow("copiedAt")));
    }
}
