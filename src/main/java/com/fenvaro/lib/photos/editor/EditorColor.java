package com.fenvaro.lib.photos.editor;

/**
 * The editor's border colours, as the generated R numbers them.
 */
public final class EditorColor {
    public static final int editor_color_bolder = io.hd.camera.app.R.color.editor_color_bolder;
    public static final int editor_color_bolder_swap = io.hd.camera.app.R.color.editor_color_bolder_swap;
}
