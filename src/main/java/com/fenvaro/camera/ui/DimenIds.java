/*
 * Re-exports the camera's dimension resource ids from the generated R under one class in this
 * package. Each field holds a resource id and no size, so callers pass it to Resources (for
 * example getDimensionPixelSize) to get pixels for the current screen density.
 */
package com.fenvaro.camera.ui;

/**
 * Dimen resources of the camera, as ids of the generated R.
 */
public final class DimenIds {
    /**
     * Ids are plain ints with no resource-type check, so passing one of these where a colour or
     * drawable id is expected compiles but fails or misbehaves at run time.
     */
    public static final int bottomView_height = io.hd.camera.app.R.dimen.bottomView_height;
    public static final int fork_slider_track_top = io.hd.camera.app.R.dimen.fork_slider_track_top;
    public static final int scroll_height = io.hd.camera.app.R.dimen.scroll_height;
    public static final int ui_camea_bottom_textSize = io.hd.camera.app.R.dimen.ui_camea_bottom_textSize;
    public static final int ui_camera_focus_central_radius = io.hd.camera.app.R.dimen.ui_camera_focus_central_radius;
    public static final int ui_camera_focus_evTrackHeight = io.hd.camera.app.R.dimen.ui_camera_focus_evTrackHeight;
    public static final int ui_camera_focus_rect_radius = io.hd.camera.app.R.dimen.ui_camera_focus_rect_radius;
    public static final int ui_camera_focus_stroke = io.hd.camera.app.R.dimen.ui_camera_focus_stroke;
    public static final int ui_camera_popup_anchorPadding = io.hd.camera.app.R.dimen.ui_camera_popup_anchorPadding;
    public static final int ui_camera_pro_slider_tipSize = io.hd.camera.app.R.dimen.ui_camera_pro_slider_tipSize;
    public static final int ui_camera_shutterProgressWidth = io.hd.camera.app.R.dimen.ui_camera_shutterProgressWidth;
    public static final int ui_camera_top_menu_height = io.hd.camera.app.R.dimen.ui_camera_top_menu_height;

    private DimenIds() {
    }
}
