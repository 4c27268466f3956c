/*
 * Gives each string resource name a fixed int id, with one public static final field per name and
 * no methods or mutable state. Inside each prefix group the names run in character-code order:
 * digits, then upper case, then '_', then lower case. Each group's values climb by one per name,
 * but many values are skipped between names, so a field's id can only be read from that field.
 * Most fields are set in their declaration and are compile-time constants, so javac copies their
 * values into every class that reads them. Four sticker_ fields are set in static blocks instead
 * and are read at run time.
 */
package app.resources.strings;

// Resource IDs of the app's string resources.
public final class StringIds {
  /**
   * unnamed_string_11a holds the lowest value in the class. The unnamed_string_ fields form one
   * unbroken run of 116 fields over the 116 values 2131886080 to 2131886195. So the field at
   * position k in file order, counting from 0, holds 2131886080 + k. This holds only while no name
   * is added inside the run.
   */
  public static final int unnamed_string_11a = 2131886080;

  public static final int unnamed_string_131 = 2131886081;

  public static final int unnamed_string_133 = 2131886082;

  public static final int unnamed_string_137 = 2131886083;

  public static final int unnamed_string_13e = 2131886084;

  public static final int unnamed_string_141 = 2131886085;

  public static final int unnamed_string_148 = 2131886086;

  public static final int unnamed_string_149 = 2131886087;

  public static final int unnamed_string_15b = 2131886088;

  public static final int unnamed_string_176 = 2131886089;

  public static final int unnamed_string_180 = 2131886090;

  public static final int unnamed_string_18e = 2131886091;

  public static final int unnamed_string_198 = 2131886092;

  public static final int unnamed_string_199 = 2131886093;

  public static final int unnamed_string_1a2 = 2131886094;

  public static final int unnamed_string_1a3 = 2131886095;

  public static final int unnamed_string_1ad = 2131886096;

  public static final int unnamed_string_1ae = 2131886097;

  public static final int unnamed_string_1af = 2131886098;

  public static final int unnamed_string_1bb = 2131886099;

  public static final int unnamed_string_1bc = 2131886100;

  /**
   * The suffixes compare one character at a time as text, not by length. unnamed_string_1c
   * (2131886101) therefore lands after _1bc (2131886100), because 'b' (98) is below 'c' (99). It
   * lands before _1d6 (2131886102), because 'c' is below 'd'.
   */
  public static final int unnamed_string_1c = 2131886101;

  public static final int unnamed_string_1d6 = 2131886102;

  public static final int unnamed_string_1dc = 2131886103;

  public static final int unnamed_string_1e = 2131886104;

  /**
   * unnamed_string_20 (2131886105) is a prefix of _204, _206, _207 and _208, and the shorter name
   * sorts first. unnamed_string_21 (2131886110) only follows _208 (2131886109) because the second
   * characters compare '0' (48) against '1' (49).
   */
  public static final int unnamed_string_20 = 2131886105;

  public static final int unnamed_string_204 = 2131886106;

  public static final int unnamed_string_206 = 2131886107;

  public static final int unnamed_string_207 = 2131886108;

  public static final int unnamed_string_208 = 2131886109;

  public static final int unnamed_string_21 = 2131886110;

  public static final int unnamed_string_234 = 2131886111;

  public static final int unnamed_string_24a = 2131886112;

  public static final int unnamed_string_257 = 2131886113;

  public static final int unnamed_string_261 = 2131886114;

  public static final int unnamed_string_264 = 2131886115;

  public static final int unnamed_string_266 = 2131886116;

  public static final int unnamed_string_267 = 2131886117;

  public static final int unnamed_string_271 = 2131886118;

  public static final int unnamed_string_276 = 2131886119;

  public static final int unnamed_string_277 = 2131886120;

  public static final int unnamed_string_278 = 2131886121;

  public static final int unnamed_string_279 = 2131886122;

  public static final int unnamed_string_27a = 2131886123;

  public static final int unnamed_string_27b = 2131886124;

  public static final int unnamed_string_27c = 2131886125;

  public static final int unnamed_string_27d = 2131886126;

  public static final int unnamed_string_281 = 2131886127;

  public static final int unnamed_string_28c = 2131886128;

  public static final int unnamed_string_28d = 2131886129;

  /**
   * unnamed_string_2a (2131886130) follows _28d (2131886129) because the digit '8' (56) sorts
   * below the letter 'a' (97). The run then continues _2a7, _2b2, _2b4, _2b7 and _2c at one step
   * each.
   */
  public static final int unnamed_string_2a = 2131886130;

  public static final int unnamed_string_2a7 = 2131886131;

  public static final int unnamed_string_2b2 = 2131886132;

  public static final int unnamed_string_2b4 = 2131886133;

  public static final int unnamed_string_2b7 = 2131886134;

  public static final int unnamed_string_2c = 2131886135;

  public static final int unnamed_string_2c1 = 2131886136;

  public static final int unnamed_string_2ce = 2131886137;

  public static final int unnamed_string_2d1 = 2131886138;

  public static final int unnamed_string_2d3 = 2131886139;

  public static final int unnamed_string_2e = 2131886140;

  public static final int unnamed_string_2e9 = 2131886141;

  public static final int unnamed_string_2eb = 2131886142;

  public static final int unnamed_string_2f = 2131886143;

  public static final int unnamed_string_3e = 2131886144;

  public static final int unnamed_string_42 = 2131886145;

  public static final int unnamed_string_43 = 2131886146;

  public static final int unnamed_string_46 = 2131886147;

  public static final int unnamed_string_48 = 2131886148;

  public static final int unnamed_string_49 = 2131886149;

  public static final int unnamed_string_4a = 2131886150;

  public static final int unnamed_string_4b = 2131886151;

  public static final int unnamed_string_5c = 2131886152;

  public static final int unnamed_string_5d = 2131886153;

  public static final int unnamed_string_63 = 2131886154;

  public static final int unnamed_string_68 = 2131886155;

  public static final int unnamed_string_70 = 2131886156;

  public static final int unnamed_string_72 = 2131886157;

  public static final int unnamed_string_73 = 2131886158;

  public static final int unnamed_string_74 = 2131886159;

  public static final int unnamed_string_76 = 2131886160;

  public static final int unnamed_string_77 = 2131886161;

  public static final int unnamed_string_8c = 2131886162;

  public static final int unnamed_string_8d = 2131886163;

  public static final int unnamed_string_8e = 2131886164;

  public static final int unnamed_string_8f = 2131886165;

  public static final int unnamed_string_90 = 2131886166;

  public static final int unnamed_string_91 = 2131886167;

  public static final int unnamed_string_95 = 2131886168;

  public static final int unnamed_string_96 = 2131886169;

  public static final int unnamed_string_97 = 2131886170;

  public static final int unnamed_string_98 = 2131886171;

  public static final int unnamed_string_9a = 2131886172;

  public static final int unnamed_string_9b = 2131886173;

  public static final int unnamed_string_9c = 2131886174;

  public static final int unnamed_string_9d = 2131886175;

  public static final int unnamed_string_9e = 2131886176;

  public static final int unnamed_string_9f = 2131886177;

  public static final int unnamed_string_a1 = 2131886178;

  public static final int unnamed_string_a9 = 2131886179;

  public static final int unnamed_string_ab = 2131886180;

  public static final int unnamed_string_ae = 2131886181;

  public static final int unnamed_string_b0 = 2131886182;

  public static final int unnamed_string_b6 = 2131886183;

  public static final int unnamed_string_b7 = 2131886184;

  public static final int unnamed_string_c5 = 2131886185;

  public static final int unnamed_string_cd = 2131886186;

  /**
   * unnamed_string_d (2131886187) sits between _cd (2131886186) and _d0 (2131886188). The
   * one-character suffix "d" sorts after "cd" because 'c' < 'd'. It sorts before "d0" because it
   * is a prefix of it.
   */
  public static final int unnamed_string_d = 2131886187;

  public static final int unnamed_string_d0 = 2131886188;

  public static final int unnamed_string_d1 = 2131886189;

  public static final int unnamed_string_d2 = 2131886190;

  public static final int unnamed_string_d3 = 2131886191;

  public static final int unnamed_string_d4 = 2131886192;

  public static final int unnamed_string_dc = 2131886193;

  public static final int unnamed_string_de = 2131886194;

  /**
   * unnamed_string_ff (2131886195) closes the run. The next field, Cancel, holds 2131886198, so
   * 2131886196 and 2131886197 belong to no field in this class. Adding one to this value does not
   * reach Cancel.
   */
  public static final int unnamed_string_ff = 2131886195;

  /**
   * Java names are case-sensitive, so Cancel, cancel (2131886384), cgallery_cancel (2131886456),
   * editor_cancel (2131887853), fenvaro_photo_editor_cancel (2131887287), mtrl_picker_cancel
   * (2131888555) and trimmerCancel (2131890234) are seven different fields. Writing Cancel where
   * cancel was meant still compiles, but it returns an id 186 lower.
   */
  public static final int Cancel = 2131886198;

  /**
   * The six capitalised names Cancel, Fixed, Import, Please_keep_your_face_in_the_square,
   * Server_is_busy_Please_try_again and Something_wrong_with_your_photo are ordered C, F, I, P, S.
   * Upper-case codes (65 to 90) sit below lower-case ones, so the group comes ahead of every abc_
   * name.
   */
  public static final int Fixed = 2131886199;

  /**
   * Fixed holds 2131886199 and Import holds 2131886201, so Import is not Fixed + 1. The value
   * between them belongs to no field here. Import is also a different field from click_import
   * (2131886548), fenvaro_import_font (2131887015) and import_complete (2131888405).
   */
  public static final int Import = 2131886201;

  /**
   * 2131886202 is skipped before this name, and 2131886204 and 2131886205 are skipped after it. So
   * the three values Fixed, Import and Please_keep_your_face_in_the_square are each two apart
   * rather than consecutive.
   */
  public static final int Please_keep_your_face_in_the_square = 2131886203;

  /**
   * Server_is_busy_Please_try_again (2131886206) and Something_wrong_with_your_photo (2131886207)
   * are adjacent. After the shared 'S', 'e' (101) sorts below 'o' (111), so Server_ comes first.
   */
  public static final int Server_is_busy_Please_try_again = 2131886206;

  public static final int Something_wrong_with_your_photo = 2131886207;

  /**
   * Opens the abc_ group, an unbroken run of 27 fields from 2131886210 to 2131886236. Two values,
   * 2131886208 and 2131886209, lie between Something_wrong_with_your_photo and this name.
   */
  public static final int abc_action_bar_home_description = 2131886210;

  public static final int abc_action_bar_up_description = 2131886211;

  public static final int abc_action_menu_overflow_description = 2131886212;

  public static final int abc_action_mode_done = 2131886213;

  /**
   * abc_activity_chooser_view_see_all (2131886214) comes before
   * abc_activitychooserview_choose_application (2131886215). After "activity" the first name has
   * '_' (95) and the second has 'c' (99).
   */
  public static final int abc_activity_chooser_view_see_all = 2131886214;

  public static final int abc_activitychooserview_choose_application = 2131886215;

  /**
   * abc_capital_off (2131886216) and abc_capital_on (2131886217) are separate from
   * fenvaro_capital_off (2131886761) and fenvaro_capital_on (2131886762). In each pair off
   * precedes on because 'f' < 'n'. v7_preference_off and v7_preference_on follow the same order.
   */
  public static final int abc_capital_off = 2131886216;

  public static final int abc_capital_on = 2131886217;

  /**
   * The nine abc_menu_*_shortcut_label fields run from 2131886218 to 2131886226 in the order alt,
   * ctrl, delete, enter, function, meta, shift, space, sym.
   * music_eq_abc_menu_delete_shortcut_label (2131888597) and fenvaro_space_shortcut_label
   * (2131887581) are different ids, despite the shared words.
   */
  public static final int abc_menu_alt_shortcut_label = 2131886218;

  public static final int abc_menu_ctrl_shortcut_label = 2131886219;

  public static final int abc_menu_delete_shortcut_label = 2131886220;

  public static final int abc_menu_enter_shortcut_label = 2131886221;

  public static final int abc_menu_function_shortcut_label = 2131886222;

  public static final int abc_menu_meta_shortcut_label = 2131886223;

  public static final int abc_menu_shift_shortcut_label = 2131886224;

  public static final int abc_menu_space_shortcut_label = 2131886225;

  public static final int abc_menu_sym_shortcut_label = 2131886226;

  /**
   * abc_prepend_shortcut_label (2131886227) comes right after the nine menu labels because "menu"
   * sorts before "prepend" at the first letter.
   */
  public static final int abc_prepend_shortcut_label = 2131886227;

  /**
   * abc_search_hint (2131886228) comes before all five abc_searchview_ names because '_' (95) is
   * below 'v' (118). Other search hints are separate ids: cloud_search_hint 2131886589,
   * fenvaro_search_hint 2131887476, meme_search_hint 2131888520 and search_hint 2131889863.
   */
  public static final int abc_search_hint = 2131886228;

  /**
   * The five abc_searchview_description_ fields run clear, query, search, submit, voice from
   * 2131886229 to 2131886233. So _voice equals _clear + 4, but only while no new searchview name
   * sorts among them.
   */
  public static final int abc_searchview_description_clear = 2131886229;

  public static final int abc_searchview_description_query = 2131886230;

  public static final int abc_searchview_description_search = 2131886231;

  public static final int abc_searchview_description_submit = 2131886232;

  public static final int abc_searchview_description_voice = 2131886233;

  /**
   * The shorter name sorts first, so abc_shareactionprovider_share_with (2131886234) precedes
   * _share_with_application (2131886235). fenvaro_share_with (2131887537) and
   * fenvaro_share_with_application (2131887538) repeat the pattern one block later.
   */
  public static final int abc_shareactionprovider_share_with = 2131886234;

  public static final int abc_shareactionprovider_share_with_application = 2131886235;

  /**
   * abc_toolbar_collapse_description (2131886236) ends the abc_ run.
   * accessibility_back_to_first_level holds 2131886238, so 2131886237 is skipped between the two
   * groups.
   */
  public static final int abc_toolbar_collapse_description = 2131886236;

  /**
   * The accessibility_ group is sparse. Its 13 fields are spread over the 24 values 2131886238 to
   * 2131886261, with 11 values held by no field. Neighbouring accessibility_ names cannot be
   * assumed to be one apart.
   */
  public static final int accessibility_back_to_first_level = 2131886238;

  public static final int accessibility_camera_picker = 2131886239;

  /**
   * accessibility_decrement (2131886240) and accessibility_increment (2131886242) are two apart,
   * not one. fenvaro_decrease (2131886830) and fenvaro_increase (2131887021) are 191 apart.
   * Neither pair can be derived from its partner.
   */
  public static final int accessibility_decrement = 2131886240;

  public static final int accessibility_increment = 2131886242;

  /**
   * accessibility_pause_video (2131886244), _play_video (2131886245) and _reload_video
   * (2131886246) are consecutive. The value 2131886243 before them is skipped, so _increment + 2
   * lands on _pause_video only by chance.
   */
  public static final int accessibility_pause_video = 2131886244;

  public static final int accessibility_play_video = 2131886245;

  public static final int accessibility_reload_video = 2131886246;

  /**
   * accessibility_review_thumbnail (2131886250) follows _reload_video (2131886246) after three
   * skipped values. accessibility_second_level_indicators (2131886251) follows it directly.
   */
  public static final int accessibility_review_thumbnail = 2131886250;

  public static final int accessibility_second_level_indicators = 2131886251;

  /**
   * accessibility_switch_to_new_panorama (2131886255) and accessibility_switch_to_refocus
   * (2131886258) are three apart, because 2131886256 and 2131886257 are skipped.
   */
  public static final int accessibility_switch_to_new_panorama = 2131886255;

  public static final int accessibility_switch_to_refocus = 2131886258;

  public static final int accessibility_time_bar = 2131886260;

  public static final int accessibility_zoom_control = 2131886261;

  /**
   * The four account_delete_ fields run confirm, disabled, msg, subtitle from 2131886262 to
   * 2131886265. account_manager_title (2131886266) follows them because 'd' < 'm'.
   */
  public static final int account_delete_confirm = 2131886262;

  public static final int account_delete_disabled = 2131886263;

  public static final int account_delete_msg = 2131886264;

  public static final int account_delete_subtitle = 2131886265;

  public static final int account_manager_title = 2131886266;

  /**
   * The action_ group is unbroken: 34 fields over the 34 values 2131886267 to 2131886300. It is
   * the densest stretch of this part of the class.
   */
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

  /**
   * action_sort_by (2131886279) is a prefix, so it precedes the fifteen sort fields. Each key
   * date, duration, num, size, title adds 3 to 2131886280, with _asc at +1 and _desc at +2. For
   * example, action_sort_by_size_desc = 2131886280 + 3×3 + 2 = 2131886291.
   */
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

  /**
   * action_swip (2131886295) and action_swip_tip (2131886296) are adjacent because the shorter
   * name is a prefix of the longer one.
   */
  public static final int action_swip = 2131886295;

  public static final int action_swip_tip = 2131886296;

  /**
   * action_unselect_all (2131886297) sits 20 above action_select_all (2131886277). The same idea
   * appears under other prefixes as further ids: cgallery_selectAll 2131886504, fenvaro_selectAll
   * 2131887491, fenvaro_select_all 2131887493 and fenvaro_deselect_all 2131886841.
   */
  public static final int action_unselect_all = 2131886297;

  public static final int action_view = 2131886298;

  /**
   * action_view (2131886298), action_view_grid (2131886299) and action_view_list (2131886300) end
   * the action_ run. grid precedes list because 'g' (103) < 'l' (108).
   */
  public static final int action_view_grid = 2131886299;

  public static final int action_view_list = 2131886300;

  /**
   * adchoice (2131886301) precedes add_account (2131886302) because the third characters compare
   * 'c' against 'd'.
   */
  public static final int adchoice = 2131886301;

  public static final int add_account = 2131886302;

  public static final int add_folder_manually = 2131886303;

  /**
   * Every add_ name precedes addhashtags_text (2131886305) and addpic_reselect_tip (2131886306),
   * because '_' (95) is below 'h' (104). add_folder_manually (2131886303) precedes add_fonts
   * (2131886304) at "fol" against "fon".
   */
  public static final int add_fonts = 2131886304;

  public static final int addhashtags_text = 2131886305;

  public static final int addpic_reselect_tip = 2131886306;

  public static final int adjust_brightness = 2131886307;

  public static final int adjust_mode = 2131886308;

  /**
   * albums holds 2131886311; 2131886309 and 2131886310 after adjust_mode are skipped.
   * fenvaro_albums (2131886683), music_eq_albums (2131888611) and cgallery_title_album
   * (2131886514) are separate ids.
   */
  public static final int albums = 2131886311;

  public static final int align_text = 2131886312;

  /**
   * already_fit_in holds 2131886314, with 2131886313 skipped. already_onbottom (2131886315)
   * precedes already_ontop (2131886316) because 'b' < 't'. fit_in_text (2131888227) is a different
   * field.
   */
  public static final int already_fit_in = 2131886314;

  public static final int already_onbottom = 2131886315;

  public static final int already_ontop = 2131886316;

  public static final int an_challenge_video = 2131886317;

  /**
   * app_name holds 2131886320, with 2131886318 and 2131886319 skipped. Five fields end in
   * app_name: this one, editor_app_name 2131887846, imgprocs_app_name 2131888389,
   * music_eq_app_name 2131888620 and fenvaro_music_eq_app_name 2131887138. Each returns a
   * different string id.
   */
  public static final int app_name = 2131886320;

  /**
   * appbar_scrolling_view_behavior (2131886321) follows app_name because '_' (95) < 'b' (98).
   * appwidget_empty_text (2131886322) follows because 'b' < 'w'.
   */
  public static final int appbar_scrolling_view_behavior = 2131886321;

  public static final int appwidget_empty_text = 2131886322;

  public static final int audio = 2131886323;

  public static final int audio_track = 2131886324;

  /**
   * back_dialog (2131886325), back_exit_btn (2131886326) and back_to_last_folder (2131886327) are
   * consecutive. title_back_dialog (2131890215) is a different field.
   */
  public static final int back_dialog = 2131886325;

  public static final int back_exit_btn = 2131886326;

  public static final int back_to_last_folder = 2131886327;

  public static final int background_text = 2131886328;

  /**
   * The six base_ fields run from 2131886329 to 2131886334. base_connect_failed and
   * base_no_network_connection_toast have unprefixed counterparts with other values:
   * connect_failed is 2131886646 and no_network_connection_toast is 2131889272.
   */
  public static final int base_connect_failed = 2131886329;

  public static final int base_download_failed = 2131886330;

  public static final int base_download_text = 2131886331;

  public static final int base_install = 2131886332;

  public static final int base_network_unavailable = 2131886333;

  public static final int base_no_network_connection_toast = 2131886334;

  /**
   * beauty (2131886335) is separate from fenvaro_beauty_camera (2131886732) and its four _desc
   * fields.
   */
  public static final int beauty = 2131886335;

  public static final int bg_replacement_message = 2131886336;

  public static final int bgimage = 2131886337;

  /**
   * blemish (2131886338) precedes blemish_newbie_text (2131886339) under the prefix rule.
   */
  public static final int blemish = 2131886338;

  public static final int blemish_newbie_text = 2131886339;

  public static final int blur_text = 2131886340;

  /**
   * border_text (2131886341) precedes borders (2131886342) because '_' (95) is below 's' (115).
   * color_border_size and no_border_text are separate ids.
   */
  public static final int border_text = 2131886341;

  public static final int borders = 2131886342;

  public static final int bottom_sheet_behavior = 2131886343;

  public static final int breast = 2131886344;

  public static final int breast_hint = 2131886345;

  /**
   * btn_leave (2131886346) and btn_stay (2131886347) are adjacent. fenvaro_leave_this_page
   * (2131887042) and fenvaro_stay_on_this_page (2131887586) are 544 apart.
   */
  public static final int btn_leave = 2131886346;

  public static final int btn_stay = 2131886347;

  /**
   * business (2131886348) precedes business_subject (2131886349). share_subject (2131889917) and
   * fenvaro_feedback_subject (2131886933) are other ids.
   */
  public static final int business = 2131886348;

  public static final int business_subject = 2131886349;

  public static final int bwfilter = 2131886350;

  /**
   * cache_dir_miss (2131886351) precedes caching_label (2131886352) because 'e' < 'i'. Fifteen
   * values, 2131886353 to 2131886367, follow with no field before camera_connected.
   */
  public static final int cache_dir_miss = 2131886351;

  public static final int caching_label = 2131886352;

  /**
   * camera_connected holds 2131886368 and camera_disconnected holds 2131886370. They are two apart
   * because 2131886369 is skipped.
   */
  public static final int camera_connected = 2131886368;

  public static final int camera_disconnected = 2131886370;

  /**
   * cancel holds 2131886384, after 13 skipped values (2131886371 to 2131886383). It is a different
   * field from Cancel (2131886198).
   */
  public static final int cancel = 2131886384;

  /**
   * cannot_add_img_template (2131886385) and cannot_delete_img_template (2131886389) are four
   * apart. cannot_add_more_than_50 (2131886386) and cannot_copy (2131886388) sit between them, and
   * 2131886387 is skipped.
   */
  public static final int cannot_add_img_template = 2131886385;

  public static final int cannot_add_more_than_50 = 2131886386;

  public static final int cannot_copy = 2131886388;

  public static final int cannot_delete_img_template = 2131886389;

  public static final int cannot_edit_original = 2131886390;

  /**
   * cant_write (2131886391) comes after every cannot_ name because "cann" < "cant" ('n' 110 < 't'
   * 116). The longer cant_write_ field takes 2131886392.
   */
  public static final int cant_write = 2131886391;

  public static final int cant_write_kitkat = 2131886392;

  /**
   * card3d_image_select_tips holds 2131886395; 2131886393 and 2131886394 are skipped. The four
   * card3d_ fields then run consecutively to 2131886398.
   */
  public static final int card3d_image_select_tips = 2131886395;

  public static final int card3d_local_title_text = 2131886396;

  public static final int card3d_network_not_available = 2131886397;

  public static final int card3d_text_message = 2131886398;

  /**
   * cgallery_VideoView_error_button holds 2131886434, after 35 skipped values (2131886399 to
   * 2131886433). The VideoView_ names precede cgallery_action_ because 'V' (86) is below 'a' (97).
   */
  public static final int cgallery_VideoView_error_button = 2131886434;

  /**
   * This field and cgallery_VideoView_error_text_unknown (2131886436) are different ids from
   * fenvaro_video_invalid_progressive_playback (2131887676) and fenvaro_video_error_unknown
   * (2131887675).
   */
  public static final int cgallery_VideoView_error_text_invalid_progressive_playback = 2131886435;

  public static final int cgallery_VideoView_error_text_unknown = 2131886436;

  public static final int cgallery_VideoView_error_title = 2131886437;

  /**
   * The 13 cgallery_action_ fields run from 2131886438 to 2131886450. add2album precedes
   * add2private because, after the shared "add2", 'a' < 'p'.
   */
  public static final int cgallery_action_add2album = 2131886438;

  public static final int cgallery_action_add2private = 2131886439;

  public static final int cgallery_action_camera = 2131886440;

  public static final int cgallery_action_collage = 2131886441;

  public static final int cgallery_action_copy2album = 2131886442;

  /**
   * cgallery_action_createAlbum (2131886443) follows copy2album (2131886442) because "cop" sorts
   * below "cre".
   */
  public static final int cgallery_action_createAlbum = 2131886443;

  public static final int cgallery_action_favorites = 2131886444;

  public static final int cgallery_action_move2album = 2131886445;

  public static final int cgallery_action_private = 2131886446;

  public static final int cgallery_action_recyclebin = 2131886447;

  public static final int cgallery_action_select = 2131886448;

  public static final int cgallery_action_slideShow = 2131886449;

  /**
   * cgallery_action_unfavorites (2131886450) is 6 above cgallery_action_favorites (2131886444),
   * not 1. The two cannot be paired by offset.
   */
  public static final int cgallery_action_unfavorites = 2131886450;

  /**
   * cgallery_alert_ names follow cgallery_action_ because "ac" < "al". The three alert fields run
   * from 2131886451 to 2131886453.
   */
  public static final int cgallery_alert_hint_deleteAfter15Days = 2131886451;

  public static final int cgallery_alert_input_null = 2131886452;

  public static final int cgallery_alert_title_choose_add_mode = 2131886453;

  public static final int cgallery_all_pick_title = 2131886454;

  public static final int cgallery_all_pick_toast_video_failed = 2131886455;

  /**
   * cgallery_cancel (2131886456), cgallery_choose_album (2131886457), cgallery_confirm
   * (2131886458) and cgallery_copy (2131886459) are consecutive. cgallery_cancel is distinct from
   * cancel and Cancel.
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
   * The ten cgallery_email fields run from 2131886466 to 2131886475, ordered by the capital after
   * "email": A, C, E, F, H, I, N, R, S, S. emailSend precedes emailSuccess because 'e' < 'u'. The
   * email_ ids from 2131887958 are different fields.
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

  /**
   * The fourteen cgallery_if_ fields run from 2131886478 to 2131886491. A base name and its longer
   * form are always adjacent: decryption and decryptionIt are 2131886480 and 2131886481, and
   * recover and recoverIt are 2131886489 and 2131886490.
   */
  public static final int cgallery_if_cancel_favorites = 2131886478;

  public static final int cgallery_if_clearRecycleBin = 2131886479;

  public static final int cgallery_if_decryption = 2131886480;

  public static final int cgallery_if_decryptionIt = 2131886481;

  public static final int cgallery_if_deleteAlbum = 2131886482;

  public static final int cgallery_if_deleteIt = 2131886483;

  /**
   * cgallery_if_deleteItPermanently (2131886484) follows deleteIt (2131886483) under the prefix
   * rule. deleteSelected (2131886485) and deleteSelectedPermanently (2131886486) repeat the
   * pattern.
   */
  public static final int cgallery_if_deleteItPermanently = 2131886484;

  public static final int cgallery_if_deleteSelected = 2131886485;

  public static final int cgallery_if_deleteSelectedPermanently = 2131886486;

  /**
   * cgallery_if_move2Private (2131886487) precedes moveSelected2Private (2131886488) because '2'
   * (50) is below 'S' (83).
   */
  public static final int cgallery_if_move2Private = 2131886487;

  public static final int cgallery_if_moveSelected2Private = 2131886488;

  public static final int cgallery_if_recover = 2131886489;

  public static final int cgallery_if_recoverIt = 2131886490;

  public static final int cgallery_if_selectAll = 2131886491;

  public static final int cgallery_info = 2131886492;

  public static final int cgallery_max = 2131886493;

  public static final int cgallery_move = 2131886494;

  /**
   * cgallery_next (2131886495) precedes next_select (2131886496), which precedes noPhotos
   * (2131886497) because 'e' < 'o'. cgallery_ok (2131886498) follows because 'n' < 'o'.
   */
  public static final int cgallery_next = 2131886495;

  public static final int cgallery_next_select = 2131886496;

  public static final int cgallery_noPhotos = 2131886497;

  public static final int cgallery_ok = 2131886498;

  public static final int cgallery_play = 2131886499;

  /**
   * cgallery_private_inputPinCode (2131886500) and setPinCode (2131886501) are adjacent.
   * fenvaro_enter_pin_code (2131886896), enter_pin_code (2131887974) and set_pin (2131889888) are
   * other ids.
   */
  public static final int cgallery_private_inputPinCode = 2131886500;

  public static final int cgallery_private_setPinCode = 2131886501;

  public static final int cgallery_recover = 2131886502;

  public static final int cgallery_retrievePassword = 2131886503;

  /**
   * cgallery_selectAll (2131886504) precedes the five cgallery_select_multi_tips_ fields
   * (2131886505 to 2131886509) because 'A' (65) sorts below '_' (95).
   */
  public static final int cgallery_selectAll = 2131886504;

  public static final int cgallery_select_multi_tips_image = 2131886505;

  public static final int cgallery_select_multi_tips_no_select = 2131886506;

  public static final int cgallery_select_multi_tips_select_black_bg = 2131886507;

  public static final int cgallery_select_multi_tips_select_white_bg = 2131886508;

  public static final int cgallery_select_multi_tips_video = 2131886509;

  /**
   * cgallery_select_recent (2131886510) precedes cgallery_selected (2131886511) because '_' (95)
   * is below 'e' (101).
   */
  public static final int cgallery_select_recent = 2131886510;

  public static final int cgallery_selected = 2131886511;

  public static final int cgallery_share = 2131886512;

  /**
   * The seven cgallery_title_ fields run from 2131886513 to 2131886519 in the order activity,
   * album, home_album, home_photo, photo, recycleBin, select.
   */
  public static final int cgallery_title_activity = 2131886513;

  public static final int cgallery_title_album = 2131886514;

  public static final int cgallery_title_home_album = 2131886515;

  public static final int cgallery_title_home_photo = 2131886516;

  public static final int cgallery_title_photo = 2131886517;

  public static final int cgallery_title_recycleBin = 2131886518;

  public static final int cgallery_title_select = 2131886519;

  /**
   * cgallery_toast_noImageEditor (2131886520) precedes noVideoEditor (2131886521) because 'I' <
   * 'V'. toast_noImageEditor (2131890222) is another field.
   */
  public static final int cgallery_toast_noImageEditor = 2131886520;

  public static final int cgallery_toast_noVideoEditor = 2131886521;

  public static final int cgallery_toast_picker_repeat = 2131886522;

  /**
   * cgallery_unknown (2131886523) is one of four unknown ids. The others are unknown 2131890250,
   * fenvaro_unknown 2131887647 and music_eq_unknown 2131889166.
   */
  public static final int cgallery_unknown = 2131886523;

  /**
   * The five cgallery_video_edit_picker_ fields run all, move_tips, photo, select_tips, video from
   * 2131886524 to 2131886528. cgallery_video_edit_selected (2131886529) follows because "picker"
   * sorts below "selected".
   */
  public static final int cgallery_video_edit_picker_all = 2131886524;

  public static final int cgallery_video_edit_picker_move_tips = 2131886525;

    // String resource id constants.
    public static final int cgallery_video_edit_picker_photo = 2131886526;
    public static final int cgallery_video_edit_picker_select_tips = 2131886527;
    public static final int cgallery_video_edit_picker_video = 2131886528;
    public static final int cgallery_video_edit_selected = 2131886529;
    /**
     * The challenge_lead_share_ fields (bubble 2131886530, popup_text 2131886531, popup_title
     * 2131886532) use the same suffixes as profile_lead_share_loser_bubble, _popup_text and
     * _popup_title at 2131889725 to 2131889727. The two sets are 3195 apart.
     */
    public static final int challenge_lead_share_bubble = 2131886530;
    public static final int challenge_lead_share_popup_text = 2131886531;
    public static final int challenge_lead_share_popup_title = 2131886532;
    /**
     * The three character_counter_ fields run content_description, overflowed_content_description,
     * pattern from 2131886533 to 2131886535.
     */
    public static final int character_counter_content_description = 2131886533;
    public static final int character_counter_overflowed_content_description = 2131886534;
    public static final int character_counter_pattern = 2131886535;
    public static final int check_it_out = 2131886536;
    /**
     * check_it_out (2131886536) precedes the checkin_ names because '_' < 'i'. checkin_tag
     * (2131886538) precedes checkin_title (2131886539) because 'a' < 'i'.
     */
    public static final int checkin_day_count = 2131886537;
    public static final int checkin_tag = 2131886538;
    public static final int checkin_title = 2131886539;
    public static final int chip_text = 2131886540;
    public static final int chooseanother = 2131886541;
    /**
     * The step from 2131886541 to 2131886543 shows the values are not always contiguous. Code must
     * not find the next name's id by adding one. This id is also separate from
     * cloud_hashtag_clear_history (2131886572) and fenvaro_clear_history (2131886783), so none of
     * the three can stand in for another.
     */
    public static final int clear_history = 2131886543;
    /**
     * clear_text_end_icon_content_description holds 2131886544. cleavage follows at 2131886547, so
     * 2131886545 and 2131886546 are skipped.
     */
    public static final int clear_text_end_icon_content_description = 2131886544;
    public static final int cleavage = 2131886547;
    public static final int click_import = 2131886548;
    public static final int click_preview = 2131886549;
    public static final int clip_intro_description = 2131886550;
    public static final int clip_text = 2131886551;
    /**
     * Opens the cloud_ group: 82 fields over the 82 values 2131886552 to 2131886633, with no
     * skipped value.
     */
    public static final int cloud_an_error_occurred = 2131886552;
    public static final int cloud_check_post = 2131886553;
    public static final int cloud_common_load_failed = 2131886554;
    public static final int cloud_confrim_upload_all = 2131886555;
    public static final int cloud_explore_popular_now = 2131886556;
    /**
     * The seven cloud_feed_ fields run from 2131886557 to 2131886563. cloud_feed_unlike_failed is
     * 3 above cloud_feed_like_failed (2131886560), because refresh_failed and tip sort between
     * them.
     */
    public static final int cloud_feed_delete_failed = 2131886557;
    public static final int cloud_feed_delete_progressing = 2131886558;
    public static final int cloud_feed_delete_success = 2131886559;
    public static final int cloud_feed_like_failed = 2131886560;
    public static final int cloud_feed_refresh_failed = 2131886561;
    public static final int cloud_feed_tip = 2131886562;
    public static final int cloud_feed_unlike_failed = 2131886563;
    public static final int cloud_flickr_life = 2131886564;
    public static final int cloud_flickr_login = 2131886565;
    public static final int cloud_follow = 2131886566;
    public static final int cloud_follow_suggested = 2131886567;
    public static final int cloud_gen_author_req = 2131886568;
    public static final int cloud_get_now = 2131886569;
    public static final int cloud_get_photolist_error = 2131886570;
    public static final int cloud_got_template = 2131886571;
    public static final int cloud_hashtag_clear_history = 2131886572;
    /**
     * cloud_no_more_posts (2131886573) and cloud_no_more_templates (2131886574) come before
     * cloud_no_post_yet (2131886575), because "no_m" sorts below "no_p".
     */
    public static final int cloud_no_more_posts = 2131886573;
    public static final int cloud_no_more_templates = 2131886574;
    public static final int cloud_no_post_yet = 2131886575;
    public static final int cloud_no_sd_card = 2131886576;
    public static final int cloud_parent_folder = 2131886577;
    public static final int cloud_pick_photos = 2131886578;
    public static final int cloud_post = 2131886579;
    public static final int cloud_post_delete_message = 2131886580;
    public static final int cloud_post_failed = 2131886581;
    public static final int cloud_posts = 2131886582;
    public static final int cloud_prompt_need_login = 2131886583;
    public static final int cloud_prompt_no_public_post = 2131886584;
    public static final int cloud_prompt_no_users = 2131886585;
    public static final int cloud_reconnect = 2131886586;
    public static final int cloud_refresh_following_failed = 2131886587;
    public static final int cloud_remove_failed_photo = 2131886588;
    public static final int cloud_search_hint = 2131886589;
    public static final int cloud_search_image = 2131886590;
    public static final int cloud_search_input_prompt = 2131886591;
    public static final int cloud_search_prompt = 2131886592;
    public static final int cloud_select_one_prompt = 2131886593;
    public static final int cloud_send_to = 2131886594;
    public static final int cloud_server_error_exception = 2131886595;
    public static final int cloud_settings_confirm_dialog_mesasge = 2131886596;
    public static final int cloud_share_manager = 2131886597;
    public static final int cloud_share_private = 2131886598;
    public static final int cloud_share_public = 2131886599;
    public static final int cloud_sns_gender = 2131886600;
    public static final int cloud_sns_most_recent = 2131886601;
    public static final int cloud_sns_network_exception = 2131886602;
    public static final int cloud_start_a_work = 2131886603;
    public static final int cloud_suggest_title = 2131886604;
    public static final int cloud_supplies = 2131886605;
    public static final int cloud_suspended = 2131886606;
    public static final int cloud_tag_hot = 2131886607;
    /**
     * cloud_template_add_favourite (2131886608) and cloud_template_remove_favourite (2131886618)
     * are 10 apart. The nine cloud_template_ names sort between them.
     */
    public static final int cloud_template_add_favourite = 2131886608;
    public static final int cloud_template_city = 2131886609;
    public static final int cloud_template_country = 2131886610;
    public static final int cloud_template_downloaded = 2131886611;
    public static final int cloud_template_downloading = 2131886612;
    public static final int cloud_template_favourite_tab = 2131886613;
    public static final int cloud_template_get_more = 2131886614;
    public static final int cloud_template_load_error = 2131886615;
    public static final int cloud_template_no_favourite_new = 2131886616;
    public static final int cloud_template_no_network = 2131886617;
    public static final int cloud_template_remove_favourite = 2131886618;
    public static final int cloud_time_wrong = 2131886619;
    public static final int cloud_title_friend_albums = 2131886620;
    public static final int cloud_topic_load_error = 2131886621;
    public static final int cloud_topic_popular_load_error = 2131886622;
    public static final int cloud_unknown_error = 2131886623;
    /**
     * cloud_upload_status, _tasks_count, _tasks_finish and _waiting (2131886624 to 2131886627)
     * precede cloud_uploading (2131886628), because '_' (95) is below 'i' (105).
     */
    public static final int cloud_upload_status = 2131886624;
    public static final int cloud_upload_tasks_count = 2131886625;
    public static final int cloud_upload_tasks_finish = 2131886626;
    public static final int cloud_upload_waiting = 2131886627;
    public static final int cloud_uploading = 2131886628;
    /**
     * The four cloud_username_ fields run invalid, required, token, too_long. token precedes
     * too_long because 'k' < 'o'.
     */
    public static final int cloud_username_invalid = 2131886629;
    public static final int cloud_username_required = 2131886630;
    public static final int cloud_username_token = 2131886631;
    public static final int cloud_username_too_long = 2131886632;
    public static final int cloud_watch_video = 2131886633;
    /**
     * cloudalbum (2131886634) follows cloud_watch_video (2131886633), which ends the cloud_ run,
     * because '_' (95) is below 'a' (97).
     */
    public static final int cloudalbum = 2131886634;
    public static final int cmc_dont_popup = 2131886635;
    public static final int cmc_function_privacy_caution = 2131886636;
    /**
     * color_border_corner_size (2131886637) precedes color_border_size (2131886638) because 'c' <
     * 's'.
     */
    public static final int color_border_corner_size = 2131886637;
    public static final int color_border_size = 2131886638;
    public static final int color_pick_select = 2131886639;
    public static final int color_pick_title = 2131886640;
    public static final int color_shadow = 2131886641;
    public static final int color_text = 2131886642;
    public static final int common_google_play_services_unknown_issue = 2131886643;
    public static final int community_rules_title_android = 2131886644;
    public static final int compare = 2131886645;
    /**
     * connect_failed (2131886646) is a different id from base_connect_failed (2131886329).
     */
    public static final int connect_failed = 2131886646;
    public static final int content_tips = 2131886647;
    /**
     * contentos_error_server (2131886648) follows content_tips (2131886647) because '_' (95) is
     * below 'o' (111).
     */
    public static final int contentos_error_server = 2131886648;
    /**
     * continued (2131886649) is directly followed by fenvaro_0_degrees (2131886650). The fenvaro_
     * run spans 2131886650 to 2131887754 with exactly one skipped value, 2131887295: 1104 fields
     * over 1105 values.
     */
    public static final int continued = 2131886649;
    public static final int fenvaro_0_degrees = 2131886650;
    public static final int fenvaro_10x = 2131886651;
    public static final int fenvaro_180_degrees = 2131886652;
    /**
     * Digits sort as characters, not as numbers. fenvaro_1x follows fenvaro_180_degrees because
     * '8' (56) precedes 'x' (120), and fenvaro_10x (2131886651) comes before both. The order of
     * the ids does not match the numeric order of the 1x to 10x names, so code must not rely on it
     * for that.
     */
    public static final int fenvaro_1x = 2131886653;
    public static final int fenvaro_270_degrees = 2131886654;
    /**
     * From fenvaro_2x to fenvaro_8x, each id is 2131886653 + n; for example fenvaro_5x =
     * 2131886658. The formula fails at both ends: fenvaro_1x is 2131886653 + 0, and fenvaro_9x is
     * 2131886663, because fenvaro_90_degrees sorts between 8x and 9x.
     */
    public static final int fenvaro_2x = 2131886655;
    public static final int fenvaro_3x = 2131886656;
    public static final int fenvaro_4x = 2131886657;
    public static final int fenvaro_5x = 2131886658;
    public static final int fenvaro_6x = 2131886659;
    public static final int fenvaro_7x = 2131886660;
    public static final int fenvaro_8x = 2131886661;
    /**
     * The four degree names do not step evenly: 0, 180, 270 and 90 degrees hold 2131886650,
     * 2131886652, 2131886654 and 2131886662. fenvaro_90_degrees only follows fenvaro_8x because
     * '9' (57) is above '8' (56).
     */
    public static final int fenvaro_90_degrees = 2131886662;
    public static final int fenvaro_9x = 2131886663;
    /**
     * Upper-case letters sort before lower-case ones, so fenvaro_Midnight and fenvaro_Noon come
     * ahead of fenvaro_about. Changing the case of a name changes where it belongs in the
     * sequence.
     */
    public static final int fenvaro_Midnight = 2131886664;
    public static final int fenvaro_Noon = 2131886665;
    /**
     * fenvaro_about (2131886666) comes right after fenvaro_Noon (2131886665). It is the first
     * lower-case name after the capitals.
     */
    public static final int fenvaro_about = 2131886666;
    public static final int fenvaro_accept = 2131886667;
    public static final int fenvaro_acknowledge = 2131886668;
    public static final int fenvaro_action_go = 2131886669;
    public static final int fenvaro_action_next = 2131886670;
    public static final int fenvaro_actions = 2131886671;
    public static final int fenvaro_activity_list_empty = 2131886672;
    public static final int fenvaro_add = 2131886673;
    public static final int fenvaro_add_title = 2131886674;
    public static final int fenvaro_add_widget = 2131886675;
    public static final int fenvaro_address = 2131886676;
    public static final int fenvaro_adjust = 2131886677;
    public static final int fenvaro_advanced = 2131886678;
    public static final int fenvaro_advanced_features = 2131886679;
    public static final int fenvaro_advanced_options = 2131886680;
    /**
     * fenvaro_aerr_close_app (2131886681) and fenvaro_aerr_wait (2131886682) are adjacent because
     * 'c' < 'w'.
     */
    public static final int fenvaro_aerr_close_app = 2131886681;
    public static final int fenvaro_aerr_wait = 2131886682;
    public static final int fenvaro_albums = 2131886683;
    public static final int fenvaro_alerted = 2131886684;
    public static final int fenvaro_alerts = 2131886685;
    public static final int fenvaro_all = 2131886686;
    public static final int fenvaro_all_caps = 2131886687;
    public static final int fenvaro_all_inclusive = 2131886688;
    public static final int fenvaro_allow = 2131886689;
    /**
     * fenvaro_allow_camera_access (2131886690), _record_access (2131886691) and _storage_access
     * (2131886692) are consecutive. They are followed by the two hint fields _storage_access_hint
     * (2131886693) and _storage_camera_access_hint (2131886694).
     */
    public static final int fenvaro_allow_camera_access = 2131886690;
    public static final int fenvaro_allow_record_access = 2131886691;
    public static final int fenvaro_allow_storage_access = 2131886692;
    public static final int fenvaro_allow_storage_access_hint = 2131886693;
    public static final int fenvaro_allow_storage_camera_access_hint = 2131886694;
    public static final int fenvaro_always = 2131886695;
    /**
     * fenvaro_alwaysUse ('U', 85) precedes fenvaro_always_show ('_', 95). The same rule puts
     * fenvaro_cantSyncNotificationTitle, fenvaro_copyUrl and fenvaro_disableKeyguard ahead of
     * their underscore neighbours.
     */
    public static final int fenvaro_alwaysUse = 2131886696;
    public static final int fenvaro_always_show = 2131886697;
    /**
     * The four fenvaro_app_not_installed_ fields run content, download_app, share_with_other_app,
     * title from 2131886698 to 2131886701.
     */
    public static final int fenvaro_app_not_installed_content = 2131886698;
    public static final int fenvaro_app_not_installed_download_app = 2131886699;
    public static final int fenvaro_app_not_installed_share_with_other_app = 2131886700;
    public static final int fenvaro_app_not_installed_title = 2131886701;
    public static final int fenvaro_app_running = 2131886702;
    public static final int fenvaro_app_suspended = 2131886703;
    public static final int fenvaro_apply = 2131886704;
    public static final int fenvaro_apply_theme_error = 2131886705;
    public static final int fenvaro_apply_to_all = 2131886706;
    public static final int fenvaro_apps_consuming_battery = 2131886707;
    public static final int fenvaro_apps_list = 2131886708;
    /**
     * fenvaro_ar_camera (2131886709) is followed by _v1_desc to _v4_desc, so _vN_desc = base + N,
     * here 2131886709 + N. fenvaro_bass_booster, beauty_camera, camera, hd_camera, selfie_camera,
     * sticker_camera, photo_collage, photo_gallery, photo_grid, video_maker, video_player and
     * volume_boost keep this layout.
     */
    public static final int fenvaro_ar_camera = 2131886709;
    public static final int fenvaro_ar_camera_v1_desc = 2131886710;
    public static final int fenvaro_ar_camera_v2_desc = 2131886711;
    public static final int fenvaro_ar_camera_v3_desc = 2131886712;
    public static final int fenvaro_ar_camera_v4_desc = 2131886713;
    public static final int fenvaro_artists = 2131886714;
    public static final int fenvaro_ask_delete_all = 2131886715;
    public static final int fenvaro_ask_remove_audio_track = 2131886716;
    public static final int fenvaro_ask_save = 2131886717;
    public static final int fenvaro_ask_undone_operation_msg = 2131886718;
    public static final int fenvaro_aspect = 2131886719;
    public static final int fenvaro_async = 2131886720;
    public static final int fenvaro_attention = 2131886721;
    public static final int fenvaro_authorization = 2131886722;
    public static final int fenvaro_auto = 2131886723;
    public static final int fenvaro_back = 2131886724;
    /**
     * fenvaro_badPin (2131886725) follows fenvaro_back (2131886724) because "bac" < "bad".
     * fenvaro_mismatchPin (2131887109) and fenvaro_wrong_pin_code (2131887749) are other ids.
     */
    public static final int fenvaro_badPin = 2131886725;
    public static final int fenvaro_barcode = 2131886726;
    public static final int fenvaro_bass_booster = 2131886727;
    public static final int fenvaro_bass_booster_v1_desc = 2131886728;
    public static final int fenvaro_bass_booster_v2_desc = 2131886729;
    public static final int fenvaro_bass_booster_v3_desc = 2131886730;
    public static final int fenvaro_bass_booster_v4_desc = 2131886731;
    public static final int fenvaro_beauty_camera = 2131886732;
    public static final int fenvaro_beauty_camera_v1_desc = 2131886733;
    public static final int fenvaro_beauty_camera_v2_desc = 2131886734;
    public static final int fenvaro_beauty_camera_v3_desc = 2131886735;
    public static final int fenvaro_beauty_camera_v4_desc = 2131886736;
    /**
     * fenvaro_beforeOneMonthDurationPast (2131886737) and fenvaro_oneMonthDurationPast
     * (2131887189) are 452 apart. One cannot be reached from the other by offset.
     */
    public static final int fenvaro_beforeOneMonthDurationPast = 2131886737;
    public static final int fenvaro_behaviour = 2131886738;
    public static final int fenvaro_browser = 2131886739;
    public static final int fenvaro_browser_v1_desc = 2131886740;
    public static final int fenvaro_bubble_level = 2131886741;
    public static final int fenvaro_bubble_level_v1_desc = 2131886742;
    public static final int fenvaro_buy = 2131886743;
    /**
     * The six size units are spread by spelling, not by size: byteShort 2131886744, gigabyteShort
     * 2131886982, kilobyteShort 2131887031, megabyteShort 2131887091, petabyteShort 2131887275,
     * terabyteShort 2131887614. Mapping a unit index to an id needs an explicit table of these
     * fields.
     */
    public static final int fenvaro_byteShort = 2131886744;
    public static final int fenvaro_calendar = 2131886745;
    public static final int fenvaro_camera = 2131886746;
    public static final int fenvaro_camera_v1_desc = 2131886747;
    public static final int fenvaro_camera_v2_desc = 2131886748;
    public static final int fenvaro_camera_v3_desc = 2131886749;
    public static final int fenvaro_camera_v4_desc = 2131886750;
    public static final int fenvaro_cancel_progress_title3 = 2131886751;
    public static final int fenvaro_cancelled_message = 2131886752;
    public static final int fenvaro_cannot_be_undone = 2131886753;
    public static final int fenvaro_cannot_load_image = 2131886754;
    public static final int fenvaro_cantSyncNotificationTitle = 2131886755;
    public static final int fenvaro_cant_reach_mobile_net = 2131886756;
    public static final int fenvaro_canvas = 2131886757;
    /**
     * fenvaro_capability_desc_canPerformGestures (2131886758) precedes both title_ fields. Within
     * the title_ pair, canCaptureFingerprintGestures (2131886759) precedes canPerformGestures
     * (2131886760) because 'C' < 'P'.
     */
    public static final int fenvaro_capability_desc_canPerformGestures = 2131886758;
    public static final int fenvaro_capability_title_canCaptureFingerprintGestures = 2131886759;
    public static final int fenvaro_capability_title_canPerformGestures = 2131886760;
    public static final int fenvaro_capital_off = 2131886761;
    public static final int fenvaro_capital_on = 2131886762;
    public static final int fenvaro_capture_image = 2131886763;
    public static final int fenvaro_car_mode = 2131886764;
    public static final int fenvaro_cast = 2131886765;
    /**
     * The four fenvaro_category_ fields run audio, game, image, video from 2131886766 to
     * 2131886769.
     */
    public static final int fenvaro_category_audio = 2131886766;
    public static final int fenvaro_category_game = 2131886767;
    public static final int fenvaro_category_image = 2131886768;
    public static final int fenvaro_category_video = 2131886769;
    public static final int fenvaro_centered_title = 2131886770;
    public static final int fenvaro_change_language_title = 2131886771;
    public static final int fenvaro_change_password = 2131886772;
    public static final int fenvaro_change_wallpaper = 2131886773;
    public static final int fenvaro_check = 2131886774;
    /**
     * fenvaro_check (2131886774) precedes check_box (2131886775) and check_update (2131886776)
     * under the prefix rule.
     */
    public static final int fenvaro_check_box = 2131886775;
    public static final int fenvaro_check_update = 2131886776;
    public static final int fenvaro_choose_an_action = 2131886777;
    public static final int fenvaro_choose_at_least_one_picture = 2131886778;
    public static final int fenvaro_choose_file = 2131886779;
    public static final int fenvaro_choose_photo = 2131886780;
    public static final int fenvaro_choose_video_quality_hint = 2131886781;
    /**
     * fenvaro_clear (2131886782) precedes _clear_history, _clear_label and _clear_query
     * (2131886783 to 2131886785) under the prefix rule.
     */
    public static final int fenvaro_clear = 2131886782;
    public static final int fenvaro_clear_history = 2131886783;
    public static final int fenvaro_clear_label = 2131886784;
    public static final int fenvaro_clear_query = 2131886785;
    public static final int fenvaro_click_here = 2131886786;
    public static final int fenvaro_close = 2131886787;
    public static final int fenvaro_collage = 2131886788;
    /**
     * fenvaro_collage_select_photo_limit_hint (2131886789) and _collage_swap_photo (2131886790)
     * follow fenvaro_collage (2131886788). editor_collage (2131887861) and fenvaro_photo_collage
     * (2131887278) are other ids.
     */
    public static final int fenvaro_collage_select_photo_limit_hint = 2131886789;
    public static final int fenvaro_collage_swap_photo = 2131886790;
    public static final int fenvaro_collapse = 2131886791;
    public static final int fenvaro_color_temperature = 2131886792;
    public static final int fenvaro_compare_original = 2131886793;
    public static final int fenvaro_compass = 2131886794;
    public static final int fenvaro_compass_v1_desc = 2131886795;
    public static final int fenvaro_complete_action = 2131886796;
    /**
     * fenvaro_confirm (2131886797) is followed by six consecutive confirm_ fields: deletion, exit,
     * navigation, operation, overwrite, search, up to 2131886803.
     */
    public static final int fenvaro_confirm = 2131886797;
    public static final int fenvaro_confirm_deletion = 2131886798;
    public static final int fenvaro_confirm_exit = 2131886799;
    public static final int fenvaro_confirm_navigation = 2131886800;
    public static final int fenvaro_confirm_operation = 2131886801;
    public static final int fenvaro_confirm_overwrite = 2131886802;
    public static final int fenvaro_confirm_search = 2131886803;
    public static final int fenvaro_contact_creator = 2131886804;
    public static final int fenvaro_contacts = 2131886805;
    public static final int fenvaro_continue_title = 2131886806;
    public static final int fenvaro_contrast = 2131886807;
    public static final int fenvaro_copied = 2131886808;
    /**
     * fenvaro_copy (2131886809) and the unprefixed copy (2131887755) are 946 apart.
     * fenvaro_copy_text_cd and _msg (2131886811, 2131886812) precede fenvaro_copyright
     * (2131886813) because '_' (95) is below 'r' (114).
     */
    public static final int fenvaro_copy = 2131886809;
    public static final int fenvaro_copyUrl = 2131886810;
    public static final int fenvaro_copy_text_cd = 2131886811;
    public static final int fenvaro_copy_text_msg = 2131886812;
    public static final int fenvaro_copyright = 2131886813;
    public static final int fenvaro_correct_hint = 2131886814;
    public static final int fenvaro_corrupted = 2131886815;
    /**
     * fenvaro_couldnt_add_widget (2131886816) precedes fenvaro_couldnt_launch (2131886817) because
     * 'a' < 'l'.
     */
    public static final int fenvaro_couldnt_add_widget = 2131886816;
    public static final int fenvaro_couldnt_launch = 2131886817;
    public static final int fenvaro_create = 2131886818;
    /**
     * fenvaro_crop (2131886819) and fenvaro_crop_action (2131886820) are adjacent. editor_crop
     * (2131887863) and crop_label (2131887760) are separate ids.
     */
    public static final int fenvaro_crop = 2131886819;
    public static final int fenvaro_crop_action = 2131886820;
    public static final int fenvaro_custom = 2131886821;
    public static final int fenvaro_custom_background = 2131886822;
    public static final int fenvaro_cut = 2131886823;
    public static final int fenvaro_data = 2131886824;
    /**
     * fenvaro_day, fenvaro_days and fenvaro_days_left are three separate ids. Nothing in this
     * class picks one of them from a count, so the caller has to choose the right form.
     */
    public static final int fenvaro_day = 2131886825;
    public static final int fenvaro_day_free_trial = 2131886826;
    public static final int fenvaro_days = 2131886827;
    public static final int fenvaro_days_left = 2131886828;
    /**
     * fenvaro_decline (2131886829) and fenvaro_accept (2131886667) are 162 apart, so neither can
     * be computed from the other.
     */
    public static final int fenvaro_decline = 2131886829;
    public static final int fenvaro_decrease = 2131886830;
    /**
     * fenvaro_delete (2131886831) is followed by six names that share its start, up to
     * fenvaro_deleted_key (2131886837). fenvaro_delete_cache is 2131886832, and fenvaro_deleted is
     * 2131886836.
     */
    public static final int fenvaro_delete = 2131886831;
    public static final int fenvaro_delete_cache = 2131886832;
    public static final int fenvaro_delete_confirm_dialog_content = 2131886833;
    public static final int fenvaro_delete_dialog_title = 2131886834;
    public static final int fenvaro_delete_selection = 2131886835;
    public static final int fenvaro_deleted = 2131886836;
    public static final int fenvaro_deleted_key = 2131886837;
    public static final int fenvaro_deny = 2131886838;
    public static final int fenvaro_description = 2131886839;
    /**
     * fenvaro_deselect (2131886840) and fenvaro_deselect_all (2131886841) are adjacent.
     * fenvaro_select (2131887490) and fenvaro_select_all (2131887493) are three apart, because
     * selectAll and selectText sort between them.
     */
    public static final int fenvaro_deselect = 2131886840;
    public static final int fenvaro_deselect_all = 2131886841;
    /**
     * fenvaro_details (2131886842) is followed by _details_hms, _details_ms and _details_title.
     * hms precedes ms because 'h' < 'm'.
     */
    public static final int fenvaro_details = 2131886842;
    public static final int fenvaro_details_hms = 2131886843;
    public static final int fenvaro_details_ms = 2131886844;
    public static final int fenvaro_details_title = 2131886845;
    public static final int fenvaro_device_storage = 2131886846;
    public static final int fenvaro_dirty_ask_msg = 2131886847;
    /**
     * fenvaro_disable (2131886848) and fenvaro_disable_loop (2131886850) are two apart because
     * fenvaro_disableKeyguard (2131886849) sorts between them. fenvaro_enable (2131886890) and
     * fenvaro_enable_loop (2131886891) are only one apart. The loop ids cannot be found by the
     * same offset from their bases.
     */
    public static final int fenvaro_disable = 2131886848;
    public static final int fenvaro_disableKeyguard = 2131886849;
    public static final int fenvaro_disable_loop = 2131886850;
    public static final int fenvaro_disabled = 2131886851;
    public static final int fenvaro_discard_dlg_confirm = 2131886852;
    public static final int fenvaro_dismiss = 2131886853;
    public static final int fenvaro_do_not_show_again = 2131886854;
    public static final int fenvaro_donate = 2131886855;
    public static final int fenvaro_done = 2131886856;
    /**
     * fenvaro_double_tap_to_zoom (2131886857) precedes fenvaro_double_tap_toast (2131886858).
     * After "to", '_' (95) sorts below 'a' (97).
     */
    public static final int fenvaro_double_tap_to_zoom = 2131886857;
    public static final int fenvaro_double_tap_toast = 2131886858;
    public static final int fenvaro_download = 2131886859;
    public static final int fenvaro_download_failed = 2131886860;
    /**
     * fenvaro_download_only_on_wifi (2131886861) precedes _download_only_on_wifi_title
     * (2131886862) under the prefix rule. fenvaro_wifi_only_summary (2131887743) is a separate id.
     */
    public static final int fenvaro_download_only_on_wifi = 2131886861;
    public static final int fenvaro_download_only_on_wifi_title = 2131886862;
    public static final int fenvaro_downloads = 2131886863;
    public static final int fenvaro_draw_pattern_to_unlock = 2131886864;
    public static final int fenvaro_duplicate = 2131886865;
    public static final int fenvaro_duration = 2131886866;
    public static final int fenvaro_edit = 2131886867;
    public static final int fenvaro_edit_title = 2131886868;
    public static final int fenvaro_editor = 2131886869;
    public static final int fenvaro_editor_options = 2131886870;
    public static final int fenvaro_effect = 2131886871;
    public static final int fenvaro_email = 2131886872;
    public static final int fenvaro_email_address = 2131886873;
    public static final int fenvaro_email_desc = 2131886874;
    /**
     * The fourteen fenvaro_emoji_ fields run from 2131886875 to 2131886888 in alphabetical order
     * of their suffixes, from activity to transit. Their order follows spelling only.
     */
    public static final int fenvaro_emoji_activity = 2131886875;
    public static final int fenvaro_emoji_animals = 2131886876;
    public static final int fenvaro_emoji_celebration = 2131886877;
    public static final int fenvaro_emoji_dialy = 2131886878;
    public static final int fenvaro_emoji_emotion = 2131886879;
    public static final int fenvaro_emoji_food = 2131886880;
    public static final int fenvaro_emoji_gesture = 2131886881;
    public static final int fenvaro_emoji_nature = 2131886882;
    public static final int fenvaro_emoji_objects = 2131886883;
    public static final int fenvaro_emoji_people = 2131886884;
    public static final int fenvaro_emoji_recent = 2131886885;
    public static final int fenvaro_emoji_smile = 2131886886;
    public static final int fenvaro_emoji_symbols = 2131886887;
    public static final int fenvaro_emoji_transit = 2131886888;
    public static final int fenvaro_empty_importing_device = 2131886889;
    public static final int fenvaro_enable = 2131886890;
    public static final int fenvaro_enable_loop = 2131886891;
    public static final int fenvaro_enabled = 2131886892;
    public static final int fenvaro_end = 2131886893;
    /**
     * The six fenvaro_enter_ fields run from 2131886894 to 2131886899: confirm_pin_hint,
     * password_code, pin_code, pin_message, pin_password_code, pin_prompt.
     */
    public static final int fenvaro_enter_confirm_pin_hint = 2131886894;
    public static final int fenvaro_enter_password_code = 2131886895;
    public static final int fenvaro_enter_pin_code = 2131886896;
    public static final int fenvaro_enter_pin_message = 2131886897;
    public static final int fenvaro_enter_pin_password_code = 2131886898;
    public static final int fenvaro_enter_pin_prompt = 2131886899;
    public static final int fenvaro_entry_touch_hint = 2131886900;
    public static final int fenvaro_eq_dialog_title = 2131886901;
    /**
     * fenvaro_equalizer_v1_desc (2131886902) has no base field before it; the field before it is
     * fenvaro_eq_dialog_title (2131886901). So v1 being eq_dialog_title + 1 depends only on where
     * the names sort.
     */
    public static final int fenvaro_equalizer_v1_desc = 2131886902;
    public static final int fenvaro_equalizer_v2_desc = 2131886903;
    public static final int fenvaro_equalizer_v3_desc = 2131886904;
    public static final int fenvaro_equalizer_v4_desc = 2131886905;
    public static final int fenvaro_erased = 2131886906;
    public static final int fenvaro_error = 2131886907;
    /**
     * fenvaro_errorAuth through fenvaro_errorUrl sit ahead of fenvaro_error_message because a
     * letter after "error" sorts before '_'.
     */
    public static final int fenvaro_errorAuth = 2131886908;
    public static final int fenvaro_errorConnect = 2131886909;
    public static final int fenvaro_errorFile = 2131886910;
    public static final int fenvaro_errorIO = 2131886911;
    public static final int fenvaro_errorTimeout = 2131886912;
    public static final int fenvaro_errorUrl = 2131886913;
    public static final int fenvaro_error_message = 2131886914;
    public static final int fenvaro_error_permissions = 2131886915;

    /**
     * Static resource id constants for string resources.
     */
    public static final int fenvaro_execute = 2131886916;
    /**
     * fenvaro_exit (2131886917) precedes four longer exit_ names up to _exit_tip_press_again
     * (2131886921). exit_tip (2131887995) is an unprefixed field with its own id.
     */
    public static final int fenvaro_exit = 2131886917;
    public static final int fenvaro_exit_app_discard_warn = 2131886918;
    public static final int fenvaro_exit_before_save = 2131886919;
    public static final int fenvaro_exit_before_save_title = 2131886920;
    public static final int fenvaro_exit_tip_press_again = 2131886921;
    public static final int fenvaro_expand = 2131886922;
    public static final int fenvaro_explore_action = 2131886923;
    public static final int fenvaro_export = 2131886924;
    public static final int fenvaro_exposure = 2131886925;
    public static final int fenvaro_external_storage = 2131886926;
    public static final int fenvaro_fail_to_load = 2131886927;
    public static final int fenvaro_failed_to_copy_to_clipboard = 2131886928;
    public static final int fenvaro_favourite = 2131886929;
    public static final int fenvaro_featured = 2131886930;
    public static final int fenvaro_feedback_and_suggestion_hint = 2131886931;
    public static final int fenvaro_feedback_not_now = 2131886932;
    public static final int fenvaro_feedback_subject = 2131886933;
    public static final int fenvaro_ffw_description = 2131886934;
    /**
     * Names are ordered by character code, not case-insensitively. Uppercase letters come before
     * '_' and '_' comes before lowercase. So fenvaro_fileNotFound_hint (2131886935) and
     * fenvaro_fileSizeSuffix (2131886936) precede fenvaro_file_corrupted_description (2131886937).
     */
    public static final int fenvaro_fileNotFound_hint = 2131886935;
    public static final int fenvaro_fileSizeSuffix = 2131886936;
    public static final int fenvaro_file_corrupted_description = 2131886937;
    public static final int fenvaro_file_corrupted_note = 2131886938;
    public static final int fenvaro_file_corrupted_title = 2131886939;
    public static final int fenvaro_file_manager = 2131886940;
    public static final int fenvaro_file_manager_v1_desc = 2131886941;
    public static final int fenvaro_file_not_found_msg = 2131886942;
    public static final int fenvaro_file_not_support = 2131886943;
    public static final int fenvaro_file_share = 2131886944;
    public static final int fenvaro_file_share_v1_desc = 2131886945;
    public static final int fenvaro_file_size = 2131886946;
    /**
     * fenvaro_filename (2131886947) comes after every fenvaro_file_ name, because '_' (95) is
     * below 'n' (110).
     */
    public static final int fenvaro_filename = 2131886947;
    public static final int fenvaro_film = 2131886948;
    /**
     * fenvaro_filter (2131886949), fenvaro_filter_manage (2131886950) and fenvaro_filters
     * (2131886951) are consecutive. '_' sorts below 's', so _manage precedes the plural.
     */
    public static final int fenvaro_filter = 2131886949;
    public static final int fenvaro_filter_manage = 2131886950;
    public static final int fenvaro_filters = 2131886951;
    /**
     * fenvaro_find (2131886952), fenvaro_find_next (2131886953) and fenvaro_find_previous
     * (2131886954) are consecutive. fenvaro_finding_items (2131886955) follows because '_' < 'i'.
     */
    public static final int fenvaro_find = 2131886952;
    public static final int fenvaro_find_next = 2131886953;
    public static final int fenvaro_find_previous = 2131886954;
    public static final int fenvaro_finding_items = 2131886955;
    public static final int fenvaro_first_month = 2131886956;
    public static final int fenvaro_first_year = 2131886957;
    /**
     * fenvaro_five_stars_choose_1 through _5 hold the consecutive values 2131886958 to 2131886962.
     * The nth one therefore equals fenvaro_five_stars_choose_1 + n - 1, e.g. n = 4 gives
     * 2131886961. This holds only while no name sorting between them is added.
     */
    public static final int fenvaro_five_stars_choose_1 = 2131886958;
    public static final int fenvaro_five_stars_choose_2 = 2131886959;
    public static final int fenvaro_five_stars_choose_3 = 2131886960;
    public static final int fenvaro_five_stars_choose_4 = 2131886961;
    public static final int fenvaro_five_stars_choose_5 = 2131886962;
    /**
     * fenvaro_five_stars_rate (2131886963) and _rate_us_on (2131886964) come right after choose_5
     * (2131886962), because 'c' < 'r'.
     */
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
    /**
     * fenvaro_general (2131886980) and fenvaro_general_settings (2131886981) are adjacent.
     * music_eq_pref_general (2131888948) is a different id.
     */
    public static final int fenvaro_general = 2131886980;
    public static final int fenvaro_general_settings = 2131886981;
    public static final int fenvaro_gigabyteShort = 2131886982;
    public static final int fenvaro_give_5star = 2131886983;
    public static final int fenvaro_glitch = 2131886984;
    /**
     * The five fenvaro_glogin_ fields run from 2131886985 to 2131886989: account_recovery_hint,
     * invalid_input, password_hint, too_many_attempts, username_hint.
     */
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
    /**
     * In each of these pairs the plural is exactly the singular + 1: hour and hours (2131887010,
     * 2131887011), minute and minutes, second and seconds, week and weeks, year and years. The day
     * pair is the exception: fenvaro_days is 2131886827, two above fenvaro_day (2131886825),
     * because day_free_trial sorts between them.
     */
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
    /**
     * fenvaro_layout (2131887039) precedes fenvaro_layout_mode (2131887040). adjust_mode,
     * filter_mode and play_mode are separate ids in other groups.
     */
    public static final int fenvaro_layout = 2131887039;
    public static final int fenvaro_layout_mode = 2131887040;
    public static final int fenvaro_learn_more = 2131887041;
    public static final int fenvaro_leave_this_page = 2131887042;
    public static final int fenvaro_leave_this_page_hint = 2131887043;
    /**
     * The level group, unlike the five_stars_choose group, cannot be indexed by adding the level
     * number to fenvaro_level0. level10 and the _default entries are interleaved, so
     * fenvaro_level0 is 2131887044 but fenvaro_level3 is 2131887049, not 2131887047.
     */
    public static final int fenvaro_level0 = 2131887044;
    public static final int fenvaro_level1 = 2131887045;
    public static final int fenvaro_level10 = 2131887046;
    public static final int fenvaro_level2 = 2131887047;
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
    /**
     * fenvaro_lock_to_unlock_password, _pattern and _pin (2131887070 to 2131887072) are
     * consecutive. fenvaro_password_unlock (2131887210), fenvaro_pattern_unlock (2131887220) and
     * fenvaro_pin_unlock (2131887335) are ten or more apart.
     */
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
    /**
     * The media quality names sort by spelling: _high 2131887087, _low 2131887088, _medium
     * 2131887089. So the ids do not rise with the level the words name. fenvaro_quality_high, _low
     * and _standard (2131887360 to 2131887362) behave the same way.
     */
    public static final int fenvaro_media_quality_high = 2131887087;
    public static final int fenvaro_media_quality_low = 2131887088;
    public static final int fenvaro_media_quality_medium = 2131887089;
    public static final int fenvaro_media_volume = 2131887090;
    /**
     * fenvaro_megabyteShort (2131887091) and fenvaro_megapixel_format (2131887092) are adjacent
     * because 'b' < 'p'. Their shared start does not make them related.
     */
    public static final int fenvaro_megabyteShort = 2131887091;
    public static final int fenvaro_megapixel_format = 2131887092;
    public static final int fenvaro_menu_button = 2131887093;
    /**
     * fenvaro_midnight (2131887094) is a different field from fenvaro_Midnight (2131886664), 430
     * apart. fenvaro_noon (2131887179) and fenvaro_Noon (2131886665) are 514 apart. Only the
     * letter case tells each pair apart.
     */
    public static final int fenvaro_midnight = 2131887094;
    /**
     * The eleven fenvaro_mime_type_ fields run from 2131887095 to 2131887105. fenvaro_mimetype
     * (2131887106) follows them because '_' (95) is below 't' (116).
     */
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
    /**
     * The twelve fenvaro_msgs_ fields run from 2131887124 to 2131887135, from cant_create_console
     * to unknown.
     */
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
    public static final int fenvaro_music_player_v1_desc = 2131887146;
    public static final int fenvaro_music_player_v2_desc = 2131887147;
    public static final int fenvaro_music_player_v3_desc = 2131887148;
    public static final int fenvaro_music_player_v4_desc = 2131887149;
    /**
     * fenvaro_mute_button_desc (2131887150) is a different id from mute_action (2131889193) and
     * muting (2131889194).
     */
    public static final int fenvaro_mute_button_desc = 2131887150;
    public static final int fenvaro_my_filter = 2131887151;
    public static final int fenvaro_my_music = 2131887152;
    public static final int fenvaro_never = 2131887153;
    /**
     * fenvaro_new_ is a prefix of fenvaro_new_notification, and the shorter name sorts first. It
     * takes 2131887154 and the longer one takes 2131887155.
     */
    public static final int fenvaro_new_ = 2131887154;
    public static final int fenvaro_new_notification = 2131887155;
    public static final int fenvaro_new_password = 2131887156;
    public static final int fenvaro_new_project = 2131887157;
    public static final int fenvaro_new_sms_notification = 2131887158;
    public static final int fenvaro_next = 2131887159;
    public static final int fenvaro_next_track = 2131887160;
    /**
     * fenvaro_no (2131887161) is a prefix of every fenvaro_no_ name and sorts first. fenvaro_noon
     * (2131887179) comes after fenvaro_no_videos (2131887178) because "no_" sorts below "noo".
     */
    public static final int fenvaro_no = 2131887161;
    /**
     * fenvaro_noApplications precedes fenvaro_no_audio_files for the same reason as the file names
     * above: 'A' has a lower code than '_'.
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
    /**
     * fenvaro_on (2131887188) precedes fenvaro_oneMonthDurationPast (2131887189) under the prefix
     * rule.
     */
    public static final int fenvaro_on = 2131887188;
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
    /**
     * Both fenvaro_passwd_ names (2131887205, 2131887206) precede fenvaro_password (2131887207),
     * because 'd' < 'o'. fenvaro_passwordIncorrect (2131887208) precedes
     * fenvaro_password_instructions (2131887209) because 'I' < '_'.
     */
    public static final int fenvaro_passwd_at_least_length = 2131887205;
    public static final int fenvaro_passwd_do_not_match = 2131887206;
    public static final int fenvaro_password = 2131887207;
    public static final int fenvaro_passwordIncorrect = 2131887208;
    public static final int fenvaro_password_instructions = 2131887209;
    public static final int fenvaro_password_unlock = 2131887210;
    public static final int fenvaro_paste = 2131887211;
    public static final int fenvaro_paste_as_plain_text = 2131887212;
    public static final int fenvaro_paste_selection = 2131887213;
    public static final int fenvaro_path = 2131887214;
    /**
     * fenvaro_pattern (2131887215) is followed by five consecutive pattern_ fields: cleared,
     * detected, instructions, start, unlock, up to 2131887220.
     */
    public static final int fenvaro_pattern = 2131887215;
    public static final int fenvaro_pattern_cleared = 2131887216;
    public static final int fenvaro_pattern_detected = 2131887217;
    public static final int fenvaro_pattern_instructions = 2131887218;
    public static final int fenvaro_pattern_start = 2131887219;
    public static final int fenvaro_pattern_unlock = 2131887220;
    public static final int fenvaro_pause_description = 2131887221;
    public static final int fenvaro_pdf_scanner = 2131887222;
    public static final int fenvaro_pdf_scanner_v1_desc = 2131887223;
    /**
     * A name present in both the permdesc_ and permlab_ sets has no fixed offset between them. For
     * audioWrite, permlab_ (2131887261) minus permdesc_ (2131887224) is 37; for imagesWrite,
     * 2131887264 - 2131887225 is 39. The extra permlab_camera and permlab_getTasks entries shift
     * the later permlab_ ids.
     */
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
    /**
     * The eight permgroupdesc_ fields (2131887238 to 2131887245) and three permgrouplab_ fields
     * (to 2131887248) come first, because 'd' < 'l' < 'r'. They are followed by nine
     * permgrouprequest_ fields and permgrouprequestdetail_location (2131887258).
     */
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

    // String resource ids.
    public static final int fenvaro_photo_editor_auto_adjust = 2131887285;
    public static final int fenvaro_photo_editor_blending = 2131887286;
    public static final int fenvaro_photo_editor_cancel = 2131887287;
    public static final int fenvaro_photo_editor_color_filter = 2131887288;
    /**
     * The four fenvaro_photo_editor_curves_channel_ fields run blue, green, red, rgb, like
     * curves_channel_ at 2131887763. editor_curveRGB (2131887867) instead precedes editor_curveRed
     * (2131887868), because 'G' (71) is below 'e' (101). The three groups do not share one order.
     */
    public static final int fenvaro_photo_editor_curves_channel_blue = 2131887289;
    public static final int fenvaro_photo_editor_curves_channel_green = 2131887290;
    public static final int fenvaro_photo_editor_curves_channel_red = 2131887291;
    public static final int fenvaro_photo_editor_curves_channel_rgb = 2131887292;
    public static final int fenvaro_photo_editor_curves_name = 2131887293;
    /**
     * fenvaro_photo_editor_done (2131887294) and fenvaro_photo_editor_download_failed (2131887296)
     * are two apart. 2131887295 is the only value in the fenvaro_ range held by no field, so
     * nothing past this point in the run lies at its position-based offset.
     */
    public static final int fenvaro_photo_editor_done = 2131887294;
    public static final int fenvaro_photo_editor_download_failed = 2131887296;
    public static final int fenvaro_photo_editor_downloading = 2131887297;
    public static final int fenvaro_photo_editor_edit_menu_reset = 2131887298;
    /**
     * The six fenvaro_photo_editor_filter_name_ fields run brush, crop, frames, text, tuneimage,
     * whitebalance from 2131887299 to 2131887304.
     */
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
    /**
     * fenvaro_photo_editor_ has five description fields, v1 to v5 (2131887315 to 2131887319),
     * where most groups have four. A loop that stops at four would miss _v5_desc.
     */
    public static final int fenvaro_photo_editor_v1_desc = 2131887315;
    public static final int fenvaro_photo_editor_v2_desc = 2131887316;
    public static final int fenvaro_photo_editor_v3_desc = 2131887317;
    public static final int fenvaro_photo_editor_v4_desc = 2131887318;
    public static final int fenvaro_photo_editor_v5_desc = 2131887319;
    public static final int fenvaro_photo_gallery = 2131887320;
    public static final int fenvaro_photo_gallery_v1_desc = 2131887321;
    public static final int fenvaro_photo_gallery_v2_desc = 2131887322;
    public static final int fenvaro_photo_gallery_v3_desc = 2131887323;
    public static final int fenvaro_photo_gallery_v4_desc = 2131887324;
    public static final int fenvaro_photo_grid = 2131887325;
    public static final int fenvaro_photo_grid_v1_desc = 2131887326;
    public static final int fenvaro_photo_grid_v2_desc = 2131887327;
    public static final int fenvaro_photo_grid_v3_desc = 2131887328;
    public static final int fenvaro_photo_grid_v4_desc = 2131887329;
    public static final int fenvaro_photos_setwallpaper_setas_wallpaper = 2131887330;
    /**
     * fenvaro_picture_format (2131887331) and fenvaro_picture_quality (2131887332) are adjacent.
     * intl_android_setting_item_picture_format (2131888414) is a separate id.
     */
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
    /**
     * fenvaro_prev_track (2131887341) precedes fenvaro_previous (2131887342) because '_' (95) is
     * below 'i' (105). fenvaro_next_track (2131887160) directly follows fenvaro_next (2131887159).
     */
    public static final int fenvaro_prev_track = 2131887341;
    public static final int fenvaro_previous = 2131887342;
    public static final int fenvaro_print = 2131887343;
    public static final int fenvaro_privacity = 2131887344;
    /**
     * The four fenvaro_pro_ fields run one_time_purchase, purchased_info, restore_not_purchased,
     * subscription_details from 2131887345 to 2131887348.
     */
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
    /**
     * fenvaro_quality (2131887359) is followed by _high, _low and _standard in spelling order. The
     * ids do not rank the levels.
     */
    public static final int fenvaro_quality = 2131887359;
    public static final int fenvaro_quality_high = 2131887360;
    public static final int fenvaro_quality_low = 2131887361;
    public static final int fenvaro_quality_standard = 2131887362;
    /**
     * fenvaro_rate (2131887363) and fenvaro_rate_ (2131887364) differ only by a trailing
     * underscore and are separate fields. fenvaro_rate_ then precedes every fenvaro_rate_x name as
     * their prefix.
     */
    public static final int fenvaro_rate = 2131887363;
    public static final int fenvaro_rate_ = 2131887364;
    public static final int fenvaro_rate_dislike = 2131887365;
    public static final int fenvaro_rate_feedback_message = 2131887366;
    /**
     * fenvaro_rate_hate_it through fenvaro_rate_not_like (2131887367 to 2131887373) follow the
     * letters of the names, so _like_it and _love_it are adjacent but _not_like comes last. Code
     * that maps a score to one of these needs an explicit table.
     */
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
     * fenvaro_recordAudio (2131887384) sits between fenvaro_record (2131887383) and
     * fenvaro_recording (2131887385), because 'A' (65) is below 'i' (105).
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
    /**
     * fenvaro_remove_watermark_ad_2 (2131887402) follows _ad (2131887401) and precedes _and_ads
     * (2131887403), because "ad_" sorts below "and" at 'd' < 'n'.
     */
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
     * The five fenvaro_restr_pin_ fields run confirm_pin, enter_new_pin, enter_old_pin,
     * error_doesnt_match, error_too_short from 2131887426 to 2131887430.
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
    /**
     * fenvaro_rotate90 (2131887441) precedes fenvaro_rotate_left (2131887442) because '9' (57) is
     * below '_' (95). fenvaro_rotate_right (2131887443) follows.
     */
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
    /**
     * fenvaro_save_title_with_2types (2131887455) and _3types (2131887456) come before _with_type
     * (2131887457), because digits sort below 't'.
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
    /**
     * fenvaro_screen_lock (2131887465) and fenvaro_screen_locked (2131887466) are separate,
     * adjacent ids.
     */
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
    /**
     * fenvaro_select (2131887490), selectAll (2131887491), selectText (2131887492) and select_all
     * (2131887493) are ordered by 'A' < 'T' < '_'. So selectAll and select_all are two different
     * fields, two apart.
     */
    public static final int fenvaro_select = 2131887490;
    public static final int fenvaro_selectAll = 2131887491;
    public static final int fenvaro_selectText = 2131887492;
    public static final int fenvaro_select_all = 2131887493;
    public static final int fenvaro_select_day = 2131887494;
    public static final int fenvaro_select_hours = 2131887495;
    public static final int fenvaro_select_minutes = 2131887496;
    public static final int fenvaro_select_one_to_edit = 2131887497;
    public static final int fenvaro_select_year = 2131887498;
    public static final int fenvaro_selfie_camera = 2131887499;
    public static final int fenvaro_selfie_camera_v1_desc = 2131887500;
    public static final int fenvaro_selfie_camera_v2_desc = 2131887501;
    public static final int fenvaro_selfie_camera_v3_desc = 2131887502;
    public static final int fenvaro_selfie_camera_v4_desc = 2131887503;
    /**
     * fenvaro_send (2131887504) precedes sendText, send_feedback, send_selection, sending and
     * sendwith (to 2131887509). 'T' < '_' < 'i' < 'w'.
     */
    public static final int fenvaro_send = 2131887504;
    public static final int fenvaro_sendText = 2131887505;
    public static final int fenvaro_send_feedback = 2131887506;
    public static final int fenvaro_send_selection = 2131887507;
    public static final int fenvaro_sending = 2131887508;
    public static final int fenvaro_sendwith = 2131887509;
    public static final int fenvaro_sequence_in_set = 2131887510;
    /**
     * The four fenvaro_service* names run Disabled, Enabled, EnabledFor, NotProvisioned from
     * 2131887511 to 2131887514. EnabledFor follows Enabled under the prefix rule.
     */
    public static final int fenvaro_serviceDisabled = 2131887511;
    public static final int fenvaro_serviceEnabled = 2131887512;
    public static final int fenvaro_serviceEnabledFor = 2131887513;
    public static final int fenvaro_serviceNotProvisioned = 2131887514;
    /**
     * fenvaro_setAlarm (2131887515) and fenvaro_setWallpaper (2131887516) precede fenvaro_set_as
     * (2131887517), because upper-case letters sort below '_'.
     */
    public static final int fenvaro_setAlarm = 2131887515;
    public static final int fenvaro_setWallpaper = 2131887516;
    public static final int fenvaro_set_as = 2131887517;
    public static final int fenvaro_set_image = 2131887518;
    public static final int fenvaro_set_theme = 2131887519;
    public static final int fenvaro_set_time_title = 2131887520;
    /**
     * The fourteen fenvaro_setting_ fields (2131887521 to 2131887534) come before fenvaro_settings
     * (2131887535), because '_' (95) is below 's' (115).
     */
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
     * fenvaro_short_format_h_mm_ss (2131887542) precedes fenvaro_short_format_mm_ss (2131887543)
     * because 'h' < 'm'.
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
    /**
     * fenvaro_sort_by has no per-key base, so each key takes two values: X_asc = 2131887565 + 2i
     * and X_desc = X_asc + 1, for date, name, type. For example, type_asc = 2131887565 + 4 =
     * 2131887569. This step of 2 differs from the step of 3 in action_sort_by_.
     */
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
    /**
     * fenvaro_sound_off (2131887575), _off_label, _on and _on_label (to 2131887578) form two
     * off/on pairs. Each _label is its base + 1.
     */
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
    /**
     * fenvaro_text (2131887616), fenvaro_textSelection (2131887617) and fenvaro_text_copied
     * (2131887618) are ordered by 'S' (83) < '_' (95).
     */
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
     * fenvaro_tooManyDeletesNotificationDesc (2131887626) and tooManyRequests (2131887627) precede
     * the too_many_ names, because 'M' (77) is below '_' (95).
     */
    public static final int fenvaro_tooManyDeletesNotificationDesc = 2131887626;
    public static final int fenvaro_tooManyRequests = 2131887627;
    /**
     * The four fenvaro_too_many_failed_ fields run attempts_countdown, attempts_dialog_message,
     * password_attempts_dialog_message, pin_attempts_dialog_message from 2131887628 to 2131887631.
     */
    public static final int fenvaro_too_many_failed_attempts_countdown = 2131887628;
    public static final int fenvaro_too_many_failed_attempts_dialog_message = 2131887629;
    public static final int fenvaro_too_many_failed_password_attempts_dialog_message = 2131887630;
    public static final int fenvaro_too_many_failed_pin_attempts_dialog_message = 2131887631;
    public static final int fenvaro_tooltip = 2131887632;
    /**
     * fenvaro_total (2131887633) and fenvaro_total_prefix (2131887634) are adjacent under the
     * prefix rule.
     */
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
    /**
     * fenvaro_undo (2131887645) and fenvaro_undo_deletes (2131887646) are adjacent. fenvaro_redo
     * (2131887386) is 259 below fenvaro_undo.
     */
    public static final int fenvaro_undo = 2131887645;
    public static final int fenvaro_undo_deletes = 2131887646;
    public static final int fenvaro_unknown = 2131887647;
    public static final int fenvaro_unlock_all_features = 2131887648;
    public static final int fenvaro_unlock_for_free = 2131887649;

    /**
     * Names are in ASCII order, and values rise strictly down the whole class, so no two names
     * share a value. ASCII order puts uppercase before the underscore, so
     * fenvaro_whichCompleteAction (2131887729) comes before fenvaro_which_apps_using_battery
     * (2131887737). Keep the rising order if a name is added.
     */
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
    /**
     * fenvaro_use (2131887660) precedes four use_ names. use_as_phone_ringtone (2131887662)
     * precedes use_as_ringtone (2131887663) because 'p' < 'r'.
     */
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
     * fenvaro_video_editor_v1_desc to _v4_desc (2131887671 to 2131887674) have no
     * fenvaro_video_editor base field, unlike fenvaro_video_maker and fenvaro_video_player.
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
     * The four fenvaro_video_not_support_ fields run reasons_one, reasons_two, title_one,
     * title_two from 2131887682 to 2131887685. Within each pair, "one" sorts below "two".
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
    public static final int fenvaro_waiting_moving = 2131887704;
    public static final int fenvaro_waiting_performing_opteration = 2131887705;
    public static final int fenvaro_wallpaper = 2131887706;
    public static final int fenvaro_wallpaper_label = 2131887707;
    public static final int fenvaro_wallpaper_v1_desc = 2131887708;
    public static final int fenvaro_warning = 2131887709;
    /**
     * fenvaro_weather (2131887710) is not followed by its own descriptions. The _forecast and
     * _radar groups, with four descriptions each, sort between. So fenvaro_weather_vN_desc =
     * 2131887710 + 10 + N; for example, v1 is 2131887721.
     */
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
    public static final int fenvaro_whichCompleteAction = 2131887729;
    public static final int fenvaro_whichEdit = 2131887730;
    public static final int fenvaro_whichEditWdithLabel = 2131887731;
    public static final int fenvaro_whichEditWidth = 2131887732;
    public static final int fenvaro_whichOpenWith = 2131887733;
    public static final int fenvaro_whichOpenWithLabel = 2131887734;
    public static final int fenvaro_whichSendWith = 2131887735;
    public static final int fenvaro_whichShare = 2131887736;
    public static final int fenvaro_which_apps_using_battery = 2131887737;
    /**
     * fenvaro_widget (2131887738) is followed by _widget_changed, _widget_deleted and
     * _widget_empty_slot, consecutive up to 2131887741.
     */
    public static final int fenvaro_widget = 2131887738;
    public static final int fenvaro_widget_changed = 2131887739;
    public static final int fenvaro_widget_deleted = 2131887740;
    public static final int fenvaro_widget_empty_slot = 2131887741;
    public static final int fenvaro_width = 2131887742;
    public static final int fenvaro_wifi_only_summary = 2131887743;
    public static final int fenvaro_wireless_display = 2131887744;
    public static final int fenvaro_write_fail_reason_cancelled = 2131887745;
    public static final int fenvaro_write_fail_reason_cannot_write = 2131887746;
    /**
     * The three fenvaro_wrong_ fields run password, pattern, pin_code from 2131887747 to
     * 2131887749. pattern precedes pin because 'a' < 'i'.
     */
    public static final int fenvaro_wrong_password = 2131887747;
    public static final int fenvaro_wrong_pattern = 2131887748;
    public static final int fenvaro_wrong_pin_code = 2131887749;
    public static final int fenvaro_year = 2131887750;
    public static final int fenvaro_years = 2131887751;
    public static final int fenvaro_yes = 2131887752;
    public static final int fenvaro_your_feedback_useful = 2131887753;
    public static final int fenvaro_zoom_selection = 2131887754;
    /**
     * The unprefixed names start here and continue the same rising sequence. copy (2131887755) is
     * exactly one above fenvaro_zoom_selection (2131887754), because "coo" sorts before "cop".
     */
    public static final int copy = 2131887755;
    /**
     * copy_succeed (2131887756) follows copy under the prefix rule. cos_learn_more (2131887757)
     * follows because "cop" sorts below "cos".
     */
    public static final int copy_succeed = 2131887756;
    public static final int cos_learn_more = 2131887757;
    /**
     * crop_label holds 2131887760; 2131887758 and 2131887759 are skipped after cos_learn_more.
     * crop_saved (2131887761) follows.
     */
    public static final int crop_label = 2131887760;
    public static final int crop_saved = 2131887761;
    /**
     * curvesRGB (2131887762) precedes the four curves_channel_ fields (2131887763 to 2131887766)
     * because 'R' (82) is below '_' (95).
     */
    public static final int curvesRGB = 2131887762;
    public static final int curves_channel_blue = 2131887763;
    public static final int curves_channel_green = 2131887764;
    public static final int curves_channel_red = 2131887765;
    public static final int curves_channel_rgb = 2131887766;
    /**
     * custom_ratio (2131887767) precedes _invalid, _max and _null (to 2131887770) under the prefix
     * rule.
     */
    public static final int custom_ratio = 2131887767;
    public static final int custom_ratio_invalid = 2131887768;
    public static final int custom_ratio_max = 2131887769;
    public static final int custom_ratio_null = 2131887770;
    /**
     * cut_out_feather (2131887771) precedes cutout_bg_toast (2131887772) because '_' (95) is below
     * 'o' (111). func_cut_out, dialog_cut_out_tutorial_title and edit_page_cutout_toast are
     * separate ids.
     */
    public static final int cut_out_feather = 2131887771;
    public static final int cutout_bg_toast = 2131887772;
    /**
     * day_free_trial (2131887773) is a different field from fenvaro_day_free_trial (2131886826).
     */
    public static final int day_free_trial = 2131887773;
    public static final int decobanner_freecrop = 2131887774;
    public static final int decobanner_text = 2131887775;
    public static final int decrypt = 2131887776;
    /**
     * delete_fail holds 2131887781; four values, 2131887777 to 2131887780, are skipped after
     * decrypt (2131887776).
     */
    public static final int delete_fail = 2131887781;
    public static final int delete_font_title = 2131887782;
    public static final int delete_success = 2131887783;
    public static final int delete_warning = 2131887784;
    /**
     * detail_dialog_background holds 2131887786, with 2131887785 skipped. The five detail_dialog_
     * fields run to 2131887790.
     */
    public static final int detail_dialog_background = 2131887786;
    public static final int detail_dialog_filter = 2131887787;
    public static final int detail_dialog_premium_plan = 2131887788;
    public static final int detail_dialog_sticker = 2131887789;
    public static final int detail_dialog_watch_video = 2131887790;
    /**
     * The details_ fields (2131887791 to 2131887797) come after all detail_dialog_ names, because
     * '_' (95) is below 's' (115).
     */
    public static final int details_date_modified = 2131887791;
    public static final int details_duration = 2131887792;
    public static final int details_format = 2131887793;
    public static final int details_location = 2131887794;
    public static final int details_name = 2131887795;
    public static final int details_resolution = 2131887796;
    public static final int details_size = 2131887797;
    /**
     * dialog_clear_cache_title holds 2131887800, with 2131887798 and 2131887799 skipped.
     * item_clear_cache_title (2131888433) and setting_clear_cache_title (2131889894) are separate
     * ids.
     */
    public static final int dialog_clear_cache_title = 2131887800;
    public static final int dialog_cut_out_tutorial_title = 2131887801;
    /**
     * The eight diamond_ fields run from 2131887802 to 2131887809. diamond_records_status_2 is _1
     * + 1.
     */
    public static final int diamond_cashout_card_discount = 2131887802;
    public static final int diamond_instructions_btn = 2131887803;
    public static final int diamond_popup_upgrade_btn2 = 2131887804;
    public static final int diamond_popup_upgrade_info = 2131887805;
    public static final int diamond_popup_video_title = 2131887806;
    public static final int diamond_records_norecords = 2131887807;
    public static final int diamond_records_status_1 = 2131887808;
    public static final int diamond_records_status_2 = 2131887809;
    /**
     * disable_video_snapshot_hint holds 2131887815, after five skipped values (2131887810 to
     * 2131887814). video_snapshot_hint_gallery (2131890320) is a different id.
     */
    public static final int disable_video_snapshot_hint = 2131887815;
    public static final int discover_their_stories = 2131887816;
    public static final int disk_io_error = 2131887817;
    public static final int dl_update_title = 2131887818;
    /**
     * don_not_open_float_window (2131887819) and open_float_window (2131889309) are separate ids,
     * 1490 apart.
     */
    public static final int don_not_open_float_window = 2131887819;
    public static final int download_app_to_try_it = 2131887820;
    /**
     * download_failure (2131887821) is one of several download-error ids. The others include
     * base_download_failed 2131886330, fenvaro_download_failed 2131886860 and mv_download_error
     * 2131889196.
     */
    public static final int download_failure = 2131887821;
    public static final int download_free = 2131887822;
    public static final int download_mv_dialog_message = 2131887823;
    public static final int downsample = 2131887824;
    /**
     * The seven draw_ fields run from 2131887825 to 2131887831. draw_style (2131887827) precedes
     * its three longer forms.
     */
    public static final int draw_color = 2131887825;
    public static final int draw_size_title = 2131887826;
    public static final int draw_style = 2131887827;
    public static final int draw_style_brush_marker = 2131887828;
    public static final int draw_style_brush_spatter = 2131887829;
    public static final int draw_style_line = 2131887830;
    public static final int draw_text = 2131887831;
    public static final int earn_register_popup_title = 2131887832;
    public static final int edge = 2131887833;
    /**
     * The six edit_account_ fields run from 2131887834 to 2131887839.
     * edit_account_download_activated_des precedes _des_note, which precedes _success_des, under
     * the prefix rule and then 'd' < 's'.
     */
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
    /**
     * editor_addPhoto holds 2131887845, with 2131887844 skipped. It opens an unbroken run of 101
     * editor_ fields to 2131887945. All edit_ names precede it because '_' (95) is below 'o'
     * (111).
     */
    public static final int editor_addPhoto = 2131887845;
    public static final int editor_app_name = 2131887846;
    public static final int editor_app_not_install = 2131887847;
    public static final int editor_aspectRatio = 2131887848;
    public static final int editor_background = 2131887849;
    public static final int editor_border = 2131887850;
    public static final int editor_brush = 2131887851;
    public static final int editor_brush_default_text = 2131887852;
    public static final int editor_cancel = 2131887853;
    /**
     * The seven editor_chan_sat_ fields run blue, cyan, green, magenta, main, red, yellow. magenta
     * (2131887857) precedes main (2131887858) because 'g' < 'i'.
     */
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
    /**
     * editor_curve (2131887864) precedes curveBlue, curveGreen, curveRGB and curveRed. curveRGB
     * (2131887867) precedes curveRed (2131887868) because 'G' (71) is below 'e' (101).
     */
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
    /**
     * The ten editor_operate_ fields run from 2131887885 to 2131887894. The zoom_ names sort zoom,
     * zoom_in_max, zoom_out, zoom_out_min.
     */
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
    /**
     * editor_setting_hd (2131887900), _low (2131887901) and _ordinary (2131887902) sort by
     * spelling. Their ids do not rank the settings.
     */
    public static final int editor_setting_hd = 2131887900;
    public static final int editor_setting_low = 2131887901;
    public static final int editor_setting_ordinary = 2131887902;
    /**
     * editor_share_email (2131887903) and editor_share_packge_name_email (2131887909) are 6 apart,
     * and the next four pairs keep that gap. The two plain share names that sort after "packge"
     * sit 2 above their packge_ names (2131887916 against 2131887914). So no single offset links
     * the two sets.
     */
    public static final int editor_share_email = 2131887903;
    public static final int editor_share_facebook = 2131887904;
    public static final int editor_share_instagram = 2131887905;
    public static final int editor_share_line = 2131887906;
    public static final int editor_share_messenger = 2131887907;
    /**
     * editor_share_more (2131887908) sits between the plain share names and the packge_ names
     * because 'm' < 'p'.
     */
    public static final int editor_share_more = 2131887908;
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
    /**
     * The eleven editor_text_font_ fields run from 2131887925 to 2131887935 in spelling order.
     */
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
    /**
     * editor_text_offset, _shadow_seek_title, _spcing, _spcing_line and _transparency run from
     * 2131887936 to 2131887940, ordered o, s, s, s, t.
     */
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
    public static final int filter_bluebell = 2131888048;
    public static final int filter_device_not_support = 2131888049;
    public static final int filter_mode = 2131888053;
    public static final int filter_origin = 2131888054;
    public static final int filter_origin_bw = 2131888055;
    public static final int filter_origin_bw_1 = 2131888056;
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

    // String resource ID constants.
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
    public static final int mtrl_badge_numberless_content_description =
            2131888548;
    public static final int mtrl_chip_close_icon_content_description =
            2131888549;
    public static final int mtrl_exceed_max_badge_number_content_description =
            2131888550;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131888551;
    public static final int mtrl_picker_a11y_next_month = 2131888552;
    public static final int mtrl_picker_a11y_prev_month = 2131888553;
    public static final int mtrl_picker_announce_current_selection =
            2131888554;
    public static final int mtrl_picker_cancel = 2131888555;

    // String resource ID constants for the Material date picker and music player strings.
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

  public static final int music_eq_apply_preset_s_to_outputs_colon = 2131888621;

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

  public static final int music_eq_balance_L = 2131888635;

  public static final int music_eq_balance_R = 2131888636;

  public static final int music_eq_bass_extreme = 2131888637;

  public static final int music_eq_bass_tone = 2131888638;

  public static final int music_eq_bass_treble = 2131888639;

  public static final int music_eq_bluetooth_headset = 2131888640;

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
    public static final int music_eq_pref_keep_service = 2131888961;
    public static final int music_eq_pref_keep_service_msg = 2131888962;
    public static final int music_eq_pref_library = 2131888963;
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
    public static final int no_thumbnail = 2131889275;
    public static final int no_update_available = 2131889276;
    public static final int none_frame_text = 2131889277;
    public static final int nospace = 2131889278;
    public static final int not_now_rate = 2131889279;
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
    public static final int other_project_send_failed = 2131889323;
    public static final int other_project_swap_order_hint = 2131889324;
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
    public static final int pano_progress_text = 2131889343;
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
    public static final int permission_camera_denied_page_detail = 2131889365;
    public static final int permission_camera_never_ask_page_detail = 2131889366;
    public static final int permission_detail_page_btn = 2131889367;
    public static final int permission_hint_grant = 2131889368;
    public static final int permission_hint_later = 2131889369;
    public static final int permission_micphone_dialog_detail = 2131889370;
    public static final int permission_micphone_dialog_hint = 2131889371;
    public static final int permission_micphone_dialog_ok = 2131889372;
    public static final int permission_micphone_dialog_setting = 2131889373;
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
    public static final int pref_camera_picturesize_entry_13mp = 2131889575;
    public static final int pref_camera_picturesize_entry_1_3mp = 2131889576;
    public static final int pref_camera_picturesize_entry_1mp = 2131889577;
    public static final int pref_camera_picturesize_entry_2mp = 2131889578;
    public static final int pref_camera_picturesize_entry_2mp_wide = 2131889579;
    public static final int pref_camera_picturesize_entry_3mp = 2131889580;
    public static final int pref_camera_picturesize_entry_4mp = 2131889581;
    public static final int pref_camera_picturesize_entry_5mp = 2131889582;
    public static final int pref_camera_picturesize_entry_8mp = 2131889583;
    public static final int pref_camera_picturesize_entry_qvga = 2131889584;
    public static final int pref_camera_picturesize_entry_vga = 2131889585;
    public static final int pref_gallery_recordlocation_title = 2131889676;
    public static final int preference_copied = 2131889710;
    public static final int premium_confirm = 2131889711;
    public static final int premium_description = 2131889712;
    public static final int premium_explanation = 2131889713;
    public static final int premium_pay_failed = 2131889714;
    public static final int premium_pay_success = 2131889715;
    public static final int premium_per = 2131889716;
    public static final int premium_tips = 2131889717;
    public static final int premium_title = 2131889718;
    public static final int preview_swipe_tip = 2131889720;
    public static final int previous = 2131889721;
    public static final int previous_hint = 2131889722;
    public static final int process_caching_requests = 2131889723;
    public static final int processing = 2131889724;
    public static final int profile_lead_share_loser_bubble = 2131889725;
    public static final int profile_lead_share_popup_text = 2131889726;
    public static final int profile_lead_share_popup_title = 2131889727;
    public static final int profile_login_title = 2131889728;
    public static final int promotion_game_game_center = 2131889729;
    public static final int promotion_game_game_desc = 2131889730;
    public static final int promotion_game_online_game_center = 2131889731;
    public static final int promotion_tips = 2131889732;
    public static final int public_photo = 2131889733;
    public static final int pull_text = 2131889734;
    public static final int push_text = 2131889735;
    public static final int quality_desc = 2131889736;
    public static final int quality_desc_smart = 2131889737;
    public static final int random = 2131889738;
    public static final int rate_cta = 2131889739;
    public static final int rate_feedback = 2131889740;
    public static final int rate_feedback_title = 2131889741;
    public static final int rate_for_us = 2131889742;
    public static final int rate_install = 2131889743;
    public static final int rate_star_cta = 2131889744;
    public static final int rate_star_title = 2131889745;
    public static final int rate_title = 2131889746;
    public static final int ratio_text = 2131889747;
    public static final int received_new_notice_ex = 2131889748;
    public static final int redeem_btn = 2131889751;
    public static final int redeem_confirm_dialog = 2131889752;
    public static final int redeemed_state = 2131889753;
    public static final int redeye = 2131889754;
    public static final int reinstall = 2131889757;
    public static final int remove_ads_permanently_content_first = 2131889761;
    public static final int remove_ads_permanently_content_second = 2131889762;
    public static final int remove_ads_permanently_ok = 2131889763;
    public static final int remove_ads_permanently_title = 2131889764;
    public static final int remove_ads_success = 2131889765;
    public static final int remove_ads_tip1 = 2131889766;
    public static final int remove_ads_tip2 = 2131889767;
    public static final int remove_ads_tip3 = 2131889768;
    public static final int remove_all_text = 2131889769;
    public static final int rename_empty = 2131889770;
    public static final int rename_fail = 2131889771;
    public static final int replace = 2131889773;
    public static final int report_message = 2131889774;
    public static final int report_send = 2131889775;
    public static final int report_title = 2131889776;
    public static final int require_count = 2131889777;
    public static final int resend = 2131889778;
    public static final int resolution_test = 2131889779;
    public static final int result_page_home = 2131889780;
    public static final int resultpage_3dcard_create_more = 2131889781;
    public static final int resultpage_card_play = 2131889782;
    public static final int resultpage_card_premiumplan = 2131889783;
    public static final int resultpage_card_sky_content = 2131889784;
    public static final int resultpage_card_sky_cta = 2131889785;
    public static final int resultpage_card_tryyourluck = 2131889786;
    public static final int resultpage_cos_promote_card_content = 2131889787;
    public static final int resultpage_cos_promote_card_cta = 2131889788;
    public static final int resultpage_cos_promote_card_title = 2131889789;
    public static final int resultpage_create_one_more_poster = 2131889790;
    public static final int resultpage_create_one_more_slide_show = 2131889791;
    public static final int resultpage_cta_premiumplan = 2131889792;
    public static final int resultpage_edit_more = 2131889793;
    public static final int resultpage_grid_more = 2131889794;
    public static final int resultpage_point_earned_msg = 2131889795;
    public static final int resultpage_remove_ads = 2131889796;
    public static final int resultpage_server_error = 2131889797;
    public static final int resultpage_share_one_more = 2131889798;
    public static final int resultpage_shoot_one_more = 2131889799;
    public static final int resume_playing_message = 2131889800;
    public static final int resume_playing_restart = 2131889801;
    public static final int resume_playing_resume = 2131889802;
    public static final int resume_playing_title = 2131889803;
    public static final int retouch_text = 2131889804;
    public static final int retrieve_email = 2131889805;
    public static final int retry = 2131889806;
    public static final int reverb = 2131889807;
    public static final int revert = 2131889808;
    public static final int reviewing_wait_content = 2131889809;
    public static final int roidapp_imagelib_drawclip_text = 2131889810;
    public static final int roidapp_imagelib_face_nodetected_tips = 2131889811;
    public static final int roidapp_imagelib_face_record_error = 2131889812;
    public static final int roidapp_imagelib_face_record_tips = 2131889813;
    public static final int roidapp_imagelib_filter_not_suppert_message = 2131889814;
    public static final int roidapp_imagelib_filter_text = 2131889815;
    public static final int roidapp_imagelib_funnyclip_text = 2131889816;
    public static final int roidapp_imagelib_new_version = 2131889817;
    public static final int roidapp_imagelib_new_version_message = 2131889818;
    public static final int roidapp_imagelib_newbie_selfie_camera_text = 2131889819;
    public static final int roidapp_imagelib_templateclip_tip = 2131889820;
    public static final int roidapp_imagelib_text_tip_text = 2131889821;
    public static final int rotate_hint = 2131889822;
    public static final int s1 = 2131889823;
    public static final int s2 = 2131889824;
    public static final int s3 = 2131889825;
    public static final int s4 = 2131889826;
    public static final int s5 = 2131889827;
    public static final int s6 = 2131889828;
    public static final int s7 = 2131889829;
    public static final int saf_message = 2131889830;
    public static final int saf_permission = 2131889831;
    public static final int saf_select_error = 2131889832;
    public static final int save_and_processing = 2131889833;
    public static final int save_before_exit = 2131889834;
    public static final int save_done = 2131889837;
    public static final int save_error = 2131889838;
    public static final int save_into = 2131889839;
    public static final int save_test_testing_title = 2131889840;
    public static final int saved = 2131889841;
    public static final int savedialog_saveformat = 2131889842;
    public static final int savedialog_toast = 2131889843;
    public static final int saving = 2131889844;
    public static final int saving_2nd_cancel_prompt = 2131889845;
    public static final int saving_2nd_cencel = 2131889846;
    public static final int saving_image = 2131889847;
    public static final int screen_ratio = 2131889850;
    public static final int screen_ratio_16_9 = 2131889851;
    public static final int screen_ratio_4_3 = 2131889852;
    public static final int screen_ratio_fill = 2131889853;
    public static final int screen_ratio_fit = 2131889854;
    public static final int screen_ratio_match = 2131889855;
    public static final int screen_ratio_origin = 2131889856;
    public static final int screen_shots_fail = 2131889857;
    public static final int screen_shots_now = 2131889858;
    public static final int screen_shots_successful = 2131889859;
    public static final int scroll_see_more = 2131889860;
    public static final int sd_card_unmounted_warning = 2131889861;
    public static final int sd_error = 2131889862;
    public static final int search_hint = 2131889863;
    public static final int search_menu_title = 2131889864;
    public static final int search_post_type_trending_tags = 2131889865;
    public static final int search_tab_hashtags = 2131889866;
    public static final int search_tab_users = 2131889867;
    public static final int select_album = 2131889868;
    public static final int select_group = 2131889869;
    public static final int select_image = 2131889870;
    public static final int select_item = 2131889871;
    public static final int select_output_settings = 2131889872;
    public static final int select_video = 2131889873;
    public static final int selected_background = 2131889874;
    public static final int selected_card = 2131889875;
    public static final int selected_filter = 2131889876;
    public static final int selected_sticker = 2131889877;
    public static final int self = 2131889878;
    public static final int send = 2131889879;
    public static final int sending = 2131889880;
    public static final int set_email = 2131889882;
    public static final int set_image = 2131889883;
    public static final int set_label_all_albums = 2131889884;
    public static final int set_label_local_albums = 2131889885;
    public static final int set_label_mtp_devices = 2131889886;
    public static final int set_label_picasa_albums = 2131889887;
    public static final int set_pin = 2131889888;
    public static final int set_timer_help = 2131889891;
    public static final int setbackground = 2131889892;
    public static final int setting_clear_cache_subtitle = 2131889893;
    public static final int setting_clear_cache_title = 2131889894;
    public static final int setting_premium_plan_join_premiumplan_title = 2131889895;
    public static final int setting_premium_plan_manage_subscription_payment = 2131889896;
    public static final int setting_premium_plan_monthly = 2131889897;
    public static final int setting_premium_plan_permanent = 2131889898;
    public static final int setting_premium_plan_premium_plan = 2131889899;
    public static final int setting_premium_plan_videogridquality = 2131889900;
    public static final int setting_premium_plan_yearly = 2131889901;
    public static final int setting_premiumonly = 2131889902;
    public static final int setting_slideshowquality = 2131889903;
    public static final int settings_gdpr_title = 2131889904;
    public static final int shadow_recovery = 2131889905;
    public static final int shake_tips_background = 2131889906;
    public static final int shake_tips_layout = 2131889907;
    public static final int shake_tips_shaked_background = 2131889908;
    public static final int shake_tips_shaked_layout = 2131889909;
    public static final int shake_tips_shaked_text = 2131889910;
    public static final int shake_tips_text = 2131889911;
    public static final int share_hint = 2131889913;
    public static final int share_on = 2131889914;
    public static final int share_saved_success = 2131889916;
    public static final int share_subject = 2131889917;
    public static final int share_title = 2131889918;
    public static final int share_uploading = 2131889919;
    public static final int share_whatsapp = 2131889920;
    public static final int sharedialog_message = 2131889921;
    public static final int sharedialog_tittle = 2131889922;
    public static final int sharelabel_free = 2131889923;
    public static final int sharelabel_grid = 2131889924;
    public static final int sharelabel_video = 2131889925;
    public static final int show_all = 2131889926;
    public static final int show_images_only = 2131889927;
    public static final int show_imagestate_panel = 2131889928;
    public static final int show_videos_only = 2131889929;
    public static final int sign_in_mail = 2131889930;
    public static final int signature = 2131889931;
    public static final int sihouette_filter_popup = 2131889932;
    public static final int sihouette_filter_try_dialog_content = 2131889933;
    public static final int sihouette_filter_try_dialog_title = 2131889934;
    public static final int simple_edit = 2131889935;
    public static final int simple_gallery_add_favorites = 2131889936;
    public static final int simple_gallery_add_folder = 2131889937;
    public static final int simple_gallery_additional_info = 2131889938;
    public static final int simple_gallery_all_folders = 2131889939;
    public static final int simple_gallery_always = 2131889940;
    public static final int simple_gallery_are_you_sure_delete = 2131889941;
    public static final int simple_gallery_are_you_sure_recycle_bin = 2131889942;
    public static final int simple_gallery_authentication_failed = 2131889943;
    public static final int simple_gallery_copy_failed = 2131889944;
    public static final int simple_gallery_could_not_create_file = 2131889945;

    public static final int simple_gallery_could_not_create_folder = 2131889946;
    public static final int simple_gallery_customize_colors = 2131889947;
    public static final int simple_gallery_delete_empty_folders = 2131889948;
    public static final int simple_gallery_deleting_folder = 2131889949;
    public static final int simple_gallery_deletion_confirmation = 2131889950;
    public static final int simple_gallery_descending = 2131889951;
    public static final int simple_gallery_empty_and_disable_recycle_bin = 2131889952;
    public static final int simple_gallery_empty_name = 2131889953;
    public static final int simple_gallery_empty_recycle_bin = 2131889954;
    public static final int simple_gallery_empty_recycle_bin_confirmation = 2131889955;
    public static final int simple_gallery_enable_pull_to_refresh = 2131889956;
    public static final int simple_gallery_exporting_failed = 2131889957;
    public static final int simple_gallery_exporting_successful = 2131889958;
    public static final int simple_gallery_extended_details = 2131889959;
    public static final int simple_gallery_extension = 2131889960;
    public static final int simple_gallery_extension_cannot_be_empty = 2131889961;
    public static final int simple_gallery_favorites = 2131889962;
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
    public static final int sticker_detail_introduction;
    static {
        sticker_detail_introduction = 2131890085;
    }
    public static final int sticker_download_completed;
    static {
        sticker_download_completed = 2131890086;
    }
    public static final int sticker_network_tips;
    static {
        sticker_network_tips = 2131890087;
    }
    public static final int sticker_shop;
    static {
        sticker_shop = 2131890088;
    }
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

    public static final int zoom_r = 2131890367;
}
