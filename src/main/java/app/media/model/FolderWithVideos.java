/*
 * Pairs a Folder with its list of Video objects so the two travel together in one Parcel.
 * writeToParcel puts the folder first and the typed list second, and the Parcel constructor reads
 * them back in that same order.
 */
package app.media.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FolderWithVideos implements Parcelable {
    private Folder folder;

    private List<Video> videos;

    public static final Creator<FolderWithVideos> CREATOR = new Creator<FolderWithVideos>() {
        @Override
        public FolderWithVideos createFromParcel(Parcel in) {
            return new FolderWithVideos(in);
        }

        @Override
        public FolderWithVideos[] newArray(int size) {
            return new FolderWithVideos[size];
        }
    };

    public FolderWithVideos() {

    }

    protected FolderWithVideos(Parcel in) {
        folder = in.readParcelable(Folder.class.getClassLoader());
        // Rebuilds each element with Video.CREATOR, so a subclass such as VideoRecord comes back
        // as a plain Video.
        videos = in.createTypedArrayList(Video.CREATOR);
    }

    public Folder getFolder() {
        return folder;
    }

    public List<Video> getVideos() {
        return videos;
    }

    public void setFolder(Folder folder) {
        this.folder = folder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(folder, flags);
        dest.writeTypedList(videos);
    }

    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof FolderWithVideos) {
            // Compares the wrapped folders by folder id or folder path, so both objects need their
            // folder set before comparing or hashing.
            return this.folder.getId() == ((FolderWithVideos) obj).getFolder().getId() || this.folder.getPath().equals(((FolderWithVideos) obj).getFolder().getPath());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Long.valueOf(folder.getId()).hashCode();
    }
}
