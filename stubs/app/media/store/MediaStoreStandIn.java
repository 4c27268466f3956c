// Stands for the device's MediaStore (authority "media", images and video over real files) where there is none, as under Robolectric.
package app.media.store;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

public class MediaStoreStandIn extends ContentProvider {
    private static final String COLUMNS = "_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, _display_name TEXT, "
            + "mime_type TEXT, bucket_id INTEGER, bucket_display_name TEXT, datetaken INTEGER, date_added INTEGER, "
            + "date_modified INTEGER, width INTEGER, height INTEGER, latitude REAL, longitude REAL, orientation INTEGER, "
            + "_size INTEGER, _data TEXT, resolution TEXT, duration INTEGER, relative_path TEXT, is_pending INTEGER";
    private final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // Only these five paths are matched. Other media Uris, such as audio or downloads, get
        // null from query and insert and 0 from delete and update, whereas the device's MediaStore
        // serves those collections too.
        matcher.addURI("media", "external/images/media", 1);
        matcher.addURI("media", "external/images/media/#", 2);
        matcher.addURI("media", "external/video/media", 3);
        matcher.addURI("media", "external/video/media/#", 4);
        matcher.addURI("media", "external/file", 5);
        // With no database name the helper keeps both tables in memory, so every row is gone once
        // the provider's process ends, while the device's MediaStore keeps its rows on disk.
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE images (" + COLUMNS + ")");
                db.execSQL("CREATE TABLE video (" + COLUMNS + ")");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    private String table(int match) {
        return match == 1 || match == 2 ? "images" : "video";
    }

    private String where(Uri uri, int match, String selection) {
        if (match == 2 || match == 4) {
            return selection == null ? "_id = ?" : "(" + selection + ") AND _id = ?";
        }
        return selection;
    }

    private String[] args(Uri uri, int match, String[] selectionArgs) {
        if (match != 2 && match != 4) return selectionArgs;
        int n = selectionArgs == null ? 0 : selectionArgs.length;
        String[] all = new String[n + 1];
        if (n > 0) System.arraycopy(selectionArgs, 0, all, 0, n);
        all[n] = String.valueOf(ContentUris.parseId(uri));
        return all;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = matcher.match(uri);
        if (match < 0) return null;
        // Rows whose is_pending is set come back like any other row here, whereas the device's
        // MediaStore leaves pending items out of queries by default.
        Cursor c = helper.getReadableDatabase().query(table(match), projection, where(uri, match, selection),
                args(uri, match, selectionArgs), null, null, sortOrder);
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int match = matcher.match(uri);
        if (match != 1 && match != 3) return null;
        ContentValues v = new ContentValues(values);
        String data = v.getAsString("_data");
        if (data == null && v.getAsString("relative_path") == null) {
            // As the device's does, a row given no place goes to Pictures/ (Movies/) under a time-stamped name.
            v.put("relative_path", match == 1 ? "Pictures/" : "Movies/");
            if (v.getAsString("_display_name") == null) v.put("_display_name", System.currentTimeMillis() + (match == 1 ? ".jpg" : ".mp4"));
        }
        if (data == null && v.getAsString("relative_path") != null && v.getAsString("_display_name") != null) {
            // As the device's does, a row given a relative path gets its file in external storage.
            File file = new File(android.os.Environment.getExternalStorageDirectory(),
                    v.getAsString("relative_path") + v.getAsString("_display_name"));
            file.getParentFile().mkdirs();
            data = file.getAbsolutePath();
            v.put("_data", data);
        }
        if (data != null) {
            File file = new File(data);
            File parent = file.getParentFile();
            if (!v.containsKey("bucket_id") && parent != null) {
                v.put("bucket_id", parent.getAbsolutePath().toLowerCase().hashCode());
            }
            if (!v.containsKey("bucket_display_name") && parent != null) v.put("bucket_display_name", parent.getName());
            if (!v.containsKey("_display_name")) v.put("_display_name", file.getName());
            if (!v.containsKey("_size")) v.put("_size", file.length());
        }
        // One id sequence for images and videos, never reused, as in the device's files table.
        SQLiteDatabase db = helper.getWritableDatabase();
        long next = 1;
        try (Cursor c = db.rawQuery("SELECT MAX(seq) FROM sqlite_sequence", null)) {
            if (c.moveToFirst()) next = c.getLong(0) + 1;
        }
        v.put("_id", next);
        long id = db.insert(table(match), null, v);
        if (id < 0) return null;
        Uri row = ContentUris.withAppendedId(uri, id);
        getContext().getContentResolver().notifyChange(row, null);
        return row;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int match = matcher.match(uri);
        if (match < 0) return 0;
        // The files table holds the images and the videos alike.
        int n = match == 5 ? helper.getWritableDatabase().delete("images", selection, selectionArgs) : 0;
        n += helper.getWritableDatabase().delete(table(match), where(uri, match, selection), args(uri, match, selectionArgs));
        if (n > 0) getContext().getContentResolver().notifyChange(uri, null);
        return n;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int match = matcher.match(uri);
        if (match < 0) return 0;
        int n = helper.getWritableDatabase().update(table(match), values, where(uri, match, selection), args(uri, match, selectionArgs));
        if (n > 0) getContext().getContentResolver().notifyChange(uri, null);
        return n;
    }

    @Override
    public String getType(Uri uri) {
        int match = matcher.match(uri);
        if (match != 2 && match != 4) return null;
        try (Cursor c = query(uri, new String[]{"mime_type"}, null, null, null)) {
            return c != null && c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        int match = matcher.match(uri);
        String path = null;
        if (match == 2 || match == 4) {
            try (Cursor c = query(uri, new String[]{"_data"}, null, null, null)) {
                if (c != null && c.moveToFirst()) path = c.getString(0);
            }
        }
        if (path == null) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
    }
}
