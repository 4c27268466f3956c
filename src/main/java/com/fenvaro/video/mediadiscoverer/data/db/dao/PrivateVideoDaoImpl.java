/*
 * Stores VideoSummary objects in the private table through Room. Statements for insert-or-replace,
 * update and delete by video_id are built once in the constructor and reused by each write method.
 * Every write checks that it is off the main thread and runs inside a transaction that commits
 * only if the statement finishes without throwing. observeAll wraps a caller-supplied query in
 * LiveData that re-runs when the private table changes, and it maps rows leniently through
 * readVideo. findByKey looks up one row by video_private_path and requires every column, and all
 * binders and readers share one fixed pairing of entity accessors to columns.
 */
package com.fenvaro.video.mediadiscoverer.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.media.model.VideoSummary;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PrivateVideoDaoImpl implements RecordDao {
    /**
     * Shared Room database; every adapter and statement below is built against it, and its
     * transactions wrap each write.
     */
    private final RoomDatabase database;

    /**
     * Insert-or-replace binder for VideoSummary rows; used only by insert.
     */
    private final EntityInsertionAdapter<VideoSummary> privateInsertionAdapter;

    /**
     * Deletes by video_id alone; none of the other fields of the passed object are read.
     */
    private final EntityDeletionOrUpdateAdapter<VideoSummary> privateDeletionAdapter;

    /**
     * Rewrites all 21 columns of the row whose video_id equals the object's id; used only by
     * updateAll.
     */
    private final EntityDeletionOrUpdateAdapter<VideoSummary> privateUpdateAdapter;

    /**
     * Reusable single delete by id; each use must acquire it and then release it, as deleteById
     * does.
     */
    private final SharedSQLiteStatement deleteStatement;

    /**
     * Only creates the statement holders; each SQL string is compiled when its holder is first
     * acquired, so construction does no database work.
     */
    public PrivateVideoDaoImpl(RoomDatabase database) {
        this.database = database;
        this.privateInsertionAdapter = new EntityInsertionAdapter<VideoSummary>(database) {
            @Override
            public String createQuery() {
                // The 21 placeholders follow the column list in order, so bind must fill positions
                // 1 to 21 in that same order. nullif(?, 0) sends an id of 0 as NULL, so a new
                // object whose id is still 0 leaves the key to the table definition instead of
                // storing 0. OR REPLACE makes a clash on an existing key replace that row instead
                // of failing.
                return "INSERT OR REPLACE INTO `private` (`video_id`,`folder_id`,`video_size`,`date_modified`,`video_duration`,`video_last_watch_time`,`video_last_watch_progress`,`video_width`,`video_height`,`audio_track`,`video_audio_track_index`,`thumbnail_error_count`,`video_play_count`,`video_title`,`video_ext`,`video_thumbnail`,`video_path`,`folder_path`,`video_private_path`,`video_is_private`,`recycle_bin_path`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VideoSummary entity) {
                // Position 1 feeds nullif, so any nonzero id is written as given; only 0 becomes
                // NULL.
                stmt.bindLong(1, entity.getId());
                stmt.bindLong(2, entity.getFolderId());
                stmt.bindLong(3, entity.getSize());
                stmt.bindLong(4, entity.getDateModified());
                stmt.bindLong(5, entity.getDuration());
                // Columns and accessors are paired by position, not by name: video_last_watch_time
                // takes getDateAdded here, and both readers send that column back through
                // setDateAdded. Any change to this pairing must be made in every binder and reader
                // alike, or values shift between fields.
                stmt.bindLong(6, entity.getDateAdded());
                stmt.bindLong(7, entity.getPlaybackPosition());
                stmt.bindLong(8, entity.getWidth());
                stmt.bindLong(9, entity.getHeight());
                // In the same way, audio_track, video_audio_track_index, thumbnail_error_count and
                // video_play_count take getRotation, getPlayCount, getBitrate and getStatus.
                stmt.bindLong(10, entity.getRotation());
                stmt.bindLong(11, entity.getPlayCount());
                stmt.bindLong(12, entity.getBitrate());
                stmt.bindLong(13, entity.getStatus());
                // Null strings go through bindNull because the platform bindString rejects null;
                // readers then get null back from getString.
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
                // video_private_path stores getMimeType, and findByKey searches this column. A
                // lookup therefore matches only the value getMimeType held when the row was
                // written.
                if (entity.getMimeType() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, entity.getMimeType());
                }
                // The boolean is stored as 1 or 0 in video_is_private, and readers take any
                // nonzero value as true.
                final int _tmp;
                _tmp = entity.isFavorite() ? 1 : 0;
                stmt.bindLong(20, _tmp);
                // recycle_bin_path holds getPath.
                if (entity.getPath() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, entity.getPath());
                }
            }
        };
        this.privateDeletionAdapter = new EntityDeletionOrUpdateAdapter<VideoSummary>(database) {
            @Override
            public String createQuery() {
                // Removes the rows whose video_id matches. An object whose id has no row changes
                // nothing and raises no error.
                return "DELETE FROM `private` WHERE `video_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VideoSummary entity) {
                // Only the id is bound, so a VideoSummary with just its id set is enough to delete
                // its row.
                stmt.bindLong(1, entity.getId());
            }
        };
        this.privateUpdateAdapter = new EntityDeletionOrUpdateAdapter<VideoSummary>(database) {
            @Override
            public String createQuery() {
                // Same 21 columns in the same order as the insert, plus a 22nd placeholder for the
                // WHERE clause. OR ABORT makes a constraint failure throw, and in updateAll that
                // skips setTransactionSuccessful, so the whole batch rolls back. The row is found
                // by the object's id and video_id is set to that same id, so this statement never
                // moves a row to another key.
                return "UPDATE OR ABORT `private` SET `video_id` = ?,`folder_id` = ?,`video_size` = ?,`date_modified` = ?,`video_duration` = ?,`video_last_watch_time` = ?,`video_last_watch_progress` = ?,`video_width` = ?,`video_height` = ?,`audio_track` = ?,`video_audio_track_index` = ?,`thumbnail_error_count` = ?,`video_play_count` = ?,`video_title` = ?,`video_ext` = ?,`video_thumbnail` = ?,`video_path` = ?,`folder_path` = ?,`video_private_path` = ?,`video_is_private` = ?,`recycle_bin_path` = ? WHERE `video_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VideoSummary entity) {
                // Positions 1 to 21 mirror the insert binder exactly; keep the two in step.
                stmt.bindLong(1, entity.getId());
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
                _tmp = entity.isFavorite() ? 1 : 0;
                stmt.bindLong(20, _tmp);
                if (entity.getPath() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, entity.getPath());
                }
                // The WHERE video_id takes the same id as position 1. An object whose id has no
                // row updates nothing and raises no error.
                stmt.bindLong(22, entity.getId());
            }
        };
        // Same effect as the deletion adapter but keyed by a bare id, so callers need no entity.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM private WHERE video_id = ?";
            }
        };
    }

    // Maps the current row; columns absent from a raw query are left unset.
    private VideoSummary readVideo(Cursor _cursor) {
        // getColumnIndex returns -1 instead of throwing, which lets a projection with only some of
        // these columns still map. The lookups repeat for each row because observeAll calls this
        // method once per row.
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

        // Any field whose column is absent keeps the default given by the VideoSummary
        // constructor.
        final VideoSummary _item = new VideoSummary();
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
        // Reverses the binder's pairing: video_last_watch_time goes to setDateAdded, and the same
        // pairing continues with audio_track to setRotation and on down the list.
        if (_cursorIndexOfVideoLastWatchTime != -1) {
            final long _tmpVideoLastWatchTime;
            _tmpVideoLastWatchTime = _cursor.getLong(_cursorIndexOfVideoLastWatchTime);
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
            _item.setUri(_tmpVideoPath);
        }
        if (_cursorIndexOfFolderPath != -1) {
            final String _tmpFolderPath;
            _tmpFolderPath = _cursor.getString(_cursorIndexOfFolderPath);
            _item.setFolderPath(_tmpFolderPath);
        }
        // video_private_path feeds setMimeType, matching the binder's position 19.
        if (_cursorIndexOfVideoPrivatePath != -1) {
            final String _tmpVideoPrivatePath;
            _tmpVideoPrivatePath = _cursor.getString(_cursorIndexOfVideoPrivatePath);
            _item.setMimeType(_tmpVideoPrivatePath);
        }
        // Any nonzero value reads as true, whether 1 from the binder or another nonzero integer.
        if (_cursorIndexOfVideoIsPrivate != -1) {
            final int _tmpVideoIsPrivate;
            _tmpVideoIsPrivate = _cursor.getInt(_cursorIndexOfVideoIsPrivate);
            _item.setFavorite(_tmpVideoIsPrivate != 0);
        }
        if (_cursorIndexOfRecycleBinPath != -1) {
            final String _tmpRecycleBinPath;
            _tmpRecycleBinPath = _cursor.getString(_cursorIndexOfRecycleBinPath);
            _item.setPath(_tmpRecycleBinPath);
        }
        return _item;
    }

    /**
     * Returns the row id that executeInsert reports for the written row.
     */
    @Override
    public long insert(VideoSummary video) {
        // Throws when called on the main thread unless the database was built to allow main-thread
        // queries.
        database.assertNotMainThread();
        // The transaction covers a single statement. The write commits only if
        // setTransactionSuccessful is reached; otherwise endTransaction in finally rolls it back.
        database.beginTransaction();
        try {
            long _result = privateInsertionAdapter.insertAndReturnId(video);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The query may read any columns, but only changes to the private table trigger a re-run, so a
     * query that also reads other tables will not refresh when those tables change. Rows are
     * mapped through readVideo, so a projection that lacks some columns yields partly filled
     * objects instead of an error.
     */
    @Override
    public LiveData<List<VideoSummary>> observeAll(SupportSQLiteQuery query) {
        // false means no transaction wraps the callable. Room runs it off the main thread each
        // time the LiveData is active and the private table is invalidated.
        return database.getInvalidationTracker().createLiveData(new String[]{"private"}, false, new Callable<List<VideoSummary>>() {
            @Override
            public List<VideoSummary> call() {
                // false uses the cursor as returned, without first copying it into memory; null
                // means the query has no cancellation signal.
                final Cursor _cursor = DBUtil.query(database, query, false, null);
                try {
                    // Sized from the row count up front; an empty result gives an empty list,
                    // never null.
                    final List<VideoSummary> _result = new ArrayList<VideoSummary>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final VideoSummary _item;
                        _item = readVideo(_cursor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed even when mapping throws, so a failing run does not leave the cursor
                    // open.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Applies each object's values to the row with its id, all in one transaction. Either every
     * update commits or, if one throws, none does, and an empty array runs no statement.
     */
    @Override
    public void updateAll(VideoSummary... videos) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // handleMultiple returns the count of changed rows, but that count is dropped, so
            // callers cannot tell whether any id matched.
            privateUpdateAdapter.handleMultiple(videos);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deletes each object's row by id inside one transaction. Objects whose id has no row are
     * skipped without error, and a throw partway through rolls back the earlier deletes.
     */
    @Override
    public void deleteAll(VideoSummary... videos) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            privateDeletionAdapter.handleMultiple(videos);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deletes by raw id: deleteById(42) removes the row with video_id 42 and does nothing if there
     * is none.
     */
    @Override
    public void deleteById(long uid) {
        database.assertNotMainThread();
        // acquire hands out the shared compiled statement, or a new one while another caller holds
        // it, so it must always be released.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uid);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after endTransaction inside finally, so the statement is returned for the
            // next call even when the delete threw.
            deleteStatement.release(_stmt);
        }
    }

    /**
     * Returns the first row whose video_private_path equals key, or null when none matches; if
     * several rows match, the rest are ignored. A null key is bound as NULL, and NULL = NULL is
     * not true in SQL, so findByKey(null) always returns null.
     */
    @Override
    public VideoSummary findByKey(String key) {
        final String _sql = "SELECT * FROM private WHERE video_private_path = ?";
        // Pooled query with one argument slot; it has to go back to the pool through release,
        // which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        // Checked after binding but before any database access.
        database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Unlike readVideo, this requires every column: a missing one throws
            // IllegalArgumentException before any row is read.
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
            final int _cursorIndexOfVideoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "video_size");
            final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
            final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "video_duration");
            final int _cursorIndexOfVideoLastWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "video_last_watch_time");
            final int _cursorIndexOfVideoLastWatchProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "video_last_watch_progress");
            final int _cursorIndexOfVideoWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "video_width");
            final int _cursorIndexOfVideoHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "video_height");
            final int _cursorIndexOfAudioTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_track");
            final int _cursorIndexOfVideoAudioTrackIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "video_audio_track_index");
            final int _cursorIndexOfThumbnailErrorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_error_count");
            final int _cursorIndexOfVideoPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "video_play_count");
            final int _cursorIndexOfVideoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "video_title");
            final int _cursorIndexOfVideoExt = CursorUtil.getColumnIndexOrThrow(_cursor, "video_ext");
            final int _cursorIndexOfVideoThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "video_thumbnail");
            final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "video_path");
            final int _cursorIndexOfFolderPath = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_path");
            final int _cursorIndexOfVideoPrivatePath = CursorUtil.getColumnIndexOrThrow(_cursor, "video_private_path");
            final int _cursorIndexOfVideoIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "video_is_private");
            final int _cursorIndexOfRecycleBinPath = CursorUtil.getColumnIndexOrThrow(_cursor, "recycle_bin_path");
            final VideoSummary _result;
            // Only the first row is mapped, field by field, with the same pairing as readVideo.
            if (_cursor.moveToFirst()) {
                _result = new VideoSummary();
                final long _tmpVideoId;
                _tmpVideoId = _cursor.getLong(_cursorIndexOfVideoId);
                _result.setId(_tmpVideoId);
                final long _tmpFolderId;
                _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
                _result.setFolderId(_tmpFolderId);
                final long _tmpVideoSize;
                _tmpVideoSize = _cursor.getLong(_cursorIndexOfVideoSize);
                _result.setSize(_tmpVideoSize);
                final long _tmpDateModified;
                _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
                _result.setDateModified(_tmpDateModified);
                final long _tmpVideoDuration;
                _tmpVideoDuration = _cursor.getLong(_cursorIndexOfVideoDuration);
                _result.setDuration(_tmpVideoDuration);
                final long _tmpVideoLastWatchTime;
                _tmpVideoLastWatchTime = _cursor.getLong(_cursorIndexOfVideoLastWatchTime);
                _result.setDateAdded(_tmpVideoLastWatchTime);
                final int _tmpVideoLastWatchProgress;
                _tmpVideoLastWatchProgress = _cursor.getInt(_cursorIndexOfVideoLastWatchProgress);
                _result.setPlaybackPosition(_tmpVideoLastWatchProgress);
                final int _tmpVideoWidth;
                _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
                _result.setWidth(_tmpVideoWidth);
                final int _tmpVideoHeight;
                _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
                _result.setHeight(_tmpVideoHeight);
                final int _tmpAudioTrack;
                _tmpAudioTrack = _cursor.getInt(_cursorIndexOfAudioTrack);
                _result.setRotation(_tmpAudioTrack);
                final int _tmpVideoAudioTrackIndex;
                _tmpVideoAudioTrackIndex = _cursor.getInt(_cursorIndexOfVideoAudioTrackIndex);
                _result.setPlayCount(_tmpVideoAudioTrackIndex);
                final int _tmpThumbnailErrorCount;
                _tmpThumbnailErrorCount = _cursor.getInt(_cursorIndexOfThumbnailErrorCount);
                _result.setBitrate(_tmpThumbnailErrorCount);
                final int _tmpVideoPlayCount;
                _tmpVideoPlayCount = _cursor.getInt(_cursorIndexOfVideoPlayCount);
                _result.setStatus(_tmpVideoPlayCount);
                final String _tmpVideoTitle;
                _tmpVideoTitle = _cursor.getString(_cursorIndexOfVideoTitle);
                _result.setTitle(_tmpVideoTitle);
                final String _tmpVideoExt;
                _tmpVideoExt = _cursor.getString(_cursorIndexOfVideoExt);
                _result.setExtension(_tmpVideoExt);
                final String _tmpVideoThumbnail;
                _tmpVideoThumbnail = _cursor.getString(_cursorIndexOfVideoThumbnail);
                _result.setThumbnail(_tmpVideoThumbnail);
                final String _tmpVideoPath;
                _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
                _result.setUri(_tmpVideoPath);
                final String _tmpFolderPath;
                _tmpFolderPath = _cursor.getString(_cursorIndexOfFolderPath);
                _result.setFolderPath(_tmpFolderPath);
                final String _tmpVideoPrivatePath;
                _tmpVideoPrivatePath = _cursor.getString(_cursorIndexOfVideoPrivatePath);
                // The searched column lands in mimeType, so a found object's getMimeType equals
                // the key passed in.
                _result.setMimeType(_tmpVideoPrivatePath);
                final int _tmpVideoIsPrivate;
                _tmpVideoIsPrivate = _cursor.getInt(_cursorIndexOfVideoIsPrivate);
                _result.setFavorite(_tmpVideoIsPrivate != 0);
                final String _tmpRecycleBinPath;
                _tmpRecycleBinPath = _cursor.getString(_cursorIndexOfRecycleBinPath);
                _result.setPath(_tmpRecycleBinPath);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Runs on the found path, the not-found path and when mapping throws, so neither the
            // cursor nor the pooled query is left open.
            _statement.release();
        }
    }
}
