/*
 * Maps drawable resource names to integer ids as public static final int constants written in
 * decimal; the class has no methods or state, so callers read the fields directly. Every value
 * lies between 2131230727 (0x7f080007) and 2131231558 (0x7f080346), so all carry 0x7f08 in their
 * upper 16 bits, apart from the 0x7f01, 0x7f03, 0x7f0d and 0x7f10 of AnimRes, MusicEqRes, MenuRes
 * and StringRes. Names run alphabetically and values rise with them, but in runs broken by gaps,
 * so an entry's value cannot be worked out from its neighbour's.
 */
package app.ids;

public final class DrawableRes {
  /**
   * Compile-time constants like these are copied into each class that reads them when that class
   * is compiled, and may serve as switch case labels; a value edited here reaches existing callers
   * only after they are recompiled.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

  public static final int abc_action_bar_item_background_material = 2131230728;

  public static final int abc_btn_borderless_material = 2131230729;

  public static final int abc_btn_check_material = 2131230730;

  public static final int abc_btn_check_material_anim = 2131230731;

  /**
   * The trailing 000 and 015 belong to the names, not the values: these two entries are simply
   * 2131230732 and 2131230733.
   */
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

  public static final int abc_vector_test = 2131230812;

  /**
   * The opening run of 86 consecutive values, 2131230727 to abc_vector_test's 2131230812
   * (0x7f08005c), ends above; apptheme_ starts 23 higher at 2131230835 (0x7f080073).
   */
  public static final int apptheme_text_select_handle_left = 2131230835;

  public static final int apptheme_text_select_handle_middle = 2131230836;

  public static final int apptheme_text_select_handle_right = 2131230837;

  /**
   * 2131230838 to 2131230844 are skipped, so the two avd_ entries start at 2131230845.
   */
  public static final int avd_hide_password = 2131230845;

  public static final int avd_show_password = 2131230846;

  /**
   * 2131230847 to 2131230852 are skipped; the eight btn_ entries then take 2131230853 to
   * 2131230860 in order, four checkbox entries before four radio ones.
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
   * A jump of 71, from 2131230860 to 2131230931; the six design_ entries then run without a gap to
   * 2131230936.
   */
  public static final int design_bottom_navigation_item_background = 2131230931;

  public static final int design_fab_background = 2131230932;

  public static final int design_ic_visibility = 2131230933;

  public static final int design_ic_visibility_off = 2131230934;

  public static final int design_password_eye = 2131230935;

  public static final int design_snackbar_background = 2131230936;

  /**
   * 2131230937 is skipped, so dot_empty is 2131230938.
   */
  public static final int dot_empty = 2131230938;

  public static final int dot_filled = 2131230939;

  /**
   * 2131230940 to 2131230945 are skipped; the drawable_ entries then run consecutively up to
   * drawable_gesture_cover_bg at 2131230959.
   */
  public static final int drawable_btn_confirm = 2131230946;

  public static final int drawable_cover_controller_bottom = 2131230947;

  public static final int drawable_cover_controller_top = 2131230948;

  public static final int drawable_cover_error_retry = 2131230949;

  public static final int drawable_eq_seekbar = 2131230950;

  public static final int drawable_eq_seekbar_disable = 2131230951;

  public static final int drawable_eq_seekbar_thumb_disable = 2131230952;

  public static final int drawable_eq_seekbar_thumb_enable = 2131230953;

  public static final int drawable_eq_seekbar_volume_track = 2131230954;

  public static final int drawable_eq_seekbar_volume_track_disable = 2131230955;

  public static final int drawable_eq_switch_thumb_disable = 2131230956;

  public static final int drawable_eq_switch_thumb_enable = 2131230957;

  public static final int drawable_floating_button_bg = 2131230958;

  public static final int drawable_gesture_cover_bg = 2131230959;

  /**
   * The last three drawable_ entries are 2131230962, 2131230964 and 2131230965, skipping
   * 2131230960, 2131230961 and 2131230963.
   */
  public static final int drawable_preset_bg = 2131230962;

  public static final int drawable_seekbar_progress = 2131230964;

  public static final int drawable_seekbar_thumb = 2131230965;

  /**
   * A jump of 135, from 2131230965 (0x7f0800f5) to 2131231100 (0x7f08017c); the upper 16 bits stay
   * 0x7f08 because the lower 16 bits hold everything up to 0xffff.
   */
  public static final int home_ic_new1 = 2131231100;

  /**
   * The ic_ entries do not form one run: the values break after 2131231106, 2131231116,
   * 2131231141, 2131231157, 2131231163, 2131231167, 2131231173, 2131231192, 2131231196, 2131231225
   * and 2131231240.
   */
  public static final int ic_arrow_back_white_24dp = 2131231106;

  public static final int ic_audio_track = 2131231111;

  public static final int ic_audiotrack_white_24dp = 2131231112;

  public static final int ic_backspace = 2131231113;

  public static final int ic_bass = 2131231114;

  public static final int ic_bass_progress_bg = 2131231115;

  public static final int ic_brightness_medium_white_24dp = 2131231116;

  public static final int ic_close_black_24dp = 2131231140;

  public static final int ic_content_cut_white_24dp = 2131231141;

  public static final int ic_delete_white_24dp = 2131231157;

  public static final int ic_eq = 2131231163;

  public static final int ic_fast_forward_white_24dp = 2131231166;

  public static final int ic_fast_rewind_white_24dp = 2131231167;

  public static final int ic_float_window_restore_white = 2131231171;

  public static final int ic_float_window_white = 2131231172;

  public static final int ic_float_window_zoom_white = 2131231173;

  /**
   * Ten entries, from here through ic_no_video, are consecutive from 2131231183 to 2131231192,
   * with the four ic_mtrl_ names in the middle.
   */
  public static final int ic_lock_open_white_24dp = 2131231183;

  public static final int ic_lock_outline_white_24dp = 2131231184;

  public static final int ic_more_vert_white_24dp = 2131231185;

  public static final int ic_mtrl_checked_circle = 2131231186;

  public static final int ic_mtrl_chip_checked_black = 2131231187;

  public static final int ic_mtrl_chip_checked_circle = 2131231188;

  public static final int ic_mtrl_chip_close_circle = 2131231189;

  public static final int ic_next = 2131231190;

  public static final int ic_no_file = 2131231191;

  public static final int ic_no_video = 2131231192;

  /**
   * 2131231193 is skipped between ic_no_video and this entry.
   */
  public static final int ic_pause_black_24dp = 2131231194;

  public static final int ic_play_arrow_black_24dp = 2131231195;

  public static final int ic_playlist_play_white_24dp = 2131231196;

  public static final int ic_rotate = 2131231224;

  public static final int ic_search_white_24dp = 2131231225;

  public static final int ic_skip_next_black_24dp = 2131231238;

  public static final int ic_skip_previous_black_24dp = 2131231239;

  public static final int ic_small_icon = 2131231240;

  public static final int ic_volume_off_white_24dp = 2131231245;

  public static final int ic_volume_up_white_24dp = 2131231246;

  /**
   * Jumps 88 from ic_volume_up_white_24dp's 2131231246 to 2131231334, then 25 more to the
   * material_ run.
   */
  public static final int icon_video_play = 2131231334;

  /**
   * The seven material_ entries take 2131231359 to 2131231365.
   */
  public static final int material_ic_calendar_black_24dp = 2131231359;

  public static final int material_ic_clear_black_24dp = 2131231360;

  public static final int material_ic_edit_black_24dp = 2131231361;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231362;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231363;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231364;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231365;

  /**
   * The mtrl_ run starts 25 above the end of the material_ run, at 2131231390, and continues
   * without a gap through navigation_empty_icon at 2131231399.
   */
  public static final int mtrl_dialog_background = 2131231390;

  public static final int mtrl_dropdown_arrow = 2131231391;

  public static final int mtrl_ic_arrow_drop_down = 2131231392;

  public static final int mtrl_ic_arrow_drop_up = 2131231393;

  public static final int mtrl_ic_cancel = 2131231394;

  public static final int mtrl_ic_error = 2131231395;

  public static final int mtrl_popupmenu_background = 2131231396;

  public static final int mtrl_popupmenu_background_dark = 2131231397;

  public static final int mtrl_tabs_default_indicator = 2131231398;

  public static final int navigation_empty_icon = 2131231399;

  /**
   * 2131231400 to 2131231402 are skipped; the eleven notification_ entries and
   * notify_panel_notification_icon_bg then fill 2131231403 to 2131231414.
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
   * A jump of 79 to 2131231493; the five selector_eq_ entries end at 2131231497, and the other
   * five selector_ entries resume at 2131231501 and run to 2131231505.
   */
  public static final int selector_eq_seekbar = 2131231493;

  public static final int selector_eq_seekbar_volume_thumb = 2131231494;

  public static final int selector_eq_seekbar_volume_track = 2131231495;

  public static final int selector_eq_switch_thumb = 2131231496;

  public static final int selector_eq_switch_track = 2131231497;

  public static final int selector_floating_window_button_bg = 2131231501;

  public static final int selector_lock = 2131231502;

  public static final int selector_notification_button_bg = 2131231503;

  public static final int selector_play = 2131231504;

  public static final int selector_volume = 2131231505;

  /**
   * Sits 36 above selector_volume; the two tooltip_frame_ entries follow three higher, at
   * 2131231544 and 2131231545.
   */
  public static final int test_custom_background = 2131231541;

  public static final int tooltip_frame_dark = 2131231544;

  public static final int tooltip_frame_light = 2131231545;

  /**
   * The five trimmer_ entries, 2131231554 to 2131231558, close the class; 2131231558 is
   * 0x7f080346, the largest value here.
   */
  public static final int trimmer_black_button_background = 2131231554;

  public static final int trimmer_play_button = 2131231555;

  public static final int trimmer_range_indicator_left = 2131231556;

  public static final int trimmer_range_indicator_right = 2131231557;

  public static final int trimmer_video_player_seekbar_thumb = 2131231558;
}
