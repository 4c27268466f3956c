/*
 * Int id constants for animation resources, one per name, sixty-five in all, whose values rise by
 * one in name order with no gaps. As static final ints with constant values they are inlined into
 * the code that uses them, so a changed value takes effect there only after that code is
 * recompiled.
 */
package com.fenvaro.lib.photos.editor;

public final class AnimationIds {
    /**
     * Because values follow name order, abc_fade_in and abc_fade_out are consecutive, while
     * abc_slide_in_bottom and abc_slide_out_bottom are two apart with abc_slide_in_top between
     * them.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * Each name has its own value, so comparing against one id never matches another.
     */
    public static final int anim_alpha = 2130771980;
    public static final int anim_dialog_alpha_enter = 2130771981;
    public static final int anim_dialog_alpha_exit = 2130771982;
    public static final int anim_dialog_right_slide_enter = 2130771983;
    public static final int anim_dialog_right_slide_exit = 2130771984;
    public static final int anim_dialog_top_enter = 2130771985;
    public static final int anim_dialog_top_exit = 2130771986;
    public static final int anim_grid_from_bottom = 2130771987;
    public static final int anim_list_fall_down = 2130771988;
    public static final int anim_translate = 2130771989;
    /**
     * The btn_ checkbox and radio constants run from 2130771990 to 2130772001, twelve consecutive
     * values.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771990;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771991;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771992;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771993;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771994;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771995;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771996;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771997;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771998;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771999;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772000;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772001;
    public static final int design_bottom_sheet_slide_in = 2130772002;
    public static final int design_bottom_sheet_slide_out = 2130772003;
    public static final int design_snackbar_in = 2130772004;
    public static final int design_snackbar_out = 2130772005;


    /**
     * The blank lines around the editor_ group are layout only: its first value is one above
     * design_snackbar_out, and flashanimation is one above editor_slide_right_out.
     */
    public static final int editor_anim_category_float_enter = 2130772006;
    public static final int editor_anim_category_float_exit = 2130772007;
    public static final int editor_fragment_none = 2130772008;
    public static final int editor_slide_right_in = 2130772009;
    public static final int editor_slide_right_out = 2130772010;


    public static final int flashanimation = 2130772011;
    public static final int fragment_close_enter = 2130772012;
    public static final int fragment_close_exit = 2130772013;
    public static final int fragment_fade_enter = 2130772014;
    public static final int fragment_fade_exit = 2130772015;
    public static final int fragment_fast_out_extra_slow_in = 2130772016;
    public static final int fragment_open_enter = 2130772017;
    public static final int fragment_open_exit = 2130772018;
    /**
     * layout_animation_grid and layout_animation_list are neighbours, as are load_animation and
     * loading, because their names sort together.
     */
    public static final int layout_animation_grid = 2130772019;
    public static final int layout_animation_list = 2130772020;
    public static final int load_animation = 2130772021;
    public static final int loading = 2130772022;
    public static final int mtrl_bottom_sheet_slide_in = 2130772023;
    public static final int mtrl_bottom_sheet_slide_out = 2130772024;
    public static final int mtrl_card_lowers_interpolator = 2130772025;
    public static final int nav_default_enter_anim = 2130772026;
    public static final int nav_default_exit_anim = 2130772027;
    public static final int nav_default_pop_enter_anim = 2130772028;
    public static final int nav_default_pop_exit_anim = 2130772029;
    /**
     * settings_dialog_exit is sixty-four above abc_fade_in, matching the sixty-five names.
     */
    public static final int newcount_in = 2130772030;
    public static final int settings_dialog_enter = 2130772031;
    public static final int settings_dialog_exit = 2130772032;

}
