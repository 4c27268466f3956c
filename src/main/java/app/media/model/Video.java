/*
 * Carries the data of one video entry: MediaStore identity (id, uri, path), file facts (size,
 * duration, dimensions, rotation, bitrate, MIME type), folder links, and playback state such as
 * position, play count, favorite flag and status. Fields are protected so VideoRecord and
 * VideoSummary can fill them directly in their copy constructors. Parceling writes six longs,
 * seven ints, six strings, a favorite byte and then the thumbnail, and the Parcel constructor must
 * read them in that exact order. Equality is by id or uri, and the hash uses the id alone.
 */
package app.media.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Video implements Parcelable {

    /**
     * Row id; 0 until assigned, and both equals and hashCode read it.
     */
    protected long id;
    protected long dateAdded; //date file was added
    protected long dateModified; //date file was last modified
    protected long duration; // video length
    protected long size;
    /**
     * Id of the owning folder row; FolderRepository fetches videos by this value when a folder is
     * renamed or deleted.
     */
    protected long folderId;


    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };

    protected int width;
    protected int height;
    protected int rotation;
    protected int playbackPosition; //video playback position
    protected int playCount; //number of times this video has been played
    protected int bitrate;
    protected int status;

    protected String title;
    protected String extension;
    protected String path;
    /**
     * Holds a content uri string on scoped storage and a file path on legacy storage, since
     * FolderRepository rewrites it by MediaStore lookup in the first case and by path-prefix swap
     * in the second.
     */
    protected String uri;
    /**
     * Path of the containing directory; folder renames rewrite its leading part.
     */
    protected String folderPath;
    protected String mimeType;

    protected boolean favorite;
    protected String thumbnail;

    public Video() {

    }

    /**
     * Fills only nine fields; id, dateAdded, width, playCount, extension, mimeType and the rest
     * stay at 0, false or null.
     */
    public Video(long dateModified, long duration, long size, int height, int rotation, String title, String path, String uri, String folderPath) {
        this.dateModified = dateModified;
        this.duration = duration;
        this.size = size;
        this.height = height;
        this.rotation = rotation;
        this.title = title;
        this.path = path;
        this.uri = uri;
        this.folderPath = folderPath;
    }

    /**
     * Reads in the same sequence writeToParcel uses; a mismatch would shift every later value into
     * the wrong field.
     */
    protected Video(Parcel in) {
        id = in.readLong();
        dateAdded = in.readLong();
        dateModified = in.readLong();
        duration = in.readLong();
        size = in.readLong();
        folderId = in.readLong();
        width = in.readInt();
        height = in.readInt();
        rotation = in.readInt();
        playbackPosition = in.readInt();
        playCount = in.readInt();
        bitrate = in.readInt();
        status = in.readInt();
        title = in.readString();
        extension = in.readString();
        path = in.readString();
        uri = in.readString();
        folderPath = in.readString();
        mimeType = in.readString();
        // Any nonzero byte reads as true.
        favorite = in.readByte() != 0;
        thumbnail = in.readString();
    }

    /**
     * Copies all 21 fields through the getters; the string fields end up referring to the same
     * immutable String objects.
     */
    public Video(Video video) {
        this.id = video.getId();
        this.dateAdded = video.getDateAdded();
        this.dateModified = video.getDateModified();
        this.duration = video.getDuration();
        this.size = video.getSize();
        this.folderId = video.getFolderId();
        this.width = video.getWidth();
        this.height = video.getHeight();
        this.rotation = video.getRotation();
        this.playbackPosition = video.getPlaybackPosition();
        this.playCount = video.getPlayCount();
        this.bitrate = video.getBitrate();
        this.status = video.getStatus();
        this.title = video.getTitle();
        this.extension = video.getExtension();
        this.path = video.getPath();
        this.uri = video.getUri();
        this.folderPath = video.getFolderPath();
        this.mimeType = video.getMimeType();
        this.favorite = video.isFavorite();
        this.thumbnail = video.getThumbnail();
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setPlaybackPosition(int playbackPosition) {
        this.playbackPosition = playbackPosition;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setFolderId(long folderId) {
        this.folderId = folderId;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getPlaybackPosition() {
        return playbackPosition;
    }

    public int getPlayCount() {
        return playCount;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getSize() {
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof Video) {
            // Equal when ids match or uri strings are equal, so a copy with id 0 still matches its
            // stored counterpart by uri.
            return this.id == ((Video) obj).getId() || this.uri.equals(((Video) obj).getUri());
        }
        return false;
    }

    public String getExtension() {
        return extension;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public int getWidth() {
        return width;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public int getRotation() {
        return rotation;
    }

    public long getId() {
        return id;
    }

    public long getFolderId() {
        return folderId;
    }

    public String getUri() {
        return uri;
    }

    public int getStatus() {
        return status;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public long getDateModified() {
        return dateModified;
    }

    public String getPath() {
        return path;
    }

    public int getBitrate() {
        return bitrate;
    }

    public String getTitle() {
        return title;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public int hashCode() {
        return Long.valueOf(id).hashCode();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(dateAdded);
        dest.writeLong(dateModified);
        dest.writeLong(duration);
        dest.writeLong(size);
        dest.writeLong(folderId);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(rotation);
        dest.writeInt(playbackPosition);
        dest.writeInt(playCount);
        dest.writeInt(bitrate);
        dest.writeInt(status);
        dest.writeString(title);
        dest.writeString(extension);
        dest.writeString(path);
        dest.writeString(uri);
        dest.writeString(folderPath);
        dest.writeString(mimeType);
        // Writes 1 for a favorite and 0 otherwise, matching the nonzero test on read.
        dest.writeByte((byte) (favorite ? 1 : 0));
        dest.writeString(thumbnail);
    }
}
