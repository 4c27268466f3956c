/*
 * Keeps VideoRecord objects in the recycle_bin table through Room, using the same 21-column layout
 * and accessor-to-column pairing as PrivateVideoDaoImpl. Two adapters built once in the
 * constructor handle the writes. insert replaces any row with a clashing key, and delete removes
 * rows by video_id; each runs off the main thread inside its own transaction. getAll exposes the
 * whole table as LiveData that re-queries whenever recycle_bin is invalidated and maps every row
 * into a new VideoRecord.
 */
package com.fenvaro.video.mediadiscoverer.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.media.model.VideoRecord;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecycleBinDaoImpl implements RecycleBinDao {
    /**
     * Database that owns both adapters and the invalidation tracker that getAll observes.
     */
    private final RoomDatabase database;

    /**
     * Insert-or-replace binder used only by insert.
     */
    private final EntityInsertionAdapter<VideoRecord> insertionAdapter;

    /**
     * Delete-by-video_id binder used only by delete; it reads nothing but getId.
     */
    private final EntityDeletionOrUpdateAdapter<VideoRecord> deletionAdapter;

    /**
     * Only creates the statement holders; their SQL is compiled when each is first used.
     */
    public RecycleBinDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<VideoRecord>(database) {
            @Override
            public String createQuery() {
                // Placeholders run from 1 to 21 in column order. nullif(?, 0) sends an id of 0 as
                // NULL, leaving the key to the table definition, and OR REPLACE swaps out an
                // existing row with the same key instead of failing.
                return "INSERT OR REPLACE INTO `recycle_bin` (`video_id`,`folder_id`,`video_size`,`date_modified`,`video_duration`,`video_last_watch_time`,`video_last_watch_progress`,`video_width`,`video_height`,`audio_track`,`video_audio_track_index`,`thumbnail_error_count`,`video_play_count`,`video_title`,`video_ext`,`video_thumbnail`,`video_path`,`folder_path`,`video_private_path`,`video_is_private`,`recycle_bin_path`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VideoRecord entity) {
                stmt.bindLong(1, entity.getId());
                stmt.bindLong(2, entity.getFolderId());
                stmt.bindLong(3, entity.getSize());
                stmt.bindLong(4, entity.getDateModified());
                stmt.bindLong(5, entity.getDuration());
                // Columns and accessors are paired by position, not by name: video_last_watch_time
                // takes getDateAdded, and getAll reads it back through setDateAdded. Changing one
                // side without the other would shift values between fields.
                stmt.bindLong(6, entity.getDateAdded());
                stmt.bindLong(7, entity.getPlaybackPosition());
                stmt.bindLong(8, entity.getWidth());
                stmt.bindLong(9, entity.getHeight());
                // audio_track, video_audio_track_index, thumbnail_error_count and video_play_count
                // take getRotation, getPlayCount, getBitrate and getStatus, in that order.
                stmt.bindLong(10, entity.getRotation());
                stmt.bindLong(11, entity.getPlayCount());
                stmt.bindLong(12, entity.getBitrate());
                stmt.bindLong(13, entity.getStatus());
                // Null strings are bound with bindNull because the platform bindString rejects
                // null.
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
                // video_private_path stores getMimeType, and getAll reads it back through
                // setMimeType.
                if (entity.getMimeType() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, entity.getMimeType());
                }
                final int _tmp;
                // Stored as 1 or 0, and getAll treats any nonzero value as true.
                _tmp = entity.isFavorite() ? 1 : 0;
                stmt.bindLong(20, _tmp);
                if (entity.getPath() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, entity.getPath());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<VideoRecord>(database) {
            @Override
            public String createQuery() {
                // Matching uses video_id only; an object whose id has no row deletes nothing and
                // raises no error.
                return "DELETE FROM `recycle_bin` WHERE `video_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VideoRecord entity) {
                stmt.bindLong(1, entity.getId());
            }
        };
    }

    @Override
    public long insert(VideoRecord video) {
        // Throws on the main thread unless the database allows main-thread queries.
        database.assertNotMainThread();
        // The write commits only if insertAndReturnId returns; a throw skips
        // setTransactionSuccessful, and endTransaction then rolls back.
        database.beginTransaction();
        try {
            // The long is the row id that executeInsert reports for the written row.
            long _result = insertionAdapter.insertAndReturnId(video);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * All given records are deleted in one transaction. Either every delete commits or, if one
     * throws, none does, and an empty array runs no statement.
     */
    @Override
    public void delete(VideoRecord... videos) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The affected-row count that handleMultiple returns is dropped.
            deletionAdapter.handleMultiple(videos);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<VideoRecord>> getAll() {
        // Selects every column, so the getColumnIndexOrThrow lookups below find each one as long
        // as the table has it.
        final String _sql = "SELECT * FROM recycle_bin";
        // Acquired once with no arguments and shared by every run of the callable below. That is
        // why it is released in finalize and not after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room re-runs the callable off the main thread whenever recycle_bin is invalidated while
        // the LiveData is active; false means no transaction wraps the read.
        return database.getInvalidationTracker().createLiveData(new String[]{"recycle_bin"}, false, new Callable<List<VideoRecord>>() {
            @Override
            public List<VideoRecord> call() {
                // Each run opens a new cursor on the same shared statement.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indices are resolved once per run, not once per row. A missing column
                    // throws IllegalArgumentException before any row is mapped.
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
                    // Capacity comes from the row count, so an empty table yields an empty list,
                    // never null.
                    final List<VideoRecord> _result = new ArrayList<VideoRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final VideoRecord _item;
                        // Each row gets a new VideoRecord, so a new emission shares no objects
                        // with the previous one.
                        _item = new VideoRecord();
                        final long _tmpVideoId;
                        _tmpVideoId = _cursor.getLong(_cursorIndexOfVideoId);
                        _item.setId(_tmpVideoId);
                        final long _tmpFolderId;
                        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
                        _item.setFolderId(_tmpFolderId);
                        final long _tmpVideoSize;
                        _tmpVideoSize = _cursor.getLong(_cursorIndexOfVideoSize);
                        _item.setSize(_tmpVideoSize);
                        final long _tmpDateModified;
                        _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
                        _item.setDateModified(_tmpDateModified);
                        final long _tmpVideoDuration;
                        _tmpVideoDuration = _cursor.getLong(_cursorIndexOfVideoDuration);
                        _item.setDuration(_tmpVideoDuration);
                        final long _tmpVideoLastWatchTime;
                        _tmpVideoLastWatchTime = _cursor.getLong(_cursorIndexOfVideoLastWatchTime);
                        // Reverses the binder's pairing: video_last_watch_time goes to
                        // setDateAdded, and the same pairing continues with audio_track to
                        // setRotation and onward.
                        _item.setDateAdded(_tmpVideoLastWatchTime);
                        final int _tmpVideoLastWatchProgress;
                        _tmpVideoLastWatchProgress = _cursor.getInt(_cursorIndexOfVideoLastWatchProgress);
                        _item.setPlaybackPosition(_tmpVideoLastWatchProgress);
                        final int _tmpVideoWidth;
                        _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
                        _item.setWidth(_tmpVideoWidth);
                        final int _tmpVideoHeight;
                        _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
                        _item.setHeight(_tmpVideoHeight);
                        final int _tmpAudioTrack;
                        _tmpAudioTrack = _cursor.getInt(_cursorIndexOfAudioTrack);
                        _item.setRotation(_tmpAudioTrack);
                        final int _tmpVideoAudioTrackIndex;
                        _tmpVideoAudioTrackIndex = _cursor.getInt(_cursorIndexOfVideoAudioTrackIndex);
                        _item.setPlayCount(_tmpVideoAudioTrackIndex);
                        final int _tmpThumbnailErrorCount;
                        _tmpThumbnailErrorCount = _cursor.getInt(_cursorIndexOfThumbnailErrorCount);
                        _item.setBitrate(_tmpThumbnailErrorCount);
                        final int _tmpVideoPlayCount;
                        _tmpVideoPlayCount = _cursor.getInt(_cursorIndexOfVideoPlayCount);
                        _item.setStatus(_tmpVideoPlayCount);
                        final String _tmpVideoTitle;
                        _tmpVideoTitle = _cursor.getString(_cursorIndexOfVideoTitle);
                        _item.setTitle(_tmpVideoTitle);
                        final String _tmpVideoExt;
                        _tmpVideoExt = _cursor.getString(_cursorIndexOfVideoExt);
                        _item.setExtension(_tmpVideoExt);
                        final String _tmpVideoThumbnail;
                        _tmpVideoThumbnail = _cursor.getString(_cursorIndexOfVideoThumbnail);
                        _item.setThumbnail(_tmpVideoThumbnail);
                        final String _tmpVideoPath;
                        _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
                        _item.setUri(_tmpVideoPath);
                        final String _tmpFolderPath;
                        _tmpFolderPath = _cursor.getString(_cursorIndexOfFolderPath);
                        _item.setFolderPath(_tmpFolderPath);
                        final String _tmpVideoPrivatePath;
                        _tmpVideoPrivatePath = _cursor.getString(_cursorIndexOfVideoPrivatePath);
                        _item.setMimeType(_tmpVideoPrivatePath);
                        final int _tmpVideoIsPrivate;
                        _tmpVideoIsPrivate = _cursor.getInt(_cursorIndexOfVideoIsPrivate);
                        // Any nonzero value maps to true.
                        _item.setFavorite(_tmpVideoIsPrivate != 0);
                        final String _tmpRecycleBinPath;
                        _tmpRecycleBinPath = _cursor.getString(_cursorIndexOfRecycleBinPath);
                        _item.setPath(_tmpRecycleBinPath);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed even if mapping throws, which leaves the shared statement free for
                    // the next run.
                    _cursor.close();
                }
            }

            // Returns the pooled query once the LiveData no longer holds this callable.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
