/*
 * Re-exports drawable resource ids from the generated R so camera code can refer to them from this
 * package. Each field is an id for Resources or ContextCompat to load, not a drawable. The image
 * ids come in three families, each with numbered entries and an _original entry, plus beauty and
 * settings icons.
 */
package com.fenvaro.camera.ui;

/**
 * Drawable resources of the camera, as ids of the generated R.
 */
public final class DrawableRes {
    /**
     * The art family is numbered 0 to 5, six entries, while funny starts at 1; code that builds or
     * loops over these by number must use each family's own range.
     */
    public static final int art_0 = io.hd.camera.app.R.drawable.art_0;
    public static final int art_1 = io.hd.camera.app.R.drawable.art_1;
    public static final int art_2 = io.hd.camera.app.R.drawable.art_2;
    public static final int art_3 = io.hd.camera.app.R.drawable.art_3;
    public static final int art_4 = io.hd.camera.app.R.drawable.art_4;
    public static final int art_5 = io.hd.camera.app.R.drawable.art_5;
    public static final int art_original = io.hd.camera.app.R.drawable.art_original;
    /**
     * The funny family runs 1 to 5, five numbered entries, beside funny_original.
     */
    public static final int funny_1 = io.hd.camera.app.R.drawable.funny_1;
    public static final int funny_2 = io.hd.camera.app.R.drawable.funny_2;
    public static final int funny_3 = io.hd.camera.app.R.drawable.funny_3;
    public static final int funny_4 = io.hd.camera.app.R.drawable.funny_4;
    public static final int funny_5 = io.hd.camera.app.R.drawable.funny_5;
    public static final int funny_original = io.hd.camera.app.R.drawable.funny_original;
    public static final int portrait_0_beauty = io.hd.camera.app.R.drawable.portrait_0_beauty;
    public static final int setting_ic_back = io.hd.camera.app.R.drawable.setting_ic_back;
    public static final int setting_ic_file = io.hd.camera.app.R.drawable.setting_ic_file;
    public static final int setting_ic_file_false = io.hd.camera.app.R.drawable.setting_ic_file_false;
    /**
     * The vignette family runs 1 to 6, six numbered entries, beside vignette_original.
     */
    public static final int vignette_1 = io.hd.camera.app.R.drawable.vignette_1;
    public static final int vignette_2 = io.hd.camera.app.R.drawable.vignette_2;
    public static final int vignette_3 = io.hd.camera.app.R.drawable.vignette_3;
    public static final int vignette_4 = io.hd.camera.app.R.drawable.vignette_4;
    public static final int vignette_5 = io.hd.camera.app.R.drawable.vignette_5;
    public static final int vignette_6 = io.hd.camera.app.R.drawable.vignette_6;
    public static final int vignette_original = io.hd.camera.app.R.drawable.vignette_original;

    private DrawableRes() {
    }
}
