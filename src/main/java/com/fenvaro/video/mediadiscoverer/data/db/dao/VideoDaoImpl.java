/*
 * Turns Video objects into rows of the `video` table and back. Writes go through three adapters
 * and one shared statement built in the constructor, and reads go through query, which maps each
 * cursor row with readVideo by column name. Several columns carry a Video field under another
 * name: audio_track holds the rotation, video_private_path the MIME type and recycle_bin_path
 * getPath. The bind methods and readVideo must keep the same pairing. observeQuery and
 * observeQueryAll run a caller's query again whenever the named tables change.
 */
package com.fenvaro.video.mediadiscoverer.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.media.model.Video;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Room DAO for the `video` table. Its rows have the same 21 columns as `private` and `recycle_bin`, bound to
 * the same Video fields as PrivateVideoDaoImpl binds them, so a row keeps its values when it moves between
 * the tables. Every write runs in its own transaction.
 */
public final class VideoDaoImpl implements VideoDao {
    /**
     * Supplies transactions, the invalidation tracker and compiled statements to every adapter and
     * method below.
     */
    private final RoomDatabase database;

    /**
     * Runs the INSERT OR REPLACE for insert, insertAll and insertList.
     */
    private final EntityInsertionAdapter<Video> insertionAdapter;

    /**
     * Runs the DELETE by video_id for delete and deleteList.
     */
    private final EntityDeletionOrUpdateAdapter<Video> deletionAdapter;

    /**
     * Runs the full-row UPDATE for update and updateList.
     */
    private final EntityDeletionOrUpdateAdapter<Video> updateAdapter;

    private final SharedSQLiteStatement updatePathsStatement;

    public VideoDaoImpl(RoomDatabase database) {
        this.database = database;
        // INSERT OR REPLACE means a row whose video_id already exists is overwritten rather than
        // rejected, so insert also acts as an upsert of every column.
        this.insertionAdapter = new EntityInsertionAdapter<Video>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the key for an
                // unsaved entity. Any other id is written as given and replaces that row.
                return "INSERT OR REPLACE INTO `video` (`video_id`,`folder_id`,`video_size`,`date_modified`,`video_duration`,`video_last_watch_time`,`video_last_watch_progress`,`video_width`,`video_height`,`audio_track`,`video_audio_track_index`,`thumbnail_error_count`,`video_play_count`,`video_title`,`video_ext`,`video_thumbnail`,`video_path`,`folder_path`,`video_private_path`,`video_is_private`,`recycle_bin_path`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Video entity) {
                // Placeholder N pairs with the Nth column in the list above. readVideo and
                // findByKey read each column back through the matching setter, so all three places
                // must change together.
                stmt.bindLong(1, entity.getId());
                // Indexes 2 to 13 bind the integer fields in column order, and each getter's value
                // goes to the column at the same position in the list. For example, index 6,
                // getDateAdded, lands in video_last_watch_time.
                stmt.bindLong(2, entity.getFolderId());
                stmt.bindLong(3, entity.getSize());
                stmt.bindLong(4, entity.getDateModified());
                stmt.bindLong(5, entity.getDuration());
                stmt.bindLong(6, entity.getDateAdded());
                stmt.bindLong(7, entity.getPlaybackPosition());
                stmt.bindLong(8, entity.getWidth());
                stmt.bindLong(9, entity.getHeight());
                // getRotation, getPlayCount, getBitrate and getStatus fill audio_track,
                // video_audio_track_index, thumbnail_error_count and video_play_count, and
                // readVideo reads them back into the matching setters.
                stmt.bindLong(10, entity.getRotation());
                stmt.bindLong(11, entity.getPlayCount());
                stmt.bindLong(12, entity.getBitrate());
                stmt.bindLong(13, entity.getStatus());
                // Nullable strings need bindNull. A null getter stores SQL NULL, and that NULL
                // reads back as null.
                if (entity.getTitle() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, entity.getTitle());
                }
                if (entity.getExtension() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, entity.getExtension());
                }
                if (entity.getThumbnail() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, entity.getThumbnail());
                }
                if (entity.getUri() == null) {
                    stmt.bindNull(17);
                } else {
                    // getUri fills video_path, the same column updatePaths rewrites from its uri
                    // argument.
                    stmt.bindString(17, entity.getUri());
                }
                if (entity.getFolderPath() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, entity.getFolderPath());
                }
                if (entity.getMimeType() == null) {
                    stmt.bindNull(19);
                } else {
                    // getMimeType fills video_private_path, and readVideo returns it through
                    // setMimeType.
                    stmt.bindString(19, entity.getMimeType());
                }
                final int _tmp;
                // The flag is stored as 1 or 0, and the readers treat any nonzero value as true.
                _tmp = entity.isFavorite() ? 1 : 0;
                stmt.bindLong(20, _tmp);
                if (entity.getPath() == null) {
                    stmt.bindNull(21);
                } else {
                    // getPath fills recycle_bin_path, the last of the 21 columns.
                    stmt.bindString(21, entity.getPath());
                }
            }
        };
        // Only the id is bound, so the entity's other fields are ignored. An id with no row
        // deletes nothing.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Video>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `video` WHERE `video_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Video entity) {
                stmt.bindLong(1, entity.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Video>(database) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT makes a constraint failure throw. updateAll then skips
                // setTransactionSuccessful, so every row of that call is rolled back.
                return "UPDATE OR ABORT `video` SET `video_id` = ?,`folder_id` = ?,`video_size` = ?,`date_modified` = ?,`video_duration` = ?,`video_last_watch_time` = ?,`video_last_watch_progress` = ?,`video_width` = ?,`video_height` = ?,`audio_track` = ?,`video_audio_track_index` = ?,`thumbnail_error_count` = ?,`video_play_count` = ?,`video_title` = ?,`video_ext` = ?,`video_thumbnail` = ?,`video_path` = ?,`folder_path` = ?,`video_private_path` = ?,`video_is_private` = ?,`recycle_bin_path` = ? WHERE `video_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Video entity) {
                // This rewrites video_id itself. It gets the same value as the WHERE key at index
                // 22, so the key stays the same.
                stmt.bindLong(1, entity.getId());
                // Indexes 2 to 21 follow the same getter-to-column order as the insertion bind, so
                // a row written by insert and rewritten by update keeps each field in one column.
                stmt.bindLong(2, entity.getFolderId());
                stmt.bindLong(3, entity.getSize());
                stmt.bindLong(4, entity.getDateModified());
                stmt.bindLong(5, entity.getDuration());
                stmt.bindLong(6, entity.getDateAdded());
                stmt.bindLong(7, entity.getPlaybackPosition());
                stmt.bindLong(8, entity.getWidth());
                stmt.bindLong(9, entity.getHeight());
                stmt.bindLong(10, entity.getRotation());
                stmt.bindLong(11, entity.getPlayCount());
                stmt.bindLong(12, entity.getBitrate());
                stmt.bindLong(13, entity.getStatus());
                if (entity.getTitle() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, entity.getTitle());
                }
                if (entity.getExtension() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, entity.getExtension());
                }
                if (entity.getThumbnail() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, entity.getThumbnail());
                }
                if (entity.getUri() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, entity.getUri());
                }
                if (entity.getFolderPath() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, entity.getFolderPath());
                }
                if (entity.getMimeType() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, entity.getMimeType());
                }
                final int _tmp;
                // Same 1 or 0 encoding as insert, so isFavorite round-trips through
                // video_is_private.
                _tmp = entity.isFavorite() ? 1 : 0;
                stmt.bindLong(20, _tmp);
                if (entity.getPath() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, entity.getPath());
                }
                // This is the WHERE key. An entity whose id has no row updates nothing and raises
                // no error.
                stmt.bindLong(22, entity.getId());
            }
        };
        // The statement is compiled once and reused. Each acquire must be paired with a release so
        // the next deleteById can take the statement again.
        this.updatePathsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Touches only the title and video_path, and every other column of the row stays
                // as stored.
                return "UPDATE video SET video_title = ?, video_path = ? WHERE video_id = ?";
            }
        };
    }

    // Maps the current row; columns absent from a raw query are left unset.
    private Video readVideo(Cursor _cursor) {
        // getColumnIndex returns -1 for a column missing from the result, unlike the OrThrow
        // lookups in findByKey. observeAll runs caller-built SQL that may select only some
        // columns.
        final int _cursorIndexOfVideoId = _cursor.getColumnIndex("video_id");
        final int _cursorIndexOfFolderId = _cursor.getColumnIndex("folder_id");
        final int _cursorIndexOfVideoSize = _cursor.getColumnIndex("video_size");
        final int _cursorIndexOfDateModified = _cursor.getColumnIndex("date_modified");
        final int _cursorIndexOfVideoDuration = _cursor.getColumnIndex("video_duration");
        final int _cursorIndexOfVideoLastWatchTime = _cursor.getColumnIndex("video_last_watch_time");
        final int _cursorIndexOfVideoLastWatchProgress = _cursor.getColumnIndex("video_last_watch_progress");
        final int _cursorIndexOfVideoWidth = _cursor.getColumnIndex("video_width");
        final int _cursorIndexOfVideoHeight = _cursor.getColumnIndex("video_height");
        final int _cursorIndexOfAudioTrack = _cursor.getColumnIndex("audio_track");
        final int _cursorIndexOfVideoAudioTrackIndex = _cursor.getColumnIndex("video_audio_track_index");
        final int _cursorIndexOfThumbnailErrorCount = _cursor.getColumnIndex("thumbnail_error_count");
        final int _cursorIndexOfVideoPlayCount = _cursor.getColumnIndex("video_play_count");
        final int _cursorIndexOfVideoTitle = _cursor.getColumnIndex("video_title");
        final int _cursorIndexOfVideoExt = _cursor.getColumnIndex("video_ext");
        final int _cursorIndexOfVideoThumbnail = _cursor.getColumnIndex("video_thumbnail");
        final int _cursorIndexOfVideoPath = _cursor.getColumnIndex("video_path");
        final int _cursorIndexOfFolderPath = _cursor.getColumnIndex("folder_path");
        final int _cursorIndexOfVideoPrivatePath = _cursor.getColumnIndex("video_private_path");
        final int _cursorIndexOfVideoIsPrivate = _cursor.getColumnIndex("video_is_private");
        final int _cursorIndexOfRecycleBinPath = _cursor.getColumnIndex("recycle_bin_path");

        // A new Video for each row, and a field whose column is missing from the result keeps the
        // value Video's constructor gives it.
        final Video _item = new Video();
        if (_cursorIndexOfVideoId != -1) {
            final long _tmpVideoId;
            _tmpVideoId = _cursor.getLong(_cursorIndexOfVideoId);
            _item.setId(_tmpVideoId);
        }
        if (_cursorIndexOfFolderId != -1) {
            final long _tmpFolderId;
            _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
            _item.setFolderId(_tmpFolderId);
        }
        if (_cursorIndexOfVideoSize != -1) {
            final long _tmpVideoSize;
            _tmpVideoSize = _cursor.getLong(_cursorIndexOfVideoSize);
            _item.setSize(_tmpVideoSize);
        }
        if (_cursorIndexOfDateModified != -1) {
            final long _tmpDateModified;
            _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
            _item.setDateModified(_tmpDateModified);
        }
        if (_cursorIndexOfVideoDuration != -1) {
            final long _tmpVideoDuration;
            _tmpVideoDuration = _cursor.getLong(_cursorIndexOfVideoDuration);
            _item.setDuration(_tmpVideoDuration);
        }
        if (_cursorIndexOfVideoLastWatchTime != -1) {
            final long _tmpVideoLastWatchTime;
            _tmpVideoLastWatchTime = _cursor.getLong(_cursorIndexOfVideoLastWatchTime);
            // video_last_watch_time goes back into setDateAdded, the field that insert bound to
            // it.
            _item.setDateAdded(_tmpVideoLastWatchTime);
        }
        if (_cursorIndexOfVideoLastWatchProgress != -1) {
            final int _tmpVideoLastWatchProgress;
            _tmpVideoLastWatchProgress = _cursor.getInt(_cursorIndexOfVideoLastWatchProgress);
            _item.setPlaybackPosition(_tmpVideoLastWatchProgress);
        }
        if (_cursorIndexOfVideoWidth != -1) {
            final int _tmpVideoWidth;
            _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
            _item.setWidth(_tmpVideoWidth);
        }
        if (_cursorIndexOfVideoHeight != -1) {
            final int _tmpVideoHeight;
            _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
            _item.setHeight(_tmpVideoHeight);
        }
        if (_cursorIndexOfAudioTrack != -1) {
            final int _tmpAudioTrack;
            _tmpAudioTrack = _cursor.getInt(_cursorIndexOfAudioTrack);
            // audio_track goes back into setRotation, matching index 10 in the binds.
            _item.setRotation(_tmpAudioTrack);
        }
        if (_cursorIndexOfVideoAudioTrackIndex != -1) {
            final int _tmpVideoAudioTrackIndex;
            _tmpVideoAudioTrackIndex = _cursor.getInt(_cursorIndexOfVideoAudioTrackIndex);
            _item.setPlayCount(_tmpVideoAudioTrackIndex);
        }
        if (_cursorIndexOfThumbnailErrorCount != -1) {
            final int _tmpThumbnailErrorCount;
            _tmpThumbnailErrorCount = _cursor.getInt(_cursorIndexOfThumbnailErrorCount);
            _item.setBitrate(_tmpThumbnailErrorCount);
        }
        if (_cursorIndexOfVideoPlayCount != -1) {
            final int _tmpVideoPlayCount;
            _tmpVideoPlayCount = _cursor.getInt(_cursorIndexOfVideoPlayCount);
            _item.setStatus(_tmpVideoPlayCount);
        }
        if (_cursorIndexOfVideoTitle != -1) {
            final String _tmpVideoTitle;
            _tmpVideoTitle = _cursor.getString(_cursorIndexOfVideoTitle);
            _item.setTitle(_tmpVideoTitle);
        }
        if (_cursorIndexOfVideoExt != -1) {
            final String _tmpVideoExt;
            _tmpVideoExt = _cursor.getString(_cursorIndexOfVideoExt);
            _item.setExtension(_tmpVideoExt);
        }
        if (_cursorIndexOfVideoThumbnail != -1) {
            final String _tmpVideoThumbnail;
            _tmpVideoThumbnail = _cursor.getString(_cursorIndexOfVideoThumbnail);
            _item.setThumbnail(_tmpVideoThumbnail);
        }
        if (_cursorIndexOfVideoPath != -1) {
            final String _tmpVideoPath;
            _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
            // video_path goes back into setUri, so the path written by updatePaths shows up as
            // getUri.
            _item.setUri(_tmpVideoPath);
        }
        if (_cursorIndexOfFolderPath != -1) {
            final String _tmpFolderPath;
            _tmpFolderPath = _cursor.getString(_cursorIndexOfFolderPath);
            _item.setFolderPath(_tmpFolderPath);
        }
        if (_cursorIndexOfVideoPrivatePath != -1) {
            final String _tmpVideoPrivatePath;
            _tmpVideoPrivatePath = _cursor.getString(_cursorIndexOfVideoPrivatePath);
            // video_private_path goes back into setMimeType.
            _item.setMimeType(_tmpVideoPrivatePath);
        }
        if (_cursorIndexOfVideoIsPrivate != -1) {
            final int _tmpVideoIsPrivate;
            _tmpVideoIsPrivate = _cursor.getInt(_cursorIndexOfVideoIsPrivate);
            _item.setFavorite(_tmpVideoIsPrivate != 0);
        }
        if (_cursorIndexOfRecycleBinPath != -1) {
            final String _tmpRecycleBinPath;
            _tmpRecycleBinPath = _cursor.getString(_cursorIndexOfRecycleBinPath);
            // recycle_bin_path goes back into setPath.
            _item.setPath(_tmpRecycleBinPath);
        }
        return _item;
    }

    /**
     * Shared by getAll, getByFolderId and the LiveData callables. The cursor is closed in finally
     * even when readVideo throws, and the list is only returned once every row has been read.
     */
    private List<Video> query(SupportSQLiteQuery query) {
        // maybeCopy false leaves the cursor as SQLite returns it, and the null signal means the
        // query cannot be cancelled.
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // getCount sizes the list to the row count so it does not grow while filling. An empty
            // result gives an empty list, never null.
            final List<Video> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(readVideo(cursor));
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    public List<Video> getAll() {
        // Room throws here if this thread is inside a suspending transaction, where a blocking
        // call like this is not allowed.
        database.assertNotSuspendingTransaction();
        // acquire takes a pooled query object for SQL with 0 arguments, and release in finally
        // returns it to the pool after the cursor has been read.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM video", 0);
        try {
            return query(statement);
        } finally {
            statement.release();
        }
    }

    @Override
    public List<Video> getByFolderId(long videoFolderId) {
        database.assertNotSuspendingTransaction();
        // The folder id is bound as argument 1. For example, getByFolderId(5) returns every row
        // whose folder_id is 5, or an empty list.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM video WHERE folder_id = ?", 1);
        statement.bindLong(1, videoFolderId);
        try {
            return query(statement);
        } finally {
            statement.release();
        }
    }

    /**
     * Writes the title and the path (getUri) of a renamed video.
     */
    @Override
    public void updatePaths(long id, String title, String uri) {
        database.assertNotSuspendingTransaction();
        // acquire hands out the compiled statement, and its three arguments are bound before the
        // transaction opens.
        final SupportSQLiteStatement stmt = updatePathsStatement.acquire();
        if (title == null) stmt.bindNull(1); else stmt.bindString(1, title);
        if (uri == null) stmt.bindNull(2); else stmt.bindString(2, uri);
        // Example: updatePaths(7, "clip", "b.mp4") sets those two columns on row 7 only. An id
        // with no row changes nothing and raises no error.
        stmt.bindLong(3, id);
        database.beginTransaction();
        try {
            // The count of changed rows is discarded, so the caller cannot tell a missing id from
            // a match.
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updatePathsStatement.release(stmt);
        }
    }

    @Override
    public LiveData<List<Video>> observeQuery(final SupportSQLiteQuery query) {
        // The callable runs the same query object through query each time the tracker reports a
        // change to video, and the false flag runs it outside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"video"}, false, () -> query(query));
    }

    @Override
    public LiveData<List<Video>> observeQueryAll(final SupportSQLiteQuery query) {
        // Also re-runs on changes to folder, for queries that read both tables.
        return database.getInvalidationTracker().createLiveData(new String[]{"video", "folder"}, false, () -> query(query));
    }

    @Override
    public void insertAll(Video... videos) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Each array element is inserted in turn, and one whose id exists overwrites that row.
            // A failure part way through rolls back the elements before it, because the success
            // flag is never set.
            insertionAdapter.insert(videos);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertList(Collection<Video> videos) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Same as insertAll, but for any Collection. An empty one writes nothing and still
            // commits an empty transaction.
            insertionAdapter.insert(videos);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public long insert(Video video) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the row id SQLite reports. For id 0 that is the key it just assigned, for
            // example 1 in a new table; for id 12 it is 12, whether the row was new or replaced.
            long id = insertionAdapter.insertAndReturnId(video);
            database.setTransactionSuccessful();
            // Returning from inside try still runs finally, and because the success flag is set,
            // endTransaction commits before the caller gets the id.
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteList(List<Video> videoList) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Runs one DELETE per list element and discards the count of deleted rows. A repeated
            // or missing id deletes nothing more.
            deletionAdapter.handleMultiple(videoList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(Video... videos) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Same as deleteList, for varargs. A call with no arguments commits an empty
            // transaction.
            deletionAdapter.handleMultiple(videos);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(Video... videos) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Runs one UPDATE per element, keyed by its id, in array order, so when two entities
            // share an id the last one wins.
            updateAdapter.handleMultiple(videos);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateList(List<Video> videos) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Same per-element update as update, for a List.
            updateAdapter.handleMultiple(videos);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
