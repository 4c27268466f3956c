package app.resources.strings;

/**
 * Every field is a static final int with a constant initializer, so javac copies the number into
 * each class that reads it rather than loading it from here at run time. If a value here changes,
 * every class that uses it must be recompiled, or it keeps the old number.
 */
public final class StringIds {
    /**
     * All values lie between 2131889223 and 2131889945, so they are positive and well below
     * Integer.MAX_VALUE (2147483647). No two are equal, so any of them can serve as a case label
     * in the same switch.
     */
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
    /**
     * All newchallenge_ entries run unbroken from 2131889233 to 2131889248, so adding a name
     * inside this block would clash with an existing number unless the block is renumbered.
     */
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
     * The numbers are not contiguous. no_permission is 2131889273 and this is 2131889275, and
     * 2131889274 belongs to no field here. Never derive one ID by adding or subtracting from a
     * neighbour; always name the field.
     */
    public static final int no_thumbnail = 2131889275;
    public static final int no_update_available = 2131889276;
    public static final int none_frame_text = 2131889277;
    public static final int nospace = 2131889278;
    public static final int not_now_rate = 2131889279;
    /**
     * not_now_rate is 2131889279 and this is 2131889281, so one number is skipped.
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
    /**
     * The name is spelled "selectd". Code must use it exactly as declared.
     */
    public static final int nothing_selectd = 2131889297;
    public static final int noti_slide_pickpic = 2131889298;
    public static final int notification_flag = 2131889299;
    public static final int notification_graceperiodtfail_content = 2131889300;
    public static final int notification_paymentfail_content = 2131889301;
    public static final int notification_paymentfail_title = 2131889302;
    public static final int novice_giftpack = 2131889303;
    public static final int ok = 2131889304;
    /**
     * ok is 2131889304 and this is 2131889306. The skipped 2131889305 has no name here.
     */
    public static final int only_one_photo_need = 2131889306;
    public static final int oom = 2131889307;
    public static final int open_file_error = 2131889308;
    public static final int open_float_window = 2131889309;
    public static final int open_your_mouth = 2131889310;
    public static final int original = 2131889311;
    public static final int other_login = 2131889312;
    /**
     * The other_project_ entries sort after other_login because '_' comes before 'p' in ASCII
     * after "other". They take the unbroken run 2131889313 to 2131889324.
     */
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
    /**
     * These short names are used as they stand. Their values, 2131889325 to 2131889327, follow the
     * same name order as the rest.
     */
    public static final int p_1 = 2131889325;
    public static final int p_4 = 2131889326;
    public static final int p_6 = 2131889327;
    public static final int p_8_sub_prefix = 2131889328;
    public static final int p_8_sub_suffix = 2131889329;
    /**
     * Values rise with the names in ASCII order, where uppercase letters come before '_' and '_'
     * comes before lowercase. That is why p_Shake (2131889330) sits between p_8_sub_suffix
     * (2131889329) and p_displaywatermark_image (2131889331).
     */
    public static final int p_Shake = 2131889330;
    public static final int p_displaywatermark_image = 2131889331;
    public static final int p_output_optimization = 2131889332;
    public static final int p_output_optimization_tip = 2131889333;
    public static final int p_policy = 2131889334;
    public static final int p_savePath = 2131889335;
    public static final int p_saveoption = 2131889336;
    public static final int p_shareborder = 2131889337;
    /**
     * The number jumps by six here, from p_shareborder at 2131889337 to 2131889343, with nothing
     * declared between them.
     */
    public static final int pano_progress_text = 2131889343;
    /**
     * Another jump here, from 2131889343 to 2131889350, leaves six numbers unused by this class.
     */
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
    /**
     * This jumps from people at 2131889360 to 2131889365.
     */
    public static final int permission_camera_denied_page_detail = 2131889365;
    public static final int permission_camera_never_ask_page_detail = 2131889366;
    public static final int permission_detail_page_btn = 2131889367;
    public static final int permission_hint_grant = 2131889368;
    public static final int permission_hint_later = 2131889369;
    public static final int permission_micphone_dialog_detail = 2131889370;
    public static final int permission_micphone_dialog_hint = 2131889371;
    public static final int permission_micphone_dialog_ok = 2131889372;
    public static final int permission_micphone_dialog_setting = 2131889373;
    /**
     * 2131889374 is skipped between the micphone settings entry and this one.
     */
    public static final int permission_store_dialog_detail = 2131889375;
    public static final int permission_store_dialog_hint = 2131889376;
    /**
     * These two names are spelled with "stroage". Callers reach them only through this exact
     * spelling, so renaming either one breaks every reference.
     */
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
    /**
     * The digits and underscores in these five names are part of each identifier. The values still
     * run 2131889392 to 2131889396 in name order, not by any number the names contain.
     */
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
    /**
     * The widest jump in the class: poster_item_count is 2131889409 and this is 2131889575, so 165
     * numbers between them have no field here.
     */
    public static final int pref_camera_picturesize_entry_13mp = 2131889575;
    /**
     * "1_3mp" sorts after "13mp" because '3' comes before '_' in ASCII, so this gets 2131889576,
     * one past the 13mp entry.
     */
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
    /**
     * This jumps 91, from 2131889585 to 2131889676.
     */
    public static final int pref_gallery_recordlocation_title = 2131889676;
    /**
     * This jumps 34, from 2131889676 to 2131889710.
     */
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
    /**
     * This jumps from 2131889748 to 2131889751.
     */
    public static final int redeem_btn = 2131889751;
    public static final int redeem_confirm_dialog = 2131889752;
    public static final int redeemed_state = 2131889753;
    public static final int redeye = 2131889754;
    public static final int reinstall = 2131889757;
    /**
     * Two jumps lie close together: redeye is 2131889754, reinstall is 2131889757, and this is
     * 2131889761.
     */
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
    /**
     * The roidapp_imagelib_ entries take 2131889810 to 2131889821 with no gaps, placed between
     * reverb/revert/reviewing_wait_content and rotate_hint by name order.
     */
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
    /**
     * s1 to s7 run through seven consecutive numbers, 2131889823 to 2131889829. Even so, code
     * should name each field rather than count from s1.
     */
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
    /**
     * save_before_exit is 2131889834 and this is 2131889837, with two numbers skipped.
     */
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
    /**
     * This jumps from saving_image at 2131889847 to 2131889850.
     */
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
    /**
     * 2131889881 is skipped after sending at 2131889880.
     */
    public static final int set_email = 2131889882;
    public static final int set_image = 2131889883;
    public static final int set_label_all_albums = 2131889884;
    public static final int set_label_local_albums = 2131889885;
    public static final int set_label_mtp_devices = 2131889886;
    public static final int set_label_picasa_albums = 2131889887;
    public static final int set_pin = 2131889888;
    /**
     * This jumps from set_pin at 2131889888 to 2131889891.
     */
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
    /**
     * This jumps from shake_tips_text at 2131889911 to 2131889913, and share_subject below repeats
     * the pattern after share_on.
     */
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
    /**
     * The simple_gallery_ run continues unbroken from 2131889936 to 2131889945, the highest value
     * in the class.
     */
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
}
