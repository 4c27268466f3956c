/*
 * Abstract parcelable media record holding MediaStore metadata plus where its file currently
 * lives: the original filePath, a private internal copy, or a recycler cache copy. copyToInternal
 * and copyToCache move the file and set the matching flag and path, restoreOriginal moves it back
 * to filePath, and copyToCache and deleteFile pick the cache path first, then the internal path,
 * then filePath. Ordering falls back to id when SortableItem dates tie, and the Parcel constructor
 * must read fields in the order writeToParcel writes them.
 */
package app.gallery.model;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import app.media.ContentResolverAware;
import app.util.StorageDirs;

import com.bumptech.glide.signature.MediaStoreSignature;

import java.io.File;
import java.io.IOException;

public abstract class MediaItem extends SortableItem
        implements Parcelable, Cloneable, ContentResolverAware {
    private int id;
    /**
     * Set together with id by the constructors and setId; only setStoredId makes the two differ,
     * and storedId is not parceled.
     */
    private int storedId;
    private String title;
    private String displayName;
    private String mimeType;
    private int width;
    private int height;
    private long size;
    private String filePath;
    private int bucketId;
    private String bucketName;
    private double latitude;
    private double longitude;
    private boolean flagged;
    private boolean inInternalDir;
    private String internalPath;
    private boolean inCacheDir;
    private String cachePath;
    /**
     * -1 until the file is moved to the cache, then the time of that move in milliseconds.
     */
    private long copiedAt = -1;

    protected MediaItem(Parcel source) {
        // Each read follows writeToParcel's order; storedId is rebuilt from id because it is never
        // written.
        this.storedId = this.id = source.readInt();
        this.title = source.readString();
        this.displayName = source.readString();
        this.mimeType = source.readString();
        this.dateTaken = source.readLong();
        this.dateAdded = source.readLong();
        this.dateModified = source.readLong();
        this.width = source.readInt();
        this.height = source.readInt();
        this.size = source.readLong();
        this.filePath = source.readString();
        this.bucketId = source.readInt();
        this.bucketName = source.readString();
        this.latitude = source.readDouble();
        this.longitude = source.readDouble();
        this.flagged = source.readInt() != 0;
        this.inInternalDir = source.readInt() != 0;
        this.internalPath = source.readString();
        this.inCacheDir = source.readInt() != 0;
        this.copiedAt = source.readLong();
        this.cachePath = source.readString();
    }

    protected MediaItem(int id) {
        this.storedId = this.id = id;
    }

    protected MediaItem(MediaItem mediaItem) {
        this.id = mediaItem.id;
        this.storedId = mediaItem.storedId;
        this.title = mediaItem.title;
        this.displayName = mediaItem.displayName;
        this.mimeType = mediaItem.mimeType;
        this.dateTaken = mediaItem.getDateTaken();
        this.dateAdded = mediaItem.getDateAdded();
        this.dateModified = mediaItem.getDateModified();
        this.width = mediaItem.width;
        this.height = mediaItem.height;
        this.size = mediaItem.size;
        this.filePath = mediaItem.filePath;
        this.bucketId = mediaItem.bucketId;
        this.bucketName = mediaItem.bucketName;
        this.latitude = mediaItem.latitude;
        this.longitude = mediaItem.longitude;
        this.flagged = mediaItem.flagged;
        this.inInternalDir = mediaItem.inInternalDir;
        this.internalPath = mediaItem.internalPath;
        this.inCacheDir = mediaItem.inCacheDir;
        this.copiedAt = mediaItem.copiedAt;
        this.cachePath = mediaItem.cachePath;
    }

    public void setCopiedAt(long copiedAt) {
        this.copiedAt = copiedAt;
    }

    @Override
    public abstract MediaItem clone();

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void copyToCache() {
        // Source precedence: an existing cache copy, then the internal copy, then the original
        // path.
        String filePath =
                isInCacheDir()
                        ? getCachePath()
                        : isInInternalDir() ? getInternalPath() : getFilePath();
        File file = new File(filePath);

        if (file.exists()) {
            // Target name is the display name with the id appended, e.g. a.jpg and id 42 give
            // a.jpg42 in the recycler directory.
            String cacheFilePath = StorageDirs.recyclerDirPath
                    + File.separatorChar
                    + displayName
                    + id;
            File cacheFile = new File(cacheFilePath);
            // An existing target skips the move, and the catch only logs, so the flags and paths
            // below are set whether or not a move happened.
            if (!cacheFile.exists()) {
                try {
                    org.apache.commons.io.FileUtils.moveFile(file, cacheFile);
                } catch (IOException | NullPointerException e) {
                    Log.e("MediaItem", e.getMessage());
                }
            }

            // internalPath is kept but no longer picked while inCacheDir is true.
            setInInternalDir(false);
            setInCacheDir(true);
            setCopiedAt(System.currentTimeMillis());
            setCachePath(cacheFilePath);
        }
    }

    public void deleteFile() {
        // Deletes only the current copy by the same precedence as copyToCache; other copies stay
        // on disk.
        String filePath =
                isInCacheDir()
                        ? getCachePath()
                        : isInInternalDir() ? getInternalPath() : getFilePath();
        File file = new File(filePath);

        if (file.exists() && (!file.delete())) {
            Log.e("MediaItem", "File.delete failed : " + getFilePath());
        }
    }

    public int getBucketId() {
        return bucketId;
    }

    public String getBucketName() {
        return bucketName;
    }

    public int getStoredId() {
        return storedId;
    }

    public abstract ContentValues getContentValues();

    public String getDisplayName() {
        return displayName;
    }

    public long getSize() {
        return size;
    }

    public abstract MediaStoreSignature getGlideKey();

    public int getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public abstract InfoProvider getInfo();

    /**
     * "video" for a video, "image" otherwise.
     */
    public String getMediaType() {
        return this instanceof VideoItem ? "video" : "image";
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getInternalPath() {
        return internalPath;
    }

    public String getCachePath() {
        return cachePath;
    }

    public long getCopiedAt() {
        return copiedAt;
    }

    public abstract Uri getContentUri();

    public String getTitle() {
        return title;
    }

    public int getWidth() {
        return width;
    }

    public abstract Uri getFileUri();

    public abstract Uri getShareUri(Context context);

    public void copyToInternal() {
        // Always moves from the original path, even if a cache or internal copy already exists.
        File file = new File(filePath);

        if (file.exists()) {
            String privateFilePath = StorageDirs.privateDirPath
                    + File.separatorChar
                    + displayName
                    + id;
            File privateFile = new File(privateFilePath);
            // A failed move returns before any flag changes; an existing target skips the move but
            // still marks the item internal.
            if (!privateFile.exists()) {
                try {
                    org.apache.commons.io.FileUtils.moveFile(file, privateFile);
                } catch (IOException | NullPointerException e) {
                    Log.e("MediaItem", e.getMessage());
                    return;
                }
            }

            setInInternalDir(true);
            setInternalPath(privateFilePath);
        }
    }

    @Override
    public int compareTo(SortableItem sortableItem) {
        // Sort date decides first; on a tie MediaItems are ordered by id, e.g. ids 7 and 3 give 4
        // so 7 sorts after 3, and any other SortableItem makes this item compare greater.
        int comparison = super.compareTo(sortableItem);
        if (comparison == 0) {
            if (sortableItem instanceof MediaItem)
                return (id - ((MediaItem) sortableItem).getId());
            else return 1;
        }
        return comparison;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when id, date modified, date taken and flag match; paths, title and the other
        // metadata are not compared.
        if (!(obj instanceof MediaItem)) {
            return false;
        }

        MediaItem other = (MediaItem) obj;

        if (other.getId() != id) return false;

        if (other.getDateModified() != dateModified) return false;

        if (other.getDateTaken() != dateTaken) return false;

        return (other.isFlagged() == flagged);
    }

    public boolean isFlagged() {
        return flagged;
    }

    public boolean isInInternalDir() {
        return inInternalDir;
    }

    public boolean isInCacheDir() {
        return inCacheDir;
    }

    public void restoreOriginal() {
        String filePath = null;
        // Cache wins when both flags are set; the flag is cleared before the move and set again if
        // the move throws.
        boolean fromCache = isInCacheDir();

        if (fromCache) {
            filePath = getCachePath();
            setInCacheDir(false);
        } else if (isInInternalDir()) {
            filePath = getInternalPath();
            setInInternalDir(false);
        }

        if (filePath != null) {
            File file = new File(filePath);
            // A missing source file leaves the flag cleared without moving anything.
            if (file.exists()) {
                File origin = new File(this.filePath);
                try {
                    org.apache.commons.io.FileUtils.moveFile(file, origin);
                } catch (IOException e) {
                    Log.e("MediaItem", e.getMessage());
                    if (fromCache) setInCacheDir(true);
                    else setInInternalDir(true);
                }
            }
        }
    }

    public void setBucketId(int bucketId) {
        this.bucketId = bucketId;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setStoredId(int storedId) {
        this.storedId = storedId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public void setInCacheDir(boolean inCacheDir) {
        this.inCacheDir = inCacheDir;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(int id) {
        // Setting the id also resets storedId, so call setStoredId afterwards if they must differ.
        this.storedId = this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setInInternalDir(boolean inInternalDir) {
        this.inInternalDir = inInternalDir;
    }

    public void setInternalPath(String internalPath) {
        this.internalPath = internalPath;
    }

    public void setCachePath(String cachePath) {
        this.cachePath = cachePath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // storedId is not written; keep this order in step with the Parcel constructor.
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(displayName);
        dest.writeString(mimeType);
        dest.writeLong(getDateTaken());
        dest.writeLong(getDateAdded());
        dest.writeLong(getDateModified());
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(size);
        dest.writeString(filePath);
        dest.writeInt(bucketId);
        dest.writeString(bucketName);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeInt(flagged ? 1 : 0);
        dest.writeInt(inInternalDir ? 1 : 0);
        dest.writeString(internalPath);
        dest.writeInt(inCacheDir ? 1 : 0);
        dest.writeLong(copiedAt);
        dest.writeString(cachePath);
    }
}
