package com.fenvaro.camera.ui;

/**
 * Colour resources of the camera, as ids of the generated R.
 */
public final class ColorIds {
    public static final int point_color0 = io.hd.camera.app.R.color.point_color0;
    public static final int point_color1 = io.hd.camera.app.R.color.point_color1;
    public static final int point_color2 = io.hd.camera.app.R.color.point_color2;
    public static final int uiCameraShotProgressColor = io.hd.camera.app.R.color.uiCameraShotProgressColor;

    private ColorIds() {
    }
}
