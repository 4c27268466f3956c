package app.resources.strings;

// String resource ID constants.
public final class StringIds {
    /**
     * Each field is a static final int with a constant initializer, so javac copies the number
     * into every class that reads it. A changed value reaches a caller only when that caller is
     * recompiled, and a class compiled earlier keeps the old number. Renaming a field breaks the
     * build of every class that names it. Because they are constants, these fields may also serve
     * as switch case labels, where two equal values would be rejected at compile time. Down this
     * file the values rise strictly, and the names follow plain character-code order; an entry
     * placed out of that order breaks the pattern the whole list keeps.
     */
    public static final int filter_origin_food_3 = 2131888087;
    public static final int filter_origin_food_4 = 2131888088;
    public static final int filter_origin_food_5 = 2131888089;
    public static final int filter_origin_food_6 = 2131888090;
    public static final int filter_origin_food_7 = 2131888091;
    public static final int filter_origin_food_8 = 2131888092;
    public static final int filter_origin_food_9 = 2131888093;
    public static final int filter_origin_fx = 2131888094;
    public static final int filter_origin_landscape = 2131888095;
    /**
     * The landscape series runs from _1 to _8, from 2131888096 to 2131888103. The unsuffixed
     * filter_origin_landscape (2131888095) comes directly before _1 because a shorter prefix sorts
     * first.
     */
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
    /**
     * Numbered suffixes sort as text, not as numbers, so _10 through _19 fall between _1 and _2.
     * For example, filter_origin_portrait_1 is 2131888115 and filter_origin_portrait_2 is
     * 2131888126, eleven apart, because the ten two-digit suffixes sit between them. The id for
     * suffix n cannot be computed as the id for suffix 1 plus n - 1. Code that walks the series
     * has to list each constant by name.
     */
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
    /**
     * The sky series runs only to _6 (2131888143). Code that assumes the same count as another
     * series here would name a constant that does not exist and fail to compile.
     */
    public static final int filter_origin_sky = 2131888137;
    public static final int filter_origin_sky_1 = 2131888138;
    public static final int filter_origin_sky_2 = 2131888139;
    public static final int filter_origin_sky_3 = 2131888140;
    public static final int filter_origin_sky_4 = 2131888141;
    public static final int filter_origin_sky_5 = 2131888142;
    public static final int filter_origin_sky_6 = 2131888143;
    /**
     * The travel series runs to _7 (2131888151) and has no two-digit suffix, so its order matches
     * numeric order. Unlike the portrait and vintage series, consecutive suffixes here are
     * consecutive ids.
     */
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
    /**
     * The same text ordering applies here: vintage_10 = 2131888154 sits between vintage_1 =
     * 2131888153 and vintage_2 = 2131888155. The vintage series ends with vintage_9 at 2131888162,
     * not vintage_10.
     */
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
     * The numbering jumps from 2131888162 to 2131888165 here. Larger jumps recur, such as
     * 2131888172 to 2131888198 just before filtershow_add_button_looks and 2131888481 to
     * 2131888500 just before material_dialog_loading. Neighbouring names therefore do not have
     * neighbouring numbers, and no id should be reached by adding an offset to another id or by
     * looping over a numeric range.
     */
    public static final int filter_record = 2131888165;
    public static final int filter_silhouette_name = 2131888166;
    public static final int filter_sky_name = 2131888168;
    public static final int filter_taffy = 2131888169;
    public static final int filter_text = 2131888170;
    public static final int filter_top_sihouette_string = 2131888171;
    public static final int filter_top_sky_string = 2131888172;
    public static final int filtershow_add_button_looks = 2131888198;
    public static final int filtershow_exif_aperture = 2131888199;
    public static final int filtershow_exif_date = 2131888200;
    public static final int filtershow_exif_exposure_time = 2131888201;
    public static final int filtershow_exif_f_stop = 2131888202;
    public static final int filtershow_exif_focal_length = 2131888203;
    public static final int filtershow_exif_iso = 2131888204;
    public static final int filtershow_exif_model = 2131888205;
    public static final int filtershow_exif_subject_distance =
            2131888206;
    public static final int filtershow_manage_preset = 2131888207;
    public static final int filtershow_new_preset = 2131888208;
    public static final int filtershow_notification_label = 2131888209;
    public static final int filtershow_preset_name = 2131888210;
    public static final int filtershow_save_preset = 2131888211;
    public static final int filtershow_saving_image = 2131888212;
    public static final int filtershow_show_info_panel_exif =
            2131888213;
    public static final int filtershow_show_info_panel_name =
            2131888214;
    public static final int filtershow_show_info_panel_size =
            2131888215;
    public static final int filtershow_version_current = 2131888216;
    public static final int filtertrial_buy_cta = 2131888217;
    public static final int filtertrial_error = 2131888218;
    public static final int filtertrial_popup = 2131888219;
    public static final int filtertrial_popup_cta = 2131888220;
    public static final int filtertrial_promote = 2131888221;
    public static final int filtertrial_promote_cta = 2131888222;
    public static final int find_music = 2131888223;
    public static final int firsttime_complete_nagative_cta =
            2131888224;
    public static final int firsttime_complete_prositive_cta =
            2131888225;
    public static final int firsttime_complete_title = 2131888226;
    public static final int fit_in_text = 2131888227;
    public static final int fit_instagram = 2131888228;
    public static final int fit_original = 2131888229;
    public static final int fit_out_text = 2131888230;
    public static final int flash_off = 2131888233;
    public static final int flash_on = 2131888234;
    public static final int flip_text = 2131888235;
    public static final int float_window_permission = 2131888236;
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
     * fx_dont_miss (2131888283) and fx_dontmiss (2131888284) are two separate ids, not aliases of
     * one another. A caller gets whichever it names exactly. The underscore form sorts first
     * because '_' has a lower character code than 'm'.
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
    public static final int has_crash_continue = 2131888335;
    public static final int has_crash_message = 2131888336;
    public static final int has_crash_title = 2131888337;
    public static final int has_downloaded = 2131888338;
    public static final int hashtags_exceed_tip = 2131888339;
    public static final int hd_redeemed_popup = 2131888340;
    public static final int hd_upsell_reward_popup = 2131888341;
    public static final int hide_bottom_view_on_scroll_behavior =
            2131888344;
    public static final int hide_imagestate_panel = 2131888345;
    public static final int hide_video_btn = 2131888346;
    public static final int hide_video_share = 2131888347;
    public static final int highlight = 2131888348;
    public static final int highlight_breast = 2131888349;
    public static final int highlight_recovery = 2131888350;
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
     * imageDraw (2131888365) and imageState (2131888366) come before image_selector_retouch_hint
     * (2131888367) because capital letters have lower character codes than the underscore. The
     * case of a letter in a name therefore changes where that name sorts.
     */
    public static final int imageDraw = 2131888365;
    public static final int imageState = 2131888366;
    public static final int image_selector_retouch_hint = 2131888367;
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
     * imgprocs_crop169 and imgprocs_crop916 are distinct constants with distinct values, as are
     * the pairs crop34/crop43 and crop45/crop54. Swapping the digits in a reference still compiles
     * and silently selects the other entry, so these names need checking character by character.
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
     * cropDin follows crop916 because a capital 'D' has a higher character code than any digit.
     * The lowercase-led names after cropLabel sort by their first capital letter.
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
    /**
     * Names with the intl_ prefix are ordinary entries sorted with the rest. The prefix gives them
     * no separate number range: intl_android_hashtag_push_toast (2131888413) follows install_now
     * (2131888412) directly.
     */
    public static final int intl_android_hashtag_push_toast = 2131888413;
    public static final int intl_android_setting_item_picture_format =
            2131888414;
    public static final int intl_android_setting_item_picture_size =
            2131888415;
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
    /**
     * The two-id jumps that appear in several places in the file, such as 2131888230 to 2131888233
     * and 2131888341 to 2131888344, mean that counting the entries between two names does not give
     * the difference of their values.
     */
    public static final int intl_pg_twinkle_creating = 2131888427;
    public static final int intl_saving_share_page_saving_also_share =
            2131888428;
    public static final int intl_saving_share_page_saving_say_something =
            2131888429;
    public static final int invalid_email_format_tips = 2131888430;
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
     * landscape_1 (2131888445) is a separate entry from filter_origin_landscape_1 (2131888096).
     * The shorter name is not a shorthand for the prefixed one, and the two values are far apart.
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
    public static final int local_fonts_text = 2131888461;
    public static final int local_video = 2131888462;
    public static final int localalbum = 2131888463;
    public static final int localversion = 2131888464;
    public static final int locations = 2131888465;
    public static final int lock_text = 2131888466;
    public static final int login_dialog_agree_tip = 2131888467;
    public static final int login_dialog_more_options = 2131888468;
    public static final int login_first_cta = 2131888469;
    public static final int luckywheel_fuction_info1 = 2131888471;
    public static final int luckywheel_fuction_info2 = 2131888472;
    public static final int luckywheel_popup_win_title = 2131888473;
    public static final int mailSelect = 2131888474;
    public static final int main_freemode = 2131888475;
    public static final int main_gridmode = 2131888476;
    public static final int main_moviemode = 2131888477;
    public static final int makeup_loading_hair = 2131888479;
    public static final int makeup_loading_lips = 2131888480;
    public static final int makeup_no_network_tips = 2131888481;
    public static final int material_dialog_loading = 2131888500;
    public static final int material_dialog_title = 2131888501;
    public static final int material_got_dialog_btn = 2131888502;
    public static final int material_no_permission_content = 2131888503;
    public static final int material_no_permission_title = 2131888504;
    public static final int material_promote_btn = 2131888505;
    public static final int material_promote_content = 2131888506;
    public static final int material_promote_title = 2131888507;
    public static final int material_slider_range_end = 2131888508;
    public static final int material_slider_range_start = 2131888509;
    public static final int material_update_btn = 2131888510;
    public static final int material_update_content = 2131888511;
    public static final int material_update_title = 2131888512;
    public static final int material_use_dialog_pack_content = 2131888513;
    public static final int material_use_dialog_sticker_content =
            2131888514;
    public static final int max_count = 2131888515;
    public static final int meme_firsttime_toast = 2131888516;
    public static final int meme_layout = 2131888517;
    public static final int meme_layout_text = 2131888518;
    public static final int meme_photo = 2131888519;
    public static final int meme_search_hint = 2131888520;
    public static final int meme_search_no_gif = 2131888521;
    public static final int meme_search_no_internet = 2131888522;
    public static final int meme_search_toast_cannot_save = 2131888523;
    public static final int meme_text_down = 2131888524;
    public static final int meme_text_top = 2131888525;
    public static final int mirror = 2131888526;
    public static final int moments = 2131888528;
    public static final int more_text = 2131888536;
    public static final int more_tools = 2131888537;
    public static final int mosaic = 2131888538;
    public static final int move_down = 2131888539;
    public static final int move_left = 2131888540;
    public static final int move_right = 2131888541;
    public static final int move_rotate_clip_tips = 2131888542;
    public static final int move_to_reccyle_bin = 2131888543;
    public static final int move_up = 2131888544;
    public static final int moved_to_recycle_bin = 2131888545;
    public static final int movie_text_size = 2131888546;
    /**
     * The mtrl_ entries also follow the common sort. mtrl_badge_numberless_content_description
     * (2131888548) comes right after movie_text_size (2131888546), with one number skipped between
     * them.
     */
    public static final int mtrl_badge_numberless_content_description =
            2131888548;
    public static final int mtrl_chip_close_icon_content_description =
            2131888549;
    public static final int mtrl_exceed_max_badge_number_content_description =
            2131888550;
    /**
     * This suffix entry, 2131888551, is separate from
     * mtrl_exceed_max_badge_number_content_description (2131888550). A caller that needs both the
     * description and the suffix reads two constants.
     */
    public static final int mtrl_exceed_max_badge_number_suffix = 2131888551;
    public static final int mtrl_picker_a11y_next_month = 2131888552;
    public static final int mtrl_picker_a11y_prev_month = 2131888553;
    public static final int mtrl_picker_announce_current_selection =
            2131888554;
    public static final int mtrl_picker_cancel = 2131888555;
}
