/*
 * Extends the shared media fields with a numeric duration in milliseconds and a rotation value,
 * both zero until set.
 */
package app.gallery.core.scanner.base.model;

public class VideoItem extends MediaItem {
    /**
     * Kept apart from the inherited string duration; setting one does not update the other.
     */
    private long durationMillis;
    private int rotation;

    public VideoItem(long id, String path, String name) {
        super(id, path, name);
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public int getRotation() {
        return rotation;
    }

    public void setDurationMillis(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }
}
