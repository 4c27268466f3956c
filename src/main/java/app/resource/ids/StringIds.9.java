package app.resource.ids;

// String resource IDs.
public final class StringIds {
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
}
