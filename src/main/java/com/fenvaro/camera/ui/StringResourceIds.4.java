package com.fenvaro.camera.ui;

// Resource identifier constants for UI string entries.
public final class StringResourceIds {
    /**
     * Each field is a compile-time constant. Code that reads one gets the number copied in when
     * that code is compiled. After changing a value here, every class that uses it has to be
     * recompiled, or it keeps the old number. Being constants, these fields can also serve as case
     * labels in a switch.
     */
    public static final int fenvaro_permlab_readCalendar = 2131887266;
    /**
     * Names run in case-sensitive ASCII order, and each value is one more than the one above it.
     * For example, fenvaro_permlab_readCalendar is 2131887266 and fenvaro_permlab_runInBackground
     * is 2131887267.
     */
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
    /**
     * The v1 to v4 description entries take consecutive ids, 2131887279 to 2131887282, in the same
     * order as their suffixes.
     */
    public static final int fenvaro_photo_collage_v1_desc = 2131887279;
    public static final int fenvaro_photo_collage_v2_desc = 2131887280;
    public static final int fenvaro_photo_collage_v3_desc = 2131887281;
    public static final int fenvaro_photo_collage_v4_desc = 2131887282;
    public static final int fenvaro_photo_editor_a11y_add_look = 2131887283;
    public static final int fenvaro_photo_editor_aspect_ratio = 2131887284;
    public static final int fenvaro_photo_editor_auto_adjust = 2131887285;
    public static final int fenvaro_photo_editor_blending = 2131887286;
    public static final int fenvaro_photo_editor_cancel = 2131887287;
    public static final int fenvaro_photo_editor_color_filter = 2131887288;
    /**
     * The channel entries follow name order (blue, green, red, rgb), not red-green-blue order.
     * Their ids run from 2131887289 for blue to 2131887292 for rgb.
     */
    public static final int fenvaro_photo_editor_curves_channel_blue = 2131887289;
    public static final int fenvaro_photo_editor_curves_channel_green = 2131887290;
    public static final int fenvaro_photo_editor_curves_channel_red = 2131887291;
    public static final int fenvaro_photo_editor_curves_channel_rgb = 2131887292;
    public static final int fenvaro_photo_editor_curves_name = 2131887293;
    public static final int fenvaro_photo_editor_done = 2131887294;
    public static final int fenvaro_photo_editor_download_failed = 2131887296;
    public static final int fenvaro_photo_editor_downloading = 2131887297;
    public static final int fenvaro_photo_editor_edit_menu_reset = 2131887298;
    public static final int fenvaro_photo_editor_filter_name_brush = 2131887299;
    public static final int fenvaro_photo_editor_filter_name_crop = 2131887300;
    public static final int fenvaro_photo_editor_filter_name_frames = 2131887301;
    public static final int fenvaro_photo_editor_filter_name_text = 2131887302;
    public static final int fenvaro_photo_editor_filter_name_tuneimage = 2131887303;
    public static final int fenvaro_photo_editor_filter_name_whitebalance = 2131887304;
    public static final int fenvaro_photo_editor_free_download = 2131887305;
    public static final int fenvaro_photo_editor_network_tips = 2131887306;
    public static final int fenvaro_photo_editor_param_blur = 2131887307;
    public static final int fenvaro_photo_editor_param_frame_width = 2131887308;
    public static final int fenvaro_photo_editor_param_shadows = 2131887309;
    public static final int fenvaro_photo_editor_perspective_mode_free = 2131887310;
    public static final int fenvaro_photo_editor_save = 2131887311;
    /**
     * fenvaro_photo_editor_save_complete and fenvaro_photo_editor_saved are separate entries,
     * 2131887312 and 2131887313. fenvaro_results_page_save_complete further down is a third one,
     * 2131887432.
     */
    public static final int fenvaro_photo_editor_save_complete = 2131887312;
    public static final int fenvaro_photo_editor_saved = 2131887313;
    public static final int fenvaro_photo_editor_saving_photo = 2131887314;
    /**
     * The five editor descriptions run v1 to v5 on consecutive ids, 2131887315 to 2131887319.
     */
    public static final int fenvaro_photo_editor_v1_desc = 2131887315;
    public static final int fenvaro_photo_editor_v2_desc = 2131887316;
    public static final int fenvaro_photo_editor_v3_desc = 2131887317;
    public static final int fenvaro_photo_editor_v4_desc = 2131887318;
    public static final int fenvaro_photo_editor_v5_desc = 2131887319;
    public static final int fenvaro_photo_gallery = 2131887320;
    /**
     * The gallery descriptions run v1 to v4 on ids 2131887321 to 2131887324, directly after
     * fenvaro_photo_gallery at 2131887320.
     */
    public static final int fenvaro_photo_gallery_v1_desc = 2131887321;
    public static final int fenvaro_photo_gallery_v2_desc = 2131887322;
    public static final int fenvaro_photo_gallery_v3_desc = 2131887323;
    public static final int fenvaro_photo_gallery_v4_desc = 2131887324;
    public static final int fenvaro_photo_grid = 2131887325;
    /**
     * The grid descriptions run v1 to v4 on ids 2131887326 to 2131887329, directly after
     * fenvaro_photo_grid at 2131887325.
     */
    public static final int fenvaro_photo_grid_v1_desc = 2131887326;
    public static final int fenvaro_photo_grid_v2_desc = 2131887327;
    public static final int fenvaro_photo_grid_v3_desc = 2131887328;
    public static final int fenvaro_photo_grid_v4_desc = 2131887329;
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
     * 2131887362 in name order, not in order of level. fenvaro_quality itself is 2131887359.
     */
    public static final int fenvaro_quality_high = 2131887360;
    public static final int fenvaro_quality_low = 2131887361;
    public static final int fenvaro_quality_standard = 2131887362;
    public static final int fenvaro_rate = 2131887363;
    /**
     * fenvaro_rate and fenvaro_rate_ differ only by a trailing underscore and carry different ids,
     * 2131887363 and 2131887364. A mistyped reference between them compiles without complaint.
     */
    public static final int fenvaro_rate_ = 2131887364;
    public static final int fenvaro_rate_dislike = 2131887365;
    public static final int fenvaro_rate_feedback_message = 2131887366;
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
     * fenvaro_recordAudio sits between fenvaro_record and fenvaro_recording because uppercase 'A'
     * sorts before lowercase 'i'.
     */
    public static final int fenvaro_recordAudio = 2131887384;
    public static final int fenvaro_recording = 2131887385;
    public static final int fenvaro_redo = 2131887386;
    public static final int fenvaro_refresh = 2131887387;
    public static final int fenvaro_registered = 2131887388;
    public static final int fenvaro_remember = 2131887389;
    /**
     * fenvaro_remember, fenvaro_remember_choice and fenvaro_remember_selection are three separate
     * entries with ids 2131887389 to 2131887391.
     */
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
     * The restr_pin entries sort as confirm, enter_new, enter_old, then the two error entries, on
     * ids 2131887426 to 2131887430.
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
    public static final int fenvaro_rotate90 = 2131887441;
    public static final int fenvaro_rotate_left = 2131887442;
    public static final int fenvaro_rotate_right = 2131887443;
    public static final int fenvaro_rule_name_combination = 2131887444;
    public static final int fenvaro_safe_media_volume_warning = 2131887445;
    public static final int fenvaro_saturation = 2131887446;
    /**
     * fenvaro_save, fenvaro_save_all, fenvaro_save_and_exit and fenvaro_save_before_exit are
     * separate entries with ids 2131887447 to 2131887450. fenvaro_saved is another, 2131887460.
     */
    public static final int fenvaro_save = 2131887447;
    public static final int fenvaro_save_all = 2131887448;
    public static final int fenvaro_save_and_exit = 2131887449;
    public static final int fenvaro_save_before_exit = 2131887450;
    public static final int fenvaro_save_image = 2131887451;
    public static final int fenvaro_save_image_failed_hint = 2131887452;
    public static final int fenvaro_save_notnow = 2131887453;
    public static final int fenvaro_save_success_hint = 2131887454;
    /**
     * The three save-title entries sort with the digit forms first, because '2' and '3' precede
     * 't' in ASCII. Their ids are 2131887455 to 2131887457.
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
     * fenvaro_second and fenvaro_seconds are separate entries, 2131887486 and 2131887487.
     */
    public static final int fenvaro_second = 2131887486;
    public static final int fenvaro_seconds = 2131887487;
    public static final int fenvaro_see_all = 2131887488;
    public static final int fenvaro_see_more_buttons = 2131887489;
    public static final int fenvaro_select = 2131887490;
    /**
     * fenvaro_selectAll and fenvaro_select_all are distinct entries, 2131887491 and 2131887493.
     * Using one in place of the other still compiles but refers to a different entry. Both
     * camel-case names sort ahead of the underscore form because uppercase letters come before '_'
     * in ASCII.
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
    /**
     * The selfie camera descriptions run v1 to v4 on ids 2131887500 to 2131887503.
     */
    public static final int fenvaro_selfie_camera_v1_desc = 2131887500;
    public static final int fenvaro_selfie_camera_v2_desc = 2131887501;
    public static final int fenvaro_selfie_camera_v3_desc = 2131887502;
    public static final int fenvaro_selfie_camera_v4_desc = 2131887503;
    public static final int fenvaro_send = 2131887504;
    /**
     * fenvaro_sendText sorts ahead of fenvaro_send_feedback because 'T' precedes '_' in ASCII.
     * fenvaro_sendwith comes after fenvaro_sending because 'w' follows 'i'.
     */
    public static final int fenvaro_sendText = 2131887505;
    public static final int fenvaro_send_feedback = 2131887506;
    public static final int fenvaro_send_selection = 2131887507;
    public static final int fenvaro_sending = 2131887508;
    public static final int fenvaro_sendwith = 2131887509;
    public static final int fenvaro_sequence_in_set = 2131887510;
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
    public static final int fenvaro_setting_privacypolicy_title = 2131887527;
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
     * fenvaro_short_format_h_mm_ss and fenvaro_short_format_mm_ss are separate entries, 2131887542
     * and 2131887543.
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
    public static final int fenvaro_snapseed_auto_adjusted = 2131887561;
    public static final int fenvaro_songs = 2131887562;
    public static final int fenvaro_sorry = 2131887563;
    public static final int fenvaro_sort_by = 2131887564;
    /**
     * Each sort key has an ascending entry right before its descending one. The six entries for
     * date, name and type span 2131887565 to 2131887570.
     */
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
    public static final int fenvaro_sound_off = 2131887575;
    /**
     * fenvaro_sound_off and fenvaro_sound_off_label are separate entries, as are fenvaro_sound_on
     * and fenvaro_sound_on_label, so each pair has two ids.
     */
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
    /**
     * The sticker camera descriptions run v1 to v4 on ids 2131887588 to 2131887591.
     */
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
    public static final int fenvaro_tab_photos;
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
    public static final int fenvaro_textSelection = 2131887617;
    public static final int fenvaro_text_copied = 2131887618;
    public static final int fenvaro_text_spacing = 2131887619;
    public static final int fenvaro_themes = 2131887620;
    public static final int fenvaro_themes_confirmation = 2131887621;
    public static final int fenvaro_time = 2131887622;
    public static final int fenvaro_time_input_error = 2131887623;
    public static final int fenvaro_title = 2131887624;
    public static final int fenvaro_title_activity_filter_show = 2131887625;
    public static final int fenvaro_tooManyDeletesNotificationDesc = 2131887626;
    public static final int fenvaro_tooManyRequests = 2131887627;
    /**
     * The four too-many-failed-attempts entries are distinct and run from 2131887628 to
     * 2131887631. The countdown entry is kept apart from the three dialog messages.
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
}
