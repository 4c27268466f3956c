/*
 * Performs folder-level work against both device storage and the app's MediaDatabase: sorted live
 * queries of folders, renaming a folder, and deleting folders together with their videos. Rename
 * and delete run on the disk-I/O executor and report through a returned LiveData that receives
 * null on success or the Exception that stopped the work. Each picks a branch by storage mode:
 * scoped storage goes through DocumentsContract and MediaStore uris, legacy storage works on File
 * paths and rescans with MediaScannerConnection. The database changes for one operation run in a
 * single transaction, with the path-prefix and file-listing helpers keeping folder and video rows
 * aligned with the renamed tree.
 */
package app.media.repository;

import android.app.Application;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.video.library.exception.OperationException;
import app.media.model.Folder;
import app.media.model.FolderWithVideos;
import app.media.model.Video;
import app.storage.AppExecutors;
import app.storage.DocumentFileUtils;

import com.fenvaro.video.mediadiscoverer.data.db.MediaDatabase;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FolderRepository {
    /**
     * Volatile so the double-checked locking in getInstance sees a fully built object.
     */
    private static volatile FolderRepository instance;
    private MediaDatabase database;
    private Application application;
    private AppExecutors executors;

    private FolderRepository(Application application, MediaDatabase database) {
        this.application = application;
        this.database = database;
        executors = new AppExecutors();
    }

    /**
     * Arguments only matter on the first call; later calls return the existing instance and ignore
     * them.
     */
    public static FolderRepository getInstance(Application application, MediaDatabase database) {

        if (instance == null) {
            synchronized (FolderRepository.class) {
                if (instance == null) {
                    instance = new FolderRepository(application, database);
                }
            }
        }
        return instance;
    }

    // Swaps oldPrefix for newPrefix only when path is oldPrefix itself or lies below it
    private static String replacePathPrefix(String path, String oldPrefix, String newPrefix) {
        // Example: with oldPrefix /a/b and newPrefix /a/x, /a/b becomes /a/x and /a/b/c becomes
        // /a/x/c, while /a/bc is returned unchanged because the separator check stops partial-name
        // matches.
        if (path.equals(oldPrefix)) {
            return newPrefix;
        }
        if (path.startsWith(oldPrefix + File.separator)) {
            return newPrefix + path.substring(oldPrefix.length());
        }
        return path;
    }

    // Recursively collects the absolute paths of all files below fsDir
    private List<String> collectFilePaths(File fsDir, List<String> dataList) {

        // A plain file is recorded and ends recursion for that branch.
        if (fsDir.isFile()) {

            dataList.add(fsDir.getAbsolutePath());

            return dataList;

        }

        File[] children = fsDir.listFiles();

        // listFiles gives null for a path that is not a readable directory, including one that
        // does not exist, so such a path adds nothing.
        if (children == null) {

            return dataList;

        }

        for (File f : children) {

            collectFilePaths(f, dataList);

        }

        return dataList;

    }

    public LiveData<List<Folder>> getFolders(String sortQuery) {
        // sortQuery is pasted into ORDER BY unchanged, so it must be a valid ordering clause such
        // as name ASC; the DAO returns LiveData that keeps emitting as the table changes.
        androidx.sqlite.db.SimpleSQLiteQuery query = new androidx.sqlite.db.SimpleSQLiteQuery("SELECT * FROM folder ORDER BY " + sortQuery);
        return database.folderDao().observeAll(query);
    }

    public LiveData<List<FolderWithVideos>> getFoldersWithVideos(String sortQuery, String dbPath) {

        // Same ordering contract as getFolders, with each folder returned together with its
        // videos.
        androidx.sqlite.db.SimpleSQLiteQuery query = new androidx.sqlite.db.SimpleSQLiteQuery("SELECT * FROM folder ORDER BY " + sortQuery);
        return database.folderDao().observeFoldersWithVideos(query);
    }


    /**
     * Validates, renames on disk, then updates every affected database row; posts null on success,
     * an OperationException when the folder is a storage root, or another Exception when the
     * rename cannot be done.
     */
    public LiveData<Exception> renameFolder(Folder folder, String name) {
        MutableLiveData<Exception> liveData = new MutableLiveData<>();
        executors.getDiskIO().execute(() -> {
            // Scoped storage: the rename goes through the document provider rather than
            // File.renameTo.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
                try {
                    File oldFile = new File(folder.getPath());
                    StorageManager storageManager = (StorageManager) application.getSystemService(Context.STORAGE_SERVICE);
                    if (storageManager != null) {
                        StorageVolume storageVolume = storageManager.getStorageVolume(oldFile);
                        if (storageVolume != null) {
                            String rootPath;
                            // The primary volume root is taken as /storage/emulated/0 and other
                            // roots as /storage/ plus the volume uuid, so renaming a volume root
                            // is refused before any provider call.
                            if (storageVolume.isPrimary()) {
                                rootPath = "/storage/emulated/0";
                            } else {
                                rootPath = "/storage/" + storageVolume.getUuid();
                            }
                            if (TextUtils.equals(rootPath, folder.getPath())) {
                                liveData.postValue(new OperationException("Can't rename the root directory"));
                                return;
                            }
                        }
                    }
                    // A null uri means no document could be resolved for the folder; nothing has
                    // been changed yet.
                    Uri uri = DocumentFileUtils.getDocumentUri(application, oldFile);
                    if (uri == null) {
                        liveData.postValue(new Exception("Renamed failed"));
                        return;
                    }
                    Uri documentUri = DocumentsContract.renameDocument(application.getContentResolver(), uri, name);
                    if (documentUri == null) {
                        liveData.postValue(new Exception("Renamed failed"));
                        return;
                    }
                    // The provider rename has already happened, so this block only brings the
                    // database in line with it.
                    database.runInTransaction(() -> {
                        // The new path keeps the old parent: renaming /a/b to x gives /a/x.
                        File newFile = new File(oldFile.getParent(), name);
                        String newPath = newFile.getPath();
                        String title = newFile.getName();
                        List<Folder> folders = database.folderDao().findByPathPrefix(folder.getPath());
                        List<Video> videos = new ArrayList<>();
                        for (Folder f : folders) {
                            // Videos are gathered by the unchanged folder ids before any of their
                            // rows are rewritten.
                            videos.addAll(database.videoDao().getByFolderId(f.getId()));
                            if (f.getId() == folder.getId()) {
                                database.folderDao().updateNameAndPath(folder.getId(), title, newPath);
                            } else {
                                // Other matched folders have the leading old path replaced.
                                // Renaming /a/b to x turns /a/b/c into /a/x/c.
                                String path = f.getPath();
                                f.setPath(replacePathPrefix(path, folder.getPath(), newPath));
                                database.folderDao().updateAll(f);
                            }
                        }
                        // The renamed files get new MediaStore ids, so look the content uri up again
                        for (Video video : videos) {
                            String s1 = video.getFolderPath();
                            video.setFolderPath(replacePathPrefix(s1, folder.getPath(), newPath));
                            // title and extension are joined with nothing between them, so the
                            // lookup path matches only when extension holds its leading dot, as in
                            // clip plus .mp4 giving clip.mp4.
                            File file = new File(newPath, video.getTitle() + video.getExtension());
                            Cursor cursor = application.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                    new String[]{MediaStore.Video.Media._ID},
                                    MediaStore.Video.Media.DATA + "=?", new String[]{file.getPath()}, null);
                            if (cursor != null) {
                                // When no MediaStore row has that path, the video keeps its old
                                // uri.
                                if (cursor.moveToFirst()) {
                                    long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                                    video.setUri(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id).toString());
                                }
                                cursor.close();
                            }
                        }
                        // All changed videos are written in one call, inside the same transaction
                        // as the folder updates.
                        database.videoDao().updateList(videos);
                        liveData.postValue(null);
                    });
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    liveData.postValue(e);
                }
            } else {
                // Legacy storage refuses the external storage root itself.
                String rootPath = Environment.getExternalStorageDirectory().getPath();
                if (folder.getPath().equals(rootPath)) {
                    liveData.postValue(new OperationException("Can't rename the root directory"));
                    return;
                }
                File oldFolder = new File(folder.getPath());
                File newFolder = new File(oldFolder.getParent(), name);
                boolean result = false;
                String[] paths = new String[0];
                // The rename runs only when the source exists and the target name is free;
                // otherwise result stays false and the failure exception is posted.
                if (oldFolder.exists() && !newFolder.exists()) {
                    List<String> dataList = new ArrayList<>();
                    // Paths are listed before the rename because afterwards they no longer exist
                    // under the old folder and could not be collected for the rescan.
                    collectFilePaths(oldFolder, dataList);
                    paths = dataList.toArray(new String[0]);
                    result = oldFolder.renameTo(newFolder);
                }
                if (result) {
                    String newPath = newFolder.getPath();
                    String title = newFolder.getName();
                    // Copied into an effectively final variable so the transaction lambda can
                    // capture it.
                    String[] finalPaths = paths;
                    database.runInTransaction(() -> {
                        List<Video> videos = new ArrayList<>();
                        List<Folder> folders = database.folderDao().findByPathPrefix(folder.getPath());
                        for (Folder f : folders) {
                            videos.addAll(database.videoDao().getByFolderId(f.getId()));
                            if (f.getId() == folder.getId()) {
                                database.folderDao().updateNameAndPath(folder.getId(), title, newPath);
                            } else {
                                String path = f.getPath();
                                f.setPath(replacePathPrefix(path, folder.getPath(), newPath));
                                database.folderDao().updateAll(f);
                            }
                        }
                        for (Video video : videos) {
                            String s1 = video.getFolderPath();
                            video.setFolderPath(replacePathPrefix(s1, folder.getPath(), newPath));
                            // On legacy storage the uri field holds a file path, so the same
                            // prefix swap applies to it.
                            String uri = video.getUri();
                            video.setUri(replacePathPrefix(uri, folder.getPath(), newPath));
                        }
                        database.videoDao().updateList(videos);
                        // Rescan the old paths so they are dropped, then the new ones so they are added
                        MediaScannerConnection.scanFile(application.getApplicationContext(), finalPaths, null, null);
                        List<String> dataList = new ArrayList<>();
                        collectFilePaths(newFolder, dataList);
                        MediaScannerConnection.scanFile(application.getApplicationContext(), dataList.toArray(new String[0]), null, null);
                        liveData.postValue(null);
                    });
                } else {
                    liveData.postValue(new Exception("Renamed failed"));
                }
            }
        });
        return liveData;
    }

    /**
     * Gathers every matched folder and its videos, deletes each video's file and row, then removes
     * the folder rows, all in one transaction on the disk executor; posts null on success or the
     * caught Exception.
     */
    public LiveData<Exception> deleteFolders(List<Folder> folders) {
        MutableLiveData<Exception> liveData = new MutableLiveData<>();
        executors.getDiskIO().execute(() -> {
            database.runInTransaction(() -> {
                List<Video> videos = new ArrayList<>();
                // Keyed by path so a folder matched by several selected folders, such as /a and
                // its child /a/b, is deleted only once.
                Map<String, Folder> folderMap = new HashMap<>(16);
                for (Folder folder : folders) {
                    List<Folder> folderList = database.folderDao().findByPathPrefix(folder.getPath());
                    for (Folder f : folderList) {
                        folderMap.put(f.getPath(), f);
                        videos.addAll(database.videoDao().getByFolderId(f.getId()));
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
                    try {
                        for (int i = 0; i < videos.size(); i++) {
                            // The stored content uri is converted to a document uri so the
                            // provider can delete the file.
                            Uri uri = MediaStore.getDocumentUri(application, Uri.parse(videos.get(i).getUri()));
                            // A video whose document cannot be resolved or deleted keeps its
                            // database row.
                            if (uri != null && DocumentsContract.deleteDocument(application.getContentResolver(), uri)) {
                                File file = new File(videos.get(i).getPath());
                                database.videoDao().delete(videos.get(i));
                                if (file.exists()) {
                                    file.delete();
                                }
                            }
                        }
                        // Folder rows are removed after the loop whether or not every video was
                        // deleted.
                        database.folderDao().deleteAll(folderMap.values());
                        liveData.postValue(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        liveData.postValue(e);
                    }
                } else {
                    ArrayList<ContentProviderOperation> operations = new ArrayList<>();
                    for (Video video : videos) {
                        // Each delete targets the MediaStore files row whose DATA column equals
                        // the stored uri, which holds a file path on legacy storage.
                        operations.add(ContentProviderOperation.newDelete(MediaStore.Files.getContentUri("external"))
                                .withSelection(MediaStore.MediaColumns.DATA + "=?", new String[]{video.getUri() + ""}).build());
                    }
                    try {
                        ContentProviderResult[] contentProviderResults = application.getApplicationContext().getContentResolver().applyBatch(MediaStore.AUTHORITY, operations);
                        // applyBatch returns results in operation order, so index i lines up with
                        // videos.get(i); a count above 0 means MediaStore removed that row.
                        for (int i = 0; i < contentProviderResults.length; i++) {
                            if (contentProviderResults[i].count > 0) {
                                File uriFile = new File(videos.get(i).getUri());
                                File pathFile = new File(videos.get(i).getPath());
                                if (uriFile.exists()) {
                                    uriFile.delete();
                                }
                                database.videoDao().delete(videos.get(i));
                                if (pathFile.exists()) {
                                    pathFile.delete();
                                }
                            }
                        }
                        database.folderDao().deleteAll(folderMap.values());
                        liveData.postValue(null);
                    } catch (Exception e) {
                        liveData.postValue(e);
                        e.printStackTrace();
                    }
                }
            });
        });
        return liveData;
    }
}
