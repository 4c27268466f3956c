/*
 * Holds integer ids for animation entries as public static final int constants, with no methods or
 * state, so callers read the fields directly. Every value is written in hex and carries 0x7f01 in
 * its upper 16 bits, unlike the 0x7f03, 0x7f08, 0x7f0d and 0x7f10 used by MusicEqRes, DrawableRes,
 * MenuRes and StringRes. Names run alphabetically and values rise with them, but not always by
 * one.
 */
package app.ids;

public final class AnimRes {
    /**
     * Compile-time constants like these are copied into each class that reads them when that class
     * is compiled, so a value edited here reaches existing callers only after they are recompiled.
     */
    public static final int abc_fade_in=0x7f010000;
    public static final int abc_fade_out=0x7f010001;
    public static final int abc_grow_fade_in_from_bottom=0x7f010002;
    public static final int abc_popup_enter=0x7f010003;
    public static final int abc_popup_exit=0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom=0x7f010005;
    public static final int abc_slide_in_bottom=0x7f010006;
    public static final int abc_slide_in_top=0x7f010007;
    public static final int abc_slide_out_bottom=0x7f010008;
    public static final int abc_slide_out_top=0x7f010009;
    public static final int abc_tooltip_enter=0x7f01000a;
    public static final int abc_tooltip_exit=0x7f01000b;
    /**
     * The values jump from 0x7f01000b to 0x7f01000f here, so 0x7f01000c to 0x7f01000e have no name
     * in this class.
     */
    public static final int anim_dialog_right_slide_enter=0x7f01000f;
    public static final int anim_dialog_right_slide_exit=0x7f010010;
    public static final int anim_dialog_top_enter=0x7f010011;
    public static final int anim_dialog_top_exit=0x7f010012;
    public static final int anim_grid_from_bottom=0x7f010013;
    public static final int anim_list_fall_down=0x7f010014;
    /**
     * 0x7f010015 is skipped between anim_list_fall_down and this entry.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation=0x7f010016;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation=0x7f010017;
    public static final int btn_checkbox_to_checked_icon_null_animation=0x7f010018;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=0x7f010019;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=0x7f01001a;
    public static final int btn_checkbox_to_unchecked_icon_null_animation=0x7f01001b;
    public static final int btn_radio_to_off_mtrl_dot_group_animation=0x7f01001c;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation=0x7f01001d;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=0x7f01001e;
    public static final int btn_radio_to_on_mtrl_dot_group_animation=0x7f01001f;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation=0x7f010020;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=0x7f010021;
    public static final int design_bottom_sheet_slide_in=0x7f010022;
    public static final int design_bottom_sheet_slide_out=0x7f010023;
    public static final int design_snackbar_in=0x7f010024;
    public static final int design_snackbar_out=0x7f010025;
    /**
     * Jumps from 0x7f010025 to 0x7f01002c, skipping six values.
     */
    public static final int fragment_close_enter=0x7f01002c;
    public static final int fragment_close_exit=0x7f01002d;
    public static final int fragment_fade_enter=0x7f01002e;
    public static final int fragment_fade_exit=0x7f01002f;
    public static final int fragment_fast_out_extra_slow_in=0x7f010030;
    public static final int fragment_open_enter=0x7f010031;
    public static final int fragment_open_exit=0x7f010032;
    public static final int layout_animation_grid=0x7f010033;
    public static final int layout_animation_list=0x7f010034;
    /**
     * 0x7f010035 and 0x7f010036 are skipped before the last three entries.
     */
    public static final int mtrl_bottom_sheet_slide_in=0x7f010037;
    public static final int mtrl_bottom_sheet_slide_out=0x7f010038;
    public static final int mtrl_card_lowers_interpolator=0x7f010039;
}
