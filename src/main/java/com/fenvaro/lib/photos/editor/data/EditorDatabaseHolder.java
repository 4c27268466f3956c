/*
 * Keeps one process-wide EditorDatabase stored under the name "photo-editor-db" and hands out its
 * BackgroundDao. The first getInstance call with a non-null context builds the database from the
 * application context and registers three schema migrations; later calls return the same holder.
 * The migrations bring older files to version 3, where the sticker tables are dropped and the
 * Background and BackgroundGroup tables exist.
 */
package com.fenvaro.lib.photos.editor.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.fenvaro.lib.photos.editor.PhotoEditor;

public class EditorDatabaseHolder {
    private static EditorDatabaseHolder instance;

    private EditorDatabase database;

    private EditorDatabaseHolder(Context context) {
        // The application context is used so the singleton does not keep a shorter-lived context,
        // such as an Activity, alive.
        RoomDatabase.Builder<EditorDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), EditorDatabase.class, "photo-editor-db")
               .addMigrations(MIGRATION_1_2);
        // Both the direct 1-to-3 migration and the 1-to-2, 2-to-3 chain are registered, so a
        // version-1 file has a path to version 3 either way.
        builder.addMigrations(MIGRATION_1_3, MIGRATION_2_3);
        database = builder.build();
    }

    public static synchronized EditorDatabaseHolder getInstance(Context context) {
        // Returns null when no holder exists yet and context is null; once a holder is built, the
        // context argument is ignored.
        if (instance == null && context != null) {
            instance = new EditorDatabaseHolder(context);
        }
        return instance;
    }

    public BackgroundDao getBackgroundDao() {
        if (database != null)
            return database.getBackgroundDao();
        else
            // No database here: go through the shared instance built from the application context
            return getInstance(PhotoEditor.appContext).getBackgroundDao();
    }


    /**
     * Adds columns to the sticker tables, giving each NOT NULL column a default because SQLite
     * needs one to add such a column to existing rows, then creates the two background tables if
     * absent.
     */
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE StickerGroup ADD COLUMN netType INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE StickerGroup ADD COLUMN iconUrl TEXT");
            database.execSQL("ALTER TABLE StickerGroup ADD COLUMN count INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE StickerGroup ADD COLUMN downloadCount INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE StickerGroup ADD COLUMN downloaded INTEGER NOT NULL DEFAULT 1");
            database.execSQL("ALTER TABLE StickerGroup ADD COLUMN payment INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE StickerGroup ADD COLUMN paid INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE StickerGroup ADD COLUMN versionCode Text");

            database.execSQL("ALTER TABLE Sticker ADD COLUMN iconUrl TEXT");
            database.execSQL("ALTER TABLE Sticker ADD COLUMN highResUrl TEXT");
            database.execSQL("ALTER TABLE Sticker ADD COLUMN netType INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE Sticker ADD COLUMN downloaded INTEGER NOT NULL DEFAULT 1");
            database.execSQL("ALTER TABLE Sticker ADD COLUMN versionCode Text");

            database.execSQL("CREATE TABLE IF NOT EXISTS 'Background' ('_id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0, 'name' TEXT,'icon' TEXT,'highRes' TEXT,'groupName' TEXT,'type' TEXT,'localPath' TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS 'BackgroundGroup' ('_id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0, 'name' TEXT,'icon' TEXT)");
        }
    };

    private static final Migration MIGRATION_1_3 = new Migration(1, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Plain DROP TABLE fails when the table is missing, so this migration expects both
            // sticker tables to exist in the version-1 file.
            database.execSQL("DROP TABLE Sticker");
            database.execSQL("DROP TABLE StickerGroup");
            database.execSQL("CREATE TABLE IF NOT EXISTS 'Background' ('_id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0, 'name' TEXT,'icon' TEXT,'highRes' TEXT,'groupName' TEXT,'type' TEXT,'localPath' TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS 'BackgroundGroup' ('_id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0, 'name' TEXT,'icon' TEXT)");
        }
    };

    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // At version 2 the background tables already exist from MIGRATION_1_2, so only the
            // sticker tables are removed; as above, both must be present.
            database.execSQL("DROP TABLE Sticker");
            database.execSQL("DROP TABLE StickerGroup");
        }
    };
}
