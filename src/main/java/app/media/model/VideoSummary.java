/*
 * Builds a Video subtype from an existing Video by copying most of its fields, with no members of
 * its own.
 */
package app.media.model;

public class VideoSummary extends Video {

    public VideoSummary(){

    }
    /**
     * id, favorite and mimeType are not copied, leaving id 0, favorite false and mimeType null;
     * unlike VideoRecord this keeps the thumbnail.
     */
    public VideoSummary(Video video){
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
        this.thumbnail = video.getThumbnail();
    }

}
