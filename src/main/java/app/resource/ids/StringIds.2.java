package app.resource.ids;

/**
 * Every field is a constant variable: static, final, of type int and initialised by a literal. The
 * Java compiler copies each value into any class that reads it, so changing a value here has no
 * effect on callers until they are recompiled. The same property lets these names serve as switch
 * case labels, and two names sharing one value there would fail with a duplicate case label.
 */
public final class StringIds {

    /**
     * The ids rise by exactly one per line in name order, from 0x7f1201de here to 0x7f120369 on
     * the last field. That is 0x369 - 0x1de + 1 = 873 - 478 + 1 = 396 values for 396 names, with
     * no gap and no repeat. A new name would have to keep both the ordering and the step of one.
     */
    public final static int cloud_feed_delete_progressing = 0x7f1201de;
    public final static int cloud_feed_delete_success = 0x7f1201df;
    public final static int cloud_feed_like_failed = 0x7f1201e0;
    public final static int cloud_feed_refresh_failed = 0x7f1201e1;
    public final static int cloud_feed_tip = 0x7f1201e2;
    public final static int cloud_feed_unlike_failed = 0x7f1201e3;
    public final static int cloud_flickr_life = 0x7f1201e4;
    public final static int cloud_flickr_login = 0x7f1201e5;
    public final static int cloud_follow = 0x7f1201e6;
    public final static int cloud_follow_suggested = 0x7f1201e7;
    public final static int cloud_gen_author_req = 0x7f1201e8;
    public final static int cloud_get_now = 0x7f1201e9;
    public final static int cloud_get_photolist_error = 0x7f1201ea;
    public final static int cloud_got_template = 0x7f1201eb;
    public final static int cloud_hashtag_clear_history = 0x7f1201ec;
    public final static int cloud_no_more_posts = 0x7f1201ed;
    public final static int cloud_no_more_templates = 0x7f1201ee;
    public final static int cloud_no_post_yet = 0x7f1201ef;
    public final static int cloud_no_sd_card = 0x7f1201f0;
    public final static int cloud_parent_folder = 0x7f1201f1;
    public final static int cloud_pick_photos = 0x7f1201f2;
    public final static int cloud_post = 0x7f1201f3;
    public final static int cloud_post_delete_message = 0x7f1201f4;
    public final static int cloud_post_failed = 0x7f1201f5;
    public final static int cloud_posts = 0x7f1201f6;
    public final static int cloud_prompt_need_login = 0x7f1201f7;
    public final static int cloud_prompt_no_public_post = 0x7f1201f8;
    public final static int cloud_prompt_no_users = 0x7f1201f9;
    public final static int cloud_reconnect = 0x7f1201fa;
    public final static int cloud_refresh_following_failed = 0x7f1201fb;
    public final static int cloud_remove_failed_photo = 0x7f1201fc;
    public final static int cloud_search_hint = 0x7f1201fd;
    public final static int cloud_search_image = 0x7f1201fe;
    public final static int cloud_search_input_prompt = 0x7f1201ff;
    /**
     * The step from 0x7f1201ff on the previous line to 0x7f120200 is still plus one, carried into
     * the next hex digit. It is not a gap or the start of a new range.
     */
    public final static int cloud_search_prompt = 0x7f120200;
    public final static int cloud_select_one_prompt = 0x7f120201;
    public final static int cloud_send_to = 0x7f120202;
    public final static int cloud_server_error_exception = 0x7f120203;
    public final static int cloud_settings_confirm_dialog_mesasge = 0x7f120204;
    public final static int cloud_share_manager = 0x7f120205;
    public final static int cloud_share_private = 0x7f120206;
    public final static int cloud_share_public = 0x7f120207;
    public final static int cloud_sns_gender = 0x7f120208;
    public final static int cloud_sns_most_recent = 0x7f120209;
    public final static int cloud_sns_network_exception = 0x7f12020a;
    public final static int cloud_start_a_work = 0x7f12020b;
    public final static int cloud_suggest_title = 0x7f12020c;
    public final static int cloud_supplies = 0x7f12020d;
    public final static int cloud_suspended = 0x7f12020e;
    public final static int cloud_tag_hot = 0x7f12020f;
    public final static int cloud_template_add_favourite = 0x7f120210;
    public final static int cloud_template_city = 0x7f120211;
    public final static int cloud_template_country = 0x7f120212;
    public final static int cloud_template_downloaded = 0x7f120213;
    public final static int cloud_template_downloading = 0x7f120214;
    public final static int cloud_template_favourite_tab = 0x7f120215;
    public final static int cloud_template_get_more = 0x7f120216;
    public final static int cloud_template_load_error = 0x7f120217;
    public final static int cloud_template_no_favourite_new = 0x7f120218;
    public final static int cloud_template_no_network = 0x7f120219;
    public final static int cloud_template_remove_favourite = 0x7f12021a;
    public final static int cloud_time_wrong = 0x7f12021b;
    public final static int cloud_title_friend_albums = 0x7f12021c;
    public final static int cloud_topic_load_error = 0x7f12021d;
    public final static int cloud_topic_popular_load_error = 0x7f12021e;
    public final static int cloud_unknown_error = 0x7f12021f;
    public final static int cloud_upload_status = 0x7f120220;
    public final static int cloud_upload_tasks_count = 0x7f120221;
    public final static int cloud_upload_tasks_finish = 0x7f120222;
    public final static int cloud_upload_waiting = 0x7f120223;
    public final static int cloud_uploading = 0x7f120224;
    public final static int cloud_username_invalid = 0x7f120225;
    public final static int cloud_username_required = 0x7f120226;
    public final static int cloud_username_token = 0x7f120227;
    public final static int cloud_username_too_long = 0x7f120228;
    public final static int cloud_watch_video = 0x7f120229;
    /**
     * The name order is plain character-code order, not dictionary order. '_' (95) comes before
     * 'a' (97), so every cloud_ name sorts ahead of cloudalbum, and cloudalbum takes the next id
     * after cloud_watch_video.
     */
    public final static int cloudalbum = 0x7f12022a;
    public final static int cmc_dont_popup = 0x7f12022b;
    public final static int cmc_function_privacy_caution = 0x7f12022c;
    public final static int color_border_corner_size = 0x7f12022d;
    public final static int color_border_size = 0x7f12022e;
    public final static int color_pick_select = 0x7f12022f;
    public final static int color_pick_title = 0x7f120230;
    public final static int color_shadow = 0x7f120231;
    public final static int color_text = 0x7f120232;
    public final static int common_google_play_services_unknown_issue = 0x7f120233;
    public final static int community_rules_title_android = 0x7f120234;
    public final static int compare = 0x7f120235;
    public final static int connect_failed = 0x7f120236;
    public final static int content_tips = 0x7f120237;
    public final static int contentos_error_server = 0x7f120238;
    public final static int continued = 0x7f120239;
    /**
     * The digit names sort character by character, not by numeric value. "10x" comes before
     * "180_degrees" because '0' < '8', and "180_degrees" comes before "1x" because '8' < 'x'. So
     * 1x gets 0x7f12023d, after 10x at 0x7f12023b.
     */
    public final static int fenvaro_0_degrees = 0x7f12023a;
    public final static int fenvaro_10x = 0x7f12023b;
    public final static int fenvaro_180_degrees = 0x7f12023c;
    public final static int fenvaro_1x = 0x7f12023d;
    public final static int fenvaro_270_degrees = 0x7f12023e;
    public final static int fenvaro_2x = 0x7f12023f;
    public final static int fenvaro_3x = 0x7f120240;
    public final static int fenvaro_4x = 0x7f120241;
    public final static int fenvaro_5x = 0x7f120242;
    public final static int fenvaro_6x = 0x7f120243;
    public final static int fenvaro_7x = 0x7f120244;
    public final static int fenvaro_8x = 0x7f120245;
    /**
     * 90_degrees sits before 9x because '0' (48) < 'x' (120), even though the 1x..8x run has
     * already passed.
     */
    public final static int fenvaro_90_degrees = 0x7f120246;
    public final static int fenvaro_9x = 0x7f120247;
    /**
     * Upper-case letters (65-90) fall between digits (48-57) and lower case (97-122). That places
     * Midnight and Noon after 9x and ahead of about.
     */
    public final static int fenvaro_Midnight = 0x7f120248;
    public final static int fenvaro_Noon = 0x7f120249;
    public final static int fenvaro_about = 0x7f12024a;
    public final static int fenvaro_accept = 0x7f12024b;
    public final static int fenvaro_acknowledge = 0x7f12024c;
    public final static int fenvaro_action_go = 0x7f12024d;
    public final static int fenvaro_action_next = 0x7f12024e;
    public final static int fenvaro_actions = 0x7f12024f;
    public final static int fenvaro_activity_list_empty = 0x7f120250;
    public final static int fenvaro_add = 0x7f120251;
    public final static int fenvaro_add_title = 0x7f120252;
    public final static int fenvaro_add_widget = 0x7f120253;
    public final static int fenvaro_address = 0x7f120254;
    public final static int fenvaro_adjust = 0x7f120255;
    public final static int fenvaro_advanced = 0x7f120256;
    public final static int fenvaro_advanced_features = 0x7f120257;
    public final static int fenvaro_advanced_options = 0x7f120258;
    public final static int fenvaro_aerr_close_app = 0x7f120259;
    public final static int fenvaro_aerr_wait = 0x7f12025a;
    public final static int fenvaro_albums = 0x7f12025b;
    public final static int fenvaro_alerted = 0x7f12025c;
    public final static int fenvaro_alerts = 0x7f12025d;
    public final static int fenvaro_all = 0x7f12025e;
    public final static int fenvaro_all_caps = 0x7f12025f;
    public final static int fenvaro_all_inclusive = 0x7f120260;
    public final static int fenvaro_allow = 0x7f120261;
    public final static int fenvaro_allow_camera_access = 0x7f120262;
    public final static int fenvaro_allow_record_access = 0x7f120263;
    public final static int fenvaro_allow_storage_access = 0x7f120264;
    public final static int fenvaro_allow_storage_access_hint = 0x7f120265;
    public final static int fenvaro_allow_storage_camera_access_hint = 0x7f120266;
    public final static int fenvaro_always = 0x7f120267;
    /**
     * 'U' (85) sorts before '_' (95), so alwaysUse takes 0x7f120268 and always_show takes
     * 0x7f120269, even though always_show looks like the nearer neighbour of always.
     */
    public final static int fenvaro_alwaysUse = 0x7f120268;
    public final static int fenvaro_always_show = 0x7f120269;
    public final static int fenvaro_app_not_installed_content = 0x7f12026a;
    public final static int fenvaro_app_not_installed_download_app = 0x7f12026b;
    public final static int fenvaro_app_not_installed_share_with_other_app = 0x7f12026c;
    public final static int fenvaro_app_not_installed_title = 0x7f12026d;
    public final static int fenvaro_app_running = 0x7f12026e;
    public final static int fenvaro_app_suspended = 0x7f12026f;
    public final static int fenvaro_apply = 0x7f120270;
    public final static int fenvaro_apply_theme_error = 0x7f120271;
    public final static int fenvaro_apply_to_all = 0x7f120272;
    public final static int fenvaro_apps_consuming_battery = 0x7f120273;
    public final static int fenvaro_apps_list = 0x7f120274;
    public final static int fenvaro_ar_camera = 0x7f120275;
    public final static int fenvaro_ar_camera_v1_desc = 0x7f120276;
    public final static int fenvaro_ar_camera_v2_desc = 0x7f120277;
    public final static int fenvaro_ar_camera_v3_desc = 0x7f120278;
    public final static int fenvaro_ar_camera_v4_desc = 0x7f120279;
    public final static int fenvaro_artists = 0x7f12027a;
    public final static int fenvaro_ask_delete_all = 0x7f12027b;
    public final static int fenvaro_ask_remove_audio_track = 0x7f12027c;
    public final static int fenvaro_ask_save = 0x7f12027d;
    public final static int fenvaro_ask_undone_operation_msg = 0x7f12027e;
    public final static int fenvaro_aspect = 0x7f12027f;
    public final static int fenvaro_async = 0x7f120280;
    public final static int fenvaro_attention = 0x7f120281;
    public final static int fenvaro_authorization = 0x7f120282;
    public final static int fenvaro_auto = 0x7f120283;
    public final static int fenvaro_back = 0x7f120284;
    public final static int fenvaro_badPin = 0x7f120285;
    public final static int fenvaro_barcode = 0x7f120286;
    public final static int fenvaro_bass_booster = 0x7f120287;
    public final static int fenvaro_bass_booster_v1_desc = 0x7f120288;
    public final static int fenvaro_bass_booster_v2_desc = 0x7f120289;
    public final static int fenvaro_bass_booster_v3_desc = 0x7f12028a;
    public final static int fenvaro_bass_booster_v4_desc = 0x7f12028b;
    public final static int fenvaro_beauty_camera = 0x7f12028c;
    public final static int fenvaro_beauty_camera_v1_desc = 0x7f12028d;
    public final static int fenvaro_beauty_camera_v2_desc = 0x7f12028e;
    public final static int fenvaro_beauty_camera_v3_desc = 0x7f12028f;
    public final static int fenvaro_beauty_camera_v4_desc = 0x7f120290;
    public final static int fenvaro_beforeOneMonthDurationPast = 0x7f120291;
    public final static int fenvaro_behaviour = 0x7f120292;
    public final static int fenvaro_browser = 0x7f120293;
    public final static int fenvaro_browser_v1_desc = 0x7f120294;
    public final static int fenvaro_bubble_level = 0x7f120295;
    public final static int fenvaro_bubble_level_v1_desc = 0x7f120296;
    public final static int fenvaro_buy = 0x7f120297;
    /**
     * 'S' (83) sorts before 't' (116), so within "byte" the upper-case letter still keeps this
     * name after buy and before calendar. The choice is made earlier, at 'y' against 'u'.
     */
    public final static int fenvaro_byteShort = 0x7f120298;
    public final static int fenvaro_calendar = 0x7f120299;
    public final static int fenvaro_camera = 0x7f12029a;
    public final static int fenvaro_camera_v1_desc = 0x7f12029b;
    public final static int fenvaro_camera_v2_desc = 0x7f12029c;
    public final static int fenvaro_camera_v3_desc = 0x7f12029d;
    public final static int fenvaro_camera_v4_desc = 0x7f12029e;
    public final static int fenvaro_cancel_progress_title3 = 0x7f12029f;
    public final static int fenvaro_cancelled_message = 0x7f1202a0;
    public final static int fenvaro_cannot_be_undone = 0x7f1202a1;
    public final static int fenvaro_cannot_load_image = 0x7f1202a2;
    public final static int fenvaro_cantSyncNotificationTitle = 0x7f1202a3;
    public final static int fenvaro_cant_reach_mobile_net = 0x7f1202a4;
    public final static int fenvaro_canvas = 0x7f1202a5;
    /**
     * capability_desc sorts before capability_title ('d' < 't'). Inside the title group,
     * canCapture... precedes canPerform... because 'C' < 'P'.
     */
    public final static int fenvaro_capability_desc_canPerformGestures = 0x7f1202a6;
    public final static int fenvaro_capability_title_canCaptureFingerprintGestures = 0x7f1202a7;
    public final static int fenvaro_capability_title_canPerformGestures = 0x7f1202a8;
    public final static int fenvaro_capital_off = 0x7f1202a9;
    public final static int fenvaro_capital_on = 0x7f1202aa;
    public final static int fenvaro_capture_image = 0x7f1202ab;
    public final static int fenvaro_car_mode = 0x7f1202ac;
    public final static int fenvaro_cast = 0x7f1202ad;
    public final static int fenvaro_category_audio = 0x7f1202ae;
    public final static int fenvaro_category_game = 0x7f1202af;
    public final static int fenvaro_category_image = 0x7f1202b0;
    public final static int fenvaro_category_video = 0x7f1202b1;
    public final static int fenvaro_centered_title = 0x7f1202b2;
    public final static int fenvaro_change_language_title = 0x7f1202b3;
    public final static int fenvaro_change_password = 0x7f1202b4;
    public final static int fenvaro_change_wallpaper = 0x7f1202b5;
    public final static int fenvaro_check = 0x7f1202b6;
    public final static int fenvaro_check_box = 0x7f1202b7;
    public final static int fenvaro_check_update = 0x7f1202b8;
    public final static int fenvaro_choose_an_action = 0x7f1202b9;
    public final static int fenvaro_choose_at_least_one_picture = 0x7f1202ba;
    public final static int fenvaro_choose_file = 0x7f1202bb;
    public final static int fenvaro_choose_photo = 0x7f1202bc;
    public final static int fenvaro_choose_video_quality_hint = 0x7f1202bd;
    public final static int fenvaro_clear = 0x7f1202be;
    public final static int fenvaro_clear_history = 0x7f1202bf;
    public final static int fenvaro_clear_label = 0x7f1202c0;
    public final static int fenvaro_clear_query = 0x7f1202c1;
    public final static int fenvaro_click_here = 0x7f1202c2;
    public final static int fenvaro_close = 0x7f1202c3;
    public final static int fenvaro_collage = 0x7f1202c4;
    public final static int fenvaro_collage_select_photo_limit_hint = 0x7f1202c5;
    public final static int fenvaro_collage_swap_photo = 0x7f1202c6;
    public final static int fenvaro_collapse = 0x7f1202c7;
    public final static int fenvaro_color_temperature = 0x7f1202c8;
    public final static int fenvaro_compare_original = 0x7f1202c9;
    public final static int fenvaro_compass = 0x7f1202ca;
    public final static int fenvaro_compass_v1_desc = 0x7f1202cb;
    public final static int fenvaro_complete_action = 0x7f1202cc;
    public final static int fenvaro_confirm = 0x7f1202cd;
    public final static int fenvaro_confirm_deletion = 0x7f1202ce;
    public final static int fenvaro_confirm_exit = 0x7f1202cf;
    public final static int fenvaro_confirm_navigation = 0x7f1202d0;
    public final static int fenvaro_confirm_operation = 0x7f1202d1;
    public final static int fenvaro_confirm_overwrite = 0x7f1202d2;
    public final static int fenvaro_confirm_search = 0x7f1202d3;
    public final static int fenvaro_contact_creator = 0x7f1202d4;
    public final static int fenvaro_contacts = 0x7f1202d5;
    public final static int fenvaro_continue_title = 0x7f1202d6;
    public final static int fenvaro_contrast = 0x7f1202d7;
    public final static int fenvaro_copied = 0x7f1202d8;
    public final static int fenvaro_copy = 0x7f1202d9;
    public final static int fenvaro_copyUrl = 0x7f1202da;
    public final static int fenvaro_copy_text_cd = 0x7f1202db;
    public final static int fenvaro_copy_text_msg = 0x7f1202dc;
    public final static int fenvaro_copyright = 0x7f1202dd;
    public final static int fenvaro_correct_hint = 0x7f1202de;
    public final static int fenvaro_corrupted = 0x7f1202df;
    public final static int fenvaro_couldnt_add_widget = 0x7f1202e0;
    public final static int fenvaro_couldnt_launch = 0x7f1202e1;
    public final static int fenvaro_create = 0x7f1202e2;
    public final static int fenvaro_crop = 0x7f1202e3;
    public final static int fenvaro_crop_action = 0x7f1202e4;
    public final static int fenvaro_custom = 0x7f1202e5;
    public final static int fenvaro_custom_background = 0x7f1202e6;
    public final static int fenvaro_cut = 0x7f1202e7;
    public final static int fenvaro_data = 0x7f1202e8;
    public final static int fenvaro_day = 0x7f1202e9;
    public final static int fenvaro_day_free_trial = 0x7f1202ea;
    public final static int fenvaro_days = 0x7f1202eb;
    public final static int fenvaro_days_left = 0x7f1202ec;
    public final static int fenvaro_decline = 0x7f1202ed;
    public final static int fenvaro_decrease = 0x7f1202ee;
    public final static int fenvaro_delete = 0x7f1202ef;
    public final static int fenvaro_delete_cache = 0x7f1202f0;
    public final static int fenvaro_delete_confirm_dialog_content = 0x7f1202f1;
    public final static int fenvaro_delete_dialog_title = 0x7f1202f2;
    public final static int fenvaro_delete_selection = 0x7f1202f3;
    public final static int fenvaro_deleted = 0x7f1202f4;
    public final static int fenvaro_deleted_key = 0x7f1202f5;
    public final static int fenvaro_deny = 0x7f1202f6;
    public final static int fenvaro_description = 0x7f1202f7;
    public final static int fenvaro_deselect = 0x7f1202f8;
    public final static int fenvaro_deselect_all = 0x7f1202f9;
    public final static int fenvaro_details = 0x7f1202fa;
    public final static int fenvaro_details_hms = 0x7f1202fb;
    public final static int fenvaro_details_ms = 0x7f1202fc;
    public final static int fenvaro_details_title = 0x7f1202fd;
    public final static int fenvaro_device_storage = 0x7f1202fe;
    public final static int fenvaro_dirty_ask_msg = 0x7f1202ff;
    public final static int fenvaro_disable = 0x7f120300;
    public final static int fenvaro_disableKeyguard = 0x7f120301;
    public final static int fenvaro_disable_loop = 0x7f120302;
    public final static int fenvaro_disabled = 0x7f120303;
    public final static int fenvaro_discard_dlg_confirm = 0x7f120304;
    public final static int fenvaro_dismiss = 0x7f120305;
    public final static int fenvaro_do_not_show_again = 0x7f120306;
    public final static int fenvaro_donate = 0x7f120307;
    public final static int fenvaro_done = 0x7f120308;
    public final static int fenvaro_double_tap_to_zoom = 0x7f120309;
    public final static int fenvaro_double_tap_toast = 0x7f12030a;
    public final static int fenvaro_download = 0x7f12030b;
    public final static int fenvaro_download_failed = 0x7f12030c;
    public final static int fenvaro_download_only_on_wifi = 0x7f12030d;
    public final static int fenvaro_download_only_on_wifi_title = 0x7f12030e;
    public final static int fenvaro_downloads = 0x7f12030f;
    public final static int fenvaro_draw_pattern_to_unlock = 0x7f120310;
    public final static int fenvaro_duplicate = 0x7f120311;
    public final static int fenvaro_duration = 0x7f120312;
    public final static int fenvaro_edit = 0x7f120313;
    public final static int fenvaro_edit_title = 0x7f120314;
    public final static int fenvaro_editor = 0x7f120315;
    public final static int fenvaro_editor_options = 0x7f120316;
    public final static int fenvaro_effect = 0x7f120317;
    public final static int fenvaro_email = 0x7f120318;
    public final static int fenvaro_email_address = 0x7f120319;
    public final static int fenvaro_email_desc = 0x7f12031a;
    public final static int fenvaro_emoji_activity = 0x7f12031b;
    public final static int fenvaro_emoji_animals = 0x7f12031c;
    public final static int fenvaro_emoji_celebration = 0x7f12031d;
    public final static int fenvaro_emoji_dialy = 0x7f12031e;
    public final static int fenvaro_emoji_emotion = 0x7f12031f;
    public final static int fenvaro_emoji_food = 0x7f120320;
    public final static int fenvaro_emoji_gesture = 0x7f120321;
    public final static int fenvaro_emoji_nature = 0x7f120322;
    public final static int fenvaro_emoji_objects = 0x7f120323;
    public final static int fenvaro_emoji_people = 0x7f120324;
    public final static int fenvaro_emoji_recent = 0x7f120325;
    public final static int fenvaro_emoji_smile = 0x7f120326;
    public final static int fenvaro_emoji_symbols = 0x7f120327;
    public final static int fenvaro_emoji_transit = 0x7f120328;
    public final static int fenvaro_empty_importing_device = 0x7f120329;
    public final static int fenvaro_enable = 0x7f12032a;
    public final static int fenvaro_enable_loop = 0x7f12032b;
    public final static int fenvaro_enabled = 0x7f12032c;
    public final static int fenvaro_end = 0x7f12032d;
    public final static int fenvaro_enter_confirm_pin_hint = 0x7f12032e;
    public final static int fenvaro_enter_password_code = 0x7f12032f;
    public final static int fenvaro_enter_pin_code = 0x7f120330;
    public final static int fenvaro_enter_pin_message = 0x7f120331;
    public final static int fenvaro_enter_pin_password_code = 0x7f120332;
    public final static int fenvaro_enter_pin_prompt = 0x7f120333;
    public final static int fenvaro_entry_touch_hint = 0x7f120334;
    public final static int fenvaro_eq_dialog_title = 0x7f120335;
    public final static int fenvaro_equalizer_v1_desc = 0x7f120336;
    public final static int fenvaro_equalizer_v2_desc = 0x7f120337;
    public final static int fenvaro_equalizer_v3_desc = 0x7f120338;
    public final static int fenvaro_equalizer_v4_desc = 0x7f120339;
    public final static int fenvaro_erased = 0x7f12033a;
    /**
     * A name that is a prefix of another sorts first. So error (0x7f12033b) precedes errorAuth,
     * and the camel-case error names then precede error_message because upper-case letters sort
     * before '_'.
     */
    public final static int fenvaro_error = 0x7f12033b;
    public final static int fenvaro_errorAuth = 0x7f12033c;
    public final static int fenvaro_errorConnect = 0x7f12033d;
    public final static int fenvaro_errorFile = 0x7f12033e;
    public final static int fenvaro_errorIO = 0x7f12033f;
    public final static int fenvaro_errorTimeout = 0x7f120340;
    public final static int fenvaro_errorUrl = 0x7f120341;
    public final static int fenvaro_error_message = 0x7f120342;
    public final static int fenvaro_error_permissions = 0x7f120343;
    public final static int fenvaro_execute = 0x7f120344;
    public final static int fenvaro_exit = 0x7f120345;
    public final static int fenvaro_exit_app_discard_warn = 0x7f120346;
    public final static int fenvaro_exit_before_save = 0x7f120347;
    public final static int fenvaro_exit_before_save_title = 0x7f120348;
    public final static int fenvaro_exit_tip_press_again = 0x7f120349;
    public final static int fenvaro_expand = 0x7f12034a;
    public final static int fenvaro_explore_action = 0x7f12034b;
    public final static int fenvaro_export = 0x7f12034c;
    public final static int fenvaro_exposure = 0x7f12034d;
    public final static int fenvaro_external_storage = 0x7f12034e;
    public final static int fenvaro_fail_to_load = 0x7f12034f;
    public final static int fenvaro_failed_to_copy_to_clipboard = 0x7f120350;
    public final static int fenvaro_favourite = 0x7f120351;
    public final static int fenvaro_featured = 0x7f120352;
    public final static int fenvaro_feedback_and_suggestion_hint = 0x7f120353;
    public final static int fenvaro_feedback_not_now = 0x7f120354;
    public final static int fenvaro_feedback_subject = 0x7f120355;
    public final static int fenvaro_ffw_description = 0x7f120356;
    /**
     * fileNotFound_hint and fileSizeSuffix come before file_corrupted_description because 'N' (78)
     * and 'S' (83) are both below '_' (95). Searching for "file_" alone will not find them next to
     * each other.
     */
    public final static int fenvaro_fileNotFound_hint = 0x7f120357;
    public final static int fenvaro_fileSizeSuffix = 0x7f120358;
    public final static int fenvaro_file_corrupted_description = 0x7f120359;
    public final static int fenvaro_file_corrupted_note = 0x7f12035a;
    public final static int fenvaro_file_corrupted_title = 0x7f12035b;
    public final static int fenvaro_file_manager = 0x7f12035c;
    public final static int fenvaro_file_manager_v1_desc = 0x7f12035d;
    public final static int fenvaro_file_not_found_msg = 0x7f12035e;
    public final static int fenvaro_file_not_support = 0x7f12035f;
    public final static int fenvaro_file_share = 0x7f120360;
    public final static int fenvaro_file_share_v1_desc = 0x7f120361;
    public final static int fenvaro_file_size = 0x7f120362;
    public final static int fenvaro_filename = 0x7f120363;
    public final static int fenvaro_film = 0x7f120364;
    public final static int fenvaro_filter = 0x7f120365;
    public final static int fenvaro_filter_manage = 0x7f120366;
    public final static int fenvaro_filters = 0x7f120367;
    public final static int fenvaro_find = 0x7f120368;
    /**
     * 0x7f120369 is the highest id in this class. Any lookup that treats these values as a range
     * can take 0x7f1201de..0x7f120369 as its inclusive bounds.
     */
    public final static int fenvaro_find_next = 0x7f120369;

}
