/*
 * Exposes view attribute tables from the generated R: each int[] lists the attribute ids a view
 * reads with obtainStyledAttributes, and each int field is an index into the TypedArray that call
 * returns.
 */
package com.fenvaro.camera.ui;

/**
 * Attribute sets of the camera views, from the generated R.
 */
public final class Styleables {
    public static final int[] CenteredTabLayout = io.hd.camera.app.R.styleable.CenteredTabLayout;
    public static final int[] FocusView = io.hd.camera.app.R.styleable.FocusView;
    public static final int FocusView_evThumb = io.hd.camera.app.R.styleable.FocusView_evThumb;
    public static final int[] ZoomAndShotView = io.hd.camera.app.R.styleable.ZoomAndShotView;
    public static final int ZoomAndShotView_thumb = io.hd.camera.app.R.styleable.ZoomAndShotView_thumb;

    private Styleables() {
    }
}
