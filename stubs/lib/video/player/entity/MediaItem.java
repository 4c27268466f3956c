// Stands for the player library's data source (the video player framework, not served): what the player plays.
package lib.video.player.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class MediaItem implements Parcelable {
    private Uri uri;
    private String title;
    private String data;
    private int position;

    public MediaItem() {
    }

    protected MediaItem(Parcel in) {
        uri = in.readParcelable(Uri.class.getClassLoader());
        title = in.readString();
        data = in.readString();
        position = in.readInt();
    }

    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            return new MediaItem(in);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The path text of the source: the data given, else the uri's text. */
    public String getData() {
        return data != null ? data : uri == null ? null : uri.toString();
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeString(title);
        dest.writeString(data);
        dest.writeInt(position);
    }
}
