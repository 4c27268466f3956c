/*
 * Gives editor code the app's generated colour resource ids under the editor package, so it can
 * name them without reaching into the app's R class. Each field holds the same int as the
 * like-named R.color field. That int is an id, not a colour value, and must be resolved through
 * the app's resources before drawing.
 */
package com.fenvaro.lib.photos.editor;

/**
 * The editor's colours, as the generated R numbers them.
 */
public final class ColorRes {
    public static final int editor_colorBackground = io.hd.camera.app.R.color.editor_colorBackground;
    public static final int editor_colorCategoryText = io.hd.camera.app.R.color.editor_colorCategoryText;
    public static final int editor_colorDefaultText = io.hd.camera.app.R.color.editor_colorDefaultText;
    public static final int editor_colorPrimary = io.hd.camera.app.R.color.editor_colorPrimary;
    public static final int editor_colorPrimaryText = io.hd.camera.app.R.color.editor_colorPrimaryText;
    public static final int editor_colorSaveBg = io.hd.camera.app.R.color.editor_colorSaveBg;
    public static final int editor_colorSelectFrame = io.hd.camera.app.R.color.editor_colorSelectFrame;
    /**
     * EditorColor declares these two fields from the same R.color entries, so both classes yield
     * identical ids.
     */
    public static final int editor_color_bolder = io.hd.camera.app.R.color.editor_color_bolder;
    public static final int editor_color_bolder_swap = io.hd.camera.app.R.color.editor_color_bolder_swap;
    public static final int editor_pink = io.hd.camera.app.R.color.editor_pink;
    public static final int editor_theme_color = io.hd.camera.app.R.color.editor_theme_color;
    public static final int editor_while_fifteen = io.hd.camera.app.R.color.editor_while_fifteen;
}
