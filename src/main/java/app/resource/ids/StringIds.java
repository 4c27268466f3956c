package app.resource.ids;

/**
 * String resource ID constants, such as the unnamed dummy entries, the action bar
 * and accessibility strings, and the gallery strings.
 */
public final class StringIds {

  /**
   * Every value given in this class shares the upper half 0x7f12, and only the lower 16 bits tell
   * entries apart. Each one is a compile-time constant, so other classes copy the number into
   * their own code when they are compiled. Changing a value here therefore means recompiling every
   * class that uses it. The same property lets these names serve as switch case labels.
   */
  public static final int dummy_11a = 0x7f120000;

  public static final int dummy_131 = 0x7f120001;

  public static final int dummy_133 = 0x7f120002;

  public static final int dummy_137 = 0x7f120003;

  public static final int dummy_13e = 0x7f120004;

  public static final int dummy_141 = 0x7f120005;

  public static final int dummy_148 = 0x7f120006;

  public static final int dummy_149 = 0x7f120007;

  public static final int dummy_15b = 0x7f120008;

  public static final int dummy_176 = 0x7f120009;

  public static final int dummy_180 = 0x7f12000a;

  public static final int dummy_18e = 0x7f12000b;

  public static final int dummy_198 = 0x7f12000c;

  public static final int dummy_199 = 0x7f12000d;

  public static final int dummy_1a2 = 0x7f12000e;

  public static final int dummy_1a3 = 0x7f12000f;

  public static final int dummy_1ad = 0x7f120010;

  public static final int dummy_1ae = 0x7f120011;

  public static final int dummy_1af = 0x7f120012;

  public static final int dummy_1bb = 0x7f120013;

  public static final int dummy_1bc = 0x7f120014;

  /**
   * Values rise in the text order of the field names, not in the numeric order of the hex-looking
   * suffix. dummy_1c comes right after dummy_1bc because 'b' sorts before 'c' at the third
   * character. It therefore takes 0x7f120015, one above dummy_1bc's 0x7f120014, even though 0x1c
   * is smaller than 0x1bc.
   */
  public static final int dummy_1c = 0x7f120015;

  public static final int dummy_1d6 = 0x7f120016;

  public static final int dummy_1dc = 0x7f120017;

  /**
   * dummy_1e (0x7f120018), dummy_20 (0x7f120019) and dummy_204 (0x7f12001a) follow the same text
   * order. A shorter name sorts before a longer name that begins with it.
   */
  public static final int dummy_1e = 0x7f120018;

  public static final int dummy_20 = 0x7f120019;

  public static final int dummy_204 = 0x7f12001a;

  public static final int dummy_206 = 0x7f12001b;

  public static final int dummy_207 = 0x7f12001c;

  public static final int dummy_208 = 0x7f12001d;

  public static final int dummy_21 = 0x7f12001e;

  public static final int dummy_234 = 0x7f12001f;

  public static final int dummy_24a = 0x7f120020;

  public static final int dummy_257 = 0x7f120021;

  public static final int dummy_261 = 0x7f120022;

  public static final int dummy_264 = 0x7f120023;

  public static final int dummy_266 = 0x7f120024;

  public static final int dummy_267 = 0x7f120025;

  public static final int dummy_271 = 0x7f120026;

  public static final int dummy_276 = 0x7f120027;

  public static final int dummy_277 = 0x7f120028;

  public static final int dummy_278 = 0x7f120029;

  public static final int dummy_279 = 0x7f12002a;

  public static final int dummy_27a = 0x7f12002b;

  public static final int dummy_27b = 0x7f12002c;

  public static final int dummy_27c = 0x7f12002d;

  public static final int dummy_27d = 0x7f12002e;

  public static final int dummy_281 = 0x7f12002f;

  public static final int dummy_28c = 0x7f120030;

  public static final int dummy_28d = 0x7f120031;

  public static final int dummy_2a = 0x7f120032;

  public static final int dummy_2a7 = 0x7f120033;

  public static final int dummy_2b2 = 0x7f120034;

  public static final int dummy_2b4 = 0x7f120035;

  public static final int dummy_2b7 = 0x7f120036;

  public static final int dummy_2c = 0x7f120037;

  public static final int dummy_2c1 = 0x7f120038;

  public static final int dummy_2ce = 0x7f120039;

  public static final int dummy_2d1 = 0x7f12003a;

  public static final int dummy_2d3 = 0x7f12003b;

  public static final int dummy_2e = 0x7f12003c;

  public static final int dummy_2e9 = 0x7f12003d;

  public static final int dummy_2eb = 0x7f12003e;

  public static final int dummy_2f = 0x7f12003f;

  public static final int dummy_3e = 0x7f120040;

  public static final int dummy_42 = 0x7f120041;

  public static final int dummy_43 = 0x7f120042;

  public static final int dummy_46 = 0x7f120043;

  public static final int dummy_48 = 0x7f120044;

  public static final int dummy_49 = 0x7f120045;

  public static final int dummy_4a = 0x7f120046;

  public static final int dummy_4b = 0x7f120047;

  public static final int dummy_5c = 0x7f120048;

  public static final int dummy_5d = 0x7f120049;

  public static final int dummy_63 = 0x7f12004a;

  public static final int dummy_68 = 0x7f12004b;

  public static final int dummy_70 = 0x7f12004c;

  public static final int dummy_72 = 0x7f12004d;

  public static final int dummy_73 = 0x7f12004e;

  public static final int dummy_74 = 0x7f12004f;

  public static final int dummy_76 = 0x7f120050;

  public static final int dummy_77 = 0x7f120051;

  public static final int dummy_8c = 0x7f120052;

  public static final int dummy_8d = 0x7f120053;

  public static final int dummy_8e = 0x7f120054;

  public static final int dummy_8f = 0x7f120055;

  public static final int dummy_90 = 0x7f120056;

  public static final int dummy_91 = 0x7f120057;

  public static final int dummy_95 = 0x7f120058;

  public static final int dummy_96 = 0x7f120059;

  public static final int dummy_97 = 0x7f12005a;

  public static final int dummy_98 = 0x7f12005b;

  public static final int dummy_9a = 0x7f12005c;

  public static final int dummy_9b = 0x7f12005d;

  public static final int dummy_9c = 0x7f12005e;

  public static final int dummy_9d = 0x7f12005f;

  public static final int dummy_9e = 0x7f120060;

  public static final int dummy_9f = 0x7f120061;

  public static final int dummy_a1 = 0x7f120062;

  public static final int dummy_a9 = 0x7f120063;

  public static final int dummy_ab = 0x7f120064;

  public static final int dummy_ae = 0x7f120065;

  public static final int dummy_b0 = 0x7f120066;

  public static final int dummy_b6 = 0x7f120067;

  public static final int dummy_b7 = 0x7f120068;

  public static final int dummy_c5 = 0x7f120069;

  public static final int dummy_cd = 0x7f12006a;

  /**
   * dummy_d sorts between dummy_cd and dummy_d0, so it takes 0x7f12006b. Its place again comes
   * from the text of the name, not from reading the suffix as a number.
   */
  public static final int dummy_d = 0x7f12006b;

  public static final int dummy_d0 = 0x7f12006c;

  public static final int dummy_d1 = 0x7f12006d;

  public static final int dummy_d2 = 0x7f12006e;

  public static final int dummy_d3 = 0x7f12006f;

  public static final int dummy_d4 = 0x7f120070;

  public static final int dummy_dc = 0x7f120071;

  public static final int dummy_de = 0x7f120072;

  public static final int dummy_ff = 0x7f120073;

  /**
   * Names that begin with a capital letter sort ahead of all lowercase names, so Cancel, Fixed,
   * Import and the other capitalized names come before abc_... in the value order. 0x7f120074 and
   * 0x7f120075 belong to no constant in this class. From here on, values keep rising but with
   * gaps.
   */
  public static final int Cancel = 0x7f120076;

  public static final int Fixed = 0x7f120077;

  public static final int Import = 0x7f120079;

  public static final int Please_keep_your_face_in_the_square = 0x7f12007b;

  public static final int Server_is_busy_Please_try_again = 0x7f12007e;

  public static final int Something_wrong_with_your_photo = 0x7f12007f;

  /**
   * The abc_ entries run one step apart from 0x7f120082 to 0x7f12009c. After the capitalized
   * names, 0x7f120080 and 0x7f120081 have no constant here.
   */
  public static final int abc_action_bar_home_description = 0x7f120082;

  public static final int abc_action_bar_up_description = 0x7f120083;

  public static final int abc_action_menu_overflow_description = 0x7f120084;

  public static final int abc_action_mode_done = 0x7f120085;

  public static final int abc_activity_chooser_view_see_all = 0x7f120086;

  public static final int abc_activitychooserview_choose_application = 0x7f120087;

  public static final int abc_capital_off = 0x7f120088;

  public static final int abc_capital_on = 0x7f120089;

  public static final int abc_menu_alt_shortcut_label = 0x7f12008a;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f12008b;

  public static final int abc_menu_delete_shortcut_label = 0x7f12008c;

  public static final int abc_menu_enter_shortcut_label = 0x7f12008d;

  public static final int abc_menu_function_shortcut_label = 0x7f12008e;

  public static final int abc_menu_meta_shortcut_label = 0x7f12008f;

  public static final int abc_menu_shift_shortcut_label = 0x7f120090;

  public static final int abc_menu_space_shortcut_label = 0x7f120091;

  public static final int abc_menu_sym_shortcut_label = 0x7f120092;

  public static final int abc_prepend_shortcut_label = 0x7f120093;

  public static final int abc_search_hint = 0x7f120094;

  public static final int abc_searchview_description_clear = 0x7f120095;

  public static final int abc_searchview_description_query = 0x7f120096;

  public static final int abc_searchview_description_search = 0x7f120097;

  public static final int abc_searchview_description_submit = 0x7f120098;

  public static final int abc_searchview_description_voice = 0x7f120099;

  public static final int abc_shareactionprovider_share_with = 0x7f12009a;

  public static final int abc_shareactionprovider_share_with_application = 0x7f12009b;

  public static final int abc_toolbar_collapse_description = 0x7f12009c;

  /**
   * The accessibility_ values skip several numbers. For example, 0x7f1200a1 falls between
   * accessibility_decrement and accessibility_increment, and 0x7f1200ac through 0x7f1200ae fall
   * before accessibility_switch_to_new_panorama. A number in such a gap matches no name in this
   * class.
   */
  public static final int accessibility_back_to_first_level = 0x7f12009e;

  public static final int accessibility_camera_picker = 0x7f12009f;

  public static final int accessibility_decrement = 0x7f1200a0;

  public static final int accessibility_increment = 0x7f1200a2;

  public static final int accessibility_pause_video = 0x7f1200a4;

  public static final int accessibility_play_video = 0x7f1200a5;

  public static final int accessibility_reload_video = 0x7f1200a6;

  public static final int accessibility_review_thumbnail = 0x7f1200aa;

  public static final int accessibility_second_level_indicators = 0x7f1200ab;

  public static final int accessibility_switch_to_new_panorama = 0x7f1200af;

  public static final int accessibility_switch_to_refocus = 0x7f1200b2;

  public static final int accessibility_time_bar = 0x7f1200b4;

  public static final int accessibility_zoom_control = 0x7f1200b5;

  public static final int account_delete_confirm = 0x7f1200b6;

  public static final int account_delete_disabled = 0x7f1200b7;

  public static final int account_delete_msg = 0x7f1200b8;

  public static final int account_delete_subtitle = 0x7f1200b9;

  public static final int account_manager_title = 0x7f1200ba;

  public static final int action_change = 0x7f1200bb;

  public static final int action_cut = 0x7f1200bc;

  public static final int action_delete = 0x7f1200bd;

  public static final int action_details = 0x7f1200be;

  public static final int action_edit = 0x7f1200bf;

  public static final int action_play = 0x7f1200c0;

  public static final int action_play_all = 0x7f1200c1;

  public static final int action_rename = 0x7f1200c2;

  public static final int action_search = 0x7f1200c3;

  public static final int action_select = 0x7f1200c4;

  public static final int action_select_all = 0x7f1200c5;

  public static final int action_share = 0x7f1200c6;

  /**
   * Each sort key pairs a general entry with _asc and _desc variants that take the next two
   * values. For example, action_sort_by_date is 0x7f1200c8, its _asc variant 0x7f1200c9, and its
   * _desc variant 0x7f1200ca. The pairs follow from text order, where "_asc" sorts before "_desc".
   */
  public static final int action_sort_by = 0x7f1200c7;

  public static final int action_sort_by_date = 0x7f1200c8;

  public static final int action_sort_by_date_asc = 0x7f1200c9;

  public static final int action_sort_by_date_desc = 0x7f1200ca;

  public static final int action_sort_by_duration = 0x7f1200cb;

  public static final int action_sort_by_duration_asc = 0x7f1200cc;

  public static final int action_sort_by_duration_desc = 0x7f1200cd;

  public static final int action_sort_by_num = 0x7f1200ce;

  public static final int action_sort_by_num_asc = 0x7f1200cf;

  public static final int action_sort_by_num_desc = 0x7f1200d0;

  public static final int action_sort_by_size = 0x7f1200d1;

  public static final int action_sort_by_size_asc = 0x7f1200d2;

  public static final int action_sort_by_size_desc = 0x7f1200d3;

  public static final int action_sort_by_title = 0x7f1200d4;

  public static final int action_sort_by_title_asc = 0x7f1200d5;

  public static final int action_sort_by_title_desc = 0x7f1200d6;

  public static final int action_swip = 0x7f1200d7;

  public static final int action_swip_tip = 0x7f1200d8;

  public static final int action_unselect_all = 0x7f1200d9;

  public static final int action_view = 0x7f1200da;

  public static final int action_view_grid = 0x7f1200db;

  public static final int action_view_list = 0x7f1200dc;

  public static final int adchoice = 0x7f1200dd;

  public static final int add_account = 0x7f1200de;

  public static final int add_folder_manually = 0x7f1200df;

  public static final int add_fonts = 0x7f1200e0;

  public static final int addhashtags_text = 0x7f1200e1;

  public static final int addpic_reselect_tip = 0x7f1200e2;

  public static final int adjust_brightness = 0x7f1200e3;

  public static final int adjust_mode = 0x7f1200e4;

  public static final int albums = 0x7f1200e7;

  public static final int align_text = 0x7f1200e8;

  public static final int already_fit_in = 0x7f1200ea;

  public static final int already_onbottom = 0x7f1200eb;

  public static final int already_ontop = 0x7f1200ec;

  public static final int an_challenge_video = 0x7f1200ed;

  public static final int app_name = 0x7f1200f0;

  public static final int appbar_scrolling_view_behavior = 0x7f1200f1;

  public static final int appwidget_empty_text = 0x7f1200f2;

  public static final int audio = 0x7f1200f3;

  public static final int audio_track = 0x7f1200f4;

  public static final int back_dialog = 0x7f1200f5;

  public static final int back_exit_btn = 0x7f1200f6;

  public static final int back_to_last_folder = 0x7f1200f7;

  public static final int background_text = 0x7f1200f8;

  public static final int base_connect_failed = 0x7f1200f9;

  public static final int base_download_failed = 0x7f1200fa;

  public static final int base_download_text = 0x7f1200fb;

  public static final int base_install = 0x7f1200fc;

  public static final int base_network_unavailable = 0x7f1200fd;

  public static final int base_no_network_connection_toast = 0x7f1200fe;

  public static final int beauty = 0x7f1200ff;

  public static final int bg_replacement_message = 0x7f120100;

  public static final int bgimage = 0x7f120101;

  public static final int blemish = 0x7f120102;

  public static final int blemish_newbie_text = 0x7f120103;

  public static final int blur_text = 0x7f120104;

  public static final int border_text = 0x7f120105;

  public static final int borders = 0x7f120106;

  public static final int bottom_sheet_behavior = 0x7f120107;

  public static final int breast = 0x7f120108;

  public static final int breast_hint = 0x7f120109;

  public static final int btn_leave = 0x7f12010a;

  public static final int btn_stay = 0x7f12010b;

  public static final int business = 0x7f12010c;

  public static final int business_subject = 0x7f12010d;

  public static final int bwfilter = 0x7f12010e;

  public static final int cache_dir_miss = 0x7f12010f;

  public static final int caching_label = 0x7f120110;

  /**
   * The largest jump in this class comes here, from caching_label at 0x7f120110 to
   * camera_connected at 0x7f120120. No constant shown here holds the 15 values in between.
   */
  public static final int camera_connected = 0x7f120120;

  public static final int camera_disconnected = 0x7f120122;

  /**
   * Lowercase cancel lands at 0x7f120130, well after the capitalized Cancel, because of where
   * "cancel" falls among the lowercase names.
   */
  public static final int cancel = 0x7f120130;

  public static final int cannot_add_img_template = 0x7f120131;

  /**
   * The 50 in this name is part of the identifier only. Nothing in this class checks a count
   * against it.
   */
  public static final int cannot_add_more_than_50 = 0x7f120132;

  public static final int cannot_copy = 0x7f120134;

  public static final int cannot_delete_img_template = 0x7f120135;

  public static final int cannot_edit_original = 0x7f120136;

  public static final int cant_write = 0x7f120137;

  public static final int cant_write_kitkat = 0x7f120138;

  public static final int card3d_image_select_tips = 0x7f12013b;

  public static final int card3d_local_title_text = 0x7f12013c;

  public static final int card3d_network_not_available = 0x7f12013d;

  public static final int card3d_text_message = 0x7f12013e;

  public static final int cgallery_VideoView_error_button = 2131886434;

  public static final int cgallery_VideoView_error_text_invalid_progressive_playback = 2131886435;

  public static final int cgallery_VideoView_error_text_unknown = 2131886436;

  /**
   * cgallery_VideoView_error_title sorts before cgallery_action_... because the capital 'V' comes
   * before lowercase 'a'. This is the same rule that puts Cancel ahead of abc_.
   */
  public static final int cgallery_VideoView_error_title = 0x7f120165;

  public static final int cgallery_action_add2album = 0x7f120166;

  public static final int cgallery_action_add2private = 0x7f120167;

  public static final int cgallery_action_camera = 0x7f120168;

  public static final int cgallery_action_collage = 0x7f120169;

  public static final int cgallery_action_copy2album = 0x7f12016a;

  public static final int cgallery_action_createAlbum = 0x7f12016b;

  public static final int cgallery_action_favorites = 2131886444;

  public static final int cgallery_action_move2album = 0x7f12016d;

  public static final int cgallery_action_private = 2131886446;

  public static final int cgallery_action_recyclebin = 0x7f12016f;

  public static final int cgallery_action_select = 0x7f120170;

  public static final int cgallery_action_slideShow = 0x7f120171;

  public static final int cgallery_action_unfavorites = 0x7f120172;

  public static final int cgallery_alert_hint_deleteAfter15Days = 0x7f120173;

  public static final int cgallery_alert_input_null = 2131886452;

  public static final int cgallery_alert_title_choose_add_mode = 2131886453;

  public static final int cgallery_all_pick_title = 2131886454;

  public static final int cgallery_all_pick_toast_video_failed = 2131886455;

  public static final int cgallery_cancel = 2131886456;

  public static final int cgallery_choose_album = 0x7f120179;

  public static final int cgallery_confirm = 2131886458;

  public static final int cgallery_copy = 2131886459;

  public static final int cgallery_create_album = 2131886460;

  public static final int cgallery_decryption = 0x7f12017d;

  public static final int cgallery_delete = 2131886462;

  public static final int cgallery_delete_dialog_content = 0x7f12017f;

  public static final int cgallery_details = 2131886464;

  public static final int cgallery_edit = 0x7f120181;

  public static final int cgallery_emailAddress = 0x7f120182;

  public static final int cgallery_emailConfirm = 0x7f120183;

  public static final int cgallery_emailError = 2131886468;

  public static final int cgallery_emailFailed = 2131886469;

  public static final int cgallery_emailHint = 2131886470;

  public static final int cgallery_emailInProgress = 2131886471;

  public static final int cgallery_emailNotMatch = 2131886472;

  public static final int cgallery_emailResend = 2131886473;

  public static final int cgallery_emailSend = 2131886474;

  public static final int cgallery_emailSuccess = 2131886475;

  public static final int cgallery_favorite_noFavorites = 0x7f12018c;

  public static final int cgallery_hint_for_permission_grant = 2131886477;

  public static final int cgallery_if_cancel_favorites = 2131886478;

  public static final int cgallery_if_clearRecycleBin = 2131886479;

  public static final int cgallery_if_decryption = 2131886480;

  public static final int cgallery_if_decryptionIt = 2131886481;

  public static final int cgallery_if_deleteAlbum = 0x7f120192;

  public static final int cgallery_if_deleteIt = 2131886483;

  public static final int cgallery_if_deleteItPermanently = 2131886484;

  public static final int cgallery_if_deleteSelected = 2131886485;

  public static final int cgallery_if_deleteSelectedPermanently = 2131886486;

  public static final int cgallery_if_move2Private = 2131886487;

  public static final int cgallery_if_moveSelected2Private = 2131886488;

  public static final int cgallery_if_recover = 2131886489;

  public static final int cgallery_if_recoverIt = 2131886490;

  public static final int cgallery_if_selectAll = 2131886491;

  public static final int cgallery_info = 0x7f12019c;

  public static final int cgallery_max = 2131886493;

  public static final int cgallery_move = 2131886494;

  public static final int cgallery_next = 2131886495;

  public static final int cgallery_next_select = 2131886496;

  public static final int cgallery_noPhotos = 0x7f1201a1;

  public static final int cgallery_ok = 2131886498;

  public static final int cgallery_play = 0x7f1201a3;

  public static final int cgallery_private_inputPinCode = 2131886500;

  public static final int cgallery_private_setPinCode = 0x7f1201a5;

  public static final int cgallery_recover = 0x7f1201a6;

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

  public static final int cgallery_title_album = 0x7f1201b2;

  public static final int cgallery_title_home_album = 2131886515;

  public static final int cgallery_title_home_photo = 2131886516;

  public static final int cgallery_title_photo = 2131886517;

  public static final int cgallery_title_recycleBin = 2131886518;

  public static final int cgallery_title_select = 0x7f1201b7;

  public static final int cgallery_toast_noImageEditor = 2131886520;

  public static final int cgallery_toast_noVideoEditor = 2131886521;

  public static final int cgallery_toast_picker_repeat = 2131886522;

  public static final int cgallery_unknown = 2131886523;

  public static final int cgallery_video_edit_picker_all = 2131886524;

  public static final int cgallery_video_edit_picker_move_tips = 2131886525;

  public static final int cgallery_video_edit_picker_photo = 2131886526;

  public static final int cgallery_video_edit_picker_select_tips = 0x7f1201bf;

  public static final int cgallery_video_edit_picker_video = 2131886528;

  public static final int cgallery_video_edit_selected = 2131886529;

  public static final int challenge_lead_share_bubble = 0x7f1201c2;

  public static final int challenge_lead_share_popup_text = 0x7f1201c3;

  public static final int challenge_lead_share_popup_title = 0x7f1201c4;

  public static final int character_counter_content_description = 0x7f1201c5;

  public static final int character_counter_overflowed_content_description = 0x7f1201c6;

  public static final int character_counter_pattern = 0x7f1201c7;

  public static final int check_it_out = 0x7f1201c8;

  public static final int checkin_day_count = 0x7f1201c9;

  public static final int checkin_tag = 0x7f1201ca;

  public static final int checkin_title = 0x7f1201cb;

  public static final int chip_text = 0x7f1201cc;

  public static final int chooseanother = 0x7f1201cd;

  public static final int clear_history = 0x7f1201cf;

  public static final int clear_text_end_icon_content_description = 0x7f1201d0;

  public static final int cleavage = 0x7f1201d3;

  public static final int click_import = 0x7f1201d4;

  public static final int click_preview = 0x7f1201d5;

  public static final int clip_intro_description = 0x7f1201d6;

  public static final int clip_text = 0x7f1201d7;

  public static final int cloud_an_error_occurred = 0x7f1201d8;

  public static final int cloud_check_post = 0x7f1201d9;

  public static final int cloud_common_load_failed = 0x7f1201da;

  public static final int cloud_confrim_upload_all = 0x7f1201db;

  public static final int cloud_explore_popular_now = 0x7f1201dc;

  /**
   * The values shown in this class are all distinct, from 0x7f120000 up to 0x7f1201dd here at the
   * end. Code that compares an id against these constants can only tell two names apart if their
   * values differ.
   */
  public static final int cloud_feed_delete_failed = 0x7f1201dd;

    /**
     * Every field is a constant variable: static, final, of type int and initialised by a literal. The
     * Java compiler copies each value into any class that reads it, so changing a value here has no
     * effect on callers until they are recompiled. The same property lets these names serve as switch
     * case labels, and two names sharing one value there would fail with a duplicate case label.
     */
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

    // Resource identifiers for UI strings.
    /**
     * Every field is a compile-time constant (static final int with a literal value). javac
     * therefore copies the number into each class that reads it, so a changed value reaches those
     * classes only after they are recompiled. Because they are constant expressions, these fields
     * can also serve as switch case labels.
     */
    public static final int fenvaro_find_previous = 2131886954;

    public static final int fenvaro_finding_items = 2131886955;

    public static final int fenvaro_first_month = 2131886956;

    public static final int fenvaro_first_year = 2131886957;

    /**
     * The five choose fields run 2131886958 to 2131886962. The digit in each name is one more than
     * the value's offset from this first field (choose_1 is offset 0, choose_5 is offset 4). That
     * holds only while nothing is inserted between them.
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
     * Mixed case inside a name still sorts by character code. fenvaro_gigabyteShort lands after
     * fenvaro_general_settings and before fenvaro_give_5star: 2131886981, 2131886982, 2131886983.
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

    /**
     * The sequence crosses from 2131886999 to 2131887000 here with no break. Digits rolling over
     * do not mark a boundary in these numbers.
     */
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

    public static final int fenvaro_level0 = 2131887044;

    public static final int fenvaro_level1 = 2131887045;

    /**
     * Names sort by character, so level10 falls between level1 and level2. Its value is one more
     * than level1 (2131887045 to 2131887046), and level2 follows at 2131887047. Do not read the
     * digit in these names as an index into the numbers.
     */
    public static final int fenvaro_level10 = 2131887046;

    public static final int fenvaro_level2 = 2131887047;

    /**
     * level2_default follows level2 because the shorter name sorts first: 2131887047, then
     * 2131887048. level5 and level5_default below pair up the same way (2131887051, 2131887052).
     */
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

    public static final int fenvaro_loading = 2131887062;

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

    public static final int fenvaro_media_quality_high = 2131887087;

    public static final int fenvaro_media_quality_low = 2131887088;

    public static final int fenvaro_media_quality_medium = 2131887089;

    public static final int fenvaro_media_volume = 2131887090;

    public static final int fenvaro_megabyteShort = 2131887091;

    public static final int fenvaro_megapixel_format = 2131887092;

    public static final int fenvaro_menu_button = 2131887093;

    public static final int fenvaro_midnight = 2131887094;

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

    /**
     * fenvaro_mismatchPin sorts ahead of fenvaro_missing_title because 'm' comes before 's' at the
     * fifth letter. That gives 2131887109 then 2131887110.
     */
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

    public static final int fenvaro_moveing_title = 2131887122;

    public static final int fenvaro_moving_specific_title = 2131887123;

    public static final int fenvaro_msgs_cant_create_console = 2131887124;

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

    /**
     * The v1 to v4 description fields are consecutive, 2131887146 through 2131887149. The same
     * holds for the other vN_desc groups, as long as no name sorts between them.
     */
    public static final int fenvaro_music_player_v1_desc = 2131887146;

    public static final int fenvaro_music_player_v2_desc = 2131887147;

    public static final int fenvaro_music_player_v3_desc = 2131887148;

    public static final int fenvaro_music_player_v4_desc = 2131887149;

    public static final int fenvaro_mute_button_desc = 2131887150;

    public static final int fenvaro_my_filter = 2131887151;

    public static final int fenvaro_my_music = 2131887152;

    public static final int fenvaro_never = 2131887153;

    /**
     * The trailing underscore is part of the name. It sorts right after fenvaro_never and before
     * fenvaro_new_notification, giving 2131887154 against 2131887153 and 2131887155.
     */
    public static final int fenvaro_new_ = 2131887154;

    public static final int fenvaro_new_notification = 2131887155;

    public static final int fenvaro_new_password = 2131887156;

    public static final int fenvaro_new_project = 2131887157;

    public static final int fenvaro_new_sms_notification = 2131887158;

    public static final int fenvaro_next = 2131887159;

    public static final int fenvaro_next_track = 2131887160;

    public static final int fenvaro_no = 2131887161;

    /**
     * An upper-case letter has a lower character code than '_'. So fenvaro_noApplications
     * (2131887162) sits after fenvaro_no (2131887161) but before fenvaro_no_audio_files
     * (2131887163), even though it reads like a later word.
     */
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
     * fenvaro_oneMonthDurationPast sorts after fenvaro_on and before fenvaro_oom_tip because 'e'
     * comes before 'o' at the fourth letter. That gives 2131887188, 2131887189, 2131887190.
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
     * The same rule as fenvaro_noApplications applies: 'I' sorts before '_'.
     * fenvaro_passwordIncorrect (2131887208) therefore falls between fenvaro_password (2131887207)
     * and fenvaro_password_instructions (2131887209).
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

    public static final int fenvaro_photo_editor_a11y_add_look = 2131887283;

    public static final int fenvaro_photo_editor_aspect_ratio = 2131887284;

    public static final int fenvaro_photo_editor_auto_adjust = 2131887285;

    public static final int fenvaro_photo_editor_blending = 2131887286;

    public static final int fenvaro_photo_editor_cancel = 2131887287;

    public static final int fenvaro_photo_editor_color_filter = 2131887288;

    public static final int fenvaro_photo_editor_curves_channel_blue = 2131887289;

    public static final int fenvaro_photo_editor_curves_channel_green = 2131887290;

    public static final int fenvaro_photo_editor_curves_channel_red = 2131887291;

    public static final int fenvaro_photo_editor_curves_channel_rgb = 2131887292;

    public static final int fenvaro_photo_editor_curves_name = 2131887293;

    /**
     * This is the last field before the single break in the sequence. Counting forward from it by
     * one reaches a number that no constant here names.
     */
    public static final int fenvaro_photo_editor_done = 2131887294;

    /**
     * The run is not contiguous here. fenvaro_photo_editor_done is 2131887294 and this field is
     * 2131887296, and no field in the class holds 2131887295. Do not assume that adding one to a
     * neighbour's value always gives a field from this class.
     */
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

    public static final int fenvaro_photo_editor_save_complete = 2131887312;

    public static final int fenvaro_photo_editor_saved = 2131887313;

    public static final int fenvaro_photo_editor_saving_photo = 2131887314;

    public static final int fenvaro_photo_editor_v1_desc = 2131887315;

    public static final int fenvaro_photo_editor_v2_desc = 2131887316;

    public static final int fenvaro_photo_editor_v3_desc = 2131887317;

    public static final int fenvaro_photo_editor_v4_desc = 2131887318;

    public static final int fenvaro_photo_editor_v5_desc = 2131887319;

    public static final int fenvaro_photo_gallery = 2131887320;

    public static final int fenvaro_photo_gallery_v1_desc = 2131887321;

    public static final int fenvaro_photo_gallery_v2_desc = 2131887322;

    /**
     * This is the highest value in the class, 2131887323. A number above it, or below 2131886954,
     * is not covered by any field here.
     */
    public static final int fenvaro_photo_gallery_v3_desc = 2131887323;

    // String resource ids.
    /**
     * Each id is exactly one more than the id above it. The names run in plain character-code
     * order, so uppercase letters sort before the underscore and the underscore sorts before
     * lowercase letters. The run goes from 2131887324 to 2131887703: 2131887703 - 2131887324 + 1 =
     * 380 ids for 380 names, with no gap and no value used twice. Editing by hand must keep both
     * orders together. A name placed out of order, or a value copied from a neighbour, leaves two
     * strings sharing one id. Inserting a name in order means every id below it moves up by one.
     */
    public static final int fenvaro_photo_gallery_v4_desc = 2131887324;
    public static final int fenvaro_photo_grid = 2131887325;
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
    public static final int fenvaro_quality_high = 2131887360;
    public static final int fenvaro_quality_low = 2131887361;
    public static final int fenvaro_quality_standard = 2131887362;
    /**
     * fenvaro_rate and fenvaro_rate_ differ only by the trailing underscore. The shorter name
     * sorts first, so they get 2131887363 and 2131887364. Code that looks one up by name needs the
     * exact spelling, because the other one is a different string.
     */
    public static final int fenvaro_rate = 2131887363;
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
     * fenvaro_recordAudio falls between fenvaro_record and fenvaro_recording because 'A' (65)
     * sorts before 'i' (105).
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
    public static final int fenvaro_save = 2131887447;
    public static final int fenvaro_save_all = 2131887448;
    public static final int fenvaro_save_and_exit = 2131887449;
    public static final int fenvaro_save_before_exit = 2131887450;
    public static final int fenvaro_save_image = 2131887451;
    public static final int fenvaro_save_image_failed_hint = 2131887452;
    public static final int fenvaro_save_notnow = 2131887453;
    public static final int fenvaro_save_success_hint = 2131887454;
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
    public static final int fenvaro_second = 2131887486;
    public static final int fenvaro_seconds = 2131887487;
    public static final int fenvaro_see_all = 2131887488;
    public static final int fenvaro_see_more_buttons = 2131887489;
    public static final int fenvaro_select = 2131887490;
    /**
     * fenvaro_selectAll (2131887491) and fenvaro_select_all (2131887493) are separate entries with
     * separate ids, so swapping one for the other changes which string is used. fenvaro_selectText
     * lands between them because 'T' (84) is below '_' (95).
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
     * The four selfie camera descriptions are consecutive, 2131887500 for v1 through 2131887503
     * for v4, so here vN = v1 + N - 1. That follows only from sort order. Any new name that sorts
     * among them breaks the pattern, so code should name each field rather than add to v1.
     */
    public static final int fenvaro_selfie_camera_v1_desc = 2131887500;
    public static final int fenvaro_selfie_camera_v2_desc = 2131887501;
    public static final int fenvaro_selfie_camera_v3_desc = 2131887502;
    public static final int fenvaro_selfie_camera_v4_desc = 2131887503;
    public static final int fenvaro_send = 2131887504;
    public static final int fenvaro_sendText = 2131887505;
    public static final int fenvaro_send_feedback = 2131887506;
    public static final int fenvaro_send_selection = 2131887507;
    public static final int fenvaro_sending = 2131887508;
    public static final int fenvaro_sendwith = 2131887509;
    public static final int fenvaro_sequence_in_set = 2131887510;
    /**
     * fenvaro_serviceDisabled comes after fenvaro_sequence_in_set because 'q' sorts before 'r'.
     * The camel-case service names then stay together ahead of fenvaro_setAlarm.
     */
    public static final int fenvaro_serviceDisabled = 2131887511;
    public static final int fenvaro_serviceEnabled = 2131887512;
    public static final int fenvaro_serviceEnabledFor = 2131887513;
    public static final int fenvaro_serviceNotProvisioned = 2131887514;
    /**
     * fenvaro_setAlarm and fenvaro_setWallpaper come before fenvaro_set_as because uppercase
     * letters sort below the underscore.
     */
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
     * The two camel-case tooMany names sort ahead of the too_many_failed group because 'M' (77) is
     * below '_' (95). The result is 2131887626 and 2131887627 first, then 2131887628 through
     * 2131887631.
     */
    public static final int fenvaro_tooManyDeletesNotificationDesc = 2131887626;
    public static final int fenvaro_tooManyRequests = 2131887627;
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
    public static final int fenvaro_update = 2131887657;
    public static final int fenvaro_update_prepare_hint = 2131887658;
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
     * The video editor descriptions run from 2131887671 for v1 to 2131887674 for v4. Here there is
     * no plain fenvaro_video_editor entry just before v1, unlike the video maker (2131887677) and
     * video player (2131887686) groups, so the base name and its descriptions are not always
     * adjacent.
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
     * The _one and _two pairs sort by name rather than by number. Both reasons entries
     * (2131887682, 2131887683) come before both title entries (2131887684, 2131887685), so a title
     * and its matching reason are two ids apart, not one.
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

    // String resource IDs.
    /**
     * Every field is a static final int set from a literal, so each is a compile-time constant.
     * The Java compiler copies the number into every class that reads it, and those classes keep
     * the old number until they are themselves recompiled. The same property is what lets these
     * names be used as switch case labels.
     */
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
    /**
     * Order follows character codes, not dictionary order: uppercase letters sort before '_', and
     * '_' before lowercase. So fenvaro_whichShare (2131887736) sits directly before
     * fenvaro_which_apps_using_battery (2131887737).
     */
    public static final int fenvaro_whichCompleteAction = 2131887729;
    public static final int fenvaro_whichEdit = 2131887730;
    public static final int fenvaro_whichEditWdithLabel = 2131887731;
    public static final int fenvaro_whichEditWidth = 2131887732;
    public static final int fenvaro_whichOpenWith = 2131887733;
    public static final int fenvaro_whichOpenWithLabel = 2131887734;
    public static final int fenvaro_whichSendWith = 2131887735;
    public static final int fenvaro_whichShare = 2131887736;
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
    public static final int copy = 2131887755;
    public static final int copy_succeed = 2131887756;
    public static final int cos_learn_more = 2131887757;
    /**
     * The numbers are not contiguous. cos_learn_more is 2131887757 and crop_label is 2131887760, a
     * step of 3, so never derive an ID by adding an offset to a neighbouring field; name the field
     * instead.
     */
    public static final int crop_label = 2131887760;
    public static final int crop_saved = 2131887761;
    public static final int curvesRGB = 2131887762;
    public static final int curves_channel_blue = 2131887763;
    public static final int curves_channel_green = 2131887764;
    public static final int curves_channel_red = 2131887765;
    public static final int curves_channel_rgb = 2131887766;
    public static final int custom_ratio = 2131887767;
    public static final int custom_ratio_invalid = 2131887768;
    public static final int custom_ratio_max = 2131887769;
    public static final int custom_ratio_null = 2131887770;
    public static final int cut_out_feather = 2131887771;
    public static final int cutout_bg_toast = 2131887772;
    public static final int day_free_trial = 2131887773;
    public static final int decobanner_freecrop = 2131887774;
    public static final int decobanner_text = 2131887775;
    public static final int decrypt = 2131887776;
    /**
     * Another gap: decrypt is 2131887776 and delete_fail is 2131887781, a step of 5.
     */
    public static final int delete_fail = 2131887781;
    public static final int delete_font_title = 2131887782;
    public static final int delete_success = 2131887783;
    public static final int delete_warning = 2131887784;
    public static final int detail_dialog_background = 2131887786;
    public static final int detail_dialog_filter = 2131887787;
    public static final int detail_dialog_premium_plan = 2131887788;
    public static final int detail_dialog_sticker = 2131887789;
    public static final int detail_dialog_watch_video = 2131887790;
    public static final int details_date_modified = 2131887791;
    public static final int details_duration = 2131887792;
    public static final int details_format = 2131887793;
    public static final int details_location = 2131887794;
    public static final int details_name = 2131887795;
    public static final int details_resolution = 2131887796;
    public static final int details_size = 2131887797;
    public static final int dialog_clear_cache_title = 2131887800;
    public static final int dialog_cut_out_tutorial_title = 2131887801;
    public static final int diamond_cashout_card_discount = 2131887802;
    public static final int diamond_instructions_btn = 2131887803;
    public static final int diamond_popup_upgrade_btn2 = 2131887804;
    public static final int diamond_popup_upgrade_info = 2131887805;
    public static final int diamond_popup_video_title = 2131887806;
    public static final int diamond_records_norecords = 2131887807;
    public static final int diamond_records_status_1 = 2131887808;
    public static final int diamond_records_status_2 = 2131887809;
    public static final int disable_video_snapshot_hint = 2131887815;
    public static final int discover_their_stories = 2131887816;
    public static final int disk_io_error = 2131887817;
    public static final int dl_update_title = 2131887818;
    public static final int don_not_open_float_window = 2131887819;
    public static final int download_app_to_try_it = 2131887820;
    public static final int download_failure = 2131887821;
    public static final int download_free = 2131887822;
    public static final int download_mv_dialog_message = 2131887823;
    public static final int downsample = 2131887824;
    public static final int draw_color = 2131887825;
    public static final int draw_size_title = 2131887826;
    public static final int draw_style = 2131887827;
    public static final int draw_style_brush_marker = 2131887828;
    public static final int draw_style_brush_spatter = 2131887829;
    public static final int draw_style_line = 2131887830;
    public static final int draw_text = 2131887831;
    public static final int earn_register_popup_title = 2131887832;
    public static final int edge = 2131887833;
    public static final int edit_account_download_activated_des = 2131887834;
    public static final int edit_account_download_activated_des_note = 2131887835;
    public static final int edit_account_download_activated_success_des = 2131887836;
    public static final int edit_account_download_activated_title = 2131887837;
    public static final int edit_account_download_des = 2131887838;
    public static final int edit_account_login_subtitle = 2131887839;
    public static final int edit_clip_zoom = 2131887840;
    public static final int edit_page_cutout_toast = 2131887841;
    public static final int edit_video_tag = 2131887842;
    public static final int edit_watermark_toast = 2131887843;
    public static final int editor_addPhoto = 2131887845;
    public static final int editor_app_name = 2131887846;
    public static final int editor_app_not_install = 2131887847;
    public static final int editor_aspectRatio = 2131887848;
    public static final int editor_background = 2131887849;
    public static final int editor_border = 2131887850;
    public static final int editor_brush = 2131887851;
    public static final int editor_brush_default_text = 2131887852;
    public static final int editor_cancel = 2131887853;
    public static final int editor_chan_sat_blue = 2131887854;
    public static final int editor_chan_sat_cyan = 2131887855;
    public static final int editor_chan_sat_green = 2131887856;
    public static final int editor_chan_sat_magenta = 2131887857;
    public static final int editor_chan_sat_main = 2131887858;
    public static final int editor_chan_sat_red = 2131887859;
    public static final int editor_chan_sat_yellow = 2131887860;
    public static final int editor_collage = 2131887861;
    public static final int editor_confirm = 2131887862;
    public static final int editor_crop = 2131887863;
    public static final int editor_curve = 2131887864;
    public static final int editor_curveBlue = 2131887865;
    public static final int editor_curveGreen = 2131887866;
    public static final int editor_curveRGB = 2131887867;
    public static final int editor_curveRed = 2131887868;
    public static final int editor_detail_model = 2131887869;
    public static final int editor_detail_path = 2131887870;
    public static final int editor_done = 2131887871;
    public static final int editor_exit_tips = 2131887872;
    public static final int editor_free = 2131887873;
    public static final int editor_fx = 2131887874;
    public static final int editor_fx_black_white = 2131887875;
    public static final int editor_grad_brightness = 2131887876;
    public static final int editor_grad_new = 2131887877;
    public static final int editor_image = 2131887878;
    public static final int editor_layouts = 2131887879;
    public static final int editor_more_image_message = 2131887880;
    public static final int editor_more_resolution = 2131887881;
    public static final int editor_more_save_setting = 2131887882;
    public static final int editor_no_select = 2131887883;
    public static final int editor_not_select_same_image = 2131887884;
    public static final int editor_operate_flip_horizontal = 2131887885;
    public static final int editor_operate_flip_vertical = 2131887886;
    public static final int editor_operate_replace = 2131887887;
    public static final int editor_operate_rorate_inverse = 2131887888;
    public static final int editor_operate_rorate_smooth = 2131887889;
    public static final int editor_operate_swap = 2131887890;
    public static final int editor_operate_zoom = 2131887891;
    public static final int editor_operate_zoom_in_max = 2131887892;
    public static final int editor_operate_zoom_out = 2131887893;
    public static final int editor_operate_zoom_out_min = 2131887894;
    public static final int editor_reset = 2131887895;
    public static final int editor_save = 2131887896;
    public static final int editor_save_share = 2131887897;
    public static final int editor_save_text = 2131887898;
    public static final int editor_saved = 2131887899;
    public static final int editor_setting_hd = 2131887900;
    public static final int editor_setting_low = 2131887901;
    public static final int editor_setting_ordinary = 2131887902;
    public static final int editor_share_email = 2131887903;
    public static final int editor_share_facebook = 2131887904;
    public static final int editor_share_instagram = 2131887905;
    public static final int editor_share_line = 2131887906;
    public static final int editor_share_messenger = 2131887907;
    public static final int editor_share_more = 2131887908;
    /**
     * Like every field here, these hold an int resource ID, and callers receive that number rather
     * than any text.
     */
    public static final int editor_share_packge_name_email = 2131887909;
    public static final int editor_share_packge_name_facebook = 2131887910;
    public static final int editor_share_packge_name_instagram = 2131887911;
    public static final int editor_share_packge_name_line = 2131887912;
    public static final int editor_share_packge_name_messenger = 2131887913;
    public static final int editor_share_packge_name_whatsapp = 2131887914;
    public static final int editor_share_packge_name_youtube = 2131887915;
    public static final int editor_share_whatsapp = 2131887916;
    public static final int editor_share_youtube = 2131887917;
    public static final int editor_sticker = 2131887918;
    public static final int editor_text = 2131887919;
    public static final int editor_text_border_seek_title = 2131887920;
    public static final int editor_text_color = 2131887921;
    public static final int editor_text_color_border = 2131887922;
    public static final int editor_text_color_label = 2131887923;
    public static final int editor_text_color_shadow = 2131887924;
    public static final int editor_text_font_dancing = 2131887925;
    public static final int editor_text_font_handlee = 2131887926;
    public static final int editor_text_font_limelight = 2131887927;
    public static final int editor_text_font_monospace = 2131887928;
    public static final int editor_text_font_monoton = 2131887929;
    public static final int editor_text_font_normal = 2131887930;
    public static final int editor_text_font_orbitron = 2131887931;
    public static final int editor_text_font_permanent = 2131887932;
    public static final int editor_text_font_poiretone = 2131887933;
    public static final int editor_text_font_raleway = 2131887934;
    public static final int editor_text_font_rubikmonoone = 2131887935;
    public static final int editor_text_offset = 2131887936;
    public static final int editor_text_shadow_seek_title = 2131887937;
    public static final int editor_text_spcing = 2131887938;
    public static final int editor_text_spcing_line = 2131887939;
    public static final int editor_text_transparency = 2131887940;
    public static final int editor_tune = 2131887941;
    public static final int editor_video_action = 2131887942;
    public static final int editor_wb = 2131887943;
    public static final int editor_wbToastAutoAdjust = 2131887944;
    public static final int editor_wbToastAutoAdjusted = 2131887945;
    public static final int editsavepage_dialog_premium_promote = 2131887946;
    public static final int email_confirm_hint = 2131887958;
    public static final int email_error = 2131887959;
    public static final int email_hint = 2131887960;
    public static final int email_not_match = 2131887961;
    public static final int email_send_fail = 2131887962;
    public static final int email_send_success = 2131887963;
    public static final int empty = 2131887964;
    public static final int empty_album = 2131887965;
    public static final int encrypt = 2131887966;
    public static final int encrypt_fail = 2131887967;
    public static final int encrypt_message = 2131887968;
    public static final int encrypt_success = 2131887969;
    public static final int encrypt_title = 2131887970;
    public static final int encrypted = 2131887971;
    public static final int enlarge = 2131887972;
    public static final int enter = 2131887973;
    public static final int enter_pin_code = 2131887974;
    public static final int enter_setting_fail = 2131887975;
    public static final int eraser_text = 2131887976;
    /**
     * error_check (2131887986) follows eraser_text (2131887976), a step of 10, so adjacency in
     * this file says nothing about adjacency in value.
     */
    public static final int error_check = 2131887986;
    public static final int error_download = 2131887987;
    public static final int error_icon_content_description = 2131887988;
    public static final int error_md5 = 2131887989;
    public static final int error_network = 2131887990;
    public static final int error_usb = 2131887991;
    public static final int eula_text = 2131887992;
    public static final int exceed_copy_limit = 2131887993;
    public static final int exchange_hint = 2131887994;
    public static final int exit_tip = 2131887995;
    public static final int expand_button_title = 2131887996;
    public static final int explore_page_title = 2131887997;
    public static final int export_flattened = 2131887998;
    public static final int exposed_dropdown_menu_content_description = 2131887999;
    public static final int fab_transformation_scrim_behavior = 2131888001;
    public static final int fab_transformation_sheet_behavior = 2131888002;
    public static final int facebook_back = 2131888003;
    public static final int facebook_continue_share = 2131888004;
    public static final int fail_to_load_image = 2131888005;
    public static final int failed_button_reset = 2131888006;
    public static final int failed_content = 2131888007;
    public static final int failed_title = 2131888008;
    public static final int fast_tool_recent_photo = 2131888009;
    public static final int fast_tool_tools = 2131888010;
    public static final int fasttool_recent_null = 2131888011;
    public static final int fb_login_fail = 2131888012;
    public static final int fcm_fallback_notification_channel_label = 2131888013;
    public static final int feed_page_description_more = 2131888014;
    public static final int feedback = 2131888015;
    public static final int feedback_attach_pic = 2131888016;
    public static final int feedback_comment_note = 2131888017;
    public static final int feedback_commit_description = 2131888018;
    public static final int feedback_contact_info = 2131888019;
    public static final int feedback_fail_toast = 2131888020;
    public static final int feedback_im_title = 2131888021;
    public static final int feedback_leave_info_note = 2131888022;
    public static final int feedback_success_toast = 2131888023;
    /**
     * feedback_type_0 to feedback_type_4 happen to be consecutive (2131888024 to 2131888028), so
     * base plus index works for this group. An index of 5 would not fail, though: it lands on
     * feedback_type_title (2131888029).
     */
    public static final int feedback_type_0 = 2131888024;
    public static final int feedback_type_1 = 2131888025;
    public static final int feedback_type_2 = 2131888026;
    public static final int feedback_type_3 = 2131888027;
    public static final int feedback_type_4 = 2131888028;
    public static final int feedback_type_title = 2131888029;
    public static final int feeds = 2131888030;
    public static final int ffmpeg_file_format_error = 2131888031;
    public static final int ffx_bleach = 2131888032;
    public static final int ffx_blue_crush = 2131888033;
    public static final int ffx_bw_contrast = 2131888034;
    public static final int ffx_instant = 2131888035;
    public static final int ffx_original = 2131888036;
    public static final int ffx_punch = 2131888037;
    public static final int ffx_vintage = 2131888038;
    public static final int ffx_washout = 2131888039;
    public static final int ffx_washout_color = 2131888040;
    public static final int ffx_x_process = 2131888041;
    public static final int file_error_format = 2131888042;
    /**
     * filter_bluebell (2131888048) follows file_error_format (2131888042), a step of 6.
     */
    public static final int filter_bluebell = 2131888048;
    public static final int filter_device_not_support = 2131888049;
    public static final int filter_mode = 2131888053;
    public static final int filter_origin = 2131888054;
    public static final int filter_origin_bw = 2131888055;
    public static final int filter_origin_bw_1 = 2131888056;
    /**
     * Numbered series sort as text, so _10 and _11 fall between _1 and _2. filter_origin_bw_1 is
     * 2131888056, _10 is 2131888057 and _2 is 2131888059, so index N is not at base + N.
     */
    public static final int filter_origin_bw_10 = 2131888057;
    public static final int filter_origin_bw_11 = 2131888058;
    public static final int filter_origin_bw_2 = 2131888059;
    public static final int filter_origin_bw_3 = 2131888060;
    public static final int filter_origin_bw_4 = 2131888061;
    public static final int filter_origin_bw_5 = 2131888062;
    public static final int filter_origin_bw_6 = 2131888063;
    public static final int filter_origin_bw_7 = 2131888064;
    public static final int filter_origin_bw_8 = 2131888065;
    public static final int filter_origin_bw_9 = 2131888066;
    public static final int filter_origin_film = 2131888067;
    /**
     * Same text ordering here: filter_origin_film_1 is 2131888068, _10 through _13 take 2131888069
     * to 2131888072, and _2 is 2131888073, five above _1.
     */
    public static final int filter_origin_film_1 = 2131888068;
    public static final int filter_origin_film_10 = 2131888069;
    public static final int filter_origin_film_11 = 2131888070;
    public static final int filter_origin_film_12 = 2131888071;
    public static final int filter_origin_film_13 = 2131888072;
    public static final int filter_origin_film_2 = 2131888073;
    public static final int filter_origin_film_3 = 2131888074;
    public static final int filter_origin_film_4 = 2131888075;
    public static final int filter_origin_film_5 = 2131888076;
    public static final int filter_origin_film_6 = 2131888077;
    public static final int filter_origin_film_7 = 2131888078;
    public static final int filter_origin_film_8 = 2131888079;
    public static final int filter_origin_film_9 = 2131888080;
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
    /**
     * filter_origin_portrait_2 (2131888126) is 11 above portrait_1 (2131888115) because _10
     * through _19 sit between them. _20 to _22 then take 2131888127 to 2131888129 before _3 at
     * 2131888130.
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
    public static final int filter_origin_sky = 2131888137;
    public static final int filter_origin_sky_1 = 2131888138;
    public static final int filter_origin_sky_2 = 2131888139;
    public static final int filter_origin_sky_3 = 2131888140;
    public static final int filter_origin_sky_4 = 2131888141;
    public static final int filter_origin_sky_5 = 2131888142;
    public static final int filter_origin_sky_6 = 2131888143;
    /**
     * The sky series ends at _6 (2131888143) and travel begins at 2131888144. Stepping past the
     * last known index of one series therefore lands in the next series instead of producing an
     * invalid ID.
     */
    public static final int filter_origin_travel = 2131888144;
    public static final int filter_origin_travel_1 = 2131888145;
    public static final int filter_origin_travel_2 = 2131888146;
    public static final int filter_origin_travel_3 = 2131888147;
    public static final int filter_origin_travel_4 = 2131888148;
    public static final int filter_origin_travel_5 = 2131888149;

    // String resource IDs, from the filter labels through the music equalizer labels.
    /**
     * Each field is a compile-time constant, so Java copies its value into every class that reads
     * it. If a value here changes, every class that uses it must be recompiled, or it keeps the
     * old number. Because they are constants, the fields can also serve as switch case labels.
     * That only compiles while no two fields share a value, and no two fields here do.
     */
    public static final int filter_origin_travel_6 = 2131888150;

    public static final int filter_origin_travel_7 = 2131888151;

    public static final int filter_origin_vintage = 2131888152;

    /**
     * The unsuffixed filter_origin_vintage (2131888152) and filter_origin_vintage_1 (2131888153)
     * are separate values, so the plain name is not the first entry of the numbered series.
     */
    public static final int filter_origin_vintage_1 = 2131888153;

    /**
     * Values rise with the names in character-code order, not in suffix order, so _10 falls
     * between _1 and _2. For example, vintage_1 is 2131888153, vintage_10 is 2131888154 and
     * vintage_2 is 2131888155. Computing an entry as vintage_1 + (n - 1) gives the wrong field for
     * every n from 2 upward.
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
     * The values skip from 2131888162 to 2131888165. Nothing in this class has 2131888163 or
     * 2131888164, so stepping through values one at a time reaches numbers that name no field
     * here.
     */
    public static final int filter_record = 2131888165;

    public static final int filter_silhouette_name = 2131888166;

    public static final int filter_sky_name = 2131888168;

    public static final int filter_taffy = 2131888169;

    public static final int filter_text = 2131888170;

    public static final int filter_top_sihouette_string = 2131888171;

    public static final int filter_top_sky_string = 2131888172;

    /**
     * This jump is the widest in the class: it goes from 2131888172 to 2131888198, leaving 25
     * unused values between them. A range test such as first <= id && id <= last over this class
     * accepts those 25 numbers as well as the defined ones.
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

    /**
     * The values skip 2131888231 and 2131888232 after fit_out_text, so flash_off and flash_on do
     * not follow on directly from it.
     */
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

    /**
     * The values jump from 2131888258 to 2131888267 here, skipping eight numbers, so forget_pin
     * and frame_text are not neighbours by value.
     */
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

    public static final int fx_dont_miss = 2131888283;

    /**
     * fx_dontmiss (2131888284) and fx_dont_miss (2131888283) are two separate values. Code that
     * reads one does not see the other, so they cannot be used interchangeably.
     */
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

    /**
     * The six group_by_ fields run from 2131888324 to 2131888329 with no gap. They are contiguous
     * only because no other name in this class sorts between them, so loops over this run should
     * list the fields by name rather than add offsets.
     */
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

    public static final int hide_bottom_view_on_scroll_behavior = 2131888344;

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
     * imageDraw and imageState come before image_selector_retouch_hint because capital letters
     * have lower character codes than the underscore. Mixed-case names therefore do not follow a
     * case-insensitive alphabetical order.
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

    /**
     * imgfilters_highlights (2131888381) is a different value from highlight (2131888348).
     * Likewise, imgfilters_hue (2131888382) differs from hue (2131888359). Swapping one name for
     * its look-alike changes which entry is looked up.
     */
    public static final int imgfilters_highlights = 2131888381;

    public static final int imgfilters_hue = 2131888382;

    public static final int imgfilters_origin = 2131888383;

    public static final int imgfilters_saturated = 2131888384;

    public static final int imgfilters_shadows = 2131888385;

    public static final int imgfilters_sharpen = 2131888386;

    public static final int imgfilters_temperature = 2131888387;

    public static final int imgfilters_vibrance = 2131888388;

    public static final int imgprocs_app_name = 2131888389;

    public static final int imgprocs_crop169 = 2131888390;

    public static final int imgprocs_crop23 = 2131888391;

    public static final int imgprocs_crop32 = 2131888392;

    public static final int imgprocs_crop34 = 2131888393;

    public static final int imgprocs_crop43 = 2131888394;

    public static final int imgprocs_crop45 = 2131888395;

    public static final int imgprocs_crop54 = 2131888396;

    public static final int imgprocs_crop75 = 2131888397;

    public static final int imgprocs_crop916 = 2131888398;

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
     * landscape_1 (2131888445) and landscape (2131888444) are distinct values. Code that picks
     * between them has to name each one.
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

    /**
     * The values jump from 2131888481 to 2131888500, leaving 18 unused numbers after
     * makeup_no_network_tips. The material_ entries therefore start well above the previous field.
     */
    public static final int material_dialog_loading = 2131888500;

    public static final int material_dialog_title = 2131888501;

    public static final int material_got_dialog_btn = 2131888502;

    public static final int material_no_permission_content = 2131888503;

    public static final int material_no_permission_title = 2131888504;

    public static final int material_promote_btn = 2131888505;

    public static final int material_promote_content = 2131888506;

    public static final int material_promote_title = 2131888507;

    /**
     * Because of name ordering, the range end (2131888508) sits one below the range start
     * (2131888509). Code that pairs them has to name both fields; computing end as start + 1 picks
     * the wrong one.
     */
    public static final int material_slider_range_end = 2131888508;

    public static final int material_slider_range_start = 2131888509;

    public static final int material_update_btn = 2131888510;

    public static final int material_update_content = 2131888511;

    public static final int material_update_title = 2131888512;

    public static final int material_use_dialog_pack_content = 2131888513;

    public static final int material_use_dialog_sticker_content = 2131888514;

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
     * The values skip 2131888547 after movie_text_size, so the mtrl_ block starts at 2131888548.
     */
    public static final int mtrl_badge_numberless_content_description = 2131888548;

    public static final int mtrl_chip_close_icon_content_description = 2131888549;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131888550;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131888551;

    public static final int mtrl_picker_a11y_next_month = 2131888552;

    public static final int mtrl_picker_a11y_prev_month = 2131888553;

    public static final int mtrl_picker_announce_current_selection = 2131888554;

    public static final int mtrl_picker_cancel = 2131888555;

    public static final int mtrl_picker_confirm = 2131888556;

    public static final int mtrl_picker_date_header_selected = 2131888557;

    public static final int mtrl_picker_date_header_title = 2131888558;

    public static final int mtrl_picker_date_header_unselected = 2131888559;

    public static final int mtrl_picker_day_of_week_column_header = 2131888560;

    public static final int mtrl_picker_invalid_format = 2131888561;

    public static final int mtrl_picker_invalid_format_example = 2131888562;

    public static final int mtrl_picker_invalid_format_use = 2131888563;

    public static final int mtrl_picker_invalid_range = 2131888564;

    public static final int mtrl_picker_navigate_to_year_description = 2131888565;

    public static final int mtrl_picker_out_of_range = 2131888566;

    public static final int mtrl_picker_range_header_only_end_selected = 2131888567;

    public static final int mtrl_picker_range_header_only_start_selected = 2131888568;

    public static final int mtrl_picker_range_header_selected = 2131888569;

    public static final int mtrl_picker_range_header_title = 2131888570;

    public static final int mtrl_picker_range_header_unselected = 2131888571;

    public static final int mtrl_picker_save = 2131888572;

    public static final int mtrl_picker_text_input_date_hint = 2131888573;

    /**
     * In this pair the end hint (2131888574) again comes before the start hint (2131888575), for
     * the same ordering reason as the slider range fields.
     */
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131888574;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131888575;

    public static final int mtrl_picker_text_input_day_abbr = 2131888576;

    public static final int mtrl_picker_text_input_month_abbr = 2131888577;

    public static final int mtrl_picker_text_input_year_abbr = 2131888578;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131888579;

    public static final int mtrl_picker_toggle_to_day_selection = 2131888580;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131888581;

    public static final int mtrl_picker_toggle_to_year_selection = 2131888582;

    public static final int multiface_crop_help = 2131888583;

    public static final int music_choose_favourite = 2131888584;

    public static final int music_choose_tittle = 2131888585;

    public static final int music_download_nospace = 2131888586;

    /**
     * The music_eq_ names that start with a capital letter take the lowest values in this group,
     * from 2131888587 to 2131888596, ahead of music_eq_abc_menu_delete_shortcut_label at
     * 2131888597. A lower-case name added to the group would therefore sort after all of them.
     */
    public static final int music_eq_PlayList_Name_cannot_be_empty = 2131888587;

    public static final int music_eq_Please_enter_album_name = 2131888588;

    public static final int music_eq_Please_enter_artist_name = 2131888589;

    public static final int music_eq_Remove_from_playlist = 2131888590;

    public static final int music_eq_Repeat_One = 2131888591;

    public static final int music_eq_Ringtone_changed_successfully = 2131888592;

    public static final int music_eq_Set_as_ringtone = 2131888593;

    public static final int music_eq_Short_in_Ascending_Order = 2131888594;

    public static final int music_eq_Short_in_descending_Order = 2131888595;

    public static final int music_eq_Sorry_without_permission_we_can_not_set_ringtone = 2131888596;

    public static final int music_eq_abc_menu_delete_shortcut_label = 2131888597;

    public static final int music_eq_access_granted = 2131888598;

    public static final int music_eq_add_new_playlist = 2131888599;

    public static final int music_eq_add_new_preset = 2131888600;

    public static final int music_eq_add_to_playlist = 2131888601;

    public static final int music_eq_add_to_queue = 2131888602;

    public static final int music_eq_album = 2131888603;

    public static final int music_eq_album_art = 2131888604;

    public static final int music_eq_album_art_short = 2131888605;

    public static final int music_eq_album_artist = 2131888606;

    public static final int music_eq_album_artists = 2131888607;

    public static final int music_eq_album_by_artist = 2131888608;

    public static final int music_eq_album_short = 2131888609;

    public static final int music_eq_album_songs = 2131888610;

    public static final int music_eq_albums = 2131888611;

    public static final int music_eq_albums_by_artist = 2131888612;

    public static final int music_eq_all_album_artist_songs = 2131888613;

    public static final int music_eq_all_artist_songs = 2131888614;

    public static final int music_eq_all_composer_songs = 2131888615;

    public static final int music_eq_all_genre_songs = 2131888616;

    public static final int music_eq_all_milk_presets = 2131888617;

    public static final int music_eq_all_songs = 2131888618;

    public static final int music_eq_all_year_songs = 2131888619;

    public static final int music_eq_app_name = 2131888620;

    /**
     * This is the highest value in the class. At 2131888621 it fits in an int, with 15,595,026
     * left below Integer.MAX_VALUE. It is far beyond the short range of 32767, so these values
     * must be held in int or wider types, or they will be truncated.
     */
    public static final int music_eq_apply_preset_s_to_outputs_colon = 2131888621;

    /**
     * String resource ids.
     */
    /**
     * Values rise by exactly one per entry, in the order the names are listed: 2131888622 here,
     * 2131888623 on the next entry, up to 2131888961 on the last, so 340 distinct ids with no gaps
     * and no repeats. Each field is a static final int with a constant initializer, so Java copies
     * the number into every class that reads it at compile time. Changing a value here has no
     * effect on already-compiled callers until they are rebuilt. Until then they keep resolving
     * the old number.
     */
    public static final int music_eq_apply_to_songs_colon = 2131888622;
    public static final int music_eq_art_image = 2131888623;
    public static final int music_eq_artist = 2131888624;
    public static final int music_eq_artist_album = 2131888625;
    public static final int music_eq_artist_album_songs = 2131888626;
    public static final int music_eq_artist_albums = 2131888627;
    public static final int music_eq_artist_short = 2131888628;
    public static final int music_eq_artists = 2131888629;
    public static final int music_eq_assign_preset = 2131888630;
    public static final int music_eq_audio_info = 2131888631;
    public static final int music_eq_auto_find = 2131888632;
    public static final int music_eq_available = 2131888633;
    public static final int music_eq_balance = 2131888634;
    /**
     * This name and the next differ from each other only in the final uppercase letter, and from
     * the entry above only by that suffix. Java identifiers are case-sensitive, so each must be
     * written exactly as declared. They hold 2131888635 and 2131888636, one and two above
     * music_eq_balance.
     */
    public static final int music_eq_balance_L = 2131888635;
    public static final int music_eq_balance_R = 2131888636;
    public static final int music_eq_bass_extreme = 2131888637;
    public static final int music_eq_bass_tone = 2131888638;
    public static final int music_eq_bass_treble = 2131888639;
    public static final int music_eq_bluetooth_headset = 2131888640;
    /**
     * The by_ entries hold 23 consecutive values, from 2131888641 here to 2131888663 on by_year.
     * Because every id is a compile-time constant, a switch statement can use any of them directly
     * as a case label. Two fields sharing a value would make such a switch fail to compile, and
     * the strictly rising run rules that out.
     */
    public static final int music_eq_by_album = 2131888641;
    public static final int music_eq_by_album_artist = 2131888642;
    public static final int music_eq_by_artist = 2131888643;
    public static final int music_eq_by_artist_album = 2131888644;
    public static final int music_eq_by_author = 2131888645;
    public static final int music_eq_by_date_added_modified = 2131888646;
    public static final int music_eq_by_date_added_to_lib = 2131888647;
    public static final int music_eq_by_duration = 2131888648;
    public static final int music_eq_by_filename = 2131888649;
    public static final int music_eq_by_name = 2131888650;
    public static final int music_eq_by_num_tracks = 2131888651;
    public static final int music_eq_by_path = 2131888652;
    /**
     * This is a separate id from by_path, one higher at 2131888653. The two are not
     * interchangeable even though one name extends the other.
     */
    public static final int music_eq_by_path_cs = 2131888653;
    public static final int music_eq_by_play_count = 2131888654;
    public static final int music_eq_by_played_at = 2131888655;
    public static final int music_eq_by_rating = 2131888656;
    public static final int music_eq_by_shuffle = 2131888657;
    public static final int music_eq_by_source = 2131888658;
    public static final int music_eq_by_title = 2131888659;
    public static final int music_eq_by_track = 2131888660;
    public static final int music_eq_by_type = 2131888661;
    public static final int music_eq_by_url = 2131888662;
    public static final int music_eq_by_year = 2131888663;
    public static final int music_eq_cannot_play_track = 2131888664;
    public static final int music_eq_cant_continue_due_to_scan = 2131888665;
    public static final int music_eq_cant_set_file_as_ringtone = 2131888666;
    public static final int music_eq_cast_expanded_controller_loading = 2131888667;
    public static final int music_eq_cast_forward_10 = 2131888668;
    public static final int music_eq_cast_forward_30 = 2131888669;
    public static final int music_eq_cast_intro_overlay_button_text = 2131888670;
    public static final int music_eq_cast_invalid_stream_duration_text = 2131888671;
    public static final int music_eq_cast_invalid_stream_position_text = 2131888672;
    public static final int music_eq_cast_mute = 2131888673;
    public static final int music_eq_cast_rewind_30 = 2131888674;
    public static final int music_eq_cast_seek_bar = 2131888675;
    public static final int music_eq_cast_skip_next = 2131888676;
    public static final int music_eq_cast_skip_prev = 2131888677;
    public static final int music_eq_cast_tracks_chooser_dialog_default_track_name = 2131888678;
    public static final int music_eq_cast_tracks_chooser_dialog_none = 2131888679;
    public static final int music_eq_cast_unmute = 2131888680;
    public static final int music_eq_clear = 2131888681;
    public static final int music_eq_clear_q = 2131888682;
    public static final int music_eq_comment = 2131888683;
    public static final int music_eq_composer = 2131888684;
    public static final int music_eq_composer_album = 2131888685;
    public static final int music_eq_composer_album_songs = 2131888686;
    public static final int music_eq_composer_albums = 2131888687;
    public static final int music_eq_composers = 2131888688;
    public static final int music_eq_confirm_delete_album = 2131888689;
    public static final int music_eq_confirm_delete_artist = 2131888690;
    public static final int music_eq_confirm_delete_file = 2131888691;
    public static final int music_eq_confirm_delete_folder = 2131888692;
    public static final int music_eq_confirm_delete_playlist = 2131888693;
    public static final int music_eq_confirm_delete_song = 2131888694;
    public static final int music_eq_create_playlist = 2131888695;
    public static final int music_eq_created_playlist_x = 2131888696;
    public static final int music_eq_ctx_edit_song = 2131888697;
    public static final int music_eq_custom = 2131888698;
    public static final int music_eq_d_channels = 2131888699;
    public static final int music_eq_d_min = 2131888700;
    public static final int music_eq_db = 2131888701;
    public static final int music_eq_default_ringtone_success_message = 2131888702;
    public static final int music_eq_delete_entries_q = 2131888703;
    public static final int music_eq_delete_entry_q = 2131888704;
    public static final int music_eq_delete_files = 2131888705;
    public static final int music_eq_delete_presets_q = 2131888706;
    public static final int music_eq_delete_song_q = 2131888707;
    public static final int music_eq_delete_songs_q = 2131888708;
    public static final int music_eq_deleting = 2131888709;
    public static final int music_eq_device_bt = 2131888710;
    public static final int music_eq_device_speaker = 2131888711;
    public static final int music_eq_disc = 2131888712;
    public static final int music_eq_edit_tags = 2131888713;
    public static final int music_eq_embed_album_art = 2131888714;
    public static final int music_eq_embed_album_art_d = 2131888715;
    public static final int music_eq_end_reached = 2131888716;
    public static final int music_eq_enqueue_and_stay = 2131888717;
    public static final int music_eq_equ = 2131888718;
    public static final int music_eq_equ_off = 2131888719;
    public static final int music_eq_failed_to_grant_permissions = 2131888720;
    public static final int music_eq_file_is_readonly_msg = 2131888721;
    public static final int music_eq_file_no_write_access_can_enable = 2131888722;
    public static final int music_eq_file_no_write_access_can_enable_short = 2131888723;
    public static final int music_eq_file_no_write_access_grant_s = 2131888724;
    public static final int music_eq_file_s_will_be_set_as_ringtone = 2131888725;
    public static final int music_eq_files = 2131888726;
    public static final int music_eq_filter = 2131888727;
    public static final int music_eq_folder = 2131888728;
    public static final int music_eq_folder_short = 2131888729;
    public static final int music_eq_folder_songs = 2131888730;
    public static final int music_eq_folders = 2131888731;
    public static final int music_eq_genre = 2131888732;
    public static final int music_eq_genre_album = 2131888733;
    public static final int music_eq_genre_album_songs = 2131888734;
    public static final int music_eq_genre_albums = 2131888735;
    public static final int music_eq_genre_short = 2131888736;
    public static final int music_eq_genres = 2131888737;
    public static final int music_eq_grid = 2131888738;
    /**
     * The ignore_less_than_ entries and the ignored_less_than_ entries further down are separate
     * constants with separate values. For example, 2131888739 here and 2131888743 for the 30 sec
     * variant. Using one family in place of the other selects a different resource.
     */
    public static final int music_eq_ignore_less_than_30_second = 2131888739;
    public static final int music_eq_ignore_less_than_60_second = 2131888740;
    public static final int music_eq_ignore_less_than_90_second = 2131888741;
    public static final int music_eq_ignored_blacklist_folder = 2131888742;
    public static final int music_eq_ignored_less_than_30_sec = 2131888743;
    public static final int music_eq_ignored_less_than_60_sec = 2131888744;
    public static final int music_eq_ignored_less_than_90_sec = 2131888745;
    public static final int music_eq_in_folder_image = 2131888746;
    public static final int music_eq_info_short = 2131888747;
    public static final int music_eq_internal_storage = 2131888748;
    public static final int music_eq_jump_to_first_song = 2131888749;
    public static final int music_eq_jump_to_next_list = 2131888750;
    public static final int music_eq_kb = 2131888751;
    public static final int music_eq_l_ensure_internet = 2131888752;
    public static final int music_eq_l_ensure_play = 2131888753;
    public static final int music_eq_l_unknown_error_s = 2131888754;
    public static final int music_eq_last_played = 2131888755;
    public static final int music_eq_lbl_alert_input_album_name = 2131888756;
    public static final int music_eq_lbl_alert_input_artist_name = 2131888757;
    public static final int music_eq_lbl_alert_name_too_long = 2131888758;
    public static final int music_eq_lbl_alert_storage_permission_denied = 2131888759;
    public static final int music_eq_lbl_alert_write_settings_has_been_denied = 2131888760;
    /**
     * The trailing 1 makes this a separate constant from the entry above. It holds 2131888761, not
     * 2131888760.
     */
    public static final int music_eq_lbl_alert_write_settings_has_been_denied1 = 2131888761;
    public static final int music_eq_lbl_change_album_name = 2131888762;
    public static final int music_eq_lbl_change_artist_name = 2131888763;
    public static final int music_eq_lbl_change_folder_name = 2131888764;
    public static final int music_eq_lbl_confirm_delete_song = 2131888765;
    public static final int music_eq_lbl_confirm_exclude_album = 2131888766;
    public static final int music_eq_lbl_confirm_exclude_artist = 2131888767;
    public static final int music_eq_lbl_confirm_exclude_folder = 2131888768;
    public static final int music_eq_lbl_delete_file_failed = 2131888769;
    public static final int music_eq_lbl_delete_file_success = 2131888770;
    public static final int music_eq_lbl_duration = 2131888771;
    public static final int music_eq_lbl_input_album_name = 2131888772;
    public static final int music_eq_lbl_input_artist_name = 2131888773;
    public static final int music_eq_lbl_new_song = 2131888774;
    public static final int music_eq_lbl_new_songs = 2131888775;
    public static final int music_eq_lbl_no_folders = 2131888776;
    public static final int music_eq_lbl_no_of_albums = 2131888777;
    public static final int music_eq_lbl_no_of_tracks = 2131888778;
    public static final int music_eq_lbl_no_songs = 2131888779;
    public static final int music_eq_lbl_no_songs_found = 2131888780;
    public static final int music_eq_lbl_rename_album = 2131888781;
    public static final int music_eq_lbl_rename_artist = 2131888782;
    public static final int music_eq_lbl_rename_file_failed = 2131888783;
    public static final int music_eq_lbl_rename_file_success = 2131888784;
    public static final int music_eq_lbl_rename_folder = 2131888785;
    public static final int music_eq_lbl_seconds = 2131888786;
    public static final int music_eq_lbl_set_as_ringtone = 2131888787;
    public static final int music_eq_lbl_setting_change_theme = 2131888788;
    public static final int music_eq_lbl_sleep_time = 2131888789;
    public static final int music_eq_lbl_slide_right_to_unlock = 2131888790;
    public static final int music_eq_lbl_start_rescan_audio = 2131888791;
    public static final int music_eq_lbl_start_time_equal_end_time = 2131888792;
    public static final int music_eq_lbl_title = 2131888793;
    public static final int music_eq_lbl_to_playlist = 2131888794;
    public static final int music_eq_leave_queue = 2131888795;
    public static final int music_eq_library = 2131888796;
    public static final int music_eq_like = 2131888797;
    public static final int music_eq_limit = 2131888798;
    public static final int music_eq_loading = 2131888799;
    public static final int music_eq_loading_lyrics = 2131888800;
    public static final int music_eq_long_files = 2131888801;
    public static final int music_eq_low_rated = 2131888802;
    public static final int music_eq_lyrics = 2131888803;
    public static final int music_eq_lyrics_short = 2131888804;
    public static final int music_eq_lyrics_txt = 2131888805;
    public static final int music_eq_main_bass_boost = 2131888806;
    public static final int music_eq_main_equalizer = 2131888807;
    public static final int music_eq_main_virtualizer = 2131888808;
    public static final int music_eq_make_default_ringtone_button = 2131888809;
    public static final int music_eq_matches_actual_shuffle_order = 2131888810;
    public static final int music_eq_medium_hall = 2131888811;
    public static final int music_eq_medium_room = 2131888812;
    public static final int music_eq_menu = 2131888813;
    public static final int music_eq_message_create_folder_failed = 2131888814;
    public static final int music_eq_message_create_folder_success = 2131888815;
    public static final int music_eq_message_delete_failed = 2131888816;
    public static final int music_eq_message_delete_file_not_exist = 2131888817;
    public static final int music_eq_message_delete_success = 2131888818;
    public static final int music_eq_message_file_exist = 2131888819;
    public static final int music_eq_message_folder_exist = 2131888820;
    public static final int music_eq_message_move_failed = 2131888821;
    public static final int music_eq_message_move_success = 2131888822;
    public static final int music_eq_message_name_can_not_empty = 2131888823;
    public static final int music_eq_message_need_sdcard_access_permission = 2131888824;
    public static final int music_eq_message_permission_denied = 2131888825;
    public static final int music_eq_message_processing = 2131888826;
    public static final int music_eq_message_rename_failed = 2131888827;
    public static final int music_eq_message_rename_success = 2131888828;
    public static final int music_eq_message_save_file_success = 2131888829;
    public static final int music_eq_message_save_to_file_failed = 2131888830;
    public static final int music_eq_message_saving_file = 2131888831;
    public static final int music_eq_mi_add_to_playlist = 2131888832;
    public static final int music_eq_mi_remove_from_playlist = 2131888833;
    public static final int music_eq_minute = 2131888834;
    public static final int music_eq_mono = 2131888835;
    public static final int music_eq_most_played = 2131888836;
    public static final int music_eq_mr_controller_album_art = 2131888837;
    public static final int music_eq_mr_controller_disconnect = 2131888838;
    public static final int music_eq_mr_controller_no_info_available = 2131888839;
    public static final int music_eq_mr_controller_no_media_selected = 2131888840;
    /**
     * The msg_ entries run from 2131888841 here to 2131888887 on msg_song_title_empty, 47 ids in
     * all. They are separate from the message_ entries above, which end at 2131888831. A name from
     * one prefix does not resolve to the same value as the similar name in the other.
     */
    public static final int music_eq_msg_add_at_least_one_playlist = 2131888841;
    public static final int music_eq_msg_add_at_least_one_song = 2131888842;
    public static final int music_eq_msg_add_playlist_to_self = 2131888843;
    public static final int music_eq_msg_add_song_to_playlist_ok = 2131888844;
    public static final int music_eq_msg_add_songs_to_playlist_ok = 2131888845;
    public static final int music_eq_msg_added_song_to_favorite = 2131888846;
    public static final int music_eq_msg_added_song_to_playlist = 2131888847;
    public static final int music_eq_msg_alert_phone_state_permission_denied = 2131888848;
    public static final int music_eq_msg_cannot_delete_default_playlist = 2131888849;
    public static final int music_eq_msg_cannot_enqueue_the_playing_song = 2131888850;
    public static final int music_eq_msg_cannot_playnext_playing_song = 2131888851;
    public static final int music_eq_msg_change_name_song_playing = 2131888852;
    public static final int music_eq_msg_click_here_to_select_song = 2131888853;
    public static final int music_eq_msg_delete_album_failed = 2131888854;
    public static final int music_eq_msg_delete_album_ok = 2131888855;
    public static final int music_eq_msg_delete_artist_failed = 2131888856;
    public static final int music_eq_msg_delete_artist_ok = 2131888857;
    public static final int music_eq_msg_delete_file_failed = 2131888858;
    public static final int music_eq_msg_delete_file_ok = 2131888859;
    public static final int music_eq_msg_delete_folder_failed = 2131888860;
    public static final int music_eq_msg_delete_folder_success = 2131888861;
    public static final int music_eq_msg_delete_playlist_failed = 2131888862;
    public static final int music_eq_msg_delete_playlist_ok = 2131888863;
    public static final int music_eq_msg_delete_selected_presets = 2131888864;
    public static final int music_eq_msg_delete_song_failed = 2131888865;
    public static final int music_eq_msg_delete_song_ok = 2131888866;
    public static final int music_eq_msg_error_input = 2131888867;
    public static final int music_eq_msg_exit_app = 2131888868;
    public static final int music_eq_msg_file_name_empty = 2131888869;
    public static final int music_eq_msg_playlist_create_ok = 2131888870;
    public static final int music_eq_msg_playlist_name_empty = 2131888871;
    public static final int music_eq_msg_playlist_name_exist = 2131888872;
    public static final int music_eq_msg_remove_song_from_playlist = 2131888873;
    public static final int music_eq_msg_removed_song_to_favorite = 2131888874;
    public static final int music_eq_msg_rename_album_failure = 2131888875;
    public static final int music_eq_msg_rename_album_ok = 2131888876;
    public static final int music_eq_msg_rename_artist_failure = 2131888877;
    public static final int music_eq_msg_rename_artist_ok = 2131888878;
    public static final int music_eq_msg_rename_file_failed = 2131888879;
    public static final int music_eq_msg_rename_file_ok = 2131888880;
    public static final int music_eq_msg_rename_folder_failure = 2131888881;
    public static final int music_eq_msg_rename_folder_success = 2131888882;
    public static final int music_eq_msg_rename_playlist_failure = 2131888883;
    public static final int music_eq_msg_rename_playlist_success = 2131888884;
    public static final int music_eq_msg_rename_song_failed = 2131888885;
    public static final int music_eq_msg_rename_song_ok = 2131888886;
    public static final int music_eq_msg_song_title_empty = 2131888887;
    /**
     * This value follows from the run alone. It sits 266 entries after the first, and 2131888622
     * plus 266 gives 2131888888.
     */
    public static final int music_eq_music_folders_found_d = 2131888888;
    public static final int music_eq_name_already_exists = 2131888889;
    public static final int music_eq_next_cat_s = 2131888890;
    public static final int music_eq_next_list = 2131888891;
    public static final int music_eq_next_track_list_reshuffle = 2131888892;
    public static final int music_eq_no_album_art = 2131888893;
    public static final int music_eq_no_embed_album_art = 2131888894;
    public static final int music_eq_no_files_in_the_db = 2131888895;
    public static final int music_eq_no_folders_selected_message = 2131888896;
    public static final int music_eq_no_lyrics = 2131888897;
    public static final int music_eq_no_lyrics_found = 2131888898;
    public static final int music_eq_no_next_list = 2131888899;
    public static final int music_eq_no_permission = 2131888900;
    public static final int music_eq_no_previous_list = 2131888901;
    public static final int music_eq_no_results_found = 2131888902;
    public static final int music_eq_no_unique_filename = 2131888903;
    public static final int music_eq_not_available = 2131888904;
    public static final int music_eq_open_folder = 2131888905;
    public static final int music_eq_optionally_apply_to_outputs_colon = 2131888906;
    public static final int music_eq_permission_granted = 2131888907;
    public static final int music_eq_pick_image = 2131888908;
    public static final int music_eq_play_and_stay_in_list = 2131888909;
    public static final int music_eq_play_count_not_updated = 2131888910;
    public static final int music_eq_play_last_song_to_end = 2131888911;
    public static final int music_eq_play_time_not_updated = 2131888912;
    public static final int music_eq_played_times = 2131888913;
    public static final int music_eq_playing_q_from_search = 2131888914;
    public static final int music_eq_playlist = 2131888915;
    public static final int music_eq_playlist_songs = 2131888916;
    public static final int music_eq_playlists = 2131888917;
    public static final int music_eq_please_enter_name = 2131888918;
    public static final int music_eq_preamp = 2131888919;
    /**
     * The pref_ entries carry the highest values in the class, from 2131888920 up to 2131888961.
     * Any comparison that relies on numeric order sees them after every other id here.
     */
    public static final int music_eq_pref_aa_blur = 2131888920;
    public static final int music_eq_pref_aa_download_hd = 2131888921;
    public static final int music_eq_pref_album_art_options = 2131888922;
    public static final int music_eq_pref_animate_album_art = 2131888923;
    public static final int music_eq_pref_audio_focus = 2131888924;
    public static final int music_eq_pref_auto_advance_fading = 2131888925;
    public static final int music_eq_pref_auto_find = 2131888926;
    public static final int music_eq_pref_auto_scan = 2131888927;
    public static final int music_eq_pref_bluetooth_disabled = 2131888928;
    public static final int music_eq_pref_bluetooth_disconnected = 2131888929;
    public static final int music_eq_pref_controls_double_triple = 2131888930;
    public static final int music_eq_pref_crossfade = 2131888931;
    public static final int music_eq_pref_crossfade_length = 2131888932;
    public static final int music_eq_pref_download_if_no_tags = 2131888933;
    public static final int music_eq_pref_duration_below_s = 2131888934;
    public static final int music_eq_pref_enable_deletion = 2131888935;
    public static final int music_eq_pref_enable_headset_controls = 2131888936;
    public static final int music_eq_pref_enable_ics_ls_aa = 2131888937;
    public static final int music_eq_pref_enable_lock_screen = 2131888938;
    public static final int music_eq_pref_eq_labels = 2131888939;
    public static final int music_eq_pref_exporting_playlists_progress = 2131888940;
    public static final int music_eq_pref_fade_and_gapless = 2131888941;
    public static final int music_eq_pref_fade_play_pause = 2131888942;
    public static final int music_eq_pref_fade_seek_ms = 2131888943;
    public static final int music_eq_pref_fade_short_ms = 2131888944;
    public static final int music_eq_pref_folders_library_scanner = 2131888945;
    public static final int music_eq_pref_folders_selection = 2131888946;
    public static final int music_eq_pref_from_google_play = 2131888947;
    public static final int music_eq_pref_general = 2131888948;
    public static final int music_eq_pref_headset_beep = 2131888949;
    public static final int music_eq_pref_headset_bt = 2131888950;
    public static final int music_eq_pref_headset_buttons = 2131888951;
    public static final int music_eq_pref_headset_connection = 2131888952;
    public static final int music_eq_pref_headset_vibrate = 2131888953;
    public static final int music_eq_pref_ignore_short_tracks = 2131888954;
    public static final int music_eq_pref_ignore_tracks_with_duration = 2131888955;
    public static final int music_eq_pref_importing_playlists_progress = 2131888956;
    public static final int music_eq_pref_initial_scan = 2131888957;
    public static final int music_eq_pref_keep_notification = 2131888958;
    public static final int music_eq_pref_keep_notification_always = 2131888959;
    public static final int music_eq_pref_keep_screen_on = 2131888960;
    /**
     * This is the last and highest id, 2131888961. An entry appended after it continues the
     * unbroken run only if it holds 2131888962.
     */
    public static final int music_eq_pref_keep_service = 2131888961;

    // String resource IDs.
    /**
     * Each field is a static final int with a constant initializer, so javac copies the value into
     * every class that reads it. Changing a number here does not reach callers compiled earlier
     * until they are rebuilt.
     */
    public static final int music_eq_pref_keep_service_msg = 2131888962;
    /**
     * Within a run, each id is one above the name before it in alphabetical order. For example,
     * music_eq_pref_library is 2131888963, one above music_eq_pref_keep_service_msg's 2131888962.
     */
    public static final int music_eq_pref_library = 2131888963;
    /**
     * These are compile-time constants, so they can serve as switch case labels. The values
     * strictly ascend down the listing, so no two names share a value and no two labels would
     * clash.
     */
    public static final int music_eq_pref_list_action_resets = 2131888964;
    public static final int music_eq_pref_list_shf_cat_songs = 2131888965;
    public static final int music_eq_pref_lists = 2131888966;
    public static final int music_eq_pref_lock_screen = 2131888967;
    public static final int music_eq_pref_ls_default_aa = 2131888968;
    public static final int music_eq_pref_manual_advance_fading = 2131888969;
    public static final int music_eq_pref_milk_hide_unliked = 2131888970;
    public static final int music_eq_pref_no_fading = 2131888971;
    public static final int music_eq_pref_no_reshuffle = 2131888972;
    public static final int music_eq_pref_not_supported_by_device = 2131888973;
    public static final int music_eq_pref_pause_in_call = 2131888974;
    public static final int music_eq_pref_pause_on_headset = 2131888975;
    public static final int music_eq_pref_pause_on_permanent = 2131888976;
    public static final int music_eq_pref_pause_on_short = 2131888977;
    public static final int music_eq_pref_playlist_item_action = 2131888978;
    public static final int music_eq_pref_playlists_exported_d = 2131888979;
    public static final int music_eq_pref_playlists_import = 2131888980;
    public static final int music_eq_pref_playlists_import_export = 2131888981;
    public static final int music_eq_pref_playlists_imported_d = 2131888982;
    public static final int music_eq_pref_preload_normal = 2131888983;
    public static final int music_eq_pref_preset_custom = 2131888984;
    public static final int music_eq_pref_preset_huge = 2131888985;
    public static final int music_eq_pref_preset_large = 2131888986;
    public static final int music_eq_pref_preset_normal = 2131888987;
    public static final int music_eq_pref_preset_small = 2131888988;
    public static final int music_eq_pref_press_here_for_details = 2131888989;
    public static final int music_eq_pref_press_to_hide = 2131888990;
    public static final int music_eq_pref_prev_previous_resets = 2131888991;
    public static final int music_eq_pref_queue_end = 2131888992;
    public static final int music_eq_pref_queue_end_exit = 2131888993;
    public static final int music_eq_pref_queue_end_stay = 2131888994;
    public static final int music_eq_pref_replay_gain_source = 2131888995;
    public static final int music_eq_pref_rescan_folders = 2131888996;
    public static final int music_eq_pref_reset_equ_presets = 2131888997;
    public static final int music_eq_pref_reset_reverb_presets = 2131888998;
    public static final int music_eq_pref_restore_defaults_msg = 2131888999;
    public static final int music_eq_pref_resume_after_call = 2131889000;
    public static final int music_eq_pref_resume_on_bt = 2131889001;
    public static final int music_eq_pref_resume_on_headset = 2131889002;
    public static final int music_eq_pref_resume_on_start = 2131889003;
    public static final int music_eq_pref_rg_source_track = 2131889004;
    public static final int music_eq_pref_rg_type_apply = 2131889005;
    public static final int music_eq_pref_rg_type_apply_peak = 2131889006;
    public static final int music_eq_pref_rg_type_none = 2131889007;
    public static final int music_eq_pref_scan_no_wait = 2131889008;
    public static final int music_eq_pref_scan_stats = 2131889009;
    public static final int music_eq_pref_search = 2131889010;
    public static final int music_eq_pref_select_folders = 2131889011;
    public static final int music_eq_pref_send_errors = 2131889012;
    public static final int music_eq_pref_settings_theme = 2131889013;
    public static final int music_eq_pref_settings_theme_dark = 2131889014;
    public static final int music_eq_pref_settings_theme_light = 2131889015;
    public static final int music_eq_pref_skin = 2131889016;
    public static final int music_eq_pref_summary_android_ls_msg = 2131889017;
    public static final int music_eq_pref_summary_animate_album_art = 2131889018;
    public static final int music_eq_pref_summary_audio_focus = 2131889019;
    public static final int music_eq_pref_summary_auto_advance_fading = 2131889020;
    public static final int music_eq_pref_summary_auto_find = 2131889021;
    public static final int music_eq_pref_summary_auto_scan = 2131889022;
    public static final int music_eq_pref_summary_download_album_art = 2131889023;
    public static final int music_eq_pref_summary_download_if_no_tags = 2131889024;
    public static final int music_eq_pref_summary_enable_headset_controls = 2131889025;
    public static final int music_eq_pref_summary_fade_and_gapless = 2131889026;
    public static final int music_eq_pref_summary_lists = 2131889027;
    public static final int music_eq_pref_summary_manual_advance_fading = 2131889028;
    public static final int music_eq_pref_summary_milk_hide_unliked = 2131889029;
    public static final int music_eq_pref_summary_pause_on_headset = 2131889030;
    public static final int music_eq_pref_summary_pause_on_permanent = 2131889031;
    public static final int music_eq_pref_summary_pause_on_short = 2131889032;
    public static final int music_eq_pref_summary_platform_fx = 2131889033;
    public static final int music_eq_pref_summary_prev_previous_resets = 2131889034;
    public static final int music_eq_pref_summary_queue = 2131889035;
    public static final int music_eq_pref_summary_reset_equ_presets = 2131889036;
    public static final int music_eq_pref_summary_resume_after_call = 2131889037;
    public static final int music_eq_pref_summary_resume_on_bt = 2131889038;
    public static final int music_eq_pref_summary_resume_on_headset = 2131889039;
    public static final int music_eq_pref_summary_select_folders = 2131889040;
    public static final int music_eq_pref_summary_status_lib = 2131889041;
    public static final int music_eq_pref_summary_use_wakelocks = 2131889042;
    public static final int music_eq_pref_summary_vis_full_rescan_presets = 2131889043;
    public static final int music_eq_pref_tag_erase_rating_msg = 2131889044;
    public static final int music_eq_pref_text_prev_previous_resets = 2131889045;
    public static final int music_eq_pref_tone_labels = 2131889046;
    public static final int music_eq_pref_vis_frs_equ = 2131889047;
    public static final int music_eq_pref_vis_full_rescan_presets = 2131889048;
    public static final int music_eq_pref_vis_on_main_screen = 2131889049;
    public static final int music_eq_pref_vis_rescan_presets = 2131889050;
    public static final int music_eq_pref_xfade_all = 2131889051;
    public static final int music_eq_pref_xfade_shuffle = 2131889052;
    public static final int music_eq_preset = 2131889053;
    public static final int music_eq_queue = 2131889054;
    public static final int music_eq_rating = 2131889055;
    public static final int music_eq_raw_file = 2131889056;
    public static final int music_eq_recently_added = 2131889057;
    public static final int music_eq_recently_played = 2131889058;
    public static final int music_eq_recommend_btn_download = 2131889059;
    public static final int music_eq_recommend_btn_ok = 2131889060;
    public static final int music_eq_recommend_btn_open = 2131889061;
    public static final int music_eq_recommend_btn_other = 2131889062;
    public static final int music_eq_recommend_msg = 2131889063;
    public static final int music_eq_recommend_msg_no_song_info = 2131889064;
    public static final int music_eq_recommend_tip_install_google_market = 2131889065;
    public static final int music_eq_recommend_tip_no_player = 2131889066;
    public static final int music_eq_recommend_title = 2131889067;
    public static final int music_eq_rename = 2131889068;
    public static final int music_eq_repeat_advance = 2131889069;
    public static final int music_eq_repeat_none = 2131889070;
    public static final int music_eq_repeat_on = 2131889071;
    public static final int music_eq_repeat_one_song = 2131889072;
    public static final int music_eq_repeat_shuffle = 2131889073;
    public static final int music_eq_repeat_song = 2131889074;
    public static final int music_eq_resort = 2131889075;
    public static final int music_eq_rev_auditorium = 2131889076;
    public static final int music_eq_rev_echo = 2131889077;
    public static final int music_eq_rev_great_hall = 2131889078;
    public static final int music_eq_rev_light_reverb = 2131889079;
    public static final int music_eq_rev_scene = 2131889080;
    public static final int music_eq_rev_small_room = 2131889081;
    public static final int music_eq_rev_stadium = 2131889082;
    public static final int music_eq_rev_studio = 2131889083;
    public static final int music_eq_reverb = 2131889084;
    public static final int music_eq_reverb_damp = 2131889085;
    public static final int music_eq_reverb_fade = 2131889086;
    public static final int music_eq_reverb_filter = 2131889087;
    public static final int music_eq_reverb_mix = 2131889088;
    public static final int music_eq_reverb_size = 2131889089;
    public static final int music_eq_ringtone_cutter = 2131889090;
    public static final int music_eq_ringtone_name_label = 2131889091;
    public static final int music_eq_ringtone_name_not_empty_msg = 2131889092;
    public static final int music_eq_s_file_size = 2131889093;
    public static final int music_eq_s_file_type = 2131889094;
    public static final int music_eq_s_location = 2131889095;
    public static final int music_eq_s_most_played = 2131889096;
    public static final int music_eq_s_no_song_to_play = 2131889097;
    public static final int music_eq_s_song_name = 2131889098;
    public static final int music_eq_sample_rate_s = 2131889099;
    public static final int music_eq_save_preset = 2131889100;
    public static final int music_eq_scanning = 2131889101;
    public static final int music_eq_searchable_label = 2131889102;
    public static final int music_eq_select_folders = 2131889103;
    public static final int music_eq_selected_entries_will_be_deleted_no_files = 2131889104;
    public static final int music_eq_selected_entry_will_be_deleted_no_files = 2131889105;
    public static final int music_eq_selected_playlists_will_be_deleted_no_files = 2131889106;
    public static final int music_eq_selected_s = 2131889107;
    public static final int music_eq_selected_song_will_be_deleted = 2131889108;
    public static final int music_eq_selected_songs_from_cats_will_be_deleted = 2131889109;
    public static final int music_eq_selected_songs_from_folders_hier_will_be_deleted = 2131889110;
    public static final int music_eq_selected_songs_from_folders_will_be_deleted = 2131889111;
    public static final int music_eq_selected_songs_will_be_deleted = 2131889112;
    public static final int music_eq_set_as_ringtone_q = 2131889113;
    public static final int music_eq_set_file_as_ringtone = 2131889114;
    public static final int music_eq_setup_permissions = 2131889115;
    public static final int music_eq_shuffle = 2131889116;
    public static final int music_eq_shuffle_all = 2131889117;
    public static final int music_eq_shuffle_all_long = 2131889118;
    public static final int music_eq_shuffle_cats = 2131889119;
    public static final int music_eq_shuffle_cats_long = 2131889120;
    public static final int music_eq_shuffle_hier_songs_long = 2131889121;
    public static final int music_eq_shuffle_history_start_reached = 2131889122;
    public static final int music_eq_shuffle_none = 2131889123;
    public static final int music_eq_shuffle_none_long = 2131889124;
    public static final int music_eq_shuffle_off_toast = 2131889125;
    public static final int music_eq_shuffle_on_toast = 2131889126;
    public static final int music_eq_shuffle_random_sort = 2131889127;
    public static final int music_eq_shuffle_songs = 2131889128;
    public static final int music_eq_shuffle_songs_and_cats = 2131889129;
    public static final int music_eq_shuffle_songs_and_cats_long = 2131889130;
    public static final int music_eq_shuffle_songs_long = 2131889131;
    public static final int music_eq_single_song = 2131889132;
    public static final int music_eq_skin_failed_s = 2131889133;
    public static final int music_eq_sleep_in_s = 2131889134;
    public static final int music_eq_sleep_timer = 2131889135;
    public static final int music_eq_small_room = 2131889136;
    public static final int music_eq_smartshare_error_network = 2131889137;
    public static final int music_eq_song = 2131889138;
    public static final int music_eq_song_s = 2131889139;
    public static final int music_eq_songs = 2131889140;
    public static final int music_eq_sort = 2131889141;
    public static final int music_eq_sort_s = 2131889142;
    public static final int music_eq_speaker = 2131889143;
    public static final int music_eq_start_reached = 2131889144;
    public static final int music_eq_status_unknown = 2131889145;
    public static final int music_eq_stereo = 2131889146;
    public static final int music_eq_stereo_x = 2131889147;
    public static final int music_eq_stop_on_last_song = 2131889148;
    public static final int music_eq_streams = 2131889149;
    public static final int music_eq_tab_album_no_artist = 2131889150;
    public static final int music_eq_tab_artist_no_artist = 2131889151;
    public static final int music_eq_tab_include_nosong = 2131889152;
    public static final int music_eq_tab_pl_detail_no_song = 2131889153;
    public static final int music_eq_tab_playlist_no_playlist = 2131889154;
    public static final int music_eq_tab_playlist_title = 2131889155;
    public static final int music_eq_tempo = 2131889156;
    public static final int music_eq_tempo_05x = 2131889157;
    public static final int music_eq_tempo_2x = 2131889158;
    public static final int music_eq_tone = 2131889159;
    public static final int music_eq_tone_off = 2131889160;
    public static final int music_eq_top_rated = 2131889161;
    public static final int music_eq_track = 2131889162;
    public static final int music_eq_treble = 2131889163;
    public static final int music_eq_type_music = 2131889164;
    public static final int music_eq_unassign = 2131889165;
    public static final int music_eq_unknown = 2131889166;
    public static final int music_eq_unknown_album_name = 2131889167;
    public static final int music_eq_unknown_artist_name = 2131889168;
    public static final int music_eq_unknown_composer_name = 2131889169;
    public static final int music_eq_unknown_genre_name = 2131889170;
    public static final int music_eq_unknown_year_name = 2131889171;
    public static final int music_eq_update_required_excl = 2131889172;
    public static final int music_eq_using_s = 2131889173;
    public static final int music_eq_view_as = 2131889174;
    public static final int music_eq_vis_preset_compiled = 2131889175;
    public static final int music_eq_visualization = 2131889176;
    public static final int music_eq_volume = 2131889177;
    public static final int music_eq_whats_new = 2131889178;
    public static final int music_eq_widget_button_text = 2131889179;
    public static final int music_eq_wired_headset = 2131889180;
    public static final int music_eq_year = 2131889181;
    public static final int music_eq_year_album = 2131889182;
    public static final int music_eq_year_album_songs = 2131889183;
    public static final int music_eq_year_albums = 2131889184;
    public static final int music_eq_years = 2131889185;
    /**
     * The music_eq_ names end at 2131889185, and this name takes 2131889186. The single ascending
     * sequence runs across prefixes rather than restarting for each one.
     */
    public static final int music_format_not_support = 2131889186;
    public static final int music_freeuse = 2131889187;
    public static final int music_local = 2131889188;
    public static final int music_play_error = 2131889189;
    public static final int music_policy = 2131889190;
    public static final int music_policy_ok = 2131889191;
    public static final int music_select_network_error = 2131889192;
    public static final int mute_action = 2131889193;
    public static final int muting = 2131889194;
    public static final int mv_bubble = 2131889195;
    public static final int mv_download_error = 2131889196;
    public static final int mv_holiday = 2131889197;
    public static final int mv_newyear = 2131889198;
    public static final int mv_none = 2131889199;
    public static final int mv_pickphototip = 2131889200;
    public static final int mv_popup_detail = 2131889201;
    public static final int mv_popup_title = 2131889202;
    public static final int mv_sale = 2131889203;
    public static final int mv_xmas = 2131889204;
    public static final int my_coins = 2131889205;
    public static final int my_item_downloaded = 2131889206;
    public static final int my_item_loading_failed = 2131889207;
    public static final int my_item_no_internet = 2131889208;
    public static final int my_item_no_item = 2131889209;
    public static final int my_item_purchased = 2131889210;
    public static final int my_item_retry = 2131889211;
    public static final int my_item_title = 2131889212;
    public static final int myfolders_tips1 = 2131889213;
    public static final int myfolders_tips2 = 2131889214;
    public static final int native_lib_error_dialog_content = 2131889215;
    public static final int native_lib_error_dialog_negative_btn = 2131889216;
    public static final int native_lib_error_dialog_positive_btn = 2131889217;
    public static final int native_lib_error_dialog_title = 2131889218;
    public static final int nav_app_bar_navigate_up_description = 2131889219;
    public static final int nav_app_bar_open_drawer_description = 2131889220;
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
    public static final int newchallenge_info_days = 2131889234;
    public static final int newchallenge_info_hours = 2131889235;
    public static final int newchallenge_info_mins = 2131889236;
    public static final int newchallenge_mainpage_popup_content = 2131889237;
    public static final int newchallenge_mainpage_popup_title = 2131889238;
    public static final int newchallenge_ranking_toast_btn = 2131889239;
    public static final int newchallenge_support_toast_error = 2131889240;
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
    /**
     * The ids are not contiguous. no_thumbnail is 2131889275, two above no_permission's
     * 2131889273. Look each id up by its name and never compute one by adding an offset to
     * another.
     */
    public static final int no_thumbnail = 2131889275;
    public static final int no_update_available = 2131889276;
    public static final int none_frame_text = 2131889277;
    public static final int nospace = 2131889278;
    public static final int not_now_rate = 2131889279;
    /**
     * not_set is 2131889281, two above not_now_rate's 2131889279. A loop stepping by one from the
     * first id to the last would reach values that no name here holds.
     */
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
    public static final int ok = 2131889304;
    /**
     * only_one_photo_need is 2131889306, three above novice_giftpack's 2131889303. Across such
     * steps the ids still ascend in the same order as the names.
     */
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
    public static final int other_project_photos_allphotos_data_all_photos = 2131889318;
    public static final int other_project_photos_selection_cabmode_menu_move_photos_to_trash = 2131889319;
    public static final int other_project_photos_selection_cabmode_menu_restore_photo = 2131889320;
    public static final int other_project_photos_trash_delete_progress_toast_text = 2131889321;
    public static final int other_project_photos_trash_ui_trash_info = 2131889322;
    /**
     * The largest value, 2131889323, is 15594324 below Integer.MAX_VALUE (2147483647). Every id
     * here is therefore a positive int and orders correctly with plain < and >.
     */
    public static final int other_project_send_failed = 2131889323;

    // String resource IDs.
    /**
     * Every field here is a static final int set from a literal, so it is a compile-time constant.
     * Java copies the value into each class that reads it. Changing a value therefore needs every
     * caller recompiled, and any field can serve as a switch case label. All values fall between
     * 0x7f120cac and 0x7f120f85 and share the upper bits 0x7f12. Each is positive as a signed int:
     * 0x7f120cac is 2131889324. So signed comparison gives the same order as the hex. No two
     * fields below share a value.
     */
    public static final int other_project_swap_order_hint = 0x7f120cac;
    public static final int p_1 = 0x7f120cad;
    public static final int p_4 = 0x7f120cae;
    public static final int p_6 = 0x7f120caf;
    public static final int p_8_sub_prefix = 0x7f120cb0;
    public static final int p_8_sub_suffix = 0x7f120cb1;
    /**
     * p_Shake sits between p_8_sub_suffix and p_displaywatermark_image because uppercase 'S' (83)
     * sorts before lowercase 'd' (100) in ASCII. Its value 0x7f120cb2 follows that order.
     * Throughout the listing, values rise in ASCII order of the names.
     */
    public static final int p_Shake = 0x7f120cb2;
    public static final int p_displaywatermark_image = 0x7f120cb3;
    public static final int p_output_optimization = 0x7f120cb4;
    public static final int p_output_optimization_tip = 0x7f120cb5;
    public static final int p_policy = 0x7f120cb6;
    public static final int p_savePath = 0x7f120cb7;
    public static final int p_saveoption = 0x7f120cb8;
    public static final int p_shareborder = 0x7f120cb9;
    /**
     * The values are not contiguous. 0x7f120cb9 jumps to 0x7f120cbf, a step of 6. One id must
     * never be derived from another by adding an offset.
     */
    public static final int pano_progress_text = 0x7f120cbf;
    /**
     * This is another skip, 0x7f120cbf to 0x7f120cc6 (7). Neighbouring names do not imply
     * neighbouring values.
     */
    public static final int password_toggle_content_description = 0x7f120cc6;
    public static final int path_password_eye = 0x7f120cc7;
    public static final int path_password_eye_mask_strike_through = 0x7f120cc8;
    public static final int path_password_eye_mask_visible = 0x7f120cc9;
    public static final int path_password_strike_through = 0x7f120cca;
    public static final int pattern_intro_popup = 0x7f120ccb;
    public static final int pause = 0x7f120ccc;
    public static final int paywall_error = 0x7f120ccd;
    public static final int peachy = 0x7f120cce;
    public static final int pencil_text = 0x7f120ccf;
    public static final int people = 0x7f120cd0;
    /**
     * This step is 0x7f120cd0 to 0x7f120cd5 (5), so the permission_ group does not start right
     * after people.
     */
    public static final int permission_camera_denied_page_detail = 0x7f120cd5;
    public static final int permission_camera_never_ask_page_detail = 0x7f120cd6;
    public static final int permission_detail_page_btn = 0x7f120cd7;
    public static final int permission_hint_grant = 0x7f120cd8;
    public static final int permission_hint_later = 0x7f120cd9;
    public static final int permission_micphone_dialog_detail = 0x7f120cda;
    public static final int permission_micphone_dialog_hint = 0x7f120cdb;
    public static final int permission_micphone_dialog_ok = 0x7f120cdc;
    public static final int permission_micphone_dialog_setting = 0x7f120cdd;
    /**
     * Values skip one here, 0x7f120cdd to 0x7f120cdf. The permission_ group is not a dense range
     * that can be walked by index.
     */
    public static final int permission_store_dialog_detail = 0x7f120cdf;
    public static final int permission_store_dialog_hint = 0x7f120ce0;
    public static final int permission_stroage_denied_page_detail = 0x7f120ce1;
    public static final int permission_stroage_never_ask_page_detail = 0x7f120ce2;
    public static final int pgpoint_gift_first_toast = 0x7f120ce3;
    public static final int photo_deleted_tip = 0x7f120ce4;
    public static final int photo_destory_tip = 0x7f120ce5;
    public static final int picasa_posts = 0x7f120ce6;
    public static final int pickphoto_sky_notify_string = 0x7f120ce7;
    public static final int pink = 0x7f120ce8;
    public static final int play = 0x7f120ce9;
    public static final int play_list = 0x7f120cea;
    public static final int play_mode = 0x7f120ceb;
    public static final int play_mode_list_loop = 0x7f120cec;
    public static final int play_mode_sequential_play = 0x7f120ced;
    public static final int play_mode_single_cycle = 0x7f120cee;
    public static final int play_speed = 0x7f120cef;
    /**
     * The digits in these play_speed_ names are part of the identifier only. Their values run
     * 0x7f120cf0 to 0x7f120cf4 and carry no numeric relation to the name.
     */
    public static final int play_speed_0_5 = 0x7f120cf0;
    public static final int play_speed_0_75 = 0x7f120cf1;
    public static final int play_speed_1 = 0x7f120cf2;
    public static final int play_speed_1_25 = 0x7f120cf3;
    public static final int play_speed_1_5 = 0x7f120cf4;
    public static final int plugin_unlock_tips = 0x7f120cf5;
    public static final int plugin_unlock_watch = 0x7f120cf6;
    public static final int point_other_title = 0x7f120cf7;
    public static final int popupmenu_like = 0x7f120cf8;
    public static final int popupmenu_pay_check = 0x7f120cf9;
    public static final int popupmenu_purchase = 0x7f120cfa;
    public static final int popupmenu_rate = 0x7f120cfb;
    public static final int portrait = 0x7f120cfc;
    public static final int post_like = 0x7f120cfd;
    public static final int post_likes = 0x7f120cfe;
    public static final int poster_choose_text = 0x7f120cff;
    public static final int poster_detail_note = 0x7f120d00;
    public static final int poster_item_count = 0x7f120d01;
    /**
     * This is the widest step in the listing. 0x7f120d01 to 0x7f120da7 is 0xa6, that is 166.
     */
    public static final int pref_camera_picturesize_entry_13mp = 0x7f120da7;
    /**
     * 13mp comes before 1_3mp because '3' (51) sorts before '_' (95) in ASCII. The values follow:
     * 0x7f120da7, then 0x7f120da8.
     */
    public static final int pref_camera_picturesize_entry_1_3mp = 0x7f120da8;
    public static final int pref_camera_picturesize_entry_1mp = 0x7f120da9;
    public static final int pref_camera_picturesize_entry_2mp = 0x7f120daa;
    public static final int pref_camera_picturesize_entry_2mp_wide = 0x7f120dab;
    public static final int pref_camera_picturesize_entry_3mp = 0x7f120dac;
    public static final int pref_camera_picturesize_entry_4mp = 0x7f120dad;
    public static final int pref_camera_picturesize_entry_5mp = 0x7f120dae;
    public static final int pref_camera_picturesize_entry_8mp = 0x7f120daf;
    public static final int pref_camera_picturesize_entry_qvga = 0x7f120db0;
    public static final int pref_camera_picturesize_entry_vga = 0x7f120db1;
    /**
     * This step is 0x7f120db1 to 0x7f120e0c, that is 0x5b or 91.
     */
    public static final int pref_gallery_recordlocation_title = 0x7f120e0c;
    /**
     * This step is 0x7f120e0c to 0x7f120e2e, that is 0x22 or 34.
     */
    public static final int preference_copied = 0x7f120e2e;
    public static final int premium_confirm = 0x7f120e2f;
    public static final int premium_description = 0x7f120e30;
    public static final int premium_explanation = 0x7f120e31;
    public static final int premium_pay_failed = 0x7f120e32;
    public static final int premium_pay_success = 0x7f120e33;
    public static final int premium_per = 0x7f120e34;
    public static final int premium_tips = 0x7f120e35;
    public static final int premium_title = 0x7f120e36;
    /**
     * One value is skipped here, 0x7f120e36 to 0x7f120e38.
     */
    public static final int preview_swipe_tip = 0x7f120e38;
    public static final int previous = 0x7f120e39;
    public static final int previous_hint = 0x7f120e3a;
    public static final int process_caching_requests = 0x7f120e3b;
    public static final int processing = 0x7f120e3c;
    public static final int profile_lead_share_loser_bubble = 0x7f120e3d;
    public static final int profile_lead_share_popup_text = 0x7f120e3e;
    public static final int profile_lead_share_popup_title = 0x7f120e3f;
    public static final int profile_login_title = 0x7f120e40;
    public static final int promotion_game_game_center = 0x7f120e41;
    public static final int promotion_game_game_desc = 0x7f120e42;
    public static final int promotion_game_online_game_center = 0x7f120e43;
    public static final int promotion_tips = 0x7f120e44;
    public static final int public_photo = 0x7f120e45;
    public static final int pull_text = 0x7f120e46;
    public static final int push_text = 0x7f120e47;
    public static final int quality_desc = 0x7f120e48;
    public static final int quality_desc_smart = 0x7f120e49;
    public static final int random = 0x7f120e4a;
    public static final int rate_cta = 0x7f120e4b;
    public static final int rate_feedback = 0x7f120e4c;
    public static final int rate_feedback_title = 0x7f120e4d;
    public static final int rate_for_us = 0x7f120e4e;
    public static final int rate_install = 0x7f120e4f;
    public static final int rate_star_cta = 0x7f120e50;
    public static final int rate_star_title = 0x7f120e51;
    public static final int rate_title = 0x7f120e52;
    public static final int ratio_text = 0x7f120e53;
    public static final int received_new_notice_ex = 0x7f120e54;
    /**
     * Two values are skipped, 0x7f120e54 to 0x7f120e57.
     */
    public static final int redeem_btn = 0x7f120e57;
    public static final int redeem_confirm_dialog = 0x7f120e58;
    public static final int redeemed_state = 0x7f120e59;
    public static final int redeye = 0x7f120e5a;
    /**
     * Two values are skipped, 0x7f120e5a to 0x7f120e5d.
     */
    public static final int reinstall = 0x7f120e5d;
    /**
     * Three values are skipped, 0x7f120e5d to 0x7f120e61.
     */
    public static final int remove_ads_permanently_content_first = 0x7f120e61;
    public static final int remove_ads_permanently_content_second = 0x7f120e62;
    public static final int remove_ads_permanently_ok = 0x7f120e63;
    public static final int remove_ads_permanently_title = 0x7f120e64;
    public static final int remove_ads_success = 0x7f120e65;
    public static final int remove_ads_tip1 = 0x7f120e66;
    public static final int remove_ads_tip2 = 0x7f120e67;
    public static final int remove_ads_tip3 = 0x7f120e68;
    public static final int remove_all_text = 0x7f120e69;
    public static final int rename_empty = 0x7f120e6a;
    public static final int rename_fail = 0x7f120e6b;
    /**
     * One value is skipped, 0x7f120e6b to 0x7f120e6d.
     */
    public static final int replace = 0x7f120e6d;
    public static final int report_message = 0x7f120e6e;
    public static final int report_send = 0x7f120e6f;
    public static final int report_title = 0x7f120e70;
    public static final int require_count = 0x7f120e71;
    public static final int resend = 0x7f120e72;
    public static final int resolution_test = 0x7f120e73;
    public static final int result_page_home = 0x7f120e74;
    public static final int resultpage_3dcard_create_more = 0x7f120e75;
    public static final int resultpage_card_play = 0x7f120e76;
    public static final int resultpage_card_premiumplan = 0x7f120e77;
    public static final int resultpage_card_sky_content = 0x7f120e78;
    public static final int resultpage_card_sky_cta = 0x7f120e79;
    public static final int resultpage_card_tryyourluck = 0x7f120e7a;
    public static final int resultpage_cos_promote_card_content = 0x7f120e7b;
    public static final int resultpage_cos_promote_card_cta = 0x7f120e7c;
    public static final int resultpage_cos_promote_card_title = 0x7f120e7d;
    public static final int resultpage_create_one_more_poster = 0x7f120e7e;
    public static final int resultpage_create_one_more_slide_show = 0x7f120e7f;
    public static final int resultpage_cta_premiumplan = 0x7f120e80;
    public static final int resultpage_edit_more = 0x7f120e81;
    public static final int resultpage_grid_more = 0x7f120e82;
    public static final int resultpage_point_earned_msg = 0x7f120e83;
    public static final int resultpage_remove_ads = 0x7f120e84;
    public static final int resultpage_server_error = 0x7f120e85;
    public static final int resultpage_share_one_more = 0x7f120e86;
    public static final int resultpage_shoot_one_more = 0x7f120e87;
    public static final int resume_playing_message = 0x7f120e88;
    public static final int resume_playing_restart = 0x7f120e89;
    public static final int resume_playing_resume = 0x7f120e8a;
    public static final int resume_playing_title = 0x7f120e8b;
    public static final int retouch_text = 0x7f120e8c;
    public static final int retrieve_email = 0x7f120e8d;
    public static final int retry = 0x7f120e8e;
    public static final int reverb = 0x7f120e8f;
    public static final int revert = 0x7f120e90;
    public static final int reviewing_wait_content = 0x7f120e91;
    public static final int roidapp_imagelib_drawclip_text = 0x7f120e92;
    public static final int roidapp_imagelib_face_nodetected_tips = 0x7f120e93;
    public static final int roidapp_imagelib_face_record_error = 0x7f120e94;
    public static final int roidapp_imagelib_face_record_tips = 0x7f120e95;
    public static final int roidapp_imagelib_filter_not_suppert_message = 0x7f120e96;
    public static final int roidapp_imagelib_filter_text = 0x7f120e97;
    public static final int roidapp_imagelib_funnyclip_text = 0x7f120e98;
    public static final int roidapp_imagelib_new_version = 0x7f120e99;
    public static final int roidapp_imagelib_new_version_message = 0x7f120e9a;
    public static final int roidapp_imagelib_newbie_selfie_camera_text = 0x7f120e9b;
    public static final int roidapp_imagelib_templateclip_tip = 0x7f120e9c;
    public static final int roidapp_imagelib_text_tip_text = 0x7f120e9d;
    public static final int rotate_hint = 0x7f120e9e;
    /**
     * s1 through s7 happen to take the consecutive values 0x7f120e9f to 0x7f120ea5. Nothing here
     * guarantees that, so each should be referenced by its own constant rather than as s1 plus an
     * index.
     */
    public static final int s1 = 0x7f120e9f;
    public static final int s2 = 0x7f120ea0;
    public static final int s3 = 0x7f120ea1;
    public static final int s4 = 0x7f120ea2;
    public static final int s5 = 0x7f120ea3;
    public static final int s6 = 0x7f120ea4;
    public static final int s7 = 0x7f120ea5;
    public static final int saf_message = 0x7f120ea6;
    public static final int saf_permission = 0x7f120ea7;
    public static final int saf_select_error = 0x7f120ea8;
    public static final int save_and_processing = 0x7f120ea9;
    public static final int save_before_exit = 0x7f120eaa;
    /**
     * Two values are skipped, 0x7f120eaa to 0x7f120ead.
     */
    public static final int save_done = 0x7f120ead;
    public static final int save_error = 0x7f120eae;
    public static final int save_into = 0x7f120eaf;
    public static final int save_test_testing_title = 0x7f120eb0;
    public static final int saved = 0x7f120eb1;
    public static final int savedialog_saveformat = 0x7f120eb2;
    public static final int savedialog_toast = 0x7f120eb3;
    public static final int saving = 0x7f120eb4;
    public static final int saving_2nd_cancel_prompt = 0x7f120eb5;
    public static final int saving_2nd_cencel = 0x7f120eb6;
    public static final int saving_image = 0x7f120eb7;
    /**
     * Two values are skipped, 0x7f120eb7 to 0x7f120eba.
     */
    public static final int screen_ratio = 0x7f120eba;
    public static final int screen_ratio_16_9 = 0x7f120ebb;
    public static final int screen_ratio_4_3 = 0x7f120ebc;
    public static final int screen_ratio_fill = 0x7f120ebd;
    public static final int screen_ratio_fit = 0x7f120ebe;
    public static final int screen_ratio_match = 0x7f120ebf;
    public static final int screen_ratio_origin = 0x7f120ec0;
    public static final int screen_shots_fail = 0x7f120ec1;
    public static final int screen_shots_now = 0x7f120ec2;
    public static final int screen_shots_successful = 0x7f120ec3;
    public static final int scroll_see_more = 0x7f120ec4;
    public static final int sd_card_unmounted_warning = 0x7f120ec5;
    public static final int sd_error = 0x7f120ec6;
    public static final int search_hint = 0x7f120ec7;
    public static final int search_menu_title = 0x7f120ec8;
    public static final int search_post_type_trending_tags = 0x7f120ec9;
    public static final int search_tab_hashtags = 0x7f120eca;
    public static final int search_tab_users = 0x7f120ecb;
    public static final int select_album = 0x7f120ecc;
    public static final int select_group = 0x7f120ecd;
    public static final int select_image = 0x7f120ece;
    public static final int select_item = 0x7f120ecf;
    public static final int select_output_settings = 0x7f120ed0;
    public static final int select_video = 0x7f120ed1;
    public static final int selected_background = 0x7f120ed2;
    public static final int selected_card = 0x7f120ed3;
    public static final int selected_filter = 0x7f120ed4;
    public static final int selected_sticker = 0x7f120ed5;
    public static final int self = 0x7f120ed6;
    public static final int send = 0x7f120ed7;
    public static final int sending = 0x7f120ed8;
    /**
     * One value is skipped, 0x7f120ed8 to 0x7f120eda.
     */
    public static final int set_email = 0x7f120eda;
    public static final int set_image = 0x7f120edb;
    public static final int set_label_all_albums = 0x7f120edc;
    public static final int set_label_local_albums = 0x7f120edd;
    public static final int set_label_mtp_devices = 0x7f120ede;
    public static final int set_label_picasa_albums = 0x7f120edf;
    public static final int set_pin = 0x7f120ee0;
    /**
     * Two values are skipped, 0x7f120ee0 to 0x7f120ee3.
     */
    public static final int set_timer_help = 0x7f120ee3;
    public static final int setbackground = 0x7f120ee4;
    public static final int setting_clear_cache_subtitle = 0x7f120ee5;
    public static final int setting_clear_cache_title = 0x7f120ee6;
    public static final int setting_premium_plan_join_premiumplan_title = 0x7f120ee7;
    public static final int setting_premium_plan_manage_subscription_payment = 0x7f120ee8;
    public static final int setting_premium_plan_monthly = 0x7f120ee9;
    public static final int setting_premium_plan_permanent = 0x7f120eea;
    public static final int setting_premium_plan_premium_plan = 0x7f120eeb;
    public static final int setting_premium_plan_videogridquality = 0x7f120eec;
    public static final int setting_premium_plan_yearly = 0x7f120eed;
    public static final int setting_premiumonly = 0x7f120eee;
    public static final int setting_slideshowquality = 0x7f120eef;
    public static final int settings_gdpr_title = 0x7f120ef0;
    public static final int shadow_recovery = 0x7f120ef1;
    public static final int shake_tips_background = 0x7f120ef2;
    public static final int shake_tips_layout = 0x7f120ef3;
    public static final int shake_tips_shaked_background = 0x7f120ef4;
    public static final int shake_tips_shaked_layout = 0x7f120ef5;
    public static final int shake_tips_shaked_text = 0x7f120ef6;
    public static final int shake_tips_text = 0x7f120ef7;
    /**
     * One value is skipped, 0x7f120ef7 to 0x7f120ef9.
     */
    public static final int share_hint = 0x7f120ef9;
    public static final int share_on = 0x7f120efa;
    public static final int share_saved_success = 0x7f120efc;
    public static final int share_subject = 0x7f120efd;
    public static final int share_title = 0x7f120efe;
    public static final int share_uploading = 0x7f120eff;
    public static final int share_whatsapp = 0x7f120f00;
    public static final int sharedialog_message = 0x7f120f01;
    public static final int sharedialog_tittle = 0x7f120f02;
    public static final int sharelabel_free = 0x7f120f03;
    public static final int sharelabel_grid = 0x7f120f04;
    public static final int sharelabel_video = 0x7f120f05;
    public static final int show_all = 0x7f120f06;
    public static final int show_images_only = 0x7f120f07;
    public static final int show_imagestate_panel = 0x7f120f08;
    public static final int show_videos_only = 0x7f120f09;
    public static final int sign_in_mail = 0x7f120f0a;
    public static final int signature = 0x7f120f0b;
    public static final int sihouette_filter_popup = 0x7f120f0c;
    public static final int sihouette_filter_try_dialog_content = 0x7f120f0d;
    public static final int sihouette_filter_try_dialog_title = 0x7f120f0e;
    public static final int simple_edit = 0x7f120f0f;
    /**
     * The simple_gallery_ block runs without gaps from 0x7f120f10 to 0x7f120f43. That is 52
     * values, still in ASCII name order.
     */
    public static final int simple_gallery_add_favorites = 0x7f120f10;
    public static final int simple_gallery_add_folder = 0x7f120f11;
    public static final int simple_gallery_additional_info = 0x7f120f12;
    public static final int simple_gallery_all_folders = 0x7f120f13;
    public static final int simple_gallery_always = 0x7f120f14;
    public static final int simple_gallery_are_you_sure_delete = 0x7f120f15;
    public static final int simple_gallery_are_you_sure_recycle_bin = 0x7f120f16;
    public static final int simple_gallery_authentication_failed = 0x7f120f17;
    public static final int simple_gallery_copy_failed = 0x7f120f18;
    public static final int simple_gallery_could_not_create_file = 0x7f120f19;
    public static final int simple_gallery_could_not_create_folder = 0x7f120f1a;
    public static final int simple_gallery_customize_colors = 0x7f120f1b;
    public static final int simple_gallery_delete_empty_folders = 0x7f120f1c;
    public static final int simple_gallery_deleting_folder = 0x7f120f1d;
    public static final int simple_gallery_deletion_confirmation = 0x7f120f1e;
    public static final int simple_gallery_descending = 0x7f120f1f;
    public static final int simple_gallery_empty_and_disable_recycle_bin = 0x7f120f20;
    public static final int simple_gallery_empty_name = 0x7f120f21;
    public static final int simple_gallery_empty_recycle_bin = 0x7f120f22;
    public static final int simple_gallery_empty_recycle_bin_confirmation = 0x7f120f23;
    public static final int simple_gallery_enable_pull_to_refresh = 0x7f120f24;
    public static final int simple_gallery_exporting_failed = 0x7f120f25;
    public static final int simple_gallery_exporting_successful = 0x7f120f26;
    public static final int simple_gallery_extended_details = 0x7f120f27;
    public static final int simple_gallery_extension = 0x7f120f28;
    public static final int simple_gallery_extension_cannot_be_empty = 0x7f120f29;
    public static final int simple_gallery_favorites = 0x7f120f2a;
    public static final int simple_gallery_file_already_exists = 0x7f120f2b;
    public static final int simple_gallery_file_already_exists_overwrite = 0x7f120f2c;
    public static final int simple_gallery_file_operations = 0x7f120f2d;
    public static final int simple_gallery_filename_cannot_be_empty = 0x7f120f2e;
    public static final int simple_gallery_filename_invalid_characters = 0x7f120f2f;
    public static final int simple_gallery_files_count = 0x7f120f30;
    public static final int simple_gallery_files_restored_successfully = 0x7f120f31;
    public static final int simple_gallery_invalid_file_format = 0x7f120f32;
    public static final int simple_gallery_invalid_image_path = 0x7f120f33;
    public static final int simple_gallery_invalid_name = 0x7f120f34;
    public static final int simple_gallery_keep_last_modified = 0x7f120f35;
    public static final int simple_gallery_last_modified = 0x7f120f36;
    public static final int simple_gallery_move = 0x7f120f37;
    public static final int simple_gallery_move_to = 0x7f120f38;
    public static final int simple_gallery_moving = 0x7f120f39;
    public static final int simple_gallery_moving_success = 0x7f120f3a;
    public static final int simple_gallery_moving_success_partial = 0x7f120f3b;
    public static final int simple_gallery_name_taken = 0x7f120f3c;
    public static final int simple_gallery_no_editor_found = 0x7f120f3d;
    public static final int simple_gallery_recycle_bin = 0x7f120f3e;
    public static final int simple_gallery_recycle_bin_cleaning_interval = 0x7f120f3f;
    public static final int simple_gallery_recycle_bin_emptied = 0x7f120f40;
    public static final int simple_gallery_recycle_bin_empty = 0x7f120f41;
    public static final int simple_gallery_remove_all = 0x7f120f42;
    public static final int simple_gallery_remove_from_favorites = 0x7f120f43;
    public static final int single_mode_switch_original = 0x7f120f44;
    public static final int size_above = 0x7f120f45;
    public static final int size_below = 0x7f120f46;
    public static final int size_between = 0x7f120f47;
    public static final int size_format = 0x7f120f48;
    public static final int sketch_text = 0x7f120f49;
    public static final int skintone = 0x7f120f4a;
    public static final int sky_filter_popup = 0x7f120f4b;
    public static final int sky_filter_try_dialog_content = 0x7f120f4c;
    public static final int sky_filter_try_dialog_title = 0x7f120f4d;
    public static final int sleep = 0x7f120f4e;
    public static final int sleep_10_min = 0x7f120f4f;
    public static final int sleep_30_min = 0x7f120f50;
    public static final int sleep_60_min = 0x7f120f51;
    public static final int sleep_90_min = 0x7f120f52;
    public static final int sleep_custom = 0x7f120f53;
    public static final int sleep_hint = 0x7f120f54;
    public static final int sleep_off = 0x7f120f55;
    public static final int slideshow = 0x7f120f56;
    public static final int slideshow_dream_name = 0x7f120f57;
    public static final int slidingmenu_recent = 0x7f120f58;
    public static final int slidingmenu_tips = 0x7f120f59;
    public static final int slim = 0x7f120f5a;
    public static final int smarttech_info_btn = 0x7f120f5b;
    public static final int smarttech_info_name = 0x7f120f5c;
    public static final int smarttech_info_text1 = 0x7f120f5d;
    public static final int smarttech_info_text2 = 0x7f120f5e;
    public static final int smarttech_popup_fail = 0x7f120f5f;
    public static final int smarttech_popup_processing = 0x7f120f60;
    public static final int smoother = 0x7f120f61;
    public static final int sn_like_list = 0x7f120f62;
    /**
     * Three values are skipped, 0x7f120f62 to 0x7f120f66.
     */
    public static final int sns_activities = 0x7f120f66;
    public static final int sns_activity_contest_disable = 0x7f120f67;
    public static final int sns_activity_contest_my_work = 0x7f120f68;
    public static final int sns_browse = 0x7f120f69;
    public static final int sns_check_api = 0x7f120f6a;
    public static final int sns_cloud_profile_set_work_type_failed = 0x7f120f6b;
    public static final int sns_comming_soon = 0x7f120f6c;
    public static final int sns_days = 0x7f120f6d;
    public static final int sns_email_login = 0x7f120f6e;
    public static final int sns_email_login_tips = 0x7f120f6f;
    public static final int sns_email_sign_up = 0x7f120f70;
    public static final int sns_email_sign_up_exist = 0x7f120f71;
    public static final int sns_error_email_empty = 0x7f120f72;
    public static final int sns_error_email_format = 0x7f120f73;
    public static final int sns_error_login_failed = 0x7f120f74;
    public static final int sns_error_password = 0x7f120f75;
    public static final int sns_error_password_different = 0x7f120f76;
    public static final int sns_error_password_empty = 0x7f120f77;
    public static final int sns_error_password_format = 0x7f120f78;
    public static final int sns_error_password_too_long = 0x7f120f79;
    public static final int sns_error_password_too_short = 0x7f120f7a;
    public static final int sns_error_reset_failed = 0x7f120f7b;
    public static final int sns_error_sign_up_failed = 0x7f120f7c;
    public static final int sns_eula = 0x7f120f7d;
    public static final int sns_following_people = 0x7f120f7e;
    public static final int sns_google_invitation_title = 0x7f120f7f;
    public static final int sns_got_it = 0x7f120f80;
    public static final int sns_hours = 0x7f120f81;
    public static final int sns_join = 0x7f120f82;
    public static final int sns_login = 0x7f120f83;
    public static final int sns_logout = 0x7f120f84;
    /**
     * This is the highest value in the listing, 0x7f120f85. The span from 0x7f120cac is 0x2d9, or
     * 729 values, but only the fields shown here are declared within it.
     */
    public static final int sns_msg_can_not_null = 0x7f120f85;

    /**
     * From here on each field has a constant initializer, which makes it a compile-time constant.
     * Such values are copied into every class that refers to them when that class is compiled. If
     * a number here changes, classes that were not recompiled keep using the old number.
     */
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
    /**
     * The sequence skips 2131890071 between sns_vote_scroll_guide_prompt (2131890070) and this
     * field (2131890072). Gaps like this one are allowed, because nothing here requires the values
     * to be consecutive. New entries still have to keep the rising order and must not reuse a
     * number that is already taken.
     */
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
    /**
     * Another gap: sticker_unlock_tip is 2131890106 and this field is 2131890108.
     */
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
    /**
     * The names are used exactly as spelled. Callers must refer to this field and its neighbours
     * by the same spelling.
     */
    public static final int surey_opt1 = 2131890145;
    public static final int surey_opt2 = 2131890146;
    public static final int surey_opt3 = 2131890147;
    public static final int surey_opt4 = 2131890148;
    public static final int surey_opt5 = 2131890149;
    public static final int surey_opt6 = 2131890150;
    public static final int swap_text = 2131890151;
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
    /**
     * The numbers jump from 2131890185 to 2131890189 here. The entries stay in name order, and the
     * skipped values belong to none of these fields.
     */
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
    public static final int timer_off = 2131890208;
    public static final int times = 2131890209;
    public static final int tinyplanet = 2131890211;
    public static final int tip = 2131890212;
    public static final int title_activity_filter_show = 2131890213;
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
    public static final int unfollow_btn_text = 2131890248;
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
    public static final int video_quality_smart = 2131890306;
    public static final int video_reinstall_content = 2131890310;
    public static final int video_save_add_music = 2131890311;
    public static final int video_save_add_photo = 2131890312;
    public static final int video_save_dialog_tips2 = 2131890313;
    public static final int video_save_init = 2131890314;
    public static final int video_sharing_dialog = 2131890315;
    public static final int video_single_edit_tip = 2131890316;
    public static final int video_size_exceed_limt_tips = 2131890317;
    public static final int video_size_exceed_limt_title = 2131890318;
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
    public static final int vignette = 2131890336;
    public static final int vignette_falloff = 2131890337;
    public static final int wanna_share_your_love = 2131890338;
    public static final int watermark = 2131890339;
    public static final int watermark_hint = 2131890340;
    public static final int watermark_toast = 2131890341;
    public static final int wbalance = 2131890342;
    public static final int webview_net_error = 2131890343;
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
    /**
     * This is the highest value in the class. It is still below the int maximum of 2147483647, by
     * 2147483647 - 2131890367 = 15593280, so none of these ids overflows.
     */
    public static final int zoom_r = 2131890367;
}
