/*
 * Maps string names to fixed int ids, and nothing here computes, looks up or changes a value at
 * run time. Most fields are compile-time constants given inline on their declaration. Twelve blank
 * finals are declared in their sorted place and assigned in the static block when the class
 * initializes. Names follow ASCII order and values rise with declaration order, in runs of
 * consecutive ids broken by unused gaps. The only shared state is these static finals.
 */
package app.strings;

/**
 * Every member is a static final int, so callers read fields through the class name and no
 * instance holds anything. A field with an initializer on its declaration is a constant variable:
 * code compiled against it stores the literal itself, so a changed value reaches callers only when
 * they are recompiled as well. The blank finals are read from this class at run time instead, and
 * reading one forces class initialization.
 */
public final class StringIds {
    /**
     * The abc_ names form a dense run of 27 fields from 2131886210 to 2131886236: 2131886236 −
     * 2131886210 = 26, plus one for the first. No value inside that range is free. A name slotted
     * between two of these would have no id between its neighbours unless every later value moved
     * up.
     */
    public static final int abc_action_bar_home_description = 2131886210;
    public static final int abc_action_bar_up_description = 2131886211;
    public static final int abc_action_menu_overflow_description = 2131886212;
    public static final int abc_action_mode_done = 2131886213;
    public static final int abc_activity_chooser_view_see_all = 2131886214;
    /**
     * abc_activity_chooser_view_see_all (2131886214) precedes
     * abc_activitychooserview_choose_application (2131886215) because '_' sorts before 'c' in
     * ASCII. The two names are near alike but are different ids.
     */
    public static final int abc_activitychooserview_choose_application = 2131886215;
    /**
     * abc_capital_off and abc_capital_on (2131886216, 2131886217) have the same suffixes as
     * fenvaro_capital_off and fenvaro_capital_on (2131886761, 2131886762). The prefix is part of
     * the name, so these are four distinct ids, and each abc_ value sits 545 below its fenvaro_
     * twin.
     */
    public static final int abc_capital_off = 2131886216;
    public static final int abc_capital_on = 2131886217;
    /**
     * The nine abc_menu_*_shortcut_label fields run 2131886218 to 2131886226, ordered by key word:
     * alt, ctrl, delete, enter, function, meta, shift, space, sym. fenvaro_space_shortcut_label
     * (2131887581) is separate from abc_menu_space_shortcut_label (2131886225).
     */
    public static final int abc_menu_alt_shortcut_label = 2131886218;
    public static final int abc_menu_ctrl_shortcut_label = 2131886219;
    public static final int abc_menu_delete_shortcut_label = 2131886220;
    public static final int abc_menu_enter_shortcut_label = 2131886221;
    public static final int abc_menu_function_shortcut_label = 2131886222;
    public static final int abc_menu_meta_shortcut_label = 2131886223;
    public static final int abc_menu_shift_shortcut_label = 2131886224;
    public static final int abc_menu_space_shortcut_label = 2131886225;
    public static final int abc_menu_sym_shortcut_label = 2131886226;
    /**
     * abc_prepend_shortcut_label follows the whole abc_menu_ run because 'p' sorts after 'm'. That
     * position gives it 2131886227, one past abc_menu_sym_shortcut_label.
     */
    public static final int abc_prepend_shortcut_label = 2131886227;
    /**
     * abc_search_hint (2131886228) comes before the abc_searchview_ names because "search_" sorts
     * before "searchv" ('_' precedes 'v'). The five searchview descriptions that follow take
     * 2131886229 to 2131886233 in the order clear, query, search, submit, voice.
     */
    public static final int abc_search_hint = 2131886228;
    public static final int abc_searchview_description_clear = 2131886229;
    public static final int abc_searchview_description_query = 2131886230;
    public static final int abc_searchview_description_search = 2131886231;
    public static final int abc_searchview_description_submit = 2131886232;
    public static final int abc_searchview_description_voice = 2131886233;
    public static final int abc_shareactionprovider_share_with = 2131886234;
    public static final int abc_shareactionprovider_share_with_application = 2131886235;
    public static final int abc_toolbar_collapse_description = 2131886236;
    /**
     * app_name jumps from the abc_ run's last value 2131886236 to 2131886320, leaving 83 values
     * unused in between. Position in this listing does not predict an id, so each value must be
     * read from its own field.
     */
    public static final int app_name = 2131886320;
    /**
     * common_google_play_services_unknown_issue is 2131886643, 323 above app_name, with nothing
     * declared between them.
     */
    public static final int common_google_play_services_unknown_issue = 2131886643;
    /**
     * content_tips (2131886647) sorts after common_ because 'n' follows 'm' at the fourth letter.
     * The fenvaro_ group starts three values later at 2131886650, so 2131886648 and 2131886649 are
     * not used here.
     */
    public static final int content_tips = 2131886647;
    /**
     * Digits sort character by character, not as numbers. fenvaro_10x (2131886651) and
     * fenvaro_180_degrees (2131886652) both precede fenvaro_1x (2131886653) because '0' and '8'
     * sort before 'x'. For the same reason fenvaro_2x follows fenvaro_270_degrees.
     */
    public static final int fenvaro_0_degrees = 2131886650;
    public static final int fenvaro_10x = 2131886651;
    public static final int fenvaro_180_degrees = 2131886652;
    public static final int fenvaro_1x = 2131886653;
    public static final int fenvaro_270_degrees = 2131886654;
    public static final int fenvaro_2x = 2131886655;
    public static final int fenvaro_3x = 2131886656;
    public static final int fenvaro_4x = 2131886657;
    public static final int fenvaro_5x = 2131886658;
    public static final int fenvaro_6x = 2131886659;
    public static final int fenvaro_7x = 2131886660;
    public static final int fenvaro_8x = 2131886661;
    /**
     * fenvaro_90_degrees (2131886662) lands between fenvaro_8x and fenvaro_9x because '0' sorts
     * before 'x'. The four angle names therefore sit at 2131886650, 2131886652, 2131886654 and
     * 2131886662, not at evenly spaced values.
     */
    public static final int fenvaro_90_degrees = 2131886662;
    public static final int fenvaro_9x = 2131886663;
    /**
     * The uppercase names fenvaro_Midnight and fenvaro_Noon sort ahead of every lowercase fenvaro_
     * name. The lowercase fenvaro_midnight (2131887094) and fenvaro_noon (2131887179) are separate
     * constants with different values. Swapping one for the other yields a different id.
     */
    public static final int fenvaro_Midnight = 2131886664;
    public static final int fenvaro_Noon = 2131886665;
    /**
     * fenvaro_about (2131886666) is the first lowercase fenvaro_ name. From here the values go up
     * by one per declaration, with the blank finals filling their own slots, until the gap after
     * fenvaro_photo_collage_v4_desc.
     */
    public static final int fenvaro_about = 2131886666;
    public static final int fenvaro_accept = 2131886667;
    public static final int fenvaro_acknowledge = 2131886668;
    public static final int fenvaro_action_go = 2131886669;
    public static final int fenvaro_action_next = 2131886670;
    public static final int fenvaro_actions = 2131886671;
    public static final int fenvaro_activity_list_empty = 2131886672;
    public static final int fenvaro_add = 2131886673;
    public static final int fenvaro_add_title = 2131886674;
    public static final int fenvaro_add_widget = 2131886675;
    public static final int fenvaro_address = 2131886676;
    public static final int fenvaro_adjust = 2131886677;
    public static final int fenvaro_advanced = 2131886678;
    public static final int fenvaro_advanced_features = 2131886679;
    public static final int fenvaro_advanced_options = 2131886680;
    public static final int fenvaro_aerr_close_app = 2131886681;
    public static final int fenvaro_aerr_wait = 2131886682;
    public static final int fenvaro_albums = 2131886683;
    public static final int fenvaro_alerted = 2131886684;
    public static final int fenvaro_alerts = 2131886685;
    public static final int fenvaro_all = 2131886686;
    public static final int fenvaro_all_caps = 2131886687;
    public static final int fenvaro_all_inclusive = 2131886688;
    public static final int fenvaro_allow = 2131886689;
    /**
     * The allow_ names show prefix ordering. fenvaro_allow_storage_access (2131886692) precedes
     * fenvaro_allow_storage_access_hint (2131886693), since a name sorts before any longer name it
     * begins. fenvaro_allow_storage_camera_access_hint (2131886694) comes next because "access"
     * sorts before "camera".
     */
    public static final int fenvaro_allow_camera_access = 2131886690;
    public static final int fenvaro_allow_record_access = 2131886691;
    public static final int fenvaro_allow_storage_access = 2131886692;
    public static final int fenvaro_allow_storage_access_hint = 2131886693;
    public static final int fenvaro_allow_storage_camera_access_hint = 2131886694;
    public static final int fenvaro_always = 2131886695;
    /**
     * fenvaro_alwaysUse sorts before fenvaro_always_show because 'U' precedes '_'; the two are
     * unrelated constants.
     */
    public static final int fenvaro_alwaysUse = 2131886696;
    public static final int fenvaro_always_show = 2131886697;
    public static final int fenvaro_app_not_installed_content = 2131886698;
    public static final int fenvaro_app_not_installed_download_app = 2131886699;
    public static final int fenvaro_app_not_installed_share_with_other_app = 2131886700;
    public static final int fenvaro_app_not_installed_title = 2131886701;
    public static final int fenvaro_app_running = 2131886702;
    public static final int fenvaro_app_suspended = 2131886703;
    public static final int fenvaro_apply = 2131886704;
    public static final int fenvaro_apply_theme_error = 2131886705;
    public static final int fenvaro_apply_to_all = 2131886706;
    public static final int fenvaro_apps_consuming_battery = 2131886707;
    public static final int fenvaro_apps_list = 2131886708;
    public static final int fenvaro_ar_camera = 2131886709;
    /**
     * In this group each vN_desc equals the base field plus N: fenvaro_ar_camera is 2131886709 and
     * fenvaro_ar_camera_v3_desc is 2131886712. That only follows from sort position, not from any
     * rule the code keeps. fenvaro_equalizer_ and fenvaro_photo_editor_ have vN_desc fields with
     * no base field, so the offset cannot be assumed elsewhere.
     */
    public static final int fenvaro_ar_camera_v1_desc = 2131886710;
    public static final int fenvaro_ar_camera_v2_desc = 2131886711;
    public static final int fenvaro_ar_camera_v3_desc = 2131886712;
    public static final int fenvaro_ar_camera_v4_desc = 2131886713;
    public static final int fenvaro_artists = 2131886714;
    public static final int fenvaro_ask_delete_all = 2131886715;
    public static final int fenvaro_ask_remove_audio_track = 2131886716;
    public static final int fenvaro_ask_save = 2131886717;
    public static final int fenvaro_ask_undone_operation_msg = 2131886718;
    public static final int fenvaro_aspect = 2131886719;
    public static final int fenvaro_async = 2131886720;
    public static final int fenvaro_attention = 2131886721;
    public static final int fenvaro_authorization = 2131886722;
    public static final int fenvaro_auto = 2131886723;
    public static final int fenvaro_back = 2131886724;
    public static final int fenvaro_badPin = 2131886725;
    public static final int fenvaro_barcode = 2131886726;
    public static final int fenvaro_bass_booster = 2131886727;
    public static final int fenvaro_bass_booster_v1_desc = 2131886728;
    public static final int fenvaro_bass_booster_v2_desc = 2131886729;
    public static final int fenvaro_bass_booster_v3_desc = 2131886730;
    public static final int fenvaro_bass_booster_v4_desc = 2131886731;
    public static final int fenvaro_beauty_camera = 2131886732;
    public static final int fenvaro_beauty_camera_v1_desc = 2131886733;
    public static final int fenvaro_beauty_camera_v2_desc = 2131886734;
    public static final int fenvaro_beauty_camera_v3_desc = 2131886735;
    public static final int fenvaro_beauty_camera_v4_desc = 2131886736;
    /**
     * fenvaro_beforeOneMonthDurationPast (2131886737) and fenvaro_oneMonthDurationPast
     * (2131887189) are unrelated in value. The prefix sends the first to the b names, 452 ids
     * earlier.
     */
    public static final int fenvaro_beforeOneMonthDurationPast = 2131886737;
    public static final int fenvaro_behaviour = 2131886738;
    public static final int fenvaro_browser = 2131886739;
    public static final int fenvaro_browser_v1_desc = 2131886740;
    public static final int fenvaro_bubble_level = 2131886741;
    public static final int fenvaro_bubble_level_v1_desc = 2131886742;
    public static final int fenvaro_buy = 2131886743;
    /**
     * The size-unit names are scattered by spelling rather than by magnitude. fenvaro_byteShort is
     * 2131886744, fenvaro_gigabyteShort 2131886982, fenvaro_kilobyteShort 2131887031,
     * fenvaro_megabyteShort 2131887091, fenvaro_petabyteShort 2131887275 and fenvaro_terabyteShort
     * 2131887614. A unit's id cannot be reached from another's by adding a step.
     */
    public static final int fenvaro_byteShort = 2131886744;
    public static final int fenvaro_calendar = 2131886745;
    public static final int fenvaro_camera = 2131886746;
    public static final int fenvaro_camera_v1_desc = 2131886747;
    public static final int fenvaro_camera_v2_desc = 2131886748;
    public static final int fenvaro_camera_v3_desc = 2131886749;
    public static final int fenvaro_camera_v4_desc = 2131886750;
    public static final int fenvaro_cancel_progress_title3 = 2131886751;
    public static final int fenvaro_cancelled_message = 2131886752;
    public static final int fenvaro_cannot_be_undone = 2131886753;
    public static final int fenvaro_cannot_load_image = 2131886754;
    /**
     * fenvaro_cantSyncNotificationTitle (2131886755) precedes fenvaro_cant_reach_mobile_net
     * (2131886756) because uppercase 'S' sorts before '_'. The camel-case names in this class
     * follow that rule throughout.
     */
    public static final int fenvaro_cantSyncNotificationTitle = 2131886755;
    public static final int fenvaro_cant_reach_mobile_net = 2131886756;
    public static final int fenvaro_canvas = 2131886757;
    /**
     * For the capability names, desc sorts before title ('d' before 't'). So
     * fenvaro_capability_desc_canPerformGestures (2131886758) is two below
     * fenvaro_capability_title_canPerformGestures (2131886760), with the fingerprint title between
     * them.
     */
    public static final int fenvaro_capability_desc_canPerformGestures = 2131886758;
    public static final int fenvaro_capability_title_canCaptureFingerprintGestures = 2131886759;
    public static final int fenvaro_capability_title_canPerformGestures = 2131886760;
    /**
     * fenvaro_capital_off and fenvaro_capital_on repeat the abc_ suffixes at 2131886761 and
     * 2131886762. Choosing the prefix chooses a different id.
     */
    public static final int fenvaro_capital_off = 2131886761;
    public static final int fenvaro_capital_on = 2131886762;
    public static final int fenvaro_capture_image = 2131886763;
    public static final int fenvaro_car_mode = 2131886764;
    public static final int fenvaro_cast = 2131886765;
    public static final int fenvaro_category_audio = 2131886766;
    public static final int fenvaro_category_game = 2131886767;
    public static final int fenvaro_category_image = 2131886768;
    public static final int fenvaro_category_video = 2131886769;
    public static final int fenvaro_centered_title = 2131886770;
    public static final int fenvaro_change_language_title = 2131886771;
    public static final int fenvaro_change_password = 2131886772;
    public static final int fenvaro_change_wallpaper = 2131886773;
    public static final int fenvaro_check = 2131886774;
    public static final int fenvaro_check_box = 2131886775;
    public static final int fenvaro_check_update = 2131886776;
    public static final int fenvaro_choose_an_action = 2131886777;
    public static final int fenvaro_choose_at_least_one_picture = 2131886778;
    public static final int fenvaro_choose_file = 2131886779;
    public static final int fenvaro_choose_photo = 2131886780;
    public static final int fenvaro_choose_video_quality_hint = 2131886781;
    public static final int fenvaro_clear = 2131886782;
    public static final int fenvaro_clear_history = 2131886783;
    public static final int fenvaro_clear_label = 2131886784;
    public static final int fenvaro_clear_query = 2131886785;
    public static final int fenvaro_click_here = 2131886786;
    public static final int fenvaro_close = 2131886787;
    public static final int fenvaro_collage = 2131886788;
    public static final int fenvaro_collage_select_photo_limit_hint = 2131886789;
    public static final int fenvaro_collage_swap_photo = 2131886790;
    public static final int fenvaro_collapse = 2131886791;
    public static final int fenvaro_color_temperature = 2131886792;
    public static final int fenvaro_compare_original = 2131886793;
    public static final int fenvaro_compass = 2131886794;
    public static final int fenvaro_compass_v1_desc = 2131886795;
    public static final int fenvaro_complete_action = 2131886796;
    public static final int fenvaro_confirm = 2131886797;
    public static final int fenvaro_confirm_deletion = 2131886798;
    public static final int fenvaro_confirm_exit = 2131886799;
    public static final int fenvaro_confirm_navigation = 2131886800;
    public static final int fenvaro_confirm_operation = 2131886801;
    public static final int fenvaro_confirm_overwrite = 2131886802;
    public static final int fenvaro_confirm_search = 2131886803;
    public static final int fenvaro_contact_creator = 2131886804;
    public static final int fenvaro_contacts = 2131886805;
    public static final int fenvaro_continue_title = 2131886806;
    public static final int fenvaro_contrast = 2131886807;
    public static final int fenvaro_copied = 2131886808;
    public static final int fenvaro_copy = 2131886809;
    /**
     * fenvaro_copyUrl (2131886810) sits between fenvaro_copy and fenvaro_copy_text_cd because 'U'
     * sorts before '_'. fenvaro_copyright (2131886813) comes after both copy_text_ names because
     * '_' sorts before 'r'.
     */
    public static final int fenvaro_copyUrl = 2131886810;
    public static final int fenvaro_copy_text_cd = 2131886811;
    public static final int fenvaro_copy_text_msg = 2131886812;
    public static final int fenvaro_copyright = 2131886813;
    public static final int fenvaro_correct_hint = 2131886814;
    public static final int fenvaro_corrupted = 2131886815;
    public static final int fenvaro_couldnt_add_widget = 2131886816;
    public static final int fenvaro_couldnt_launch = 2131886817;
    public static final int fenvaro_create = 2131886818;
    public static final int fenvaro_crop = 2131886819;
    public static final int fenvaro_crop_action = 2131886820;
    public static final int fenvaro_custom = 2131886821;
    public static final int fenvaro_custom_background = 2131886822;
    public static final int fenvaro_cut = 2131886823;
    public static final int fenvaro_data = 2131886824;
    public static final int fenvaro_day = 2131886825;
    public static final int fenvaro_day_free_trial = 2131886826;
    public static final int fenvaro_days = 2131886827;
    public static final int fenvaro_days_left = 2131886828;
    public static final int fenvaro_decline = 2131886829;
    public static final int fenvaro_decrease = 2131886830;
    public static final int fenvaro_delete = 2131886831;
    public static final int fenvaro_delete_cache = 2131886832;
    public static final int fenvaro_delete_confirm_dialog_content = 2131886833;
    public static final int fenvaro_delete_dialog_title = 2131886834;
    public static final int fenvaro_delete_selection = 2131886835;
    public static final int fenvaro_deleted = 2131886836;
    public static final int fenvaro_deleted_key = 2131886837;
    public static final int fenvaro_deny = 2131886838;
    public static final int fenvaro_description = 2131886839;
    public static final int fenvaro_deselect = 2131886840;
    public static final int fenvaro_deselect_all = 2131886841;
    public static final int fenvaro_details = 2131886842;
    /**
     * fenvaro_details_hms (2131886843) and fenvaro_details_ms (2131886844) are separate ids
     * ordered by 'h' before 'm'. fenvaro_details_title follows at 2131886845.
     */
    public static final int fenvaro_details_hms = 2131886843;
    public static final int fenvaro_details_ms = 2131886844;
    public static final int fenvaro_details_title = 2131886845;
    public static final int fenvaro_device_storage = 2131886846;
    public static final int fenvaro_dirty_ask_msg = 2131886847;
    public static final int fenvaro_disable = 2131886848;
    /**
     * fenvaro_disableKeyguard (2131886849) falls between fenvaro_disable (2131886848) and
     * fenvaro_disable_loop (2131886850) because 'K' sorts before '_'.
     */
    public static final int fenvaro_disableKeyguard = 2131886849;
    public static final int fenvaro_disable_loop = 2131886850;
    public static final int fenvaro_disabled = 2131886851;
    public static final int fenvaro_discard_dlg_confirm = 2131886852;
    public static final int fenvaro_dismiss = 2131886853;
    public static final int fenvaro_do_not_show_again = 2131886854;
    public static final int fenvaro_donate = 2131886855;
    public static final int fenvaro_done = 2131886856;
    public static final int fenvaro_double_tap_to_zoom = 2131886857;
    public static final int fenvaro_double_tap_toast = 2131886858;
    public static final int fenvaro_download = 2131886859;
    public static final int fenvaro_download_failed = 2131886860;
    public static final int fenvaro_download_only_on_wifi = 2131886861;
    public static final int fenvaro_download_only_on_wifi_title = 2131886862;
    public static final int fenvaro_downloads = 2131886863;
    public static final int fenvaro_draw_pattern_to_unlock = 2131886864;
    public static final int fenvaro_duplicate = 2131886865;
    public static final int fenvaro_duration = 2131886866;
    public static final int fenvaro_edit = 2131886867;
    public static final int fenvaro_edit_title = 2131886868;
    public static final int fenvaro_editor = 2131886869;
    public static final int fenvaro_editor_options = 2131886870;
    public static final int fenvaro_effect = 2131886871;
    public static final int fenvaro_email = 2131886872;
    public static final int fenvaro_email_address = 2131886873;
    public static final int fenvaro_email_desc = 2131886874;
    public static final int fenvaro_emoji_activity = 2131886875;
    public static final int fenvaro_emoji_animals = 2131886876;
    public static final int fenvaro_emoji_celebration = 2131886877;
    public static final int fenvaro_emoji_dialy = 2131886878;
    public static final int fenvaro_emoji_emotion = 2131886879;
    public static final int fenvaro_emoji_food = 2131886880;
    public static final int fenvaro_emoji_gesture = 2131886881;
    public static final int fenvaro_emoji_nature = 2131886882;
    public static final int fenvaro_emoji_objects = 2131886883;
    public static final int fenvaro_emoji_people = 2131886884;
    public static final int fenvaro_emoji_recent = 2131886885;
    public static final int fenvaro_emoji_smile = 2131886886;
    public static final int fenvaro_emoji_symbols = 2131886887;
    public static final int fenvaro_emoji_transit = 2131886888;
    public static final int fenvaro_empty_importing_device = 2131886889;
    public static final int fenvaro_enable = 2131886890;
    public static final int fenvaro_enable_loop = 2131886891;
    public static final int fenvaro_enabled = 2131886892;
    public static final int fenvaro_end = 2131886893;
    public static final int fenvaro_enter_confirm_pin_hint = 2131886894;
    public static final int fenvaro_enter_password_code = 2131886895;
    public static final int fenvaro_enter_pin_code = 2131886896;
    public static final int fenvaro_enter_pin_message = 2131886897;
    public static final int fenvaro_enter_pin_password_code = 2131886898;
    public static final int fenvaro_enter_pin_prompt = 2131886899;
    public static final int fenvaro_entry_touch_hint = 2131886900;
    public static final int fenvaro_eq_dialog_title = 2131886901;
    /**
     * fenvaro_equalizer_v1_desc (2131886902) follows fenvaro_eq_dialog_title directly. No plain
     * fenvaro_equalizer field exists, so the base-plus-N offset seen in other vN_desc groups does
     * not apply here.
     */
    public static final int fenvaro_equalizer_v1_desc = 2131886902;
    public static final int fenvaro_equalizer_v2_desc = 2131886903;
    public static final int fenvaro_equalizer_v3_desc = 2131886904;
    public static final int fenvaro_equalizer_v4_desc = 2131886905;
    public static final int fenvaro_erased = 2131886906;
    public static final int fenvaro_error = 2131886907;
    /**
     * The six camel-case error names run 2131886908 to 2131886913 in the order Auth, Connect,
     * File, IO, Timeout, Url. All of them come before fenvaro_error_message (2131886914), since
     * uppercase letters sort before '_'.
     */
    public static final int fenvaro_errorAuth = 2131886908;
    public static final int fenvaro_errorConnect = 2131886909;
    public static final int fenvaro_errorFile = 2131886910;
    public static final int fenvaro_errorIO = 2131886911;
    public static final int fenvaro_errorTimeout = 2131886912;
    public static final int fenvaro_errorUrl = 2131886913;
    public static final int fenvaro_error_message = 2131886914;
    public static final int fenvaro_error_permissions = 2131886915;
    public static final int fenvaro_execute = 2131886916;
    public static final int fenvaro_exit = 2131886917;
    public static final int fenvaro_exit_app_discard_warn = 2131886918;
    public static final int fenvaro_exit_before_save = 2131886919;
    public static final int fenvaro_exit_before_save_title = 2131886920;
    public static final int fenvaro_exit_tip_press_again = 2131886921;
    public static final int fenvaro_expand = 2131886922;
    public static final int fenvaro_explore_action = 2131886923;
    public static final int fenvaro_export = 2131886924;
    public static final int fenvaro_exposure = 2131886925;
    public static final int fenvaro_external_storage = 2131886926;
    /**
     * Blank final set to 2131886927 in the static block, filling the slot between
     * fenvaro_external_storage (2131886926) and fenvaro_failed_to_copy_to_clipboard (2131886928).
     * Because it is not a constant variable, case StringIds.fenvaro_fail_to_load does not compile
     * in a switch, and it cannot be used as an annotation value. Each read happens at run time.
     */
    public static final int fenvaro_fail_to_load;
    public static final int fenvaro_failed_to_copy_to_clipboard = 2131886928;
    public static final int fenvaro_favourite = 2131886929;
    public static final int fenvaro_featured = 2131886930;
    public static final int fenvaro_feedback_and_suggestion_hint = 2131886931;
    public static final int fenvaro_feedback_not_now = 2131886932;
    public static final int fenvaro_feedback_subject = 2131886933;
    public static final int fenvaro_ffw_description = 2131886934;
    public static final int fenvaro_fileNotFound_hint = 2131886935;
    public static final int fenvaro_fileSizeSuffix = 2131886936;
    public static final int fenvaro_file_corrupted_description = 2131886937;
    public static final int fenvaro_file_corrupted_note = 2131886938;
    public static final int fenvaro_file_corrupted_title = 2131886939;
    public static final int fenvaro_file_manager = 2131886940;
    public static final int fenvaro_file_manager_v1_desc = 2131886941;
    public static final int fenvaro_file_not_found_msg = 2131886942;
    public static final int fenvaro_file_not_support = 2131886943;
    public static final int fenvaro_file_share = 2131886944;
    public static final int fenvaro_file_share_v1_desc = 2131886945;
    public static final int fenvaro_file_size = 2131886946;
    public static final int fenvaro_filename = 2131886947;
    public static final int fenvaro_film = 2131886948;
    public static final int fenvaro_filter = 2131886949;
    public static final int fenvaro_filter_manage = 2131886950;
    public static final int fenvaro_filters = 2131886951;
    public static final int fenvaro_find = 2131886952;
    public static final int fenvaro_find_next = 2131886953;
    public static final int fenvaro_find_previous = 2131886954;
    public static final int fenvaro_finding_items = 2131886955;
    public static final int fenvaro_first_month = 2131886956;
    public static final int fenvaro_first_year = 2131886957;
    /**
     * The five fenvaro_five_stars_choose_N fields are consecutive: choose_N is 2131886957 + N, so
     * choose_4 is 2131886961. fenvaro_five_stars_rate follows at 2131886963.
     */
    public static final int fenvaro_five_stars_choose_1 = 2131886958;
    public static final int fenvaro_five_stars_choose_2 = 2131886959;
    public static final int fenvaro_five_stars_choose_3 = 2131886960;
    public static final int fenvaro_five_stars_choose_4 = 2131886961;
    public static final int fenvaro_five_stars_choose_5 = 2131886962;
    public static final int fenvaro_five_stars_rate = 2131886963;
    public static final int fenvaro_five_stars_rate_us_on = 2131886964;
    public static final int fenvaro_flash_light = 2131886965;
    public static final int fenvaro_flash_light_v1_desc = 2131886966;
    public static final int fenvaro_flip = 2131886967;
    public static final int fenvaro_folder_cannot_write = 2131886968;
    public static final int fenvaro_follow_us_fun_media_tip = 2131886969;
    public static final int fenvaro_font_color = 2131886970;
    public static final int fenvaro_font_copyright_des = 2131886971;
    public static final int fenvaro_forgot_pattern_button_text = 2131886972;
    public static final int fenvaro_frame = 2131886973;
    public static final int fenvaro_free = 2131886974;
    public static final int fenvaro_free_download = 2131886975;
    public static final int fenvaro_full_park_emoji = 2131886976;
    public static final int fenvaro_full_screen_desc = 2131886977;
    public static final int fenvaro_gallery = 2131886978;
    public static final int fenvaro_gdpr_consent = 2131886979;
    public static final int fenvaro_general = 2131886980;
    public static final int fenvaro_general_settings = 2131886981;
    /**
     * fenvaro_gigabyteShort is one of the size-unit names. Its value 2131886982 comes from its
     * spelling, not from any relation to fenvaro_byteShort.
     */
    public static final int fenvaro_gigabyteShort = 2131886982;
    public static final int fenvaro_give_5star = 2131886983;
    public static final int fenvaro_glitch = 2131886984;
    public static final int fenvaro_glogin_account_recovery_hint = 2131886985;
    public static final int fenvaro_glogin_invalid_input = 2131886986;
    public static final int fenvaro_glogin_password_hint = 2131886987;
    public static final int fenvaro_glogin_too_many_attempts = 2131886988;
    public static final int fenvaro_glogin_username_hint = 2131886989;
    public static final int fenvaro_go_to_settings_to_grant_permissions = 2131886990;
    public static final int fenvaro_got_it = 2131886991;
    public static final int fenvaro_group_by = 2131886992;
    public static final int fenvaro_happy_thanksgiving = 2131886993;
    public static final int fenvaro_has_no_photo_hint = 2131886994;
    public static final int fenvaro_have_purchased = 2131886995;
    public static final int fenvaro_hd_camera = 2131886996;
    public static final int fenvaro_hd_camera_v1_desc = 2131886997;
    public static final int fenvaro_hd_camera_v2_desc = 2131886998;
    public static final int fenvaro_hd_camera_v3_desc = 2131886999;
    public static final int fenvaro_hd_camera_v4_desc = 2131887000;
    public static final int fenvaro_headphones = 2131887001;
    public static final int fenvaro_heavy_weight_notification = 2131887002;
    public static final int fenvaro_height = 2131887003;
    public static final int fenvaro_help = 2131887004;
    public static final int fenvaro_hide = 2131887005;
    public static final int fenvaro_highlight = 2131887006;
    public static final int fenvaro_hint_install_googleplay = 2131887007;
    public static final int fenvaro_histogram = 2131887008;
    public static final int fenvaro_history = 2131887009;
    public static final int fenvaro_hour = 2131887010;
    public static final int fenvaro_hours = 2131887011;
    public static final int fenvaro_hsl_adjustment = 2131887012;
    public static final int fenvaro_httpError = 2131887013;
    public static final int fenvaro_icons = 2131887014;
    public static final int fenvaro_import_font = 2131887015;
    public static final int fenvaro_imported = 2131887016;
    public static final int fenvaro_importing = 2131887017;
    public static final int fenvaro_improvement_plan_desc = 2131887018;
    public static final int fenvaro_improvement_plan_title = 2131887019;
    public static final int fenvaro_in_use = 2131887020;
    public static final int fenvaro_increase = 2131887021;
    public static final int fenvaro_index_create_new = 2131887022;
    public static final int fenvaro_info = 2131887023;
    public static final int fenvaro_information = 2131887024;
    public static final int fenvaro_initalize_progress_title1 = 2131887025;
    public static final int fenvaro_installed = 2131887026;
    public static final int fenvaro_invalid_confirm_pin_hint = 2131887027;
    public static final int fenvaro_invalid_file_msg = 2131887028;
    public static final int fenvaro_issue_with_notification_title = 2131887029;
    public static final int fenvaro_items = 2131887030;
    public static final int fenvaro_kilobyteShort = 2131887031;
    public static final int fenvaro_label = 2131887032;
    public static final int fenvaro_label_notification_vibrate_title = 2131887033;
    public static final int fenvaro_last_added = 2131887034;
    public static final int fenvaro_last_month = 2131887035;
    public static final int fenvaro_launch_camera = 2131887036;
    public static final int fenvaro_launcher = 2131887037;
    public static final int fenvaro_launcher_v1_desc = 2131887038;
    public static final int fenvaro_layout = 2131887039;
    public static final int fenvaro_layout_mode = 2131887040;
    public static final int fenvaro_learn_more = 2131887041;
    public static final int fenvaro_leave_this_page = 2131887042;
    public static final int fenvaro_leave_this_page_hint = 2131887043;
    /**
     * Digit sorting breaks numeric order in the level names. level0, level1 and level10 take
     * 2131887044 to 2131887046, then level2 is 2131887047 and level2_default is 2131887048. So
     * level0 + 3 gives 2131887047, which is level2, not level3 (2131887049). A level's id cannot
     * be computed from level0.
     */
    public static final int fenvaro_level0 = 2131887044;
    public static final int fenvaro_level1 = 2131887045;
    public static final int fenvaro_level10 = 2131887046;
    public static final int fenvaro_level2 = 2131887047;
    public static final int fenvaro_level2_default = 2131887048;
    public static final int fenvaro_level3 = 2131887049;
    public static final int fenvaro_level4 = 2131887050;
    public static final int fenvaro_level5 = 2131887051;
    public static final int fenvaro_level5_default = 2131887052;
    public static final int fenvaro_level6 = 2131887053;
    public static final int fenvaro_level7 = 2131887054;
    public static final int fenvaro_level8 = 2131887055;
    public static final int fenvaro_level9 = 2131887056;
    public static final int fenvaro_license = 2131887057;
    public static final int fenvaro_light = 2131887058;
    public static final int fenvaro_lightness = 2131887059;
    public static final int fenvaro_line = 2131887060;
    public static final int fenvaro_link = 2131887061;
    /**
     * Blank final set to 2131887062 in the static block, between fenvaro_link (2131887061) and
     * fenvaro_loading_image (2131887063). Like fenvaro_fail_to_load, it is not usable as a case
     * label and is read at run time.
     */
    public static final int fenvaro_loading;
    public static final int fenvaro_loading_image = 2131887063;
    public static final int fenvaro_loading_message = 2131887064;
    public static final int fenvaro_loading_profile = 2131887065;
    public static final int fenvaro_loading_progress_title = 2131887066;
    public static final int fenvaro_loading_video = 2131887067;
    public static final int fenvaro_location = 2131887068;
    public static final int fenvaro_lock_the_screen = 2131887069;
    public static final int fenvaro_lock_to_unlock_password = 2131887070;
    public static final int fenvaro_lock_to_unlock_pattern = 2131887071;
    public static final int fenvaro_lock_to_unlock_pin = 2131887072;
    public static final int fenvaro_lockdown = 2131887073;
    public static final int fenvaro_long_press_preview = 2131887074;
    public static final int fenvaro_low_internal_storage = 2131887075;
    /**
     * fenvaro_low_memery_msg (2131887076) and fenvaro_low_memory (2131887077) are adjacent but
     * distinct. References must use the spelling as written.
     */
    public static final int fenvaro_low_memery_msg = 2131887076;
    public static final int fenvaro_low_memory = 2131887077;
    public static final int fenvaro_luminance = 2131887078;
    public static final int fenvaro_make_available_offline = 2131887079;
    public static final int fenvaro_manage = 2131887080;
    public static final int fenvaro_manage_subscription = 2131887081;
    public static final int fenvaro_manual = 2131887082;
    public static final int fenvaro_map = 2131887083;
    public static final int fenvaro_material = 2131887084;
    public static final int fenvaro_maximize = 2131887085;
    public static final int fenvaro_maximum_password_failure = 2131887086;
    /**
     * The three media-quality names run high, low, medium (2131887087 to 2131887089), which is
     * alphabetical order, not level order. The fenvaro_quality_ trio below follows the same
     * pattern.
     */
    public static final int fenvaro_media_quality_high = 2131887087;
    public static final int fenvaro_media_quality_low = 2131887088;
    public static final int fenvaro_media_quality_medium = 2131887089;
    public static final int fenvaro_media_volume = 2131887090;
    public static final int fenvaro_megabyteShort = 2131887091;
    public static final int fenvaro_megapixel_format = 2131887092;
    public static final int fenvaro_menu_button = 2131887093;
    public static final int fenvaro_midnight = 2131887094;
    /**
     * The fenvaro_mime_type_ names take 2131887095 to 2131887105, and fenvaro_mimetype follows
     * them at 2131887106. That is because "mime_" sorts before "mimet" ('_' precedes 't').
     */
    public static final int fenvaro_mime_type_apk = 2131887095;
    public static final int fenvaro_mime_type_archive = 2131887096;
    public static final int fenvaro_mime_type_audio = 2131887097;
    public static final int fenvaro_mime_type_audio_ext = 2131887098;
    public static final int fenvaro_mime_type_document = 2131887099;
    public static final int fenvaro_mime_type_file = 2131887100;
    public static final int fenvaro_mime_type_file_ext = 2131887101;
    public static final int fenvaro_mime_type_folder = 2131887102;
    public static final int fenvaro_mime_type_image = 2131887103;
    public static final int fenvaro_mime_type_video = 2131887104;
    public static final int fenvaro_mime_type_video_ext = 2131887105;
    public static final int fenvaro_mimetype = 2131887106;
    public static final int fenvaro_minute = 2131887107;
    public static final int fenvaro_minutes = 2131887108;
    public static final int fenvaro_mismatchPin = 2131887109;
    public static final int fenvaro_missing_title = 2131887110;
    public static final int fenvaro_mobile_data_status = 2131887111;
    public static final int fenvaro_more_about_app_pro = 2131887112;
    public static final int fenvaro_more_label = 2131887113;
    public static final int fenvaro_more_options = 2131887114;
    public static final int fenvaro_most_pop_apps_today = 2131887115;
    public static final int fenvaro_move_failure_message = 2131887116;
    public static final int fenvaro_move_failure_title = 2131887117;
    public static final int fenvaro_move_item_error = 2131887118;
    public static final int fenvaro_move_selection = 2131887119;
    public static final int fenvaro_move_success_message = 2131887120;
    public static final int fenvaro_move_success_title = 2131887121;
    /**
     * fenvaro_moveing_title (2131887122) and fenvaro_moving_specific_title (2131887123) are two
     * separate fields. The first name is used exactly as spelled.
     */
    public static final int fenvaro_moveing_title = 2131887122;
    public static final int fenvaro_moving_specific_title = 2131887123;
    public static final int fenvaro_msgs_cant_create_console = 2131887124;
    /**
     * The fenvaro_msgs_ names occupy a consecutive run from 2131887124 to 2131887135, ordered by
     * the text after the prefix.
     */
    public static final int fenvaro_msgs_console_alloc_failure = 2131887125;
    public static final int fenvaro_msgs_history_empty = 2131887126;
    public static final int fenvaro_msgs_history_unknown = 2131887127;
    public static final int fenvaro_msgs_no_disk_space = 2131887128;
    public static final int fenvaro_msgs_operation_can_not_be_cancelled = 2131887129;
    public static final int fenvaro_msgs_operation_failure = 2131887130;
    public static final int fenvaro_msgs_operation_timeout = 2131887131;
    public static final int fenvaro_msgs_push_again_to_exit = 2131887132;
    public static final int fenvaro_msgs_settings_save_failure = 2131887133;
    public static final int fenvaro_msgs_success = 2131887134;
    public static final int fenvaro_msgs_unknown = 2131887135;
    public static final int fenvaro_music_cutter = 2131887136;
    public static final int fenvaro_music_cutter_v1_desc = 2131887137;
    public static final int fenvaro_music_eq_app_name = 2131887138;
    public static final int fenvaro_music_eq_maximum_short = 2131887139;
    public static final int fenvaro_music_eq_minimum_short = 2131887140;
    public static final int fenvaro_music_eq_no_content = 2131887141;
    public static final int fenvaro_music_eq_pref_import = 2131887142;
    public static final int fenvaro_music_eq_sensor = 2131887143;
    public static final int fenvaro_music_eq_show_opts = 2131887144;
    public static final int fenvaro_music_library = 2131887145;
    public static final int fenvaro_music_player_v1_desc = 2131887146;
    public static final int fenvaro_music_player_v2_desc = 2131887147;
    public static final int fenvaro_music_player_v3_desc = 2131887148;
    public static final int fenvaro_music_player_v4_desc = 2131887149;
    public static final int fenvaro_mute_button_desc = 2131887150;
    public static final int fenvaro_my_filter = 2131887151;
    public static final int fenvaro_my_music = 2131887152;
    public static final int fenvaro_never = 2131887153;
    /**
     * The trailing underscore is part of the name; fenvaro_new_ is its own constant, and no
     * fenvaro_new field exists here.
     */
    public static final int fenvaro_new_ = 2131887154;
    public static final int fenvaro_new_notification = 2131887155;
    public static final int fenvaro_new_password = 2131887156;
    public static final int fenvaro_new_project = 2131887157;
    public static final int fenvaro_new_sms_notification = 2131887158;
    public static final int fenvaro_next = 2131887159;
    public static final int fenvaro_next_track = 2131887160;
    public static final int fenvaro_no = 2131887161;
    public static final int fenvaro_noApplications = 2131887162;
    public static final int fenvaro_no_audio_files = 2131887163;
    public static final int fenvaro_no_effect = 2131887164;
    public static final int fenvaro_no_external_storage = 2131887165;
    public static final int fenvaro_no_external_storage_title = 2131887166;
    public static final int fenvaro_no_file_chosen = 2131887167;
    public static final int fenvaro_no_info = 2131887168;
    public static final int fenvaro_no_location = 2131887169;
    public static final int fenvaro_no_matches = 2131887170;
    public static final int fenvaro_no_network = 2131887171;
    public static final int fenvaro_no_photos_or_videos = 2131887172;
    public static final int fenvaro_no_recent_tasks = 2131887173;
    public static final int fenvaro_no_service = 2131887174;
    public static final int fenvaro_no_such_item = 2131887175;
    public static final int fenvaro_no_thanks = 2131887176;
    public static final int fenvaro_no_tracks = 2131887177;
    public static final int fenvaro_no_videos = 2131887178;
    public static final int fenvaro_noon = 2131887179;
    public static final int fenvaro_normal = 2131887180;
    public static final int fenvaro_not_available = 2131887181;
    public static final int fenvaro_not_recognized = 2131887182;
    public static final int fenvaro_note = 2131887183;
    public static final int fenvaro_note_v1_desc = 2131887184;
    public static final int fenvaro_now_string_shortest = 2131887185;
    public static final int fenvaro_old_password = 2131887186;
    public static final int fenvaro_older = 2131887187;
    public static final int fenvaro_on = 2131887188;
    /**
     * fenvaro_oneMonthDurationPast (2131887189) is independent of
     * fenvaro_beforeOneMonthDurationPast (2131886737), even though one name ends the other.
     */
    public static final int fenvaro_oneMonthDurationPast = 2131887189;
    public static final int fenvaro_oom_tip = 2131887190;
    public static final int fenvaro_opacity = 2131887191;
    public static final int fenvaro_open = 2131887192;
    public static final int fenvaro_open_from = 2131887193;
    public static final int fenvaro_open_from_photos = 2131887194;
    public static final int fenvaro_open_image_failed_hint = 2131887195;
    public static final int fenvaro_open_on_phone = 2131887196;
    public static final int fenvaro_open_selected_url = 2131887197;
    public static final int fenvaro_open_settings_1 = 2131887198;
    public static final int fenvaro_optimizing_storage = 2131887199;
    public static final int fenvaro_options = 2131887200;
    public static final int fenvaro_orientation = 2131887201;
    public static final int fenvaro_other = 2131887202;
    public static final int fenvaro_other_app_recording = 2131887203;
    public static final int fenvaro_overwrite = 2131887204;
    public static final int fenvaro_passwd_at_least_length = 2131887205;
    public static final int fenvaro_passwd_do_not_match = 2131887206;
    public static final int fenvaro_password = 2131887207;
    /**
     * fenvaro_passwordIncorrect (2131887208) lies between fenvaro_password (2131887207) and
     * fenvaro_password_instructions (2131887209) because 'I' sorts before '_'.
     */
    public static final int fenvaro_passwordIncorrect = 2131887208;
    public static final int fenvaro_password_instructions = 2131887209;
    public static final int fenvaro_password_unlock = 2131887210;
    public static final int fenvaro_paste = 2131887211;
    public static final int fenvaro_paste_as_plain_text = 2131887212;
    public static final int fenvaro_paste_selection = 2131887213;
    public static final int fenvaro_path = 2131887214;
    public static final int fenvaro_pattern = 2131887215;
    public static final int fenvaro_pattern_cleared = 2131887216;
    public static final int fenvaro_pattern_detected = 2131887217;
    public static final int fenvaro_pattern_instructions = 2131887218;
    public static final int fenvaro_pattern_start = 2131887219;
    public static final int fenvaro_pattern_unlock = 2131887220;
    public static final int fenvaro_pause_description = 2131887221;
    public static final int fenvaro_pdf_scanner = 2131887222;
    public static final int fenvaro_pdf_scanner_v1_desc = 2131887223;
    /**
     * The permission names form blocks by prefix: permdesc_ 2131887224–2131887237, permgroupdesc_
     * 2131887238–2131887245, permgrouplab_ 2131887246–2131887248, permgrouprequest_
     * 2131887249–2131887257, then the requestdetail, permission and permissions fields, and
     * permlab_ 2131887261–2131887274. So a label and a description for one topic are far apart, as
     * with permlab_camera 2131887262 and permgroupdesc_camera 2131887240.
     */
    public static final int fenvaro_permdesc_audioWrite = 2131887224;
    public static final int fenvaro_permdesc_imagesWrite = 2131887225;
    public static final int fenvaro_permdesc_install_shortcut = 2131887226;
    public static final int fenvaro_permdesc_readCalendar = 2131887227;
    public static final int fenvaro_permdesc_runInBackground = 2131887228;
    public static final int fenvaro_permdesc_setWallpaper = 2131887229;
    public static final int fenvaro_permdesc_setWallpaperHints = 2131887230;
    public static final int fenvaro_permdesc_systemAlertWindow = 2131887231;
    public static final int fenvaro_permdesc_uninstall_shortcut = 2131887232;
    public static final int fenvaro_permdesc_useDataInBackground = 2131887233;
    public static final int fenvaro_permdesc_vibrate = 2131887234;
    public static final int fenvaro_permdesc_videoWrite = 2131887235;
    public static final int fenvaro_permdesc_wakeLock = 2131887236;
    public static final int fenvaro_permdesc_writeContacts = 2131887237;
    public static final int fenvaro_permgroupdesc_calendar = 2131887238;
    public static final int fenvaro_permgroupdesc_calllog = 2131887239;
    public static final int fenvaro_permgroupdesc_camera = 2131887240;
    public static final int fenvaro_permgroupdesc_contacts = 2131887241;
    public static final int fenvaro_permgroupdesc_location = 2131887242;
    public static final int fenvaro_permgroupdesc_microphone = 2131887243;
    public static final int fenvaro_permgroupdesc_sms = 2131887244;
    public static final int fenvaro_permgroupdesc_storage = 2131887245;
    public static final int fenvaro_permgrouplab_calllog = 2131887246;
    public static final int fenvaro_permgrouplab_location = 2131887247;
    public static final int fenvaro_permgrouplab_microphone = 2131887248;
    public static final int fenvaro_permgrouprequest_calendar = 2131887249;
    public static final int fenvaro_permgrouprequest_calllog = 2131887250;
    public static final int fenvaro_permgrouprequest_camera = 2131887251;
    public static final int fenvaro_permgrouprequest_contacts = 2131887252;
    public static final int fenvaro_permgrouprequest_location = 2131887253;
    public static final int fenvaro_permgrouprequest_microphone = 2131887254;
    public static final int fenvaro_permgrouprequest_phone = 2131887255;
    public static final int fenvaro_permgrouprequest_sms = 2131887256;
    public static final int fenvaro_permgrouprequest_storage = 2131887257;
    public static final int fenvaro_permgrouprequestdetail_location = 2131887258;
    public static final int fenvaro_permission_read_external_storage = 2131887259;
    public static final int fenvaro_permissions = 2131887260;
    public static final int fenvaro_permlab_audioWrite = 2131887261;
    public static final int fenvaro_permlab_camera = 2131887262;
    public static final int fenvaro_permlab_getTasks = 2131887263;
    public static final int fenvaro_permlab_imagesWrite = 2131887264;
    public static final int fenvaro_permlab_install_shortcut = 2131887265;
    public static final int fenvaro_permlab_readCalendar = 2131887266;
    public static final int fenvaro_permlab_runInBackground = 2131887267;
    public static final int fenvaro_permlab_setWallpaperHints = 2131887268;
    public static final int fenvaro_permlab_systemAlertWindow = 2131887269;
    public static final int fenvaro_permlab_uninstall_shortcut = 2131887270;
    public static final int fenvaro_permlab_useDataInBackground = 2131887271;
    public static final int fenvaro_permlab_videoWrite = 2131887272;
    public static final int fenvaro_permlab_wakeLock = 2131887273;
    public static final int fenvaro_permlab_writeContacts = 2131887274;
    public static final int fenvaro_petabyteShort = 2131887275;
    public static final int fenvaro_phone = 2131887276;
    public static final int fenvaro_photo = 2131887277;
    public static final int fenvaro_photo_collage = 2131887278;
    public static final int fenvaro_photo_collage_v1_desc = 2131887279;
    public static final int fenvaro_photo_collage_v2_desc = 2131887280;
    public static final int fenvaro_photo_collage_v3_desc = 2131887281;
    public static final int fenvaro_photo_collage_v4_desc = 2131887282;
    /**
     * Values jump here from fenvaro_photo_collage_v4_desc (2131887282) to 2131887315, skipping the
     * 32 values 2131887283 to 2131887314. fenvaro_photo_editor_ has vN_desc fields through v5 but
     * no base field.
     */
    public static final int fenvaro_photo_editor_v1_desc = 2131887315;
    public static final int fenvaro_photo_editor_v2_desc = 2131887316;
    public static final int fenvaro_photo_editor_v3_desc = 2131887317;
    public static final int fenvaro_photo_editor_v4_desc = 2131887318;
    public static final int fenvaro_photo_editor_v5_desc = 2131887319;
    public static final int fenvaro_photo_gallery = 2131887320;
    public static final int fenvaro_photo_gallery_v1_desc = 2131887321;
    public static final int fenvaro_photo_gallery_v2_desc = 2131887322;
    public static final int fenvaro_photo_gallery_v3_desc = 2131887323;
    public static final int fenvaro_photo_gallery_v4_desc = 2131887324;
    public static final int fenvaro_photo_grid = 2131887325;
    public static final int fenvaro_photo_grid_v1_desc = 2131887326;
    public static final int fenvaro_photo_grid_v2_desc = 2131887327;
    public static final int fenvaro_photo_grid_v3_desc = 2131887328;
    public static final int fenvaro_photo_grid_v4_desc = 2131887329;
    /**
     * fenvaro_photos_setwallpaper_setas_wallpaper sorts after every fenvaro_photo_ name because
     * "photo_" precedes "photos" ('_' before 's').
     */
    public static final int fenvaro_photos_setwallpaper_setas_wallpaper = 2131887330;
    public static final int fenvaro_picture_format = 2131887331;
    public static final int fenvaro_picture_quality = 2131887332;
    public static final int fenvaro_pin_change = 2131887333;
    public static final int fenvaro_pin_message = 2131887334;
    public static final int fenvaro_pin_unlock = 2131887335;
    public static final int fenvaro_pinch_zoom_in = 2131887336;
    public static final int fenvaro_play_description = 2131887337;
    public static final int fenvaro_please_wait = 2131887338;
    public static final int fenvaro_poor_internet_connection = 2131887339;
    public static final int fenvaro_popular = 2131887340;
    public static final int fenvaro_prev_track = 2131887341;
    public static final int fenvaro_previous = 2131887342;
    public static final int fenvaro_print = 2131887343;
    public static final int fenvaro_privacity = 2131887344;
    public static final int fenvaro_pro_one_time_purchase = 2131887345;
    public static final int fenvaro_pro_purchased_info = 2131887346;
    public static final int fenvaro_pro_restore_not_purchased = 2131887347;
    public static final int fenvaro_pro_subscription_details = 2131887348;
    public static final int fenvaro_processing_hint = 2131887349;
    public static final int fenvaro_processing_progress_title = 2131887350;
    public static final int fenvaro_project_name = 2131887351;
    public static final int fenvaro_properties = 2131887352;
    public static final int fenvaro_puk_enter_pin_hint = 2131887353;
    public static final int fenvaro_purchase_failed = 2131887354;
    public static final int fenvaro_purchase_failed_tile = 2131887355;
    public static final int fenvaro_pwd_change = 2131887356;
    public static final int fenvaro_qrcode_barcode_scanner = 2131887357;
    public static final int fenvaro_qrcode_barcode_scanner_v1_desc = 2131887358;
    public static final int fenvaro_quality = 2131887359;
    /**
     * fenvaro_quality_high, fenvaro_quality_low and fenvaro_quality_standard take 2131887360 to
     * 2131887362 in alphabetical order. They are distinct from the fenvaro_media_quality_ ids.
     */
    public static final int fenvaro_quality_high = 2131887360;
    public static final int fenvaro_quality_low = 2131887361;
    public static final int fenvaro_quality_standard = 2131887362;
    public static final int fenvaro_rate = 2131887363;
    /**
     * fenvaro_rate_ (2131887364) and fenvaro_rate (2131887363) are separate ids that differ only
     * by the trailing underscore.
     */
    public static final int fenvaro_rate_ = 2131887364;
    public static final int fenvaro_rate_dislike = 2131887365;
    /**
     * Blank final set to 2131887366 in the static block, between fenvaro_rate_dislike (2131887365)
     * and fenvaro_rate_hate_it (2131887367). Like every static-block field, it has to be assigned
     * exactly once there. Leaving out that assignment, or adding an initializer here as well,
     * stops compilation.
     */
    public static final int fenvaro_rate_feedback_message;
    public static final int fenvaro_rate_hate_it = 2131887367;
    public static final int fenvaro_rate_it_is_ok = 2131887368;
    public static final int fenvaro_rate_later = 2131887369;
    public static final int fenvaro_rate_like = 2131887370;
    public static final int fenvaro_rate_like_it = 2131887371;
    public static final int fenvaro_rate_love_it = 2131887372;
    public static final int fenvaro_rate_not_like = 2131887373;
    public static final int fenvaro_rate_on_apps_store = 2131887374;
    public static final int fenvaro_rate_review_message = 2131887375;
    public static final int fenvaro_ratio = 2131887376;
    public static final int fenvaro_read_only = 2131887377;
    public static final int fenvaro_really_delete = 2131887378;
    public static final int fenvaro_reboot = 2131887379;
    public static final int fenvaro_recent = 2131887380;
    public static final int fenvaro_recent_tasks = 2131887381;
    public static final int fenvaro_recommend = 2131887382;
    public static final int fenvaro_record = 2131887383;
    /**
     * fenvaro_recordAudio (2131887384) sits between fenvaro_record and fenvaro_recording because
     * 'A' sorts before 'i'.
     */
    public static final int fenvaro_recordAudio = 2131887384;
    public static final int fenvaro_recording = 2131887385;
    public static final int fenvaro_redo = 2131887386;
    public static final int fenvaro_refresh = 2131887387;
    public static final int fenvaro_registered = 2131887388;
    public static final int fenvaro_remember = 2131887389;
    public static final int fenvaro_remember_choice = 2131887390;
    public static final int fenvaro_remember_selection = 2131887391;
    public static final int fenvaro_remove = 2131887392;
    public static final int fenvaro_remove_ads = 2131887393;
    public static final int fenvaro_remove_ads_desc = 2131887394;
    public static final int fenvaro_remove_all_ads = 2131887395;
    public static final int fenvaro_remove_all_split_marks = 2131887396;
    public static final int fenvaro_remove_image_question = 2131887397;
    public static final int fenvaro_remove_item_error = 2131887398;
    public static final int fenvaro_remove_title = 2131887399;
    /**
     * The six remove_watermark names run 2131887400 to 2131887405. Sorting by suffix puts _ad and
     * _ad_2 before _and_ads, since "ad" is a prefix of "ad_2" and "ad_" precedes "and".
     */
    public static final int fenvaro_remove_watermark = 2131887400;
    public static final int fenvaro_remove_watermark_ad = 2131887401;
    public static final int fenvaro_remove_watermark_ad_2 = 2131887402;
    public static final int fenvaro_remove_watermark_and_ads = 2131887403;
    public static final int fenvaro_remove_watermark_and_ads_des = 2131887404;
    public static final int fenvaro_remove_watermark_buy = 2131887405;
    public static final int fenvaro_removed = 2131887406;
    public static final int fenvaro_removed_notification_title = 2131887407;
    public static final int fenvaro_rename = 2131887408;
    public static final int fenvaro_repeat = 2131887409;
    public static final int fenvaro_repeat_passwd = 2131887410;
    public static final int fenvaro_replace = 2131887411;
    public static final int fenvaro_report = 2131887412;
    public static final int fenvaro_request_record_rationale = 2131887413;
    public static final int fenvaro_request_storage_rationale = 2131887414;
    public static final int fenvaro_requesting_space = 2131887415;
    public static final int fenvaro_reselect = 2131887416;
    public static final int fenvaro_reset = 2131887417;
    public static final int fenvaro_reset_all = 2131887418;
    public static final int fenvaro_reset_passwd = 2131887419;
    public static final int fenvaro_reset_theme_color_scheme = 2131887420;
    public static final int fenvaro_restarting_hint = 2131887421;
    public static final int fenvaro_restore = 2131887422;
    public static final int fenvaro_restore_default = 2131887423;
    public static final int fenvaro_restore_failed = 2131887424;
    public static final int fenvaro_restore_success = 2131887425;
    /**
     * The fenvaro_restr_pin_ names take 2131887426 to 2131887430, ordered by suffix: confirm,
     * enter_new, enter_old, error_doesnt_match, error_too_short.
     */
    public static final int fenvaro_restr_pin_confirm_pin = 2131887426;
    public static final int fenvaro_restr_pin_enter_new_pin = 2131887427;
    public static final int fenvaro_restr_pin_enter_old_pin = 2131887428;
    public static final int fenvaro_restr_pin_error_doesnt_match = 2131887429;
    public static final int fenvaro_restr_pin_error_too_short = 2131887430;
    public static final int fenvaro_result = 2131887431;
    public static final int fenvaro_results_page_save_complete = 2131887432;
    public static final int fenvaro_returnapp_tip = 2131887433;
    public static final int fenvaro_revoke = 2131887434;
    public static final int fenvaro_rew_description = 2131887435;
    public static final int fenvaro_ringtone_cutter = 2131887436;
    public static final int fenvaro_ringtone_cutter_v1_desc = 2131887437;
    public static final int fenvaro_ringtone_set = 2131887438;
    public static final int fenvaro_ringtones = 2131887439;
    public static final int fenvaro_rotate = 2131887440;
    /**
     * fenvaro_rotate90 (2131887441) sorts after fenvaro_rotate (2131887440) and before
     * fenvaro_rotate_left (2131887442) because '9' precedes '_'.
     */
    public static final int fenvaro_rotate90 = 2131887441;
    public static final int fenvaro_rotate_left = 2131887442;
    public static final int fenvaro_rotate_right = 2131887443;
    public static final int fenvaro_rule_name_combination = 2131887444;
    public static final int fenvaro_safe_media_volume_warning = 2131887445;
    public static final int fenvaro_saturation = 2131887446;
    public static final int fenvaro_save = 2131887447;
    public static final int fenvaro_save_all = 2131887448;
    public static final int fenvaro_save_and_exit = 2131887449;
    public static final int fenvaro_save_before_exit = 2131887450;
    public static final int fenvaro_save_image = 2131887451;
    public static final int fenvaro_save_image_failed_hint = 2131887452;
    public static final int fenvaro_save_notnow = 2131887453;
    public static final int fenvaro_save_success_hint = 2131887454;
    /**
     * fenvaro_save_title_with_2types, _3types and _type take 2131887455, 2131887456 and
     * 2131887457, because digits sort before 't'.
     */
    public static final int fenvaro_save_title_with_2types = 2131887455;
    public static final int fenvaro_save_title_with_3types = 2131887456;
    public static final int fenvaro_save_title_with_type = 2131887457;
    public static final int fenvaro_save_video_failed_dlg_btn_retry = 2131887458;
    public static final int fenvaro_save_video_failed_dlg_title = 2131887459;
    public static final int fenvaro_saved = 2131887460;
    public static final int fenvaro_scale = 2131887461;
    public static final int fenvaro_scanning = 2131887462;
    public static final int fenvaro_scanning_done = 2131887463;
    public static final int fenvaro_scanning_hint = 2131887464;
    public static final int fenvaro_screen_lock = 2131887465;
    public static final int fenvaro_screen_locked = 2131887466;
    public static final int fenvaro_screen_recorder = 2131887467;
    public static final int fenvaro_screen_recorder_v1_desc = 2131887468;
    public static final int fenvaro_screenshot = 2131887469;
    public static final int fenvaro_sd_card_error = 2131887470;
    public static final int fenvaro_sd_card_full_tip = 2131887471;
    public static final int fenvaro_sd_card_space_needed_hint = 2131887472;
    public static final int fenvaro_sd_card_space_not_enough_hint = 2131887473;
    public static final int fenvaro_search = 2131887474;
    public static final int fenvaro_search_error_msg = 2131887475;
    public static final int fenvaro_search_hint = 2131887476;
    public static final int fenvaro_search_no_results_msg = 2131887477;
    public static final int fenvaro_search_options = 2131887478;
    public static final int fenvaro_search_query = 2131887479;
    public static final int fenvaro_search_result_name = 2131887480;
    public static final int fenvaro_search_results = 2131887481;
    public static final int fenvaro_search_terms = 2131887482;
    public static final int fenvaro_searching = 2131887483;
    public static final int fenvaro_searching_for_service = 2131887484;
    public static final int fenvaro_searching_in_progress = 2131887485;
    /**
     * fenvaro_second and fenvaro_seconds are separate ids 2131887486 and 2131887487, and the other
     * time units are split the same way. Examples are minute/minutes at 2131887107/2131887108 and
     * week/weeks at 2131887725/2131887726.
     */
    public static final int fenvaro_second = 2131887486;
    public static final int fenvaro_seconds = 2131887487;
    public static final int fenvaro_see_all = 2131887488;
    public static final int fenvaro_see_more_buttons = 2131887489;
    public static final int fenvaro_select = 2131887490;
    /**
     * fenvaro_selectAll (2131887491) and fenvaro_select_all (2131887493) are different ids.
     * fenvaro_selectText sorts between them because 'T' precedes '_'.
     */
    public static final int fenvaro_selectAll = 2131887491;
    public static final int fenvaro_selectText = 2131887492;
    public static final int fenvaro_select_all = 2131887493;
    public static final int fenvaro_select_day = 2131887494;
    public static final int fenvaro_select_hours = 2131887495;
    public static final int fenvaro_select_minutes = 2131887496;
    public static final int fenvaro_select_one_to_edit = 2131887497;
    public static final int fenvaro_select_year = 2131887498;
    public static final int fenvaro_selfie_camera = 2131887499;
    public static final int fenvaro_selfie_camera_v1_desc = 2131887500;
    public static final int fenvaro_selfie_camera_v2_desc = 2131887501;
    public static final int fenvaro_selfie_camera_v3_desc = 2131887502;
    public static final int fenvaro_selfie_camera_v4_desc = 2131887503;
    public static final int fenvaro_send = 2131887504;
    /**
     * fenvaro_sendText (2131887505) comes between fenvaro_send and fenvaro_send_feedback because
     * 'T' sorts before '_'.
     */
    public static final int fenvaro_sendText = 2131887505;
    public static final int fenvaro_send_feedback = 2131887506;
    public static final int fenvaro_send_selection = 2131887507;
    public static final int fenvaro_sending = 2131887508;
    public static final int fenvaro_sendwith = 2131887509;
    public static final int fenvaro_sequence_in_set = 2131887510;
    /**
     * The camel-case service names take 2131887511 to 2131887514. Among the set names, setAlarm
     * and setWallpaper (2131887515, 2131887516) come before set_as because uppercase letters sort
     * before '_'.
     */
    public static final int fenvaro_serviceDisabled = 2131887511;
    public static final int fenvaro_serviceEnabled = 2131887512;
    public static final int fenvaro_serviceEnabledFor = 2131887513;
    public static final int fenvaro_serviceNotProvisioned = 2131887514;
    public static final int fenvaro_setAlarm = 2131887515;
    public static final int fenvaro_setWallpaper = 2131887516;
    public static final int fenvaro_set_as = 2131887517;
    public static final int fenvaro_set_image = 2131887518;
    public static final int fenvaro_set_theme = 2131887519;
    public static final int fenvaro_set_time_title = 2131887520;
    public static final int fenvaro_setting_faq_title = 2131887521;
    public static final int fenvaro_setting_feedback_title = 2131887522;
    public static final int fenvaro_setting_follow_us = 2131887523;
    public static final int fenvaro_setting_language_title = 2131887524;
    public static final int fenvaro_setting_legal_title = 2131887525;
    public static final int fenvaro_setting_more_app_title = 2131887526;
    /**
     * Blank final set to 2131887527 in the static block, between fenvaro_setting_more_app_title
     * (2131887526) and fenvaro_setting_rate5star_des (2131887528). Reading it triggers
     * initialization of this class, unlike reading its constant neighbours.
     */
    public static final int fenvaro_setting_privacypolicy_title;
    public static final int fenvaro_setting_rate5star_des = 2131887528;
    public static final int fenvaro_setting_rate5star_title = 2131887529;
    public static final int fenvaro_setting_restore = 2131887530;
    public static final int fenvaro_setting_savepath_title = 2131887531;
    public static final int fenvaro_setting_share_title = 2131887532;
    public static final int fenvaro_setting_thankyou_title = 2131887533;
    public static final int fenvaro_setting_wallpaper = 2131887534;
    public static final int fenvaro_settings = 2131887535;
    public static final int fenvaro_setup = 2131887536;
    public static final int fenvaro_share_with = 2131887537;
    public static final int fenvaro_share_with_application = 2131887538;
    public static final int fenvaro_sharing_and_desc = 2131887539;
    public static final int fenvaro_sharpness = 2131887540;
    public static final int fenvaro_shop = 2131887541;
    /**
     * fenvaro_short_format_h_mm_ss (2131887542) and fenvaro_short_format_mm_ss (2131887543) are
     * separate ids. 'h' sorts before 'm', so the hour form comes first.
     */
    public static final int fenvaro_short_format_h_mm_ss = 2131887542;
    public static final int fenvaro_short_format_mm_ss = 2131887543;
    public static final int fenvaro_short_preview = 2131887544;
    public static final int fenvaro_shortcut_restore_unknown_issue = 2131887545;
    public static final int fenvaro_show_all_items = 2131887546;
    public static final int fenvaro_show_on_map = 2131887547;
    public static final int fenvaro_show_read_video_ad_dlg_content = 2131887548;
    public static final int fenvaro_show_read_video_ad_for_this_time = 2131887549;
    public static final int fenvaro_show_tags_dlg_btn_history = 2131887550;
    public static final int fenvaro_shuffle = 2131887551;
    public static final int fenvaro_sigin_in = 2131887552;
    public static final int fenvaro_silent_mode = 2131887553;
    public static final int fenvaro_simple = 2131887554;
    public static final int fenvaro_size = 2131887555;
    public static final int fenvaro_skip = 2131887556;
    public static final int fenvaro_skip_to_next_item = 2131887557;
    public static final int fenvaro_skip_to_previous_item = 2131887558;
    public static final int fenvaro_slide_unlock = 2131887559;
    public static final int fenvaro_sms = 2131887560;
    /**
     * 2131887561 is skipped after fenvaro_sms (2131887560), so ids are not dense even inside the
     * fenvaro_ group.
     */
    public static final int fenvaro_songs = 2131887562;
    public static final int fenvaro_sorry = 2131887563;
    /**
     * For each key the fenvaro_sort_by_ names list asc before desc: date 2131887565/2131887566,
     * name 2131887567/2131887568, type 2131887569/2131887570.
     */
    public static final int fenvaro_sort_by = 2131887564;
    public static final int fenvaro_sort_by_date_asc = 2131887565;
    public static final int fenvaro_sort_by_date_desc = 2131887566;
    public static final int fenvaro_sort_by_name_asc = 2131887567;
    public static final int fenvaro_sort_by_name_desc = 2131887568;
    public static final int fenvaro_sort_by_type_asc = 2131887569;
    public static final int fenvaro_sort_by_type_desc = 2131887570;
    public static final int fenvaro_sorting = 2131887571;
    public static final int fenvaro_sound_effects = 2131887572;
    public static final int fenvaro_sound_meter = 2131887573;
    public static final int fenvaro_sound_meter_v1_desc = 2131887574;
    /**
     * fenvaro_sound_off and fenvaro_sound_off_label are 2131887575 and 2131887576. The on pair
     * follows at 2131887577 and 2131887578, because "off" sorts before "on".
     */
    public static final int fenvaro_sound_off = 2131887575;
    public static final int fenvaro_sound_off_label = 2131887576;
    public static final int fenvaro_sound_on = 2131887577;
    public static final int fenvaro_sound_on_label = 2131887578;
    public static final int fenvaro_sound_recorder = 2131887579;
    public static final int fenvaro_sound_recorder_v1_desc = 2131887580;
    public static final int fenvaro_space_shortcut_label = 2131887581;
    public static final int fenvaro_special_offer = 2131887582;
    public static final int fenvaro_start = 2131887583;
    public static final int fenvaro_start_over = 2131887584;
    public static final int fenvaro_status_scanning = 2131887585;
    public static final int fenvaro_stay_on_this_page = 2131887586;
    public static final int fenvaro_sticker_camera = 2131887587;
    public static final int fenvaro_sticker_camera_v1_desc = 2131887588;
    public static final int fenvaro_sticker_camera_v2_desc = 2131887589;
    public static final int fenvaro_sticker_camera_v3_desc = 2131887590;
    public static final int fenvaro_sticker_camera_v4_desc = 2131887591;
    public static final int fenvaro_sticker_text = 2131887592;
    public static final int fenvaro_stickers = 2131887593;
    public static final int fenvaro_stop_description = 2131887594;
    public static final int fenvaro_storage = 2131887595;
    public static final int fenvaro_storage_options = 2131887596;
    public static final int fenvaro_storage_sd_card = 2131887597;
    public static final int fenvaro_storage_volumes = 2131887598;
    public static final int fenvaro_strength = 2131887599;
    public static final int fenvaro_submit = 2131887600;
    public static final int fenvaro_subscription_detail = 2131887601;
    public static final int fenvaro_subscription_terms = 2131887602;
    public static final int fenvaro_subscription_title = 2131887603;
    public static final int fenvaro_suspended = 2131887604;
    public static final int fenvaro_swap = 2131887605;
    public static final int fenvaro_tab_photos = 2131887606;
    public static final int fenvaro_tags = 2131887607;
    public static final int fenvaro_take_photo = 2131887608;
    public static final int fenvaro_take_video = 2131887609;
    public static final int fenvaro_tap_for_details = 2131887610;
    public static final int fenvaro_tap_to_enable = 2131887611;
    public static final int fenvaro_tap_to_view_files = 2131887612;
    public static final int fenvaro_template = 2131887613;
    public static final int fenvaro_terabyteShort = 2131887614;
    public static final int fenvaro_terms_of_use = 2131887615;
    public static final int fenvaro_text = 2131887616;
    /**
     * fenvaro_textSelection (2131887617) lies between fenvaro_text and fenvaro_text_copied because
     * 'S' sorts before '_'.
     */
    public static final int fenvaro_textSelection = 2131887617;
    public static final int fenvaro_text_copied = 2131887618;
    public static final int fenvaro_text_spacing = 2131887619;
    public static final int fenvaro_themes = 2131887620;
    public static final int fenvaro_themes_confirmation = 2131887621;
    public static final int fenvaro_time = 2131887622;
    public static final int fenvaro_time_input_error = 2131887623;
    public static final int fenvaro_title = 2131887624;
    public static final int fenvaro_title_activity_filter_show = 2131887625;
    /**
     * fenvaro_tooManyDeletesNotificationDesc and fenvaro_tooManyRequests (2131887626, 2131887627)
     * precede every fenvaro_too_many_ name because 'M' sorts before '_'.
     */
    public static final int fenvaro_tooManyDeletesNotificationDesc = 2131887626;
    public static final int fenvaro_tooManyRequests = 2131887627;
    /**
     * The four too_many_failed names take 2131887628 to 2131887631. attempts_countdown and
     * attempts_dialog_message come first, then the password and pin variants.
     */
    public static final int fenvaro_too_many_failed_attempts_countdown = 2131887628;
    public static final int fenvaro_too_many_failed_attempts_dialog_message = 2131887629;
    public static final int fenvaro_too_many_failed_password_attempts_dialog_message = 2131887630;
    public static final int fenvaro_too_many_failed_pin_attempts_dialog_message = 2131887631;
    public static final int fenvaro_tooltip = 2131887632;
    public static final int fenvaro_total = 2131887633;
    public static final int fenvaro_total_prefix = 2131887634;
    public static final int fenvaro_trim_action = 2131887635;
    public static final int fenvaro_try_again = 2131887636;
    public static final int fenvaro_try_again_hint = 2131887637;
    public static final int fenvaro_try_again_later = 2131887638;
    public static final int fenvaro_try_to_set_local_available_offline = 2131887639;
    public static final int fenvaro_turn_on = 2131887640;
    public static final int fenvaro_type = 2131887641;
    public static final int fenvaro_type_in_time = 2131887642;
    public static final int fenvaro_type_something = 2131887643;
    public static final int fenvaro_uncategorized = 2131887644;
    public static final int fenvaro_undo = 2131887645;
    public static final int fenvaro_undo_deletes = 2131887646;
    public static final int fenvaro_unknown = 2131887647;
    public static final int fenvaro_unlock_all_features = 2131887648;
    public static final int fenvaro_unlock_for_free = 2131887649;
    public static final int fenvaro_unlock_for_sticker_tip = 2131887650;
    public static final int fenvaro_unlock_label = 2131887651;
    public static final int fenvaro_unsupported = 2131887652;
    public static final int fenvaro_unsupported_image = 2131887653;
    public static final int fenvaro_unsupported_notification_title = 2131887654;
    public static final int fenvaro_untagged = 2131887655;
    public static final int fenvaro_untitled = 2131887656;
    /**
     * Blank final set to 2131887657 in the static block, between fenvaro_untitled (2131887656) and
     * fenvaro_update_prepare_hint (2131887658). It follows the same rules as the other
     * static-block fields.
     */
    public static final int fenvaro_update;
    public static final int fenvaro_update_prepare_hint = 2131887658;
    /**
     * fenvaro_updates (2131887659) is a separate id from fenvaro_update, which is set in the
     * static block.
     */
    public static final int fenvaro_updates = 2131887659;
    public static final int fenvaro_use = 2131887660;
    public static final int fenvaro_use_a_different_app = 2131887661;
    public static final int fenvaro_use_as_phone_ringtone = 2131887662;
    public static final int fenvaro_use_as_ringtone = 2131887663;
    public static final int fenvaro_use_recent = 2131887664;
    public static final int fenvaro_user_setting = 2131887665;
    public static final int fenvaro_username = 2131887666;
    public static final int fenvaro_value = 2131887667;
    public static final int fenvaro_version_info = 2131887668;
    public static final int fenvaro_versions = 2131887669;
    public static final int fenvaro_vibrate = 2131887670;
    /**
     * fenvaro_video_editor_ has vN_desc fields 2131887671 to 2131887674 and no base field.
     * fenvaro_video_maker_ and fenvaro_video_player_ have a base field just before their vN_desc
     * fields.
     */
    public static final int fenvaro_video_editor_v1_desc = 2131887671;
    public static final int fenvaro_video_editor_v2_desc = 2131887672;
    public static final int fenvaro_video_editor_v3_desc = 2131887673;
    public static final int fenvaro_video_editor_v4_desc = 2131887674;
    public static final int fenvaro_video_error_unknown = 2131887675;
    public static final int fenvaro_video_invalid_progressive_playback = 2131887676;
    public static final int fenvaro_video_maker = 2131887677;
    public static final int fenvaro_video_maker_v1_desc = 2131887678;
    public static final int fenvaro_video_maker_v2_desc = 2131887679;
    public static final int fenvaro_video_maker_v3_desc = 2131887680;
    public static final int fenvaro_video_maker_v4_desc = 2131887681;
    /**
     * The video_not_support names sort reasons before title and "one" before "two", giving
     * 2131887682 to 2131887685.
     */
    public static final int fenvaro_video_not_support_reasons_one = 2131887682;
    public static final int fenvaro_video_not_support_reasons_two = 2131887683;
    public static final int fenvaro_video_not_support_title_one = 2131887684;
    public static final int fenvaro_video_not_support_title_two = 2131887685;
    public static final int fenvaro_video_player = 2131887686;
    public static final int fenvaro_video_player_v1_desc = 2131887687;
    public static final int fenvaro_video_player_v2_desc = 2131887688;
    public static final int fenvaro_video_player_v3_desc = 2131887689;
    public static final int fenvaro_video_player_v4_desc = 2131887690;
    public static final int fenvaro_video_problem = 2131887691;
    public static final int fenvaro_video_text_quantity_limit_hint = 2131887692;
    public static final int fenvaro_view = 2131887693;
    public static final int fenvaro_viewing_full_screen = 2131887694;
    public static final int fenvaro_volume = 2131887695;
    public static final int fenvaro_volume_boost = 2131887696;
    public static final int fenvaro_volume_boost_v1_desc = 2131887697;
    public static final int fenvaro_volume_boost_v2_desc = 2131887698;
    public static final int fenvaro_volume_boost_v3_desc = 2131887699;
    public static final int fenvaro_volume_boost_v4_desc = 2131887700;
    public static final int fenvaro_wait_please = 2131887701;
    public static final int fenvaro_waiting_copying = 2131887702;
    public static final int fenvaro_waiting_deleting = 2131887703;
    public static final int fenvaro_waiting_moving = 2131887704;
    public static final int fenvaro_waiting_performing_opteration = 2131887705;
    public static final int fenvaro_wallpaper = 2131887706;
    public static final int fenvaro_wallpaper_label = 2131887707;
    public static final int fenvaro_wallpaper_v1_desc = 2131887708;
    public static final int fenvaro_warning = 2131887709;
    public static final int fenvaro_weather = 2131887710;
    public static final int fenvaro_weather_forecast = 2131887711;
    public static final int fenvaro_weather_forecast_v1_desc = 2131887712;
    public static final int fenvaro_weather_forecast_v2_desc = 2131887713;
    public static final int fenvaro_weather_forecast_v3_desc = 2131887714;
    public static final int fenvaro_weather_forecast_v4_desc = 2131887715;
    /**
     * fenvaro_weather_radar and its descriptions (2131887716 to 2131887720) sit between the
     * weather_forecast_ fields and fenvaro_weather_v1_desc, because 'r' sorts before 'v'. So
     * fenvaro_weather_v1_desc is 2131887721, not fenvaro_weather + 1 (that is
     * fenvaro_weather_forecast, 2131887711).
     */
    public static final int fenvaro_weather_radar = 2131887716;
    public static final int fenvaro_weather_radar_v1_desc = 2131887717;
    public static final int fenvaro_weather_radar_v2_desc = 2131887718;
    public static final int fenvaro_weather_radar_v3_desc = 2131887719;
    public static final int fenvaro_weather_radar_v4_desc = 2131887720;
    public static final int fenvaro_weather_v1_desc = 2131887721;
    public static final int fenvaro_weather_v2_desc = 2131887722;
    public static final int fenvaro_weather_v3_desc = 2131887723;
    public static final int fenvaro_weather_v4_desc = 2131887724;
    public static final int fenvaro_week = 2131887725;
    public static final int fenvaro_weeks = 2131887726;
    public static final int fenvaro_welcome_title = 2131887727;
    public static final int fenvaro_what_using_battery = 2131887728;
    public static final int fenvaro_whichCompleteAction = 2131887729;
    public static final int fenvaro_whichEdit = 2131887730;
    /**
     * fenvaro_whichEditWdithLabel and fenvaro_whichEditWidth are distinct constants, 2131887731
     * and 2131887732. A reference must use the exact name it means.
     */
    public static final int fenvaro_whichEditWdithLabel = 2131887731;
    public static final int fenvaro_whichEditWidth = 2131887732;
    /**
     * fenvaro_whichOpenWith (2131887733) and fenvaro_whichOpenWithLabel (2131887734) are distinct
     * ids. The shorter name sorts first because it is a prefix of the longer.
     */
    public static final int fenvaro_whichOpenWith = 2131887733;
    public static final int fenvaro_whichOpenWithLabel = 2131887734;
    public static final int fenvaro_whichSendWith = 2131887735;
    public static final int fenvaro_whichShare = 2131887736;
    /**
     * fenvaro_which_apps_using_battery (2131887737) follows every fenvaro_whichX name because '_'
     * sorts after uppercase letters. It is unrelated to fenvaro_what_using_battery (2131887728).
     */
    public static final int fenvaro_which_apps_using_battery = 2131887737;
    public static final int fenvaro_widget = 2131887738;
    public static final int fenvaro_widget_changed = 2131887739;
    public static final int fenvaro_widget_deleted = 2131887740;
    public static final int fenvaro_widget_empty_slot = 2131887741;
    public static final int fenvaro_width = 2131887742;
    public static final int fenvaro_wifi_only_summary = 2131887743;
    public static final int fenvaro_wireless_display = 2131887744;
    public static final int fenvaro_write_fail_reason_cancelled = 2131887745;
    public static final int fenvaro_write_fail_reason_cannot_write = 2131887746;
    public static final int fenvaro_wrong_password = 2131887747;
    public static final int fenvaro_wrong_pattern = 2131887748;
    public static final int fenvaro_wrong_pin_code = 2131887749;
    public static final int fenvaro_year = 2131887750;
    public static final int fenvaro_years = 2131887751;
    public static final int fenvaro_yes = 2131887752;
    public static final int fenvaro_your_feedback_useful = 2131887753;
    public static final int fenvaro_zoom_selection = 2131887754;
    /**
     * This jumps from fenvaro_zoom_selection (2131887754) to 2131888297, and the groups after it
     * are spaced unevenly too.
     */
    public static final int get_coins = 2131888297;
    /**
     * get_coins_success is 2131888298, one past get_coins. After this pair the values are spaced
     * unevenly.
     */
    public static final int get_coins_success = 2131888298;
    /**
     * gift_name (2131888304) and gift_title (2131888308) are four apart, with no fields for the
     * values between them.
     */
    public static final int gift_name = 2131888304;
    public static final int gift_title = 2131888308;
    /**
     * hot_app (2131888358) and install_now (2131888412) are 54 apart, with nothing declared
     * between them.
     */
    public static final int hot_app = 2131888358;
    public static final int install_now = 2131888412;
    /**
     * Blank final set to 2131889205 in the static block. It keeps ascending order between
     * install_now (2131888412) and promotion_game_game_center (2131889729).
     */
    public static final int my_coins;
    /**
     * The three promotion_game_ names are consecutive, 2131889729 to 2131889731. promotion_tips
     * follows at 2131889732 through the static block.
     */
    public static final int promotion_game_game_center = 2131889729;
    public static final int promotion_game_game_desc = 2131889730;
    public static final int promotion_game_online_game_center = 2131889731;
    public static final int promotion_tips;
    /**
     * rate_for_us and rate_install have no fenvaro_ prefix and are separate from fenvaro_rate
     * (2131887363) and fenvaro_rate_ (2131887364).
     */
    public static final int rate_for_us = 2131889742;
    public static final int rate_install = 2131889743;
    /**
     * remove_ads_success (2131889765) is distinct from fenvaro_remove_ads (2131887393). The three
     * remove_ads_tip fields below continue at 2131889766 to 2131889768 through the static block.
     */
    public static final int remove_ads_success = 2131889765;
    /**
     * Each of the three remove_ads_tip fields is a blank final set in the static block. They
     * cannot be case labels or annotation values, and callers read their values at run time.
     */
    public static final int remove_ads_tip1;
    public static final int remove_ads_tip2;
    public static final int remove_ads_tip3;
    /**
     * s1 to s7 are consecutive: sN is 2131889822 + N, so s5 is 2131889827. s1 sorts before
     * search_menu_title because '1' precedes 'e'.
     */
    public static final int s1 = 2131889823;
    public static final int s2 = 2131889824;
    public static final int s3 = 2131889825;
    public static final int s4 = 2131889826;
    public static final int s5 = 2131889827;
    public static final int s6 = 2131889828;
    public static final int s7 = 2131889829;
    /**
     * search_menu_title (2131889864) is a separate id from abc_search_hint and
     * fenvaro_search_hint.
     */
    public static final int search_menu_title = 2131889864;
    public static final int status_bar_notification_info_overflow = 2131890083;
    /**
     * unlock_success is 2131890254, and the two unlock_tip fields set in the static block take the
     * next two values.
     */
    public static final int unlock_success = 2131890254;
    public static final int unlock_tip1;
    public static final int unlock_tip2;
    /**
     * video_is_loading holds the largest value in the class, 2131890288. It is distinct from
     * fenvaro_loading_video (2131887067).
     */
    public static final int video_is_loading = 2131890288;

    static {
        // Runs once, during initialization of StringIds, after the constant variables already hold
        // their values. Each of the twelve blank finals is assigned exactly once, in declaration
        // order. Each value fits between its neighbours, as fenvaro_fail_to_load's 2131886927 does
        // between 2131886926 and 2131886928.
        fenvaro_fail_to_load = 2131886927;
        fenvaro_loading = 2131887062;
        fenvaro_rate_feedback_message = 2131887366;
        fenvaro_setting_privacypolicy_title = 2131887527;
        fenvaro_update = 2131887657;
        // my_coins gets 2131889205, which is 793 above install_now and 524 below
        // promotion_game_game_center.
        my_coins = 2131889205;
        promotion_tips = 2131889732;
        // remove_ads_tip1 to remove_ads_tip3 take the three values right after remove_ads_success
        // (2131889765).
        remove_ads_tip1 = 2131889766;
        remove_ads_tip2 = 2131889767;
        remove_ads_tip3 = 2131889768;
        // unlock_tip1 and unlock_tip2 take 2131890255 and 2131890256, the two values after
        // unlock_success.
        unlock_tip1 = 2131890255;
        unlock_tip2 = 2131890256;
    }
}
