/*
 * Camera modes, each holding the string resource id used as its label.
 */
package com.fenvaro.camera.ui;

public enum CameraMode {
    PRO(StringResourceIds.pref_camera_scenemode_entry_promode),
    SQUARE(StringResourceIds.camera_photos_photoeditor_ui_aspect_ratio_square),
    PHOTO(StringResourceIds.fenvaro_tab_photos),
    VIDEO(StringResourceIds.camera_photos_accessibility_video),
    BEAUTY(StringResourceIds.beauty);

    /**
     * getModes returns this array itself, not a copy, so a caller that writes into it changes the
     * modes every later caller sees.
     */
    private static CameraMode[] MODES = {PRO, SQUARE, PHOTO, VIDEO, BEAUTY};
    
    private final int labelRes;

    CameraMode(int labelRes) {
        this.labelRes = labelRes;
    }

    public static CameraMode[] getModes() {
        return MODES;
    }

    public int getLabelRes() {
        return labelRes;
    }
}
