/*
 * Gives editor code the app's generated layout resource ids under the editor package, each field
 * equal to the like-named R.layout field. A value is passed to a LayoutInflater or to
 * setContentView to build the activities, fragments, dialogs and list items of the editor. Names
 * follow R exactly, including activity_editor_settings and view_shape, which lack the editor_
 * prefix the other layouts have.
 */
package com.fenvaro.lib.photos.editor;

/**
 * The editor's layouts, as the generated R numbers them.
 */
public final class EditorLayout {
    public static final int activity_editor_settings = io.hd.camera.app.R.layout.activity_editor_settings;
    public static final int editor_activity_photo = io.hd.camera.app.R.layout.editor_activity_photo;
    public static final int editor_activity_zoom_image = io.hd.camera.app.R.layout.editor_activity_zoom_image;
    /**
     * The adapter layouts are inflated once per list item, so their ids are used by the adapters'
     * view-creation code rather than by an activity.
     */
    public static final int editor_adapter_brush_color_item = io.hd.camera.app.R.layout.editor_adapter_brush_color_item;
    public static final int editor_adapter_brush_item = io.hd.camera.app.R.layout.editor_adapter_brush_item;
    public static final int editor_adapter_brush_magic_item = io.hd.camera.app.R.layout.editor_adapter_brush_magic_item;
    public static final int editor_adapter_category_fx = io.hd.camera.app.R.layout.editor_adapter_category_fx;
    public static final int editor_adapter_color_item = io.hd.camera.app.R.layout.editor_adapter_color_item;
    public static final int editor_adapter_detail_fx = io.hd.camera.app.R.layout.editor_adapter_detail_fx;
    public static final int editor_adapter_font_item = io.hd.camera.app.R.layout.editor_adapter_font_item;
    public static final int editor_adapter_operate_item = io.hd.camera.app.R.layout.editor_adapter_operate_item;
    public static final int editor_adapter_setting = io.hd.camera.app.R.layout.editor_adapter_setting;
    public static final int editor_adapter_share_item = io.hd.camera.app.R.layout.editor_adapter_share_item;
    public static final int editor_adapter_text_background = io.hd.camera.app.R.layout.editor_adapter_text_background;
    public static final int editor_background_list_item = io.hd.camera.app.R.layout.editor_background_list_item;
    public static final int editor_category_item = io.hd.camera.app.R.layout.editor_category_item;
    public static final int editor_dialog_storage_list_item = io.hd.camera.app.R.layout.editor_dialog_storage_list_item;
    /**
     * The fragment layouts are inflated by the editor's tool fragments, each of which has its own
     * layout id here.
     */
    public static final int editor_fragment_brush = io.hd.camera.app.R.layout.editor_fragment_brush;
    public static final int editor_fragment_category = io.hd.camera.app.R.layout.editor_fragment_category;
    public static final int editor_fragment_crop = io.hd.camera.app.R.layout.editor_fragment_crop;
    public static final int editor_fragment_curve = io.hd.camera.app.R.layout.editor_fragment_curve;
    public static final int editor_fragment_fx = io.hd.camera.app.R.layout.editor_fragment_fx;
    public static final int editor_fragment_operating = io.hd.camera.app.R.layout.editor_fragment_operating;
    public static final int editor_fragment_ratio = io.hd.camera.app.R.layout.editor_fragment_ratio;
    public static final int editor_fragment_save = io.hd.camera.app.R.layout.editor_fragment_save;
    /**
     * The name ends in 2 in R as well, so it must keep that suffix here to stay in step with R.
     */
    public static final int editor_fragment_tunes2 = io.hd.camera.app.R.layout.editor_fragment_tunes2;
    public static final int editor_layout_item_path = io.hd.camera.app.R.layout.editor_layout_item_path;
    public static final int editor_new_text_tab_color_item = io.hd.camera.app.R.layout.editor_new_text_tab_color_item;
    public static final int editor_preference_storage_dialog = io.hd.camera.app.R.layout.editor_preference_storage_dialog;
    public static final int editor_ratio_list_item = io.hd.camera.app.R.layout.editor_ratio_list_item;
    public static final int editor_text_fragment = io.hd.camera.app.R.layout.editor_text_fragment;
    public static final int editor_tune_item = io.hd.camera.app.R.layout.editor_tune_item;
    public static final int view_shape = io.hd.camera.app.R.layout.view_shape;
}
