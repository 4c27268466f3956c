/*
 * Gives gallery code one place to read colour resource ids. Each constant copies the id of the
 * same-named colour in the app's generated R.color, so the values follow that R whenever it is
 * regenerated. Nothing runs here beyond the field initialisers.
 */
package app.gallery.lib.core;

/**
 * The gallery's colours (aliases of the generated R).
 */
public final class ColorIds {
    /**
     * The select and zoom ids each come in a status bar and a navigation bar form, and the select
     * ones also split into black and white.
     */
    public static final int cgallery_colorPrimary = io.hd.camera.app.R.color.cgallery_colorPrimary;
    public static final int cgallery_navigation_bar_color = io.hd.camera.app.R.color.cgallery_navigation_bar_color;
    public static final int cgallery_select_navigationbar_color_black = io.hd.camera.app.R.color.cgallery_select_navigationbar_color_black;
    public static final int cgallery_select_navigationbar_color_white = io.hd.camera.app.R.color.cgallery_select_navigationbar_color_white;
    public static final int cgallery_select_statusbar_color_black = io.hd.camera.app.R.color.cgallery_select_statusbar_color_black;
    public static final int cgallery_select_statusbar_color_white = io.hd.camera.app.R.color.cgallery_select_statusbar_color_white;
    public static final int cgallery_status_bar_color = io.hd.camera.app.R.color.cgallery_status_bar_color;
    public static final int cgallery_zoom_navigationbar_color = io.hd.camera.app.R.color.cgallery_zoom_navigationbar_color;
    public static final int cgallery_zoom_statusbar_color = io.hd.camera.app.R.color.cgallery_zoom_statusbar_color;

    /**
     * The private constructor keeps the class from being instantiated, so it is used only through
     * its static fields.
     */
    private ColorIds() {
    }
}
