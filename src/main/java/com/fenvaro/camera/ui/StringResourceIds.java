package com.fenvaro.camera.ui;

/**
 * Holds one int constant per entry. Each initialized field is a compile-time constant, so javac
 * copies its value into every class that reads it. Changing a value here has no effect on
 * already-compiled callers until they are rebuilt against this class.
 */
public final class StringResourceIds {

    /**
     * Initialized values rise by exactly one per field in declaration order, starting here at
     * 2131886080. A field's value is therefore 2131886080 plus its position. For example,
     * unnamed_d, at position 107, holds 2131886187. Inserting or removing a field in the middle
     * without renumbering everything after it breaks this one-step sequence.
     */
    public static final int unnamed_11a = 2131886080;

    public static final int unnamed_131 = 2131886081;

    public static final int unnamed_133 = 2131886082;

    public static final int unnamed_137 = 2131886083;

    public static final int unnamed_13e = 2131886084;

    public static final int unnamed_141 = 2131886085;

    public static final int unnamed_148 = 2131886086;

    public static final int unnamed_149 = 2131886087;

    public static final int unnamed_15b = 2131886088;

    public static final int unnamed_176 = 2131886089;

    public static final int unnamed_180 = 2131886090;

    public static final int unnamed_18e = 2131886091;

    public static final int unnamed_198 = 2131886092;

    public static final int unnamed_199 = 2131886093;

    public static final int unnamed_1a2 = 2131886094;

    public static final int unnamed_1a3 = 2131886095;

    public static final int unnamed_1ad = 2131886096;

    public static final int unnamed_1ae = 2131886097;

    public static final int unnamed_1af = 2131886098;

    public static final int unnamed_1bb = 2131886099;

    public static final int unnamed_1bc = 2131886100;

    /**
     * The unnamed_ suffixes are ordered as text, not as hexadecimal numbers. That is why
     * unnamed_1c follows unnamed_1bc and precedes unnamed_1d6. A new unnamed_ entry has to be
     * placed by string comparison to keep the sequence in step with the values.
     */
    public static final int unnamed_1c = 2131886101;

    public static final int unnamed_1d6 = 2131886102;

    public static final int unnamed_1dc = 2131886103;

    public static final int unnamed_1e = 2131886104;

    public static final int unnamed_20 = 2131886105;

    public static final int unnamed_204 = 2131886106;

    public static final int unnamed_206 = 2131886107;

    public static final int unnamed_207 = 2131886108;

    public static final int unnamed_208 = 2131886109;

    public static final int unnamed_21 = 2131886110;

    public static final int unnamed_234 = 2131886111;

    public static final int unnamed_24a = 2131886112;

    public static final int unnamed_257 = 2131886113;

    public static final int unnamed_261 = 2131886114;

    public static final int unnamed_264 = 2131886115;

    public static final int unnamed_266 = 2131886116;

    public static final int unnamed_267 = 2131886117;

    public static final int unnamed_271 = 2131886118;

    public static final int unnamed_276 = 2131886119;

    public static final int unnamed_277 = 2131886120;

    public static final int unnamed_278 = 2131886121;

    public static final int unnamed_279 = 2131886122;

    public static final int unnamed_27a = 2131886123;

    public static final int unnamed_27b = 2131886124;

    public static final int unnamed_27c = 2131886125;

    public static final int unnamed_27d = 2131886126;

    public static final int unnamed_281 = 2131886127;

    public static final int unnamed_28c = 2131886128;

    public static final int unnamed_28d = 2131886129;

    public static final int unnamed_2a = 2131886130;

    public static final int unnamed_2a7 = 2131886131;

    /**
     * The same text ordering puts unnamed_2b2 after unnamed_2a7 even though a shorter suffix such
     * as unnamed_2c comes later. Length of the suffix plays no part in the order.
     */
    public static final int unnamed_2b2 = 2131886132;

    public static final int unnamed_2b4 = 2131886133;

    public static final int unnamed_2b7 = 2131886134;

    public static final int unnamed_2c = 2131886135;

    public static final int unnamed_2c1 = 2131886136;

    public static final int unnamed_2ce = 2131886137;

    public static final int unnamed_2d1 = 2131886138;

    public static final int unnamed_2d3 = 2131886139;

    public static final int unnamed_2e = 2131886140;

    public static final int unnamed_2e9 = 2131886141;

    public static final int unnamed_2eb = 2131886142;

    public static final int unnamed_2f = 2131886143;

    public static final int unnamed_3e = 2131886144;

    public static final int unnamed_42 = 2131886145;

    public static final int unnamed_43 = 2131886146;

    public static final int unnamed_46 = 2131886147;

    public static final int unnamed_48 = 2131886148;

    public static final int unnamed_49 = 2131886149;

    public static final int unnamed_4a = 2131886150;

    public static final int unnamed_4b = 2131886151;

    public static final int unnamed_5c = 2131886152;

    public static final int unnamed_5d = 2131886153;

    public static final int unnamed_63 = 2131886154;

    public static final int unnamed_68 = 2131886155;

    public static final int unnamed_70 = 2131886156;

    public static final int unnamed_72 = 2131886157;

    public static final int unnamed_73 = 2131886158;

    public static final int unnamed_74 = 2131886159;

    public static final int unnamed_76 = 2131886160;

    public static final int unnamed_77 = 2131886161;

    public static final int unnamed_8c = 2131886162;

    public static final int unnamed_8d = 2131886163;

    public static final int unnamed_8e = 2131886164;

    public static final int unnamed_8f = 2131886165;

    public static final int unnamed_90 = 2131886166;

    public static final int unnamed_91 = 2131886167;

    public static final int unnamed_95 = 2131886168;

    public static final int unnamed_96 = 2131886169;

    public static final int unnamed_97 = 2131886170;

    public static final int unnamed_98 = 2131886171;

    public static final int unnamed_9a = 2131886172;

    public static final int unnamed_9b = 2131886173;

    public static final int unnamed_9c = 2131886174;

    public static final int unnamed_9d = 2131886175;

    public static final int unnamed_9e = 2131886176;

    public static final int unnamed_9f = 2131886177;

    public static final int unnamed_a1 = 2131886178;

    public static final int unnamed_a9 = 2131886179;

    public static final int unnamed_ab = 2131886180;

    public static final int unnamed_ae = 2131886181;

    public static final int unnamed_b0 = 2131886182;

    public static final int unnamed_b6 = 2131886183;

    public static final int unnamed_b7 = 2131886184;

    public static final int unnamed_c5 = 2131886185;

    public static final int unnamed_cd = 2131886186;

    /**
     * unnamed_d sits between unnamed_cd and unnamed_d0 because "d" sorts after "cd" and before
     * "d0" as a string. Its value, 2131886187, is the next one after unnamed_cd's 2131886186.
     */
    public static final int unnamed_d = 2131886187;

    public static final int unnamed_d0 = 2131886188;

    public static final int unnamed_d1 = 2131886189;

    public static final int unnamed_d2 = 2131886190;

    public static final int unnamed_d3 = 2131886191;

    public static final int unnamed_d4 = 2131886192;

    public static final int unnamed_dc = 2131886193;

    public static final int unnamed_de = 2131886194;

    /**
     * This is the last unnamed_ entry and holds 2131886195. Every unnamed_ value lies in the range
     * 2131886080 to 2131886195, covering 116 consecutive values.
     */
    public static final int unnamed_ff = 2131886195;

    public static final int Apply;

    /**
     * The entries with capitalized names form their own sorted block after the unnamed_ block, not
     * interleaved with the lowercase names. Beauty holds 2131886197, which is position 117 counted
     * from 2131886080.
     */
    public static final int Beauty = 2131886197;

    /**
     * Java identifiers are case-sensitive, so Cancel, cancel and cgallery_cancel are three
     * separate members. Code that means one of them cannot reach it through another by a
     * difference in case or prefix.
     */
    public static final int Cancel = 2131886198;

    public static final int Fixed = 2131886199;

    public static final int HDR_disable_continuous_shot = 2131886200;

    public static final int Import = 2131886201;

    public static final int Photo = 2131886202;

    public static final int Please_keep_your_face_in_the_square = 2131886203;

    public static final int Pro = 2131886204;

    public static final int Recording_failed = 2131886205;

    public static final int Server_is_busy_Please_try_again = 2131886206;

    public static final int Something_wrong_with_your_photo = 2131886207;

    public static final int Square = 2131886208;

    public static final int Video = 2131886209;

    /**
     * From here on, lowercase names follow in plain character order. Underscores and letters are
     * compared code by code, which is why abc_action_bar_home_description precedes
     * abc_action_bar_up_description.
     */
    public static final int abc_action_bar_home_description = 2131886210;

    public static final int abc_action_bar_up_description = 2131886211;

    public static final int abc_action_menu_overflow_description = 2131886212;

    public static final int abc_action_mode_done = 2131886213;

    public static final int abc_activity_chooser_view_see_all = 2131886214;

    public static final int abc_activitychooserview_choose_application = 2131886215;

    public static final int abc_capital_off = 2131886216;

    public static final int abc_capital_on = 2131886217;

    public static final int abc_menu_alt_shortcut_label = 2131886218;

    public static final int abc_menu_ctrl_shortcut_label = 2131886219;

    public static final int abc_menu_delete_shortcut_label = 2131886220;

    public static final int abc_menu_enter_shortcut_label = 2131886221;

    public static final int abc_menu_function_shortcut_label = 2131886222;

    public static final int abc_menu_meta_shortcut_label = 2131886223;

    public static final int abc_menu_shift_shortcut_label = 2131886224;

    public static final int abc_menu_space_shortcut_label = 2131886225;

    public static final int abc_menu_sym_shortcut_label = 2131886226;

    public static final int abc_prepend_shortcut_label = 2131886227;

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
     * access_sd_fail precedes accessibility_back_to_first_level because the underscore after
     * "access" sorts before the letter "i". Inserting a name in this region must respect that
     * code-point comparison.
     */
    public static final int access_sd_fail = 2131886237;

    public static final int accessibility_back_to_first_level = 2131886238;

    public static final int accessibility_camera_picker = 2131886239;

    public static final int accessibility_decrement = 2131886240;

    public static final int accessibility_exit_best_mode_button = 2131886241;

    public static final int accessibility_increment = 2131886242;

    public static final int accessibility_mode_picker = 2131886243;

    public static final int accessibility_pause_video = 2131886244;

    public static final int accessibility_play_video = 2131886245;

    public static final int accessibility_reload_video = 2131886246;

    public static final int accessibility_review_cancel = 2131886247;

    public static final int accessibility_review_ok = 2131886248;

    public static final int accessibility_review_retake = 2131886249;

    public static final int accessibility_review_thumbnail = 2131886250;

    public static final int accessibility_second_level_indicators = 2131886251;

    public static final int accessibility_shutter_button = 2131886252;

    public static final int accessibility_switch_to_camera = 2131886253;

    public static final int accessibility_switch_to_gcam = 2131886254;

    public static final int accessibility_switch_to_new_panorama = 2131886255;

    public static final int accessibility_switch_to_panorama = 2131886256;

    public static final int accessibility_switch_to_photo_sphere = 2131886257;

    public static final int accessibility_switch_to_refocus = 2131886258;

    public static final int accessibility_switch_to_video = 2131886259;

    public static final int accessibility_time_bar = 2131886260;

    public static final int accessibility_zoom_control = 2131886261;

    public static final int account_delete_confirm = 2131886262;

    public static final int account_delete_disabled = 2131886263;

    public static final int account_delete_msg = 2131886264;

    public static final int account_delete_subtitle = 2131886265;

    public static final int account_manager_title = 2131886266;

    public static final int action_change = 2131886267;

    public static final int action_cut = 2131886268;

    public static final int action_delete = 2131886269;

    public static final int action_details = 2131886270;

    public static final int action_edit = 2131886271;

    public static final int action_play = 2131886272;

    public static final int action_play_all = 2131886273;

    public static final int action_rename = 2131886274;

    public static final int action_search = 2131886275;

    public static final int action_select = 2131886276;

    public static final int action_select_all = 2131886277;

    public static final int action_share = 2131886278;

    public static final int action_sort_by = 2131886279;

    public static final int action_sort_by_date = 2131886280;

    public static final int action_sort_by_date_asc = 2131886281;

    public static final int action_sort_by_date_desc = 2131886282;

    public static final int action_sort_by_duration = 2131886283;

    public static final int action_sort_by_duration_asc = 2131886284;

    public static final int action_sort_by_duration_desc = 2131886285;

    public static final int action_sort_by_num = 2131886286;

    public static final int action_sort_by_num_asc = 2131886287;

    public static final int action_sort_by_num_desc = 2131886288;

    public static final int action_sort_by_size = 2131886289;

    public static final int action_sort_by_size_asc = 2131886290;

    public static final int action_sort_by_size_desc = 2131886291;

    public static final int action_sort_by_title = 2131886292;

    public static final int action_sort_by_title_asc = 2131886293;

    public static final int action_sort_by_title_desc = 2131886294;

    public static final int action_swip = 2131886295;

    public static final int action_swip_tip = 2131886296;

    public static final int action_unselect_all = 2131886297;

    public static final int action_view = 2131886298;

    public static final int action_view_grid = 2131886299;

    public static final int action_view_list = 2131886300;

    public static final int adchoice = 2131886301;

    public static final int add_account = 2131886302;

    public static final int add_folder_manually = 2131886303;

    public static final int add_fonts = 2131886304;

    public static final int addhashtags_text = 2131886305;

    public static final int addpic_reselect_tip = 2131886306;

    public static final int adjust_brightness = 2131886307;

    public static final int adjust_mode = 2131886308;

    public static final int advance_feature_enable_msg = 2131886309;

    public static final int advanced_capture_disable_continuous_shot = 2131886310;

    public static final int albums = 2131886311;

    public static final int align_text = 2131886312;

    public static final int all_in_focus = 2131886313;

    public static final int already_fit_in = 2131886314;

    public static final int already_onbottom = 2131886315;

    public static final int already_ontop = 2131886316;

    public static final int an_challenge_video = 2131886317;

    public static final int androidx_startup = 2131886318;

    public static final int aperture = 2131886319;

    public static final int app_name = 2131886320;

    public static final int appbar_scrolling_view_behavior = 2131886321;

    public static final int appwidget_empty_text = 2131886322;

    public static final int audio = 2131886323;

    public static final int audio_track = 2131886324;

    public static final int back_dialog = 2131886325;

    public static final int back_exit_btn = 2131886326;

    public static final int back_to_last_folder = 2131886327;

    public static final int background_text = 2131886328;

    public static final int base_connect_failed = 2131886329;

    public static final int base_download_failed = 2131886330;

    public static final int base_download_text = 2131886331;

    public static final int base_install = 2131886332;

    public static final int base_network_unavailable = 2131886333;

    public static final int base_no_network_connection_toast = 2131886334;

    public static final int beauty;

    public static final int bg_replacement_message = 2131886336;

    public static final int bgimage = 2131886337;

    public static final int blemish = 2131886338;

    public static final int blemish_newbie_text = 2131886339;

    public static final int blur_text = 2131886340;

    public static final int border_text = 2131886341;

    public static final int borders = 2131886342;

    public static final int bottom_sheet_behavior = 2131886343;

    public static final int breast = 2131886344;

    public static final int breast_hint = 2131886345;

    public static final int btn_leave = 2131886346;

    public static final int btn_stay = 2131886347;

    public static final int business = 2131886348;

    public static final int business_subject = 2131886349;

    public static final int bwfilter = 2131886350;

    public static final int cache_dir_miss = 2131886351;

    public static final int caching_label = 2131886352;

    /**
     * In the cam_compat_aspectratio_ names, the digit suffixes are ordered as text. As a result,
     * 1610 comes before 169, and 1859 before 189. The values still step by one in that textual
     * order, from 2131886353 to 2131886361.
     */
    public static final int cam_compat_aspectratio_11 = 2131886353;

    public static final int cam_compat_aspectratio_1610 = 2131886354;

    public static final int cam_compat_aspectratio_169 = 2131886355;

    public static final int cam_compat_aspectratio_1859 = 2131886356;

    public static final int cam_compat_aspectratio_189 = 2131886357;

    public static final int cam_compat_aspectratio_32 = 2131886358;

    public static final int cam_compat_aspectratio_43 = 2131886359;

    public static final int cam_compat_aspectratio_53 = 2131886360;

    public static final int cam_compat_aspectratio_wide = 2131886361;

    public static final int cam_rte_toolbar_button_align_center = 2131886362;

    public static final int cam_rte_toolbar_button_align_left = 2131886363;

    public static final int cam_rte_toolbar_button_align_right = 2131886364;

    public static final int cam_rte_toolbar_button_underline = 2131886365;

    public static final int camera_and_microphone_permission_content = 2131886366;

    public static final int camera_and_microphone_permission_denied_before_dialog_message = 2131886367;

    public static final int camera_connected = 2131886368;

    public static final int camera_disabled = 2131886369;

    public static final int camera_disconnected = 2131886370;

    public static final int camera_error = 2131886371;

    public static final int camera_error_title;

    public static final int camera_off_popup = 2131886373;

    public static final int camera_on_popup = 2131886374;

    public static final int camera_permission_content = 2131886375;

    public static final int camera_permission_denied_before_dialog_message = 2131886376;

    public static final int camera_permission_denied_with_dont_ask_again_dialog_message = 2131886377;

    public static final int camera_permission_denied_with_dont_ask_again_dialog_title = 2131886378;

    public static final int camera_photos_accessibility_video;

    public static final int camera_photos_photoeditor_ui_aspect_ratio_square;

    public static final int camera_server_died = 2131886381;

    public static final int camera_thermal_shutdown = 2131886382;

    public static final int camera_unknown_error = 2131886383;

    public static final int cancel;

    public static final int cannot_add_img_template = 2131886385;

    public static final int cannot_add_more_than_50 = 2131886386;

    public static final int cannot_connect_camera = 2131886387;

    public static final int cannot_copy = 2131886388;

    public static final int cannot_delete_img_template = 2131886389;

    public static final int cannot_edit_original = 2131886390;

    public static final int cant_write = 2131886391;

    public static final int cant_write_kitkat = 2131886392;

    public static final int capture = 2131886393;

    public static final int capturing = 2131886394;

    public static final int card3d_image_select_tips = 2131886395;

    public static final int card3d_local_title_text = 2131886396;

    public static final int card3d_network_not_available = 2131886397;

    public static final int card3d_text_message = 2131886398;

    public static final int cfilter_beauty = 2131886399;

    public static final int cfilter_bleach = 2131886400;

    public static final int cfilter_blue = 2131886401;

    public static final int cfilter_bw = 2131886402;

    public static final int cfilter_instant = 2131886403;

    public static final int cfilter_legacy_funny_magic = 2131886404;

    public static final int cfilter_legacy_funny_mirror = 2131886405;

    public static final int cfilter_legacy_funny_pinch = 2131886406;

    public static final int cfilter_legacy_funny_sphere = 2131886407;

    public static final int cfilter_legacy_funny_wave = 2131886408;

    public static final int cfilter_legacy_light_hight = 2131886409;

    public static final int cfilter_legacy_light_low = 2131886410;

    public static final int cfilter_legacy_light_rich = 2131886411;

    public static final int cfilter_legacy_light_sunset = 2131886412;

    public static final int cfilter_legacy_light_yellow = 2131886413;

    public static final int cfilter_legacy_light_yellowing = 2131886414;

    public static final int cfilter_legacy_ligth_fog = 2131886415;

    public static final int cfilter_legacy_lomo_cold = 2131886416;

    public static final int cfilter_legacy_lomo_cyan = 2131886417;

    public static final int cfilter_legacy_lomo_fall = 2131886418;

    public static final int cfilter_legacy_lomo_film = 2131886419;

    public static final int cfilter_legacy_lomo_old = 2131886420;

    public static final int cfilter_legacy_lomo_warm = 2131886421;

    public static final int cfilter_legacy_special_bw = 2131886422;

    public static final int cfilter_legacy_special_ink = 2131886423;

    public static final int cfilter_legacy_special_invert = 2131886424;

    public static final int cfilter_legacy_special_pencil = 2131886425;

    public static final int cfilter_legacy_special_relief = 2131886426;

    public static final int cfilter_none = 2131886427;

    public static final int cfilter_punch = 2131886428;

    public static final int cfilter_sketch = 2131886429;

    public static final int cfilter_vintage = 2131886430;

    public static final int cfilter_washout = 2131886431;

    public static final int cfilter_washout_color = 2131886432;

    public static final int cfilter_x_process = 2131886433;

    /**
     * Uppercase letters sort before lowercase ones by character code. This is why the
     * cgallery_VideoView_ entries come ahead of cgallery_action_ even though "V" is later in the
     * alphabet than "a".
     */
    public static final int cgallery_VideoView_error_button = 2131886434;

    public static final int cgallery_VideoView_error_text_invalid_progressive_playback = 2131886435;

    public static final int cgallery_VideoView_error_text_unknown = 2131886436;

    public static final int cgallery_VideoView_error_title = 2131886437;

    /**
     * The cgallery_action_ names keep mixed case inside the suffix, for example add2album and
     * createAlbum. Their order still follows character codes, so createAlbum sorts after
     * copy2album.
     */
    public static final int cgallery_action_add2album = 2131886438;

    public static final int cgallery_action_add2private = 2131886439;

    public static final int cgallery_action_camera = 2131886440;

    public static final int cgallery_action_collage = 2131886441;

    public static final int cgallery_action_copy2album = 2131886442;

    public static final int cgallery_action_createAlbum = 2131886443;

    public static final int cgallery_action_favorites = 2131886444;

    public static final int cgallery_action_move2album = 2131886445;

    public static final int cgallery_action_private = 2131886446;

    public static final int cgallery_action_recyclebin = 2131886447;

    public static final int cgallery_action_select = 2131886448;

    public static final int cgallery_action_slideShow = 2131886449;

    public static final int cgallery_action_unfavorites = 2131886450;

    public static final int cgallery_alert_hint_deleteAfter15Days = 2131886451;

    public static final int cgallery_alert_input_null = 2131886452;

    public static final int cgallery_alert_title_choose_add_mode = 2131886453;

    public static final int cgallery_all_pick_title = 2131886454;

    public static final int cgallery_all_pick_toast_video_failed = 2131886455;

    /**
     * cgallery_cancel holds 2131886456, a value distinct from Cancel's 2131886198. Reading one
     * where the other is meant yields a different entry, not an alias.
     */
    public static final int cgallery_cancel = 2131886456;

    public static final int cgallery_choose_album = 2131886457;

    /**
     * The last initialized value here is 2131886458, well below Integer.MAX_VALUE. Continuing the
     * one-step sequence for further entries stays within int range for any realistic count.
     * Because the values are constants and all distinct, they can serve together as case labels in
     * one switch statement. Giving two fields the same value would make such a switch fail to
     * compile.
     */
    public static final int cgallery_confirm = 2131886458;

}
