package app.resource.ids;

// String resource IDs.
public final class StringIds {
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
    public static final int ok;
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
}
