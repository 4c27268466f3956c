package app.ids;

/** The video part's dimen resources, as named by the code (aliases of the app's R). */
public final class DimenRes {
    private DimenRes() {
    }

    public static final int recycler_view_default_spacing = io.hd.camera.app.R.dimen.recycler_view_default_spacing;
    public static final int window_min_height = io.hd.camera.app.R.dimen.window_min_height;
    public static final int window_min_width = io.hd.camera.app.R.dimen.window_min_width;
}
