/*
 * Holds a flat table of named int constants that other code refers to by name, with no methods, no
 * changing state and no required call order. Every field is public static final and set from a
 * literal, so each is a compile-time constant that javac copies into any class reading it; a
 * changed value here does not reach already-compiled callers until they are rebuilt. Names are
 * listed in character-by-character string order, and values rise strictly from top to bottom, so
 * no two fields share a value. Values step by one inside most runs but jump between some runs, so
 * nothing here supports computing one constant from another across groups.
 */
package app.resource.drawable;

/**
 * Declared final, so no subclass can add or shadow constants; with only static fields, callers
 * read values through the class name, as in DrawableIds.bw_1_1, and an instance would carry no
 * data.
 */
public final class DrawableIds {
    /**
     * The first field holds the smallest value in the class, 2131230727; each later line through
     * abc_vector_test adds exactly one, giving 86 consecutive values ending at 2131230812.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    public static final int abc_list_selector_holo_dark = 2131230779;
    public static final int abc_list_selector_holo_light = 2131230780;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    public static final int abc_ratingbar_indicator_material = 2131230783;
    public static final int abc_ratingbar_material = 2131230784;
    public static final int abc_ratingbar_small_material = 2131230785;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material = 2131230791;
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    public static final int abc_seekbar_track_material = 2131230793;
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    public static final int abc_spinner_textfield_background_material = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    /**
     * abc_vector_test closes that consecutive run; the next field, btn_checkbox_checked_mtrl,
     * jumps from 2131230812 to 2131230853, leaving 40 values between them that no name in this
     * class uses.
     */
    public static final int abc_vector_test = 2131230812;
    /**
     * The btn_ names take eight consecutive values, 2131230853 to 2131230860, ordered by spelling
     * rather than by any checked or unchecked sequence; for example btn_checkbox_checked_mtrl
     * precedes btn_checkbox_checked_to_unchecked_mtrl_animation because 'm' sorts before 't'.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230853;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230854;
    public static final int btn_checkbox_unchecked_mtrl = 2131230855;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230856;
    public static final int btn_radio_off_mtrl = 2131230857;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230858;
    public static final int btn_radio_on_mtrl = 2131230859;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230860;
    /**
     * bw_10_1 and bw_11_1 sit before bw_1_1 because ordering compares characters, and '0' and '1'
     * sort before '_'; so bw_10_1 is 2131230879 while bw_1_1 is 2131230881, and neither list
     * position nor value follows the number in the name.
     */
    public static final int bw_10_1 = 2131230879;
    public static final int bw_11_1 = 2131230880;
    /**
     * From here the digits rise in step with the value: bw_N_1 equals 2131230880 + N for N from 1
     * to 9, giving bw_9_1 as 2131230889, while bw_10_1 and bw_11_1 break that formula.
     */
    public static final int bw_1_1 = 2131230881;
    public static final int bw_2_1 = 2131230882;
    public static final int bw_3_1 = 2131230883;
    public static final int bw_4_1 = 2131230884;
    public static final int bw_5_1 = 2131230885;
    public static final int bw_6_1 = 2131230886;
    public static final int bw_7_1 = 2131230887;
    public static final int bw_8_1 = 2131230888;
    public static final int bw_9_1 = 2131230889;
    /**
     * The filtershow_fx_ names carry a four-digit prefix, so their string order matches their
     * numeric order, unlike the bw_ names.
     */
    public static final int filtershow_fx_0000_vintage = 2131231048;
    public static final int filtershow_fx_0001_instant = 2131231049;
    public static final int filtershow_fx_0002_bleach = 2131231050;
    public static final int filtershow_fx_0003_blue_crush = 2131231051;
    public static final int filtershow_fx_0004_bw_contrast = 2131231052;
    public static final int filtershow_fx_0005_punch = 2131231053;
    public static final int filtershow_fx_0006_x_process = 2131231054;
    public static final int filtershow_fx_0007_washout = 2131231055;
    public static final int filtershow_fx_0008_washout_color = 2131231056;
    /**
     * The name skips 0009 but the value does not: 0008 is 2131231056 and 0010 is 2131231057, so
     * the four-digit code in a name cannot serve as an offset into these values.
     */
    public static final int filtershow_fx_0010_bleach_bypass = 2131231057;
    /**
     * food_ continues straight on from filtershow_fx_0010_bleach_bypass at 2131231058, so a change
     * of prefix is not always marked by a gap in values; the 10, 11, 12 before 1 ordering seen in
     * the bw_ run applies here too.
     */
    public static final int food_10_1 = 2131231058;
    public static final int food_11_1 = 2131231059;
    public static final int food_12_1 = 2131231060;
    public static final int food_1_1 = 2131231061;
    public static final int food_2_1 = 2131231062;
    public static final int food_3_1 = 2131231063;
    public static final int food_4_1 = 2131231064;
    public static final int food_5_1 = 2131231065;
    public static final int food_6_1 = 2131231066;
    public static final int food_7_1 = 2131231067;
    public static final int food_8_1 = 2131231068;
    public static final int food_9_1 = 2131231069;
    /**
     * ic_corp_ and ic_crop names are spelled differently and sort separately, 'co' before 'cr';
     * each ic_corp_ base name is followed by an _on name one value higher, such as ic_corp_1_2 at
     * 2131231142 and ic_corp_1_2_on at 2131231143.
     */
    public static final int ic_corp_1_2 = 2131231142;
    public static final int ic_corp_1_2_on = 2131231143;
    public static final int ic_corp_2_1 = 2131231144;
    public static final int ic_corp_2_1_on = 2131231145;
    /**
     * ic_crop169 through ic_crop75 come before ic_crop_din because digits sort before '_'; the
     * ic_crop names form eleven consecutive values, 2131231146 to 2131231156.
     */
    public static final int ic_crop169 = 2131231146;
    public static final int ic_crop32 = 2131231147;
    public static final int ic_crop54 = 2131231148;
    public static final int ic_crop75 = 2131231149;
    public static final int ic_crop_din = 2131231150;
    public static final int ic_crop_free = 2131231151;
    public static final int ic_crop_landscape = 2131231152;
    public static final int ic_crop_origin = 2131231153;
    public static final int ic_crop_portrait = 2131231154;
    public static final int ic_crop_rotate = 2131231155;
    public static final int ic_crop_square = 2131231156;
    /**
     * Each ic_radio_ ratio has a plain name and an _on name one value above it, and pairs appear
     * in string order, so ic_radio_16_9 precedes ic_radio_1_1 because '6' sorts before '_'. That
     * plus-one pairing holds for every pair listed, but only as a result of the ordering; nothing
     * in this class enforces it.
     */
    public static final int ic_radio_16_9 = 2131231202;
    public static final int ic_radio_16_9_on = 2131231203;
    public static final int ic_radio_1_1 = 2131231204;
    public static final int ic_radio_1_1_on = 2131231205;
    public static final int ic_radio_2_3 = 2131231206;
    public static final int ic_radio_2_3_on = 2131231207;
    public static final int ic_radio_3_2 = 2131231208;
    public static final int ic_radio_3_2_on = 2131231209;
    public static final int ic_radio_3_4 = 2131231210;
    public static final int ic_radio_3_4_on = 2131231211;
    public static final int ic_radio_4_3 = 2131231212;
    public static final int ic_radio_4_3_on = 2131231213;
    public static final int ic_radio_4_5 = 2131231214;
    public static final int ic_radio_4_5_on = 2131231215;
    public static final int ic_radio_5_4 = 2131231216;
    public static final int ic_radio_5_4_on = 2131231217;
    public static final int ic_radio_9_16 = 2131231218;
    public static final int ic_radio_9_16_on = 2131231219;
    /**
     * ic_radio_free and its _on partner close the run at 2131231220 and 2131231221; 'f' sorts
     * after every digit, so this pair follows all the numbered ratios.
     */
    public static final int ic_radio_free = 2131231220;
    public static final int ic_radio_free_on = 2131231221;
    /**
     * landscape_ uses only single-digit names, so string and numeric order agree and landscape_N_1
     * equals 2131231336 + N for N from 1 to 8.
     */
    public static final int landscape_1_1 = 2131231337;
    public static final int landscape_2_1 = 2131231338;
    public static final int landscape_3_1 = 2131231339;
    public static final int landscape_4_1 = 2131231340;
    public static final int landscape_5_1 = 2131231341;
    public static final int landscape_6_1 = 2131231342;
    public static final int landscape_7_1 = 2131231343;
    public static final int landscape_8_1 = 2131231344;
    /**
     * lomo_ likewise uses single digits 1 to 9 only, so lomo_N_1 equals 2131231348 + N, ending at
     * 2131231357.
     */
    public static final int lomo_1_1 = 2131231349;
    public static final int lomo_2_1 = 2131231350;
    public static final int lomo_3_1 = 2131231351;
    public static final int lomo_4_1 = 2131231352;
    public static final int lomo_5_1 = 2131231353;
    public static final int lomo_6_1 = 2131231354;
    public static final int lomo_7_1 = 2131231355;
    public static final int lomo_8_1 = 2131231356;
    public static final int lomo_9_1 = 2131231357;
    /**
     * movie_ spans thirteen values, 2131231377 to 2131231389, with the two-digit names 10 to 13
     * first, so movie_1_1 is 2131231381 rather than the lowest movie_ value.
     */
    public static final int movie_10_1 = 2131231377;
    public static final int movie_11_1 = 2131231378;
    public static final int movie_12_1 = 2131231379;
    public static final int movie_13_1 = 2131231380;
    public static final int movie_1_1 = 2131231381;
    public static final int movie_2_1 = 2131231382;
    public static final int movie_3_1 = 2131231383;
    public static final int movie_4_1 = 2131231384;
    public static final int movie_5_1 = 2131231385;
    public static final int movie_6_1 = 2131231386;
    public static final int movie_7_1 = 2131231387;
    public static final int movie_8_1 = 2131231388;
    public static final int movie_9_1 = 2131231389;
    /**
     * The notification_ and notify_ names form one run of twelve consecutive values;
     * notify_panel_notification_icon_bg sorts last because its sixth letter 'y' follows the 'i' of
     * notification.
     */
    public static final int notification_action_background = 2131231403;
    public static final int notification_bg = 2131231404;
    public static final int notification_bg_low = 2131231405;
    public static final int notification_bg_low_normal = 2131231406;
    public static final int notification_bg_low_pressed = 2131231407;
    public static final int notification_bg_normal = 2131231408;
    public static final int notification_bg_normal_pressed = 2131231409;
    public static final int notification_icon_background = 2131231410;
    public static final int notification_template_icon_bg = 2131231411;
    public static final int notification_template_icon_low_bg = 2131231412;
    public static final int notification_tile_bg = 2131231413;
    public static final int notify_panel_notification_icon_bg = 2131231414;
    /**
     * portrait_ is the longest run, 22 values from 2131231420 to 2131231441; two-digit and
     * single-digit names interleave by character comparison, so portrait_1_1 lands between
     * portrait_19_1 and portrait_20_1.
     */
    public static final int portrait_10_1 = 2131231420;
    public static final int portrait_11_1 = 2131231421;
    public static final int portrait_12_1 = 2131231422;
    public static final int portrait_13_1 = 2131231423;
    public static final int portrait_14_1 = 2131231424;
    public static final int portrait_15_1 = 2131231425;
    public static final int portrait_16_1 = 2131231426;
    public static final int portrait_17_1 = 2131231427;
    public static final int portrait_18_1 = 2131231428;
    public static final int portrait_19_1 = 2131231429;
    public static final int portrait_1_1 = 2131231430;
    public static final int portrait_20_1 = 2131231431;
    public static final int portrait_21_1 = 2131231432;
    public static final int portrait_22_1 = 2131231433;
    /**
     * portrait_2_1 follows portrait_22_1 for the same reason, so the Nth field in this run does
     * not carry the number N in its name.
     */
    public static final int portrait_2_1 = 2131231434;
    public static final int portrait_3_1 = 2131231435;
    public static final int portrait_4_1 = 2131231436;
    public static final int portrait_5_1 = 2131231437;
    public static final int portrait_6_1 = 2131231438;
    public static final int portrait_7_1 = 2131231439;
    public static final int portrait_8_1 = 2131231440;
    public static final int portrait_9_1 = 2131231441;
    /**
     * sky_ holds seven single-digit names, so sky_N_1 equals 2131231527 + N for N from 1 to 7.
     */
    public static final int sky_1_1 = 2131231528;
    public static final int sky_2_1 = 2131231529;
    public static final int sky_3_1 = 2131231530;
    public static final int sky_4_1 = 2131231531;
    public static final int sky_5_1 = 2131231532;
    public static final int sky_6_1 = 2131231533;
    public static final int sky_7_1 = 2131231534;
    /**
     * The two tooltip_frame_ fields take consecutive values, dark before light by string order.
     */
    public static final int tooltip_frame_dark = 2131231544;
    public static final int tooltip_frame_light = 2131231545;
    /**
     * travel_ starts at 2131231547, leaving 2131231546 unnamed after tooltip_frame_light;
     * travel_N_1 equals 2131231546 + N for N from 1 to 7.
     */
    public static final int travel_1_1 = 2131231547;
    public static final int travel_2_1 = 2131231548;
    public static final int travel_3_1 = 2131231549;
    public static final int travel_4_1 = 2131231550;
    public static final int travel_5_1 = 2131231551;
    public static final int travel_6_1 = 2131231552;
    public static final int travel_7_1 = 2131231553;
    /**
     * vintage_10_1 again sorts ahead of vintage_1_1, so it holds the lowest vintage_ value,
     * 2131231584, and vintage_1_1 through vintage_9_1 follow as 2131231585 to 2131231593.
     */
    public static final int vintage_10_1 = 2131231584;
    public static final int vintage_1_1 = 2131231585;
    public static final int vintage_2_1 = 2131231586;
    public static final int vintage_3_1 = 2131231587;
    public static final int vintage_4_1 = 2131231588;
    public static final int vintage_5_1 = 2131231589;
    public static final int vintage_6_1 = 2131231590;
    public static final int vintage_7_1 = 2131231591;
    public static final int vintage_8_1 = 2131231592;
    /**
     * vintage_9_1 holds the largest value in the class, 2131231593, still below Integer.MAX_VALUE,
     * so every constant here is a positive int and none equals zero.
     */
    public static final int vintage_9_1 = 2131231593;
}
