/*
 * Int id constants for menu resources, one per name in name order, with values rising by one.
 */
package com.fenvaro.lib.photos.editor;

public final class MenuIds {
    /**
     * The cgallery_ entries run from 2131558400 to 2131558413, fourteen consecutive values.
     */
    public static final int cgallery_menu_album_children_selected = 2131558400;
    public static final int cgallery_menu_bottom_nav = 2131558401;
    public static final int cgallery_menu_detail_bottom = 2131558402;
    public static final int cgallery_menu_detail_toolbar = 2131558403;
    public static final int cgallery_menu_detail_toolbar_simple = 2131558404;
    public static final int cgallery_menu_favorites_toolbar = 2131558405;
    public static final int cgallery_menu_favorites_toolbar_select = 2131558406;
    public static final int cgallery_menu_main_selected = 2131558407;
    public static final int cgallery_menu_main_toolbar = 2131558408;
    public static final int cgallery_menu_main_toolbar_simple = 2131558409;
    public static final int cgallery_menu_private_toolbar = 2131558410;
    public static final int cgallery_menu_recycle_bin_toolbar = 2131558411;
    public static final int cgallery_menu_selected_action_mode = 2131558412;
    public static final int cgallery_menu_selected_bottom = 2131558413;
    public static final int editor_toolbar_menu = 2131558414;
    /**
     * After grid_edit_menu the sequence skips one value, so menu_action_mode is two above it and
     * trimmer_menu_video_trimmer is twenty-one above the first constant, although there are only
     * twenty-one constants.
     */
    public static final int grid_edit_menu = 2131558415;
    public static final int menu_action_mode = 2131558417;
    public static final int menu_folder_item = 2131558418;
    public static final int menu_video = 2131558419;
    public static final int menu_video_item = 2131558420;
    public static final int trimmer_menu_video_trimmer = 2131558421;
}
