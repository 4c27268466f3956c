/*
 * Gives Room the schema and lifecycle hooks for the media database. createOpenHelper supplies the
 * SQL that creates and drops the two tables, createInvalidationTracker names the tables whose
 * writes notify observers, and mediaDao hands out one shared DAO. Both tables are built from the
 * same column list plus a tail specific to each, so a column added to COMMON appears in both.
 * clearAllTables empties both tables in one transaction.
 */
package com.fenvaro.lib.cgallery.datas.sync;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

/**
 * Room implementation of {@link AppMediaDatabase} (written by hand: the build runs no annotation
 * processor).
 */
public final class AppMediaDatabase_Impl extends AppMediaDatabase {
    /**
     * Ends with a comma and a space so each CREATE statement can append its own columns and
     * primary key directly.
     */
    private static final String COMMON = "`id` INTEGER NOT NULL, `storedId` INTEGER NOT NULL, `title` TEXT, "
            + "`displayName` TEXT, `mimeType` TEXT, `dateTaken` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, "
            + "`dateModified` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, "
            + "`size` INTEGER NOT NULL, `filePath` TEXT, `bucketId` INTEGER NOT NULL, `bucketName` TEXT, "
            + "`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `flagged` INTEGER NOT NULL, "
            + "`inInternalDir` INTEGER NOT NULL, `internalPath` TEXT, `inCacheDir` INTEGER NOT NULL, "
            + "`cachePath` TEXT, `copiedAt` INTEGER NOT NULL, ";
    /**
     * volatile so that the double-checked creation in mediaDao gives other threads a fully built
     * DAO.
     */
    private volatile MediaDao _mediaDao;

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No view or shadow-table mappings; only writes to ImageItem and VideoItem are tracked.
        return new InvalidationTracker(this, new HashMap<String, String>(0),
                new HashMap<String, Set<String>>(0), "ImageItem", "VideoItem");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration,
                new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS lets the statement run on a file that already has the table
                // without failing.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ImageItem` (" + COMMON
                        + "`orientation` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoItem` (" + COMMON
                        + "`duration` INTEGER NOT NULL, `resolution` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This row stores the identity hash that RoomOpenHelper compares with the hashes
                // passed below when the file is opened again.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c9a1e0b3f7cgallerydb0000000001')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the two data tables are dropped; room_master_table is left as it is.
                _db.execSQL("DROP TABLE IF EXISTS `ImageItem`");
                _db.execSQL("DROP TABLE IF EXISTS `VideoItem`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Room's open database is set before the tracker is initialised on it, so queries
                // and invalidation use this connection.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Reports the existing schema as valid without reading it.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "c9a1e0b3f7cgallerydb0000000001", "c9a1e0b3f7cgallerydb0000000000");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The configured factory opens the file named in the configuration with the callback
        // above, which runs creation, validation and open.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public void clearAllTables() {
        // Room's check throws on the main thread unless main-thread queries were allowed.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction: if either fails, endTransaction runs without
            // setTransactionSuccessful and rolls both back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ImageItem`");
            _db.execSQL("DELETE FROM `VideoItem`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public MediaDao mediaDao() {
        // The unlocked read skips the lock once the DAO exists, and the recheck under the lock
        // keeps two threads from each building a DAO.
        if (_mediaDao == null) {
            synchronized (this) {
                if (_mediaDao == null) {
                    _mediaDao = new MediaDao(this);
                }
            }
        }
        return _mediaDao;
    }
}
