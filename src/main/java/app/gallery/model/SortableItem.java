/*
 * Base for anything sorted by date: holds date taken, added and modified, and derives a sort Date,
 * a formatted date string and a year label from resolveTimestamp, which returns date taken. The
 * three derived values are computed on first call and cached; the setters do not clear them, so
 * dates must be set before any is read. Comparison orders by the sort date.
 */
package app.gallery.model;

import app.util.DateUtils;

import java.sql.Date;

public abstract class SortableItem implements Comparable<SortableItem> {
    /**
     * Package-private so BaseMedia and MediaItem can assign them directly when reading parcels and
     * copying.
     */
    long dateTaken;
    long dateAdded;
    long dateModified;
    private String cachedDateString;
    private String cachedDateLabel;
    private Date cachedSortDate;

    @Override
    public int compareTo(SortableItem sortableItem) {
        // A null argument returns -1, placing this item first.
        return sortableItem != null ? getSortDate().compareTo(sortableItem.getSortDate()) : -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SortableItem)) {
            return false;
        }

        SortableItem other = (SortableItem) obj;
        if (dateTaken != other.getDateTaken()) {
            return false;
        }
        if (dateAdded != other.getDateAdded()) {
            return false;
        }
        if (dateModified != other.getDateModified()) {
            return false;
        }
        // After the three dates match this falls to Object.equals, so only the same instance is
        // equal here; MediaItem and Album replace this method entirely.
        return super.equals(obj);
    }

    public final Date getSortDate() {
        // java.sql.Date wraps the millisecond timestamp; it is created once and then returned as
        // is.
        return cachedSortDate == null ?  cachedSortDate = new Date(resolveTimestamp()) : cachedSortDate;
    }

    /**
     * Id for list adapters with stable ids: the item's timestamp.
     */
    public long getStableId() {
        return resolveTimestamp();
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public long getDateModified() {
        return dateModified;
    }

    public long getDateTaken() {
        return dateTaken;
    }

    public final String getDateString() {
        return cachedDateString == null ?  cachedDateString = DateUtils.formatDate(resolveTimestamp()) : cachedDateString;
    }

    long resolveTimestamp() {
        // Single source for sort date, stable id and both date strings; ImageItem.fromCursor fills
        // date taken from date modified when it is zero.
        return dateTaken;
    }

    public final String getDateLabel() {
        return cachedDateLabel == null ?  cachedDateLabel = DateUtils.formatYear(resolveTimestamp()) : cachedDateLabel;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }

    public void setDateTaken(long dateTaken) {
        this.dateTaken = dateTaken;
    }
}
