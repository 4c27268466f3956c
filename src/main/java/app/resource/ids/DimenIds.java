package app.resource.ids;

/**
 * The gallery's dimensions (aliases of the generated R).
 */
public final class DimenIds {
    public static final int cgallery_maxGridViewItemSize = io.hd.camera.app.R.dimen.cgallery_maxGridViewItemSize;
    public static final int cgallery_multiPickerItemSize = io.hd.camera.app.R.dimen.cgallery_multiPickerItemSize;

    private DimenIds() {
    }
}
