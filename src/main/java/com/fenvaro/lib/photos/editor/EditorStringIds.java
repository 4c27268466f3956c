package com.fenvaro.lib.photos.editor;

/**
 * Holds editor string resource identifiers, both for unnamed resources and for named string resources.
 */
public final class EditorStringIds {
    /**
     * Every field here is a static final int with a constant initializer, so javac copies the
     * number into each class that reads it instead of reading this class at run time. After any
     * value changes, every class that uses it must be recompiled or it keeps the old number. The
     * UNNAMED_ fields run without a gap from 2131886080 to 2131886195, one step per line, 116
     * fields in all. They are ordered by their suffix compared as text, not as a number. So
     * UNNAMED_1c (2131886101) comes after UNNAMED_1bc (2131886100), and UNNAMED_20 (2131886105)
     * comes after UNNAMED_1e (2131886104).
     */
    public static final int UNNAMED_11a = 2131886080;
    public static final int UNNAMED_131 = 2131886081;
    public static final int UNNAMED_133 = 2131886082;
    public static final int UNNAMED_137 = 2131886083;
    public static final int UNNAMED_13e = 2131886084;
    public static final int UNNAMED_141 = 2131886085;
    public static final int UNNAMED_148 = 2131886086;
    public static final int UNNAMED_149 = 2131886087;
    public static final int UNNAMED_15b = 2131886088;
    public static final int UNNAMED_176 = 2131886089;
    public static final int UNNAMED_180 = 2131886090;
    public static final int UNNAMED_18e = 2131886091;
    public static final int UNNAMED_198 = 2131886092;
    public static final int UNNAMED_199 = 2131886093;
    public static final int UNNAMED_1a2 = 2131886094;
    public static final int UNNAMED_1a3 = 2131886095;
    public static final int UNNAMED_1ad = 2131886096;
    public static final int UNNAMED_1ae = 2131886097;
    public static final int UNNAMED_1af = 2131886098;
    public static final int UNNAMED_1bb = 2131886099;
    public static final int UNNAMED_1bc = 2131886100;
    public static final int UNNAMED_1c = 2131886101;
    public static final int UNNAMED_1d6 = 2131886102;
    public static final int UNNAMED_1dc = 2131886103;
    public static final int UNNAMED_1e = 2131886104;
    public static final int UNNAMED_20 = 2131886105;
    public static final int UNNAMED_204 = 2131886106;
    public static final int UNNAMED_206 = 2131886107;
    public static final int UNNAMED_207 = 2131886108;
    public static final int UNNAMED_208 = 2131886109;
    public static final int UNNAMED_21 = 2131886110;
    public static final int UNNAMED_234 = 2131886111;
    public static final int UNNAMED_24a = 2131886112;
    public static final int UNNAMED_257 = 2131886113;
    public static final int UNNAMED_261 = 2131886114;
    public static final int UNNAMED_264 = 2131886115;
    public static final int UNNAMED_266 = 2131886116;
    public static final int UNNAMED_267 = 2131886117;
    public static final int UNNAMED_271 = 2131886118;
    public static final int UNNAMED_276 = 2131886119;
    public static final int UNNAMED_277 = 2131886120;
    public static final int UNNAMED_278 = 2131886121;
    public static final int UNNAMED_279 = 2131886122;
    public static final int UNNAMED_27a = 2131886123;
    public static final int UNNAMED_27b = 2131886124;
    public static final int UNNAMED_27c = 2131886125;
    public static final int UNNAMED_27d = 2131886126;
    public static final int UNNAMED_281 = 2131886127;
    public static final int UNNAMED_28c = 2131886128;
    public static final int UNNAMED_28d = 2131886129;
    public static final int UNNAMED_2a = 2131886130;
    public static final int UNNAMED_2a7 = 2131886131;
    public static final int UNNAMED_2b2 = 2131886132;
    public static final int UNNAMED_2b4 = 2131886133;
    public static final int UNNAMED_2b7 = 2131886134;
    public static final int UNNAMED_2c = 2131886135;
    public static final int UNNAMED_2c1 = 2131886136;
    public static final int UNNAMED_2ce = 2131886137;
    public static final int UNNAMED_2d1 = 2131886138;
    public static final int UNNAMED_2d3 = 2131886139;
    public static final int UNNAMED_2e = 2131886140;
    public static final int UNNAMED_2e9 = 2131886141;
    public static final int UNNAMED_2eb = 2131886142;
    public static final int UNNAMED_2f = 2131886143;
    public static final int UNNAMED_3e = 2131886144;
    public static final int UNNAMED_42 = 2131886145;
    public static final int UNNAMED_43 = 2131886146;
    public static final int UNNAMED_46 = 2131886147;
    public static final int UNNAMED_48 = 2131886148;
    public static final int UNNAMED_49 = 2131886149;
    public static final int UNNAMED_4a = 2131886150;
    public static final int UNNAMED_4b = 2131886151;
    public static final int UNNAMED_5c = 2131886152;
    public static final int UNNAMED_5d = 2131886153;
    public static final int UNNAMED_63 = 2131886154;
    public static final int UNNAMED_68 = 2131886155;
    public static final int UNNAMED_70 = 2131886156;
    public static final int UNNAMED_72 = 2131886157;
    public static final int UNNAMED_73 = 2131886158;
    public static final int UNNAMED_74 = 2131886159;
    public static final int UNNAMED_76 = 2131886160;
    public static final int UNNAMED_77 = 2131886161;
    public static final int UNNAMED_8c = 2131886162;
    public static final int UNNAMED_8d = 2131886163;
    public static final int UNNAMED_8e = 2131886164;
    public static final int UNNAMED_8f = 2131886165;
    public static final int UNNAMED_90 = 2131886166;
    public static final int UNNAMED_91 = 2131886167;
    public static final int UNNAMED_95 = 2131886168;
    public static final int UNNAMED_96 = 2131886169;
    public static final int UNNAMED_97 = 2131886170;
    public static final int UNNAMED_98 = 2131886171;
    public static final int UNNAMED_9a = 2131886172;
    public static final int UNNAMED_9b = 2131886173;
    public static final int UNNAMED_9c = 2131886174;
    public static final int UNNAMED_9d = 2131886175;
    public static final int UNNAMED_9e = 2131886176;
    public static final int UNNAMED_9f = 2131886177;
    public static final int UNNAMED_a1 = 2131886178;
    public static final int UNNAMED_a9 = 2131886179;
    public static final int UNNAMED_ab = 2131886180;
    public static final int UNNAMED_ae = 2131886181;
    public static final int UNNAMED_b0 = 2131886182;
    public static final int UNNAMED_b6 = 2131886183;
    public static final int UNNAMED_b7 = 2131886184;
    public static final int UNNAMED_c5 = 2131886185;
    public static final int UNNAMED_cd = 2131886186;
    public static final int UNNAMED_d = 2131886187;
    public static final int UNNAMED_d0 = 2131886188;
    public static final int UNNAMED_d1 = 2131886189;
    public static final int UNNAMED_d2 = 2131886190;
    public static final int UNNAMED_d3 = 2131886191;
    public static final int UNNAMED_d4 = 2131886192;
    public static final int UNNAMED_dc = 2131886193;
    public static final int UNNAMED_de = 2131886194;
    public static final int UNNAMED_ff = 2131886195;
    /**
     * The named identifiers start here and keep rising in name order, with capitalised names ahead
     * of lower-case ones. Unlike the block above, they skip values: Cancel is 2131886198, Fixed
     * 2131886199 and Import 2131886201. No identifier can be worked out from a neighbour by adding
     * an offset, so each number has to be copied exactly as written.
     */
    public static final int Cancel = 2131886198;
    public static final int Fixed = 2131886199;
    public static final int Import = 2131886201;
    public static final int Please_keep_your_face_in_the_square = 2131886203;
    public static final int Server_is_busy_Please_try_again = 2131886206;
    public static final int Something_wrong_with_your_photo = 2131886207;
    /**
     * In this file no two fields share a value, and the values rise strictly from top to bottom. A
     * copied or mistyped number therefore shows up as a value out of order next to its neighbours.
     * The abc_ run itself has no gaps, from 2131886210 to 2131886236, which makes 27 fields.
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
    public static final int accessibility_back_to_first_level = 2131886238;
    public static final int accessibility_camera_picker = 2131886239;
    /**
     * The accessibility_ values are not consecutive: decrement is 2131886240 and increment is
     * 2131886242, and the later entries jump by larger steps, up to 2131886261 for zoom_control.
     * Adjacent lines here are not adjacent numbers.
     */
    public static final int accessibility_decrement = 2131886240;
    public static final int accessibility_increment = 2131886242;
    public static final int accessibility_pause_video = 2131886244;
    public static final int accessibility_play_video = 2131886245;
    public static final int accessibility_reload_video = 2131886246;
    public static final int accessibility_review_thumbnail = 2131886250;
    public static final int accessibility_second_level_indicators = 2131886251;
    public static final int accessibility_switch_to_new_panorama = 2131886255;
    public static final int accessibility_switch_to_refocus = 2131886258;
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
    /**
     * A name that is a prefix of another sorts first, and its number is lower. action_sort_by_date
     * (2131886280) comes before action_sort_by_date_asc (2131886281) and action_sort_by_date_desc
     * (2131886282). The same pattern repeats for duration, num, size and title, so each group of
     * three stays adjacent and ascending.
     */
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
    /**
     * albums is 2131886311 while adjust_mode is 2131886308, a step of three. Only the UNNAMED_
     * block and a few short runs such as abc_ are gapless.
     */
    public static final int albums = 2131886311;
    public static final int align_text = 2131886312;
    public static final int already_fit_in = 2131886314;
    public static final int already_onbottom = 2131886315;
    public static final int already_ontop = 2131886316;
    public static final int an_challenge_video = 2131886317;
    /**
     * The values skip from an_challenge_video (2131886317) to 2131886320, so app_name is not one
     * more than the entry above it.
     */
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
    public static final int beauty = 2131886335;
    public static final int bg_replacement_message = 2131886336;
    public static final int bgimage = 2131886337;
    public static final int blemish = 2131886338;
    public static final int blemish_newbie_text = 2131886339;
    public static final int blur_text = 2131886340;
    public static final int border_text = 2131886341;
    public static final int borders;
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
     * The values jump here from 2131886352 to 2131886368, and again to 2131886370 and 2131886384
     * for camera_disconnected and cancel. Each number has to be taken as written, not derived from
     * the line before it.
     */
    public static final int camera_connected = 2131886368;
    public static final int camera_disconnected = 2131886370;
    /**
     * Java names are case-sensitive, so cancel (2131886384) is a separate constant from Cancel
     * (2131886198) and from cgallery_cancel (2131886456). Using one where another was meant still
     * compiles, but it passes a different number.
     */
    public static final int cancel = 2131886384;
    public static final int cannot_add_img_template = 2131886385;
    public static final int cannot_add_more_than_50 = 2131886386;
    public static final int cannot_copy = 2131886388;
    public static final int cannot_delete_img_template = 2131886389;
    public static final int cannot_edit_original = 2131886390;
    public static final int cant_write = 2131886391;
    public static final int cant_write_kitkat = 2131886392;
    public static final int card3d_image_select_tips = 2131886395;
    public static final int card3d_local_title_text = 2131886396;
    public static final int card3d_network_not_available = 2131886397;
    public static final int card3d_text_message = 2131886398;
    /**
     * Names are compared character by character with upper case first, so cgallery_VideoView_*
     * sorts ahead of cgallery_action_*, and its values are lower: 2131886434 against 2131886438.
     * The numbers also jump by 36 from card3d_text_message (2131886398). Nothing in this class
     * names the values in between, so a number missing from this list is not shown to be unused.
     */
    public static final int cgallery_VideoView_error_button = 2131886434;
    public static final int cgallery_VideoView_error_text_invalid_progressive_playback = 2131886435;
    public static final int cgallery_VideoView_error_text_unknown = 2131886436;
    public static final int cgallery_VideoView_error_title = 2131886437;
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
     * cgallery_cancel, cgallery_ok and cgallery_confirm are separate identifiers from cancel and
     * Cancel, with values 2131886456, 2131886498 and 2131886458. Swapping one prefixed name for an
     * unprefixed one of similar meaning gives a different number.
     */
    public static final int cgallery_cancel = 2131886456;
    public static final int cgallery_choose_album = 2131886457;
    public static final int cgallery_confirm = 2131886458;
    public static final int cgallery_copy = 2131886459;
    public static final int cgallery_create_album = 2131886460;
    public static final int cgallery_decryption = 2131886461;
    public static final int cgallery_delete = 2131886462;
    public static final int cgallery_delete_dialog_content = 2131886463;
    public static final int cgallery_details = 2131886464;
    public static final int cgallery_edit = 2131886465;
    /**
     * The cgallery_email* fields run consecutively from 2131886466 to 2131886475 in name order.
     * The casing inside each name, such as emailInProgress and emailNotMatch, is part of the
     * identifier and must match exactly wherever it is referenced.
     */
    public static final int cgallery_emailAddress = 2131886466;
    public static final int cgallery_emailConfirm = 2131886467;
    public static final int cgallery_emailError = 2131886468;
    public static final int cgallery_emailFailed = 2131886469;
    public static final int cgallery_emailHint = 2131886470;
    public static final int cgallery_emailInProgress = 2131886471;
    public static final int cgallery_emailNotMatch = 2131886472;
    public static final int cgallery_emailResend = 2131886473;
    public static final int cgallery_emailSend = 2131886474;
    public static final int cgallery_emailSuccess = 2131886475;
    public static final int cgallery_favorite_noFavorites = 2131886476;
    public static final int cgallery_hint_for_permission_grant = 2131886477;
    public static final int cgallery_if_cancel_favorites = 2131886478;
    public static final int cgallery_if_clearRecycleBin = 2131886479;
    public static final int cgallery_if_decryption = 2131886480;
    public static final int cgallery_if_decryptionIt = 2131886481;
    public static final int cgallery_if_deleteAlbum = 2131886482;
    public static final int cgallery_if_deleteIt = 2131886483;
    public static final int cgallery_if_deleteItPermanently = 2131886484;
    public static final int cgallery_if_deleteSelected = 2131886485;
    public static final int cgallery_if_deleteSelectedPermanently = 2131886486;
    public static final int cgallery_if_move2Private = 2131886487;
    public static final int cgallery_if_moveSelected2Private = 2131886488;
    public static final int cgallery_if_recover = 2131886489;
    public static final int cgallery_if_recoverIt = 2131886490;
    public static final int cgallery_if_selectAll = 2131886491;
    public static final int cgallery_info = 2131886492;
    public static final int cgallery_max = 2131886493;
    public static final int cgallery_move = 2131886494;
    public static final int cgallery_next = 2131886495;
    public static final int cgallery_next_select = 2131886496;
    public static final int cgallery_noPhotos = 2131886497;
    public static final int cgallery_ok = 2131886498;
    public static final int cgallery_play = 2131886499;
    public static final int cgallery_private_inputPinCode = 2131886500;
    public static final int cgallery_private_setPinCode = 2131886501;
    public static final int cgallery_recover = 2131886502;
    public static final int cgallery_retrievePassword = 2131886503;
    public static final int cgallery_selectAll = 2131886504;
    public static final int cgallery_select_multi_tips_image = 2131886505;
    public static final int cgallery_select_multi_tips_no_select = 2131886506;
    public static final int cgallery_select_multi_tips_select_black_bg = 2131886507;
    public static final int cgallery_select_multi_tips_select_white_bg = 2131886508;
    public static final int cgallery_select_multi_tips_video = 2131886509;
    public static final int cgallery_select_recent = 2131886510;
    public static final int cgallery_selected = 2131886511;
    public static final int cgallery_share = 2131886512;
    public static final int cgallery_title_activity = 2131886513;
    public static final int cgallery_title_album = 2131886514;
    public static final int cgallery_title_home_album = 2131886515;
    public static final int cgallery_title_home_photo = 2131886516;
    public static final int cgallery_title_photo = 2131886517;
    public static final int cgallery_title_recycleBin = 2131886518;
    public static final int cgallery_title_select = 2131886519;
    public static final int cgallery_toast_noImageEditor = 2131886520;
    public static final int cgallery_toast_noVideoEditor = 2131886521;
    public static final int cgallery_toast_picker_repeat = 2131886522;
    public static final int cgallery_unknown = 2131886523;
    public static final int cgallery_video_edit_picker_all = 2131886524;
    public static final int cgallery_video_edit_picker_move_tips = 2131886525;
    public static final int cgallery_video_edit_picker_photo = 2131886526;
    public static final int cgallery_video_edit_picker_select_tips = 2131886527;
    public static final int cgallery_video_edit_picker_video = 2131886528;
    public static final int cgallery_video_edit_selected = 2131886529;
    /**
     * The file ends with the challenge_ entries (2131886530 to 2131886532) and
     * character_counter_content_description (2131886533). These continue straight on from
     * cgallery_video_edit_selected (2131886529), so the highest value in the class is 2131886533.
     */
    public static final int challenge_lead_share_bubble = 2131886530;
    public static final int challenge_lead_share_popup_text = 2131886531;
    public static final int challenge_lead_share_popup_title = 2131886532;
    public static final int character_counter_content_description = 2131886533;
}
