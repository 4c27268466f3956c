package app.resource.ids;

/**
 * Holds one int id per string name. Two kinds of declarations are mixed here. The cgallery_ fields
 * and ok are blank finals that get their values in the static block. Every other field has its
 * value on its own line. Across the whole class the values rise in the same order as the ASCII
 * order of the names, and no value is used twice, so a lookup from number back to name finds
 * exactly one field.
 */
public final class StringIds
{
    /**
     * This and the following cgallery_ fields have no initializer, so they are not compile-time
     * constants. Any class that reads one reads it at run time, after this class is initialized.
     * That means they cannot be used as switch case labels or as annotation element values.
     * Changing one of their numbers in the static block takes effect without recompiling the
     * classes that read it.
     */
    public static final int cgallery_VideoView_error_button;
    public static final int cgallery_VideoView_error_text_invalid_progressive_playback;
    public static final int cgallery_VideoView_error_text_unknown;
    public static final int cgallery_action_favorites;
    public static final int cgallery_action_private;
    public static final int cgallery_alert_input_null;
    public static final int cgallery_alert_title_choose_add_mode;
    public static final int cgallery_all_pick_title;
    public static final int cgallery_all_pick_toast_video_failed;
    public static final int cgallery_cancel;
    public static final int cgallery_confirm;
    public static final int cgallery_copy;
    public static final int cgallery_create_album;
    public static final int cgallery_delete;
    public static final int cgallery_details;
    public static final int cgallery_emailError;
    public static final int cgallery_emailFailed;
    public static final int cgallery_emailHint;
    public static final int cgallery_emailInProgress;
    public static final int cgallery_emailNotMatch;
    public static final int cgallery_emailResend;
    public static final int cgallery_emailSend;
    public static final int cgallery_emailSuccess;
    public static final int cgallery_hint_for_permission_grant;
    public static final int cgallery_if_cancel_favorites;
    public static final int cgallery_if_clearRecycleBin;
    public static final int cgallery_if_decryption;
    public static final int cgallery_if_decryptionIt;
    public static final int cgallery_if_deleteIt;
    public static final int cgallery_if_deleteItPermanently;
    public static final int cgallery_if_deleteSelected;
    public static final int cgallery_if_deleteSelectedPermanently;
    public static final int cgallery_if_move2Private;
    public static final int cgallery_if_moveSelected2Private;
    public static final int cgallery_if_recover;
    public static final int cgallery_if_recoverIt;
    public static final int cgallery_if_selectAll;
    public static final int cgallery_max;
    public static final int cgallery_move;
    public static final int cgallery_next;
    public static final int cgallery_next_select;
    public static final int cgallery_ok;
    public static final int cgallery_private_inputPinCode;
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
    public static final int cgallery_title_home_album;
    public static final int cgallery_title_home_photo;
    public static final int cgallery_title_photo;
    public static final int cgallery_title_recycleBin;
    public static final int cgallery_toast_noImageEditor;
    public static final int cgallery_toast_noVideoEditor;
    public static final int cgallery_toast_picker_repeat;
    public static final int cgallery_unknown;
    public static final int cgallery_video_edit_picker_all;
    public static final int cgallery_video_edit_picker_move_tips;
    public static final int cgallery_video_edit_picker_photo;
    public static final int cgallery_video_edit_picker_video;
    public static final int cgallery_video_edit_selected;
    /**
     * Also a blank final. It is assigned in the static block after the cgallery_ fields, and its
     * value lies between theirs and the sns_ values.
     */
    public static final int ok;
    /**
     * From here on each field has a constant initializer, which makes it a compile-time constant.
     * Such values are copied into every class that refers to them when that class is compiled. If
     * a number here changes, classes that were not recompiled keep using the old number. Unlike
     * the blank finals above, these fields can appear in switch case labels.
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

    /**
     * Runs once, when the class is initialized, before any field above can be read from outside.
     * Every blank final declared above must be assigned here exactly once. Leaving one out, or
     * assigning one twice, fails to compile. If a new field is declared without an initializer, it
     * needs a matching line in this block.
     */
    static 
    {
        // The order here follows the declarations and the values rise with it. For example, the
        // three VideoView entries take 2131886434, 2131886435 and 2131886436, and the next field
        // jumps to 2131886444. Because these values are read at run time, a number changed here is
        // seen by every reader without recompiling it.
        cgallery_VideoView_error_button = 2131886434;
        cgallery_VideoView_error_text_invalid_progressive_playback = 2131886435;
        cgallery_VideoView_error_text_unknown = 2131886436;
        cgallery_action_favorites = 2131886444;
        cgallery_action_private = 2131886446;
        cgallery_alert_input_null = 2131886452;
        cgallery_alert_title_choose_add_mode = 2131886453;
        cgallery_all_pick_title = 2131886454;
        cgallery_all_pick_toast_video_failed = 2131886455;
        cgallery_cancel = 2131886456;
        cgallery_confirm = 2131886458;
        cgallery_copy = 2131886459;
        cgallery_create_album = 2131886460;
        cgallery_delete = 2131886462;
        cgallery_details = 2131886464;
        cgallery_emailError = 2131886468;
        cgallery_emailFailed = 2131886469;
        cgallery_emailHint = 2131886470;
        cgallery_emailInProgress = 2131886471;
        cgallery_emailNotMatch = 2131886472;
        cgallery_emailResend = 2131886473;
        cgallery_emailSend = 2131886474;
        cgallery_emailSuccess = 2131886475;
        cgallery_hint_for_permission_grant = 2131886477;
        cgallery_if_cancel_favorites = 2131886478;
        cgallery_if_clearRecycleBin = 2131886479;
        cgallery_if_decryption = 2131886480;
        cgallery_if_decryptionIt = 2131886481;
        cgallery_if_deleteIt = 2131886483;
        cgallery_if_deleteItPermanently = 2131886484;
        cgallery_if_deleteSelected = 2131886485;
        cgallery_if_deleteSelectedPermanently = 2131886486;
        cgallery_if_move2Private = 2131886487;
        cgallery_if_moveSelected2Private = 2131886488;
        cgallery_if_recover = 2131886489;
        cgallery_if_recoverIt = 2131886490;
        cgallery_if_selectAll = 2131886491;
        cgallery_max = 2131886493;
        cgallery_move = 2131886494;
        cgallery_next = 2131886495;
        cgallery_next_select = 2131886496;
        cgallery_ok = 2131886498;
        cgallery_private_inputPinCode = 2131886500;
        cgallery_retrievePassword = 2131886503;
        cgallery_selectAll = 2131886504;
        cgallery_select_multi_tips_image = 2131886505;
        cgallery_select_multi_tips_no_select = 2131886506;
        cgallery_select_multi_tips_select_black_bg = 2131886507;
        cgallery_select_multi_tips_select_white_bg = 2131886508;
        cgallery_select_multi_tips_video = 2131886509;
        cgallery_select_recent = 2131886510;
        cgallery_selected = 2131886511;
        cgallery_share = 2131886512;
        cgallery_title_activity = 2131886513;
        cgallery_title_home_album = 2131886515;
        cgallery_title_home_photo = 2131886516;
        cgallery_title_photo = 2131886517;
        cgallery_title_recycleBin = 2131886518;
        cgallery_toast_noImageEditor = 2131886520;
        cgallery_toast_noVideoEditor = 2131886521;
        cgallery_toast_picker_repeat = 2131886522;
        cgallery_unknown = 2131886523;
        cgallery_video_edit_picker_all = 2131886524;
        cgallery_video_edit_picker_move_tips = 2131886525;
        cgallery_video_edit_picker_photo = 2131886526;
        cgallery_video_edit_picker_video = 2131886528;
        cgallery_video_edit_selected = 2131886529;
        // Assigned last. Its value, 2131889304, sits above the highest cgallery_ value
        // (2131886529) and below the lowest sns_ value (2131890054). This keeps the whole class in
        // rising order, since "cgallery" sorts before "ok" and "ok" before "sns".
        ok = 2131889304;
    }
}
