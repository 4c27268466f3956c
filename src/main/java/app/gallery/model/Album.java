/*
 * Represents one media bucket as an album, built from a parcel, from another album, from a
 * bucket's MediaItem, or from a bucket id plus two counts. Its two AtomicInteger counters are
 * changed in place by the increment and decrement methods and summed by getTotalCount, which
 * equals also compares. Parcel data is the BaseMedia fields followed by this class's five fields,
 * and the Parcel constructor reads them back in that same order.
 */
package app.gallery.model;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Parcel;
import android.provider.MediaStore;

import app.resource.ids.StringIds;
import app.media.ContentResolverAware;

import java.util.concurrent.atomic.AtomicInteger;

public class Album extends BaseMedia implements ContentResolverAware {
    /**
     * Parcelable factory; createFromParcel delegates to the Parcel constructor, which must read
     * fields in the order writeToParcel writes them.
     */
    public static final Creator<Album> CREATOR =
            new Creator<Album>() {
                @Override
                public Album createFromParcel(Parcel in) {
                    return new Album(in);
                }

                @Override
                public Album[] newArray(int size) {
                    return new Album[size];
                }
            };
    private final String name;
    private final String bucketKey;
    /**
     * Counters are atomic so increments and decrements from different threads do not lose updates;
     * nothing clamps them at zero.
     */
    private final AtomicInteger primaryCount;
    private final AtomicInteger secondaryCount;
    private final int bucketId;

    public Album(Parcel source) {
        super(source);

        // Read order must match writeToParcel: bucketId, name, bucketKey, primary count, secondary
        // count, after the BaseMedia fields read by super.
        this.bucketId = source.readInt();
        this.name = source.readString();
        this.bucketKey = source.readString();
        this.primaryCount = new AtomicInteger(source.readInt());
        this.secondaryCount = new AtomicInteger(source.readInt());
    }

    public Album(Album album) {
        super(album);

        this.bucketId = album.bucketId;
        this.name = album.name;
        this.bucketKey = album.getBucketKey();
        // Fresh AtomicIntegers give the copy its own counters, so changing a clone's counts leaves
        // the source album's counts unchanged.
        this.primaryCount = new AtomicInteger(album.primaryCount.intValue());
        this.secondaryCount = new AtomicInteger(album.secondaryCount.intValue());
    }

    public Album(MediaItem item) {
        super(item);

        this.bucketId = item.getBucketId();
        this.name = item.getBucketName();
        // The bucket key is the file's parent directory without a trailing separator, e.g.
        // /sdcard/DCIM/Camera/a.jpg gives /sdcard/DCIM/Camera.
        this.bucketKey = org.apache.commons.io.FilenameUtils.getFullPathNoEndSeparator(item.getFilePath());
        // Counts start at zero and are raised later through the increment methods.
        this.primaryCount = new AtomicInteger(0);
        this.secondaryCount = new AtomicInteger(0);
    }

    /**
     * No item is attached here, and name and key are both the decimal bucket id, e.g. bucket 12
     * gives "12" for each.
     */
    public Album(int bucketId, int primaryCount, int secondaryCount) {
        this.bucketId = bucketId;
        this.name = String.valueOf(bucketId);
        this.bucketKey = String.valueOf(bucketId);
        this.primaryCount = new AtomicInteger(primaryCount);
        this.secondaryCount = new AtomicInteger(secondaryCount);
    }

    @Override
    public Album clone() {
        return new Album(this);
    }

    public int getBucketId() {
        return bucketId;
    }

    public int getPrimaryCount() {
        return primaryCount.get();
    }

    public String getName() {
        return this.name;
    }

    public String getDisplayName(Context context){
        // Bucket id 5 shows a localized string resource instead of the stored name; every other
        // bucket shows name.
        if (this.bucketId == 5 )
            return context.getString(StringIds.cgallery_select_recent);

        return this.name;
    }

    public String getBucketKey() {
        return this.bucketKey;
    }

    public int getTotalCount() {
        return primaryCount.get() + secondaryCount.get();
    }

    public int getSecondaryCount() {
        return secondaryCount.get();
    }

    public void decrementPrimaryCount() {
        primaryCount.decrementAndGet();
    }

    public void incrementPrimaryCount() {
        primaryCount.incrementAndGet();
    }

    public void decrementSecondaryCount() {
        secondaryCount.decrementAndGet();
    }

    public void incrementSecondaryCount() {
        secondaryCount.incrementAndGet();
    }

    /**
     * This will remove all the images in the album from the mediaStore
     */
    @Override
    public void attachResolver(ContentResolver resolver) {
        // Takes the table from the attached item, so getItem() must be non-null; an album made
        // from ids and counts alone needs setItem first.
        resolver.delete(
                getItem().getContentUri(),
                MediaStore.Images.ImageColumns.BUCKET_ID + "=?",
                new String[] {String.valueOf(getBucketId())});
    }

    /**
     * Equal when bucket id, bucket key and total count match; name is not compared and only the
     * sum counts, so 3+2 and 4+1 are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Album)) {
            return false;
        }

        Album other = (Album) obj;

        if (other.getBucketId() != getBucketId()) return false;

        // Two null keys pass; a null key on only one side fails here or in the equals call below.
        if ((other.getBucketKey() == null) && (getBucketKey() != null)) return false;

        if ((other.getBucketKey() != null) && (!other.getBucketKey().equals(getBucketKey())))
            return false;

        if (other.getTotalCount() != getTotalCount()) return false;

        return true;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first, matching the super(source) call that reads them first.
        super.writeToParcel(dest, flags);
        dest.writeInt(bucketId);
        dest.writeString(name);
        dest.writeString(bucketKey);
        dest.writeInt(primaryCount.intValue());
        dest.writeInt(secondaryCount.intValue());
    }
}
