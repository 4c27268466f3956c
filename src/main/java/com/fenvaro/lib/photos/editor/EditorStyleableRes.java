package com.fenvaro.lib.photos.editor;

/**
 * The editor's styleables, as the generated R numbers them.
 */
public final class EditorStyleableRes {
    /**
     * Gives editor code the app's generated styleable ids under the editor package. Each int[]
     * field is an attribute set to pass to obtainStyledAttributes, and each int field that follows
     * it is an index into the TypedArray that call returns; for example, textSeekBarView_progress
     * reads the progress attribute once textSeekBarView has been passed in.
     */
    public static final int[] editor_circle_progress_bar = io.hd.camera.app.R.styleable.editor_circle_progress_bar;
    public static final int editor_circle_progress_bar_circleColor = io.hd.camera.app.R.styleable.editor_circle_progress_bar_circleColor;
    public static final int editor_circle_progress_bar_circleWidth = io.hd.camera.app.R.styleable.editor_circle_progress_bar_circleWidth;
    /**
     * Java copies only the reference for these arrays, so each one is the same array object as R's
     * and must never be written to.
     */
    public static final int[] editor_progress_view = io.hd.camera.app.R.styleable.editor_progress_view;
    public static final int editor_progress_view_ReverseProgressColor = io.hd.camera.app.R.styleable.editor_progress_view_ReverseProgressColor;
    public static final int editor_progress_view_forwordProgressColor = io.hd.camera.app.R.styleable.editor_progress_view_forwordProgressColor;
    public static final int editor_progress_view_initDegree = io.hd.camera.app.R.styleable.editor_progress_view_initDegree;
    public static final int editor_progress_view_progressBgColor = io.hd.camera.app.R.styleable.editor_progress_view_progressBgColor;
    public static final int editor_progress_view_progressWidth = io.hd.camera.app.R.styleable.editor_progress_view_progressWidth;
    /**
     * An index is only valid against a TypedArray obtained with its own array, so textSeekBarView_
     * indexes must not be used with a TypedArray from editor_progress_view.
     */
    public static final int[] textSeekBarView = io.hd.camera.app.R.styleable.textSeekBarView;
    public static final int textSeekBarView_bgColor = io.hd.camera.app.R.styleable.textSeekBarView_bgColor;
    public static final int textSeekBarView_progress = io.hd.camera.app.R.styleable.textSeekBarView_progress;
    public static final int textSeekBarView_progressColor = io.hd.camera.app.R.styleable.textSeekBarView_progressColor;
    public static final int textSeekBarView_seekBarSize = io.hd.camera.app.R.styleable.textSeekBarView_seekBarSize;
    public static final int textSeekBarView_thumbIcon = io.hd.camera.app.R.styleable.textSeekBarView_thumbIcon;
}
