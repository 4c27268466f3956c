package app.gallery.lib.core;

/**
 * The gallery's styles (aliases of the generated R).
 */
public final class StyleIds {
    public static final int cgallery_MaterialComponents_MaterialAlertDialog = io.hd.camera.app.R.style.cgallery_MaterialComponents_MaterialAlertDialog;

    private StyleIds() {
    }
}
