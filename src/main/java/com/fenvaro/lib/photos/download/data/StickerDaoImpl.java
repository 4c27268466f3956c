/*
 * Maps two tables, Sticker and StickerGroup, to and from their entity objects over one
 * RoomDatabase handle. Writes go through four adapters built once in the constructor: two INSERT
 * OR ABORT and two UPDATE OR ABORT statements whose bind methods copy every entity field into
 * numbered placeholders, with nullable strings bound as NULL and booleans as 1 or 0. Each write
 * method wraps its adapter call in begin, mark-successful and end, so an exception anywhere inside
 * rolls the whole call back. Blocking lookups acquire a pooled query, read the first row or every
 * row into new entities, then close the cursor and release the query. The observe methods hand
 * their query to the invalidation tracker instead, which reruns it whenever the named table
 * changes and delivers each result through LiveData.
 */
package com.fenvaro.lib.photos.download.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.common.photos.download.model.entity.Sticker;
import app.common.photos.download.model.entity.StickerGroup;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Keeps no per-call state beyond the database handle and the four adapters; each query method
 * acquires and frees its own query object, and each write method opens and closes its own
 * transaction.
 */
public final class StickerDaoImpl implements StickerDao {
    /**
     * Shared by every method: it supplies transactions, cursors and the invalidation tracker that
     * the observe methods register with.
     */
    private final RoomDatabase __db;

    /**
     * Binds all fifteen StickerGroup columns; insertStickerGroups is its only user in this class.
     */
    private final EntityInsertionAdapter<StickerGroup> __insertionAdapterOfStickerGroup;

    /**
     * Binds the eleven Sticker columns; insertSticker is its only user.
     */
    private final EntityInsertionAdapter<Sticker> __insertionAdapterOfSticker;

    /**
     * Rewrites every Sticker column of the row whose id matches the object's id; updateSticker and
     * updateStickers share it.
     */
    private final EntityDeletionOrUpdateAdapter<Sticker> __updateAdapterOfSticker;

    /**
     * Same for StickerGroup across fifteen columns; shared by updateStickerGroup and
     * updateStickerGroups.
     */
    private final EntityDeletionOrUpdateAdapter<StickerGroup> __updateAdapterOfStickerGroup;

    /**
     * Only builds the adapters, so no SQL runs here; each adapter prepares its statement when
     * first used and reuses it on later calls.
     */
    public StickerDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStickerGroup = new EntityInsertionAdapter<StickerGroup>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail this statement with an exception
                // instead of replacing or skipping the row. The column list fixes which
                // placeholder each bind call below fills, so both must change together.
                return "INSERT OR ABORT INTO `StickerGroup` (`storeImg`,`needPay`,`type`,`position`,`bgColor`,`enName`,`id`,`fileName`,`downloadPath`,`downloaded`,`localPath`,`groupName`,`downloadType`,`thumbPath`,`versionCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StickerGroup value) {
                // Nullable strings go through bindNull, since binding a null Java string directly
                // is rejected by the statement.
                if (value.getStoreImg() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getStoreImg());
                }
                final int _tmp;
                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false;
                // the readers in this class turn any nonzero value back into true.
                _tmp = value.isNeedPay() ? 1 : 0;
                statement.bindLong(2, _tmp);
                // type and position are bound with no null check, so their getters must always
                // yield a value.
                statement.bindLong(3, value.getType());
                statement.bindLong(4, value.getPosition());
                if (value.getBgColor() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getBgColor());
                }
                if (value.getEnName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getEnName());
                }
                // Example: a group with id 7 and needPay true binds 7 at placeholder 7 and 1 at
                // placeholder 2; a null bgColor binds NULL at placeholder 5.
                statement.bindLong(7, value.getId());
                if (value.getFileName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getFileName());
                }
                if (value.getDownloadPath() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getDownloadPath());
                }
                final int _tmp_1;
                // Same 1/0 encoding; observeDownloadedStickerGroups filters on downloaded = 1, so
                // only groups written with true here appear in that list.
                _tmp_1 = value.isDownloaded() ? 1 : 0;
                statement.bindLong(10, _tmp_1);
                if (value.getLocalPath() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getLocalPath());
                }
                if (value.getGroupName() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getGroupName());
                }
                if (value.getDownloadType() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getDownloadType());
                }
                if (value.getThumbPath() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getThumbPath());
                }
                // versionCode is stored as text, and every reader gets it back through getString.
                if (value.getVersionCode() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getVersionCode());
                }
            }
        };
        this.__insertionAdapterOfSticker = new EntityInsertionAdapter<Sticker>(__db) {
            @Override
            public String createQuery() {
                // Eleven columns: the StickerGroup layout without storeImg, needPay, bgColor and
                // enName, in the same relative order.
                return "INSERT OR ABORT INTO `Sticker` (`type`,`position`,`id`,`fileName`,`downloadPath`,`downloaded`,`localPath`,`groupName`,`downloadType`,`thumbPath`,`versionCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Sticker value) {
                statement.bindLong(1, value.getType());
                statement.bindLong(2, value.getPosition());
                statement.bindLong(3, value.getId());
                if (value.getFileName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getFileName());
                }
                if (value.getDownloadPath() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getDownloadPath());
                }
                final int _tmp;
                // Same 1/0 encoding as the group flag, read back by the sticker readers as
                // nonzero-means-true.
                _tmp = value.isDownloaded() ? 1 : 0;
                statement.bindLong(6, _tmp);
                if (value.getLocalPath() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getLocalPath());
                }
                if (value.getGroupName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getGroupName());
                }
                if (value.getDownloadType() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getDownloadType());
                }
                if (value.getThumbPath() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getThumbPath());
                }
                if (value.getVersionCode() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getVersionCode());
                }
            }
        };
        this.__updateAdapterOfSticker = new EntityDeletionOrUpdateAdapter<Sticker>(__db) {
            @Override
            public String createQuery() {
                // id appears both in SET and in WHERE, and both are bound from the object's id, so
                // the stored id stays the same. If no row has that id, the statement changes
                // nothing and raises no error.
                return "UPDATE OR ABORT `Sticker` SET `type` = ?,`position` = ?,`id` = ?,`fileName` = ?,`downloadPath` = ?,`downloaded` = ?,`localPath` = ?,`groupName` = ?,`downloadType` = ?,`thumbPath` = ?,`versionCode` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Sticker value) {
                statement.bindLong(1, value.getType());
                statement.bindLong(2, value.getPosition());
                statement.bindLong(3, value.getId());
                if (value.getFileName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getFileName());
                }
                if (value.getDownloadPath() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getDownloadPath());
                }
                final int _tmp;
                _tmp = value.isDownloaded() ? 1 : 0;
                statement.bindLong(6, _tmp);
                if (value.getLocalPath() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getLocalPath());
                }
                if (value.getGroupName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getGroupName());
                }
                if (value.getDownloadType() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getDownloadType());
                }
                if (value.getThumbPath() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getThumbPath());
                }
                if (value.getVersionCode() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getVersionCode());
                }
                // Example: a sticker with id 42 binds 42 at placeholder 3 for SET id and again at
                // 12 for WHERE id, so only the row with id 42 is rewritten.
                statement.bindLong(12, value.getId());
            }
        };
        this.__updateAdapterOfStickerGroup = new EntityDeletionOrUpdateAdapter<StickerGroup>(__db) {
            @Override
            public String createQuery() {
                // Sixteen placeholders: fifteen SET columns plus the WHERE id.
                return "UPDATE OR ABORT `StickerGroup` SET `storeImg` = ?,`needPay` = ?,`type` = ?,`position` = ?,`bgColor` = ?,`enName` = ?,`id` = ?,`fileName` = ?,`downloadPath` = ?,`downloaded` = ?,`localPath` = ?,`groupName` = ?,`downloadType` = ?,`thumbPath` = ?,`versionCode` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StickerGroup value) {
                if (value.getStoreImg() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getStoreImg());
                }
                final int _tmp;
                _tmp = value.isNeedPay() ? 1 : 0;
                statement.bindLong(2, _tmp);
                statement.bindLong(3, value.getType());
                statement.bindLong(4, value.getPosition());
                if (value.getBgColor() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getBgColor());
                }
                if (value.getEnName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getEnName());
                }
                statement.bindLong(7, value.getId());
                if (value.getFileName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getFileName());
                }
                if (value.getDownloadPath() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getDownloadPath());
                }
                final int _tmp_1;
                _tmp_1 = value.isDownloaded() ? 1 : 0;
                statement.bindLong(10, _tmp_1);
                if (value.getLocalPath() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getLocalPath());
                }
                if (value.getGroupName() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getGroupName());
                }
                if (value.getDownloadType() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getDownloadType());
                }
                if (value.getThumbPath() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getThumbPath());
                }
                if (value.getVersionCode() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getVersionCode());
                }
                // Same value as placeholder 7, so if the object's id was changed, the update
                // targets the row with the new id and leaves the row with the old id untouched.
                statement.bindLong(16, value.getId());
            }
        };
    }

    /**
     * Rewrites the stored group with the same id inside its own transaction. handle returns the
     * number of affected rows, which is dropped here, so a group with no stored row is ignored
     * without a signal to the caller.
     */
    @Override
    public void updateStickerGroup(final StickerGroup stickerGroup) {
        // Rejects this blocking call when it is made from inside a suspending transaction, which
        // Room does not allow for synchronous DAO methods.
        __db.assertNotSuspendingTransaction();
        // If handle throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the change back; otherwise the marked transaction is committed.
        __db.beginTransaction();
        try {
            __updateAdapterOfStickerGroup.handle(stickerGroup);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the first Sticker whose downloadPath equals the argument, or null when none match;
     * with several matches, the remaining rows are ignored.
     */
    @Override
    public Sticker getSticker(final String downloadPath) {
        // A null argument is bound as NULL, and in SQL downloadPath = NULL is never true, so
        // getSticker(null) returns null even if rows with a NULL downloadPath exist.
        final String _sql = "SELECT * FROM Sticker WHERE downloadPath = ?";
        // acquire takes the placeholder count, 1 here, and may return a pooled object, which is
        // why the finally block must release it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (downloadPath == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, downloadPath);
        }
        // Runs on the calling thread and blocks it until the row is read.
        __db.assertNotSuspendingTransaction();
        // false keeps the live cursor rather than copying it into memory, and the null
        // cancellation signal means the query can't be stopped midway.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name, so the column order of SELECT * doesn't matter; a
            // column missing from the table makes getColumnIndexOrThrow throw before any row is
            // read.
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
            final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
            final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
            final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPath");
            final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
            final Sticker _result;
            // moveToFirst returns false on an empty result, which selects the null branch.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpFileName;
                _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                final String _tmpDownloadType;
                _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
                // The constructor takes id, downloadType and fileName in that order, unlike the
                // column order; the other eight fields are filled through setters.
                _result = new Sticker(_tmpId,_tmpDownloadType,_tmpFileName);
                _result.setType(_cursor.getInt(_cursorIndexOfType));
                _result.setPosition(_cursor.getLong(_cursorIndexOfPosition));
                _result.setDownloadPath(_cursor.getString(_cursorIndexOfDownloadPath));
                final boolean _tmpDownloaded;
                final int _tmp;
                // getInt yields 0 for a NULL column, so a NULL downloaded value reads as false,
                // and any nonzero value reads as true.
                _tmp = _cursor.getInt(_cursorIndexOfDownloaded);
                _tmpDownloaded = _tmp != 0;
                _result.setDownloaded(_tmpDownloaded);
                _result.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
                _result.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
                _result.setThumbPath(_cursor.getString(_cursorIndexOfThumbPath));
                _result.setVersionCode(_cursor.getString(_cursorIndexOfVersionCode));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Cursor first, then the query; both run even if mapping a row throws, so neither
            // leaks on failure.
            _cursor.close();
            // Returns the query object to a shared pool; it must not be used after this line.
            _statement.release();
        }
    }

    /**
     * Looks up a group by fileName with the same first-row-or-null rule; if several groups share a
     * fileName, which one is returned is left to SQLite, as the query has no ORDER BY.
     */
    @Override
    public StickerGroup getStickerGroup(final String fileName) {
        final String _sql = "SELECT * FROM StickerGroup WHERE fileName = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // As in getSticker, a null fileName never matches, so the result is null.
        if (fileName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fileName);
        }
        __db.assertNotSuspendingTransaction();
        // The cursor is fully mapped on this thread before the finally block frees it, so the
        // returned entity holds no reference to the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfStoreImg = CursorUtil.getColumnIndexOrThrow(_cursor, "storeImg");
            final int _cursorIndexOfNeedPay = CursorUtil.getColumnIndexOrThrow(_cursor, "needPay");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
            final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "enName");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
            final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
            final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
            final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPath");
            final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
            final StickerGroup _result;
            // Only the first row is read; an empty result leaves the result null.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpFileName;
                _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                final String _tmpDownloadType;
                _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
                // Built from id, downloadType and fileName; the other twelve of the fifteen
                // columns are copied through setters.
                _result = new StickerGroup(_tmpId,_tmpDownloadType,_tmpFileName);
                _result.setStoreImg(_cursor.getString(_cursorIndexOfStoreImg));
                final boolean _tmpNeedPay;
                final int _tmp;
                // needPay follows the 1/0 encoding of the insert binding: any nonzero value
                // becomes true.
                _tmp = _cursor.getInt(_cursorIndexOfNeedPay);
                _tmpNeedPay = _tmp != 0;
                _result.setNeedPay(_tmpNeedPay);
                _result.setType(_cursor.getInt(_cursorIndexOfType));
                // position is read as a long while type is read as an int, matching how each was
                // bound.
                _result.setPosition(_cursor.getLong(_cursorIndexOfPosition));
                _result.setBgColor(_cursor.getString(_cursorIndexOfBgColor));
                _result.setEnName(_cursor.getString(_cursorIndexOfEnName));
                _result.setDownloadPath(_cursor.getString(_cursorIndexOfDownloadPath));
                final boolean _tmpDownloaded;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDownloaded);
                _tmpDownloaded = _tmp_1 != 0;
                _result.setDownloaded(_tmpDownloaded);
                _result.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
                _result.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
                _result.setThumbPath(_cursor.getString(_cursorIndexOfThumbPath));
                _result.setVersionCode(_cursor.getString(_cursorIndexOfVersionCode));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the group whose id matches. The id is a primitive long, so unlike the string lookups
     * there is no null branch.
     */
    @Override
    public StickerGroup getStickerGroupById(final long id) {
        final String _sql = "SELECT * FROM StickerGroup WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Example: getStickerGroupById(7) binds 7 and returns the group written with id 7, or null
        // if no such row exists.
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfStoreImg = CursorUtil.getColumnIndexOrThrow(_cursor, "storeImg");
            final int _cursorIndexOfNeedPay = CursorUtil.getColumnIndexOrThrow(_cursor, "needPay");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
            final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "enName");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
            final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
            final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
            final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPath");
            final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
            final StickerGroup _result;
            // With a matching id, the first matching row is mapped; otherwise the method returns
            // null.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpFileName;
                _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                final String _tmpDownloadType;
                _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
                // Same construction and setter sequence as getStickerGroup, so both lookups return
                // identical objects for the same row.
                _result = new StickerGroup(_tmpId,_tmpDownloadType,_tmpFileName);
                _result.setStoreImg(_cursor.getString(_cursorIndexOfStoreImg));
                final boolean _tmpNeedPay;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfNeedPay);
                _tmpNeedPay = _tmp != 0;
                _result.setNeedPay(_tmpNeedPay);
                _result.setType(_cursor.getInt(_cursorIndexOfType));
                _result.setPosition(_cursor.getLong(_cursorIndexOfPosition));
                _result.setBgColor(_cursor.getString(_cursorIndexOfBgColor));
                _result.setEnName(_cursor.getString(_cursorIndexOfEnName));
                _result.setDownloadPath(_cursor.getString(_cursorIndexOfDownloadPath));
                final boolean _tmpDownloaded;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDownloaded);
                _tmpDownloaded = _tmp_1 != 0;
                _result.setDownloaded(_tmpDownloaded);
                _result.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
                _result.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
                _result.setThumbPath(_cursor.getString(_cursorIndexOfThumbPath));
                _result.setVersionCode(_cursor.getString(_cursorIndexOfVersionCode));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Released only after the single row has been copied out.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns LiveData holding every Sticker with the given groupName, recomputed whenever the
     * Sticker table changes while the LiveData is observed.
     */
    @Override
    public LiveData<List<Sticker>> observeStickersByGroup(final String groupName) {
        final String _sql = "SELECT * FROM Sticker WHERE groupName = ?";
        // The query is acquired and bound once here and reused by every later run of call, so it
        // can't be released when a single run ends.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null groupName is bound as NULL, which never matches, so the LiveData always holds an
        // empty list for it.
        if (groupName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupName);
        }
        // Only the Sticker table is watched, so a write to StickerGroup doesn't rerun this query.
        // The false argument means each run is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Sticker"}, false, new Callable<List<Sticker>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<Sticker> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
                    final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
                    final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
                    final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
                    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
                    final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPath");
                    final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
                    // Sized from the row count so the list doesn't grow while rows are added; an
                    // empty result gives an empty list, never null.
                    final List<Sticker> _result = new ArrayList<Sticker>(_cursor.getCount());
                    // moveToNext starts before the first row, so every row is visited once, in
                    // whatever order SQLite returns, since the query has no ORDER BY.
                    while (_cursor.moveToNext()) {
                        final Sticker _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpFileName;
                        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                        final String _tmpDownloadType;
                        _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
                        // Each row yields a new Sticker, so observers receive fresh objects on
                        // every recomputation.
                        _item = new Sticker(_tmpId,_tmpDownloadType,_tmpFileName);
                        _item.setType(_cursor.getInt(_cursorIndexOfType));
                        _item.setPosition(_cursor.getLong(_cursorIndexOfPosition));
                        _item.setDownloadPath(_cursor.getString(_cursorIndexOfDownloadPath));
                        final boolean _tmpDownloaded;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfDownloaded);
                        _tmpDownloaded = _tmp != 0;
                        _item.setDownloaded(_tmpDownloaded);
                        _item.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
                        _item.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
                        _item.setThumbPath(_cursor.getString(_cursorIndexOfThumbPath));
                        _item.setVersionCode(_cursor.getString(_cursorIndexOfVersionCode));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the statement has to outlive it for the
                    // next recomputation.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * LiveData holding the first group with this fileName, or null when none matches, refreshed on
     * every change to the StickerGroup table.
     */
    @Override
    public LiveData<StickerGroup> observeStickerGroup(final String fileName) {
        final String _sql = "SELECT * FROM StickerGroup WHERE fileName = ?";
        // Acquired once and kept for the life of the callable, like the other observe methods.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null fileName never matches, so the LiveData would hold null on every run.
        if (fileName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fileName);
        }
        // Watches StickerGroup only; a sticker update won't refresh this value.
        return __db.getInvalidationTracker().createLiveData(new String[]{"StickerGroup"}, false, new Callable<StickerGroup>() {
            @Override
            protected void finalize() {
                // Releases the shared query once the callable itself is collected.
                _statement.release();
            }

            @Override
            public StickerGroup call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfStoreImg = CursorUtil.getColumnIndexOrThrow(_cursor, "storeImg");
                    final int _cursorIndexOfNeedPay = CursorUtil.getColumnIndexOrThrow(_cursor, "needPay");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
                    final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "enName");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
                    final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
                    final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
                    final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
                    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
                    final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPath");
                    final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
                    final StickerGroup _result;
                    // Null is delivered when the group is absent, so observers must handle a null
                    // value.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpFileName;
                        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                        final String _tmpDownloadType;
                        _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
                        _result = new StickerGroup(_tmpId,_tmpDownloadType,_tmpFileName);
                        _result.setStoreImg(_cursor.getString(_cursorIndexOfStoreImg));
                        final boolean _tmpNeedPay;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfNeedPay);
                        _tmpNeedPay = _tmp != 0;
                        _result.setNeedPay(_tmpNeedPay);
                        _result.setType(_cursor.getInt(_cursorIndexOfType));
                        _result.setPosition(_cursor.getLong(_cursorIndexOfPosition));
                        _result.setBgColor(_cursor.getString(_cursorIndexOfBgColor));
                        _result.setEnName(_cursor.getString(_cursorIndexOfEnName));
                        _result.setDownloadPath(_cursor.getString(_cursorIndexOfDownloadPath));
                        final boolean _tmpDownloaded;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDownloaded);
                        _tmpDownloaded = _tmp_1 != 0;
                        _result.setDownloaded(_tmpDownloaded);
                        _result.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
                        _result.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
                        _result.setThumbPath(_cursor.getString(_cursorIndexOfThumbPath));
                        _result.setVersionCode(_cursor.getString(_cursorIndexOfVersionCode));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed after each run whether mapping succeeds or throws.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Updates every sticker in the list, in list order, within one transaction: if any row update
     * throws, none of the list's changes are kept. An empty list runs no statements and commits an
     * empty transaction.
     */
    @Override
    public void updateStickers(final List<Sticker> stickers) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple reuses the one prepared statement, rebinding it for each sticker and
            // matching each by its own id.
            __updateAdapterOfSticker.handleMultiple(stickers);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs exactly the same SQL as observeStickerGroup, so both return equal data for the same
     * argument; each call still builds its own query and LiveData.
     */
    @Override
    public LiveData<StickerGroup> observeStickerGroupByName(final String fileName) {
        final String _sql = "SELECT * FROM StickerGroup WHERE fileName = ?";
        // One placeholder, bound below and kept for the callable's lifetime.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Null binds NULL and therefore never matches, giving a null value.
        if (fileName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fileName);
        }
        // Only StickerGroup invalidations rerun this query.
        return __db.getInvalidationTracker().createLiveData(new String[]{"StickerGroup"}, false, new Callable<StickerGroup>() {
            @Override
            protected void finalize() {
                // Statement release tied to the callable's collection, as in the other observe
                // methods.
                _statement.release();
            }

            @Override
            public StickerGroup call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfStoreImg = CursorUtil.getColumnIndexOrThrow(_cursor, "storeImg");
                    final int _cursorIndexOfNeedPay = CursorUtil.getColumnIndexOrThrow(_cursor, "needPay");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
                    final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "enName");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
                    final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
                    final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
                    final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
                    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
                    final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPath");
                    final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
                    final StickerGroup _result;
                    // Rows after the first are ignored.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpFileName;
                        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                        final String _tmpDownloadType;
                        _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
                        // id, downloadType and fileName go to the constructor; the remaining
                        // twelve columns use setters.
                        _result = new StickerGroup(_tmpId,_tmpDownloadType,_tmpFileName);
                        _result.setStoreImg(_cursor.getString(_cursorIndexOfStoreImg));
                        final boolean _tmpNeedPay;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfNeedPay);
                        _tmpNeedPay = _tmp != 0;
                        _result.setNeedPay(_tmpNeedPay);
                        _result.setType(_cursor.getInt(_cursorIndexOfType));
                        _result.setPosition(_cursor.getLong(_cursorIndexOfPosition));
                        _result.setBgColor(_cursor.getString(_cursorIndexOfBgColor));
                        _result.setEnName(_cursor.getString(_cursorIndexOfEnName));
                        _result.setDownloadPath(_cursor.getString(_cursorIndexOfDownloadPath));
                        final boolean _tmpDownloaded;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDownloaded);
                        _tmpDownloaded = _tmp_1 != 0;
                        _result.setDownloaded(_tmpDownloaded);
                        _result.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
                        _result.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
                        _result.setThumbPath(_cursor.getString(_cursorIndexOfThumbPath));
                        _result.setVersionCode(_cursor.getString(_cursorIndexOfVersionCode));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing here doesn't affect the statement, which stays bound for the next
                    // run.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * LiveData list of the groups whose downloaded column equals 1, sorted by position ascending.
     * A stored value such as 2 would read as true through the nonzero rule yet be left out here,
     * since the filter compares against 1 exactly.
     */
    @Override
    public LiveData<List<StickerGroup>> observeDownloadedStickerGroups() {
        // ORDER BY position has no second key, so groups sharing a position come back in an order
        // SQL leaves unspecified.
        final String _sql = "SELECT * FROM StickerGroup WHERE downloaded = 1 ORDER BY position";
        // Zero placeholders, so nothing is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches StickerGroup, so marking a group as downloaded through an update refreshes this
        // list.
        return __db.getInvalidationTracker().createLiveData(new String[]{"StickerGroup"}, false, new Callable<List<StickerGroup>>() {
            @Override
            protected void finalize() {
                // Releases the pooled query when the callable is collected.
                _statement.release();
            }

            @Override
            public List<StickerGroup> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfStoreImg = CursorUtil.getColumnIndexOrThrow(_cursor, "storeImg");
                    final int _cursorIndexOfNeedPay = CursorUtil.getColumnIndexOrThrow(_cursor, "needPay");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
                    final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "enName");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
                    final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
                    final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
                    final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
                    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
                    final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPath");
                    final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
                    // Empty when no group is downloaded; never null.
                    final List<StickerGroup> _result = new ArrayList<StickerGroup>(_cursor.getCount());
                    // Rows arrive already sorted by position, so list order is the display order
                    // produced by the query.
                    while (_cursor.moveToNext()) {
                        final StickerGroup _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpFileName;
                        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                        final String _tmpDownloadType;
                        _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
                        // Each group is rebuilt with the same constructor and setter sequence as
                        // the single-group readers.
                        _item = new StickerGroup(_tmpId,_tmpDownloadType,_tmpFileName);
                        _item.setStoreImg(_cursor.getString(_cursorIndexOfStoreImg));
                        final boolean _tmpNeedPay;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfNeedPay);
                        _tmpNeedPay = _tmp != 0;
                        _item.setNeedPay(_tmpNeedPay);
                        _item.setType(_cursor.getInt(_cursorIndexOfType));
                        _item.setPosition(_cursor.getLong(_cursorIndexOfPosition));
                        _item.setBgColor(_cursor.getString(_cursorIndexOfBgColor));
                        _item.setEnName(_cursor.getString(_cursorIndexOfEnName));
                        _item.setDownloadPath(_cursor.getString(_cursorIndexOfDownloadPath));
                        final boolean _tmpDownloaded;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDownloaded);
                        _tmpDownloaded = _tmp_1 != 0;
                        _item.setDownloaded(_tmpDownloaded);
                        _item.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
                        _item.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
                        _item.setThumbPath(_cursor.getString(_cursorIndexOfThumbPath));
                        _item.setVersionCode(_cursor.getString(_cursorIndexOfVersionCode));
                        // Items are appended in cursor order, keeping the position sort.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Returns the sticker with this id, or null if none exists; no null check is needed for a
     * primitive argument.
     */
    @Override
    public Sticker getStickerById(final long id) {
        final String _sql = "SELECT * FROM Sticker WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Example: getStickerById(42) binds 42 and returns the row that updateSticker with id 42
        // would rewrite.
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
            final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
            final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
            final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPath");
            final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
            final Sticker _result;
            // Only the first matching row is mapped.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpFileName;
                _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                final String _tmpDownloadType;
                _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
                // Same constructor order as the other sticker readers: id, downloadType, fileName.
                _result = new Sticker(_tmpId,_tmpDownloadType,_tmpFileName);
                _result.setType(_cursor.getInt(_cursorIndexOfType));
                _result.setPosition(_cursor.getLong(_cursorIndexOfPosition));
                _result.setDownloadPath(_cursor.getString(_cursorIndexOfDownloadPath));
                final boolean _tmpDownloaded;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDownloaded);
                _tmpDownloaded = _tmp != 0;
                _result.setDownloaded(_tmpDownloaded);
                _result.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
                _result.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
                _result.setThumbPath(_cursor.getString(_cursorIndexOfThumbPath));
                _result.setVersionCode(_cursor.getString(_cursorIndexOfVersionCode));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Cursor closed, then the query returned to the pool, on every path out of the try.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Blocking counterpart of observeStickersByGroup: same SQL, read once on the calling thread,
     * returning a list that is never null.
     */
    @Override
    public List<Sticker> getStickersByGroup(final String groupName) {
        final String _sql = "SELECT * FROM Sticker WHERE groupName = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null groupName matches nothing, so the result is an empty list.
        if (groupName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupName);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
            final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
            final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
            final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPath");
            final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
            // Capacity set to the row count; no ordering is applied by the query.
            final List<Sticker> _result = new ArrayList<Sticker>(_cursor.getCount());
            // Each row becomes one new Sticker appended in cursor order.
            while (_cursor.moveToNext()) {
                final Sticker _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpFileName;
                _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                final String _tmpDownloadType;
                _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
                // Constructor arguments come from the id, downloadType and fileName columns;
                // setters fill the rest.
                _item = new Sticker(_tmpId,_tmpDownloadType,_tmpFileName);
                _item.setType(_cursor.getInt(_cursorIndexOfType));
                _item.setPosition(_cursor.getLong(_cursorIndexOfPosition));
                _item.setDownloadPath(_cursor.getString(_cursorIndexOfDownloadPath));
                final boolean _tmpDownloaded;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDownloaded);
                _tmpDownloaded = _tmp != 0;
                _item.setDownloaded(_tmpDownloaded);
                _item.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
                _item.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
                _item.setThumbPath(_cursor.getString(_cursorIndexOfThumbPath));
                _item.setVersionCode(_cursor.getString(_cursorIndexOfVersionCode));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released after the whole list is built, so the returned list holds no cursor
            // reference.
            _statement.release();
        }
    }

    /**
     * Updates the groups in list order within a single transaction; any failure rolls back every
     * group in the call.
     */
    @Override
    public void updateStickerGroups(final List<StickerGroup> stickerGroups) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each group is matched by its own id; a group with no stored row affects nothing and
            // raises no error.
            __updateAdapterOfStickerGroup.handleMultiple(stickerGroups);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Rewrites the stored sticker with the same id in its own transaction; the affected-row count
     * is dropped, so a missing row goes unnoticed.
     */
    @Override
    public void updateSticker(final Sticker sticker) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Throws out of the try on failure, skipping the success mark so endTransaction rolls
            // back.
            __updateAdapterOfSticker.handle(sticker);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * LiveData list of groups whose type column equals 1, sorted by position; unlike
     * observeDownloadedStickerGroups it ignores the downloaded flag.
     */
    @Override
    public LiveData<List<StickerGroup>> observeStickerGroupsOrdered() {
        // As with the downloaded list, groups with equal positions have no defined relative order.
        final String _sql = "SELECT * FROM StickerGroup WHERE type = 1 ORDER BY position";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only StickerGroup changes rerun this query, including changes to the type or position of
        // any group.
        return __db.getInvalidationTracker().createLiveData(new String[]{"StickerGroup"}, false, new Callable<List<StickerGroup>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<StickerGroup> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfStoreImg = CursorUtil.getColumnIndexOrThrow(_cursor, "storeImg");
                    final int _cursorIndexOfNeedPay = CursorUtil.getColumnIndexOrThrow(_cursor, "needPay");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
                    final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "enName");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
                    final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
                    final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
                    final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
                    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
                    final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPath");
                    final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
                    final List<StickerGroup> _result = new ArrayList<StickerGroup>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StickerGroup _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpFileName;
                        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                        final String _tmpDownloadType;
                        _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
                        _item = new StickerGroup(_tmpId,_tmpDownloadType,_tmpFileName);
                        _item.setStoreImg(_cursor.getString(_cursorIndexOfStoreImg));
                        final boolean _tmpNeedPay;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfNeedPay);
                        _tmpNeedPay = _tmp != 0;
                        _item.setNeedPay(_tmpNeedPay);
                        _item.setType(_cursor.getInt(_cursorIndexOfType));
                        _item.setPosition(_cursor.getLong(_cursorIndexOfPosition));
                        _item.setBgColor(_cursor.getString(_cursorIndexOfBgColor));
                        _item.setEnName(_cursor.getString(_cursorIndexOfEnName));
                        _item.setDownloadPath(_cursor.getString(_cursorIndexOfDownloadPath));
                        final boolean _tmpDownloaded;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDownloaded);
                        _tmpDownloaded = _tmp_1 != 0;
                        _item.setDownloaded(_tmpDownloaded);
                        _item.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
                        _item.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
                        _item.setThumbPath(_cursor.getString(_cursorIndexOfThumbPath));
                        _item.setVersionCode(_cursor.getString(_cursorIndexOfVersionCode));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Inserts one sticker in its own transaction; a constraint violation throws out of insert,
     * setTransactionSuccessful is skipped, and nothing is stored.
     */
    @Override
    public void insertSticker(final Sticker sticker) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Uses the prepared INSERT OR ABORT statement with the eleven-column binding.
            __insertionAdapterOfSticker.insert(sticker);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts the groups in list order inside one transaction, so if one group aborts its
     * statement, the exception escapes and groups inserted earlier in the same call are rolled
     * back too.
     */
    @Override
    public void insertStickerGroups(final List<StickerGroup> stickerGroups) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Example: for three groups where the third violates a constraint, the first two are
            // written, the third throws, the success mark is never set and endTransaction discards
            // all three.
            __insertionAdapterOfStickerGroup.insert(stickerGroups);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
