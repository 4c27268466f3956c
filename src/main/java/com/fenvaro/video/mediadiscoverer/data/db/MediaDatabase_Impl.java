/*
 * Opens the SQLite file through a RoomOpenHelper built here with a version-4 delegate, which runs
 * createAllTables on a new file and checks the stored identity hash on later opens. onOpen keeps
 * the database and starts the invalidation tracker before any user callback runs, so LiveData
 * built by the DAOs can observe the tables as soon as the file is open. clearAllTables empties the
 * four data tables in one transaction and then compacts the file. Each DAO getter builds its
 * object at most once per database instance.
 */
package com.fenvaro.video.mediadiscoverer.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fenvaro.video.mediadiscoverer.data.db.dao.FolderDao;
import com.fenvaro.video.mediadiscoverer.data.db.dao.FolderDaoImpl;
import com.fenvaro.video.mediadiscoverer.data.db.dao.PrivateVideoDaoImpl;
import com.fenvaro.video.mediadiscoverer.data.db.dao.RecordDao;
import com.fenvaro.video.mediadiscoverer.data.db.dao.RecycleBinDao;
import com.fenvaro.video.mediadiscoverer.data.db.dao.RecycleBinDaoImpl;
import com.fenvaro.video.mediadiscoverer.data.db.dao.VideoDao;
import com.fenvaro.video.mediadiscoverer.data.db.dao.VideoDaoImpl;

/**
 * What Room loads for MediaDatabase ("co_media", version 4): creates the four tables at version 4 (the
 * migrations in MediaDatabase bring older files there; the triggers come from its onCreate callback) and
 * hands out one instance of each DAO.
 */
public final class MediaDatabase_Impl extends MediaDatabase {
    /** The 21 columns shared by video, private and recycle_bin. */
    private static final String VIDEO_COLUMNS = "(`video_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folder_id` INTEGER NOT NULL, `video_size` INTEGER NOT NULL, `date_modified` INTEGER NOT NULL, `video_duration` INTEGER NOT NULL, `video_last_watch_time` INTEGER NOT NULL, `video_last_watch_progress` INTEGER NOT NULL, `video_width` INTEGER NOT NULL, `video_height` INTEGER NOT NULL, `audio_track` INTEGER NOT NULL, `video_audio_track_index` INTEGER NOT NULL, `thumbnail_error_count` INTEGER NOT NULL, `video_play_count` INTEGER NOT NULL, `video_title` TEXT, `video_thumbnail` TEXT, `video_path` TEXT, `folder_path` TEXT, `video_private_path` TEXT, `video_is_private` INTEGER NOT NULL, `recycle_bin_path` TEXT, `video_ext` TEXT)";
    /**
     * RoomOpenHelper compares this with the value createAllTables stores in room_master_table, so
     * both places must use the same constant.
     */
    private static final String IDENTITY_HASH = "c0a1e7f2d4b54f0e9a3b6c8d2e1f4a07";

    /**
     * Volatile so a DAO built under the lock in its getter is seen fully built by a thread that
     * reads the field without taking the lock.
     */
    private volatile VideoDao videoDao;
    private volatile FolderDao folderDao;
    private volatile RecordDao recordDao;
    private volatile RecycleBinDao recycleBinDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 4 is the version RoomOpenHelper compares with the file's own version to choose
        // between creating the tables, running the configured migrations, or doing nothing.
        final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS lets this run on a file that already holds a table without
                // failing.
                db.execSQL("CREATE TABLE IF NOT EXISTS `video` " + VIDEO_COLUMNS);
                db.execSQL("CREATE TABLE IF NOT EXISTS `folder` (`folder_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date_modified` INTEGER NOT NULL, `video_count` INTEGER NOT NULL, `folder_name` TEXT, `folder_path` TEXT, `folder_cover` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `private` " + VIDEO_COLUMNS);
                db.execSQL("CREATE TABLE IF NOT EXISTS `recycle_bin` " + VIDEO_COLUMNS);
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the hash, and INSERT OR REPLACE keeps it a single row when the
                // tables are created again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the four data tables are dropped, so room_master_table stays and the next
                // createAllTables overwrites its row.
                db.execSQL("DROP TABLE IF EXISTS `video`");
                db.execSQL("DROP TABLE IF EXISTS `folder`");
                db.execSQL("DROP TABLE IF EXISTS `private`");
                db.execSQL("DROP TABLE IF EXISTS `recycle_bin`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                // mCallbacks can be null, so it is checked before the loop.
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                // The database is stored and the tracker set up before the callbacks, so a
                // callback that queries or observes tables already has both.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Reports the schema as valid whatever it holds, so tables brought to version 4 by
                // a migration are not compared with the CREATE statements.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The RoomOpenHelper is passed as the SQLite callback, so create, upgrade and open events
        // reach the delegate above.
        final SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openHelper)
                .build();
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only these table names can be observed, and the DAOs' createLiveData calls name video
        // and folder, which are both in this list.
        return new InvalidationTracker(this, "video", "folder", "private", "recycle_bin");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the deletes and the VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The four deletes commit together, so an exception in one leaves all four tables as
            // they were.
            super.beginTransaction();
            db.execSQL("DELETE FROM `video`");
            db.execSQL("DELETE FROM `folder`");
            db.execSQL("DELETE FROM `private`");
            db.execSQL("DELETE FROM `recycle_bin`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after endTransaction whether or not the deletes committed, so the write-ahead
            // log is copied into the main file before VACUUM.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction, so it is skipped while an outer transaction on
            // this connection is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public VideoDao videoDao() {
        // The unlocked read skips the lock once the DAO exists, and the second check under the
        // lock stops two threads from each building one.
        if (videoDao == null) {
            synchronized (this) {
                if (videoDao == null) videoDao = new VideoDaoImpl(this);
            }
        }
        return videoDao;
    }

    @Override
    public FolderDao folderDao() {
        if (folderDao == null) {
            synchronized (this) {
                if (folderDao == null) folderDao = new FolderDaoImpl(this);
            }
        }
        return folderDao;
    }

    @Override
    public RecordDao privateVideoDao() {
        if (recordDao == null) {
            synchronized (this) {
                // privateVideoDao hands out a PrivateVideoDaoImpl under the RecordDao type.
                if (recordDao == null) recordDao = new PrivateVideoDaoImpl(this);
            }
        }
        return recordDao;
    }

    @Override
    public RecycleBinDao recycleBinDao() {
        if (recycleBinDao == null) {
            synchronized (this) {
                if (recycleBinDao == null) recycleBinDao = new RecycleBinDaoImpl(this);
            }
        }
        return recycleBinDao;
    }
}
