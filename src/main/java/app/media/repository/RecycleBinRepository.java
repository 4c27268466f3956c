/*
 * Moves videos into a hidden recycle-bin directory on external storage, keeps a database record
 * for each binned file, and later either deletes those files for good or moves them back into the
 * library. The move, delete and restore operations each return a fresh LiveData and hand their
 * file and database work to the disk executor, posting true or false when the work ends. Moving
 * renames the file into the bin, inserts a VideoRecord whose path points into the bin, and deletes
 * the matching Video row. Restoring renames the file back to the record's uri and inserts a new
 * Video under a found or created Folder. After each file change the media scanner is given both
 * the old and the new path.
 */
package app.media.repository;

import android.app.Application;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.media.model.Folder;
import app.media.model.Video;
import app.media.model.VideoRecord;
import app.storage.AppExecutors;
import app.storage.DocumentFileUtils;

import com.fenvaro.video.mediadiscoverer.data.db.MediaDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One shared instance holds the application, the database and its own executor set; callers learn
 * the outcome of each operation by observing the LiveData it returns.
 */
public class RecycleBinRepository {
    private static RecycleBinRepository instance;

    private MediaDatabase database;
    private AppExecutors executors;
    private Application application;

    private RecycleBinRepository(Application application, MediaDatabase database) {
        this.application = application;
        this.database = database;
        this.executors = new AppExecutors();
    }

    /**
     * Double-checked lazy creation: only the first caller's application and database are kept, and
     * later calls get that same instance whatever they pass.
     */
    public static RecycleBinRepository getInstance(Application application, MediaDatabase database) {
        if (instance == null) {
            synchronized (PrivateVideoManager.class) {
                if (instance == null) {
                    instance = new RecycleBinRepository(application, database);
                }
            }
        }
        return instance;
    }

    /**
     * Returns the DAO's observable list directly, with no work queued on the executor.
     */
    public LiveData<List<VideoRecord>> getTrashedVideos() {
        return database.recycleBinDao().getAll();
    }

    /**
     * Posts true once the loop finishes, even when videos were skipped because their file was
     * missing or the rename failed; false is posted only when an exception escapes the
     * transaction.
     */
    public LiveData<Boolean> moveVideosToRecycleBin(final List<Video> videos) {
        MutableLiveData<Boolean> move = new MutableLiveData<>();
        executors.getDiskIO().execute(() -> {
            try {
                if (Build.VERSION.SDK_INT >= 29) {
                    Environment.isExternalStorageLegacy();
                }
                // Hidden recycle-bin folder; the .nomedia file keeps media scanners out of it
                File recycleBin = new File(Environment.getExternalStorageDirectory()
                        , "." + application.getPackageName() + "/.nomedia/video/recycleBin");
                if (!recycleBin.exists()) {
                    recycleBin.mkdirs();
                }
                // The marker is recreated whenever it is missing, so deleting it by hand does not
                // expose the bin to scanners on the next move.
                File nomedia = new File(recycleBin, ".nomedia");
                if (!nomedia.exists()) {
                    nomedia.createNewFile();
                }
                database.runInTransaction(() -> {
                    for (Video video : videos) {
                        File file = new File(video.getUri());
                        if (file.exists()) {
                            // The destination keeps the file name, with a numeric prefix when that
                            // name is already taken in the bin.
                            File destFile = uniqueBinFile(recycleBin, file.getName());
                            // Database rows change only after a successful rename, so a failed
                            // move leaves both the file and its Video row where they were.
                            if (DocumentFileUtils.renameFile(file, destFile)) {
                                VideoRecord videoRecord = new VideoRecord(video);
                                videoRecord.setPath(destFile.getPath());
                                database.recycleBinDao().insert(videoRecord);
                                database.videoDao().delete(video);
                                // Scanning both paths lets the media store drop the entry for the
                                // old location.
                                MediaScannerConnection.scanFile(application.getApplicationContext(), new String[]{video.getUri(), videoRecord.getPath()}, null, null);
                            }
                        }
                    }
                    move.postValue(true);
                });
            } catch (Exception e) {
                e.printStackTrace();
                move.postValue(false);
            }
        });
        return move;
    }

    /**
     * Here the bin directory and marker are prepared on the calling thread before anything is
     * queued; an I/O failure there sets false at once and queues no work.
     */
    public LiveData<Boolean> moveFoldersToRecycleBin(final List<Folder> folders) {
        MutableLiveData<Boolean> move = new MutableLiveData<>();
        try {
            File recycleBin = new File(Environment.getExternalStorageDirectory()
                    , "." + application.getPackageName() + "/.nomedia/video/recycleBin");
            if (!recycleBin.exists()) {
                recycleBin.mkdirs();
            }
            File nomedia = new File(recycleBin, ".nomedia");
            if (!nomedia.exists()) {
                nomedia.createNewFile();
            }
            executors.getDiskIO().execute(() -> {
                try {
                database.runInTransaction(() -> {
                    List<Video> videos = new ArrayList<>();
                    // Keyed by path, so a folder found through more than one selected folder is
                    // deleted only once.
                    Map<String, Folder> parentFoldersMap = new HashMap<>(16);
                    for (Folder folder : folders) {
                        List<Folder> parentFolders = database.folderDao().findByPathPrefix(folder.getPath());
                        for (Folder parentFolder : parentFolders) {
                            parentFoldersMap.put(parentFolder.getPath(), parentFolder);
                            videos.addAll(database.videoDao().getByFolderId(parentFolder.getId()));
                        }
                    }
                    // A video gathered twice through overlapping folders is moved on its first
                    // pass; on the second its original file no longer exists, so it is skipped.
                    for (Video video : videos) {
                        File file = new File(video.getUri());
                        if (file.exists()) {
                            File destFile = uniqueBinFile(recycleBin, file.getName());
                            if (DocumentFileUtils.renameFile(file, destFile)) {
                                VideoRecord videoRecord = new VideoRecord(video);
                                videoRecord.setPath(destFile.getPath());
                                database.recycleBinDao().insert(videoRecord);
                                database.videoDao().delete(video);

                                MediaScannerConnection.scanFile(application.getApplicationContext(), new String[]{video.getUri(), videoRecord.getPath()}, null, null);
                            }
                        }
                    }
                    // Every matched folder row is deleted, however many of its videos were
                    // actually moved.
                    database.folderDao().deleteAll(parentFoldersMap.values());
                    move.postValue(true);
                });
                } catch (Exception e) {
                    e.printStackTrace();
                    move.postValue(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            move.setValue(false);
        }
        return move;
    }

    /**
     * A record is removed only when its file existed and File.delete returned true; records whose
     * file is already gone stay listed. Exceptions are caught inside the transaction body, so the
     * false post also happens there.
     */
    public LiveData<Boolean> deleteTrashedVideos(List<VideoRecord> records) {
        MutableLiveData<Boolean> delete = new MutableLiveData<>();
        executors.getDiskIO().execute(() -> {
            database.runInTransaction(() -> {
                try {
                    for (VideoRecord record : records) {
                        File file = new File(record.getPath());
                        if (file.exists()) {
                            if (file.delete()) {
                                database.recycleBinDao().delete(record);
                                MediaScannerConnection.scanFile(application.getApplicationContext(), new String[]{record.getPath()}, null, null);
                            }
                        }
                    }
                    delete.postValue(true);
                } catch (Exception e) {
                    e.printStackTrace();
                    delete.postValue(false);
                }
            });
        });
        return delete;
    }

    /**
     * Files go back to the record's uri, with missing parent directories created first; when that
     * location is already taken the record stays in the bin unchanged.
     */
    public LiveData<Boolean> restoreVideos(List<VideoRecord> records) {
        MutableLiveData<Boolean> restore = new MutableLiveData<>();
        executors.getDiskIO().execute(() -> {
            database.runInTransaction(() -> {
                try {
                    for (VideoRecord record : records) {
                        File file = new File(record.getPath());
                        if (file.exists()) {
                            File destFile = new File(record.getUri());
                            if (destFile.getParentFile() != null && !destFile.getParentFile().exists()) {
                                destFile.getParentFile().mkdirs();
                            }
                            if (!destFile.exists()) {
                                if (DocumentFileUtils.renameFile(file, destFile)) {
                                    record.setPath(destFile.getPath());
                                    Video video = new Video(record);
                                    // Id and thumbnail are reset rather than copied from the
                                    // record.
                                    video.setId(0);
                                    video.setThumbnail(null);
                                    long id;
                                    // The folder is found by the video's folder path; a missing
                                    // one is created with the restored file's parent directory
                                    // name as its name.
                                    Folder folder = database.folderDao().findByPath(video.getFolderPath());
                                    if (folder == null) {
                                        folder = new Folder(video.getDuration(), destFile.getParentFile().getName(), video.getFolderPath());
                                        folder.setCoverPath(video.getPath());
                                        id = database.folderDao().insert(folder);
                                    } else {
                                        id = folder.getId();
                                    }
                                    video.setDateAdded(id);

                                    database.videoDao().insert(video);
                                    database.recycleBinDao().delete(record);

                                    // Both the restored location and the emptied bin path are
                                    // scanned so the media store reflects the move.
                                    MediaScannerConnection.scanFile(application.getApplicationContext(), new String[]{video.getUri(), file.getPath()}, null, null);
                                }
                            }
                        }
                    }
                    restore.postValue(true);
                } catch (Exception e) {
                    e.printStackTrace();
                    restore.postValue(false);
                }
            });
        });
        return restore;
    }

    /**
     * Returns dir/name when free, otherwise tries 1_name, 2_name and so on, always prefixing the
     * original name: for clip.mp4 with clip.mp4 and 1_clip.mp4 present, the result is 2_clip.mp4.
     */
    private static File uniqueBinFile(File dir, String name) {
        File dest = new File(dir, name);
        for (int i = 1; dest.exists(); i++) {
            dest = new File(dir, i + "_" + name);
        }
        return dest;
    }
}
