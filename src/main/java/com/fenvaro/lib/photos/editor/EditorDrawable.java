/*
 * Gives editor code the app's generated drawable resource ids under the editor package, each field
 * equal to the like-named R.drawable field. The ids cover the tool icons, the brush and
 * text-background choices, the border states, the share targets and the vignette overlays. Each
 * value is only an id and has to be loaded through the app's resources to become a Drawable. Names
 * are kept exactly as R has them, so a renamed resource has to be renamed here as well.
 */
package com.fenvaro.lib.photos.editor;

/**
 * The editor's drawables, as the generated R numbers them.
 */
public final class EditorDrawable {
    /**
     * The select and unselect border drawables are separate ids, so the code showing a border
     * state picks one of them itself.
     */
    public static final int editor_border_select = io.hd.camera.app.R.drawable.editor_border_select;
    public static final int editor_border_unselect = io.hd.camera.app.R.drawable.editor_border_unselect;
    public static final int editor_brush_select_shape = io.hd.camera.app.R.drawable.editor_brush_select_shape;
    public static final int editor_ic_aspect_ratio = io.hd.camera.app.R.drawable.editor_ic_aspect_ratio;
    public static final int editor_ic_background = io.hd.camera.app.R.drawable.editor_ic_background;
    public static final int editor_ic_border = io.hd.camera.app.R.drawable.editor_ic_border;
    public static final int editor_ic_brush_arrowhead = io.hd.camera.app.R.drawable.editor_ic_brush_arrowhead;
    public static final int editor_ic_brush_circle = io.hd.camera.app.R.drawable.editor_ic_brush_circle;
    public static final int editor_ic_brush_curve = io.hd.camera.app.R.drawable.editor_ic_brush_curve;
    /**
     * The five brush size icons are separate fields rather than an array, so code that chooses one
     * by position has to map the position to a field itself, and adding a sixth size means adding
     * a field here.
     */
    public static final int editor_ic_brush_size1 = io.hd.camera.app.R.drawable.editor_ic_brush_size1;
    public static final int editor_ic_brush_size2 = io.hd.camera.app.R.drawable.editor_ic_brush_size2;
    public static final int editor_ic_brush_size3 = io.hd.camera.app.R.drawable.editor_ic_brush_size3;
    public static final int editor_ic_brush_size4 = io.hd.camera.app.R.drawable.editor_ic_brush_size4;
    public static final int editor_ic_brush_size5 = io.hd.camera.app.R.drawable.editor_ic_brush_size5;
    public static final int editor_ic_brush_square = io.hd.camera.app.R.drawable.editor_ic_brush_square;
    public static final int editor_ic_brush_straight = io.hd.camera.app.R.drawable.editor_ic_brush_straight;
    public static final int editor_ic_layouts = io.hd.camera.app.R.drawable.editor_ic_layouts;
    public static final int editor_ic_selected_delete = io.hd.camera.app.R.drawable.editor_ic_selected_delete;
    public static final int editor_ic_selected_rotate = io.hd.camera.app.R.drawable.editor_ic_selected_rotate;
    public static final int editor_ic_text_bg = io.hd.camera.app.R.drawable.editor_ic_text_bg;
    public static final int editor_ic_text_shadow = io.hd.camera.app.R.drawable.editor_ic_text_shadow;
    public static final int editor_ic_text_stroke = io.hd.camera.app.R.drawable.editor_ic_text_stroke;
    public static final int editor_ic_text_text = io.hd.camera.app.R.drawable.editor_ic_text_text;
    public static final int editor_setting_default_shape = io.hd.camera.app.R.drawable.editor_setting_default_shape;
    public static final int editor_setting_shape = io.hd.camera.app.R.drawable.editor_setting_shape;
    /**
     * As with the brush sizes, the five text background selectors have no array, and their fields
     * sort alphabetically here (five, four, one, three, two) rather than by number.
     */
    public static final int editor_text_bg_five_selector = io.hd.camera.app.R.drawable.editor_text_bg_five_selector;
    public static final int editor_text_bg_four_selector = io.hd.camera.app.R.drawable.editor_text_bg_four_selector;
    public static final int editor_text_bg_one_selector = io.hd.camera.app.R.drawable.editor_text_bg_one_selector;
    public static final int editor_text_bg_three_selector = io.hd.camera.app.R.drawable.editor_text_bg_three_selector;
    public static final int editor_text_bg_two_selector = io.hd.camera.app.R.drawable.editor_text_bg_two_selector;
    /**
     * From here on the names lack the editor_ prefix but come from the same R.drawable class; they
     * must match the resource names exactly.
     */
    public static final int ic_drag_horizonal1 = io.hd.camera.app.R.drawable.ic_drag_horizonal1;
    public static final int ic_drag_vertical1 = io.hd.camera.app.R.drawable.ic_drag_vertical1;
    public static final int ic_share_email = io.hd.camera.app.R.drawable.ic_share_email;
    public static final int ic_share_facebook = io.hd.camera.app.R.drawable.ic_share_facebook;
    public static final int ic_share_ins = io.hd.camera.app.R.drawable.ic_share_ins;
    public static final int ic_share_line = io.hd.camera.app.R.drawable.ic_share_line;
    public static final int ic_share_messenger = io.hd.camera.app.R.drawable.ic_share_messenger;
    public static final int ic_share_more = io.hd.camera.app.R.drawable.ic_share_more;
    public static final int ic_share_whatsapp = io.hd.camera.app.R.drawable.ic_share_whatsapp;
    public static final int ic_share_youtube = io.hd.camera.app.R.drawable.ic_share_youtube;
    /**
     * The black and white vignettes are separate ids, so the code showing a vignette chooses
     * between them.
     */
    public static final int vignette_black = io.hd.camera.app.R.drawable.vignette_black;
    public static final int vignette_white = io.hd.camera.app.R.drawable.vignette_white;
}
