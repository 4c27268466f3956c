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

  public static final int cgallery_VideoView_error_button;

  public static final int cgallery_VideoView_error_text_invalid_progressive_playback;

  public static final int cgallery_VideoView_error_text_unknown;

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

  public static final int cgallery_action_favorites;

  public static final int cgallery_action_move2album = 0x7f12016d;

  public static final int cgallery_action_private;

  public static final int cgallery_action_recyclebin = 0x7f12016f;

  public static final int cgallery_action_select = 0x7f120170;

  public static final int cgallery_action_slideShow = 0x7f120171;

  public static final int cgallery_action_unfavorites = 0x7f120172;

  public static final int cgallery_alert_hint_deleteAfter15Days = 0x7f120173;

  public static final int cgallery_alert_input_null;

  public static final int cgallery_alert_title_choose_add_mode;

  public static final int cgallery_all_pick_title;

  public static final int cgallery_all_pick_toast_video_failed;

  public static final int cgallery_cancel;

  public static final int cgallery_choose_album = 0x7f120179;

  public static final int cgallery_confirm;

  public static final int cgallery_copy;

  public static final int cgallery_create_album;

  public static final int cgallery_decryption = 0x7f12017d;

  public static final int cgallery_delete;

  public static final int cgallery_delete_dialog_content = 0x7f12017f;

  public static final int cgallery_details;

  public static final int cgallery_edit = 0x7f120181;

  public static final int cgallery_emailAddress = 0x7f120182;

  public static final int cgallery_emailConfirm = 0x7f120183;

  public static final int cgallery_emailError;

  public static final int cgallery_emailFailed;

  public static final int cgallery_emailHint;

  public static final int cgallery_emailInProgress;

  public static final int cgallery_emailNotMatch;

  public static final int cgallery_emailResend;

  public static final int cgallery_emailSend;

  public static final int cgallery_emailSuccess;

  public static final int cgallery_favorite_noFavorites = 0x7f12018c;

  public static final int cgallery_hint_for_permission_grant;

  public static final int cgallery_if_cancel_favorites;

  public static final int cgallery_if_clearRecycleBin;

  public static final int cgallery_if_decryption;

  public static final int cgallery_if_decryptionIt;

  public static final int cgallery_if_deleteAlbum = 0x7f120192;

  public static final int cgallery_if_deleteIt;

  public static final int cgallery_if_deleteItPermanently;

  public static final int cgallery_if_deleteSelected;

  public static final int cgallery_if_deleteSelectedPermanently;

  public static final int cgallery_if_move2Private;

  public static final int cgallery_if_moveSelected2Private;

  public static final int cgallery_if_recover;

  public static final int cgallery_if_recoverIt;

  public static final int cgallery_if_selectAll;

  public static final int cgallery_info = 0x7f12019c;

  public static final int cgallery_max;

  public static final int cgallery_move;

  public static final int cgallery_next;

  public static final int cgallery_next_select;

  public static final int cgallery_noPhotos = 0x7f1201a1;

  public static final int cgallery_ok;

  public static final int cgallery_play = 0x7f1201a3;

  public static final int cgallery_private_inputPinCode;

  public static final int cgallery_private_setPinCode = 0x7f1201a5;

  public static final int cgallery_recover = 0x7f1201a6;

  public static final int cgallery_retrievePassword;

  public static final int cgallery_selectAll;

  public static final int cgallery_select_multi_tips_image;

  public static final int cgallery_select_multi_tips_no_select;

  public static final int cgallery_select_multi_tips_select_black_bg;

  public static final int cgallery_select_multi_tips_select_white_bg;

  public static final int cgallery_select_multi_tips_video;

  public static final int cgallery_select_recent;

  public static final int cgallery_selected;

  public static final int cgallery_share;

  public static final int cgallery_title_activity;

  public static final int cgallery_title_album = 0x7f1201b2;

  public static final int cgallery_title_home_album;

  public static final int cgallery_title_home_photo;

  public static final int cgallery_title_photo;

  public static final int cgallery_title_recycleBin;

  public static final int cgallery_title_select = 0x7f1201b7;

  public static final int cgallery_toast_noImageEditor;

  public static final int cgallery_toast_noVideoEditor;

  public static final int cgallery_toast_picker_repeat;

  public static final int cgallery_unknown;

  public static final int cgallery_video_edit_picker_all;

  public static final int cgallery_video_edit_picker_move_tips;

  public static final int cgallery_video_edit_picker_photo;

  public static final int cgallery_video_edit_picker_select_tips = 0x7f1201bf;

  public static final int cgallery_video_edit_picker_video;

  public static final int cgallery_video_edit_selected;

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
}
