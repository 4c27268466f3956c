package com.fenvaro.camera.ui;

/**
 * Style resources of the camera, as ids of the generated R.
 */
public final class StyleIds {
    public static final int PopupDropDown = io.hd.camera.app.R.style.PopupDropDown;

    private StyleIds() {
    }
}
