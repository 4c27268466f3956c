package com.fenvaro.camera.ui;

/**
 * String resource id constants.
 */
public final class StringResourceIds {
    /**
     * Each value is exactly one more than the one above it, and entries are sorted by name. The
     * run goes from 2131889216 here to 2131889574 at pref_camera_noise_reduction_title. Under Java
     * rules these are constant variables, so javac copies each literal into every class that reads
     * it. A changed value here does not reach callers that are already compiled until they are
     * rebuilt. These constants are also usable as switch case labels.
     */
    public static final int native_lib_error_dialog_negative_btn = 2131889216;
    public static final int native_lib_error_dialog_positive_btn = 2131889217;
    public static final int native_lib_error_dialog_title = 2131889218;
    public static final int nav_app_bar_navigate_up_description = 2131889219;
    public static final int nav_app_bar_open_drawer_description = 2131889220;
    /**
     * This id (2131889221) is not the same as pref_camera_coloreffect_entry_negative (2131889474).
     * Constants whose names share a word are still independent values.
     */
    public static final int negative = 2131889221;
    public static final int network_not_connected = 2131889222;
    public static final int never_show_tips = 2131889223;
    public static final int new_arrivals = 2131889224;
    public static final int new_challenge_popup = 2131889225;
    public static final int new_feature_fragment_activity_head_text = 2131889226;
    public static final int new_homepage_design = 2131889227;
    public static final int new_homepage_guide_content = 2131889228;
    public static final int newbie_grid_tips1 = 2131889229;
    public static final int newbie_video_tips2 = 2131889230;
    public static final int newbie_video_tips3 = 2131889231;
    public static final int newbie_video_tips4 = 2131889232;
    public static final int newchallenge_confirm_dialog_title = 2131889233;
    /**
     * The days, hours and mins entries are three consecutive ids, 2131889234 to 2131889236, in
     * alphabetical order rather than in order of unit size.
     */
    public static final int newchallenge_info_days = 2131889234;
    public static final int newchallenge_info_hours = 2131889235;
    public static final int newchallenge_info_mins = 2131889236;
    public static final int newchallenge_mainpage_popup_content = 2131889237;
    public static final int newchallenge_mainpage_popup_title = 2131889238;
    public static final int newchallenge_ranking_toast_btn = 2131889239;
    public static final int newchallenge_support_toast_error = 2131889240;
    /**
     * The five result titles are consecutive. In this listing, title N equals 2131889240 + N, so
     * title1 is 2131889241 and title5 is 2131889245. That relation holds only for the literals as
     * written, because nothing in the class links one constant to another.
     */
    public static final int newchallenge_supportresult_popup_title1 = 2131889241;
    public static final int newchallenge_supportresult_popup_title2 = 2131889242;
    public static final int newchallenge_supportresult_popup_title3 = 2131889243;
    public static final int newchallenge_supportresult_popup_title4 = 2131889244;
    public static final int newchallenge_supportresult_popup_title5 = 2131889245;
    public static final int newchallenge_tab_challenge = 2131889246;
    public static final int newchallenge_tab_ranking = 2131889247;
    public static final int newchallenge_toast_endevent = 2131889248;
    public static final int newresultpage_store = 2131889249;
    public static final int newuser_save_content = 2131889250;
    public static final int newuser_save_title = 2131889251;
    public static final int next = 2131889252;
    public static final int next_hint = 2131889253;
    public static final int next_tip = 2131889254;
    public static final int next_tip_video = 2131889255;
    /**
     * An underscore has a lower character code than any lowercase letter. So every next_* name,
     * ending with next_tip_video at 2131889255, sorts before nexttip_template at 2131889256.
     */
    public static final int nexttip_template = 2131889256;
    public static final int nexttip_template_one = 2131889257;
    public static final int no_albums_alert = 2131889258;
    public static final int no_border_text = 2131889259;
    public static final int no_connectivity = 2131889260;
    public static final int no_freecrop_deco = 2131889261;
    public static final int no_gallery = 2131889262;
    public static final int no_image_tip = 2131889263;
    public static final int no_image_tip_one = 2131889264;
    public static final int no_image_tip_template = 2131889265;
    public static final int no_image_tip_template_one = 2131889266;
    public static final int no_image_video_tip_one = 2131889267;
    public static final int no_internet_tips = 2131889268;
    public static final int no_mask = 2131889269;
    public static final int no_more_than_1 = 2131889270;
    public static final int no_more_than_x = 2131889271;
    public static final int no_network_connection_toast = 2131889272;
    public static final int no_permission = 2131889273;
    public static final int no_storage = 2131889274;
    public static final int no_thumbnail = 2131889275;
    public static final int no_update_available = 2131889276;
    public static final int none_frame_text = 2131889277;
    public static final int nospace = 2131889278;
    public static final int not_now_rate = 2131889279;
    public static final int not_selectable_in_scene_mode = 2131889280;
    public static final int not_set = 2131889281;
    public static final int not_support_change_background_transition = 2131889282;
    public static final int not_support_change_bg = 2131889283;
    public static final int not_support_change_blur_transition = 2131889284;
    public static final int not_support_change_border = 2131889285;
    public static final int not_support_change_border_transition = 2131889286;
    public static final int not_support_change_filter = 2131889287;
    public static final int not_support_change_layout = 2131889288;
    public static final int not_support_change_ratio = 2131889289;
    public static final int not_support_change_ratio_videosingle = 2131889290;
    public static final int not_support_change_sign_transition = 2131889291;
    public static final int not_support_change_time_transition = 2131889292;
    public static final int not_support_change_transition = 2131889293;
    public static final int not_support_do_crop = 2131889294;
    public static final int not_support_filter = 2131889295;
    public static final int not_support_swap = 2131889296;
    public static final int nothing_selectd = 2131889297;
    public static final int noti_slide_pickpic = 2131889298;
    public static final int notification_flag = 2131889299;
    public static final int notification_graceperiodtfail_content = 2131889300;
    public static final int notification_paymentfail_content = 2131889301;
    public static final int notification_paymentfail_title = 2131889302;
    public static final int novice_giftpack = 2131889303;
    public static final int ok;
    public static final int on_switch_save_path_to_sdcard = 2131889305;
    public static final int only_one_photo_need = 2131889306;
    public static final int oom = 2131889307;
    public static final int open_file_error = 2131889308;
    public static final int open_float_window = 2131889309;
    public static final int open_your_mouth = 2131889310;
    public static final int original = 2131889311;
    public static final int other_login = 2131889312;
    public static final int other_project_chat_message_resend = 2131889313;
    public static final int other_project_gm_i18n_label_name_sent = 2131889314;
    public static final int other_project_music_eq_lbl_alert_input_album_name = 2131889315;
    public static final int other_project_music_eq_msg_rename_album_ok = 2131889316;
    public static final int other_project_music_eq_selected_s = 2131889317;
    /**
     * The other_project_* names keep their full prefix. They sort as one block between other_login
     * (2131889312) and p_1 (2131889325).
     */
    public static final int other_project_photos_allphotos_data_all_photos = 2131889318;
    public static final int other_project_photos_selection_cabmode_menu_move_photos_to_trash = 2131889319;
    public static final int other_project_photos_selection_cabmode_menu_restore_photo = 2131889320;
    public static final int other_project_photos_trash_delete_progress_toast_text = 2131889321;
    public static final int other_project_photos_trash_ui_trash_info = 2131889322;
    public static final int other_project_send_failed = 2131889323;
    public static final int other_project_swap_order_hint = 2131889324;
    /**
     * Names sort by character code. Digits come before uppercase letters, and uppercase letters
     * come before lowercase ones. That is why p_8_sub_suffix (2131889329) precedes p_Shake
     * (2131889330), which precedes p_displaywatermark_image (2131889331).
     */
    public static final int p_1 = 2131889325;
    public static final int p_4 = 2131889326;
    public static final int p_6 = 2131889327;
    public static final int p_8_sub_prefix = 2131889328;
    public static final int p_8_sub_suffix = 2131889329;
    public static final int p_Shake = 2131889330;
    public static final int p_displaywatermark_image = 2131889331;
    public static final int p_output_optimization = 2131889332;
    public static final int p_output_optimization_tip = 2131889333;
    public static final int p_policy = 2131889334;
    public static final int p_savePath = 2131889335;
    public static final int p_saveoption = 2131889336;
    public static final int p_shareborder = 2131889337;
    public static final int pano_capture_indication = 2131889338;
    public static final int pano_dialog_panorama_failed = 2131889339;
    public static final int pano_dialog_prepare_preview = 2131889340;
    public static final int pano_dialog_title = 2131889341;
    public static final int pano_dialog_waiting_previous = 2131889342;
    public static final int pano_progress_text = 2131889343;
    public static final int pano_review_rendering = 2131889344;
    public static final int pano_review_saving_indication_str = 2131889345;
    public static final int pano_too_fast_prompt = 2131889346;
    public static final int panocapture_direction_is_changed = 2131889347;
    public static final int panocapture_direction_is_not_determined = 2131889348;
    public static final int panocapture_intro = 2131889349;
    public static final int password_toggle_content_description = 2131889350;
    public static final int path_password_eye = 2131889351;
    public static final int path_password_eye_mask_strike_through = 2131889352;
    public static final int path_password_eye_mask_visible = 2131889353;
    public static final int path_password_strike_through = 2131889354;
    public static final int pattern_intro_popup = 2131889355;
    public static final int pause = 2131889356;
    public static final int paywall_error = 2131889357;
    public static final int peachy = 2131889358;
    public static final int pencil_text = 2131889359;
    public static final int people = 2131889360;
    /**
     * The three perf_camera2 category ids, 2131889361 to 2131889363, sort between people and the
     * permission names because "perf" precedes "perm".
     */
    public static final int perf_camera2_preferences_category_photo = 2131889361;
    public static final int perf_camera2_preferences_category_system = 2131889362;
    public static final int perf_camera2_preferences_category_video = 2131889363;
    public static final int permission;
    public static final int permission_camera_denied_page_detail = 2131889365;
    public static final int permission_camera_never_ask_page_detail = 2131889366;
    public static final int permission_detail_page_btn = 2131889367;
    public static final int permission_hint_grant = 2131889368;
    public static final int permission_hint_later = 2131889369;
    public static final int permission_micphone_dialog_detail = 2131889370;
    public static final int permission_micphone_dialog_hint = 2131889371;
    public static final int permission_micphone_dialog_ok = 2131889372;
    public static final int permission_micphone_dialog_setting = 2131889373;
    public static final int permission_request = 2131889374;
    public static final int permission_store_dialog_detail = 2131889375;
    public static final int permission_store_dialog_hint = 2131889376;
    public static final int permission_stroage_denied_page_detail = 2131889377;
    public static final int permission_stroage_never_ask_page_detail = 2131889378;
    public static final int pgpoint_gift_first_toast = 2131889379;
    public static final int photo_deleted_tip = 2131889380;
    public static final int photo_destory_tip = 2131889381;
    public static final int picasa_posts = 2131889382;
    public static final int pickphoto_sky_notify_string = 2131889383;
    public static final int pink = 2131889384;
    public static final int play = 2131889385;
    public static final int play_list = 2131889386;
    public static final int play_mode = 2131889387;
    public static final int play_mode_list_loop = 2131889388;
    public static final int play_mode_sequential_play = 2131889389;
    public static final int play_mode_single_cycle = 2131889390;
    public static final int play_speed = 2131889391;
    /**
     * Here the sorted suffixes 0_5, 0_75, 1, 1_25 and 1_5 also run in speed order, taking
     * 2131889392 through 2131889396. The ids themselves carry no speed value. Mapping an id to a
     * playback rate still needs an explicit table, not arithmetic on the number.
     */
    public static final int play_speed_0_5 = 2131889392;
    public static final int play_speed_0_75 = 2131889393;
    public static final int play_speed_1 = 2131889394;
    public static final int play_speed_1_25 = 2131889395;
    public static final int play_speed_1_5 = 2131889396;
    public static final int plugin_unlock_tips = 2131889397;
    public static final int plugin_unlock_watch = 2131889398;
    public static final int point_other_title = 2131889399;
    public static final int popupmenu_like = 2131889400;
    public static final int popupmenu_pay_check = 2131889401;
    public static final int popupmenu_purchase = 2131889402;
    public static final int popupmenu_rate = 2131889403;
    public static final int portrait = 2131889404;
    public static final int post_like = 2131889405;
    public static final int post_likes = 2131889406;
    public static final int poster_choose_text = 2131889407;
    public static final int poster_detail_note = 2131889408;
    public static final int poster_item_count = 2131889409;
    public static final int pref_back_camera = 2131889410;
    public static final int pref_back_common = 2131889411;
    public static final int pref_camcorder_settings_category = 2131889412;
    /**
     * The 50hz and 60hz entries, at 2131889413 and 2131889414, belong to the camera2 group. They
     * are separate from pref_camera_antibanding_entry_1 and entry_2 further down, at 2131889453
     * and 2131889454.
     */
    public static final int pref_camera2_anti_banding_level_entry_50hz = 2131889413;
    public static final int pref_camera2_anti_banding_level_entry_60hz = 2131889414;
    public static final int pref_camera2_anti_banding_level_title = 2131889415;
    public static final int pref_camera2_bsgc_title = 2131889416;
    public static final int pref_camera2_camera2_title = 2131889417;
    public static final int pref_camera2_category_system = 2131889418;
    public static final int pref_camera2_initial_camera_entry_bayer = 2131889419;
    public static final int pref_camera2_initial_camera_entry_front = 2131889420;
    public static final int pref_camera2_initial_camera_entry_mono = 2131889421;
    public static final int pref_camera2_instant_aec_entry_aggressive = 2131889422;
    public static final int pref_camera2_instant_aec_entry_fast = 2131889423;
    public static final int pref_camera2_instant_aec_title = 2131889424;
    public static final int pref_camera2_makeup_title = 2131889425;
    public static final int pref_camera2_mono_only_title = 2131889426;
    public static final int pref_camera2_mono_preview_title = 2131889427;
    public static final int pref_camera2_mpo_title = 2131889428;
    public static final int pref_camera2_restore_default_hint = 2131889429;
    public static final int pref_camera2_saturation_level_title = 2131889430;
    public static final int pref_camera2_saveraw_title = 2131889431;
    /**
     * The thirteen scene mode instructional entries form one unbroken run from 2131889432 to
     * 2131889444. Each mode has its own id, and nothing here relates an id to a scene mode value.
     */
    public static final int pref_camera2_scene_mode_best_photo_instructional_content = 2131889432;
    public static final int pref_camera2_scene_mode_blur_buster_instructional_content = 2131889433;
    public static final int pref_camera2_scene_mode_chroma_flash_instructional_content = 2131889434;
    public static final int pref_camera2_scene_mode_dual_camera_instructional_content = 2131889435;
    public static final int pref_camera2_scene_mode_hdr_instructional_content = 2131889436;
    public static final int pref_camera2_scene_mode_opti_zoom_instructional_content = 2131889437;
    public static final int pref_camera2_scene_mode_panorama_instructional_content = 2131889438;
    public static final int pref_camera2_scene_mode_pro_instructional_content = 2131889439;
    public static final int pref_camera2_scene_mode_sharp_photo_instructional_content = 2131889440;
    public static final int pref_camera2_scene_mode_sports_instructional_content = 2131889441;
    public static final int pref_camera2_scene_mode_time_lapse_instructional_content = 2131889442;
    public static final int pref_camera2_scene_mode_tracking_focus_instructional_content = 2131889443;
    public static final int pref_camera2_scene_mode_ubi_focus_instructional_content = 2131889444;
    public static final int pref_camera2_switch_camera_title = 2131889445;
    public static final int pref_camera2_trackingfocus_title = 2131889446;
    public static final int pref_camera2_videosnap_title = 2131889447;
    /**
     * The app_zsl and hal_zsl entries are adjacent ids, 2131889448 and 2131889449, under the same
     * zsl prefix.
     */
    public static final int pref_camera2_zsl_entry_app_zsl = 2131889448;
    public static final int pref_camera2_zsl_entry_hal_zsl = 2131889449;
    public static final int pref_camera_advanced_feature_entry_multi_touch_focus = 2131889450;
    public static final int pref_camera_ae_bracket_hdr_entry_ae_bracket = 2131889451;
    public static final int pref_camera_ae_bracket_hdr_title = 2131889452;
    public static final int pref_camera_antibanding_entry_1 = 2131889453;
    public static final int pref_camera_antibanding_entry_2 = 2131889454;
    public static final int pref_camera_antibanding_title = 2131889455;
    public static final int pref_camera_aspectratio_wide = 2131889456;
    public static final int pref_camera_audioencoder_title = 2131889457;
    public static final int pref_camera_auto_hdr_title = 2131889458;
    public static final int pref_camera_autoexposure_entry_centerweighted = 2131889459;
    public static final int pref_camera_autoexposure_entry_frameaverage = 2131889460;
    public static final int pref_camera_autoexposure_entry_spotmetering = 2131889461;
    public static final int pref_camera_autoexposure_title = 2131889462;
    public static final int pref_camera_bokeh_blur_degree_title = 2131889463;
    public static final int pref_camera_bokeh_mode_title = 2131889464;
    public static final int pref_camera_bokeh_mpo_title = 2131889465;
    public static final int pref_camera_cds_title = 2131889466;
    /**
     * All twenty-one colour effect entries come before pref_camera_coloreffect_title (2131889488),
     * because "entry" sorts before "title". The entries span 2131889467 to 2131889487.
     */
    public static final int pref_camera_coloreffect_entry_aqua = 2131889467;
    public static final int pref_camera_coloreffect_entry_bluetint = 2131889468;
    public static final int pref_camera_coloreffect_entry_cartoonize = 2131889469;
    public static final int pref_camera_coloreffect_entry_emboss = 2131889470;
    public static final int pref_camera_coloreffect_entry_greentint = 2131889471;
    public static final int pref_camera_coloreffect_entry_mono = 2131889472;
    public static final int pref_camera_coloreffect_entry_mosaic = 2131889473;
    public static final int pref_camera_coloreffect_entry_negative = 2131889474;
    public static final int pref_camera_coloreffect_entry_neon = 2131889475;
    public static final int pref_camera_coloreffect_entry_pastel = 2131889476;
    public static final int pref_camera_coloreffect_entry_point_blue = 2131889477;
    public static final int pref_camera_coloreffect_entry_point_green = 2131889478;
    public static final int pref_camera_coloreffect_entry_point_red_yellow = 2131889479;
    public static final int pref_camera_coloreffect_entry_posterize = 2131889480;
    public static final int pref_camera_coloreffect_entry_redtint = 2131889481;
    public static final int pref_camera_coloreffect_entry_sepia = 2131889482;
    public static final int pref_camera_coloreffect_entry_sketch = 2131889483;
    public static final int pref_camera_coloreffect_entry_solarize = 2131889484;
    public static final int pref_camera_coloreffect_entry_vintage_cold = 2131889485;
    public static final int pref_camera_coloreffect_entry_vintage_warm = 2131889486;
    public static final int pref_camera_coloreffect_entry_washed = 2131889487;
    public static final int pref_camera_coloreffect_title = 2131889488;
    public static final int pref_camera_countdown_default = 2131889489;
    public static final int pref_camera_countdown_label_off = 2131889490;
    public static final int pref_camera_denoise_title = 2131889491;
    public static final int pref_camera_dis_title = 2131889492;
    public static final int pref_camera_facedetection_title = 2131889493;
    public static final int pref_camera_facerc_title = 2131889494;
    public static final int pref_camera_flash_default = 2131889495;
    /**
     * Within the flash mode group, the single entry_redeye id sorts before the label_auto,
     * label_off and label_on ids. Only the last three are labels, at 2131889497 to 2131889499.
     */
    public static final int pref_camera_flashmode_entry_redeye = 2131889496;
    public static final int pref_camera_flashmode_label_auto = 2131889497;
    public static final int pref_camera_flashmode_label_off = 2131889498;
    public static final int pref_camera_flashmode_label_on = 2131889499;
    public static final int pref_camera_focusmode_entry_continuous = 2131889500;
    public static final int pref_camera_focusmode_entry_extended = 2131889501;
    public static final int pref_camera_focusmode_entry_facepriority = 2131889502;
    public static final int pref_camera_focusmode_entry_fixed = 2131889503;
    public static final int pref_camera_focusmode_entry_hyperfocal = 2131889504;
    public static final int pref_camera_focusmode_entry_infinity = 2131889505;
    public static final int pref_camera_focusmode_entry_macro = 2131889506;
    public static final int pref_camera_focusmode_entry_mw_continuous = 2131889507;
    public static final int pref_camera_focusmode_entry_portrait = 2131889508;
    /**
     * This label id (2131889509) is separate from pref_camera_focusmode_entry_infinity
     * (2131889505), even though both names end in the same word. Using one in place of the other
     * selects a different string resource.
     */
    public static final int pref_camera_focusmode_label_infinity = 2131889509;
    public static final int pref_camera_focusmode_title = 2131889510;
    public static final int pref_camera_focustime_entry_infinite = 2131889511;
    public static final int pref_camera_focustime_title = 2131889512;
    public static final int pref_camera_hdr_mode_entry_multi_frame = 2131889513;
    public static final int pref_camera_hdr_mode_entry_sensor = 2131889514;
    public static final int pref_camera_hdr_mode_title = 2131889515;
    /**
     * The hsr_* entries follow the same character order. hsr_120 (2131889520) and hsr_240 come
     * before hsr_60 (2131889522) and hsr_90. The *x entries happen to be in numeric order because
     * each is a single digit.
     */
    public static final int pref_camera_hfr_entry_2x = 2131889516;
    public static final int pref_camera_hfr_entry_3x = 2131889517;
    public static final int pref_camera_hfr_entry_4x = 2131889518;
    public static final int pref_camera_hfr_entry_8x = 2131889519;
    public static final int pref_camera_hfr_entry_hsr_120 = 2131889520;
    public static final int pref_camera_hfr_entry_hsr_240 = 2131889521;
    public static final int pref_camera_hfr_entry_hsr_60 = 2131889522;
    public static final int pref_camera_hfr_entry_hsr_90 = 2131889523;
    public static final int pref_camera_hfr_title = 2131889524;
    /**
     * Entry and label ids for back and front are four distinct values, from 2131889525 to
     * 2131889528. A lookup keyed on one of them does not match the others.
     */
    public static final int pref_camera_id_entry_back = 2131889525;
    public static final int pref_camera_id_entry_front = 2131889526;
    public static final int pref_camera_id_label_back = 2131889527;
    public static final int pref_camera_id_label_front = 2131889528;
    public static final int pref_camera_id_title = 2131889529;
    public static final int pref_camera_instant_capture_entry_aggressive_aec = 2131889530;
    public static final int pref_camera_instant_capture_entry_fast_aec = 2131889531;
    public static final int pref_camera_instant_capture_title = 2131889532;
    /**
     * The ISO entries sort by character, not by number. iso100 (2131889533), iso1000, iso1200 and
     * then iso125 (2131889536) come in that order, and iso50 (2131889553) lands near the end. Code
     * that needs ISO speeds in ascending order cannot take it from the order of these ids.
     */
    public static final int pref_camera_iso_entry_iso100 = 2131889533;
    public static final int pref_camera_iso_entry_iso1000 = 2131889534;
    public static final int pref_camera_iso_entry_iso1200 = 2131889535;
    public static final int pref_camera_iso_entry_iso125 = 2131889536;
    public static final int pref_camera_iso_entry_iso1250 = 2131889537;
    public static final int pref_camera_iso_entry_iso12800 = 2131889538;
    public static final int pref_camera_iso_entry_iso150 = 2131889539;
    public static final int pref_camera_iso_entry_iso1500 = 2131889540;
    public static final int pref_camera_iso_entry_iso1600 = 2131889541;
    public static final int pref_camera_iso_entry_iso200 = 2131889542;
    public static final int pref_camera_iso_entry_iso2000 = 2131889543;
    public static final int pref_camera_iso_entry_iso250 = 2131889544;
    public static final int pref_camera_iso_entry_iso2500 = 2131889545;
    public static final int pref_camera_iso_entry_iso2700 = 2131889546;
    public static final int pref_camera_iso_entry_iso300 = 2131889547;
    public static final int pref_camera_iso_entry_iso320 = 2131889548;
    public static final int pref_camera_iso_entry_iso3200 = 2131889549;
    public static final int pref_camera_iso_entry_iso350 = 2131889550;
    public static final int pref_camera_iso_entry_iso400 = 2131889551;
    public static final int pref_camera_iso_entry_iso450 = 2131889552;
    public static final int pref_camera_iso_entry_iso50 = 2131889553;
    public static final int pref_camera_iso_entry_iso500 = 2131889554;
    public static final int pref_camera_iso_entry_iso600 = 2131889555;
    public static final int pref_camera_iso_entry_iso640 = 2131889556;
    public static final int pref_camera_iso_entry_iso6400 = 2131889557;
    public static final int pref_camera_iso_entry_iso700 = 2131889558;
    public static final int pref_camera_iso_entry_iso800 = 2131889559;
    public static final int pref_camera_iso_entry_isodeblur = 2131889560;
    public static final int pref_camera_location_label = 2131889561;
    public static final int pref_camera_longshot_title = 2131889562;
    /**
     * The uppercase ISO_priority sorts ahead of the lowercase exptime_priority for the same
     * reason, giving 2131889563 and 2131889564.
     */
    public static final int pref_camera_manual_exp_entry_ISO_priority = 2131889563;
    public static final int pref_camera_manual_exp_entry_exptime_priority = 2131889564;
    public static final int pref_camera_manual_exp_title = 2131889565;
    public static final int pref_camera_manual_focus_entry_diopter_mode = 2131889566;
    public static final int pref_camera_manual_focus_entry_scale_mode = 2131889567;
    public static final int pref_camera_manual_focus_title = 2131889568;
    public static final int pref_camera_manual_wb_entry_rbgb_gains = 2131889569;
    public static final int pref_camera_manual_wb_title = 2131889570;
    public static final int pref_camera_max_brightness_title = 2131889571;
    public static final int pref_camera_noise_reduction_entry_fast = 2131889572;
    public static final int pref_camera_noise_reduction_entry_high_quality = 2131889573;
    public static final int pref_camera_noise_reduction_title = 2131889574;
}
