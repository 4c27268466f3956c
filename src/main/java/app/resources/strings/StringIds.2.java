package app.resources.strings;

// String resource id constants.
public final class StringIds {
    /**
     * Each value is a compile-time constant, so Java copies the literal into every class that
     * reads it. A changed number here has no effect on already compiled callers until they are
     * rebuilt as well. All 387 values are distinct and rise line by line, from 2131886526 here to
     * 2131886915 at the end. That is what lets any of them share one switch as case labels. A
     * repeated value would stop such a switch from compiling.
     */
    public static final int cgallery_video_edit_picker_photo = 2131886526;
    public static final int cgallery_video_edit_picker_select_tips = 2131886527;
    public static final int cgallery_video_edit_picker_video = 2131886528;
    public static final int cgallery_video_edit_selected = 2131886529;
    public static final int challenge_lead_share_bubble = 2131886530;
    public static final int challenge_lead_share_popup_text = 2131886531;
    public static final int challenge_lead_share_popup_title = 2131886532;
    public static final int character_counter_content_description = 2131886533;
    public static final int character_counter_overflowed_content_description = 2131886534;
    public static final int character_counter_pattern = 2131886535;
    public static final int check_it_out = 2131886536;
    public static final int checkin_day_count = 2131886537;
    public static final int checkin_tag = 2131886538;
    public static final int checkin_title = 2131886539;
    public static final int chip_text = 2131886540;
    public static final int chooseanother = 2131886541;
    /**
     * The step from 2131886541 to 2131886543 shows the values are not always contiguous. Code must
     * not find the next name's id by adding one. This id is also separate from
     * cloud_hashtag_clear_history (2131886572) and fenvaro_clear_history (2131886783), so none of
     * the three can stand in for another.
     */
    public static final int clear_history = 2131886543;
    public static final int clear_text_end_icon_content_description = 2131886544;
    /**
     * Another jump, from 2131886544 to 2131886547. Across the whole class, 387 constants span 390
     * values, and only 2131886542, 2131886545 and 2131886546 have no name. A lookup by number for
     * any of those three finds nothing in this class.
     */
    public static final int cleavage = 2131886547;
    public static final int click_import = 2131886548;
    public static final int click_preview = 2131886549;
    public static final int clip_intro_description = 2131886550;
    public static final int clip_text = 2131886551;
    public static final int cloud_an_error_occurred = 2131886552;
    public static final int cloud_check_post = 2131886553;
    public static final int cloud_common_load_failed = 2131886554;
    public static final int cloud_confrim_upload_all = 2131886555;
    public static final int cloud_explore_popular_now = 2131886556;
    public static final int cloud_feed_delete_failed = 2131886557;
    public static final int cloud_feed_delete_progressing = 2131886558;
    public static final int cloud_feed_delete_success = 2131886559;
    public static final int cloud_feed_like_failed = 2131886560;
    public static final int cloud_feed_refresh_failed = 2131886561;
    public static final int cloud_feed_tip = 2131886562;
    public static final int cloud_feed_unlike_failed = 2131886563;
    public static final int cloud_flickr_life = 2131886564;
    public static final int cloud_flickr_login = 2131886565;
    public static final int cloud_follow = 2131886566;
    public static final int cloud_follow_suggested = 2131886567;
    public static final int cloud_gen_author_req = 2131886568;
    public static final int cloud_get_now = 2131886569;
    public static final int cloud_get_photolist_error = 2131886570;
    public static final int cloud_got_template = 2131886571;
    public static final int cloud_hashtag_clear_history = 2131886572;
    public static final int cloud_no_more_posts = 2131886573;
    public static final int cloud_no_more_templates = 2131886574;
    public static final int cloud_no_post_yet = 2131886575;
    public static final int cloud_no_sd_card = 2131886576;
    public static final int cloud_parent_folder = 2131886577;
    public static final int cloud_pick_photos = 2131886578;
    public static final int cloud_post = 2131886579;
    public static final int cloud_post_delete_message = 2131886580;
    public static final int cloud_post_failed = 2131886581;
    public static final int cloud_posts = 2131886582;
    public static final int cloud_prompt_need_login = 2131886583;
    public static final int cloud_prompt_no_public_post = 2131886584;
    public static final int cloud_prompt_no_users = 2131886585;
    public static final int cloud_reconnect = 2131886586;
    public static final int cloud_refresh_following_failed = 2131886587;
    public static final int cloud_remove_failed_photo = 2131886588;
    public static final int cloud_search_hint = 2131886589;
    public static final int cloud_search_image = 2131886590;
    public static final int cloud_search_input_prompt = 2131886591;
    public static final int cloud_search_prompt = 2131886592;
    public static final int cloud_select_one_prompt = 2131886593;
    public static final int cloud_send_to = 2131886594;
    public static final int cloud_server_error_exception = 2131886595;
    public static final int cloud_settings_confirm_dialog_mesasge = 2131886596;
    public static final int cloud_share_manager = 2131886597;
    public static final int cloud_share_private = 2131886598;
    public static final int cloud_share_public = 2131886599;
    public static final int cloud_sns_gender = 2131886600;
    public static final int cloud_sns_most_recent = 2131886601;
    public static final int cloud_sns_network_exception = 2131886602;
    public static final int cloud_start_a_work = 2131886603;
    public static final int cloud_suggest_title = 2131886604;
    public static final int cloud_supplies = 2131886605;
    public static final int cloud_suspended = 2131886606;
    public static final int cloud_tag_hot = 2131886607;
    public static final int cloud_template_add_favourite = 2131886608;
    public static final int cloud_template_city = 2131886609;
    public static final int cloud_template_country = 2131886610;
    public static final int cloud_template_downloaded = 2131886611;
    public static final int cloud_template_downloading = 2131886612;
    public static final int cloud_template_favourite_tab = 2131886613;
    public static final int cloud_template_get_more = 2131886614;
    public static final int cloud_template_load_error = 2131886615;
    public static final int cloud_template_no_favourite_new = 2131886616;
    public static final int cloud_template_no_network = 2131886617;
    public static final int cloud_template_remove_favourite = 2131886618;
    public static final int cloud_time_wrong = 2131886619;
    public static final int cloud_title_friend_albums = 2131886620;
    public static final int cloud_topic_load_error = 2131886621;
    public static final int cloud_topic_popular_load_error = 2131886622;
    public static final int cloud_unknown_error = 2131886623;
    public static final int cloud_upload_status = 2131886624;
    public static final int cloud_upload_tasks_count = 2131886625;
    public static final int cloud_upload_tasks_finish = 2131886626;
    public static final int cloud_upload_waiting = 2131886627;
    public static final int cloud_uploading = 2131886628;
    public static final int cloud_username_invalid = 2131886629;
    public static final int cloud_username_required = 2131886630;
    public static final int cloud_username_token = 2131886631;
    public static final int cloud_username_too_long = 2131886632;
    public static final int cloud_watch_video = 2131886633;
    /**
     * Names are sorted by character code, and the ids rise with them. cloudalbum comes after every
     * cloud_ name because '_' (95) sorts before 'a' (97). Placing a new name by dictionary order
     * instead of character order would break the rising sequence.
     */
    public static final int cloudalbum = 2131886634;
    public static final int cmc_dont_popup = 2131886635;
    public static final int cmc_function_privacy_caution = 2131886636;
    public static final int color_border_corner_size = 2131886637;
    public static final int color_border_size = 2131886638;
    public static final int color_pick_select = 2131886639;
    public static final int color_pick_title = 2131886640;
    public static final int color_shadow = 2131886641;
    public static final int color_text = 2131886642;
    public static final int common_google_play_services_unknown_issue = 2131886643;
    public static final int community_rules_title_android = 2131886644;
    public static final int compare = 2131886645;
    public static final int connect_failed = 2131886646;
    public static final int content_tips = 2131886647;
    public static final int contentos_error_server = 2131886648;
    public static final int continued = 2131886649;
    public static final int fenvaro_0_degrees = 2131886650;
    public static final int fenvaro_10x = 2131886651;
    public static final int fenvaro_180_degrees = 2131886652;
    /**
     * Digits sort as characters, not as numbers. fenvaro_1x follows fenvaro_180_degrees because
     * '8' (56) precedes 'x' (120), and fenvaro_10x (2131886651) comes before both. The order of
     * the ids does not match the numeric order of the 1x to 10x names, so code must not rely on it
     * for that.
     */
    public static final int fenvaro_1x = 2131886653;
    public static final int fenvaro_270_degrees = 2131886654;
    public static final int fenvaro_2x = 2131886655;
    public static final int fenvaro_3x = 2131886656;
    public static final int fenvaro_4x = 2131886657;
    public static final int fenvaro_5x = 2131886658;
    public static final int fenvaro_6x = 2131886659;
    public static final int fenvaro_7x = 2131886660;
    public static final int fenvaro_8x = 2131886661;
    public static final int fenvaro_90_degrees = 2131886662;
    public static final int fenvaro_9x = 2131886663;
    /**
     * Upper-case letters sort before lower-case ones, so fenvaro_Midnight and fenvaro_Noon come
     * ahead of fenvaro_about. Changing the case of a name changes where it belongs in the
     * sequence.
     */
    public static final int fenvaro_Midnight = 2131886664;
    public static final int fenvaro_Noon = 2131886665;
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
    public static final int fenvaro_allow_camera_access = 2131886690;
    public static final int fenvaro_allow_record_access = 2131886691;
    public static final int fenvaro_allow_storage_access = 2131886692;
    public static final int fenvaro_allow_storage_access_hint = 2131886693;
    public static final int fenvaro_allow_storage_camera_access_hint = 2131886694;
    public static final int fenvaro_always = 2131886695;
    /**
     * fenvaro_alwaysUse ('U', 85) precedes fenvaro_always_show ('_', 95). The same rule puts
     * fenvaro_cantSyncNotificationTitle, fenvaro_copyUrl and fenvaro_disableKeyguard ahead of
     * their underscore neighbours.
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
    public static final int fenvaro_beforeOneMonthDurationPast = 2131886737;
    public static final int fenvaro_behaviour = 2131886738;
    public static final int fenvaro_browser = 2131886739;
    public static final int fenvaro_browser_v1_desc = 2131886740;
    public static final int fenvaro_bubble_level = 2131886741;
    public static final int fenvaro_bubble_level_v1_desc = 2131886742;
    public static final int fenvaro_buy = 2131886743;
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
    public static final int fenvaro_cantSyncNotificationTitle = 2131886755;
    public static final int fenvaro_cant_reach_mobile_net = 2131886756;
    public static final int fenvaro_canvas = 2131886757;
    public static final int fenvaro_capability_desc_canPerformGestures = 2131886758;
    public static final int fenvaro_capability_title_canCaptureFingerprintGestures = 2131886759;
    public static final int fenvaro_capability_title_canPerformGestures = 2131886760;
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
    /**
     * fenvaro_day, fenvaro_days and fenvaro_days_left are three separate ids. Nothing in this
     * class picks one of them from a count, so the caller has to choose the right form.
     */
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
    public static final int fenvaro_details_hms = 2131886843;
    public static final int fenvaro_details_ms = 2131886844;
    public static final int fenvaro_details_title = 2131886845;
    public static final int fenvaro_device_storage = 2131886846;
    public static final int fenvaro_dirty_ask_msg = 2131886847;
    public static final int fenvaro_disable = 2131886848;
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
    public static final int fenvaro_equalizer_v1_desc = 2131886902;
    public static final int fenvaro_equalizer_v2_desc = 2131886903;
    public static final int fenvaro_equalizer_v3_desc = 2131886904;
    public static final int fenvaro_equalizer_v4_desc = 2131886905;
    public static final int fenvaro_erased = 2131886906;
    public static final int fenvaro_error = 2131886907;
    /**
     * fenvaro_errorAuth through fenvaro_errorUrl sit ahead of fenvaro_error_message because a
     * letter after "error" sorts before '_'.
     */
    public static final int fenvaro_errorAuth = 2131886908;
    public static final int fenvaro_errorConnect = 2131886909;
    public static final int fenvaro_errorFile = 2131886910;
    public static final int fenvaro_errorIO = 2131886911;
    public static final int fenvaro_errorTimeout = 2131886912;
    public static final int fenvaro_errorUrl = 2131886913;
    public static final int fenvaro_error_message = 2131886914;
    /**
     * The largest value, 2131886915, is 15596732 below Integer.MAX_VALUE (2147483647). Int
     * arithmetic on these ids that goes past that limit wraps to a negative number.
     */
    public static final int fenvaro_error_permissions = 2131886915;
}
