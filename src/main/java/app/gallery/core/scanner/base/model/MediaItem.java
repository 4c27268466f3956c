/*
 * Carries the fields common to every scanned media entry. Id, path and name are fixed at
 * construction, while metadata and a selection flag are filled in later through setters. All
 * fields are private, so subclasses reach them only through the public accessors. Date, resolution
 * and duration are kept as strings exactly as set, with no parsing or checking.
 */
package app.gallery.core.scanner.base.model;

public abstract class MediaItem {
    /**
     * Id, path and name have no setters, so they can only be set through the constructor.
     */
    private long id;
    private String path;
    private String name;
    private String mimeType;
    private String dateTaken;
    private String resolution;
    private String duration;
    /**
     * Starts false and changes only through setSelected; it is separate from the media metadata.
     */
    private boolean selected;
    private String bucketName;

    public MediaItem(long id, String path, String name) {
        this.id = id;
        this.path = path;
        this.name = name;

    }

    public long getId() {
        return id;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getDateTaken() {
        return dateTaken;
    }

    public String getResolution() {
        return resolution;
    }

    public String getDuration() {
        return duration;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setDateTaken(String dateTaken) {
        this.dateTaken = dateTaken;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
