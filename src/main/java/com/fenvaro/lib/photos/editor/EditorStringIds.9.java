package com.fenvaro.lib.photos.editor;

/**
 * String resource ids used by the editor.
 */
public final class EditorStringIds {
    /**
     * Each value is an Android resource id, read as 0xPPTTEEEE: package byte, type byte, then
     * entry index. For example, 2131889316 is 0x7F120CA4: package 0x7F, type 0x12, entry 0x0CA4
     * (3236). Every id in this class falls between 0x7F120CA4 and 0x7F120F78, so they all share
     * the same package and type bytes and differ only in the entry index.
     */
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
    /**
     * The capital S puts this entry before p_displaywatermark_image, because uppercase letters
     * sort before lowercase in ASCII. Its value, 2131889330, sits in the same order between its
     * neighbours.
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
     * Ids jump from 2131889337 to 2131889343 here. The five entry indices in between are not
     * listed in this class, so a value in a gap cannot be assumed to be free.
     */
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
    /**
     * The step from 2131889360 to 2131889365 is another gap of four unlisted ids. Neighbouring
     * names are therefore not always one id apart.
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
    /**
     * ASCII order puts 0_5 before 0_75 and 1 before 1_25 and 1_5. The listed order matches the
     * speeds only because of this naming pattern.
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
     * The largest jump in the list is here, from 2131889409 to 2131889575, which leaves 165 entry
     * indices unlisted. Sequence alone cannot tell you which neighbour should follow.
     */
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
    /**
     * Ids skip from 2131889585 to 2131889676 here, and then to 2131889710 on the next line. Both
     * gaps fall inside the same type 0x12 range.
     */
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
    public static final int ratio_text;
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
    /**
     * Names made of one letter and a digit sort by that digit, s1 to s7. Their ids are
     * consecutive, from 2131889823 to 2131889829.
     */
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
    public static final int saving_image;
    /**
     * Ids continue at 2131889850 after saving_cencel at 2131889846. Any value placed between them
     * must keep the strict rise down the list.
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
    /**
     * The ids run straight on from 2131889999 to 2131890000. The change in decimal digit count has
     * no meaning, because the hex entry index simply goes from 0x0E4F to 0x0E50.
     */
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
}
