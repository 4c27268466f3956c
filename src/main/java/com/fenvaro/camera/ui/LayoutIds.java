/*
 * Re-exports the camera's layout resource ids from the generated R under one class in this
 * package. Each value is a resource id handed to setContentView, a LayoutInflater or a preference
 * layout, never an inflated view. Activities, fragments, dialogs, popups, bottom bars and list
 * items all take their layouts from here.
 */
package com.fenvaro.camera.ui;

/**
 * Layout resources of the camera, as ids of the generated R.
 */
public final class LayoutIds {
    /**
     * Activity and fragment screens head the list; item and popup row layouts further down are
     * inflated once per row by whatever adapter uses them.
     */
    public static final int activity_camera = io.hd.camera.app.R.layout.activity_camera;
    public static final int activity_camera_setting = io.hd.camera.app.R.layout.activity_camera_setting;
    public static final int dialog_normal_layo = io.hd.camera.app.R.layout.dialog_normal_layo;
    public static final int effect_fragment = io.hd.camera.app.R.layout.effect_fragment;
    public static final int fragment_camera = io.hd.camera.app.R.layout.fragment_camera;
    public static final int fragment_camera_video_preview = io.hd.camera.app.R.layout.fragment_camera_video_preview;
    public static final int item_folder_list = io.hd.camera.app.R.layout.item_folder_list;
    public static final int layout_centered_tab_view = io.hd.camera.app.R.layout.layout_centered_tab_view;
    public static final int layout_photo_bottom = io.hd.camera.app.R.layout.layout_photo_bottom;
    public static final int layout_popup_icon_list = io.hd.camera.app.R.layout.layout_popup_icon_list;
    /**
     * Two row layouts for the popup icon list, one with a title and one without; the adapter picks
     * which to inflate.
     */
    public static final int layout_popup_icon_list_item = io.hd.camera.app.R.layout.layout_popup_icon_list_item;
    public static final int layout_popup_title_icon_list_item = io.hd.camera.app.R.layout.layout_popup_title_icon_list_item;
    public static final int layout_pro_control_view = io.hd.camera.app.R.layout.layout_pro_control_view;
    public static final int layout_toolbar_gift_item = io.hd.camera.app.R.layout.layout_toolbar_gift_item;
    public static final int layout_video_bottom = io.hd.camera.app.R.layout.layout_video_bottom;
    public static final int preference_recommend = io.hd.camera.app.R.layout.preference_recommend;
    public static final int select_dialog_folder = io.hd.camera.app.R.layout.select_dialog_folder;

    private LayoutIds() {
    }
}
