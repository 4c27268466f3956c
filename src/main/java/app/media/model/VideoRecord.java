/*
 * Builds a Video subtype from an existing Video by copying most of its fields directly, adding no
 * fields or behavior of its own.
 */
package app.media.model;

public class VideoRecord extends Video {

    public VideoRecord(){

    }
    /**
     * id and thumbnail are not copied, so the new record has id 0 and a null thumbnail, and equals
     * relies on the uri to match the source.
     */
    public VideoRecord(Video video){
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
        this.favorite = video.isFavorite();
        this.mimeType = video.getMimeType();
    }

}
