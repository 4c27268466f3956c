/*
 * Keeps one process-wide Room database named "download-db" and hands out its StickerDao. The
 * constructor opens the writable database at once, so table creation or the 1→2 migration runs
 * there. It then copies the on-disk schema version into the static dbVersion, which the config
 * worker compares with remote values.
 */
package com.fenvaro.lib.photos.download.data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class DownLoadDatabaseManager {
    private static Context context;
    // Migration的匿名子类, 重写migrate方法，在里面写上sql语句
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE StickerGroup ADD COLUMN bgColor TEXT");
            database.execSQL("ALTER TABLE StickerGroup ADD COLUMN enName TEXT");
        }
    };
    /**
     * The download database.
     */
    private DownLoadDatabase database;
    private static DownLoadDatabaseManager instance;
    /**
     * Holds 2 until an instance is built, and afterwards the version read from the opened file.
     */
    public static int dbVersion = 2;

    private DownLoadDatabaseManager(Context appContext) {
        database = Room.databaseBuilder(appContext, DownLoadDatabase.class, "download-db")
                .addMigrations(MIGRATION_1_2)
                .build();
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        dbVersion = db.getVersion();
    }

    public static DownLoadDatabaseManager getInstance(Context ctx) {
        // Replaced on every call with the application context, which getStickerDao falls back on.
        context = ctx.getApplicationContext();
        if (instance == null) {
            instance = new DownLoadDatabaseManager(context);
        }
        return instance;
    }

    public StickerDao getStickerDao() {
        if (null != database) {
            return database.getStickerDao();
        } else {
            return getInstance(context).getStickerDao();
        }
    }
}
