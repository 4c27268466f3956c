/*
 * Abstract base that adds an optional MediaItem to SortableItem's dates and writes them to a
 * Parcel: three longs for date taken, added and modified, an int presence flag, then the item only
 * when the flag is 1. Subclasses write their own fields after this and read them after the Parcel
 * constructor.
 */
package app.gallery.model;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseMedia extends SortableItem implements Cloneable, Parcelable {
    private MediaItem item;

    public BaseMedia() {
    }

    public BaseMedia(Parcel source) {
        this.dateTaken = source.readLong();
        this.dateAdded = source.readLong();
        this.dateModified = source.readLong();

        // A positive flag means an item follows; with 0 nothing more is read and item stays null.
        if (source.readInt() > 0)
            this.item = source.readParcelable(MediaItem.class.getClassLoader());
    }

    public BaseMedia(BaseMedia sortable) {
        this.dateTaken = sortable.dateTaken;
        this.dateAdded = sortable.dateAdded;
        this.dateModified = sortable.dateModified;
        // The item reference is shared, so both copies point at the same MediaItem.
        this.item = sortable.item;
    }

    public BaseMedia(MediaItem item) {
        // Only the item is set; the three dates stay 0 rather than coming from the item.
        this.item = item;
    }

    public void setItem(MediaItem item) {
        this.item = item;
    }

    public MediaItem getItem() {
        return this.item;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(dateTaken);
        dest.writeLong(dateAdded);
        dest.writeLong(dateModified);
        dest.writeInt(this.item != null ? 1 : 0);
        if (this.item != null) dest.writeParcelable(this.item, flags);
    }
}
