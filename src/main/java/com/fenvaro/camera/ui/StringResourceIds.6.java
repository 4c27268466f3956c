package com.fenvaro.camera.ui;

/*
 * String resource ID constants.
 */
public final class StringResourceIds {

    /**
     * Each field is a compile-time constant, so the compiler copies its value into every class
     * that reads it. Changing a number here has no effect on those classes until they are rebuilt
     * too. Being constants, these fields can also serve as case labels in a switch statement.
     */
    public static final int filter_origin_film_12 = 2131888071;

    public static final int filter_origin_film_13 = 2131888072;

    /**
     * filter_origin_film_2 comes after film_13, because '1' sorts before '2' when names are
     * compared character by character. The number in a name is therefore not its rank here: film_2
     * holds 2131888073, two above film_12.
     */
    public static final int filter_origin_film_2 = 2131888073;

    public static final int filter_origin_film_3 = 2131888074;

    public static final int filter_origin_film_4 = 2131888075;

    public static final int filter_origin_film_5 = 2131888076;

    public static final int filter_origin_film_6 = 2131888077;

    public static final int filter_origin_film_7 = 2131888078;

    public static final int filter_origin_film_8 = 2131888079;

    public static final int filter_origin_film_9 = 2131888080;

    /**
     * A bare name sorts ahead of its suffixed forms because the shorter prefix comes first. So
     * filter_origin_food (2131888081) sits just before filter_origin_food_1 (2131888082).
     */
    public static final int filter_origin_food = 2131888081;

    public static final int filter_origin_food_1 = 2131888082;

    public static final int filter_origin_food_10 = 2131888083;

    public static final int filter_origin_food_11 = 2131888084;

    public static final int filter_origin_food_12 = 2131888085;

    public static final int filter_origin_food_2 = 2131888086;

    public static final int filter_origin_food_3 = 2131888087;

    public static final int filter_origin_food_4 = 2131888088;

    public static final int filter_origin_food_5 = 2131888089;

    public static final int filter_origin_food_6 = 2131888090;

    public static final int filter_origin_food_7 = 2131888091;

    public static final int filter_origin_food_8 = 2131888092;

    public static final int filter_origin_food_9 = 2131888093;

    public static final int filter_origin_fx = 2131888094;

    public static final int filter_origin_landscape = 2131888095;

    public static final int filter_origin_landscape_1 = 2131888096;

    public static final int filter_origin_landscape_2 = 2131888097;

    public static final int filter_origin_landscape_3 = 2131888098;

    public static final int filter_origin_landscape_4 = 2131888099;

    public static final int filter_origin_landscape_5 = 2131888100;

    public static final int filter_origin_landscape_6 = 2131888101;

    public static final int filter_origin_landscape_7 = 2131888102;

    public static final int filter_origin_landscape_8 = 2131888103;

    public static final int filter_origin_lomo = 2131888104;

    public static final int filter_origin_lomo_1 = 2131888105;

    public static final int filter_origin_lomo_2 = 2131888106;

    public static final int filter_origin_lomo_3 = 2131888107;

    public static final int filter_origin_lomo_4 = 2131888108;

    public static final int filter_origin_lomo_5 = 2131888109;

    public static final int filter_origin_lomo_6 = 2131888110;

    public static final int filter_origin_lomo_7 = 2131888111;

    public static final int filter_origin_lomo_8 = 2131888112;

    public static final int filter_origin_lomo_9 = 2131888113;

    public static final int filter_origin_portrait = 2131888114;

    public static final int filter_origin_portrait_1 = 2131888115;

    public static final int filter_origin_portrait_10 = 2131888116;

    public static final int filter_origin_portrait_11 = 2131888117;

    public static final int filter_origin_portrait_12 = 2131888118;

    public static final int filter_origin_portrait_13 = 2131888119;

    public static final int filter_origin_portrait_14 = 2131888120;

    public static final int filter_origin_portrait_15 = 2131888121;

    public static final int filter_origin_portrait_16 = 2131888122;

    public static final int filter_origin_portrait_17 = 2131888123;

    public static final int filter_origin_portrait_18 = 2131888124;

    public static final int filter_origin_portrait_19 = 2131888125;

    /**
     * filter_origin_portrait_2 falls between _19 and _20 by the same character rule. Its value,
     * 2131888126, is higher than the one for portrait_10 through portrait_19.
     */
    public static final int filter_origin_portrait_2 = 2131888126;

    public static final int filter_origin_portrait_20 = 2131888127;

    public static final int filter_origin_portrait_21 = 2131888128;

    public static final int filter_origin_portrait_22 = 2131888129;

    public static final int filter_origin_portrait_3 = 2131888130;

    public static final int filter_origin_portrait_4 = 2131888131;

    public static final int filter_origin_portrait_5 = 2131888132;

    public static final int filter_origin_portrait_6 = 2131888133;

    public static final int filter_origin_portrait_7 = 2131888134;

    public static final int filter_origin_portrait_8 = 2131888135;

    public static final int filter_origin_portrait_9 = 2131888136;

    public static final int filter_origin_sky = 2131888137;

    public static final int filter_origin_sky_1 = 2131888138;

    public static final int filter_origin_sky_2 = 2131888139;

    public static final int filter_origin_sky_3 = 2131888140;

    public static final int filter_origin_sky_4 = 2131888141;

    public static final int filter_origin_sky_5 = 2131888142;

    public static final int filter_origin_sky_6 = 2131888143;

    public static final int filter_origin_travel = 2131888144;

    public static final int filter_origin_travel_1 = 2131888145;

    public static final int filter_origin_travel_2 = 2131888146;

    public static final int filter_origin_travel_3 = 2131888147;

    public static final int filter_origin_travel_4 = 2131888148;

    public static final int filter_origin_travel_5 = 2131888149;

    public static final int filter_origin_travel_6 = 2131888150;

    public static final int filter_origin_travel_7 = 2131888151;

    public static final int filter_origin_vintage = 2131888152;

    public static final int filter_origin_vintage_1 = 2131888153;

    public static final int filter_origin_vintage_10 = 2131888154;

    public static final int filter_origin_vintage_2 = 2131888155;

    public static final int filter_origin_vintage_3 = 2131888156;

    public static final int filter_origin_vintage_4 = 2131888157;

    public static final int filter_origin_vintage_5 = 2131888158;

    public static final int filter_origin_vintage_6 = 2131888159;

    public static final int filter_origin_vintage_7 = 2131888160;

    public static final int filter_origin_vintage_8 = 2131888161;

    public static final int filter_origin_vintage_9 = 2131888162;

    /**
     * filter_original sorts after every filter_origin_ name because '_' comes before 'a' in
     * character code. That places it straight after filter_origin_vintage_9 (2131888162), at
     * 2131888163.
     */
    public static final int filter_original = 2131888163;

    public static final int filter_punch = 2131888164;

    public static final int filter_record = 2131888165;

    public static final int filter_silhouette_name = 2131888166;

    public static final int filter_sketch = 2131888167;

    public static final int filter_sky_name = 2131888168;

    public static final int filter_taffy = 2131888169;

    public static final int filter_text = 2131888170;

    public static final int filter_top_sihouette_string = 2131888171;

    public static final int filter_top_sky_string = 2131888172;

    public static final int filter_vintage = 2131888173;

    public static final int filter_xprocess = 2131888174;

    /**
     * The filter_yellow values cannot be found by adding an index to filter_yellow0. For example,
     * filter_yellow0 + 2 is 2131888177, which is filter_yellow10, not filter_yellow2.
     * filter_yellow2 is 2131888187, placed after filter_yellow19.
     */
    public static final int filter_yellow0 = 2131888175;

    public static final int filter_yellow1 = 2131888176;

    public static final int filter_yellow10 = 2131888177;

    public static final int filter_yellow11 = 2131888178;

    public static final int filter_yellow12 = 2131888179;

    public static final int filter_yellow13 = 2131888180;

    public static final int filter_yellow14 = 2131888181;

    public static final int filter_yellow15 = 2131888182;

    public static final int filter_yellow16 = 2131888183;

    public static final int filter_yellow17 = 2131888184;

    public static final int filter_yellow18 = 2131888185;

    public static final int filter_yellow19 = 2131888186;

    public static final int filter_yellow2 = 2131888187;

    public static final int filter_yellow20 = 2131888188;

    public static final int filter_yellow21 = 2131888189;

    public static final int filter_yellow22 = 2131888190;

    /**
     * filter_yellow3 through filter_yellow9 come after filter_yellow22, so the single-digit names
     * from 3 on hold the highest values in this group. filter_yellow9 is 2131888197.
     */
    public static final int filter_yellow3 = 2131888191;

    public static final int filter_yellow4 = 2131888192;

    public static final int filter_yellow5 = 2131888193;

    public static final int filter_yellow6 = 2131888194;

    public static final int filter_yellow7 = 2131888195;

    public static final int filter_yellow8 = 2131888196;

    public static final int filter_yellow9 = 2131888197;

    /**
     * All filtershow_ names follow all filter_ names because '_' (95) sorts before 's' (115). That
     * is why this group begins after filter_yellow9.
     */
    public static final int filtershow_add_button_looks = 2131888198;

    public static final int filtershow_exif_aperture = 2131888199;

    public static final int filtershow_exif_date = 2131888200;

    public static final int filtershow_exif_exposure_time = 2131888201;

    public static final int filtershow_exif_f_stop = 2131888202;

    public static final int filtershow_exif_focal_length = 2131888203;

    public static final int filtershow_exif_iso = 2131888204;

    public static final int filtershow_exif_model = 2131888205;

    public static final int filtershow_exif_subject_distance = 2131888206;

    public static final int filtershow_manage_preset = 2131888207;

    public static final int filtershow_new_preset = 2131888208;

    public static final int filtershow_notification_label = 2131888209;

    public static final int filtershow_preset_name = 2131888210;

    public static final int filtershow_save_preset = 2131888211;

    public static final int filtershow_saving_image = 2131888212;

    public static final int filtershow_show_info_panel_exif = 2131888213;

    public static final int filtershow_show_info_panel_name = 2131888214;

    public static final int filtershow_show_info_panel_size = 2131888215;

    public static final int filtershow_version_current = 2131888216;

    public static final int filtertrial_buy_cta = 2131888217;

    public static final int filtertrial_error = 2131888218;

    public static final int filtertrial_popup = 2131888219;

    public static final int filtertrial_popup_cta = 2131888220;

    public static final int filtertrial_promote = 2131888221;

    public static final int filtertrial_promote_cta = 2131888222;

    public static final int find_music = 2131888223;

    public static final int firsttime_complete_nagative_cta = 2131888224;

    public static final int firsttime_complete_prositive_cta = 2131888225;

    public static final int firsttime_complete_title = 2131888226;

    public static final int fit_in_text = 2131888227;

    public static final int fit_instagram = 2131888228;

    public static final int fit_original = 2131888229;

    public static final int fit_out_text = 2131888230;

    public static final int flash = 2131888231;

    public static final int flash_aebracket_message = 2131888232;

    public static final int flash_off = 2131888233;

    public static final int flash_on = 2131888234;

    public static final int flip_text = 2131888235;

    public static final int float_window_permission = 2131888236;

    public static final int focal_length = 2131888237;

    public static final int focus_banner_content = 2131888238;

    public static final int focus_banner_cta = 2131888239;

    public static final int focus_description_title = 2131888240;

    public static final int focus_dialog_content = 2131888241;

    public static final int focus_dialog_title = 2131888242;

    public static final int focus_effect_circle = 2131888243;

    public static final int focus_effect_linear = 2131888244;

    public static final int focus_popup_string = 2131888245;

    public static final int focus_text = 2131888246;

    public static final int folder = 2131888247;

    public static final int folder_added = 2131888248;

    public static final int folder_delete = 2131888249;

    public static final int folder_edited_online_photos = 2131888250;

    public static final int folder_no_file = 2131888251;

    public static final int follow = 2131888252;

    public static final int follow_max_check = 2131888253;

    public static final int follow_max_title = 2131888254;

    public static final int font_alpha = 2131888255;

    public static final int font_nospace = 2131888256;

    public static final int font_text = 2131888257;

    public static final int forget_pin = 2131888258;

    public static final int fragment_not_support = 2131888259;

    public static final int fragment_not_support_level = 2131888260;

    /**
     * The level name ending in "_3" comes before _full, _legacy and _limited because digits sort
     * before lowercase letters. It holds 2131888261.
     */
    public static final int fragment_not_support_level_3 = 2131888261;

    public static final int fragment_not_support_level_full = 2131888262;

    public static final int fragment_not_support_level_legacy = 2131888263;

    public static final int fragment_not_support_level_limited = 2131888264;

    public static final int fragment_not_support_tip = 2131888265;

    public static final int fragment_not_support_tip1 = 2131888266;

    public static final int frame_text = 2131888267;

    public static final int free_delete_item = 2131888268;

    public static final int free_delete_item_used = 2131888269;

    public static final int free_filter_pic_text = 2131888270;

    public static final int free_space_format = 2131888271;

    public static final int freecrop_create_new = 2131888272;

    public static final int freecrop_tip = 2131888273;

    public static final int func_cut_out = 2131888274;

    public static final int function_clip = 2131888275;

    public static final int function_name_3dcard = 2131888276;

    public static final int function_name_pattern = 2131888277;

    public static final int fx_8bit = 2131888278;

    public static final int fx_aquarelle = 2131888279;

    public static final int fx_cherish = 2131888280;

    public static final int fx_childhood = 2131888281;

    public static final int fx_comicbook = 2131888282;

    /**
     * fx_dont_miss and fx_dontmiss are two separate constants with different values, 2131888283
     * and 2131888284. Swapping one for the other points at a different entry.
     */
    public static final int fx_dont_miss = 2131888283;

    public static final int fx_dontmiss = 2131888284;

    public static final int fx_effects = 2131888285;

    public static final int fx_introducing = 2131888286;

    public static final int fx_newart = 2131888287;

    public static final int fx_prompt = 2131888288;

    public static final int fx_sketch = 2131888289;

    public static final int gadget_title = 2131888290;

    public static final int gdpr_settings_btn = 2131888291;

    public static final int gdpr_splash_btn = 2131888292;

    public static final int gdpr_terms_update_accept = 2131888293;

    public static final int gdpr_terms_update_tips = 2131888294;

    public static final int gdpr_terms_update_title1 = 2131888295;

    public static final int gdpr_terms_update_title2 = 2131888296;

    public static final int get_coins = 2131888297;

    public static final int get_coins_success = 2131888298;

    public static final int get_word = 2131888299;

    public static final int gift_bg_name = 2131888300;

    public static final int gift_description_short = 2131888301;

    public static final int gift_filter_name = 2131888302;

    public static final int gift_hd_name = 2131888303;

    public static final int gift_name = 2131888304;

    public static final int gift_one_min_name = 2131888305;

    public static final int gift_sticker_name = 2131888306;

    public static final int gift_tab = 2131888307;

    public static final int gift_title = 2131888308;

    public static final int go_to_collect = 2131888309;

    public static final int got_it = 2131888310;

    public static final int grad = 2131888311;

    public static final int grid_alblum_all = 2131888312;

    public static final int grid_edit_pic_text = 2131888313;

    public static final int grid_edit_save = 2131888314;

    public static final int grid_filter_pic_text = 2131888315;

    public static final int grid_no_selection_tips = 2131888316;

    public static final int grid_photo_empty_content = 2131888317;

    public static final int grid_photo_empty_title = 2131888318;

    public static final int grid_tab_video = 2131888319;

    public static final int grid_title = 2131888320;

    public static final int grid_total_limit_tips = 2131888321;

    public static final int grid_video_empty_content = 2131888322;

    public static final int grid_video_empty_title = 2131888323;

    public static final int group_by_album = 2131888324;

    public static final int group_by_faces = 2131888325;

    public static final int group_by_location = 2131888326;

    public static final int group_by_size = 2131888327;

    public static final int group_by_tags = 2131888328;

    public static final int group_by_time = 2131888329;

    public static final int hair_dye = 2131888330;

    public static final int hair_dye_404_error = 2131888331;

    public static final int hair_dye_no_net = 2131888332;

    public static final int hair_dye_promote = 2131888333;

    public static final int halo = 2131888334;

    /**
     * The has_crash_ names sort ahead of hashtags_exceed_tip because '_' comes before 'h'. The
     * has_ group therefore ends with has_downloaded before the hash names start.
     */
    public static final int has_crash_continue = 2131888335;

    public static final int has_crash_message = 2131888336;

    public static final int has_crash_title = 2131888337;

    public static final int has_downloaded = 2131888338;

    public static final int hashtags_exceed_tip = 2131888339;

    public static final int hd_redeemed_popup = 2131888340;

    public static final int hd_upsell_reward_popup = 2131888341;

    public static final int hdr_enable_message = 2131888342;

    public static final int hello_blank_fragment = 2131888343;

    public static final int hide_bottom_view_on_scroll_behavior = 2131888344;

    public static final int hide_imagestate_panel = 2131888345;

    public static final int hide_video_btn = 2131888346;

    public static final int hide_video_share = 2131888347;

    public static final int highlight = 2131888348;

    public static final int highlight_breast = 2131888349;

    public static final int highlight_recovery = 2131888350;

    public static final int hint;

    public static final int hint_for_permission_grant;

    public static final int history_info_all = 2131888353;

    public static final int home_gift_redeem_popup_content = 2131888354;

    public static final int home_gift_redeem_popup_cta = 2131888355;

    public static final int home_gift_redeem_popup_title = 2131888356;

    public static final int horizontal = 2131888357;

    public static final int hot_app = 2131888358;

    public static final int hue = 2131888359;

    public static final int icon_content_description = 2131888360;

    public static final int ig_fill_tips = 2131888361;

    public static final int igpg_cta = 2131888362;

    public static final int igpg_desc = 2131888363;

    public static final int igpg_title = 2131888364;

    /**
     * imageDraw and imageState come before image_selector_retouch_hint because uppercase letters
     * (65–90) sort before '_' (95). Renaming one to lower-case snake style would move it after
     * image_selector_retouch_hint in this order.
     */
    public static final int imageDraw = 2131888365;

    public static final int imageState = 2131888366;

    public static final int image_selector_retouch_hint = 2131888367;

    /**
     * imgfilters_ sorts after image_ because 'g' follows 'a' at the fourth character. Inside the
     * group, camelCase parts such as blackWhite and ffxBleach are compared by character code too.
     */
    public static final int imgfilters_blackWhite = 2131888368;

    public static final int imgfilters_contrast = 2131888369;

    public static final int imgfilters_exposure = 2131888370;

    public static final int imgfilters_ffxBleach = 2131888371;

    public static final int imgfilters_ffxBlueCrush = 2131888372;

    public static final int imgfilters_ffxBwContrast = 2131888373;

    public static final int imgfilters_ffxInstant = 2131888374;

    public static final int imgfilters_ffxOriginal = 2131888375;

    public static final int imgfilters_ffxPunch = 2131888376;

    public static final int imgfilters_ffxVintage = 2131888377;

    public static final int imgfilters_ffxWashout = 2131888378;

    public static final int imgfilters_ffxWashoutColor = 2131888379;

    public static final int imgfilters_ffxXProcess = 2131888380;

    public static final int imgfilters_highlights = 2131888381;

    public static final int imgfilters_hue = 2131888382;

    public static final int imgfilters_origin = 2131888383;

    public static final int imgfilters_saturated = 2131888384;

    public static final int imgfilters_shadows = 2131888385;

    public static final int imgfilters_sharpen = 2131888386;

    public static final int imgfilters_temperature = 2131888387;

    public static final int imgfilters_vibrance = 2131888388;

    public static final int imgprocs_app_name = 2131888389;

    /**
     * The imgprocs_crop names with digits come before those with letters (cropDin, cropFree and
     * the rest). Among the digit names, crop169 comes before crop23 because only the first
     * differing character counts.
     */
    public static final int imgprocs_crop169 = 2131888390;

    public static final int imgprocs_crop23 = 2131888391;

    public static final int imgprocs_crop32 = 2131888392;

    public static final int imgprocs_crop34 = 2131888393;

    public static final int imgprocs_crop43 = 2131888394;

    public static final int imgprocs_crop45 = 2131888395;

    public static final int imgprocs_crop54 = 2131888396;

    public static final int imgprocs_crop75 = 2131888397;

    public static final int imgprocs_crop916 = 2131888398;

    /**
     * Capital letters set the order inside this run: cropDin, cropFree, cropLabel, cropLandscape,
     * cropOrigin, cropSquare. cropLabel comes before cropLandscape because 'b' sorts before 'n'.
     */
    public static final int imgprocs_cropDin = 2131888399;

    public static final int imgprocs_cropFree = 2131888400;

    public static final int imgprocs_cropLabel = 2131888401;

    public static final int imgprocs_cropLandscape = 2131888402;

    public static final int imgprocs_cropOrigin = 2131888403;

    public static final int imgprocs_cropSquare = 2131888404;

    public static final int import_complete = 2131888405;

    public static final int import_fail = 2131888406;

    public static final int ingest_no_device = 2131888407;

    public static final int input_action = 2131888408;

    public static final int input_invite_code = 2131888409;

    public static final int input_text_too_long = 2131888410;

    public static final int instagram_story = 2131888411;

    public static final int install_now = 2131888412;

    public static final int intl_android_hashtag_push_toast = 2131888413;

    public static final int intl_android_setting_item_picture_format = 2131888414;

    public static final int intl_android_setting_item_picture_size = 2131888415;

    public static final int intl_function_name_edit = 2131888416;

    public static final int intl_function_name_filmstrip = 2131888417;

    public static final int intl_function_name_instant_share = 2131888418;

    public static final int intl_function_name_poster = 2131888419;

    public static final int intl_function_name_scrapbook = 2131888420;

    public static final int intl_function_name_slide_show = 2131888421;

    public static final int intl_pg_error_client_time = 2131888422;

    public static final int intl_pg_error_code_error = 2131888423;

    public static final int intl_pg_error_no_internet = 2131888424;

    public static final int intl_pg_error_server_timeout = 2131888425;

    public static final int intl_pg_twinkle_create = 2131888426;

    public static final int intl_pg_twinkle_creating = 2131888427;

    public static final int intl_saving_share_page_saving_also_share = 2131888428;

    public static final int intl_saving_share_page_saving_say_something = 2131888429;

    public static final int invalid_email_format_tips = 2131888430;

    public static final int iso = 2131888431;

    public static final int item_clear_cache_subtitle = 2131888432;

    public static final int item_clear_cache_title = 2131888433;

    public static final int item_clear_material_subtitle = 2131888434;

    public static final int item_clear_material_title = 2131888435;

    public static final int item_clear_wow_subtitle = 2131888436;

    public static final int item_clear_wow_title = 2131888437;

    public static final int item_exceed = 2131888438;

    public static final int item_view_role_description = 2131888439;

    public static final int join_beta_content = 2131888440;

    public static final int join_premium = 2131888441;

    public static final int join_premium_cta = 2131888442;

    public static final int kmeans = 2131888443;

    public static final int landscape = 2131888444;

    /**
     * landscape_1 (2131888445) comes just after landscape (2131888444). This matches the rule that
     * a bare name comes before its suffixed form.
     */
    public static final int landscape_1 = 2131888445;

    public static final int language = 2131888446;

    public static final int languagesub = 2131888447;

    public static final int layer_text = 2131888448;

    public static final int layout_text = 2131888449;

    public static final int less_pic_tip = 2131888450;

    public static final int lips_can_not_find_face = 2131888451;

    public static final int lips_choose_face = 2131888452;

    public static final int lips_dialog_server_error = 2131888453;

    public static final int lips_dialog_try_later = 2131888454;

    public static final int lips_get_data_loading = 2131888455;

    public static final int lips_no_network_tips = 2131888456;

    public static final int lips_portal = 2131888457;

    public static final int loading = 2131888458;

    public static final int loading_account = 2131888459;

    public static final int loadmore_btn = 2131888460;

    /**
     * local_fonts_text and local_video both come before localalbum, because '_' (95) sorts before
     * 'a' (97). localversion follows localalbum since 'a' sorts before 'v'.
     */
    public static final int local_fonts_text = 2131888461;

    public static final int local_video = 2131888462;

    public static final int localalbum = 2131888463;

    public static final int localversion = 2131888464;

    public static final int locations = 2131888465;

    public static final int lock_text = 2131888466;

    public static final int login_dialog_agree_tip = 2131888467;

    public static final int login_dialog_more_options = 2131888468;

    public static final int login_first_cta = 2131888469;

    public static final int longshot_enable_message = 2131888470;

    public static final int luckywheel_fuction_info1 = 2131888471;

    public static final int luckywheel_fuction_info2 = 2131888472;

    public static final int luckywheel_popup_win_title = 2131888473;

    /**
     * mailSelect comes before the main_ names because 'l' sorts before 'n' at the fourth
     * character. It takes 2131888474, right after luckywheel_popup_win_title.
     */
    public static final int mailSelect = 2131888474;

    public static final int main_freemode = 2131888475;

    public static final int main_gridmode = 2131888476;

    public static final int main_moviemode = 2131888477;

    public static final int maker = 2131888478;

    public static final int makeup_loading_hair = 2131888479;

    public static final int makeup_loading_lips = 2131888480;

    public static final int makeup_no_network_tips = 2131888481;

    public static final int makeup_ui_title = 2131888482;

    public static final int makeup_video_size_limit = 2131888483;

    /**
     * The manual_awb_ values follow their suffixes in alphabetical order, from auto (2131888484)
     * to twilight (2131888490). A position in this run does not match any other ordering of
     * white-balance modes.
     */
    public static final int manual_awb_auto = 2131888484;

    public static final int manual_awb_cloudy_daylight = 2131888485;

    public static final int manual_awb_daylight = 2131888486;

    public static final int manual_awb_fluorescent = 2131888487;

    public static final int manual_awb_incandescent = 2131888488;

    public static final int manual_awb_shade = 2131888489;

    public static final int manual_awb_twilight = 2131888490;

    public static final int manual_exposure_compensation = 2131888491;

    public static final int manual_iso_auto = 2131888492;

    /**
     * manual_sense_auto is the last name listed and holds 2131888493. A name that sorts after it
     * would take 2131888494 to keep the one-step rise.
     */
    public static final int manual_sense_auto = 2131888493;
}
