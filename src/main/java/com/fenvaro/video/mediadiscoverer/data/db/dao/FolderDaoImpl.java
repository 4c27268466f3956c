/*
 * Implements FolderDao over a Room database with fixed SQL against the folder and video tables.
 * Write methods run prebuilt adapters or a shared statement inside a transaction that rolls back
 * if the work throws. One-shot reads bind arguments to a pooled RoomSQLiteQuery, map each row to a
 * Folder, then close the cursor and release the query. The two observe methods return LiveData
 * that re-runs a caller-supplied query when the invalidation tracker reports a change to the
 * listed tables. observeFoldersWithVideos gathers folder ids from its cursor and fills one video
 * list per id through loadVideosByFolder before pairing each folder row with its list.
 */
package com.fenvaro.video.mediadiscoverer.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.media.model.Folder;
import app.media.model.FolderWithVideos;
import app.media.model.Video;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each write method follows the same order: assertNotSuspendingTransaction, beginTransaction, do
 * the work, setTransactionSuccessful, and endTransaction in a finally block, so an exception skips
 * the success mark and the transaction is rolled back.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FolderDaoImpl implements FolderDao {
    // Connection every method runs against; it also supplies the transaction calls and the
    // invalidation tracker behind the LiveData methods.
    private final RoomDatabase database;

    // Used by insert, which binds one Folder and reads back the row id.
    private final EntityInsertionAdapter<Folder> insertAdapter;

    // Deletes by folder_id alone, so only getId() of each passed Folder matters.
    private final EntityDeletionOrUpdateAdapter<Folder> deleteAdapter;

    // Rewrites every stored column of the row whose folder_id equals the Folder's id.
    private final EntityDeletionOrUpdateAdapter<Folder> updateAdapter;

    // Shared statement for updateNameAndPath; each call acquires it and must release it so the
    // next call can reuse it.
    private final SharedSQLiteStatement updateNameAndPathQuery;

    // Builds the statements once per DAO. Parameters are bound by position, so the column order in
    // each SQL string must match the indices in its bind method.
    public FolderDaoImpl(RoomDatabase __db) {
        database = __db;
        insertAdapter = new EntityInsertionAdapter<Folder>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an unsaved Folder with id 0 does not
                // insert a literal 0 and the database can pick the key when folder_id is
                // auto-assigned. OR REPLACE removes a row that conflicts on a unique constraint
                // before inserting, so a Folder carrying an existing id overwrites that row.
                return "INSERT OR REPLACE INTO `folder` (`folder_id`,`date_modified`,`video_count`,`folder_name`,`folder_path`,`folder_cover`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Folder value) {
                // Indices 1 to 6 follow the column list above; name, path and cover are bound as
                // SQL NULL when null because bindString does not accept null.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getDateModified());
                stmt.bindLong(3, value.getVideoCount());
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getPath() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPath());
                }
                if (value.getCoverPath() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCoverPath());
                }
            }
        };
        deleteAdapter = new EntityDeletionOrUpdateAdapter<Folder>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `folder` WHERE `folder_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Folder value) {
                // Only the id is bound; a Folder whose id matches no row deletes nothing and
                // raises no error.
                stmt.bindLong(1, value.getId());
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<Folder>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT stops the statement on a constraint conflict. folder_id is set to the
                // value it is matched on, so the key itself never changes here.
                return "UPDATE OR ABORT `folder` SET `folder_id` = ?,`date_modified` = ?,`video_count` = ?,`folder_name` = ?,`folder_path` = ?,`folder_cover` = ? WHERE `folder_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Folder value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getDateModified());
                stmt.bindLong(3, value.getVideoCount());
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getPath() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPath());
                }
                if (value.getCoverPath() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCoverPath());
                }
                // Index 7 feeds the WHERE clause with the same id as index 1; a Folder whose id
                // matches no row changes nothing.
                stmt.bindLong(7, value.getId());
            }
        };
        updateNameAndPathQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Changes only name and path, leaving date, count and cover as stored; an id with
                // no row matches nothing.
                return "UPDATE folder SET folder_name = ?, folder_path = ? WHERE folder_id = ?";
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM folder WHERE folder_id = ?";
            }
        };
    }

    // Maps the current cursor row to a Folder without requiring any column, which lets observeAll
    // accept queries that select only some folder columns. The cursor must already be positioned
    // on a row.
    private Folder readFolder(Cursor cursor) {
        // getColumnIndex returns -1 for an absent column instead of throwing, unlike the
        // getColumnIndexOrThrow calls in the fixed SELECT * readers.
        final int cursorIndexOfId = cursor.getColumnIndex("folder_id");
        final int cursorIndexOfDateModified = cursor.getColumnIndex("date_modified");
        final int cursorIndexOfVideoCount = cursor.getColumnIndex("video_count");
        final int cursorIndexOfName = cursor.getColumnIndex("folder_name");
        final int cursorIndexOfPath = cursor.getColumnIndex("folder_path");
        final int cursorIndexOfCoverPath = cursor.getColumnIndex("folder_cover");
        // Absent columns fall back to 0 or null, e.g. a query selecting only folder_name and
        // folder_path yields dateModified 0.
        final long tmpDateModified = (cursorIndexOfDateModified == -1 ? 0 : cursor.getLong(cursorIndexOfDateModified));
        final String tmpName = (cursorIndexOfName == -1 ? null : cursor.getString(cursorIndexOfName));
        final String tmpPath = (cursorIndexOfPath == -1 ? null : cursor.getString(cursorIndexOfPath));
        // The constructor takes date, name and path; id, count and cover are set afterwards only
        // when their columns exist, otherwise they keep whatever the constructor gave them.
        Folder _result = new app.media.model.Folder(tmpDateModified,tmpName,tmpPath);
        if (cursorIndexOfId != -1) {
            _result.setId(cursor.getLong(cursorIndexOfId));
        }
        if (cursorIndexOfVideoCount != -1) {
            _result.setVideoCount(cursor.getInt(cursorIndexOfVideoCount));
        }
        if (cursorIndexOfCoverPath != -1) {
            _result.setCoverPath(cursor.getString(cursorIndexOfCoverPath));
        }
        return _result;
    }

    @Override
    public void updateNameAndPath(long id, String name, String path) {
        // Room check that this blocking call is not made inside a suspending transaction; it
        // throws before any binding happens.
        database.assertNotSuspendingTransaction();
        // Parameters are bound before the transaction starts; the finally block releases the
        // statement even when the update throws.
        SupportSQLiteStatement _stmt = updateNameAndPathQuery.acquire();
        if (name == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, name);
        }
        if (path == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, path);
        }
        _stmt.bindLong(3, id);
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the update back.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateNameAndPathQuery.release(_stmt);
        }
    }

    // Appends to the lists already stored in _map, keyed by folder id, the videos whose folder_id
    // equals each key; it returns nothing, so callers must create one list per id beforehand. An
    // empty map returns at once without a query.
    private void loadVideosByFolder(final LongSparseArray<ArrayList<Video>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Split large key sets into batches that fit SQLite's bind parameter limit.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Sub-maps hold the caller's own list objects, so each recursive call appends into the
            // lists the caller passed in. With a limit of N, 2N+5 keys run as three queries of N,
            // N and 5 keys.
            LongSparseArray<ArrayList<Video>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // keyAt and valueAt walk the sparse array by index, so every key is copied exactly
                // once.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A batch is flushed exactly when it reaches the limit, and a new map is started
                // for the next keys.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadVideosByFolder(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Sends the final partial batch; without it the keys after the last full batch would
            // keep empty lists.
            if (_tmpIndex > 0) {
                loadVideosByFolder(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // One placeholder per key is appended after this prefix, e.g. three keys give IN (?,?,?).
        _stringBuilder.append("SELECT `video_id`,`folder_id`,`video_size`,`date_modified`,`video_duration`,`video_last_watch_time`,`video_last_watch_progress`,`video_width`,`video_height`,`audio_track`,`video_audio_track_index`,`thumbnail_error_count`,`video_play_count`,`video_title`,`video_ext`,`video_thumbnail`,`video_path`,`folder_path`,`video_private_path`,`video_is_private`,`recycle_bin_path` FROM `video` WHERE `folder_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in map order from index 1, one per placeholder.
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "folder_id");
            // Without a folder_id column no row can be matched to a list, so the lists are left
            // unchanged.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "video_id");
            final int _cursorIndexOfFolderId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "folder_id");
            final int _cursorIndexOfSize = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "video_size");
            final int _cursorIndexOfDateModified = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "date_modified");
            final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "video_duration");
            final int _cursorIndexOfLastWatchTime = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "video_last_watch_time");
            final int _cursorIndexOfLastWatchProgress = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "video_last_watch_progress");
            final int _cursorIndexOfWidth = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "video_width");
            final int _cursorIndexOfHeight = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "video_height");
            final int _cursorIndexOfAudioTrack = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "audio_track");
            final int _cursorIndexOfVideoAudioTrackIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "video_audio_track_index");
            final int _cursorIndexOfThumbnailErrorCount = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "thumbnail_error_count");
            final int _cursorIndexOfPlayCount = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "video_play_count");
            final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "video_title");
            final int _cursorIndexOfExt = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "video_ext");
            final int _cursorIndexOfThumbnail = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "video_thumbnail");
            final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "video_path");
            final int _cursorIndexOfFolderPath = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "folder_path");
            final int _cursorIndexOfPrivatePath = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "video_private_path");
            final int _cursorIndexOfIsPrivate = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "video_is_private");
            final int _cursorIndexOfRecycleBinPath = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "recycle_bin_path");
            while (_cursor.moveToNext()) {
                // Rows with a NULL folder_id, or with a folder_id that is not a key of this map,
                // are skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<Video> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final long _tmpSize;
                        // Absent columns default to 0 or null, as in readFolder.
                        _tmpSize = (_cursorIndexOfSize == -1 ? 0 : _cursor.getLong(_cursorIndexOfSize));
                        final long _tmpDateModified;
                        _tmpDateModified = (_cursorIndexOfDateModified == -1 ? 0 : _cursor.getLong(_cursorIndexOfDateModified));
                        final long _tmpDuration;
                        _tmpDuration = (_cursorIndexOfDuration == -1 ? 0 : _cursor.getLong(_cursorIndexOfDuration));
                        final int _tmpWidth;
                        _tmpWidth = (_cursorIndexOfWidth == -1 ? 0 : _cursor.getInt(_cursorIndexOfWidth));
                        final int _tmpHeight;
                        _tmpHeight = (_cursorIndexOfHeight == -1 ? 0 : _cursor.getInt(_cursorIndexOfHeight));
                        final String _tmpTitle;
                        _tmpTitle = (_cursorIndexOfTitle == -1 ? null : _cursor.getString(_cursorIndexOfTitle));
                        final String _tmpThumbnail;
                        _tmpThumbnail = (_cursorIndexOfThumbnail == -1 ? null : _cursor.getString(_cursorIndexOfThumbnail));
                        final String _tmpPath;
                        _tmpPath = (_cursorIndexOfPath == -1 ? null : _cursor.getString(_cursorIndexOfPath));
                        final String _tmpFolderPath;
                        _tmpFolderPath = (_cursorIndexOfFolderPath == -1 ? null : _cursor.getString(_cursorIndexOfFolderPath));
                        // The fifth argument is the literal 0 and the seventh is null; the other
                        // values come from the columns read just above.
                        Video _item_1 = new Video(_tmpDateModified,_tmpDuration,_tmpSize,_tmpHeight,0,_tmpTitle,null,_tmpPath,_tmpFolderPath);
                        // Bound as PrivateVideoDaoImpl and VideoDaoImpl bind these columns.
                        _item_1.setWidth(_tmpWidth);
                        _item_1.setThumbnail(_tmpThumbnail);
                        // Each of the following fields is set only when its column is present in
                        // the result.
                        if (_cursorIndexOfId != -1) {
                            _item_1.setId(_cursor.getLong(_cursorIndexOfId));
                        }
                        if (_cursorIndexOfFolderId != -1) {
                            _item_1.setFolderId(_cursor.getLong(_cursorIndexOfFolderId));
                        }
                        if (_cursorIndexOfLastWatchTime != -1) {
                            _item_1.setDateAdded(_cursor.getLong(_cursorIndexOfLastWatchTime));
                        }
                        if (_cursorIndexOfLastWatchProgress != -1) {
                            _item_1.setPlaybackPosition(_cursor.getInt(_cursorIndexOfLastWatchProgress));
                        }
                        if (_cursorIndexOfAudioTrack != -1) {
                            _item_1.setRotation(_cursor.getInt(_cursorIndexOfAudioTrack));
                        }
                        if (_cursorIndexOfVideoAudioTrackIndex != -1) {
                            _item_1.setPlayCount(_cursor.getInt(_cursorIndexOfVideoAudioTrackIndex));
                        }
                        if (_cursorIndexOfThumbnailErrorCount != -1) {
                            _item_1.setBitrate(_cursor.getInt(_cursorIndexOfThumbnailErrorCount));
                        }
                        if (_cursorIndexOfPlayCount != -1) {
                            _item_1.setStatus(_cursor.getInt(_cursorIndexOfPlayCount));
                        }
                        if (_cursorIndexOfExt != -1) {
                            _item_1.setExtension(_cursor.getString(_cursorIndexOfExt));
                        }
                        if (_cursorIndexOfPrivatePath != -1) {
                            _item_1.setMimeType(_cursor.getString(_cursorIndexOfPrivatePath));
                        }
                        if (_cursorIndexOfIsPrivate != -1) {
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfIsPrivate);
                            // Stored as an integer; any nonzero value gives true, so 1 maps to
                            // true and 0 to false.
                            _item_1.setFavorite(_tmp != 0);
                        }
                        if (_cursorIndexOfRecycleBinPath != -1) {
                            _item_1.setPath(_cursor.getString(_cursorIndexOfRecycleBinPath));
                        }
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // Runs on the early return above as well, so the cursor is closed on every path.
            _cursor.close();
        }
    }

    @Override
    public void deleteAll(final Collection<Folder> folders) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteAdapter.handleMultiple(folders);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }


    @Override
    public Folder findById(final long id) {
        final String _sql = "SELECT * FROM folder WHERE folder_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // SELECT * with getColumnIndexOrThrow means a folder table lacking any of these six
            // columns throws here instead of defaulting as readFolder does.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
            final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
            final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "video_count");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_path");
            final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_cover");
            final Folder _result;
            // Only the first row is read; any further rows are ignored.
            if (_cursor.moveToFirst()) {
                final long _tmpDateModified;
                _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpPath;
                _tmpPath = _cursor.getString(_cursorIndexOfPath);
                _result = new Folder(_tmpDateModified, _tmpName, _tmpPath);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final int _tmpVideoCount;
                _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
                _result.setVideoCount(_tmpVideoCount);
                final String _tmpCoverPath;
                _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
                _result.setCoverPath(_tmpCoverPath);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Returns the query object to Room's pool after the cursor is closed; it must not be
            // used afterwards.
            _statement.release();
        }
    }

    @Override
    public LiveData<List<FolderWithVideos>> observeFoldersWithVideos(final SupportSQLiteQuery query) {
        // Listing both video and folder makes the LiveData re-run when either table changes, since
        // the result carries data from both; false means the callable is not wrapped in a
        // transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"video","folder"}, false, new Callable<List<FolderWithVideos>>() {
            @Override
            public List<FolderWithVideos> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, query, true, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "folder_id");
                    final int _cursorIndexOfDateModified = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "date_modified");
                    final int _cursorIndexOfVideoCount = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "video_count");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "folder_name");
                    final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "folder_path");
                    final int _cursorIndexOfCoverPath = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "folder_cover");
                    // Holds one list per distinct folder id; duplicate rows with the same id share
                    // a single list.
                    final LongSparseArray<ArrayList<Video>> _collectionVideos = new LongSparseArray<>();
                    while (_cursor.moveToNext()) {
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            ArrayList<Video> _tmpVideosCollection = _collectionVideos.get(_tmpKey);
                            if (_tmpVideosCollection == null) {
                                _tmpVideosCollection = new ArrayList<>();
                                _collectionVideos.put(_tmpKey, _tmpVideosCollection);
                            }
                        }
                    }
                    // Rewinds so the second pass sees every row again after the first pass
                    // consumed them.
                    _cursor.moveToPosition(-1);
                    // Must run after the map holds every id and before the second pass reads the
                    // lists, since it only appends to lists that already exist.
                    loadVideosByFolder(_collectionVideos);
                    // One entry is added per cursor row, so two rows for the same folder produce
                    // two entries.
                    final List<FolderWithVideos> _result = new ArrayList<FolderWithVideos>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Folder _item;
                        // The folder is only built when at least one of its columns holds a value.
                        if ((_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId)) || (_cursorIndexOfDateModified != -1 && !_cursor.isNull(_cursorIndexOfDateModified)) || (_cursorIndexOfVideoCount != -1 && !_cursor.isNull(_cursorIndexOfVideoCount)) || (_cursorIndexOfName != -1 && !_cursor.isNull(_cursorIndexOfName)) || (_cursorIndexOfPath != -1 && !_cursor.isNull(_cursorIndexOfPath)) || (_cursorIndexOfCoverPath != -1 && !_cursor.isNull(_cursorIndexOfCoverPath))) {
                            final long _tmpDateModified;
                            _tmpDateModified = (_cursorIndexOfDateModified == -1 ? 0 : _cursor.getLong(_cursorIndexOfDateModified));
                            final String _tmpName;
                            _tmpName = (_cursorIndexOfName == -1 ? null : _cursor.getString(_cursorIndexOfName));
                            final String _tmpPath;
                            _tmpPath = (_cursorIndexOfPath == -1 ? null : _cursor.getString(_cursorIndexOfPath));
                            _item = new Folder(_tmpDateModified,_tmpName,_tmpPath);
                            if (_cursorIndexOfId != -1) {
                                _item.setId(_cursor.getLong(_cursorIndexOfId));
                            }
                            if (_cursorIndexOfVideoCount != -1) {
                                _item.setVideoCount(_cursor.getInt(_cursorIndexOfVideoCount));
                            }
                            if (_cursorIndexOfCoverPath != -1) {
                                _item.setCoverPath(_cursor.getString(_cursorIndexOfCoverPath));
                            }
                        } else  {
                            // A row whose folder columns are all NULL or absent still produces an
                            // entry, with a null folder.
                            _item = null;
                        }
                        ArrayList<Video> _tmpVideosCollection_1 = null;
                        // Rows sharing a folder id receive the same list object, e.g. two rows
                        // with id 5 both reference the list filled for key 5.
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                            _tmpVideosCollection_1 = _collectionVideos.get(_tmpKey_1);
                        }
                        if (_tmpVideosCollection_1 == null) {
                            // Keeps the video list non-null: a NULL id, or an id with no entry in
                            // the map, gets a fresh empty list.
                            _tmpVideosCollection_1 = new ArrayList<>();
                        }
                        final FolderWithVideos _pojo = new FolderWithVideos();
                        _pojo.setFolder(_item);
                        _pojo.setVideos(_tmpVideosCollection_1);
                        _result.add(_pojo);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public List<Folder> findByPathPrefix(final String absolutePath) {
        final String _sql = "SELECT * FROM folder WHERE folder_path LIKE ? || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument makes the whole pattern NULL, so LIKE matches no row and the list is
        // empty.
        if (absolutePath == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, absolutePath);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
            final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
            final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "video_count");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_path");
            final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_cover");
            // Presized to the row count; without ORDER BY, rows come back in no guaranteed order.
            final List<Folder> _result = new ArrayList<Folder>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Folder _item;
                final long _tmpDateModified;
                _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpPath;
                _tmpPath = _cursor.getString(_cursorIndexOfPath);
                _item = new Folder(_tmpDateModified,_tmpName,_tmpPath);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpVideoCount;
                _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
                _item.setVideoCount(_tmpVideoCount);
                final String _tmpCoverPath;
                _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
                _item.setCoverPath(_tmpCoverPath);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateAll(Folder... folder) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handleMultiple(folder);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Folder> getAll() {
        // Loads every folder row in one blocking call; with no ORDER BY the order is left to
        // SQLite.
        final String _sql = "SELECT * FROM folder";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
            final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
            final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "video_count");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_path");
            final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_cover");
            final List<Folder> _result = new ArrayList<Folder>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Folder _item;
                final long _tmpDateModified;
                _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpPath;
                _tmpPath = _cursor.getString(_cursorIndexOfPath);
                _item = new Folder(_tmpDateModified,_tmpName,_tmpPath);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpVideoCount;
                _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
                _item.setVideoCount(_tmpVideoCount);
                final String _tmpCoverPath;
                _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
                _item.setCoverPath(_tmpCoverPath);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Folder findByPath(final String path) {
        // Returns the first row whose path equals the argument, or null when none does. A null
        // path binds NULL, which = never matches, so the result is null.
        final String _sql = "SELECT * FROM folder WHERE folder_path = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (path == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, path);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
            final int _cursorIndexOfDateModified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
            final int _cursorIndexOfVideoCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "video_count");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
            final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "folder_path");
            final int _cursorIndexOfCoverPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "folder_cover");
            final Folder _result;
            if (_cursor.moveToFirst()) {
                final long _tmpDateModified;
                _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpPath;
                _tmpPath = _cursor.getString(_cursorIndexOfPath);
                _result = new Folder(_tmpDateModified, _tmpName, _tmpPath);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final int _tmpVideoCount;
                _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
                _result.setVideoCount(_tmpVideoCount);
                final String _tmpCoverPath;
                _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
                _result.setCoverPath(_tmpCoverPath);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long insert(final Folder item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long _result = insertAdapter.insertAndReturnId(item);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<Folder>> observeAll(final SupportSQLiteQuery query) {
        return database.getInvalidationTracker().createLiveData(new String[]{"folder"}, false, new Callable<List<Folder>>() {
            @Override
            public List<Folder> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, query, false, null);
                try {
                    final List<Folder> _result = new ArrayList<Folder>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Folder _item;
                        _item = readFolder(_cursor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
