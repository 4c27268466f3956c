/*
 * Holds image-specific metadata for a scanned media entry: file size, location, orientation,
 * favorite flag, and camera make and model. These are added on top of the shared fields it
 * inherits.
 */
package app.gallery.core.scanner.base.model;

public class ImageItem extends MediaItem {
    private long sizeBytes;
    private String location;
    /**
     * Any int is kept as given; nothing limits it to particular rotation values.
     */
    private int orientation;
    private boolean favorite;
    private String cameraMake;
    private String cameraModel;

    /**
     * Only the inherited id, path and name are set here; every image field stays at its Java
     * default (0, null or false) until its setter runs.
     */
    public ImageItem(long id, String path, String name) {
        super(id, path, name);
    }

    public String getCameraMake() {
        return cameraMake;
    }

    public String getCameraModel() {
        return cameraModel;
    }

    public long getSizeBytes() {
        return sizeBytes;
    }

    public String getLocation() {
        return location;
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setCameraMake(String cameraMake) {
        this.cameraMake = cameraMake;
    }

    public void setCameraModel(String cameraModel) {
        this.cameraModel = cameraModel;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setSizeBytes(long sizeBytes) {
        this.sizeBytes = sizeBytes;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
