/*
 * Gives the sticker screens' colour resources constants in app.sticker, each read from the
 * generated R.color. Navigation and status bar colours come in white and black pairs for the two
 * backgrounds, and the tab background has selected and unselected values.
 */
package app.sticker;

import io.hd.camera.app.R;

/**
 * The sticker screens' colours.
 */
public final class ColorIds {
    public static final int sticker_navigation_bar_color_white = R.color.sticker_navigation_bar_color_white;
    public static final int sticker_navigation_bar_color_black = R.color.sticker_navigation_bar_color_black;
    public static final int sticker_status_bar_color_white = R.color.sticker_status_bar_color_white;
    public static final int sticker_status_bar_color_black = R.color.sticker_status_bar_color_black;
    public static final int sticker_color_tab_select_bg = R.color.sticker_color_tab_select_bg;
    public static final int sticker_color_tab_no_select_bg = R.color.sticker_color_tab_no_select_bg;
}
