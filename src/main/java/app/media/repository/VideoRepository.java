/*
 * Keeps the video and folder tables in step with the Android media store and offers queries,
 * deletes and renames over them. scanMediaStore queries every external video newest first on the
 * disk executor and hands the cursor to syncCursor. syncCursor matches each row against the stored
 * Video rows by uri, inserts or updates them, attaches each to a Folder through linkVideoToFolder,
 * and then deletes rows the store no longer lists. For each synced video, generateThumbnail runs
 * on the compute executor to fill in missing duration and dimensions and to write a JPEG thumbnail
 * whose location is kept in the Video's path field. Under scoped storage (API 29 and up without
 * legacy storage) videos are keyed by content URI and changed through DocumentsContract; otherwise
 * the file path is the key, and plain file operations plus the media scanner are used.
 */
package app.media.repository;

import android.app.Application;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import app.media.model.Folder;
import app.media.model.Video;
import app.storage.AppExecutors;
import app.storage.DocumentFileUtils;

import com.fenvaro.video.mediadiscoverer.data.db.MediaDatabase;

import java.io.File;
import java.io.IOException;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoRepository {
    private static VideoRepository instance;

    private Application application;
    private MediaDatabase database;
    private AppExecutors executors;

    private VideoRepository(Application application, MediaDatabase database) {
        this.application = application;
        this.database = database;
        this.executors = new AppExecutors();
    }

    /**
     * Same double-checked singleton: arguments passed after the first call are ignored.
     */
    public static VideoRepository getInstance(Application application, MediaDatabase database) {
        if (instance == null) {
            synchronized (VideoRepository.class) {
                if (instance == null) {
                    instance = new VideoRepository(application, database);
                }
            }
        }
        return instance;
    }

    /**
     * Both tables are loaded into maps first, and each entry is removed as the cursor matches it,
     * so whatever is left after the loop is stale. Videos leave the map here; folders leave it
     * only inside linkVideoToFolder, when an existing folder is found.
     */
    private void syncCursor(Cursor cursor) {
        File thumbnailDir = new File(application.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "thumbnail");
        if (!thumbnailDir.exists()) {
            thumbnailDir.mkdir();
        }
        Map<String, Video> cacheVideos = new HashMap<>(16);
        Map<String, Folder> cacheFolders = new HashMap<>(16);

        for (Video video : database.videoDao().getAll()) {
            cacheVideos.put(video.getUri(), video);
        }
        for (Folder folder : database.folderDao().getAll()) {
            cacheFolders.put(folder.getPath(), folder);
        }

        // A null cursor skips the whole sync, including the stale-row cleanup; an empty cursor
        // skips the loop but still runs the cleanup, which then deletes every stored video and
        // folder.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    // DATA holds the file path in both branches; it supplies the folder path and
                    // the extension even when the key is a content URI.
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA));
                    String uri = path;
                    File sourceFile = new File(uri);
                    String folderPath;
                    // Under scoped storage videos are keyed by their content URI instead of the file path
                    if (Build.VERSION.SDK_INT >= 29 && !Environment.isExternalStorageLegacy()) {
                        long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                        uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id).toString();
                        // Skipped rows stay in cacheVideos, so an existing Video row for an
                        // unreadable URI is deleted in the cleanup below.
                        if (TextUtils.isEmpty(uri) || !DocumentFileUtils.isUriReadable(application.getApplicationContext(), Uri.parse(uri))) {
                            continue;
                        }
                        folderPath = sourceFile.getParent();
                    } else {
                        // As in the scoped branch, a skipped row's existing Video is later treated
                        // as stale and deleted.
                        if (TextUtils.isEmpty(path) || !sourceFile.exists()) {
                            continue;
                        }
                        folderPath = sourceFile.getParent();
                    }
                    long dateModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATE_MODIFIED));
                    String title = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.TITLE));
                    String extension = "";
                    // The extension keeps its dot: /sdcard/Movies/clip.mp4 gives .mp4, and a path
                    // with no dot gives an empty string.
                    int index = path.lastIndexOf(".");
                    if (index >= 0) {
                        extension = path.substring(index);
                    }
                    if (TextUtils.isEmpty(title)) {
                        title = sourceFile.getName();
                    }
                    // The lookup uses the key chosen above, so a switch between legacy and scoped
                    // storage leaves every old row unmatched; those rows are deleted and new ones
                    // inserted.
                    Video cacheVideo = cacheVideos.get(uri);
                    if (cacheVideo == null) {
                        // Size, duration, width and height are read only for new rows; existing
                        // rows keep their stored values, and generateThumbnail fills in any that
                        // are zero.
                        long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.SIZE));
                        long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION));
                        int width = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns.WIDTH));
                        int height = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns.HEIGHT));
                        cacheVideo = new Video(dateModified, duration, size, height, 0, title, "", uri, folderPath);
                        cacheVideo.setWidth(width);
                        cacheVideo.setExtension(extension);
                        // Linking before the insert means the stored row already carries its
                        // folder id.
                        linkVideoToFolder(cacheFolders, cacheVideo);
                        long id = database.videoDao().insert(cacheVideo);
                        // The generated id is stored back so the thumbnail task can name its file
                        // after it.
                        cacheVideo.setId(id);
                        generateThumbnail(cacheVideo);
                    } else {
                        // Removing the match marks the video as still present, sparing it from the
                        // deletion pass after the loop.
                        cacheVideos.remove(cacheVideo.getUri());
                        boolean changed = false;
                        // A new modification time triggers an update.
                        if (cacheVideo.getDateModified() != dateModified) {
                            cacheVideo.setDateModified(dateModified);
                            changed = true;
                        }
                        if (!TextUtils.equals(cacheVideo.getTitle(), title)) {
                            cacheVideo.setTitle(title);
                            changed = true;
                        }
                        if (!TextUtils.equals(cacheVideo.getExtension(), extension)) {
                            cacheVideo.setExtension(extension);
                            changed = true;
                        }
                        // A changed folder also rewrites the uri, because in legacy mode the uri
                        // is the full path and moves with the file.
                        if (!TextUtils.equals(cacheVideo.getFolderPath(), folderPath)) {
                            cacheVideo.setUri(uri);
                            cacheVideo.setFolderPath(folderPath);
                            changed = true;
                        }

                        // Linking runs for unchanged videos too, so their folder stays out of the
                        // deletion pass and can still take their date and cover.
                        linkVideoToFolder(cacheFolders, cacheVideo);
                        if (changed) {
                            database.videoDao().update(cacheVideo);
                        }
                        // Called for every existing video as well; the task does nothing beyond
                        // preparing the directory when metadata and thumbnail are already present,
                        // or after three failures.
                        generateThumbnail(cacheVideo);
                    }
                } while (cursor.moveToNext());

                // scanMediaStore's finally block closes the cursor as well.
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
            // Whatever is still cached no longer exists in the media store
            if (!cacheVideos.isEmpty()) {
                // The path field of these leftover videos holds their thumbnail file, which is
                // removed along with the row.
                database.videoDao().deleteList(new ArrayList<>(cacheVideos.values()));
                for (Video video : cacheVideos.values()) {
                    File file = new File(video.getPath());
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
            if (!cacheFolders.isEmpty()) {
                database.folderDao().deleteAll(cacheFolders.values());
            }
        }
    }

    /**
     * Runs on the compute executor, so its database update lands after syncCursor has moved on.
     * Missing duration, width and height are read from the file; bitrate counts failed attempts.
     */
    private void generateThumbnail(Video video) {
        executors.getComputeIO().execute(() -> {
            File thumbnailDir = new File(application.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "thumbnail");
            if (!thumbnailDir.exists()) {
                thumbnailDir.mkdir();
            }
            // Stop retrying after repeated failures
            if (video.getBitrate() > 2) {
                // Counter values 0 through 2 still make an attempt; the third failure stores 3,
                // and every later call stops here.
                return;
            }
            // One retriever is opened on the first value that needs it and is then shared by the
            // later steps.
            MediaMetadataRetriever m = null;
            try {
                boolean updated = false;
                if (video.getDuration() == 0) {
                    updated = true;
                    m = new MediaMetadataRetriever();
                    m.setDataSource(application.getApplicationContext(), Uri.parse(video.getUri()));
                    String duration = m.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    // An empty metadata value stores 0, so the field is read again on the next
                    // sync.
                    video.setDuration(TextUtils.isEmpty(duration) ? 0 : Long.parseLong(duration));
                }
                if (video.getWidth() == 0) {
                    updated = true;
                    if (m == null) {
                        m = new MediaMetadataRetriever();
                        m.setDataSource(application.getApplicationContext(), Uri.parse(video.getUri()));
                    }
                    String width = m.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    video.setWidth(TextUtils.isEmpty(width) ? 0 : Integer.parseInt(width));
                }

                if (video.getHeight() == 0) {
                    updated = true;
                    if (m == null) {
                        m = new MediaMetadataRetriever();
                        m.setDataSource(application.getApplicationContext(), Uri.parse(video.getUri()));
                    }
                    String height = m.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    video.setHeight(TextUtils.isEmpty(height) ? 0 : Integer.parseInt(height));
                }

                // A non-empty path is reused as the thumbnail location; otherwise the file is
                // named after the video id, e.g. id 42 gives thumbnail/42 under the app's external
                // Pictures directory.
                String thumbnail;
                if (!TextUtils.isEmpty(video.getPath())) {
                    thumbnail = video.getPath();
                } else {
                    thumbnail = thumbnailDir.getPath() + File.separator + video.getId();
                }
                File thumbnailFile = new File(thumbnail);
                if (!thumbnailFile.exists()) {
                    if (m == null) {
                        m = new MediaMetadataRetriever();
                        m.setDataSource(application.getApplicationContext(), Uri.parse(video.getUri()));
                    }
                    // Clips under 5000 ms use time -1, which leaves the frame choice to the
                    // retriever; longer ones take the sync frame nearest 3,000,000 µs, that is 3
                    // s.
                    boolean isVideoLess5s = video.getDuration() < 5000;
                    // When the width is at least the height the thumbnail is 480 by 270, otherwise
                    // 270 by 480.
                    boolean isVerticalVideo = video.getWidth() >= video.getHeight();
                    Bitmap bitmap;
                    // getScaledFrameAtTime is available from API 27; older devices decode a full
                    // frame, and extractThumbnail center-crops and scales it, recycling the
                    // full-size bitmap.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                        bitmap = m.getScaledFrameAtTime(isVideoLess5s ? -1 : 3000000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
                                isVerticalVideo ? 480 : 270, isVerticalVideo ? 270 : 480);
                    } else {
                        bitmap = m.getFrameAtTime(isVideoLess5s ? -1 : 3000000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        if (bitmap != null) {
                            bitmap = ThumbnailUtils.extractThumbnail(bitmap, isVerticalVideo ? 480 : 270, isVerticalVideo ? 270 : 480, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                        }
                    }
                    // A null frame writes nothing and leaves the path unset, so the next sync
                    // tries the thumbnail again.
                    if (bitmap != null) {
                        FileOutputStream fos = new FileOutputStream(thumbnailFile);
                        try {
                            // The stream is closed in finally; if compress throws, the outer catch
                            // counts the attempt as a failure.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos);
                            fos.flush();
                        } finally {
                            fos.close();
                        }
                        updated = true;
                        // The path is set only after the file has been written, so the stored path
                        // never names a thumbnail that was not produced.
                        video.setPath(thumbnail);
                    }
                }
                if (updated) {
                    // The video update and the folder cover change are committed together.
                    database.runInTransaction(() -> {
                        database.videoDao().update(video);
                        // The cover moves to this video when the folder's date is not newer than
                        // the video's.
                        Folder folder = database.folderDao().findById(video.getFolderId());
                        if (folder != null && folder.getDateModified() <= video.getDateModified()) {
                            folder.setCoverPath(video.getPath());
                            database.folderDao().updateAll(folder);
                        }
                    });
                }
                if (m != null) {
                    m.release();
                }
            } catch (Throwable e) {
                e.printStackTrace();
                video.setBitrate(video.getBitrate() + 1);
                database.videoDao().update(video);
                if (m != null) {
                    // release declares IOException; it is ignored because the attempt has already
                    // been recorded as failed.
                    try {
                        m.release();
                    } catch (IOException ignored) {
                    }
                }
            }
        });
    }

    /**
     * Finds the folder by path, creating it if missing, and stores its id in the video's folderId.
     * A matched folder is removed from cacheFolders so the sync keeps it, and it takes this video's
     * date and thumbnail when its date is not newer.
     */
    private void linkVideoToFolder(Map<String, Folder> cacheFolders, Video video) {
        // The lookup goes to the database rather than to cacheFolders, because the map loses
        // entries as they match and never holds folders inserted during this sync.
        Folder cacheFolder = database.folderDao().findByPath(video.getFolderPath());
        if (cacheFolder == null) {
            File file = new File(video.getFolderPath());
            cacheFolder = new Folder(video.getDateModified(), file.getName(), video.getFolderPath());
            if (cacheFolder.getDateModified() <= video.getDateModified()) {
                if (!TextUtils.isEmpty(video.getPath())) {
                    cacheFolder.setCoverPath(video.getPath());
                }
            }
            // Insert returns the new row id, which becomes the video's folder id; the new folder
            // never enters cacheFolders, so the cleanup cannot delete it.
            video.setFolderId(database.folderDao().insert(cacheFolder));
        } else {
            if (!cacheFolders.isEmpty()) {
                cacheFolders.remove(cacheFolder.getPath());
            }
            video.setFolderId(cacheFolder.getId());
            boolean folderChanged = false;
            // With the cursor sorted newest first, a folder at date 100 meeting a video at 150
            // takes date 150 and that video's cover; the older videos that follow fail this check
            // unless their dates are equal.
            if (cacheFolder.getDateModified() <= video.getDateModified()) {
                cacheFolder.setDateModified(video.getDateModified());
                if (!TextUtils.isEmpty(video.getPath())) {
                    cacheFolder.setCoverPath(video.getPath());
                }
                folderChanged = true;
            }
            if (!cacheFolder.getPath().equals(video.getFolderPath())) {
                cacheFolder.setPath(video.getFolderPath());
                cacheFolder.setName(new File(video.getFolderPath()).getName());
                folderChanged = true;
            }
            if (folderChanged) {
                database.folderDao().updateAll(cacheFolder);
            }
        }
    }

    /**
     * Posts null on success and an exception on failure, so observers check for null. Both
     * branches remove the Video row and its thumbnail only after the store reports that the video
     * was deleted.
     */
    public LiveData<Exception> deleteVideos(List<Video> videos) {
        MutableLiveData<Exception> delete = new MutableLiveData<>();
        executors.getDiskIO().execute(() -> {
            database.runInTransaction(() -> {
                if (Build.VERSION.SDK_INT >= 29 && !Environment.isExternalStorageLegacy()) {
                    try {
                        for (int i = 0; i < videos.size(); i++) {
                            // Maps the media content URI to a document URI; a null mapping or a
                            // false delete leaves that video and its row untouched, with no error
                            // posted.
                            Uri documentUri = MediaStore.getDocumentUri(application, Uri.parse(videos.get(i).getUri()));
                            if (documentUri != null) {
                                if (DocumentsContract.deleteDocument(application.getContentResolver(), documentUri)) {
                                    File thumbnailFile = new File(videos.get(i).getPath());
                                    database.videoDao().delete(videos.get(i));
                                    if (thumbnailFile.exists()) {
                                        thumbnailFile.delete();
                                    }
                                }
                            }
                        }
                        delete.postValue(null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        delete.postValue(e);
                    }
                } else {
                    ArrayList<ContentProviderOperation> operations = new ArrayList<>();
                    for (Video video : videos) {
                        // Each operation deletes media-store rows whose DATA column equals the
                        // stored path, the key used in legacy mode.
                        ContentProviderOperation operation = ContentProviderOperation.newDelete(MediaStore.Files.getContentUri("external"))
                                .withSelection(MediaStore.Video.VideoColumns.DATA + "=?", new String[]{video.getUri()})
                                .build();
                        operations.add(operation);
                    }
                    try {
                        ContentProviderResult[] results = application.getApplicationContext().getContentResolver()
                                .applyBatch(MediaStore.AUTHORITY, operations);
                        // applyBatch returns one result per operation in order, so results[i]
                        // belongs to videos.get(i); a count above zero means the store row was
                        // removed, after which the file itself, the row and the thumbnail are
                        // deleted.
                        for (int i = 0; i < results.length; i++) {
                            if (results[i].count > 0) {
                                File file = new File(videos.get(i).getUri());
                                File thumbnailFile = new File(videos.get(i).getPath());
                                if (file.exists()) {
                                    file.delete();
                                }
                                database.videoDao().delete(videos.get(i));
                                if (thumbnailFile.exists()) {
                                    thumbnailFile.delete();
                                }
                            }
                        }
                        delete.postValue(null);
                    } catch (Exception e) {
                        // The original exception is only logged; observers receive a generic one.
                        delete.postValue(new Exception("Delete failed"));
                        e.printStackTrace();
                    }
                }
            });
        });
        return delete;
    }

    /**
     * sortOrder is appended to the SQL unescaped and must be a valid ORDER BY expression such as
     * video_title ASC; folderId is a long, so only digits enter the WHERE clause.
     */
    public LiveData<List<Video>> getVideosInFolder(long folderId, String sortOrder) {
        StringBuilder builder = new StringBuilder("SELECT * FROM video WHERE folder_id = ");
        builder.append(folderId);
        builder.append(" ORDER BY ").append(sortOrder);
        SimpleSQLiteQuery query = new SimpleSQLiteQuery(builder.toString());
        return database.videoDao().observeQuery(query);
    }

    public LiveData<List<Video>> getAllVideos(String sortOrder) {
        StringBuilder builder = new StringBuilder("SELECT * FROM video");
        builder.append(" ORDER BY ").append(sortOrder);
        SimpleSQLiteQuery query = new SimpleSQLiteQuery(builder.toString());
        return database.videoDao().observeQuery(query);
    }

    /**
     * sqlEscapeString quotes the pattern and doubles embedded single quotes, so the keyword cat
     * becomes LIKE '%cat%'; a % or _ typed by the user still acts as a wildcard.
     */
    public LiveData<List<Video>> searchVideos(String keyword, String sortOrder) {
        StringBuilder builder = new StringBuilder("SELECT * FROM video WHERE video_title");
        builder.append(" LIKE ");
        builder.append(DatabaseUtils.sqlEscapeString("%" + keyword + "%"));
        builder.append(" ORDER BY ").append(sortOrder);
        SimpleSQLiteQuery query = new SimpleSQLiteQuery(builder.toString());
        return database.videoDao().observeQueryAll(query);
    }

    /**
     * Posts null on success and an Exception otherwise. The new file name is newName plus the
     * stored extension, e.g. holiday plus .mp4 gives holiday.mp4.
     */
    public LiveData<Exception> renameVideo(Video video, String newName) {
        MutableLiveData<Exception> rename = new MutableLiveData<>();
        executors.getDiskIO().execute(() -> {
            if (Build.VERSION.SDK_INT >= 29 && !Environment.isExternalStorageLegacy()) {
                try {
                    Uri documentUri = MediaStore.getDocumentUri(application.getApplicationContext(), Uri.parse(video.getUri()));
                    if (documentUri == null) {
                        rename.postValue(new Exception("Rename failed"));
                        return;
                    } else {
                        // The renamed document is mapped back to a media URI, and its id is
                        // rebuilt under EXTERNAL_CONTENT_URI so the stored key has the same form
                        // that syncCursor creates.
                        Uri newDocumentUri = DocumentsContract.renameDocument(application.getContentResolver(), documentUri, newName + video.getExtension());
                        if (newDocumentUri == null) {
                            rename.postValue(new Exception("Rename failed"));
                            return;
                        } else {
                            Uri videoUri = MediaStore.getMediaUri(application.getApplicationContext(), newDocumentUri);
                            if (videoUri == null) {
                                rename.postValue(new Exception("Rename failed"));
                                return;
                            } else {
                                database.videoDao().updatePaths(video.getId(), newName,
                                        ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentUris.parseId(videoUri)).toString());
                            }
                        }
                    }
                    rename.postValue(null);
                } catch (Exception e) {
                    e.printStackTrace();
                    rename.postValue(e);
                }
            } else {
                File source = new File(video.getUri());
                File dest = new File(source.getParentFile(), newName + video.getExtension());
                boolean succeeded;
                // A missing source or an existing target counts as failure, so no file is
                // overwritten.
                if (source.exists() && !dest.exists()) {
                    succeeded = source.renameTo(dest);
                } else {
                    succeeded = false;
                }
                if (!succeeded) {
                    rename.postValue(new Exception("Rename failed"));
                    return;
                }
                String path = dest.getPath();
                // The listener is invoked for each scanned path, so the database update and the
                // null post run once for each of the two paths, after the scanner reports.
                MediaScannerConnection.scanFile(application.getApplicationContext(), new String[]{path, video.getUri()}, null, (String path1, Uri uri) -> {
                    database.videoDao().updatePaths(video.getId(), newName, path);
                    rename.postValue(null);
                });
            }
        });
        return rename;
    }

    /**
     * synchronized covers only creating the LiveData and queueing the task; the sync itself runs
     * later on the disk executor. The DATE_MODIFIED DESC order lets the newest video of each
     * folder set the folder's date and cover first.
     */
    public synchronized LiveData<Boolean> scanMediaStore() {
        MutableLiveData<Boolean> scan = new MutableLiveData<>();
        executors.getDiskIO().execute(() -> {
            long time = System.currentTimeMillis();
            Cursor cursor = null;
            try {
                cursor = application.getApplicationContext().getContentResolver()
                        .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.Media._ID
                                , MediaStore.Video.VideoColumns.SIZE
                                , MediaStore.Video.VideoColumns.DATE_MODIFIED
                                , MediaStore.Video.VideoColumns.DURATION
                                , MediaStore.Video.VideoColumns.TITLE
                                , MediaStore.Video.VideoColumns.WIDTH
                                , MediaStore.Video.VideoColumns.HEIGHT
                                , MediaStore.Video.VideoColumns.DATA}
                                , null, null, MediaStore.Video.VideoColumns.DATE_MODIFIED + " DESC");
                syncCursor(cursor);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            // True is posted as soon as syncCursor returns, while the thumbnail tasks it queued
            // may still be running.
            scan.postValue(true);
            Log.i("Media", (System.currentTimeMillis() - time) + "ms");
        });
        return scan;
    }

    /**
     * The update is queued with no result to observe; all given videos are updated in one
     * transaction.
     */
    public void updateVideos(Video... videos) {
        executors.getDiskIO().execute(() -> {
            database.runInTransaction(() -> {
                database.videoDao().update(videos);
            });
        });
    }
}
