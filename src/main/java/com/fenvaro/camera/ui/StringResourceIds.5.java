package com.fenvaro.camera.ui;

/**
 * String resource identifiers.
 */
public final class StringResourceIds {
    /**
     * Each value packs three fields as 0xPPTTEEEE: package 0x7f, type 0x12 for the strings in this
     * table, and a 16-bit entry index. Here the entry index is 0x0625, so this id decodes to
     * package 0x7f, type 0x12, entry 1573.
     */
    public static final int fenvaro_unsupported_image=0x7f120625;
    /**
     * Every field is a static final int with a constant initializer, so javac copies the number
     * into each class that reads it. If a value is edited, every class using it must be rebuilt,
     * or it keeps the old number.
     */
    public static final int fenvaro_unsupported_notification_title=0x7f120626;
    /**
     * No two values here are equal, so any of them can serve as a case label in the same switch. A
     * duplicate would break such a switch at compile time.
     */
    public static final int fenvaro_untagged=0x7f120627;
    public static final int fenvaro_untitled=0x7f120628;
    /**
     * The ids rise in the same order as the names sorted by character code. That is why
     * fenvaro_update comes before fenvaro_update_prepare_hint and fenvaro_updates: a shorter
     * prefix sorts first, and '_' sorts below 's'.
     */
    public static final int fenvaro_update=0x7f120629;
    public static final int fenvaro_update_prepare_hint=0x7f12062a;
    public static final int fenvaro_updates=0x7f12062b;
    public static final int fenvaro_use=0x7f12062c;
    public static final int fenvaro_use_a_different_app=0x7f12062d;
    public static final int fenvaro_use_as_phone_ringtone=0x7f12062e;
    public static final int fenvaro_use_as_ringtone=0x7f12062f;
    public static final int fenvaro_use_recent=0x7f120630;
    public static final int fenvaro_user_setting=0x7f120631;
    public static final int fenvaro_username=0x7f120632;
    public static final int fenvaro_value=0x7f120633;
    public static final int fenvaro_version_info=0x7f120634;
    public static final int fenvaro_versions=0x7f120635;
    public static final int fenvaro_vibrate=0x7f120636;
    /**
     * The single-digit suffixes v1 to v4 sort numerically, so the four desc ids are consecutive
     * (0x7f120637 to 0x7f12063a). This holds only while every suffix stays one digit.
     */
    public static final int fenvaro_video_editor_v1_desc=0x7f120637;
    public static final int fenvaro_video_editor_v2_desc=0x7f120638;
    public static final int fenvaro_video_editor_v3_desc=0x7f120639;
    public static final int fenvaro_video_editor_v4_desc=0x7f12063a;
    public static final int fenvaro_video_error_unknown=0x7f12063b;
    public static final int fenvaro_video_invalid_progressive_playback=0x7f12063c;
    public static final int fenvaro_video_maker=0x7f12063d;
    public static final int fenvaro_video_maker_v1_desc=0x7f12063e;
    public static final int fenvaro_video_maker_v2_desc=0x7f12063f;
    public static final int fenvaro_video_maker_v3_desc=0x7f120640;
    public static final int fenvaro_video_maker_v4_desc=0x7f120641;
    /**
     * The suffixes "one" and "two" sort as words, and "reasons" sorts before "title". So both
     * reasons ids come before both title ids, not interleaved by number.
     */
    public static final int fenvaro_video_not_support_reasons_one=0x7f120642;
    public static final int fenvaro_video_not_support_reasons_two=0x7f120643;
    public static final int fenvaro_video_not_support_title_one=0x7f120644;
    public static final int fenvaro_video_not_support_title_two=0x7f120645;
    public static final int fenvaro_video_player=0x7f120646;
    public static final int fenvaro_video_player_v1_desc=0x7f120647;
    public static final int fenvaro_video_player_v2_desc=0x7f120648;
    public static final int fenvaro_video_player_v3_desc=0x7f120649;
    public static final int fenvaro_video_player_v4_desc=0x7f12064a;
    public static final int fenvaro_video_problem=0x7f12064b;
    public static final int fenvaro_video_text_quantity_limit_hint=0x7f12064c;
    public static final int fenvaro_view=0x7f12064d;
    public static final int fenvaro_viewing_full_screen=0x7f12064e;
    public static final int fenvaro_volume=0x7f12064f;
    public static final int fenvaro_volume_boost=0x7f120650;
    public static final int fenvaro_volume_boost_v1_desc=0x7f120651;
    public static final int fenvaro_volume_boost_v2_desc=0x7f120652;
    public static final int fenvaro_volume_boost_v3_desc=0x7f120653;
    public static final int fenvaro_volume_boost_v4_desc=0x7f120654;
    public static final int fenvaro_wait_please=0x7f120655;
    public static final int fenvaro_waiting_copying=0x7f120656;
    public static final int fenvaro_waiting_deleting=0x7f120657;
    public static final int fenvaro_waiting_moving=0x7f120658;
    public static final int fenvaro_waiting_performing_opteration=0x7f120659;
    public static final int fenvaro_wallpaper=0x7f12065a;
    public static final int fenvaro_wallpaper_label=0x7f12065b;
    public static final int fenvaro_wallpaper_v1_desc=0x7f12065c;
    public static final int fenvaro_warning=0x7f12065d;
    public static final int fenvaro_weather=0x7f12065e;
    public static final int fenvaro_weather_forecast=0x7f12065f;
    public static final int fenvaro_weather_forecast_v1_desc=0x7f120660;
    public static final int fenvaro_weather_forecast_v2_desc=0x7f120661;
    public static final int fenvaro_weather_forecast_v3_desc=0x7f120662;
    public static final int fenvaro_weather_forecast_v4_desc=0x7f120663;
    public static final int fenvaro_weather_radar=0x7f120664;
    public static final int fenvaro_weather_radar_v1_desc=0x7f120665;
    public static final int fenvaro_weather_radar_v2_desc=0x7f120666;
    public static final int fenvaro_weather_radar_v3_desc=0x7f120667;
    public static final int fenvaro_weather_radar_v4_desc=0x7f120668;
    public static final int fenvaro_weather_v1_desc=0x7f120669;
    public static final int fenvaro_weather_v2_desc=0x7f12066a;
    public static final int fenvaro_weather_v3_desc=0x7f12066b;
    public static final int fenvaro_weather_v4_desc=0x7f12066c;
    public static final int fenvaro_week=0x7f12066d;
    public static final int fenvaro_weeks=0x7f12066e;
    public static final int fenvaro_welcome_title=0x7f12066f;
    public static final int fenvaro_what_using_battery=0x7f120670;
    /**
     * Uppercase letters sort below '_', so the camel-case whichCompleteAction to whichShare
     * entries all come before which_apps_using_battery.
     */
    public static final int fenvaro_whichCompleteAction=0x7f120671;
    public static final int fenvaro_whichEdit=0x7f120672;
    /**
     * Names are kept exactly as spelled in the resource table. whichEditWdithLabel sorts before
     * whichEditWidth because 'd' is below 'i' at that position.
     */
    public static final int fenvaro_whichEditWdithLabel=0x7f120673;
    public static final int fenvaro_whichEditWidth=0x7f120674;
    public static final int fenvaro_whichOpenWith=0x7f120675;
    public static final int fenvaro_whichOpenWithLabel=0x7f120676;
    public static final int fenvaro_whichSendWith=0x7f120677;
    public static final int fenvaro_whichShare=0x7f120678;
    public static final int fenvaro_which_apps_using_battery=0x7f120679;
    public static final int fenvaro_widget=0x7f12067a;
    public static final int fenvaro_widget_changed=0x7f12067b;
    public static final int fenvaro_widget_deleted=0x7f12067c;
    public static final int fenvaro_widget_empty_slot=0x7f12067d;
    public static final int fenvaro_width=0x7f12067e;
    public static final int fenvaro_wifi_only_summary=0x7f12067f;
    public static final int fenvaro_wireless_display=0x7f120680;
    public static final int fenvaro_write_fail_reason_cancelled=0x7f120681;
    public static final int fenvaro_write_fail_reason_cannot_write=0x7f120682;
    public static final int fenvaro_wrong_password=0x7f120683;
    public static final int fenvaro_wrong_pattern=0x7f120684;
    public static final int fenvaro_wrong_pin_code=0x7f120685;
    public static final int fenvaro_year=0x7f120686;
    public static final int fenvaro_years=0x7f120687;
    public static final int fenvaro_yes=0x7f120688;
    public static final int fenvaro_your_feedback_useful=0x7f120689;
    public static final int fenvaro_zoom_selection=0x7f12068a;
    /**
     * All prefix groups share one numbering. copy takes the id right after fenvaro_zoom_selection
     * because 'p' follows 'o' at the third character, so the fenvaro_ group has no range of its
     * own.
     */
    public static final int copy=0x7f12068b;
    public static final int copy_succeed=0x7f12068c;
    public static final int cos_learn_more=0x7f12068d;
    public static final int count_down_title_text=0x7f12068e;
    public static final int create_tiny_planet=0x7f12068f;
    public static final int crop_label=0x7f120690;
    public static final int crop_saved=0x7f120691;
    /**
     * curvesRGB comes before curves_channel_blue because 'R' (0x52) is below '_' (0x5f). A
     * case-insensitive order would put it after the channel entries, since 'r' is above '_'.
     */
    public static final int curvesRGB=0x7f120692;
    /**
     * The four channel ids run blue, green, red, rgb in name order (0x7f120693 to 0x7f120696), not
     * in the order the channels are usually listed.
     */
    public static final int curves_channel_blue=0x7f120693;
    public static final int curves_channel_green=0x7f120694;
    public static final int curves_channel_red=0x7f120695;
    public static final int curves_channel_rgb=0x7f120696;
    public static final int custom_ratio=0x7f120697;
    public static final int custom_ratio_invalid=0x7f120698;
    public static final int custom_ratio_max=0x7f120699;
    public static final int custom_ratio_null=0x7f12069a;
    public static final int cut_out_feather=0x7f12069b;
    public static final int cutout_bg_toast=0x7f12069c;
    public static final int day_free_trial=0x7f12069d;
    public static final int decobanner_freecrop=0x7f12069e;
    public static final int decobanner_text=0x7f12069f;
    public static final int decrypt=0x7f1206a0;
    public static final int delete_all_best_dialog_content=0x7f1206a1;
    public static final int delete_all_best_dialog_positive_bt=0x7f1206a2;
    public static final int delete_best_dialog_content=0x7f1206a3;
    public static final int delete_best_dialog_positive_bt=0x7f1206a4;
    public static final int delete_fail=0x7f1206a5;
    public static final int delete_font_title=0x7f1206a6;
    public static final int delete_success=0x7f1206a7;
    public static final int delete_warning=0x7f1206a8;
    public static final int description_info=0x7f1206a9;
    public static final int detail_dialog_background=0x7f1206aa;
    public static final int detail_dialog_filter=0x7f1206ab;
    public static final int detail_dialog_premium_plan=0x7f1206ac;
    public static final int detail_dialog_sticker=0x7f1206ad;
    public static final int detail_dialog_watch_video=0x7f1206ae;
    public static final int details_date_modified=0x7f1206af;
    public static final int details_duration=0x7f1206b0;
    public static final int details_format=0x7f1206b1;
    public static final int details_location=0x7f1206b2;
    public static final int details_name=0x7f1206b3;
    public static final int details_resolution=0x7f1206b4;
    public static final int details_size=0x7f1206b5;
    public static final int developer_menu_disabled=0x7f1206b6;
    public static final int developer_menu_enabled=0x7f1206b7;
    public static final int dialog_clear_cache_title=0x7f1206b8;
    public static final int dialog_cut_out_tutorial_title=0x7f1206b9;
    public static final int diamond_cashout_card_discount=0x7f1206ba;
    public static final int diamond_instructions_btn=0x7f1206bb;
    public static final int diamond_popup_upgrade_btn2=0x7f1206bc;
    public static final int diamond_popup_upgrade_info=0x7f1206bd;
    public static final int diamond_popup_video_title=0x7f1206be;
    public static final int diamond_records_norecords=0x7f1206bf;
    public static final int diamond_records_status_1=0x7f1206c0;
    public static final int diamond_records_status_2=0x7f1206c1;
    /**
     * The uppercase CDS, NR and TNR parts sort ahead of lowercase letters. That is why all five
     * disable_*_during_* ids come before disable_video_snapshot_hint.
     */
    public static final int disable_CDS_during_HighQualityNoiseReduction=0x7f1206c2;
    public static final int disable_CDS_during_SeeMore=0x7f1206c3;
    public static final int disable_NR_during_SeeMore=0x7f1206c4;
    public static final int disable_TNR_during_HighQualityNoiseReduction=0x7f1206c5;
    public static final int disable_TNR_during_SeeMore=0x7f1206c6;
    public static final int disable_video_snapshot_hint=0x7f1206c7;
    public static final int discover_their_stories=0x7f1206c8;
    public static final int disk_io_error=0x7f1206c9;
    public static final int dl_update_title=0x7f1206ca;
    public static final int don_not_open_float_window=0x7f1206cb;
    public static final int download_app_to_try_it=0x7f1206cc;
    public static final int download_failure=0x7f1206cd;
    public static final int download_free=0x7f1206ce;
    public static final int download_mv_dialog_message=0x7f1206cf;
    public static final int downsample=0x7f1206d0;
    public static final int draw_color=0x7f1206d1;
    public static final int draw_size_title=0x7f1206d2;
    public static final int draw_style=0x7f1206d3;
    public static final int draw_style_brush_marker=0x7f1206d4;
    public static final int draw_style_brush_spatter=0x7f1206d5;
    public static final int draw_style_line=0x7f1206d6;
    public static final int draw_text=0x7f1206d7;
    public static final int earn_register_popup_title=0x7f1206d8;
    public static final int edge=0x7f1206d9;
    public static final int edit_account_download_activated_des=0x7f1206da;
    public static final int edit_account_download_activated_des_note=0x7f1206db;
    public static final int edit_account_download_activated_success_des=0x7f1206dc;
    public static final int edit_account_download_activated_title=0x7f1206dd;
    public static final int edit_account_download_des=0x7f1206de;
    public static final int edit_account_login_subtitle=0x7f1206df;
    public static final int edit_clip_zoom=0x7f1206e0;
    public static final int edit_page_cutout_toast=0x7f1206e1;
    public static final int edit_video_tag=0x7f1206e2;
    public static final int edit_watermark_toast=0x7f1206e3;
    public static final int editor_addPhoto=0x7f1206e5;
    public static final int editor_app_name=0x7f1206e6;
    public static final int editor_app_not_install=0x7f1206e7;
    public static final int editor_aspectRatio=0x7f1206e8;
    public static final int editor_background=0x7f1206e9;
    public static final int editor_border=0x7f1206ea;
    public static final int editor_brush=0x7f1206eb;
    public static final int editor_brush_default_text=0x7f1206ec;
    public static final int editor_cancel=0x7f1206ed;
    public static final int editor_chan_sat_blue=0x7f1206ee;
    public static final int editor_chan_sat_cyan=0x7f1206ef;
    public static final int editor_chan_sat_green=0x7f1206f0;
    public static final int editor_chan_sat_magenta=0x7f1206f1;
    public static final int editor_chan_sat_main=0x7f1206f2;
    public static final int editor_chan_sat_red=0x7f1206f3;
    public static final int editor_chan_sat_yellow=0x7f1206f4;
    public static final int editor_collage=0x7f1206f5;
    public static final int editor_confirm=0x7f1206f6;
    public static final int editor_crop=0x7f1206f7;
    /**
     * editor_curve sorts before editor_curveBlue because a name that is a prefix of another sorts
     * first. The capitalised colour suffixes then follow in order: Blue, Green, RGB, Red ("RG"
     * sorts below "Re").
     */
    public static final int editor_curve=0x7f1206f8;
    public static final int editor_curveBlue=0x7f1206f9;
    public static final int editor_curveGreen=0x7f1206fa;
    public static final int editor_curveRGB=0x7f1206fb;
    public static final int editor_curveRed=0x7f1206fc;
    public static final int editor_detail_model=0x7f1206fd;
    public static final int editor_detail_path=0x7f1206fe;
    public static final int editor_done=0x7f1206ff;
    public static final int editor_exit_tips=0x7f120700;
    public static final int editor_free=0x7f120701;
    public static final int editor_fx=0x7f120702;
    public static final int editor_fx_black_white=0x7f120703;
    public static final int editor_grad_brightness=0x7f120704;
    public static final int editor_grad_new=0x7f120705;
    public static final int editor_image=0x7f120706;
    public static final int editor_layouts=0x7f120707;
    public static final int editor_more_image_message=0x7f120708;
    public static final int editor_more_resolution=0x7f120709;
    public static final int editor_more_save_setting=0x7f12070a;
    public static final int editor_no_select=0x7f12070b;
    public static final int editor_not_select_same_image=0x7f12070c;
    public static final int editor_operate_flip_horizontal=0x7f12070d;
    public static final int editor_operate_flip_vertical=0x7f12070e;
    public static final int editor_operate_replace=0x7f12070f;
    public static final int editor_operate_rorate_inverse=0x7f120710;
    public static final int editor_operate_rorate_smooth=0x7f120711;
    public static final int editor_operate_swap=0x7f120712;
    public static final int editor_operate_zoom=0x7f120713;
    public static final int editor_operate_zoom_in_max=0x7f120714;
    public static final int editor_operate_zoom_out=0x7f120715;
    public static final int editor_operate_zoom_out_min=0x7f120716;
    public static final int editor_reset=0x7f120717;
    public static final int editor_save=0x7f120718;
    public static final int editor_save_share=0x7f120719;
    public static final int editor_save_text=0x7f12071a;
    public static final int editor_saved=0x7f12071b;
    public static final int editor_setting_hd=0x7f12071c;
    public static final int editor_setting_low=0x7f12071d;
    public static final int editor_setting_ordinary=0x7f12071e;
    public static final int editor_share_email=0x7f12071f;
    public static final int editor_share_facebook=0x7f120720;
    public static final int editor_share_instagram=0x7f120721;
    public static final int editor_share_line=0x7f120722;
    public static final int editor_share_messenger=0x7f120723;
    public static final int editor_share_more=0x7f120724;
    /**
     * The packge_name entries and the matching share entries are separate ids. For example,
     * editor_share_facebook is 0x7f120720 and editor_share_packge_name_facebook is 0x7f120726, so
     * pairing them needs an explicit mapping, not a fixed offset.
     */
    public static final int editor_share_packge_name_email=0x7f120725;
    public static final int editor_share_packge_name_facebook=0x7f120726;
    public static final int editor_share_packge_name_instagram=0x7f120727;
    public static final int editor_share_packge_name_line=0x7f120728;
    public static final int editor_share_packge_name_messenger=0x7f120729;
    public static final int editor_share_packge_name_whatsapp=0x7f12072a;
    public static final int editor_share_packge_name_youtube=0x7f12072b;
    public static final int editor_share_whatsapp=0x7f12072c;
    public static final int editor_share_youtube=0x7f12072d;
    public static final int editor_sticker=0x7f12072e;
    public static final int editor_text=0x7f12072f;
    public static final int editor_text_border_seek_title=0x7f120730;
    public static final int editor_text_color=0x7f120731;
    public static final int editor_text_color_border=0x7f120732;
    public static final int editor_text_color_label=0x7f120733;
    public static final int editor_text_color_shadow=0x7f120734;
    public static final int editor_text_font_dancing=0x7f120735;
    public static final int editor_text_font_handlee=0x7f120736;
    public static final int editor_text_font_limelight=0x7f120737;
    public static final int editor_text_font_monospace=0x7f120738;
    public static final int editor_text_font_monoton=0x7f120739;
    public static final int editor_text_font_normal=0x7f12073a;
    public static final int editor_text_font_orbitron=0x7f12073b;
    public static final int editor_text_font_permanent=0x7f12073c;
    public static final int editor_text_font_poiretone=0x7f12073d;
    public static final int editor_text_font_raleway=0x7f12073e;
    public static final int editor_text_font_rubikmonoone=0x7f12073f;
    public static final int editor_text_offset=0x7f120740;
    public static final int editor_text_shadow_seek_title=0x7f120741;
    public static final int editor_text_spcing=0x7f120742;
    public static final int editor_text_spcing_line=0x7f120743;
    public static final int editor_text_transparency=0x7f120744;
    public static final int editor_tune=0x7f120745;
    public static final int editor_video_action=0x7f120746;
    public static final int editor_wb=0x7f120747;
    /**
     * editor_wb sorts before editor_wbToastAutoAdjust, which sorts before
     * editor_wbToastAutoAdjusted, again because a shorter prefix always sorts first.
     */
    public static final int editor_wbToastAutoAdjust=0x7f120748;
    public static final int editor_wbToastAutoAdjusted=0x7f120749;
    public static final int editsavepage_dialog_premium_promote=0x7f12074a;
    public static final int effect_backdropper_gallery=0x7f12074b;
    public static final int effect_backdropper_space=0x7f12074c;
    public static final int effect_backdropper_sunset=0x7f12074d;
    public static final int effect_background=0x7f12074e;
    public static final int effect_goofy_face_big_eyes=0x7f12074f;
    public static final int effect_goofy_face_big_mouth=0x7f120750;
    public static final int effect_goofy_face_big_nose=0x7f120751;
    public static final int effect_goofy_face_small_eyes=0x7f120752;
    public static final int effect_goofy_face_small_mouth=0x7f120753;
    public static final int effect_goofy_face_squeeze=0x7f120754;
    public static final int effect_silly_faces=0x7f120755;
    public static final int email_confirm_hint=0x7f120756;
    public static final int email_error=0x7f120757;
    public static final int email_hint=0x7f120758;
    public static final int email_not_match=0x7f120759;
    public static final int email_send_fail=0x7f12075a;
    public static final int email_send_success=0x7f12075b;
    public static final int empty=0x7f12075c;
    public static final int empty_album=0x7f12075d;
    public static final int encrypt=0x7f12075e;
    public static final int encrypt_fail=0x7f12075f;
    public static final int encrypt_message=0x7f120760;
    public static final int encrypt_success=0x7f120761;
    public static final int encrypt_title=0x7f120762;
    public static final int encrypted=0x7f120763;
    public static final int enlarge=0x7f120764;
    public static final int enter=0x7f120765;
    public static final int enter_pin_code=0x7f120766;
    public static final int enter_setting_fail=0x7f120767;
    public static final int eraser_text=0x7f120768;
    public static final int err_app_unsupport_ae_bracket_code=0x7f120769;
    public static final int error_app_unsupported=0x7f12076a;
    public static final int error_app_unsupported_dis=0x7f12076b;
    public static final int error_app_unsupported_hfr=0x7f12076c;
    public static final int error_app_unsupported_hfr_codec=0x7f12076d;
    public static final int error_app_unsupported_hfr_selection=0x7f12076e;
    public static final int error_app_unsupported_hsr=0x7f12076f;
    public static final int error_app_unsupported_profile=0x7f120770;
    public static final int error_app_unsupported_raw=0x7f120771;
    public static final int error_check=0x7f120772;
    public static final int error_download=0x7f120773;
    public static final int error_icon_content_description=0x7f120774;
    public static final int error_md5=0x7f120775;
    public static final int error_network=0x7f120776;
    public static final int error_usb=0x7f120777;
    public static final int eula_text=0x7f120778;
    public static final int exceed_copy_limit=0x7f120779;
    public static final int exchange_hint=0x7f12077a;
    public static final int exit_tip=0x7f12077b;
    public static final int expand_button_title=0x7f12077c;
    public static final int explore_page_title=0x7f12077d;
    public static final int export_flattened=0x7f12077e;
    public static final int exposed_dropdown_menu_content_description=0x7f12077f;
    public static final int exposure_time=0x7f120780;
    public static final int fab_transformation_scrim_behavior=0x7f120781;
    public static final int fab_transformation_sheet_behavior=0x7f120782;
    public static final int facebook_back=0x7f120783;
    public static final int facebook_continue_share=0x7f120784;
    public static final int fail_to_load_image=0x7f120785;
    public static final int failed_button_reset=0x7f120786;
    public static final int failed_content=0x7f120787;
    public static final int failed_title=0x7f120788;
    public static final int fast_tool_recent_photo=0x7f120789;
    public static final int fast_tool_tools=0x7f12078a;
    public static final int fasttool_recent_null=0x7f12078b;
    public static final int fb_login_fail=0x7f12078c;
    public static final int fcm_fallback_notification_channel_label=0x7f12078d;
    public static final int feed_page_description_more=0x7f12078e;
    public static final int feedback=0x7f12078f;
    public static final int feedback_attach_pic=0x7f120790;
    public static final int feedback_comment_note=0x7f120791;
    public static final int feedback_commit_description=0x7f120792;
    public static final int feedback_contact_info=0x7f120793;
    public static final int feedback_fail_toast=0x7f120794;
    public static final int feedback_im_title=0x7f120795;
    public static final int feedback_leave_info_note=0x7f120796;
    public static final int feedback_success_toast=0x7f120797;
    /**
     * The five feedback_type ids are consecutive, from 0x7f120798 to 0x7f12079c. So
     * feedback_type_0 + n gives feedback_type_n for n in 0..4, and only while these values stay as
     * they are.
     */
    public static final int feedback_type_0=0x7f120798;
    public static final int feedback_type_1=0x7f120799;
    public static final int feedback_type_2=0x7f12079a;
    public static final int feedback_type_3=0x7f12079b;
    public static final int feedback_type_4=0x7f12079c;
    public static final int feedback_type_title=0x7f12079d;
    public static final int feeds=0x7f12079e;
    public static final int ffmpeg_file_format_error=0x7f12079f;
    /**
     * The ffx_ entries sort by name, so ffx_original (0x7f1207a4) sits in the middle of the list
     * rather than first.
     */
    public static final int ffx_bleach=0x7f1207a0;
    public static final int ffx_blue_crush=0x7f1207a1;
    public static final int ffx_bw_contrast=0x7f1207a2;
    public static final int ffx_instant=0x7f1207a3;
    public static final int ffx_original=0x7f1207a4;
    public static final int ffx_punch=0x7f1207a5;
    public static final int ffx_vintage=0x7f1207a6;
    public static final int ffx_washout=0x7f1207a7;
    public static final int ffx_washout_color=0x7f1207a8;
    public static final int ffx_x_process=0x7f1207a9;
    public static final int file_error_format=0x7f1207aa;
    public static final int filter_art;
    public static final int filter_b_w=0x7f1207ac;
    public static final int filter_beauty=0x7f1207ad;
    public static final int filter_bleach=0x7f1207ae;
    public static final int filter_blue=0x7f1207af;
    public static final int filter_bluebell=0x7f1207b0;
    public static final int filter_device_not_support=0x7f1207b1;
    public static final int filter_instant=0x7f1207b2;
    public static final int filter_latte=0x7f1207b3;
    public static final int filter_litho=0x7f1207b4;
    public static final int filter_mode=0x7f1207b5;
    public static final int filter_origin=0x7f1207b6;
    public static final int filter_origin_bw=0x7f1207b7;
    /**
     * The numeric suffixes sort as text, so _10 and _11 come before _2. Worked numbers: bw_1 is
     * 0x7f1207b8, bw_10 is 0x7f1207b9, bw_11 is 0x7f1207ba and bw_2 is 0x7f1207bb. That means bw_1
     * + (n - 1) does not give bw_n for n above 1.
     */
    public static final int filter_origin_bw_1=0x7f1207b8;
    public static final int filter_origin_bw_10=0x7f1207b9;
    public static final int filter_origin_bw_11=0x7f1207ba;
    public static final int filter_origin_bw_2=0x7f1207bb;
    public static final int filter_origin_bw_3=0x7f1207bc;
    public static final int filter_origin_bw_4=0x7f1207bd;
    public static final int filter_origin_bw_5=0x7f1207be;
    public static final int filter_origin_bw_6=0x7f1207bf;
    public static final int filter_origin_bw_7=0x7f1207c0;
    public static final int filter_origin_bw_8=0x7f1207c1;
    public static final int filter_origin_bw_9=0x7f1207c2;
    /**
     * filter_origin_film sorts before its numbered variants because the bare name is a prefix of
     * them, just as filter_origin_bw does.
     */
    public static final int filter_origin_film=0x7f1207c3;
    /**
     * The film variants follow the same text order as the bw ones: film_1 is 0x7f1207c4, film_10
     * is 0x7f1207c5 and film_11 is 0x7f1207c6. Offsets from film_1 do not line up with the suffix
     * number.
     */
    public static final int filter_origin_film_1=0x7f1207c4;
    public static final int filter_origin_film_10=0x7f1207c5;
    public static final int filter_origin_film_11=0x7f1207c6;
}
