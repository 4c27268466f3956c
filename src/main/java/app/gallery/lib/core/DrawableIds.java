package app.gallery.lib.core;

/**
 * The gallery's drawables (aliases of the generated R).
 */
public final class DrawableIds {
    public static final int common_btn_back = io.hd.camera.app.R.drawable.common_btn_back;

    private DrawableIds() {
    }
}
