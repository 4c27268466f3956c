/*
 * Wraps a MediaItem with an AtomicInteger counter that starts at zero and is parceled as a
 * Serializable after the BaseMedia fields.
 */
package app.gallery.model;

import android.os.Parcel;

import java.util.concurrent.atomic.AtomicInteger;

public class CountedItem extends BaseMedia {
    public static final Creator<CountedItem> CREATOR = new Creator<CountedItem>() {
        @Override
        public CountedItem createFromParcel(Parcel source) {
            return new CountedItem(source);
        }

        @Override
        public CountedItem[] newArray(int size) {
            return new CountedItem[size];
        }
    };

    private final AtomicInteger refCount;

    public CountedItem(Parcel source) {
        super(source);

        // Deserializing builds a new AtomicInteger, so a parceled copy no longer shares its
        // counter with the sender.
        this.refCount = (AtomicInteger) source.readSerializable();
    }

    public CountedItem(MediaItem item) {
        super(item);

        this.refCount = new AtomicInteger(0);
    }

    public CountedItem(CountedItem item) {
        super(item);

        // The copy, and so clone(), shares the same AtomicInteger, so a count change through one
        // is seen by the other.
        this.refCount = item.refCount;
    }

    @Override
    public MediaItem getItem() {
        return super.getItem();
    }

    @Override
    public CountedItem clone() {
        return new CountedItem(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeSerializable(refCount);
    }
}
