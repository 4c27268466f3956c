package app.resources.strings;

// String resource ID constants for the Material date picker and music player strings.
public final class StringIds {
  /**
   * Every field here is a compile-time constant, so Java copies the number into each class that
   * reads it rather than looking it up at run time. A changed value only takes effect in classes
   * compiled again afterwards.
   */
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

  /**
   * The sequence carries on with no gap across the change of prefix. The last picker entry is
   * 2131888582 and this one is 2131888583.
   */
  public static final int multiface_crop_help = 2131888583;

  /**
   * Here the music entries begin. They take the consecutive values 2131888584 through 2131888885
   * in name order.
   */
  public static final int music_choose_favourite = 2131888584;

  /**
   * The name is used exactly as spelled. Other code refers to it by this spelling, so renaming it
   * means changing every use.
   */
  public static final int music_choose_tittle = 2131888585;

  public static final int music_download_nospace = 2131888586;

  /**
   * Sorting compares character codes, so names whose next letter is upper case come before all
   * lower-case ones. These uppercase-initial entries hold 2131888587 to 2131888596, ahead of
   * music_eq_abc_menu_delete_shortcut_label at 2131888597.
   */
  public static final int music_eq_PlayList_Name_cannot_be_empty = 2131888587;

  public static final int music_eq_Please_enter_album_name = 2131888588;

  public static final int music_eq_Please_enter_artist_name = 2131888589;

  public static final int music_eq_Remove_from_playlist = 2131888590;

  public static final int music_eq_Repeat_One = 2131888591;

  public static final int music_eq_Ringtone_changed_successfully = 2131888592;

  public static final int music_eq_Set_as_ringtone = 2131888593;

  /**
   * The name is used as spelled, and its pair below uses a lower-case letter in the middle. The
   * two names differ in case, so searches and renames must match it exactly.
   */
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

  /**
   * A name that extends another sorts right after it. So balance, balance_L and balance_R hold
   * 2131888634, 2131888635 and 2131888636 in turn.
   */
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

  /**
   * In sorted order the "ignore_less_than" group (739 to 741) comes before
   * "ignored_blacklist_folder" (742). This happens because "_" sorts before "d" at the point where
   * the names differ.
   */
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

  /**
   * This name differs from the one above only by a trailing "1", so it sorts straight after it and
   * is one higher. The two are separate constants, and code that picks one does not get the other.
   */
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

  /**
   * This is the last entry and the highest value here, 2131888556 + 329 = 2131888885. Altogether
   * the class holds 330 consecutive values.
   */
  public static final int music_eq_msg_rename_song_failed = 2131888885;

}
