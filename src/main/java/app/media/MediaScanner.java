/*
 * Scans two app directories on a background thread and turns each recognised image or video file
 * into a gallery item handed to a listener. run scans the private directory and then the recycler
 * directory, then clears the running flag; start spawns a thread only when no scan is flagged as
 * running. Each file name passes the listener's shouldSkip filter and a MIME lookup. Images take
 * their size and orientation from EXIF, and videos take theirs from MediaMetadataRetriever. Each
 * item gets a generated id, the current time as all its dates, a path under the public Pictures
 * Recovery folder, and a marker for its source directory.
 */
package app.media;

import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.util.Log;

import app.gallery.model.ImageItem;
import app.gallery.model.MediaItem;
import app.gallery.model.VideoItem;
import app.util.MimeTypes;
import app.util.StorageDirs;
import support.utils.FileNames;

import java.io.File;
import java.io.IOException;

public class MediaScanner implements Runnable{

    /**
     * Computed once at class load; every item's filePath points into this folder, while the file's
     * current location goes into its internal or cache path.
     */
    private static final String RECOVERY_PATH = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES).toString() + File.separator + "Recovery";

    /**
     * Set in start on the caller's thread and cleared at the end of run on the scan thread, so a
     * start call during an active scan is ignored.
     */
    private boolean running = false;
    private final ScanListener listener;
    /**
     * Counts delivered items for the scanner's whole life and is never reset; adding it to the
     * time-based ids keeps items created in the same millisecond distinct.
     */
    private int scannedCount = 0;
    
    public interface ScanListener {
        boolean shouldSkip(String path);
        void onItemScanned(MediaItem item);
    }
    
    public MediaScanner(ScanListener listener) {
        this.listener = listener;
    }

    // type 1 scans the private directory, type 2 the recycler directory
    private void scanDirectory(int type) {
        // The directory stays null for any other type value, or when the matching path is unset,
        // and then nothing is scanned.
        File directory = null;
        if (type == 1 && StorageDirs.privateDirPath != null) {
            directory = new File(StorageDirs.privateDirPath);
        } else if (type == 2 && StorageDirs.recyclerDirPath != null) {
            directory = new File(StorageDirs.recyclerDirPath);
        }

        if (directory != null && directory.exists()) {
            File[] files = directory.listFiles();
            // listFiles returns null when the path is not a directory or cannot be read, so that
            // case is skipped.
            if (files != null) {
                for (File file : files) {
                    String name = file.getName();
                    // A null listener makes every file skip, so a scanner built without a listener
                    // delivers nothing.
                    if (listener == null || listener.shouldSkip(name)) {
                        continue;
                    }

                    MimeTypes.MimeInfo mimeInfo = MimeTypes.getMimeInfo(name);
                    // Files whose name maps to no MIME info are skipped silently.
                    if (mimeInfo != null) {
                        if (MimeTypes.isImage(mimeInfo.type)) {
                            try {
                                ExifInterface exif = new ExifInterface(file.getPath());
                                // Missing EXIF tags fall back to 0 for width, height and
                                // orientation.
                                int width = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0);
                                int height = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0);
                                int orientation = exif.getAttributeInt(
                                        ExifInterface.TAG_ORIENTATION, 0);
                                exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
                                exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);

                                long now = System.currentTimeMillis();
                                // Keeps the time below one billion so the sum fits an int; for
                                // example, now = 1_700_000_123_456 gives 123_456 + scannedCount.
                                int id = (int) (now % 1000_000_000) + scannedCount;
                                ImageItem item = new ImageItem(id);
                                item.setMimeType(mimeInfo.mimeType);
                                item.setWidth(width);
                                item.setHeight(height);
                                item.setDateTaken(now);
                                item.setDateAdded(now);
                                item.setDateModified(now);
                                item.setBucketName("Recovery");/*恢复的*/
                                item.setTitle(FileNames.titleOf(name));
                                item.setDisplayName(name);
                                item.setFilePath(RECOVERY_PATH + File.separator + name);
                                item.setOrientation(orientation);
                                item.setSize((int) file.length());
                                // The type records the source: the private directory gives an
                                // internal path, and the recycler gives a cache path plus a copy
                                // time.
                                if (type == 1) {
                                    item.setInInternalDir(true);
                                    item.setInternalPath(file.getPath());
                                } else if (type == 2) {
                                    item.setInCacheDir(true);
                                    item.setCachePath(file.getPath());
                                    item.setCopiedAt(now);
                                }
                                listener.onItemScanned(item);
                                scannedCount++;
                            } catch (IOException e) {
                                Log.e("MyNoMediaScanner", e.getMessage());
                            }
                        } else if (MimeTypes.isVideo(mimeInfo.type)) {
                            long now = System.currentTimeMillis();
                            // Video ids keep the low 28 bits of the time (0 to 268,435,455), a
                            // different scheme from the image ids, so an image id and a video id
                            // can still coincide.
                            int id = (int) (now & 0xFFFFFFF) + scannedCount;
                            VideoItem item = new VideoItem(id);
                            item.setMimeType(mimeInfo.mimeType);
                            item.setDateTaken(now);
                            item.setDateAdded(now);
                            item.setDateModified(now);
                            item.setBucketName("Recovery");
                            item.setTitle(FileNames.titleOf(name));
                            item.setDisplayName(name);
                            item.setFilePath(RECOVERY_PATH + File.separator + name);
                            item.setSize(file.length());
                            // If reading the metadata fails, width, height and duration stay
                            // unset, but the video is still delivered.
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            try {
                                retriever.setDataSource(file.getPath());
                                String sWidth = retriever.extractMetadata(
                                        MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                                if (sWidth != null) {
                                    // A non-numeric value throws NumberFormatException, which is a
                                    // subclass of IllegalArgumentException, so it lands in the
                                    // catch below and the later fields stay unset.
                                    item.setWidth(Integer.valueOf(sWidth));
                                }
                                String sHeight = retriever.extractMetadata(
                                        MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                                if (sHeight != null) {
                                    item.setHeight(Integer.valueOf(sHeight));
                                }
                                String sDuration = retriever.extractMetadata(
                                        MediaMetadataRetriever.METADATA_KEY_DURATION);
                                if (sDuration != null) {
                                    item.setDuration(Long.valueOf(sDuration));
                                }
                            } catch (IllegalArgumentException ex) {
                                Log.e("MyNoMediaScanner", ex.getMessage());
                            } finally {
                                try {
                                    // Released in finally so the retriever's native resources are
                                    // freed even when reading the metadata failed.
                                    retriever.release();
                                } catch (IOException ignored) {
                                }
                            }

                            if (type == 1) {
                                item.setInInternalDir(true);
                                item.setInternalPath(file.getPath());
                            } else if (type == 2) {
                                item.setInCacheDir(true);
                                item.setCachePath(file.getPath());
                                item.setCopiedAt(now);
                            }
                            listener.onItemScanned(item);
                            scannedCount++;
                        }
                    }
                }
            }
        }

    }

    public void start() {
        if (!running) {
            running = true;
            Thread thread = new Thread(this);
            thread.start();
        }
    }

    @Override
    public void run() {
        // The private directory is always scanned before the recycler, so its items reach the
        // listener first and get the lower scannedCount offsets.
        scanDirectory(1);
        scanDirectory(2);
        running = false;
    }
}
