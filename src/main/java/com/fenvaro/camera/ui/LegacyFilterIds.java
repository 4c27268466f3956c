package com.fenvaro.camera.ui;

/**
 * Colour resources of the camera, as ids of the generated R.
 */
public final class LegacyFilterIds {
    public static final int legacy_filter_art = io.hd.camera.app.R.color.legacy_filter_art;
    public static final int legacy_filter_funny = io.hd.camera.app.R.color.legacy_filter_funny;
    public static final int legacy_filter_vignette = io.hd.camera.app.R.color.legacy_filter_vignette;

    private LegacyFilterIds() {
    }
}
