package app.ids;

/** The video part's color resources, as named by the code (aliases of the app's R). */
public final class ColorRes {
    private ColorRes() {
    }

    public static final int colorAccent = io.hd.camera.app.R.color.colorAccent;
    public static final int colorPrimary = io.hd.camera.app.R.color.colorPrimary;
    public static final int textColorPrimary = io.hd.camera.app.R.color.textColorPrimary;
    public static final int textColorSecondary = io.hd.camera.app.R.color.textColorSecondary;
}
