package app.common.photos.download.model.entity;

import android.net.Uri;

/**
 * A row of the Sticker table. type: 0 bundled in the assets, 1 from the sticker server, 2 a photo
 * picked as a sticker (never stored). localPath is the file to show once downloaded.
 */
public class Sticker {
    private long id;
    private String fileName;
    private String downloadPath;
    private boolean downloaded;
    private String localPath;
    private String groupName;
    private String downloadType;
    private String thumbPath;
    private String versionCode;
    private int type;
    private long position;
    private Uri uri;

    public Sticker(long id, String downloadType, String fileName) {
        this.id = id;
        this.downloadType = downloadType;
        this.fileName = fileName;
    }

    /**
     * A picked photo shown as a sticker: its name, its type of download and its file.
     */
    public Sticker(String fileName, String downloadType, String localPath) {
        this(0, downloadType, fileName);
        this.localPath = localPath;
        this.downloaded = true;
        this.type = 2;
    }

    public long getId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getDownloadType() {
        return downloadType;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    /**
     * The content uri of a picked photo; not stored.
     */
    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
