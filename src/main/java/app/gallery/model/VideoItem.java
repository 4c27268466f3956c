/*
 * Represents one video row from the MediaStore video table, adding duration and resolution on top
 * of the MediaItem fields. fromCursor reads the PROJECTION columns by position and builds an item
 * through its setters, and getContentValues maps the fields back to column names. When the row has
 * a file path, fromCursor takes the duration from the file's own metadata instead of the cursor.
 * The Parcel constructor reads the same fields, in the same order, that writeToParcel writes.
 * getInfo builds display text from the current fields, and the URI methods pick a content URI or a
 * file-based URI depending on where the file lives.
 */
package app.gallery.model;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import app.util.DateUtils;

import com.bumptech.glide.signature.MediaStoreSignature;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * A Video.
 */
public class VideoItem extends MediaItem {
    /**
     * fromCursor reads these columns by index, not by name, so their order is part of the
     * contract: index 14 is DURATION, 15 is SIZE and 16 is DATA, and reordering or inserting
     * entries here shifts every read.
     */
    public static final String[] PROJECTION = {
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.DATE_TAKEN,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.HEIGHT,
            MediaStore.Video.Media.RESOLUTION,
            MediaStore.Video.Media.LATITUDE,
            MediaStore.Video.Media.LONGITUDE,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATA,
    };

    /**
     * Rebuilt on each getGlideKey call and not carried through the copy constructor or the Parcel.
     */
    private MediaStoreSignature signature;
    private long duration;
    private String resolution;


    /**
     * Both methods build VideoItem instances, so a Parcel written by this class comes back as a
     * VideoItem even though the creator is typed on MediaItem.
     */
    public static final Parcelable.Creator<MediaItem> CREATOR = new Parcelable.Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel source) {
            return new VideoItem(source);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };



    /**
     * Instantiates a new Video item.
     *
     * @param id the id
     */
    public VideoItem(int id) {
        super(id);
    }

    /**
     * Instantiates a new Video item.
     *
     * @param source the source
     */
    VideoItem(Parcel source) {
        // The superclass fields come first, then the duration long, then the resolution string,
        // which mirrors writeToParcel; any change to one side has to be made on the other as well.
        super(source);
        duration = source.readLong();
        resolution = source.readString();
    }

    /**
     * Used by clone; the signature field is left null here and is created again on the next
     * getGlideKey call.
     */
    protected VideoItem(VideoItem other) {
        super(other);
        duration = other.duration;
        resolution = other.resolution;
    }

    /**
     * Create new {@code VideoItem} from the given {@link Cursor}.
     *
     * @param c Cursor containing a record, as defined by {@link #PROJECTION}.
     */
    public static VideoItem fromCursor(Cursor c) {
        // Each index matches the position of its column in PROJECTION, including the file path at
        // 16, which is read early so it can be used for the duration lookup.
        final int id = c.getInt(0);
        final String filePath = c.getString(16);
        final String title = c.getString(1);
        final String displayName = c.getString(2);
        final String mimType = c.getString(3);
        final int bucketId = c.getInt(4);
        final String bucketDisplayName = c.getString(5);
        long dateTaken = c.getLong(6);
        final long dateAdded = c.getLong(7);
        final long dateModified = c.getLong(8);
        // For example, a zero DATE_TAKEN with DATE_MODIFIED of 1500 seconds gives a dateTaken of
        // 1,500,000 milliseconds.
        if (dateTaken == 0) {
            // fall back to the modification time (seconds) in milliseconds
            dateTaken = dateModified * 1000;
        }
        final int width = c.getInt(9);
        final int height = c.getInt(10);
        final String resolution = c.getString(11);
        final double latitude = c.getDouble(12);
        final double longitude = c.getDouble(13);
        // The cursor's DURATION is only a fallback; it stays in place when there is no path or
        // when reading the file's metadata fails.
        long duration = c.getLong(14);
        if (filePath != null) {
            // Get duration
            MediaMetadataRetriever r = new MediaMetadataRetriever();
            try {
                r.setDataSource(filePath);
                // Long.decode throws when the metadata value is null or not a number, and that
                // exception is caught below, so the cursor duration is kept in that case.
                duration = Long.decode(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // release runs in finally so the retriever is freed whether or not setDataSource
                // or decoding failed, and a failure in release itself is only printed.
                try {
                    r.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        final long size = c.getLong(15);

        VideoItem item = new VideoItem(id);
        item.setTitle(title);
        item.setDisplayName(displayName);
        item.setMimeType(mimType);
        item.setBucketId(bucketId);
        item.setBucketName(bucketDisplayName);
        item.setDateTaken(dateTaken);
        item.setDateAdded(dateAdded);
        item.setDateModified(dateModified);
        item.setWidth(width);
        item.setHeight(height);
        item.setResolution(resolution);
        item.setLatitude(latitude);
        item.setLongitude(longitude);
        item.setDuration(duration);
        item.setSize(size);
        item.setFilePath(filePath);
        return item;
    }

    @Override
    public VideoItem clone() {
        return new VideoItem(this);
    }

    /**
     * 获取 duration
     *
     * @return the duration
     */
    public long getDuration() {
        return duration;
    }

    /**
     * 获取 resolution
     *
     * @return the resolution
     */
    public String getResolution() {
        return resolution;
    }

    /**
     * Create a new {@link ContentValues} object that contains all properties of this object.
     */
    @Override
    public ContentValues getContentValues() {
        // The keys are the raw MediaStore column names, matching the columns PROJECTION reads.
        ContentValues v = new ContentValues();
        v.put("_id", getId());
        v.put("title", getTitle());
        v.put("_display_name", getDisplayName());
        v.put("mime_type", getMimeType());
        // With a zero bucket ID, bucket_id is left out and the _id put above is removed as well,
        // so the values carry no row ID in that case.
        if (Math.abs(getBucketId()) > 0) {
            v.put("bucket_id", getBucketId());
        } else {
            v.remove("_id");
        }
        v.put("bucket_display_name", getBucketName());
        v.put("datetaken", getDateTaken());
        v.put("date_added", getDateAdded());
        v.put("date_modified", getDateModified());
        v.put("width", getWidth());
        v.put("height", getHeight());
        v.put("resolution", getResolution());
        v.put("latitude", getLatitude());
        v.put("longitude", getLongitude());
        v.put("duration", duration);
        v.put("_size", getSize());
        v.put("_data", getFilePath());
        return v;
    }

    /**
     * 设置 duration
     *
     * @param duration the duration
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * 设置 resolution
     *
     * @param resolution the resolution
     */
    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    @Override
    public MediaStoreSignature getGlideKey() {
        if (signature != null) {
            signature = null;
        }
        // The Glide cache key depends on the mime type and the modification date with orientation
        // 0, so a changed DATE_MODIFIED makes Glide load the video again instead of reusing its
        // cached frame.
        signature = new MediaStoreSignature(getMimeType(), getDateModified(), 0);
        return signature;
    }

    @Override
    public InfoProvider getInfo() {
        // The anonymous provider reads this item's getters on every call, so later setter changes
        // show up in its maps.
        return new InfoProvider() {
            @Override
            public Map<String, Object> getPhotoInfo() {
                Map<String, Object> info = new HashMap<>();
                // The display path prefers the cache copy, then the internal copy, then the
                // MediaStore path.
                String path = isInCacheDir()? getCachePath(): (isInInternalDir()? getInternalPath(): getFilePath());
                path = path.replace("/storage/emulated/0", "/sdcard");//简单处理下内部存储路径的转换：emulated/0->sdcard
                StringBuilder summery = new StringBuilder();

                StringBuilder durationInfo = new StringBuilder();
                // Milliseconds are truncated to whole seconds, so 59,999 ms shows as 59s.
                int duration = (int)(getDuration()/1000);// s
                // Traced cases: 45 s gives "45s"; 125 s gives t = 2, then t = 5, so "2m5"; 3725 s
                // gives t = 62, h = 1, m = 2, t = 5, so "1h2m5". Only the under-a-minute case
                // carries a seconds unit.
                if (duration < 60) {
                    durationInfo.append(duration);
                    durationInfo.append("s");
                } else  {
                    long t = duration/60;//m
                    if (t < 60) {
                        t = duration % 60;
                        durationInfo.append(duration/60);
                    } else {
                        t = (int)(duration/60);
                        int h = (int) t/60;//h
                        int m = (int) t%60;
                        t = duration%60;
                        durationInfo.append(h);
                        durationInfo.append("h");
                        durationInfo.append(m);
                    }
                    durationInfo.append("m");
                    durationInfo.append(t);
                }
                summery.append(durationInfo.toString());
                summery.append("  ");
                //size
                long size = getSize()/1024;//k
                if (size < 1024) {
                    summery.append(size);
                    summery.append("k");
                } else {
                    // The whole megabytes are combined with the leftover kilobytes as a fraction
                    // rounded to two places; for example, 1536 KB gives 1 + round(512 / 1024 *
                    // 100) / 100 = 1.5, shown as "1.5m".
                    float s = size/1024;//m
                    size %= 1024;
                    s = s + Math.round(size/1024f * 100) / 100f;
                    summery.append(s);
                    summery.append("m");
                }
                info.put("title", path);
                info.put("summery", summery.toString());
                return info;
            }

            @Override
            public Map<String, Object> getFileInfo() {
                Map<String, Object> info = new HashMap<>();
                // This lookup checks the internal copy before the cache copy, the reverse of
                // getPhotoInfo, and the map stays empty when the file is missing on disk.
                String path = isInInternalDir()? getInternalPath(): (isInCacheDir()? getCachePath(): getFilePath());
                File originalFile = new File(path);
                if (originalFile.exists()) {
                    info.put("title", DateUtils.formatDate(originalFile.lastModified()));
                    info.put("summery", DateUtils.formatWeekTime(originalFile.lastModified()));
                }
                return info;
            }

            @Override
            public Map<String, Object> getExifInfo(Context context) {
                // Callers get null, not an empty map, for a video's EXIF data.
                return null;
            }
        };
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void attachResolver(ContentResolver resolver) {
        // Deletes the MediaStore row whose _id matches this item, then deletes the file at
        // getFilePath. result stays -1 only when delete throws, and a return of 0 rows is not
        // logged.
        final Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

        int result = -1;
        try {
            result = resolver.delete(
                    uri,
                    "_id=?",
                    new String[] { String.valueOf(getId()) });
        } catch (Exception e) {
            Log.e("VideoItem", "An unknown exception occurred while deleting the video.");
            Log.e("VideoItem", e.getMessage());
        }
        if(result == -1) {
            Log.e("VideoItem", "RemoteException 2 delete : " + getFilePath());
        }

        // Also delete the file on disk.
        File file = new File(getFilePath());
        // A missing file is skipped quietly, and a failed delete is only logged, so the caller is
        // not told about either case.
        if (file.exists() && !file.delete()){
            Log.e("VideoItem", "File.delete failed : " + getFilePath());
        }
    }

    @Override
    public Uri getFileUri() {
        // Items outside the cache and internal directories get the MediaStore content URI with the
        // ID appended; otherwise a file URI is built, preferring the cache path.
        return !(isInCacheDir() || isInInternalDir())
                ? Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, String.valueOf(getId()))
                : Uri.fromFile(new File(isInCacheDir()? getCachePath(): getInternalPath()));
    }

    @Override
    public Uri getShareUri(Context context) {
        // The FileProvider authority is the package name plus ".fileprovider", and getUriForFile
        // throws if no provider with that authority is declared or if the file lies outside its
        // configured paths.
        return !(isInCacheDir() || isInInternalDir())
                ? Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, String.valueOf(getId()))
                : FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".fileprovider",
                new File(isInCacheDir()? getCachePath(): getInternalPath()));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the reads in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeLong(duration);
        dest.writeString(resolution);
    }
}
