package com.fenvaro.lib.photos.editor;

/**
 * Holds only static int constants that name string entries by number, with no state or behaviour,
 * and the class is final so it cannot be extended. Each field with a literal initializer is a
 * compile-time constant, so javac copies the number into every class that reads it. Changing a
 * value here has no effect on already-compiled callers until they are recompiled too.
 */
public final class EditorStringIds {
    /**
     * Entries run in ascending numeric order, and the order matches the field names sorted as
     * plain text. Adjacent names usually differ by exactly one, e.g. fenvaro_video_player is
     * 2131887686 and fenvaro_video_player_v1_desc is 2131887687. Each initialized value is
     * distinct and larger than the one above it. A number reused for two names would make any
     * lookup or switch keyed on these ints ambiguous.
     */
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
    public static final int fenvaro_warning;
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
     * Names are ordered by character code, not case-insensitively or by word. That is why
     * fenvaro_whichCompleteAction through fenvaro_whichShare, with capital letters after "which",
     * come before fenvaro_which_apps_using_battery: the underscore's code is higher than any
     * capital letter's.
     */
    public static final int fenvaro_whichCompleteAction = 2131887729;
    public static final int fenvaro_whichEdit = 2131887730;
    /**
     * "Wdith" sorts before "Width" because 'd' precedes 'i', so fenvaro_whichEditWdithLabel
     * (2131887731) sits above fenvaro_whichEditWidth (2131887732). Keep the names as spelled,
     * because renaming either one changes its place in the order.
     */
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
    public static final int fenvaro_width;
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
     * The numbering is not contiguous across the table. cos_learn_more is 2131887757 and
     * crop_label is 2131887760, so two numbers between them are not assigned to any name here.
     * Adding or removing a name elsewhere does not shift these values.
     */
    public static final int crop_label = 2131887760;
    public static final int crop_saved = 2131887761;
    /**
     * curvesRGB sorts ahead of curves_channel_blue because 'R' has a lower character code than
     * '_'. The curves_channel_* entries then continue from 2131887763.
     */
    public static final int curvesRGB;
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
     * Another jump: decrypt is 2131887776 and delete_fail is 2131887781. Code that assumes
     * neighbouring names differ by one, or iterates a numeric range between two of these
     * constants, would hit unassigned numbers.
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
    /**
     * The sequence jumps from 2131887809 (diamond_records_status_2) to 2131887815 here.
     */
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
    /**
     * editor_addPhoto precedes editor_app_name because 'd' comes before 'p'. The editor_* block is
     * ordered by the full name, not grouped by feature.
     */
    public static final int editor_addPhoto = 2131887845;
    public static final int editor_app_name = 2131887846;
    public static final int editor_app_not_install;
    public static final int editor_aspectRatio = 2131887848;
    public static final int editor_background;
    public static final int editor_border = 2131887850;
    public static final int editor_brush = 2131887851;
    public static final int editor_brush_default_text;
    public static final int editor_cancel = 2131887853;
    public static final int editor_chan_sat_blue = 2131887854;
    public static final int editor_chan_sat_cyan = 2131887855;
    public static final int editor_chan_sat_green = 2131887856;
    public static final int editor_chan_sat_magenta = 2131887857;
    public static final int editor_chan_sat_main = 2131887858;
    public static final int editor_chan_sat_red = 2131887859;
    public static final int editor_chan_sat_yellow = 2131887860;
    public static final int editor_collage;
    public static final int editor_confirm = 2131887862;
    public static final int editor_crop = 2131887863;
    public static final int editor_curve = 2131887864;
    /**
     * A name that is a prefix of another sorts first, so editor_curve (2131887864) comes before
     * editor_curveBlue (2131887865). The colour variants are then in letter order: Blue, Green,
     * RGB, Red. This is not the red, green, blue order used by curves_channel_* above, which is
     * blue, green, red, rgb.
     */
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
    public static final int editor_fx_black_white;
    public static final int editor_grad_brightness = 2131887876;
    public static final int editor_grad_new = 2131887877;
    public static final int editor_image = 2131887878;
    public static final int editor_layouts = 2131887879;
    public static final int editor_more_image_message = 2131887880;
    public static final int editor_more_resolution = 2131887881;
    public static final int editor_more_save_setting = 2131887882;
    public static final int editor_no_select;
    public static final int editor_not_select_same_image;
    public static final int editor_operate_flip_horizontal;
    public static final int editor_operate_flip_vertical;
    public static final int editor_operate_replace;
    public static final int editor_operate_rorate_inverse;
    public static final int editor_operate_rorate_smooth;
    public static final int editor_operate_swap;
    public static final int editor_operate_zoom;
    public static final int editor_operate_zoom_in_max;
    public static final int editor_operate_zoom_out;
    public static final int editor_operate_zoom_out_min;
    public static final int editor_reset = 2131887895;
    public static final int editor_save = 2131887896;
    public static final int editor_save_share = 2131887897;
    public static final int editor_save_text = 2131887898;
    public static final int editor_saved = 2131887899;
    public static final int editor_setting_hd;
    public static final int editor_setting_low;
    public static final int editor_setting_ordinary;
    public static final int editor_share_email;
    public static final int editor_share_facebook;
    public static final int editor_share_instagram;
    public static final int editor_share_line;
    public static final int editor_share_messenger;
    public static final int editor_share_more = 2131887908;
    /**
     * Field names such as editor_share_packge_name_* are used as spelled, and other code refers to
     * them by these exact identifiers.
     */
    public static final int editor_share_packge_name_email;
    public static final int editor_share_packge_name_facebook;
    public static final int editor_share_packge_name_instagram;
    public static final int editor_share_packge_name_line;
    public static final int editor_share_packge_name_messenger;
    public static final int editor_share_packge_name_whatsapp;
    public static final int editor_share_packge_name_youtube;
    public static final int editor_share_whatsapp;
    public static final int editor_share_youtube;
    public static final int editor_sticker = 2131887918;
    public static final int editor_text = 2131887919;
    public static final int editor_text_border_seek_title = 2131887920;
    public static final int editor_text_color = 2131887921;
    public static final int editor_text_color_border = 2131887922;
    public static final int editor_text_color_label = 2131887923;
    public static final int editor_text_color_shadow = 2131887924;
    public static final int editor_text_font_dancing;
    public static final int editor_text_font_handlee;
    public static final int editor_text_font_limelight;
    public static final int editor_text_font_monospace = 2131887928;
    public static final int editor_text_font_monoton;
    public static final int editor_text_font_normal;
    public static final int editor_text_font_orbitron;
    public static final int editor_text_font_permanent;
    public static final int editor_text_font_poiretone;
    public static final int editor_text_font_raleway;
    public static final int editor_text_font_rubikmonoone;
    public static final int editor_text_offset = 2131887936;
    public static final int editor_text_shadow_seek_title;
    public static final int editor_text_spcing = 2131887938;
    public static final int editor_text_spcing_line = 2131887939;
    public static final int editor_text_transparency = 2131887940;
    public static final int editor_tune = 2131887941;
    public static final int editor_video_action;
    public static final int editor_wb;
    public static final int editor_wbToastAutoAdjust = 2131887944;
    public static final int editor_wbToastAutoAdjusted = 2131887945;
    public static final int editsavepage_dialog_premium_promote = 2131887946;
    /**
     * The numbering jumps from 2131887946 (editsavepage_dialog_premium_promote) to 2131887958
     * here.
     */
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
     * The numbering jumps from 2131887976 (eraser_text) to 2131887986 here.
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
     * The numbering jumps from 2131888042 (file_error_format) to 2131888048 here. A further jump
     * follows, from 2131888049 to 2131888053 at filter_mode.
     */
    public static final int filter_bluebell = 2131888048;
    public static final int filter_device_not_support = 2131888049;
    public static final int filter_mode = 2131888053;
    public static final int filter_origin = 2131888054;
    public static final int filter_origin_bw = 2131888055;
    public static final int filter_origin_bw_1 = 2131888056;
    /**
     * Numbered suffixes follow text order, not numeric order. filter_origin_bw_10 is 2131888057
     * and filter_origin_bw_11 is 2131888058, both before filter_origin_bw_2 at 2131888059. The
     * same holds in every filter_origin_* group. Code must not derive the id of entry n from
     * filter_origin_bw_1 plus an offset, e.g. 2131888056 + 1 lands on bw_10, not bw_2.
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
    public static final int filter_origin_film_1 = 2131888068;
    /**
     * The film group follows the same text ordering. filter_origin_film_10 through _13 (2131888069
     * to 2131888072) sit between _1 and _2.
     */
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
    /**
     * The portrait group runs from _1 to _22 with the same ordering: _1, then _10 to _19, then _2,
     * then _20 to _22, then _3 to _9. filter_origin_portrait_2 is therefore 2131888126, eleven
     * above _1 at 2131888115.
     */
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
    /**
     * The sky group has no two-digit suffixes among its five entries, so here text order and
     * numeric order agree. Adding a _10 would break that, because it would sort between _1 and _2.
     */
    public static final int filter_origin_sky = 2131888137;
    public static final int filter_origin_sky_1 = 2131888138;
    public static final int filter_origin_sky_2 = 2131888139;
    public static final int filter_origin_sky_3 = 2131888140;
    public static final int filter_origin_sky_4 = 2131888141;
    public static final int filter_origin_sky_5 = 2131888142;
}
