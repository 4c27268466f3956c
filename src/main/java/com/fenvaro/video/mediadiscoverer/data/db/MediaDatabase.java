/*
 * Defines the app's Room database over four entity tables and hands it out as one lazily built,
 * process-wide instance. getInstance uses double-checked locking on a volatile field and builds
 * with the application context, so the singleton keeps no Activity alive. buildDatabase installs
 * two folder-maintenance triggers when the file is first created and chains the 1→2, 2→3 and 3→4
 * migrations so older files upgrade step by step. Each migration runs its SQL in a transaction and
 * rethrows any failure as a RuntimeException, which aborts opening the database.
 */
package com.fenvaro.video.mediadiscoverer.data.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.fenvaro.video.mediadiscoverer.data.db.dao.FolderDao;
import com.fenvaro.video.mediadiscoverer.data.db.dao.RecordDao;
import com.fenvaro.video.mediadiscoverer.data.db.dao.RecycleBinDao;
import com.fenvaro.video.mediadiscoverer.data.db.dao.VideoDao;

/**
 * The version must equal the end version of the last registered migration, or Room cannot find an
 * upgrade path from older files.
 */
@Database(entities = {VideoEntity.class, FolderEntity.class, RecordEntity.class , RecycleBinEntity.class},
        version = 4, exportSchema = false)
public abstract class MediaDatabase extends RoomDatabase {
    // Volatile is what makes the double-checked lock in getInstance safe: other threads never see
    // a partly constructed instance.
    private static volatile MediaDatabase instance;

    public abstract VideoDao videoDao();

    public abstract FolderDao folderDao();

    public abstract RecordDao privateVideoDao();

    public abstract RecycleBinDao recycleBinDao();

    // The new `private` table repeats video's columns plus the two added here, and Room checks its
    // schema on open, so this column list must match the mapped entity exactly.
    private static final Migration migration1To2=new Migration(1,2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            try{
                //1.借用video表建立Records表
                database.execSQL("ALTER TABLE video ADD COLUMN video_private_path TEXT");
                // SQLite refuses to add a NOT NULL column to existing rows without a default, so
                // DEFAULT 0 is required here.
                database.execSQL("ALTER TABLE video ADD COLUMN video_is_private INTEGER NOT NULL DEFAULT 0");
                database.execSQL("CREATE TABLE IF NOT EXISTS `private` (`video_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folder_id` INTEGER NOT NULL, `video_size` INTEGER NOT NULL, `date_modified` INTEGER NOT NULL, `video_duration` INTEGER NOT NULL, `video_last_watch_time` INTEGER NOT NULL, `video_last_watch_progress` INTEGER NOT NULL, `video_width` INTEGER NOT NULL, `video_height` INTEGER NOT NULL, `audio_track` INTEGER NOT NULL, `video_audio_track_index` INTEGER NOT NULL, `thumbnail_error_count` INTEGER NOT NULL, `video_play_count` INTEGER NOT NULL, `video_title` TEXT, `video_thumbnail` TEXT, `video_path` TEXT, `folder_path` TEXT, `video_private_path` TEXT, `video_is_private` INTEGER NOT NULL )");
                database.setTransactionSuccessful();
            }catch (Exception e){
                e.printStackTrace();
                // Rethrowing after no setTransactionSuccessful makes endTransaction roll back, so
                // a half-migrated schema is never committed.
                throw new RuntimeException(e);
            }finally {
                database.endTransaction();
            }
        }
    };


    private static final Migration migration2To3=new Migration(2,3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            try{
                database.execSQL("ALTER TABLE video ADD COLUMN recycle_bin_path TEXT");
                database.execSQL("ALTER TABLE private ADD COLUMN recycle_bin_path TEXT");
                // recycle_bin repeats the private table's columns, including the recycle_bin_path
                // that was just added to the other two tables.
                database.execSQL("CREATE TABLE IF NOT EXISTS `recycle_bin` (`video_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folder_id` INTEGER NOT NULL, `video_size` INTEGER NOT NULL, `date_modified` INTEGER NOT NULL, `video_duration` INTEGER NOT NULL, `video_last_watch_time` INTEGER NOT NULL, `video_last_watch_progress` INTEGER NOT NULL, `video_width` INTEGER NOT NULL, `video_height` INTEGER NOT NULL, `audio_track` INTEGER NOT NULL, `video_audio_track_index` INTEGER NOT NULL, `thumbnail_error_count` INTEGER NOT NULL, `video_play_count` INTEGER NOT NULL, `video_title` TEXT, `video_thumbnail` TEXT, `video_path` TEXT, `folder_path` TEXT, `video_private_path` TEXT, `video_is_private` INTEGER NOT NULL, `recycle_bin_path` TEXT )");

                database.setTransactionSuccessful();
            }catch (Exception e){
                e.printStackTrace();
                throw new RuntimeException(e);
            }finally {
                database.endTransaction();
            }
        }
    };


    // Migration whose anonymous subclasses capture a Context; the constructor itself does not keep it.
    abstract static class ContextAwareMigration extends Migration {

        /**
         * The context argument is dropped here; the 3→4 subclass instead reads the final context
         * parameter captured from buildDatabase.
         */
        public ContextAwareMigration(Context context, int startVersion, int endVersion) {
            super(startVersion, endVersion);
        }
    }


    public static MediaDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (MediaDatabase.class) {
                if (instance == null) {
                    // Built from the application context, since the singleton outlives whatever
                    // component first asked for it.
                    instance = buildDatabase(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private static MediaDatabase buildDatabase(final Context context) {
        RoomDatabase.Builder<MediaDatabase> builder = Room.databaseBuilder
                (context, MediaDatabase.class, "co_media")
                .addCallback(new Callback() {
                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        super.onCreate(db);
                        // On each video insert, the owning folder's video_count is incremented by
                        // one, for example 3 becomes 4; if no folder row has that id, nothing is
                        // updated.
                        db.execSQL("CREATE TRIGGER IF NOT EXISTS add_folder_video_count AFTER INSERT " +
                                "ON video BEGIN UPDATE folder SET video_count = (SELECT video_count FROM folder" +
                                " WHERE folder.folder_id = new.folder_id) + 1 WHERE folder.folder_id = new.folder_id;" +
                                " END");
                        // On delete, the count is recomputed from the video table rather than
                        // decremented, and the cover is reset to the thumbnail of the video with
                        // the newest date_modified (NULL if none remain). The trailing DELETE then
                        // removes every folder with no videos, so deleting the only video in a
                        // folder deletes that folder too.
                        db.execSQL("CREATE TRIGGER IF NOT EXISTS reduce_folder_video_count AFTER DELETE " +
                                "ON video BEGIN UPDATE folder SET video_count = (SELECT count(*) FROM video WHERE " +
                                "video.folder_id = folder.folder_id), folder_cover = (SELECT video_thumbnail FROM" +
                                " video WHERE video.folder_id = folder.folder_id AND video.date_modified = (SELECT max(video.date_modified) FROM " +
                                "video WHERE video.folder_id = folder.folder_id)) WHERE folder.folder_id = " +
                                "old.folder_id;"+
                                " DELETE FROM folder WHERE (SELECT count(*) FROM video WHERE video.folder_id" +
                                " = folder.folder_id) < 1;"+
                                " END");

                    }
                });
                // Room walks these in sequence, so a version 1 file passes through 1→2, then 2→3,
                // then 3→4.
                builder.addMigrations(migration1To2);
                builder.addMigrations(migration2To3);
                builder.addMigrations(new ContextAwareMigration(context, 3, 4) {
                    @Override
                    public void migrate(@NonNull SupportSQLiteDatabase database) {
                        database.beginTransaction();
                        // Fetched before the try so the catch block can reset the flag on failure.
                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

                        try {

                            // The flag is written before the schema change, and apply() sits
                            // outside the SQL transaction, so only the catch below can undo it.
                            sharedPreferences.edit().putBoolean("is_private_need_move",true).apply();

                            // video_ext is added to all three video-shaped tables so their columns
                            // stay aligned.
                            database.execSQL("ALTER TABLE video ADD COLUMN video_ext TEXT");
                            database.execSQL("ALTER TABLE private ADD COLUMN video_ext TEXT");
                            database.execSQL("ALTER TABLE recycle_bin ADD COLUMN video_ext TEXT");
                            database.setTransactionSuccessful();
                        } catch (Exception e) {
                            sharedPreferences.edit().putBoolean("is_private_need_move",false).apply();

                            e.printStackTrace();
                            throw new RuntimeException(e);
                        } finally {
                            database.endTransaction();
                        }
                    }
                });
        // build() does not open the file; the callback and migrations run on first database
        // access.
        return builder.build();
    }

}
