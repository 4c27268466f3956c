package app.ids;

/** The video part's style resources, as named by the code (aliases of the app's R). */
public final class StyleRes {
    private StyleRes() {
    }

    public static final int AppTheme_SearchDialog = io.hd.camera.app.R.style.AppTheme_SearchDialog;
    public static final int AppTheme_SearchDialog_Animation = io.hd.camera.app.R.style.AppTheme_SearchDialog_Animation;
    public static final int AppTheme_VideoAlertDialog = io.hd.camera.app.R.style.AppTheme_VideoAlertDialog;
}
