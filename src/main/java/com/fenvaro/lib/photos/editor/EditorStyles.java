package com.fenvaro.lib.photos.editor;

/**
 * The editor's styles, as the generated R numbers them.
 */
public final class EditorStyles {
    public static final int EditorDialog = io.hd.camera.app.R.style.EditorDialog;
    public static final int EditorTheme_Dialog_Alert = io.hd.camera.app.R.style.EditorTheme_Dialog_Alert;
    public static final int EditorTheme_Toolbar_Title = io.hd.camera.app.R.style.EditorTheme_Toolbar_Title;
}
