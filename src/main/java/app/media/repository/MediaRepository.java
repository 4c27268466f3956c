/*
 * Gives the rest of the app one entry point for media data, forwarding each request to one of four
 * repositories that all share the single MediaDatabase instance. Most methods are one-line
 * delegations, and several call delegate methods with different names, such as clearHistory
 * calling restoreVideos, so a change should follow the call rather than the name. Two methods do
 * their own work: saveVideos writes video rows directly, and saveScreenshot stores a bitmap as a
 * JPEG through MediaStore or straight to a file, depending on the storage mode.
 */
package app.media.repository;

import android.app.Application;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.media.model.Folder;
import app.media.model.FolderWithVideos;
import app.media.model.Video;
import app.media.model.VideoRecord;
import app.media.model.VideoSummary;
import app.storage.AppExecutors;

import com.fenvaro.video.mediadiscoverer.data.db.MediaDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

public class MediaRepository {
    /**
     * Set once by getInstance; building it also obtains the database and the four delegate
     * repository singletons.
     */
    private static MediaRepository instance;
    private final VideoRepository videoRepository;
    private final FolderRepository folderRepository;
    private final PrivateVideoManager playlistRepository;
    private final RecycleBinRepository historyRepository;
    private final Application application;

    private MediaRepository(Application application) {
        this.application = application;
        // The same database object is passed to every delegate so they all read and write one
        // store.
        MediaDatabase database = MediaDatabase.getInstance(application.getApplicationContext());
        videoRepository = VideoRepository.getInstance(application, database);
        folderRepository = FolderRepository.getInstance(application, database);
        playlistRepository = PrivateVideoManager.getInstance(application, database);
        historyRepository = RecycleBinRepository.getInstance(application, database);
    }

    /**
     * Later calls return the first instance and ignore their argument.
     */
    public static MediaRepository getInstance(Application application) {
        if (instance == null) {
            synchronized (MediaRepository.class) {
                if (instance == null) {
                    instance = new MediaRepository(application);
                }
            }
        }
        return instance;
    }

    public void updateVideoSummaries(VideoSummary... videos) {
        playlistRepository.saveVideos(videos);
    }

    public void insertVideos(Video... videos) {
        videoRepository.updateVideos(videos);
    }

    public LiveData<Boolean> setVideoFavorite(Video video, boolean favorite) {
        return playlistRepository.moveVideo(video, favorite);
    }

    public LiveData<Boolean> refreshFolders() {
        return videoRepository.scanMediaStore();
    }

    public LiveData<Boolean> refreshVideos() {
        return playlistRepository.scanForVideos();
    }

    public LiveData<Boolean> clearHistory(List<VideoRecord> videos) {
        return historyRepository.restoreVideos(videos);
    }

    public LiveData<Exception> renameVideo(Video video, String newTitle) {
        return videoRepository.renameVideo(video, newTitle);
    }

    public LiveData<Exception> renameFolder(Folder folder, String newName) {
        return folderRepository.renameFolder(folder, newName);
    }

    public LiveData<Boolean> deleteHistory(List<VideoRecord> videos) {
        return historyRepository.deleteTrashedVideos(videos);
    }

    public LiveData<List<Video>> searchVideosInFolder(String keyword, String order) {
        // A null or empty order falls back to newest-modified first.
        if (TextUtils.isEmpty(order)) {
            order = "date_modified DESC";
        }
        return videoRepository.searchVideos(keyword, order);
    }

    public LiveData<Boolean> updateVideoHistory(List<Video> videos) {
        return historyRepository.moveVideosToRecycleBin(videos);
    }

    public LiveData<Boolean> updateFolderHistory(List<Folder> folders) {
        return historyRepository.moveFoldersToRecycleBin(folders);
    }

    public LiveData<List<VideoRecord>> getRecentVideos() {
        return historyRepository.getTrashedVideos();
    }

    public LiveData<List<Video>> searchVideos(String keyword) {
        return videoRepository.getAllVideos(keyword);
    }

    /**
     * id is a folder row id; order gets the same newest-first default as searchVideosInFolder.
     */
    public LiveData<List<Video>> getVideosInFolder(long id, String order) {
        if (TextUtils.isEmpty(order)) {
            order = "date_modified DESC";
        }
        return videoRepository.getVideosInFolder(id, order);
    }

    public LiveData<List<VideoSummary>> getVideoSummaries(String order) {
        return playlistRepository.queryVideos(order);
    }

    public LiveData<List<Folder>> getFolders(String sortQuery) {
        return folderRepository.getFolders(sortQuery);
    }

    /**
     * dbPath is handed through to FolderRepository unchanged.
     */
    public LiveData<List<FolderWithVideos>> getFoldersWithVideos(String sortQuery, String dbPath) {
        return folderRepository.getFoldersWithVideos(sortQuery, dbPath);
    }


    public LiveData<Boolean> updateVideos(List<Video> videos) {
        return playlistRepository.deleteVideos(videos);
    }

    /**
     * Writes the videos' rows (play records) on the disk executor; posts true when done.
     */
    public LiveData<Boolean> saveVideos(List<Video> videos) {
        // Each call makes its own executor holder and fetches the database singleton instead of
        // going through a delegate.
        androidx.lifecycle.MutableLiveData<Boolean> result = new androidx.lifecycle.MutableLiveData<>();
        new AppExecutors().getDiskIO().execute(() -> {
            // true is posted only after updateList returns.
            MediaDatabase.getInstance(application).videoDao().updateList(videos);
            result.postValue(true);
        });
        return result;
    }

    public LiveData<Exception> deleteVideos(List<Video> videos) {
        return videoRepository.deleteVideos(videos);
    }

    public LiveData<Exception> deleteFolders(List<Folder> folders) {
        return folderRepository.deleteFolders(folders);
    }

    // Posts the saved location, or "" on failure; under scoped storage this is the relative folder
    public LiveData<String> saveScreenshot(Bitmap bitmap) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        new AppExecutors().getDiskIO().execute(() -> {
            try {
                // Starts as the relative folder Pictures/Screenshots, which RELATIVE_PATH
                // receives; the legacy branch overwrites it with the full file path.
                String filePath = Environment.DIRECTORY_PICTURES + "/Screenshots";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
                    ContentValues values = new ContentValues();
                    // Millisecond time keeps names distinct: time 123 gives display name
                    // IMG_123.jpeg and title IMG_123.
                    String fileName = "IMG_" + System.currentTimeMillis();
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName + ".jpeg");
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    values.put(MediaStore.Images.Media.TITLE, fileName);
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, filePath);
                    Uri uri = application.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if (uri != null) {
                        OutputStream outputStream = application.getContentResolver().openOutputStream(uri);
                        if (outputStream != null) {
                            try {
                                // Quality 100 is the highest JPEG setting; the finally block
                                // closes the stream even when compress or flush throws.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                outputStream.flush();
                            } finally {
                                outputStream.close();
                            }
                        }
                    }
                } else {
                    String filePath1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            .getPath();
                    File fileFolder = new File(filePath1 + File.separator + "Screenshots");
                    if (!fileFolder.exists()) {
                        // The Screenshots directory is created first when missing so
                        // FileOutputStream can open the new file.
                        fileFolder.mkdirs();
                    }
                    String fileName = System.currentTimeMillis() + ".jpeg";
                    // The IMG_ prefix goes before the time-based name: time 123 gives
                    // Pictures/Screenshots/IMG_123.jpeg under external storage.
                    String filePath2 = fileFolder.getPath() + File.separator + "IMG_" + fileName;
                    filePath = filePath2;
                    File jpegFile = new File(filePath2);
                    FileOutputStream outputStream = new FileOutputStream(jpegFile);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.flush();
                    } finally {
                        outputStream.close();
                    }
                }
                liveData.postValue(filePath);
            } catch (Exception e) {
                e.printStackTrace();
                liveData.postValue("");
            }
        });
        return liveData;
    }

}
