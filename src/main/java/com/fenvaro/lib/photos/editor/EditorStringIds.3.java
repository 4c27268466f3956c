package com.fenvaro.lib.photos.editor;

/**
 * Holds only static int constants, so callers never need an instance. Each field with an
 * initializer is a compile-time constant. Callers copy its value into their own class files when
 * they compile, so after changing a value, recompile every class that reads it. Otherwise they
 * keep the old number.
 */
public final class EditorStringIds {

    /**
     * Every value given here differs from every other. Keep it that way: two names with one value
     * would be indistinguishable at run time, and both used as case labels in one switch would not
     * compile.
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

    public static final int fenvaro_filename = 2131886947;

    public static final int fenvaro_film = 2131886948;

    public static final int fenvaro_filter = 2131886949;

    public static final int fenvaro_filter_manage = 2131886950;

    public static final int fenvaro_filters;

    public static final int fenvaro_find = 2131886952;

    public static final int fenvaro_find_next = 2131886953;

    public static final int fenvaro_find_previous = 2131886954;

    public static final int fenvaro_finding_items = 2131886955;

    public static final int fenvaro_first_month = 2131886956;

    public static final int fenvaro_first_year = 2131886957;

    /**
     * The five choose entries run 2131886958 to 2131886962 in steps of one. So
     * fenvaro_five_stars_choose_1 + (n - 1) gives choose_n for n from 1 to 5; for example,
     * 2131886958 + 4 = 2131886962, which is choose_5. Any n outside 1..5 lands on an unrelated
     * constant: n = 6 gives fenvaro_five_stars_rate.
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
     * The size suffixes follow name order, not size order. gigabyteShort is 2131886982,
     * kilobyteShort 2131887031, megabyteShort 2131887091 and petabyteShort 2131887275. Code that
     * picks a suffix by magnitude must map each step explicitly. Adding an offset to one of them
     * does not reach the next unit.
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

    /**
     * The four hd_camera description values are consecutive, 2131886997 to 2131887000.
     * fenvaro_hd_camera_v1_desc + (v - 1) therefore selects version v for v from 1 to 4.
     * fenvaro_hd_camera itself sits one below v1, at 2131886996.
     */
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

    /**
     * The level values follow the text order of the names, so level10 sits between level1 and
     * level2. Numeric index and value do not line up: fenvaro_level0 + 2 is 2131887046, which is
     * fenvaro_level10, not fenvaro_level2. The two _default entries are also interleaved, after
     * level2 and after level5. Map a level number to its constant through an explicit table, never
     * by adding to fenvaro_level0.
     */
    public static final int fenvaro_level0 = 2131887044;

    public static final int fenvaro_level1 = 2131887045;

    /**
     * 2131887046 is one above fenvaro_level1, not one above fenvaro_level9. That is the
     * consequence of the name ordering described at fenvaro_level0.
     */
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
     * The quality values ascend high, low, medium (2131887087, 2131887088, 2131887089), which is
     * alphabetical. Code that treats a larger value as a higher quality would rank medium above
     * high.
     */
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

    public static final int fenvaro_mime_type_image;

    public static final int fenvaro_mime_type_video = 2131887104;

    public static final int fenvaro_mime_type_video_ext = 2131887105;

    public static final int fenvaro_mimetype = 2131887106;

    public static final int fenvaro_minute = 2131887107;

    public static final int fenvaro_minutes = 2131887108;

    public static final int fenvaro_mismatchPin = 2131887109;

    public static final int fenvaro_missing_title = 2131887110;

    public static final int fenvaro_mobile_data_status = 2131887111;

    public static final int fenvaro_more_about_app_pro = 2131887112;

    public static final int fenvaro_more_label;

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
     * The music_player descriptions are consecutive from 2131887146 to 2131887149, one per version
     * 1 to 4. An offset of version - 1 from v1 is valid only within that range.
     */
    public static final int fenvaro_music_player_v1_desc = 2131887146;

    public static final int fenvaro_music_player_v2_desc = 2131887147;

    public static final int fenvaro_music_player_v3_desc = 2131887148;

    public static final int fenvaro_music_player_v4_desc = 2131887149;

    public static final int fenvaro_mute_button_desc = 2131887150;

    public static final int fenvaro_my_filter = 2131887151;

    public static final int fenvaro_my_music = 2131887152;

    public static final int fenvaro_never = 2131887153;

    public static final int fenvaro_new_ = 2131887154;

    public static final int fenvaro_new_notification = 2131887155;

    public static final int fenvaro_new_password = 2131887156;

    public static final int fenvaro_new_project = 2131887157;

    public static final int fenvaro_new_sms_notification = 2131887158;

    public static final int fenvaro_next = 2131887159;

    public static final int fenvaro_next_track = 2131887160;

    public static final int fenvaro_no = 2131887161;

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

    /**
     * The photo_collage descriptions run 2131887279 to 2131887282, versions 1 to 4, directly after
     * fenvaro_photo_collage at 2131887278. Offsets past 3 from v1 reach the photo_editor
     * constants.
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
     * The channel values are blue 2131887289, green 2131887290, red 2131887291 and rgb 2131887292,
     * which is alphabetical. A channel index in red, green, blue order cannot be turned into one
     * of these by adding it to the first. Red would come out as blue.
     */
    public static final int fenvaro_photo_editor_curves_channel_blue = 2131887289;

    public static final int fenvaro_photo_editor_curves_channel_green = 2131887290;

    public static final int fenvaro_photo_editor_curves_channel_red = 2131887291;

    public static final int fenvaro_photo_editor_curves_channel_rgb = 2131887292;

    public static final int fenvaro_photo_editor_curves_name = 2131887293;

    public static final int fenvaro_photo_editor_done = 2131887294;

    /**
     * fenvaro_photo_editor_download_failed is two above fenvaro_photo_editor_done, not one. Code
     * that steps through these values one at a time must not expect every number in the range to
     * belong to a field here.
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
 
}
