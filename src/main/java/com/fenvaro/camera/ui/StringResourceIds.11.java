package com.fenvaro.camera.ui;

// String resource ID constants.
public final class StringResourceIds {
    /**
     * Apply through roidapp_imagelib_funnyclip_text have no initializer here. Each one is a blank
     * final that gets its value exactly once in the static block at the end of the class. Because
     * they are not constant expressions, javac does not inline them. Callers read the live field
     * at run time, and the first such read runs the static block. They also cannot serve as switch
     * case labels or annotation values, unlike the constants from
     * simple_gallery_file_already_exists onward. Their values, 2131886196 up to 2131889816, all
     * fall below that run and are not consecutive. The gaps between them are not filled by
     * anything in this class.
     */
    public static final int Apply;
    public static final int beauty;
    public static final int camera_error_title;
    public static final int camera_photos_accessibility_video;
    public static final int camera_photos_photoeditor_ui_aspect_ratio_square;
    public static final int cancel;
    public static final int fenvaro_emoji_people;
    public static final int fenvaro_tab_photos;
    public static final int filter_art;
    public static final int hint;
    public static final int hint_for_permission_grant;
    public static final int ok;
    public static final int permission;
    public static final int pref_camera_scenemode_entry_promode;
    public static final int pref_camera_settings_category;
    public static final int roidapp_imagelib_funnyclip_text;
    /**
     * Each field from here on that has an initializer is a compile-time constant. javac copies its
     * number into every class that reads it. Changing a value here therefore does not reach
     * callers until they are recompiled, and reading such a field does not initialize this class.
     * The values rise by exactly one per declaration in name order. For example,
     * simple_gallery_file_already_exists is 2131889963, the next name is 2131889964, and zoom_r is
     * 2131890367. That is 2131889963 + 404, across the 405 declarations from here to the end. The
     * only two names in this stretch without an initializer fill their slots in that sequence from
     * the static block.
     */
    public static final int simple_gallery_file_already_exists = 2131889963;
    public static final int simple_gallery_file_already_exists_overwrite = 2131889964;
    public static final int simple_gallery_file_operations = 2131889965;
    public static final int simple_gallery_filename_cannot_be_empty = 2131889966;
    public static final int simple_gallery_filename_invalid_characters = 2131889967;
    public static final int simple_gallery_files_count = 2131889968;
    public static final int simple_gallery_files_restored_successfully = 2131889969;
    public static final int simple_gallery_invalid_file_format = 2131889970;
    public static final int simple_gallery_invalid_image_path = 2131889971;
    public static final int simple_gallery_invalid_name = 2131889972;
    public static final int simple_gallery_keep_last_modified = 2131889973;
    public static final int simple_gallery_last_modified = 2131889974;
    public static final int simple_gallery_move = 2131889975;
    public static final int simple_gallery_move_to = 2131889976;
    public static final int simple_gallery_moving = 2131889977;
    public static final int simple_gallery_moving_success = 2131889978;
    public static final int simple_gallery_moving_success_partial = 2131889979;
    public static final int simple_gallery_name_taken = 2131889980;
    public static final int simple_gallery_no_editor_found = 2131889981;
    public static final int simple_gallery_recycle_bin = 2131889982;
    public static final int simple_gallery_recycle_bin_cleaning_interval = 2131889983;
    public static final int simple_gallery_recycle_bin_emptied = 2131889984;
    public static final int simple_gallery_recycle_bin_empty = 2131889985;
    public static final int simple_gallery_remove_all = 2131889986;
    public static final int simple_gallery_remove_from_favorites = 2131889987;
    public static final int single_mode_switch_original = 2131889988;
    public static final int size_above = 2131889989;
    public static final int size_below = 2131889990;
    public static final int size_between = 2131889991;
    public static final int size_format = 2131889992;
    public static final int sketch_text = 2131889993;
    public static final int skintone = 2131889994;
    public static final int sky_filter_popup = 2131889995;
    public static final int sky_filter_try_dialog_content = 2131889996;
    public static final int sky_filter_try_dialog_title = 2131889997;
    public static final int sleep = 2131889998;
    public static final int sleep_10_min = 2131889999;
    public static final int sleep_30_min = 2131890000;
    public static final int sleep_60_min = 2131890001;
    public static final int sleep_90_min = 2131890002;
    public static final int sleep_custom = 2131890003;
    public static final int sleep_hint = 2131890004;
    public static final int sleep_off = 2131890005;
    public static final int slideshow = 2131890006;
    public static final int slideshow_dream_name = 2131890007;
    public static final int slidingmenu_recent = 2131890008;
    public static final int slidingmenu_tips = 2131890009;
    public static final int slim = 2131890010;
    public static final int smarttech_info_btn = 2131890011;
    public static final int smarttech_info_name = 2131890012;
    public static final int smarttech_info_text1 = 2131890013;
    public static final int smarttech_info_text2 = 2131890014;
    public static final int smarttech_popup_fail = 2131890015;
    public static final int smarttech_popup_processing = 2131890016;
    public static final int smoother = 2131890017;
    public static final int sn_like_list = 2131890018;
    public static final int snapshot_lower_than_video = 2131890019;
    public static final int snapshot_qcif_and_d1 = 2131890020;
    public static final int snapshotsize_low_powermode = 2131890021;
    public static final int sns_activities = 2131890022;
    public static final int sns_activity_contest_disable = 2131890023;
    public static final int sns_activity_contest_my_work = 2131890024;
    public static final int sns_browse = 2131890025;
    public static final int sns_check_api = 2131890026;
    public static final int sns_cloud_profile_set_work_type_failed = 2131890027;
    public static final int sns_comming_soon = 2131890028;
    public static final int sns_days = 2131890029;
    public static final int sns_email_login = 2131890030;
    public static final int sns_email_login_tips = 2131890031;
    public static final int sns_email_sign_up = 2131890032;
    public static final int sns_email_sign_up_exist = 2131890033;
    public static final int sns_error_email_empty = 2131890034;
    public static final int sns_error_email_format = 2131890035;
    public static final int sns_error_login_failed = 2131890036;
    public static final int sns_error_password = 2131890037;
    public static final int sns_error_password_different = 2131890038;
    public static final int sns_error_password_empty = 2131890039;
    public static final int sns_error_password_format = 2131890040;
    public static final int sns_error_password_too_long = 2131890041;
    public static final int sns_error_password_too_short = 2131890042;
    public static final int sns_error_reset_failed = 2131890043;
    public static final int sns_error_sign_up_failed = 2131890044;
    public static final int sns_eula = 2131890045;
    public static final int sns_following_people = 2131890046;
    public static final int sns_google_invitation_title = 2131890047;
    public static final int sns_got_it = 2131890048;
    public static final int sns_hours = 2131890049;
    public static final int sns_join = 2131890050;
    public static final int sns_login = 2131890051;
    public static final int sns_logout = 2131890052;
    public static final int sns_msg_can_not_null = 2131890053;
    public static final int sns_no_google_service_prompt_content = 2131890054;
    public static final int sns_no_more_msgs = 2131890055;
    public static final int sns_over = 2131890056;
    public static final int sns_password_again = 2131890057;
    public static final int sns_password_forget = 2131890058;
    public static final int sns_password_reset_ok = 2131890059;
    public static final int sns_password_reset_tips = 2131890060;
    public static final int sns_password_tips = 2131890061;
    public static final int sns_prompt_clear_search_history = 2131890062;
    public static final int sns_set_work_private = 2131890063;
    public static final int sns_set_work_public = 2131890064;
    public static final int sns_sign_up = 2131890065;
    public static final int sns_video_no_volume = 2131890066;
    public static final int sns_video_volume_tap_tip = 2131890067;
    public static final int sns_visit = 2131890068;
    public static final int sns_vote = 2131890069;
    public static final int sns_vote_scroll_guide_prompt = 2131890070;
    public static final int spaceIsLow_content = 2131890071;
    public static final int splash_cta = 2131890072;
    public static final int splash_freetrial = 2131890073;
    public static final int splash_premium1 = 2131890074;
    public static final int splash_premium2 = 2131890075;
    public static final int splash_premium3 = 2131890076;
    public static final int splash_premium4 = 2131890077;
    public static final int splash_premium_material = 2131890078;
    public static final int ss_dialog_permission = 2131890079;
    public static final int start_creating = 2131890080;
    public static final int start_editing_description = 2131890081;
    public static final int start_editing_title = 2131890082;
    public static final int status_bar_notification_info_overflow = 2131890083;
    public static final int sticker_detail_free_download = 2131890084;
    public static final int sticker_detail_introduction = 2131890085;
    public static final int sticker_download_completed = 2131890086;
    public static final int sticker_network_tips = 2131890087;
    public static final int sticker_shop = 2131890088;
    public static final int sticker_shop_beat_beast = 2131890089;
    public static final int sticker_shop_cartoon_border = 2131890090;
    public static final int sticker_shop_children_park = 2131890091;
    public static final int sticker_shop_cute_funny = 2131890092;
    public static final int sticker_shop_face_decoration = 2131890093;
    public static final int sticker_shop_fitness_stickers = 2131890094;
    public static final int sticker_shop_garland_girl = 2131890095;
    public static final int sticker_shop_hipsters = 2131890096;
    public static final int sticker_shop_neon_heart = 2131890097;
    public static final int sticker_shop_read_failed = 2131890098;
    public static final int sticker_shop_trick_gesture = 2131890099;
    public static final int sticker_shop_update_tips = 2131890100;
    public static final int sticker_shop_various_shapes = 2131890101;
    public static final int sticker_shop_word_graffiti = 2131890102;
    public static final int sticker_text = 2131890103;
    public static final int sticker_uninstall_msg = 2131890104;
    public static final int sticker_unlock_success_tip = 2131890105;
    public static final int sticker_unlock_tip = 2131890106;
    public static final int stop = 2131890107;
    public static final int store_background = 2131890108;
    public static final int store_background_tip = 2131890109;
    public static final int store_cm_launcher_theme = 2131890110;
    public static final int store_empty_download_text = 2131890111;
    public static final int store_file_load_error = 2131890112;
    public static final int store_filter_tip = 2131890113;
    public static final int store_free = 2131890114;
    public static final int store_get_more_bg = 2131890115;
    public static final int store_get_more_filter = 2131890116;
    public static final int store_get_more_ps = 2131890117;
    public static final int store_get_more_sticker = 2131890118;
    public static final int store_my_purchse_redeemed = 2131890119;
    public static final int store_no_more_bg = 2131890120;
    public static final int store_no_more_filter = 2131890121;
    public static final int store_no_more_ps = 2131890122;
    public static final int store_no_more_sticker = 2131890123;
    public static final int store_remove_package = 2131890124;
    public static final int store_sticker_tip = 2131890125;
    public static final int store_use = 2131890126;
    public static final int straighten = 2131890127;
    public static final int submission_rejected = 2131890128;
    public static final int submission_title = 2131890129;
    public static final int subscription_billed_monthly = 2131890130;
    public static final int subscription_billed_yearly = 2131890131;
    public static final int subscription_enjoy_no_ads_experience = 2131890132;
    public static final int subscription_error_message = 2131890133;
    public static final int subscription_fail_content = 2131890134;
    public static final int subscription_fail_title = 2131890135;
    public static final int subscription_high_quality = 2131890136;
    public static final int subscription_longer_mins = 2131890137;
    public static final int subscription_month = 2131890138;
    public static final int subscription_premiumplan_title = 2131890139;
    public static final int subscription_share_with_friends_without_watermark = 2131890140;
    public static final int subscription_subscription_detail = 2131890141;
    public static final int subscription_success_title = 2131890142;
    public static final int succeeded = 2131890143;
    public static final int summary_collapsed_preference_list = 2131890144;
    public static final int surey_opt1 = 2131890145;
    public static final int surey_opt2 = 2131890146;
    public static final int surey_opt3 = 2131890147;
    public static final int surey_opt4 = 2131890148;
    public static final int surey_opt5 = 2131890149;
    public static final int surey_opt6 = 2131890150;
    public static final int swap_text = 2131890151;
    public static final int switch_photo_filmstrip = 2131890152;
    public static final int switch_photo_filmstrip_gallery = 2131890153;
    public static final int switch_photo_fullscreen = 2131890154;
    public static final int switch_photo_grid = 2131890155;
    public static final int switch_to_camera = 2131890156;
    public static final int sync_album_error = 2131890157;
    public static final int t_for_camera = 2131890158;
    public static final int tab_featured = 2131890159;
    public static final int tab_topuser = 2131890160;
    public static final int tab_topuser_title = 2131890161;
    public static final int tag_new = 2131890162;
    public static final int tanned = 2131890163;
    public static final int tap_and_drag = 2131890164;
    public static final int tap_the_btn_to_swap_photos = 2131890165;
    public static final int tap_to_focus = 2131890166;
    public static final int tap_to_snap = 2131890167;
    public static final int tap_to_snap_off = 2131890168;
    public static final int task_ad_btn = 2131890169;
    public static final int task_ad_description = 2131890170;
    public static final int task_ad_name = 2131890171;
    public static final int task_create_photos_name = 2131890172;
    public static final int task_create_videos_name = 2131890173;
    public static final int task_exist = 2131890174;
    public static final int task_photo_initial_btn = 2131890175;
    public static final int task_share_name = 2131890176;
    public static final int task_tab = 2131890177;
    public static final int template_diallog_title = 2131890178;
    public static final int template_free = 2131890179;
    public static final int template_pick = 2131890180;
    public static final int template_pick_one = 2131890181;
    public static final int template_premium = 2131890182;
    public static final int template_select = 2131890183;
    public static final int template_selector_nospace = 2131890184;
    public static final int template_selector_tip = 2131890185;
    public static final int text_tsmakeup_alert_continue = 2131890186;
    public static final int text_tsmakeup_alert_msg = 2131890187;
    public static final int text_tsmakeup_beautify_toast = 2131890188;
    public static final int the_account_not_exist = 2131890189;
    public static final int the_other_vision_bee = 2131890190;
    public static final int the_other_vision_bird = 2131890191;
    public static final int the_other_vision_cat = 2131890192;
    public static final int the_other_vision_chameleon = 2131890193;
    public static final int the_other_vision_chameleon_drag = 2131890194;
    public static final int the_other_vision_description_bee = 2131890195;
    public static final int the_other_vision_description_bird = 2131890196;
    public static final int the_other_vision_description_cat = 2131890197;
    public static final int the_other_vision_description_chameleon = 2131890198;
    public static final int the_other_vision_description_dragonfly = 2131890199;
    public static final int the_other_vision_description_fish = 2131890200;
    public static final int the_other_vision_description_snake = 2131890201;
    public static final int the_other_vision_dragonfly = 2131890202;
    public static final int the_other_vision_fish = 2131890203;
    public static final int the_other_vision_note = 2131890204;
    public static final int the_other_vision_snake = 2131890205;
    public static final int time_lapse_error = 2131890206;
    public static final int time_lapse_title = 2131890207;
    public static final int timer_off = 2131890208;
    public static final int times = 2131890209;
    public static final int tiny_planet_zoom = 2131890210;
    public static final int tinyplanet = 2131890211;
    public static final int tip = 2131890212;
    public static final int title_activity_filter_show = 2131890213;
    public static final int title_activity_launch = 2131890214;
    public static final int title_back_dialog = 2131890215;
    public static final int title_deco_seleted = 2131890216;
    public static final int title_folder = 2131890217;
    public static final int title_save_dialog = 2131890218;
    public static final int toast_clear_cache_done = 2131890219;
    public static final int toast_download_complete = 2131890220;
    public static final int toast_limit_decos = 2131890221;
    public static final int toast_noImageEditor = 2131890222;
    public static final int toast_oom_decos = 2131890223;
    public static final int toast_saved = 2131890224;
    public static final int topuser_popup_Congratulations = 2131890225;
    public static final int track_dir_miss = 2131890226;
    public static final int track_file_miss = 2131890227;
    public static final int track_file_notfound = 2131890228;
    public static final int transition_support_images_limit = 2131890229;
    public static final int trim_label = 2131890230;
    public static final int trim_to_15 = 2131890231;
    public static final int trim_to_15_tip = 2131890232;
    public static final int trim_too_short = 2131890233;
    public static final int trimmerCancel = 2131890234;
    public static final int trimmerKilobyte = 2131890235;
    public static final int trimmerMegabyte = 2131890236;
    public static final int trimmerName = 2131890237;
    public static final int trimmerSave = 2131890238;
    public static final int trimmerShort_seconds = 2131890239;
    public static final int trimmerTrimDuration = 2131890240;
    public static final int trimmerTrimming_progress = 2131890241;
    public static final int trimmerVideo_saved_at = 2131890242;
    public static final int trimming = 2131890243;
    public static final int try_now_button = 2131890244;
    public static final int turn_on_10sec_self_timer = 2131890245;
    public static final int turn_on_3sec_self_timer = 2131890246;
    public static final int tv_manual_exit = 2131890247;
    public static final int unfollow_btn_text = 2131890248;
    public static final int unit_mm = 2131890249;
    public static final int unknown = 2131890250;
    public static final int unknown_error = 2131890251;
    public static final int unlock = 2131890252;
    public static final int unlock_dialog_tip = 2131890253;
    public static final int unlock_success = 2131890254;
    public static final int unlock_tip1 = 2131890255;
    public static final int unlock_tip2 = 2131890256;
    public static final int unlock_tips = 2131890257;
    public static final int unsaved = 2131890258;
    public static final int update_popup_default_description = 2131890259;
    public static final int update_summary = 2131890260;
    public static final int upload_music = 2131890261;
    public static final int using_mobile_network = 2131890262;
    public static final int v7_preference_off = 2131890263;
    public static final int v7_preference_on = 2131890264;
    public static final int venus_filter_name = 2131890265;
    public static final int vertical = 2131890266;
    public static final int vg_music_policy = 2131890267;
    public static final int vg_play_all = 2131890268;
    public static final int vg_play_in_order = 2131890269;
    public static final int vg_processing_time_too_long = 2131890270;
    public static final int vibrance = 2131890271;
    public static final int video = 2131890272;
    public static final int video_camera_label = 2131890273;
    public static final int video_edit_preview = 2131890274;
    public static final int video_edit_tittle = 2131890275;
    public static final int video_editor_content = 2131890276;
    public static final int video_editor_end_content = 2131890277;
    public static final int video_editor_end_title = 2131890278;
    public static final int video_editor_title = 2131890279;
    public static final int video_err = 2131890280;
    public static final int video_grid_fit_mode = 2131890281;
    public static final int video_grid_get_it = 2131890282;
    public static final int video_grid_total_limit = 2131890283;
    public static final int video_grid_video_limit = 2131890284;
    public static final int video_grid_volume_off = 2131890285;
    public static final int video_grid_volume_on = 2131890286;
    public static final int video_init_tips = 2131890287;
    public static final int video_is_loading = 2131890288;
    public static final int video_mode_new = 2131890289;
    public static final int video_mode_setting = 2131890290;
    public static final int video_music = 2131890291;
    public static final int video_music_off = 2131890292;
    public static final int video_music_on = 2131890293;
    public static final int video_music_reselect = 2131890294;
    public static final int video_music_reselect_tip = 2131890295;
    public static final int video_music_start_time = 2131890296;
    public static final int video_music_unseekable = 2131890297;
    public static final int video_mute_err = 2131890298;
    public static final int video_mv = 2131890299;
    public static final int video_not_exist = 2131890300;
    public static final int video_not_support_no = 2131890301;
    public static final int video_not_support_title = 2131890302;
    public static final int video_preview_leave = 2131890303;
    public static final int video_quality_4k_disable_IS = 2131890304;
    public static final int video_quality_4k_disable_SeeMore = 2131890305;
    public static final int video_quality_smart = 2131890306;
    /**
     * This is a blank final like the fields at the top, not a constant like its neighbours. Its
     * value, 2131890307, comes from the static block. It sits exactly between video_quality_smart
     * (2131890306) and video_recording_started (2131890308), so the one-step sequence has no hole.
     * Because it is not inlined, it cannot appear in a case label, while the names around it can.
     */
    public static final int video_reach_size_limit;
    public static final int video_recording_started = 2131890308;
    public static final int video_recording_stopped = 2131890309;
    public static final int video_reinstall_content = 2131890310;
    public static final int video_save_add_music = 2131890311;
    public static final int video_save_add_photo = 2131890312;
    public static final int video_save_dialog_tips2 = 2131890313;
    public static final int video_save_init = 2131890314;
    public static final int video_sharing_dialog = 2131890315;
    public static final int video_single_edit_tip = 2131890316;
    public static final int video_size_exceed_limt_tips = 2131890317;
    public static final int video_size_exceed_limt_title = 2131890318;
    public static final int video_snapshot_hint = 2131890319;
    public static final int video_snapshot_hint_gallery = 2131890320;
    public static final int video_time_fast = 2131890321;
    public static final int video_time_slow = 2131890322;
    public static final int video_time_total_time = 2131890323;
    public static final int video_transition_disable = 2131890324;
    public static final int video_transition_title_christmas = 2131890325;
    public static final int video_transition_title_cover = 2131890326;
    public static final int video_transition_title_dissolve = 2131890327;
    public static final int video_transition_title_flick = 2131890328;
    public static final int video_transition_title_flop = 2131890329;
    public static final int video_transition_title_one_love = 2131890330;
    public static final int video_transition_title_pop = 2131890331;
    public static final int video_transition_title_push = 2131890332;
    public static final int video_unsupport = 2131890333;
    public static final int videogird_saving = 2131890334;
    public static final int videogrid_music_support_format = 2131890335;
    /**
     * Blank final like video_reach_size_limit. Its value, 2131890336, is set in the static block
     * and fills the slot between videogrid_music_support_format (2131890335) and vignette_falloff
     * (2131890337). Code that switches over these IDs has to compare it with if/else, since it is
     * not a constant expression.
     */
    public static final int vignette;
    public static final int vignette_falloff = 2131890337;
    public static final int wanna_share_your_love = 2131890338;
    public static final int watermark = 2131890339;
    public static final int watermark_hint = 2131890340;
    public static final int watermark_toast = 2131890341;
    public static final int wbalance = 2131890342;
    public static final int webview_net_error = 2131890343;
    public static final int white_balance = 2131890344;
    public static final int whiten = 2131890345;
    public static final int whole_pic = 2131890346;
    public static final int widget_type_photo = 2131890347;
    public static final int widget_type_shuffle = 2131890348;
    public static final int wow_cam_license_update_title = 2131890349;
    public static final int wow_clip_dialog_tips_one = 2131890350;
    public static final int wow_clip_dialog_tips_three = 2131890351;
    public static final int wow_clip_dialog_tips_two = 2131890352;
    public static final int wow_clip_empty_tips = 2131890353;
    public static final int wow_filter_license_update_title = 2131890354;
    public static final int wow_limited_content = 2131890355;
    public static final int wow_limited_time_days = 2131890356;
    public static final int wow_limited_time_hours = 2131890357;
    public static final int wow_limited_time_mins = 2131890358;
    public static final int wow_limited_title = 2131890359;
    public static final int wow_one_hour_left = 2131890360;
    public static final int x_received_notice = 2131890361;
    public static final int xlistview_footer_hint_normal = 2131890362;
    public static final int xlistview_footer_loadfull = 2131890363;
    public static final int xlistview_footer_nodata = 2131890364;
    public static final int zoom_in = 2131890365;
    public static final int zoom_out = 2131890366;
    public static final int zoom_r = 2131890367;

    static {
        // Every blank final declared above must be assigned exactly once in this block. Leaving
        // one out is a compile error, because a static final would stay unassigned. Assigning it
        // twice, or also giving it an initializer in its declaration, fails because the field is
        // already assigned. None of these assignments reads another field, so their order among
        // themselves does not change any value. They follow the declaration order to make a
        // missing name easy to spot. No two names in this class share a value. A duplicate here
        // would make two names resolve to the same resource.
        Apply = 2131886196;
        beauty = 2131886335;
        camera_error_title = 2131886372;
        camera_photos_accessibility_video = 2131886379;
        camera_photos_photoeditor_ui_aspect_ratio_square = 2131886380;
        cancel = 2131886384;
        fenvaro_emoji_people = 2131886884;
        fenvaro_tab_photos = 2131887606;
        filter_art = 2131888043;
        hint = 2131888351;
        hint_for_permission_grant = 2131888352;
        ok = 2131889304;
        permission = 2131889364;
        pref_camera_scenemode_entry_promode = 2131889633;
        pref_camera_settings_category = 2131889654;
        roidapp_imagelib_funnyclip_text = 2131889816;
        // Unlike the assignments above it, this one lands inside the consecutive run declared with
        // initializers. 2131890307 must stay one above video_quality_smart and one below
        // video_recording_started, or that run gets a gap or a duplicate.
        video_reach_size_limit = 2131890307;
        // Same constraint as the line above. 2131890336 lies between 2131890335 and 2131890337,
        // which are held by the neighbouring declarations videogrid_music_support_format and
        // vignette_falloff.
        vignette = 2131890336;
    }
}
