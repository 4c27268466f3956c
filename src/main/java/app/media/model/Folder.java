/*
 * Holds one media folder's data (id, name, path, modification time, cover path and video count)
 * and lets Android pass it between components as a Parcel. The Parcel constructor reads the fields
 * in exactly the order writeToParcel writes them, so the two must change together. Two folders are
 * equal when their ids match or their paths are equal, while the hash uses the id alone.
 */
package app.media.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Folder implements Parcelable {

    private long dateModified; //date file was last modified
    private String name; //folder name
    private String path; //folder path

    /**
     * Stays 0 unless setId or the Parcel constructor assigns it; equals and hashCode both read it.
     */
    private long id;

    public static final Creator<Folder> CREATOR = new Creator<Folder>() {
        @Override
        public Folder createFromParcel(Parcel in) {
            return new Folder(in);
        }

        @Override
        public Folder[] newArray(int size) {
            return new Folder[size];
        }
    };
    private String coverPath;
    private int videoCount;

    public Folder() {

    }

    /**
     * Leaves id and videoCount at 0 and coverPath null until their setters run.
     */
    public Folder(long dateModified, String name, String path) {
        this.dateModified = dateModified;
        this.name = name;
        this.path = path;
    }

    protected Folder(Parcel in) {
        // Reads id, dateModified, videoCount, then name, path and coverPath, the same order
        // writeToParcel writes them.
        id = in.readLong();
        dateModified = in.readLong();
        videoCount = in.readInt();
        name = in.readString();
        path = in.readString();
        coverPath = in.readString();
    }

    public long getDateModified() {
        return dateModified;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(dateModified);
        dest.writeInt(videoCount);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(coverPath);
    }

    public long getId() {
        return id;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof Folder) {
            // A match on either id or path is enough, so a folder still at id 0 compares equal to
            // a stored folder with the same path.
            return this.id == ((Folder) obj).getId() || this.path.equals(((Folder) obj).getPath());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Long.valueOf(id).hashCode();
    }


    public String getCoverPath() {
        return coverPath;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }
}
