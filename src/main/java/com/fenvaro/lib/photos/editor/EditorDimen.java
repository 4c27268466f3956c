/*
 * Gives editor code the app's generated dimension resource ids under the editor package, each
 * field equal to the like-named R.dimen field. The values are ids, not sizes: pass one to
 * Resources.getDimension or getDimensionPixelSize to get a measurement that follows the device's
 * screen density.
 */
package com.fenvaro.lib.photos.editor;

/**
 * The editor's dimensions, as the generated R numbers them.
 */
public final class EditorDimen {
    public static final int editor_bg_border_size = io.hd.camera.app.R.dimen.editor_bg_border_size;
    public static final int editor_brush_bound_size = io.hd.camera.app.R.dimen.editor_brush_bound_size;
    public static final int editor_curve_indicator_size = io.hd.camera.app.R.dimen.editor_curve_indicator_size;
    /**
     * The normal and selected item heights are two separate ids, so a view that switches between
     * them has to resolve each one itself.
     */
    public static final int editor_defaultColorSelectorItemHeight = io.hd.camera.app.R.dimen.editor_defaultColorSelectorItemHeight;
    public static final int editor_defaultColorSelectorItemSelectedHeight = io.hd.camera.app.R.dimen.editor_defaultColorSelectorItemSelectedHeight;
    public static final int editor_defaultFreeImageSize = io.hd.camera.app.R.dimen.editor_defaultFreeImageSize;
    public static final int editor_edit_padding = io.hd.camera.app.R.dimen.editor_edit_padding;
    public static final int editor_heightActionBar = io.hd.camera.app.R.dimen.editor_heightActionBar;
    public static final int editor_sizeDrawIcon = io.hd.camera.app.R.dimen.editor_sizeDrawIcon;
    public static final int editor_sizeElementIcon = io.hd.camera.app.R.dimen.editor_sizeElementIcon;
    public static final int editor_text_color_top_size = io.hd.camera.app.R.dimen.editor_text_color_top_size;
    public static final int editor_text_progress_padding_size = io.hd.camera.app.R.dimen.editor_text_progress_padding_size;
    public static final int editor_toleranceDistPoint2Line = io.hd.camera.app.R.dimen.editor_toleranceDistPoint2Line;
    public static final int editor_widthSelectFrame = io.hd.camera.app.R.dimen.editor_widthSelectFrame;
}
