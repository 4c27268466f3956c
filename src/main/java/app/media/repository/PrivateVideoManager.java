/*
 * Hides videos by moving them into a per-package folder under Movies/VPrivate and restores them to
 * where they came from. A JSON .config file in that folder maps each video's original path to its
 * hidden location, and the private table of MediaDatabase mirrors these entries; in a private row
 * the mimeType field holds the hidden location. Every public operation takes one of two routes:
 * with scoped storage (API 29+ and not legacy) it works through DocumentFileUtils and
 * DocumentsContract URIs, and otherwise through plain java.io.File. moveVideo hides or restores
 * one video, deleteVideos removes hidden videos, and scanForVideos first runs the legacy migration
 * and then rebuilds rows from the config and queues thumbnail work. Results reach callers as
 * LiveData values posted from executor threads, and FallbackJsonAdapter turns an unreadable config
 * into null instead of an exception.
 */
package app.media.repository;

import android.app.Application;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import app.media.model.Folder;
import app.media.model.Video;
import app.media.model.VideoSummary;
import app.storage.AppExecutors;
import app.storage.DocumentFileUtils;

import com.fenvaro.video.mediadiscoverer.data.db.MediaDatabase;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import okio.Okio;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Only one instance exists, built by getInstance. Every method that does file or database work
 * hands it to an AppExecutors pool and returns at once; the pool later posts the outcome to the
 * LiveData the method returned.
 */
public class PrivateVideoManager {
    private Application application;
    private MediaDatabase database;
    private AppExecutors executors;
    /**
     * Set on the first getInstance call; later calls return it unchanged and ignore the arguments
     * they pass.
     */
    private static PrivateVideoManager instance;

    private PrivateVideoManager(Application application, MediaDatabase database) {
        this.application = application;
        this.database = database;
        // Each instance owns its pools, so the disk, compute and network queues used below are
        // shared by every caller of the singleton.
        executors = new AppExecutors();
    }

    // Creates Movies/VPrivate/<package> with its marker files and returns it, or null if it cannot be created
    private File ensurePrivateFolder() {
        File privateFolder = null;
        try {
            // This same test picks the scoped route in every public method, so all the methods
            // agree on whether paths or document URIs are stored.
            if (Build.VERSION.SDK_INT >= 29 && !Environment.isExternalStorageLegacy()) {
                // Built from fixed paths on primary external storage rather than from an
                // Environment lookup.
                File vprivateDir = new File("/storage/emulated/0/Movies", "VPrivate");
                if (!DocumentFileUtils.fileExists(application.getApplicationContext(), vprivateDir)) {
                    File parentFile = vprivateDir.getParentFile();
                    // For this fixed path getParentFile is the Movies folder, so the fallback
                    // yields the same directory.
                    if (parentFile == null) {
                        parentFile = new File("/storage/emulated/0/Movies");
                    }
                    // If VPrivate cannot be created, privateFolder is still null at this point, so
                    // the method returns null.
                    if (!DocumentFileUtils.createDirectory(application.getApplicationContext(), parentFile, "VPrivate")) {
                        return privateFolder;
                    }
                }
                File packageDir = new File(vprivateDir, application.getPackageName());
                // Assigned before the package folder is checked or created, so an exception thrown
                // after this line is caught below and the path is still returned.
                privateFolder = packageDir;
                if (!DocumentFileUtils.fileExists(application.getApplicationContext(), packageDir) &&
                        !DocumentFileUtils.createDirectory(application.getApplicationContext(), vprivateDir, application.getPackageName())) {
                    return null;
                }
                // A .nomedia file is the Android convention that stops media scanners from
                // indexing the folder's contents, which keeps hidden videos out of gallery
                // listings.
                if (!DocumentFileUtils.fileExists(application.getApplicationContext(), new File(packageDir, ".nomedia"))) {
                    DocumentFileUtils.createFile(application.getApplicationContext(), null, packageDir, ".nomedia");
                }
                // On this route the marker file sits in VPrivate itself, while the route below
                // puts it inside the package folder.
                if (!DocumentFileUtils.fileExists(application.getApplicationContext(), new File(vprivateDir, "Do not delete this folder"))) {
                    DocumentFileUtils.createFile(application.getApplicationContext(), null, vprivateDir, "Do not delete this folder");
                }
            } else {
                // The legacy route resolves the public Movies directory through Environment and
                // creates VPrivate with mkdirs, which also creates any missing parents.
                File vprivateDir = new File(Environment.getExternalStoragePublicDirectory("Movies"), "VPrivate");
                if (!vprivateDir.exists()) {
                    if (!vprivateDir.mkdirs()) {
                        return privateFolder;
                    }
                }
                File packageDir = new File(vprivateDir, application.getPackageName());
                privateFolder = packageDir;
                if (!packageDir.exists()) {
                    if (!packageDir.mkdir()) {
                        return null;
                    }
                }
                File noMediaFile = new File(packageDir, ".nomedia");
                if (!noMediaFile.exists()) {
                    // The result of createNewFile is not checked, so a marker file that cannot be
                    // created does not change the returned folder.
                    noMediaFile.createNewFile();
                }
                File markerFile = new File(packageDir, "Do not delete this folder");
                if (!markerFile.exists()) {
                    markerFile.createNewFile();
                }
            }
        } catch (Exception e) {
            // Exceptions are only logged; the method then returns whatever privateFolder held when
            // the exception was thrown, which may be null or a folder that is not fully set up.
            e.printStackTrace();
        }
        return privateFolder;
    }

    /**
     * Double-checked creation under the class lock, so concurrent first calls still build a single
     * instance.
     */
    public static PrivateVideoManager getInstance(Application application, MediaDatabase database) {
        if (instance == null) {
            synchronized (PrivateVideoManager.class) {
                if (instance == null) {
                    instance = new PrivateVideoManager(application,database);
                }
            }
        }
        return instance;
    }

    /**
     * Runs on the compute pool. It fills in duration, width and height when they are 0, writes a
     * JPEG thumbnail named private_<id>, and saves the row. The media source is read from the
     * hidden location in getMimeType(), parsed as a URI, so a plain file path must be a form that
     * MediaMetadataRetriever accepts through Uri.parse.
     */
    private void generateThumbnail(VideoSummary video) {
        executors.getComputeIO().execute(() -> {
            // retriever.release() declares IOException; rethrow anything unchecked
            try {
                boolean needUpdate = false;
                MediaMetadataRetriever retriever = null;
                // The thumbnail folder is in app-specific external storage; the mkdir result is
                // ignored, and a failed mkdir surfaces later when the output stream cannot be
                // opened.
                File thumbnailRoot = new File(application.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "thumbnail");
                if(!thumbnailRoot.exists()){
                    thumbnailRoot.mkdir();
                }
                // The bitrate field serves as a failure counter: the catch below adds 1 on each
                // failed attempt. After three failures (0 to 1, 1 to 2, 2 to 3) the value is above
                // 2, so later calls return here without touching the file.
                if(video.getBitrate() > 2){
                    return;
                }
                try {
                    // The retriever is opened lazily and at most once, only when a field or the
                    // thumbnail is missing. A row with full metadata and an existing thumbnail
                    // file never opens its source.
                    if(video.getDuration() == 0){
                        retriever = new MediaMetadataRetriever();
                        retriever.setDataSource(application.getApplicationContext(), Uri.parse(video.getMimeType()));
                        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        // Empty metadata leaves the field at 0, so a later call tries again. A
                        // non-numeric value makes parse throw, which falls into the catch and
                        // counts as a failure.
                        video.setDuration(TextUtils.isEmpty(duration) ? 0L : Long.parseLong(duration));
                        needUpdate = true;
                    }
                    if(video.getWidth() == 0){
                        if(retriever == null){
                            retriever = new MediaMetadataRetriever();
                            retriever.setDataSource(application.getApplicationContext(), Uri.parse(video.getMimeType()));
                        }
                        String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                        video.setWidth(TextUtils.isEmpty(width) ? 0 : Integer.parseInt(width));
                        needUpdate = true;
                    }
                    if(video.getHeight() == 0){
                        if(retriever == null){
                            retriever = new MediaMetadataRetriever();
                            retriever.setDataSource(application.getApplicationContext(), Uri.parse(video.getMimeType()));
                        }
                        String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                        video.setHeight(TextUtils.isEmpty(height) ? 0 : Integer.parseInt(height));
                        needUpdate = true;
                    }
                    // The file name comes from the row id, so id 42 gives thumbnail/private_42. If
                    // that file already exists it is treated as done, and setThumbnail is not
                    // called in that case.
                    String path = thumbnailRoot.getPath() + File.separator + "private_" + video.getId();
                    File thumbnailFile = new File(path);
                    if(!thumbnailFile.exists()){
                        if(retriever == null){
                            retriever = new MediaMetadataRetriever();
                            retriever.setDataSource(application.getApplicationContext(), Uri.parse(video.getMimeType()));
                        }
                        // Videos shorter than 5000 ms request time -1, which lets the retriever
                        // pick a representative frame. Longer videos take the sync frame closest
                        // to 3,000,000 µs, that is 3 s in.
                        boolean isShortVideo = video.getDuration() < 5000L;
                        Bitmap bitmap = retriever.getFrameAtTime(isShortVideo ? -1 : 3000000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        if(bitmap != null){
                            // Landscape or square frames are scaled and cropped to 480x270, and
                            // portrait frames to 270x480. OPTIONS_RECYCLE_INPUT lets
                            // ThumbnailUtils recycle the full-size bitmap.
                            boolean isFullStyle = video.getWidth() >= video.getHeight();
                            Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bitmap, isFullStyle ? 480 : 270, isFullStyle ? 270 : 480, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                            if(thumbnail != null){
                                FileOutputStream fileOutputStream = new FileOutputStream(thumbnailFile);
                                try {
                                    thumbnail.compress(Bitmap.CompressFormat.JPEG, 85, fileOutputStream);
                                    fileOutputStream.flush();
                                } finally {
                                    fileOutputStream.close();
                                }
                            }
                            video.setThumbnail(path);
                            needUpdate = true;
                        }
                    }

                    // A change is saved together with the folder cover in one transaction. The
                    // cover is replaced only when the folder's dateModified is not newer than the
                    // video's; for example, a folder at 1000 and a video at 1200 updates the
                    // cover, while a folder at 1300 keeps its cover.
                    if(needUpdate){
                        database.runInTransaction(() -> {
                            database.privateVideoDao().updateAll(video);
                            Folder folder = database.folderDao().findById(video.getFolderId());
                            if(folder != null && folder.getDateModified() <= video.getDateModified()){
                                folder.setCoverPath(video.getThumbnail());
                                database.folderDao().updateAll(folder);
                            }
                        });
                    }
                    // Released on the success route here and on the failure route in the catch,
                    // because the retriever holds native resources.
                    if(retriever != null){
                        retriever.release();
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    video.setBitrate(video.getBitrate() + 1);
                    database.privateVideoDao().updateAll(video);
                    if(retriever != null){
                        retriever.release();
                    }
                }
            } catch (Throwable throwable) {
                // release() declares a checked IOException that a Runnable cannot throw;
                // sneakyThrow rethrows it, and any other throwable, unchanged without wrapping it.
                throw sneakyThrow(throwable);
            }
        });
    }

    // Moves hidden videos from the old VPrivate/common folder into the per-package private folder
    private void migrateLegacyFiles() throws IOException {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(application.getApplicationContext());
        // Runs only while the preference flag is true. The flag is cleared when there is nothing
        // to move or after a full pass; the early returns in between leave it set, so the next
        // scan tries again.
        if (sharedPreferences.getBoolean("is_private_need_move", false)) {
            File legacyPrivacyDir = new File("/storage/emulated/0", "VPrivate");
            File legacyCommonFile = new File(legacyPrivacyDir, "common");
            File legacyConfigFile = new File(legacyCommonFile, ".config");
            File newPrivacyDir = new File("/storage/emulated/0/Movies", "VPrivate");
            File privateDir = new File(newPrivacyDir, this.application.getPackageName());
            File privateConfigFile = new File(privateDir, ".config");
            SharedPreferences.Editor edit;
            boolean createFile;
            if (Build.VERSION.SDK_INT >= 29 && !Environment.isExternalStorageLegacy()) {
                Context applicationContext = this.application.getApplicationContext();
                // A missing legacy folder or config means there is nothing to migrate, so the flag
                // is cleared for good.
                if (!DocumentFileUtils.fileExists(applicationContext, legacyCommonFile) || !DocumentFileUtils.fileExists(applicationContext, legacyConfigFile)) {
                    edit = sharedPreferences.edit().putBoolean("is_private_need_move", false);
                    edit.apply();
                    return;
                }
                if (!DocumentFileUtils.fileExists(applicationContext, privateDir)) {
                    DocumentFileUtils.createDirectory(applicationContext, newPrivacyDir, privateDir.getName());
                }
                if (!DocumentFileUtils.fileExists(applicationContext, privateConfigFile)) {
                    createFile = DocumentFileUtils.createFile(applicationContext, null, privateDir, privateConfigFile.getName());
                    if (!createFile) {
                        return;
                    }
                }
                // The legacy folder's URI is both the source parent for moveDocument and the
                // document deleted at the end.
                Uri legacyDirUri = DocumentFileUtils.getDocumentUri(applicationContext, legacyCommonFile);
                Uri privateDirUri = DocumentFileUtils.getDocumentUri(applicationContext, privateDir);
                if (legacyDirUri == null || privateDirUri == null) {
                    return;
                }
                Uri legacyConfigUri = DocumentFileUtils.getDocumentUri(applicationContext, legacyConfigFile);
                if (legacyConfigUri == null) {
                    return;
                }
                ParcelFileDescriptor legacyConfigFd = this.application.getContentResolver().openFileDescriptor(legacyConfigUri, "r");
                if (legacyConfigFd == null) {
                    return;
                }
                Uri privateConfigUri = DocumentFileUtils.getDocumentUri(applicationContext, privateConfigFile);
                if (privateConfigUri == null) {
                    return;
                }
                // The new config may be empty. FallbackJsonAdapter turns an empty or malformed
                // file into null, and null becomes a fresh map below.
                ParcelFileDescriptor privateConfigFd = this.application.getContentResolver().openFileDescriptor(privateConfigUri, "r");
                if (privateConfigFd == null) {
                    return;
                }
                Moshi.Builder builder = new Moshi.Builder();
                builder.add(FallbackJsonAdapter.createFactory(Map.class, null));
                JsonAdapter<Map> mapAdapter = builder.build().adapter(Map.class);
                Map<String, String> legacyEntries = mapAdapter.fromJson(Okio.buffer(Okio.source(new FileInputStream(legacyConfigFd.getFileDescriptor()))));
                legacyConfigFd.close();
                if (legacyEntries == null) {
                    return;
                }
                Map<String, String> privateEntries = mapAdapter.fromJson(Okio.buffer(Okio.source(new FileInputStream(privateConfigFd.getFileDescriptor()))));
                privateConfigFd.close();
                if (privateEntries == null) {
                    privateEntries = new HashMap<>();
                }
                ArrayList<VideoSummary> arrayList = new ArrayList<>();
                // Keys are original paths. A key already in the new config is skipped, so a
                // repeated run does not move the same video twice.
                for (Map.Entry<String, String> entry : legacyEntries.entrySet()) {
                    if (privateEntries.containsKey(entry.getKey())) {
                        continue;
                    }
                    Uri videoUri;
                    String value = entry.getValue();
                    // Values are either content URIs stored as-is or file paths that must first be
                    // resolved to a document URI.
                    if (value.startsWith("content://")) {
                        videoUri = Uri.parse(value);
                    } else {
                        videoUri = DocumentFileUtils.getDocumentUri(applicationContext, new File(value));
                        if (videoUri == null) {
                            continue;
                        }
                    }
                    if (!DocumentFileUtils.isUriReadable(applicationContext, videoUri)) {
                        continue;
                    }
                    // The file is renamed before the move to the key's file name plus "_" and the
                    // current millis, for example clip.mp4_<millis>. This gives it a new name in
                    // the private folder.
                    Uri renameDocument = DocumentsContract.renameDocument(this.application.getContentResolver(), videoUri, new File(entry.getKey()).getName() + "_" + System.currentTimeMillis());
                    if (renameDocument != null) {
                        // moveDocument needs both the source parent and the target parent. It
                        // returns the document's new URI, which becomes the stored hidden
                        // location.
                        Uri moveDocument = DocumentsContract.moveDocument(this.application.getContentResolver(), renameDocument, legacyDirUri, privateDirUri);
                        if (moveDocument != null) {
                            // The row is found by the old location value, and only its hidden
                            // location changes; rows that are not found are skipped silently.
                            VideoSummary byPath = this.database.privateVideoDao().findByKey(value);
                            if (byPath != null) {
                                byPath.setMimeType(moveDocument.toString());
                                arrayList.add(byPath);
                            }
                            // Only entries that were renamed and moved are recorded, mapping the
                            // same original key to the new URI. Entries that fail at any step are
                            // left out of the new config.
                            privateEntries.put(entry.getKey(), moveDocument.toString());
                        }
                    }
                }
                // All collected row updates are applied in one transaction, so either all of them
                // are saved or none are.
                if (!arrayList.isEmpty()) {
                    database.runInTransaction(() -> this.database.privateVideoDao().updateAll(arrayList.toArray(new VideoSummary[0])));
                }
                if (!privateEntries.isEmpty()) {
                    // Mode "rwt" truncates the file, so the new JSON replaces the old content
                    // instead of overwriting only its first bytes.
                    ParcelFileDescriptor privateConfigOut = this.application.getContentResolver().openFileDescriptor(privateConfigUri, "rwt");
                    if (privateConfigOut != null) {
                        String json = mapAdapter.toJson(privateEntries);
                        FileWriter fileWriter = new FileWriter(privateConfigOut.getFileDescriptor());
                        fileWriter.write(json);
                        fileWriter.close();
                        privateConfigOut.close();
                    }
                }
                // The legacy common folder is deleted with anything still inside it, and only then
                // is the flag cleared.
                DocumentsContract.deleteDocument(this.application.getContentResolver(), legacyDirUri);
                edit = sharedPreferences.edit();
                edit.putBoolean("is_private_need_move", false).apply();
            } else if (!legacyCommonFile.exists() || !legacyConfigFile.exists()) {
                edit = sharedPreferences.edit().putBoolean("is_private_need_move", false);
                edit.apply();
                return;
            } else {
                if (!privateDir.exists()) {
                    privateDir.mkdirs();
                }
                if (!privateConfigFile.exists() && !privateConfigFile.createNewFile()) {
                    return;
                }
                Moshi.Builder builder = new Moshi.Builder();
                builder.add(FallbackJsonAdapter.createFactory(Map.class, null));
                JsonAdapter<Map> mapAdapter = builder.build().adapter(Map.class);
                // On this route the configs are read directly as files through Okio, with no file
                // descriptors to close.
                Map<String, String> legacyEntries = mapAdapter.fromJson(Okio.buffer(Okio.source(legacyConfigFile)));
                if (legacyEntries == null) {
                    return;
                }
                Map<String, String> privateEntries = mapAdapter.fromJson(Okio.buffer(Okio.source(privateConfigFile)));
                if (privateEntries == null) {
                    privateEntries = new HashMap<>();
                }
                ArrayList<VideoSummary> arrayList = new ArrayList<>();
                for (Map.Entry<String, String> entry : legacyEntries.entrySet()) {
                    // Unlike the scoped route, every entry is tried even if its key is already in
                    // the new config. A moved file keeps its current name; it is not given a new
                    // suffix.
                    File videoFile = new File(entry.getValue());
                    if (videoFile.exists()) {
                        File movedFile = new File(privateDir, videoFile.getName());
                        // The row is looked up by the old hidden path, and the config entry
                        // changes only when the rename succeeds.
                        if (DocumentFileUtils.renameFile(videoFile, movedFile)) {
                            VideoSummary byPath = this.database.privateVideoDao().findByKey(entry.getValue());
                            if (byPath != null) {
                                byPath.setMimeType(movedFile.getPath());
                                arrayList.add(byPath);
                            }
                            privateEntries.put(entry.getKey(), movedFile.getPath());
                        }
                    }
                }

                if (!arrayList.isEmpty()) {
                    database.runInTransaction(() -> this.database.privateVideoDao().updateAll(arrayList.toArray(new VideoSummary[0])));
                }
                String json = mapAdapter.toJson(privateEntries);
                // FileWriter on a File truncates it, so the JSON replaces the previous contents.
                FileWriter fileWriter = new FileWriter(privateConfigFile);
                fileWriter.write(json);
                fileWriter.close();
                legacyCommonFile.delete();
                edit = sharedPreferences.edit();
                edit.putBoolean("is_private_need_move", false).apply();
            }
        }
    }

    /**
     * Returns LiveData that receives a single true or false. All file, config and row work for the
     * batch runs inside one database transaction on the disk pool.
     */
    public LiveData<Boolean> deleteVideos(List<Video> videoList) {
        MutableLiveData<Boolean> resultData = new MutableLiveData<>();
        executors.getDiskIO().execute(() -> database.runInTransaction(() -> {
            Map<String, String> configMap;
            JsonAdapter<Map> adapter;
            if (Build.VERSION.SDK_INT >= 29 && !Environment.isExternalStorageLegacy()) {
                try {
                    File privateFolder = ensurePrivateFolder();
                    // Without the private folder nothing can be deleted, so the flow drops to the
                    // false result after the try.
                    if (privateFolder != null && DocumentFileUtils.fileExists(application, privateFolder)) {
                        File privateConfig = new File(privateFolder, ".config");
                        Uri privateConfigUri = DocumentFileUtils.getDocumentUri(application, privateConfig);
                        if (DocumentFileUtils.fileExists(application.getApplicationContext(), privateConfig) && privateConfigUri != null) {
                            ParcelFileDescriptor privateConfigPfd = application.getContentResolver().openFileDescriptor(privateConfigUri, "r");
                            if (privateConfigPfd != null) {
                                FileInputStream inputStream = new FileInputStream(privateConfigPfd.getFileDescriptor());
                                Moshi.Builder builder = new Moshi.Builder();
                                builder.add(FallbackJsonAdapter.createFactory(Map.class, null));
                                adapter = builder.build().adapter(Map.class);
                                // configMap stays null when the config is missing, cannot be
                                // opened or cannot be parsed. Deletions still go ahead, but no
                                // config entry is removed or written back.
                                configMap = adapter.fromJson(Okio.buffer(Okio.source(inputStream)));
                                inputStream.close();
                                privateConfigPfd.close();
                            } else {
                                configMap = null;
                                adapter = null;
                            }
                        } else {
                            configMap = null;
                            adapter = null;
                        }
                        for (int i = 0; i < videoList.size(); i++) {
                            Uri documentUri;
                            // The hidden location is in mimeType. A content URI is used as-is, and
                            // a path is resolved to a document URI; a null result skips that
                            // video.
                            if (videoList.get(i).getMimeType().startsWith("content://")) {
                                documentUri = Uri.parse(videoList.get(i).getMimeType());
                            } else {
                                documentUri = DocumentFileUtils.getDocumentUri(application.getApplicationContext(), new File(videoList.get(i).getMimeType()));
                            }
                            if (documentUri != null) {
                                // Only a successful delete removes the config key, the row and the
                                // thumbnail. A video whose delete fails is left as it was, and the
                                // batch still reports true.
                                boolean isDeleted = DocumentsContract.deleteDocument(application.getContentResolver(), documentUri);
                                if (isDeleted) {
                                    if (configMap != null) {
                                        // The key is rebuilt as folderPath/title+extension, for
                                        // example "/sdcard/DCIM", "clip" and ".mp4" give
                                        // /sdcard/DCIM/clip.mp4. This matches the key moveVideo
                                        // stores on the scoped route.
                                        configMap.remove(new File(videoList.get(i).getFolderPath(), videoList.get(i).getTitle() + videoList.get(i).getExtension()).getPath());
                                    }
                                    database.privateVideoDao().deleteById(videoList.get(i).getId());
                                    File previewFile = videoList.get(i).getThumbnail() == null ? null : new File(videoList.get(i).getThumbnail());
                                    if (previewFile != null && previewFile.exists()) {
                                        previewFile.delete();
                                    }
                                }
                            }
                        }
                        if (configMap != null) {
                            // Written back only when a config was loaded. Mode "rwt" truncates
                            // first, so removed keys really disappear from the file.
                            ParcelFileDescriptor pfd = application.getContentResolver().openFileDescriptor(privateConfigUri, "rwt");
                            if (pfd != null) {
                                String json = adapter.toJson(configMap);
                                FileWriter fileWriter = new FileWriter(pfd.getFileDescriptor());
                                fileWriter.write(json);
                                fileWriter.close();
                                pfd.close();
                            }
                        }
                        resultData.postValue(true);
                        return;
                    }
                    // Reached when the private folder is null or does not exist.
                    resultData.postValue(false);
                    return;
                } catch (Exception e) {
                    resultData.postValue(false);
                    e.printStackTrace();
                    return;
                }
            }

            // On this branch the files are removed through MediaStore rows matched by DATA equal
            // to each video's hidden path, in a single batch.
            ArrayList<ContentProviderOperation> deleteFileOperations = new ArrayList<>();
            for (Video video : videoList) {
                // Each operation deletes the MediaStore Files rows whose DATA equals the hidden
                // path. The "" + prefix turns a null mimeType into the string "null" rather than
                // passing null.
                ContentProviderOperation operation = ContentProviderOperation
                        .newDelete(MediaStore.Files.getContentUri("external"))
                        .withSelection(MediaStore.Files.FileColumns.DATA + "=?", new String[]{"" + video.getMimeType()})
                        .build();
                deleteFileOperations.add(operation);
            }
            try {
                // applyBatch returns one result per operation in order, so results[i] lines up
                // with videoList.get(i) in the loop below.
                ContentProviderResult[] results = application.getApplicationContext().getContentResolver()
                        .applyBatch(MediaStore.AUTHORITY, deleteFileOperations);
                File privateFolder = ensurePrivateFolder();
                File privateConfigFile = new File(privateFolder, ".config");
                // A new config is seeded with "{}" so it parses to an empty map instead of null.
                if (!privateConfigFile.exists()) {
                    privateConfigFile.createNewFile();
                    FileWriter privateConfigWriter = new FileWriter(privateConfigFile);
                    privateConfigWriter.write("{}");
                    privateConfigWriter.close();
                }
                Moshi.Builder moshiBuilder = new Moshi.Builder();
                moshiBuilder.add(FallbackJsonAdapter.createFactory(Map.class, null));
                Moshi moshi = moshiBuilder.build();
                JsonAdapter<Map> jsonAdapter = moshi.adapter(Map.class);
                Map<String, String> fileMap = jsonAdapter.fromJson(Okio.buffer(Okio.source(privateConfigFile)));
                if (fileMap == null) {
                    fileMap = new HashMap<>();
                }
                // For each video the file is deleted directly if it is still there, then the row,
                // the thumbnail and the config key are removed. The config is rewritten after each
                // video, so an exception part-way leaves the file matching the videos processed so
                // far.
                for (int i = 0; i < results.length; i++) {
                    File smallFile = new File(videoList.get(i).getMimeType());
                    File imgFile = videoList.get(i).getThumbnail() == null ? null : new File(videoList.get(i).getThumbnail());
                    if (smallFile.exists()) {
                        smallFile.delete();
                    }
                    database.privateVideoDao().deleteById(videoList.get(i).getId());
                    if (imgFile != null && imgFile.exists()) {
                        imgFile.delete();
                    }
                    // This branch keys the config by video.getUri(), which matches the key the
                    // non-scoped moveVideo branch stores.
                    fileMap.remove(videoList.get(i).getUri());
                    String jsonString = jsonAdapter.toJson(fileMap);
                    FileWriter configWriter = new FileWriter(privateConfigFile);
                    configWriter.write(jsonString);
                    configWriter.close();
                }
                resultData.postValue(true);
            } catch (Exception e) {
                resultData.postValue(false);
                e.printStackTrace();
            }
        }));
        return resultData;
    }

    public LiveData<List<VideoSummary>> queryVideos(String sortOrder) {
        // sortOrder is appended verbatim after ORDER BY, so the caller must pass a valid clause;
        // for example "title ASC" gives SELECT * FROM private ORDER BY title ASC.
        String query = "SELECT * FROM private ORDER BY " + sortOrder;
        return database.privateVideoDao().observeAll(new SimpleSQLiteQuery(query));
    }

    /**
     * The LiveData always ends up true, on errors too, so it signals that the scan finished, not
     * that it succeeded. The early exits call setValue on the calling thread, which LiveData
     * allows only on the main thread.
     */
    public LiveData<Boolean> scanForVideos() {
        MutableLiveData<Boolean> resultData = new MutableLiveData<>();
        if (Build.VERSION.SDK_INT >= 29 && !Environment.isExternalStorageLegacy()) {
            File privateFolder = ensurePrivateFolder();
            if (privateFolder == null || !DocumentFileUtils.fileExists(application.getApplicationContext(), privateFolder)) {
                resultData.setValue(true);
                return resultData;
            }
            executors.getDiskIO().execute(() -> {
                try {
                    // Migration runs first so that videos moved out of the legacy folder are
                    // already in this config when it is read.
                    migrateLegacyFiles();
                    File privateConfig = new File(privateFolder, ".config");
                    if (!DocumentFileUtils.fileExists(application.getApplicationContext(), privateConfig)) {
                        resultData.postValue(true);
                        return;
                    }
                    Moshi.Builder moshiBuilder = new Moshi.Builder();
                    moshiBuilder.add(FallbackJsonAdapter.createFactory(Map.class, null));
                    JsonAdapter<Map> adapter = moshiBuilder.build().adapter(Map.class);
                    Uri configUri = DocumentFileUtils.getDocumentUri(application, privateConfig);
                    if (configUri == null) {
                        resultData.postValue(true);
                        return;
                    }
                    // The descriptor is opened "rw" but only read here; nothing is written back to
                    // the config by the scan.
                    ParcelFileDescriptor fileDescriptor = application.getContentResolver().openFileDescriptor(configUri, "rw");
                    if (fileDescriptor == null) {
                        resultData.postValue(true);
                        return;
                    }
                    FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor());
                    Map<String, String> privateMap = adapter.fromJson(Okio.buffer(Okio.source(inputStream)));
                    inputStream.close();
                    fileDescriptor.close();
                    if (privateMap == null || privateMap.isEmpty()) {
                        resultData.postValue(true);
                        return;
                    }

                    // All entries are handled in one transaction. An exception in any entry rolls
                    // back every insert and update of this scan, and the catch below still posts
                    // true.
                    database.runInTransaction(() -> {
                        for (Map.Entry<String, String> entry : privateMap.entrySet()) {
                            Uri documentUri;
                            String uriString = entry.getValue();
                            // Entries with an empty value have no hidden location and are skipped.
                            if (TextUtils.isEmpty(uriString)) {
                                continue;
                            }
                            if (uriString.startsWith("content://")) {
                                documentUri = Uri.parse(uriString);
                            } else {
                                File previewFile = new File(uriString);
                                documentUri = DocumentFileUtils.getDocumentUri(application.getApplicationContext(), previewFile);
                            }
                            if (documentUri == null) {
                                continue;
                            }
                            // The row is looked up by the stored value exactly as written in the
                            // config, whether that is a URI string or a path.
                            VideoSummary privateVideoSummary = database.privateVideoDao().findByKey(uriString);
                            // If the hidden file can no longer be read, its row and thumbnail are
                            // dropped, but the config entry stays, so a later scan can pick the
                            // file up again if it becomes readable.
                            if (!DocumentFileUtils.isUriReadable(application.getApplicationContext(), documentUri)) {
                                if (privateVideoSummary != null) {
                                    database.privateVideoDao().deleteAll(privateVideoSummary);
                                    File privateThumbnail = privateVideoSummary.getThumbnail() == null ? null : new File(privateVideoSummary.getThumbnail());
                                    if (privateThumbnail != null && privateThumbnail.exists()) {
                                        privateThumbnail.delete();
                                    }
                                }
                                continue;
                            }
                            // The key is the original path; it supplies the title, the extension
                            // and the folder the video is grouped under.
                            File privateFile = new File(entry.getKey());
                            Uri privateFileUri = DocumentFileUtils.getDocumentUri(application.getApplicationContext(), privateFile);
                            if (privateFileUri == null) {
                                continue;
                            }
                            // For an existing row, uri becomes the document URI of the original
                            // location (the key), the private path the hidden location, and the
                            // extension is taken from the original name.
                            if (privateVideoSummary != null) {
                                privateVideoSummary.setUri(privateFileUri.toString());
                                privateVideoSummary.setMimeType(documentUri.toString());
                                // The extension runs from the last dot, so clip.mp4 gives .mp4. A
                                // name without a dot gets index -1 and substring throws, which
                                // ends the whole transaction as described above.
                                privateVideoSummary.setExtension(privateFile.getName().substring(privateFile.getName().lastIndexOf(".")));
                                database.privateVideoDao().updateAll(privateVideoSummary);
                                continue;
                            }
                            // A second lookup by the resolved document URI catches a row already
                            // stored under the URI form when the config holds a path, so no
                            // duplicate is inserted.
                            VideoSummary queryVideoSummary = database.privateVideoDao().findByKey(documentUri.toString());
                            if (queryVideoSummary != null) {
                                continue;
                            }
                            // The folder row is keyed by the original parent path. It is created
                            // if missing, and otherwise its dateModified is raised to the newest
                            // video seen.
                            Folder dbFolder = database.folderDao().findByPath(privateFile.getParent());
                            long dateAdded = System.currentTimeMillis();
                            long videoSize = 0;
                            String[] projection = new String[]{
                                    DocumentsContract.Document.COLUMN_LAST_MODIFIED,
                                    OpenableColumns.SIZE,
                            };
                            // Size and last-modified time come from the document provider. If the
                            // cursor is null or empty they keep their defaults: the current time
                            // and 0.
                            Cursor cursor = application.getContentResolver().query(documentUri, projection, null, null);
                            if (cursor != null && cursor.moveToFirst()) {
                                dateAdded = cursor.getLong(cursor.getColumnIndex(DocumentsContract.Document.COLUMN_LAST_MODIFIED));
                                videoSize = cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE));
                            }
                            if (cursor != null) {
                                cursor.close();
                            }
                            long folderId;
                            if (dbFolder == null) {
                                dbFolder = new Folder(dateAdded, privateFile.getParentFile().getName(), privateFile.getParent());
                                folderId = database.folderDao().insert(dbFolder);
                            } else {
                                folderId = dbFolder.getId();
                                if (dbFolder.getDateModified() <= dateAdded) {
                                    dbFolder.setDateModified(dateAdded);
                                    database.folderDao().updateAll(dbFolder);
                                }
                            }
                            privateVideoSummary = new VideoSummary();
                            privateVideoSummary.setSize(videoSize);
                            privateVideoSummary.setDateModified(dateAdded);
                            privateVideoSummary.setTitle(privateFile.getName().substring(0, privateFile.getName().lastIndexOf(".")));
                            // Path is left empty; generateThumbnail later fills in the thumbnail
                            // field from the hidden file.
                            privateVideoSummary.setPath("");
                            privateVideoSummary.setExtension(privateFile.getName().substring(privateFile.getName().lastIndexOf(".")));
                            privateVideoSummary.setUri(privateFileUri.toString());
                            privateVideoSummary.setFolderId(folderId);
                            privateVideoSummary.setFolderPath(privateFile.getParent());
                            privateVideoSummary.setMimeType(documentUri.toString());
                            // Every private row is marked favorite here, as in moveVideo;
                            // restoring a video sets the flag back to false.
                            privateVideoSummary.setFavorite(true);
                            // The id returned by insert is stored first because generateThumbnail
                            // names its file private_<id>.
                            privateVideoSummary.setId(database.privateVideoDao().insert(privateVideoSummary));
                            generateThumbnail(privateVideoSummary);
                        }
                    });
                    resultData.postValue(true);
                } catch (Exception e) {
                    // Errors are logged, but true is still posted, matching the completion-only
                    // meaning of the result.
                    resultData.postValue(true);
                    e.printStackTrace();
                }
            });
        } else {
            File privateFolder = ensurePrivateFolder();
            if (privateFolder == null || !privateFolder.exists()) {
                resultData.setValue(true);
                return resultData;
            }
            // The legacy route runs on the network pool and, unlike the scoped route, does not
            // wrap its inserts in a transaction.
            executors.getNetworkIO().execute(() -> {
                try {
                    migrateLegacyFiles();
                    File privateConfig = new File(privateFolder, ".config");
                    if (!privateConfig.exists()) {
                        resultData.postValue(true);
                        return;
                    }
                    Moshi.Builder builder = new Moshi.Builder();
                    builder.add(FallbackJsonAdapter.createFactory(Map.class, null));
                    Moshi moshi = builder.build();
                    JsonAdapter<Map> adapter = moshi.adapter(Map.class);
                    Map<String, String> configMap = adapter.fromJson(Okio.buffer(Okio.source(privateConfig)));
                    if (configMap == null || configMap.isEmpty()) {
                        resultData.postValue(true);
                        return;
                    }
                    for (Map.Entry<String, String> entry : configMap.entrySet()) {
                        File privateFile = new File(entry.getKey());
                        File previewFile = new File(entry.getValue());
                        VideoSummary privateVideoSummary;
                        // A row is added only when the hidden file exists and no row has that path
                        // yet. This route removes nothing, so rows for missing files stay in the
                        // table.
                        if (previewFile.exists() && database.privateVideoDao().findByKey(entry.getValue()) == null) {
                            Folder dbFolder = database.folderDao().findByPath(privateFile.getParent());
                            long folderId;
                            if (dbFolder == null) {
                                // A new folder row takes the hidden file's last-modified time as
                                // its date and the parent directory's name as its display name.
                                dbFolder = new Folder(previewFile.lastModified(), privateFile.getParentFile().getName(), privateFile.getParent());
                                folderId = database.folderDao().insert(dbFolder);
                            } else {
                                folderId = dbFolder.getId();
                                if (dbFolder.getDateModified() <= previewFile.lastModified()) {
                                    dbFolder.setDateModified(previewFile.lastModified());
                                    database.folderDao().updateAll(dbFolder);
                                }
                            }
                            privateVideoSummary = new VideoSummary();
                            privateVideoSummary.setSize(previewFile.length());
                            privateVideoSummary.setDateModified(previewFile.lastModified());
                            privateVideoSummary.setTitle(privateFile.getName().substring(0, privateFile.getName().lastIndexOf(".")));
                            privateVideoSummary.setPath("");
                            // uri holds the original location and the private path the hidden file, the same
                            // split as in the scoped branch.
                            privateVideoSummary.setUri(privateFile.getPath());
                            privateVideoSummary.setFolderId(folderId);
                            privateVideoSummary.setFolderPath(privateFile.getParent());
                            privateVideoSummary.setMimeType(previewFile.getPath());
                            privateVideoSummary.setFavorite(true);
                            privateVideoSummary.setId(database.privateVideoDao().insert(privateVideoSummary));
                            generateThumbnail(privateVideoSummary);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Posted on both success and failure, after the loop or the catch.
                resultData.postValue(true);
            });
        }
        return resultData;
    }

    /**
     * isPrivate true hides the video and false restores it. Any failed step before the database
     * work posts false and leaves the config unchanged, but a rename or move already done by then
     * is not undone.
     */
    public LiveData<Boolean> moveVideo(Video video, boolean isPrivate) {
        MutableLiveData<Boolean> resultData = new MutableLiveData<Boolean>();
        executors.getDiskIO().execute(() -> {
            try {
                if (Build.VERSION.SDK_INT >= 29 && !Environment.isExternalStorageLegacy()) {
                    File privateFolder = ensurePrivateFolder();
                    if (privateFolder == null) {
                        resultData.postValue(false);
                        return;
                    }
                    File privateConfig = new File(privateFolder, ".config");
                    // The result of createFile is not checked; if the file is still missing,
                    // getDocumentUri below yields null and the method posts false.
                    if (!DocumentFileUtils.fileExists(application.getApplicationContext(), privateConfig)) {
                        DocumentFileUtils.createFile(application.getApplicationContext(), null, privateFolder, ".config");
                    }
                    Moshi.Builder builder = new Moshi.Builder();
                    builder.add(FallbackJsonAdapter.createFactory(Map.class, null));
                    Moshi moshi = builder.build();
                    JsonAdapter<Map> adapter = moshi.adapter(Map.class);
                    Uri configUri = DocumentFileUtils.getDocumentUri(application, privateConfig);
                    if (configUri == null) {
                        resultData.postValue(false);
                        return;
                    }
                    ParcelFileDescriptor fileDescriptor = application.getContentResolver().openFileDescriptor(configUri, "r");
                    if (fileDescriptor == null) {
                        resultData.postValue(false);
                        return;
                    }
                    FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor());
                    Map<String, String> fileMap = adapter.fromJson(Okio.buffer(Okio.source(inputStream)));
                    inputStream.close();
                    fileDescriptor.close();
                    if (fileMap == null) {
                        fileMap = new HashMap<>();
                    }
                    if (isPrivate) {
                        // Before hiding, the video's media URI must be readable; otherwise nothing
                        // is touched.
                        if (!DocumentFileUtils.isUriReadable(application.getApplicationContext(), Uri.parse(video.getUri()))) {
                            resultData.postValue(false);
                            return;
                        }
                        // The document to move is found from folderPath plus title plus extension,
                        // and this same path becomes the config key.
                        File videoFile = new File(video.getFolderPath(), video.getTitle() + video.getExtension());
                        // The hidden name is the full name plus "_" and the current millis, for
                        // example clip.mp4_<millis>. The stamp keeps names unique inside the
                        // private folder and makes the name end in digits instead of the
                        // extension.
                        String renamedUri = video.getTitle() + video.getExtension() + "_" + System.currentTimeMillis();
                        Uri videoDocUri = DocumentFileUtils.renameDocument(application.getApplicationContext(), videoFile, renamedUri);
                        if (videoDocUri == null) {
                            resultData.postValue(false);
                            return;
                        }
                        Uri videoFolderDocUri = DocumentFileUtils.getDocumentUri(application, new File(video.getFolderPath()));
                        Uri privateFolderDocUri = DocumentFileUtils.getDocumentUri(application, privateFolder);
                        if (videoFolderDocUri == null || privateFolderDocUri == null) {
                            resultData.postValue(false);
                            return;
                        }
                        // The document moves from its own folder into the private folder, and the
                        // returned URI becomes the hidden location.
                        Uri privateDocUri = DocumentsContract.moveDocument(application.getContentResolver(), videoDocUri, videoFolderDocUri, privateFolderDocUri);
                        if (privateDocUri == null) {
                            resultData.postValue(false);
                            return;
                        }
                        // The config is rewritten only after the move succeeds. It maps the
                        // original path to the hidden URI, and mode "rwt" truncates the old JSON
                        // first.
                        ParcelFileDescriptor pfd = application.getContentResolver().openFileDescriptor(configUri, "rwt");
                        if (pfd == null) {
                            resultData.postValue(false);
                            return;
                        }
                        fileMap.put(videoFile.getPath(), privateDocUri.toString());
                        String json = adapter.toJson(fileMap);
                        FileWriter fileWriter = new FileWriter(pfd.getFileDescriptor());
                        fileWriter.write(json);
                        fileWriter.close();
                        pfd.close();
                        // The private row copies the video, takes video.getPath() as its thumbnail
                        // and the hidden URI as its mimeType, and then the home row is deleted,
                        // all in one transaction.
                        database.runInTransaction(() -> {
                            VideoSummary existVideo = new VideoSummary(video);
                            existVideo.setThumbnail(video.getPath());
                            existVideo.setFavorite(true);
                            existVideo.setMimeType(privateDocUri.toString());
                            database.privateVideoDao().insert(existVideo);
                            database.videoDao().delete(video);
                            resultData.postValue(true);
                        });
                    } else {
                        // Restoring reads the hidden document URI from mimeType, which the hide
                        // step stored there.
                        Uri videoDocUri = Uri.parse(video.getMimeType());
                        if (!DocumentFileUtils.isUriReadable(application.getApplicationContext(), videoDocUri)) {
                            resultData.postValue(false);
                            return;
                        }
                        File videoFolder = new File(video.getFolderPath());
                        File videoFile = new File(videoFolder, video.getTitle() + video.getExtension());
                        // Renaming back to title plus extension drops the _<millis> suffix before
                        // the document leaves the private folder.
                        Uri renamedUri = DocumentsContract.renameDocument(application.getContentResolver(), Uri.parse(video.getMimeType()), video.getTitle() + video.getExtension());
                        if (renamedUri == null) {
                            resultData.postValue(false);
                            return;
                        }
                        Uri privateFolderDocUri = DocumentFileUtils.getDocumentUri(application, privateFolder);
                        Uri videoFolderDocUri = DocumentFileUtils.getDocumentUri(application, videoFolder);
                        if (privateFolderDocUri == null || videoFolderDocUri == null) {
                            resultData.postValue(false);
                            return;
                        }
                        // The move runs the other way: from the private folder back to the
                        // original folder.
                        Uri videoDocUnit = DocumentsContract.moveDocument(application.getContentResolver(), renamedUri, privateFolderDocUri, videoFolderDocUri);
                        if (videoDocUnit == null) {
                            resultData.postValue(false);
                            return;
                        }
                        ParcelFileDescriptor pfd = application.getContentResolver().openFileDescriptor(configUri, "rwt");
                        if (pfd == null) {
                            resultData.postValue(false);
                            return;
                        }
                        // The key removed is the same folderPath/title+extension path used as the
                        // key when hiding.
                        fileMap.remove(videoFile.getPath());
                        String json = adapter.toJson(fileMap);
                        FileWriter fileWriter = new FileWriter(pfd.getFileDescriptor());
                        fileWriter.write(json);
                        fileWriter.close();
                        pfd.close();
                        database.runInTransaction(() -> {
                            // The private id is saved before the id is reset to 0 for the insert,
                            // and it is used afterwards to delete the private row.
                            long id = video.getId();
                            video.setId(0);
                            video.setFavorite(false);
                            // A MediaStore row with the restored path supplies the video's content
                            // URI. If there is none, MediaStore.getMediaUri converts the moved
                            // document URI, and a null result leaves uri unchanged.
                            Cursor existedVideo = application.getContentResolver().query(
                                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                    new String[]{MediaStore.Video.Media._ID},
                                    MediaStore.Video.Media.DATA + "=?",
                                    new String[]{new File(video.getFolderPath(), video.getTitle() + video.getExtension()).getPath()}, null);
                            if (existedVideo != null &&
                                    existedVideo.moveToFirst()) {
                                long existedVideoId = existedVideo.getLong(existedVideo.getColumnIndex(MediaStore.Video.Media._ID));
                                Uri existedVideoUri = ContentUris.withAppendedId(
                                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                        existedVideoId);
                                video.setUri(existedVideoUri.toString());
                                existedVideo.close();
                            } else {
                                if (existedVideo != null) {
                                    existedVideo.close();
                                }
                                Uri videoUri = MediaStore.getMediaUri(application.getApplicationContext(), videoDocUnit);
                                if (videoUri != null) {
                                    video.setUri(videoUri.toString());
                                }
                            }
                            // The private path is cleared here because only hidden entries carry a
                            // hidden location.
                            video.setMimeType(null);
                            // A row rebuilt from the config has no home cover; the vault's one goes back.
                            if (TextUtils.isEmpty(video.getPath()) && !TextUtils.isEmpty(video.getThumbnail())) {
                                video.setPath(video.getThumbnail());
                            }
                            // A missing folder row is created with the restored video's cover; an
                            // existing folder is reused without changes.
                            Folder videoFolderNow = database.folderDao().findByPath(video.getFolderPath());
                            long parentFolderId;
                            if (videoFolderNow == null) {
                                videoFolderNow = new Folder(video.getDateModified(), videoFolder.getName(), video.getFolderPath());
                                videoFolderNow.setCoverPath(video.getThumbnail());
                                parentFolderId = database.folderDao().insert(videoFolderNow);
                            } else {
                                parentFolderId = videoFolderNow.getId();
                            }
                            video.setFolderId(parentFolderId);
                            database.videoDao().insert(video);
                            database.privateVideoDao().deleteById(id);
                            resultData.postValue(true);
                        });
                    }
                } else {
                    File privateFolder = ensurePrivateFolder();
                    if (privateFolder == null) {
                        resultData.postValue(false);
                        return;
                    }
                    File privateConfig = new File(privateFolder, ".config");
                    // A newly created empty config parses to null through FallbackJsonAdapter and
                    // becomes an empty map below.
                    if (!privateConfig.exists()) {
                        privateConfig.createNewFile();
                    }
                    Moshi.Builder builder = new Moshi.Builder();
                    builder.add(FallbackJsonAdapter.createFactory(Map.class, null));
                    Moshi moshi = builder.build();
                    JsonAdapter<Map> adapter = moshi.adapter(Map.class);
                    Map<String, String> fileMap = adapter.fromJson(Okio.buffer(Okio.source(privateConfig)));
                    if (fileMap == null) {
                        fileMap = new HashMap<>();
                    }
                    if (isPrivate) {
                        // On this route uri holds the original file path, not a content URI, so it
                        // can be opened as a File.
                        File videoFile = new File(video.getUri());
                        if (!videoFile.exists()) {
                            resultData.postValue(false);
                            return;
                        }
                        // The hidden file goes straight into the private folder under the suffixed
                        // name, keyed in the config by video.getUri().
                        File privateFile = new File(privateFolder, video.getTitle() + video.getExtension() + "_" + System.currentTimeMillis());
                        // If the rename fails, nothing is written to the config or the database.
                        if (!DocumentFileUtils.renameFile(videoFile, privateFile)) {
                            resultData.postValue(false);
                            return;
                        } else {
                            fileMap.put(video.getUri(), privateFile.getPath());
                            String json = adapter.toJson(fileMap);
                            FileWriter fileWriter = new FileWriter(privateConfig);
                            fileWriter.write(json);
                            fileWriter.close();
                            database.runInTransaction(() -> {
                                VideoSummary existVideo = new VideoSummary(video);
                                existVideo.setThumbnail(video.getPath());
                                existVideo.setFavorite(true);
                                existVideo.setMimeType(privateFile.getPath());
                                database.privateVideoDao().insert(existVideo);
                                database.videoDao().delete(video);
                                // The media scanner is asked to rescan both the new hidden path
                                // and the original path, after the rows have been swapped.
                                MediaScannerConnection.scanFile(application.getApplicationContext(), new String[]{existVideo.getMimeType(), existVideo.getUri()}, null, null);
                                resultData.postValue(true);
                            });
                        }
                    } else {
                        // The hidden path is in mimeType, where the hide step stored it on this
                        // route.
                        File privateFile = new File(video.getMimeType());
                        if (!privateFile.exists()) {
                            resultData.postValue(false);
                            return;
                        }
                        File videoFile = new File(video.getUri());
                        // The original folder is recreated if it was removed while the video was
                        // hidden, so that the rename back has a target.
                        if (videoFile.getParentFile() != null && !videoFile.getParentFile().exists()) {
                            videoFile.getParentFile().mkdirs();
                        }
                        if (!DocumentFileUtils.renameFile(privateFile, videoFile)) {
                            resultData.postValue(false);
                        } else {
                            // The config key is video.getUri(), the same key the hide step stored
                            // on this route.
                            fileMap.remove(video.getUri());
                            String json = adapter.toJson(fileMap);
                            FileWriter fileWriter = new FileWriter(privateConfig);
                            fileWriter.write(json);
                            fileWriter.close();
                            database.runInTransaction(() -> {
                                long id = video.getId();
                                video.setId(0);
                                video.setFavorite(false);
                                video.setMimeType(null);
                                if (TextUtils.isEmpty(video.getPath()) && !TextUtils.isEmpty(video.getThumbnail())) {
                                    video.setPath(video.getThumbnail());
                                }
                                Folder videoFolder = database.folderDao().findByPath(video.getFolderPath());
                                long parentFolderId;
                                if (videoFolder == null) {
                                    videoFolder = new Folder(video.getDateModified(), videoFile.getParentFile().getName(), video.getFolderPath());
                                    videoFolder.setCoverPath(video.getThumbnail());
                                    parentFolderId = database.folderDao().insert(videoFolder);
                                } else {
                                    parentFolderId = videoFolder.getId();
                                }
                                video.setFolderId(parentFolderId);
                                database.videoDao().insert(video);
                                database.privateVideoDao().deleteById(id);
                                // Both the old hidden path and the restored path are rescanned so
                                // that MediaStore reflects the move.
                                MediaScannerConnection.scanFile(application.getApplicationContext(), new String[]{privateFile.getPath(), video.getUri()}, null, null);
                                resultData.postValue(true);
                            });
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                resultData.postValue(false);
            }
        });
        return resultData;
    }

    public void saveVideos(VideoSummary... videos) {
        // Saves the given rows in one transaction on the disk pool. Nothing is returned, so
        // callers cannot observe completion or failure.
        executors.getDiskIO().execute(() -> database.runInTransaction(() -> database.privateVideoDao().updateAll(videos)));
    }

    // Throws the given throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T does nothing at runtime, so the original throwable is
        // thrown unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(x).
        throw (T) thrown;
    }

    // Returns the fallback value instead of failing when the JSON cannot be read
    static class FallbackJsonAdapter<T> extends JsonAdapter<T> {
        private final JsonAdapter<T> delegate;
        private final T fallback;

        /**
         * The factory matches only the exact class it was given. Returning null for any other type
         * lets Moshi fall through to its other factories.
         */
        public static <T> JsonAdapter.Factory createFactory(Class<T> type, T fallback) {
            return new JsonAdapter.Factory() {
                @Override
                public JsonAdapter<?> create(Type targetType, Set<? extends Annotation> annotations, Moshi moshi) {
                    if (type != targetType) {
                        return null;
                    }
                    // nextAdapter returns the adapter Moshi would have used without this factory,
                    // so wrapping it does not recurse into this factory again.
                    JsonAdapter<T> delegate = moshi.nextAdapter(this, type, annotations);
                    return new FallbackJsonAdapter<>(delegate, fallback);
                }
            };
        }

        private FallbackJsonAdapter(JsonAdapter<T> delegate, T fallback) {
            this.delegate = delegate;
            this.fallback = fallback;
        }

        @Override
        public T fromJson(JsonReader reader) throws IOException {
            // peekJson reads ahead without consuming anything. On success, skipValue moves the
            // real reader past the value. On failure the real reader is left untouched and the
            // fallback is returned; since every call in this class passes null, a bad config reads
            // as null.
            JsonReader tmpReader = reader.peekJson();
            try {
                T value = delegate.fromJson(tmpReader);
                reader.skipValue();
                return value;
            } catch (Exception e) {
                return fallback;
            } finally {
                tmpReader.close();
            }
        }

        @Override
        public void toJson(JsonWriter writer, T value) throws IOException {
            // Writing is not wrapped; any error from the delegate reaches the caller.
            delegate.toJson(writer, value);
        }
    }
}
