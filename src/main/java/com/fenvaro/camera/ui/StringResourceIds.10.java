package com.fenvaro.camera.ui;

// Resource ID constants for the camera preference and setting strings, plus the general UI,
// premium, rating, saving and gallery strings.
public final class StringResourceIds {

    /**
     * Each value here is an Android resource ID in the standard 0xPPTTEEEE layout: package byte,
     * type byte, then a 16-bit entry index. For example 2131889575 is 0x7F120DA7, so package 0x7F,
     * type 0x12, entry 0x0DA7.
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

    /**
     * The qvga and vga entries follow the megapixel entries only because of character order: 'q'
     * and 'v' sort after the digits. Display order in a list is decided wherever these IDs are
     * used, not by their values.
     */
    public static final int pref_camera_picturesize_entry_qvga = 2131889584;

    public static final int pref_camera_picturesize_entry_vga = 2131889585;

    public static final int pref_camera_picturesize_title = 2131889586;

    public static final int pref_camera_power_shutter_title = 2131889587;

    public static final int pref_camera_powermode_entry_lp = 2131889588;

    public static final int pref_camera_powermode_entry_np = 2131889589;

    public static final int pref_camera_powermode_title = 2131889590;

    public static final int pref_camera_recordlocation_title = 2131889591;

    public static final int pref_camera_redeyereduction_title = 2131889592;

    /**
     * The two savepath entries differ only in their trailing digit. Their IDs are consecutive,
     * 2131889593 and 2131889594, so swapping the suffixes in a caller silently picks the other
     * string rather than failing.
     */
    public static final int pref_camera_savepath_entry_0 = 2131889593;

    public static final int pref_camera_savepath_entry_1 = 2131889594;

    public static final int pref_camera_savepath_title = 2131889595;

    public static final int pref_camera_scenedetect_title = 2131889596;

    public static final int pref_camera_scenemode_entry_action = 2131889597;

    public static final int pref_camera_scenemode_entry_antimotionblur = 2131889598;

    public static final int pref_camera_scenemode_entry_aqua = 2131889599;

    public static final int pref_camera_scenemode_entry_ar = 2131889600;

    public static final int pref_camera_scenemode_entry_asd = 2131889601;

    public static final int pref_camera_scenemode_entry_baby = 2131889602;

    public static final int pref_camera_scenemode_entry_backgroundblur = 2131889603;

    public static final int pref_camera_scenemode_entry_backlight = 2131889604;

    public static final int pref_camera_scenemode_entry_backlightportrait = 2131889605;

    public static final int pref_camera_scenemode_entry_beach = 2131889606;

    public static final int pref_camera_scenemode_entry_bestpicture = 2131889607;

    public static final int pref_camera_scenemode_entry_candlelight = 2131889608;

    public static final int pref_camera_scenemode_entry_cine = 2131889609;

    public static final int pref_camera_scenemode_entry_closeup = 2131889610;

    public static final int pref_camera_scenemode_entry_dark = 2131889611;

    public static final int pref_camera_scenemode_entry_dish = 2131889612;

    public static final int pref_camera_scenemode_entry_document = 2131889613;

    public static final int pref_camera_scenemode_entry_duskdawn = 2131889614;

    public static final int pref_camera_scenemode_entry_fallcolor = 2131889615;

    public static final int pref_camera_scenemode_entry_fireworks = 2131889616;

    public static final int pref_camera_scenemode_entry_flowers = 2131889617;

    public static final int pref_camera_scenemode_entry_handheldtwilight = 2131889618;

    /**
     * The hdr entries are separate resources, not one string with a parameter. Here 2131889619 is
     * hdr and 2131889620 is hdr_plus. The turn_*_on and turn_*_off variants further down are four
     * more distinct IDs, 2131889644 to 2131889647.
     */
    public static final int pref_camera_scenemode_entry_hdr = 2131889619;

    public static final int pref_camera_scenemode_entry_hdr_plus = 2131889620;

    public static final int pref_camera_scenemode_entry_highsensitivity = 2131889621;

    public static final int pref_camera_scenemode_entry_indoor = 2131889622;

    public static final int pref_camera_scenemode_entry_landscape = 2131889623;

    public static final int pref_camera_scenemode_entry_mix_illuminant = 2131889624;

    public static final int pref_camera_scenemode_entry_mood = 2131889625;

    public static final int pref_camera_scenemode_entry_night = 2131889626;

    public static final int pref_camera_scenemode_entry_nightindoor = 2131889627;

    public static final int pref_camera_scenemode_entry_nightportrait = 2131889628;

    public static final int pref_camera_scenemode_entry_oldfilm = 2131889629;

    public static final int pref_camera_scenemode_entry_party = 2131889630;

    public static final int pref_camera_scenemode_entry_pet = 2131889631;

    public static final int pref_camera_scenemode_entry_portrait = 2131889632;

    public static final int pref_camera_scenemode_entry_promode;

    public static final int pref_camera_scenemode_entry_sharpshooter = 2131889634;

    public static final int pref_camera_scenemode_entry_snow = 2131889635;

    public static final int pref_camera_scenemode_entry_softskin = 2131889636;

    public static final int pref_camera_scenemode_entry_sports = 2131889637;

    public static final int pref_camera_scenemode_entry_spotlight = 2131889638;

    public static final int pref_camera_scenemode_entry_steadyphoto = 2131889639;

    public static final int pref_camera_scenemode_entry_sunset = 2131889640;

    public static final int pref_camera_scenemode_entry_supernight = 2131889641;

    public static final int pref_camera_scenemode_entry_sweepstitch = 2131889642;

    public static final int pref_camera_scenemode_entry_theatre = 2131889643;

    /**
     * These four turn_hdr entries are ordered off before on, and hdr before hdr_plus, by character
     * order alone. Callers must pick each one by name, never by adding an offset to a neighbouring
     * ID.
     */
    public static final int pref_camera_scenemode_entry_turn_hdr_off = 2131889644;

    public static final int pref_camera_scenemode_entry_turn_hdr_on = 2131889645;

    public static final int pref_camera_scenemode_entry_turn_hdr_plus_off = 2131889646;

    public static final int pref_camera_scenemode_entry_turn_hdr_plus_on = 2131889647;

    public static final int pref_camera_scenemode_entry_whiteboard = 2131889648;

    public static final int pref_camera_scenemode_title = 2131889649;

    public static final int pref_camera_selectablezoneaf_entry_auto = 2131889650;

    public static final int pref_camera_selectablezoneaf_entry_frameaverage = 2131889651;

    public static final int pref_camera_selectablezoneaf_title = 2131889652;

    public static final int pref_camera_selfiemirror_title = 2131889653;

    public static final int pref_camera_settings_category;

    public static final int pref_camera_shutter_speed_title = 2131889655;

    public static final int pref_camera_shuttersound_title = 2131889656;

    /**
     * This identifier mixes upper and lower case. Java names are case-sensitive, so callers must
     * use exactly this spelling.
     */
    public static final int pref_camera_skinToneEnhancement_title = 2131889657;

    public static final int pref_camera_timer_sound_title = 2131889658;

    public static final int pref_camera_timer_title = 2131889659;

    public static final int pref_camera_tnr_title = 2131889660;

    public static final int pref_camera_tsmakeup_level_clean = 2131889661;

    public static final int pref_camera_tsmakeup_level_whiten = 2131889662;

    public static final int pref_camera_tsmakeup_title = 2131889663;

    public static final int pref_camera_video_cds_title = 2131889664;

    public static final int pref_camera_video_hdr_title = 2131889665;

    public static final int pref_camera_video_rotation_title = 2131889666;

    public static final int pref_camera_video_tnr_title = 2131889667;

    public static final int pref_camera_videoencoder_dialogtitle = 2131889668;

    public static final int pref_camera_videoencoder_title = 2131889669;

    public static final int pref_camera_whitebalance_entry_cloudy = 2131889670;

    public static final int pref_camera_whitebalance_entry_daylight = 2131889671;

    public static final int pref_camera_whitebalance_entry_fluorescent = 2131889672;

    public static final int pref_camera_whitebalance_entry_incandescent = 2131889673;

    public static final int pref_camera_zsl_title = 2131889674;

    public static final int pref_front_camera = 2131889675;

    public static final int pref_gallery_recordlocation_title = 2131889676;

    public static final int pref_selfie_flash_title = 2131889677;

    public static final int pref_setting = 2131889678;

    public static final int pref_setting_count_down = 2131889679;

    public static final int pref_setting_default_camera = 2131889680;

    /**
     * "summery" is part of the identifier as it stands. A caller that spells it "summary" will not
     * compile against this class.
     */
    public static final int pref_setting_location_summery = 2131889681;

    public static final int pref_setting_location_title = 2131889682;

    public static final int pref_setting_mirror_summary = 2131889683;

    public static final int pref_setting_mirror_title = 2131889684;

    public static final int pref_setting_no_ad = 2131889685;

    public static final int pref_setting_photo_size = 2131889686;

    public static final int pref_setting_picture_summary = 2131889687;

    public static final int pref_setting_picture_title = 2131889688;

    public static final int pref_setting_picture_volume_summary = 2131889689;

    public static final int pref_setting_picture_volume_title = 2131889690;

    public static final int pref_setting_press_control = 2131889691;

    public static final int pref_setting_privacy_policy = 2131889692;

    public static final int pref_setting_save = 2131889693;

    public static final int pref_setting_score = 2131889694;

    public static final int pref_setting_sound_summary = 2131889695;

    public static final int pref_setting_sound_title = 2131889696;

    public static final int pref_setting_time = 2131889697;

    public static final int pref_setting_video_size = 2131889698;

    public static final int pref_title_camera_exposure = 2131889699;

    public static final int pref_title_camera_flash = 2131889700;

    public static final int pref_title_camera_id = 2131889701;

    public static final int pref_title_camera_manual = 2131889702;

    public static final int pref_title_camera_picture_ratio = 2131889703;

    public static final int pref_title_camera_scene = 2131889704;

    public static final int pref_title_photo_filter = 2131889705;

    public static final int pref_title_photo_menu = 2131889706;

    public static final int pref_title_photo_more = 2131889707;

    public static final int pref_video_quality_title = 2131889708;

    public static final int pref_video_time_lapse_frame_interval_title = 2131889709;

    /**
     * From here on the names leave the pref_ prefix, but the entry index simply keeps counting.
     * preference_copied is 0x7F120E16, one past pref_video_time_lapse_frame_interval_title.
     */
    public static final int preference_copied = 2131889710;

    /**
     * The premium_* IDs run consecutively from 2131889711 to 2131889718. Nothing in the values
     * marks where the group starts or ends, only the shared name prefix.
     */
    public static final int premium_confirm = 2131889711;

    public static final int premium_description = 2131889712;

    public static final int premium_explanation = 2131889713;

    public static final int premium_pay_failed = 2131889714;

    public static final int premium_pay_success = 2131889715;

    public static final int premium_per = 2131889716;

    public static final int premium_tips = 2131889717;

    public static final int premium_title = 2131889718;

    public static final int preparing_sd = 2131889719;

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

    /**
     * The rate_* strings are eight consecutive IDs, 2131889739 to 2131889746. rate_cta and
     * rate_star_cta are different resources even though their names overlap.
     */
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

    public static final int recommend = 2131889749;

    public static final int record = 2131889750;

    public static final int redeem_btn = 2131889751;

    public static final int redeem_confirm_dialog = 2131889752;

    public static final int redeemed_state = 2131889753;

    public static final int redeye = 2131889754;

    public static final int refocus_prompt_message = 2131889755;

    public static final int refocus_toast = 2131889756;

    public static final int reinstall = 2131889757;

    public static final int remaining_photos_format = 2131889758;

    public static final int remember_location_prompt = 2131889759;

    public static final int remember_location_title = 2131889760;

    /**
     * The remove_ads_* group spans 2131889761 to 2131889768. The three tip entries are numbered 1
     * to 3 in their names, and their IDs are consecutive in the same order.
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

    public static final int rendering_photo_sphere = 2131889772;

    public static final int replace = 2131889773;

    public static final int report_message = 2131889774;

    public static final int report_send = 2131889775;

    public static final int report_title = 2131889776;

    public static final int require_count = 2131889777;

    public static final int resend = 2131889778;

    public static final int resolution_test = 2131889779;

    public static final int result_page_home = 2131889780;

    /**
     * resultpage_* and result_page_home are different prefixes. The underscore form sorts first
     * because '_' (0x5F) is below 't' (0x74).
     */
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

    public static final int roidapp_imagelib_funnyclip_text;

    public static final int roidapp_imagelib_new_version = 2131889817;

    public static final int roidapp_imagelib_new_version_message = 2131889818;

    public static final int roidapp_imagelib_newbie_selfie_camera_text = 2131889819;

    public static final int roidapp_imagelib_templateclip_tip = 2131889820;

    public static final int roidapp_imagelib_text_tip_text = 2131889821;

    public static final int rotate_hint = 2131889822;

    /**
     * These seven names are kept exactly as they stand, with consecutive IDs 2131889823 to
     * 2131889829.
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

    public static final int save_best_dialog_native_bt = 2131889835;

    public static final int save_best_dialog_title = 2131889836;

    public static final int save_done = 2131889837;

    public static final int save_error = 2131889838;

    public static final int save_into = 2131889839;

    public static final int save_test_testing_title = 2131889840;

    public static final int saved = 2131889841;

    public static final int savedialog_saveformat = 2131889842;

    public static final int savedialog_toast = 2131889843;

    /**
     * saving, saving_2nd_cancel_prompt and saving_2nd_cencel are three distinct IDs. The "cencel"
     * spelling is part of that identifier, so callers must use it unchanged.
     */
    public static final int saving = 2131889844;

    public static final int saving_2nd_cancel_prompt = 2131889845;

    public static final int saving_2nd_cencel = 2131889846;

    public static final int saving_image = 2131889847;

    public static final int saving_tiny_planet = 2131889848;

    public static final int scene_enable_message = 2131889849;

    /**
     * screen_ratio is the bare name and sorts before its suffixed variants. The six screen_ratio_*
     * entries follow at 2131889851 to 2131889856: the numeric ratios first, then the words in
     * character order.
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

    public static final int set_duration = 2131889881;

    public static final int set_email = 2131889882;

    public static final int set_image = 2131889883;

    public static final int set_label_all_albums = 2131889884;

    public static final int set_label_local_albums = 2131889885;

    public static final int set_label_mtp_devices = 2131889886;

    public static final int set_label_picasa_albums = 2131889887;

    public static final int set_pin = 2131889888;

    public static final int set_time_interval = 2131889889;

    public static final int set_time_interval_help = 2131889890;

    public static final int set_timer_help = 2131889891;

    public static final int setbackground = 2131889892;

    public static final int setting_clear_cache_subtitle = 2131889893;

    public static final int setting_clear_cache_title = 2131889894;

    /**
     * The setting_premium_plan_* block covers 2131889895 to 2131889901. setting_premiumonly
     * follows immediately at 2131889902, because 'o' sorts after '_'.
     */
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

    public static final int share_as_photo = 2131889912;

    public static final int share_hint = 2131889913;

    public static final int share_on = 2131889914;

    public static final int share_panorama = 2131889915;

    public static final int share_saved_success = 2131889916;

    public static final int share_subject = 2131889917;

    public static final int share_title = 2131889918;

    public static final int share_uploading = 2131889919;

    public static final int share_whatsapp = 2131889920;

    public static final int sharedialog_message = 2131889921;

    /**
     * "tittle" is part of this identifier as it stands. It sits next to sharedialog_message in
     * both name and value, 2131889922 against 2131889921.
     */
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
     * The simple_gallery_* block starts here at 0x7F120F10 (entry index 3856) and runs to the end
     * of the class at 0x7F120F2A (entry index 3882). That is 27 consecutive IDs.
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

    /**
     * This name extends simple_gallery_extension, so it sorts directly after it, and its ID is
     * exactly one higher: 2131889961 against 2131889960.
     */
    public static final int simple_gallery_extension_cannot_be_empty = 2131889961;

    public static final int simple_gallery_favorites = 2131889962;
}
