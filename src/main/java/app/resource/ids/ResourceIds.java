/*
 * Declares a fixed table of named int constants so that other code can refer to each value by a
 * symbol instead of a literal number. There are no methods and no mutable state, only public
 * static final int fields with literal initializers. Each field is therefore a compile-time
 * constant that javac copies into every class that reads it. The names are sorted in Java String
 * order, and the values rise in that same order, with gaps between some neighbours. Because of
 * those gaps, no constant can be derived from another by arithmetic unless a run shown here is
 * unbroken.
 */
package app.resource.ids;

/**
 * The class is final, so no subclass can shadow these names, and every member is static and read
 * as ResourceIds.NAME. Each initializer is a constant expression, so it can serve as a switch case
 * label. The values are distinct, so two of them in one switch never collide. If a value here
 * changes, a class compiled against the old value keeps the old number until that class is
 * recompiled too.
 */
public final class ResourceIds {
    /**
     * Smallest value in the class, 2131296256. zoom_image_view at 2131297635 is the largest, so
     * every value lies in a band 1379 wide and every value is positive. Adding more than 16186012
     * to the top value passes Integer.MAX_VALUE (2147483647) and wraps to a negative int.
     */
    public static final int ALT = 2131296256;

    /**
     * ALT (2131296256) and BOTTOM_END (2131296260) differ by 4, not 1, and no constant here holds
     * the three values between them. An id therefore cannot be found by stepping one past its
     * predecessor. BOTTOM_END comes before BOTTOM_START because 'E' sorts before 'S'.
     */
    public static final int BOTTOM_END = 2131296260;
    public static final int BOTTOM_START = 2131296261;

    /**
     * CTRL is 2131296262, exactly one above BOTTOM_START. Neighbouring names are adjacent in value
     * here, but that does not hold everywhere in the table.
     */
    public static final int CTRL = 2131296262;

    /**
     * CircleBuilder follows CTRL, though both start with 'C', because the second characters
     * compare as 'T' (84) before 'i' (105). String.compareTo puts every uppercase ASCII letter
     * ahead of every lowercase one, and the values follow: 2131296262 for CTRL, then 2131296263
     * for CircleBuilder.
     */
    public static final int CircleBuilder = 2131296263;
    public static final int ClockBuilder = 2131296264;

    /**
     * DoubleCircleBuilder at 2131296265 continues the run one apart from ClockBuilder at
     * 2131296264. ElasticBallBuilder and FUNCTION extend that run to 2131296267.
     */
    public static final int DoubleCircleBuilder = 2131296265;

    public static final int ElasticBallBuilder = 2131296266;

    /**
     * FUNCTION is 2131296267 and the next value is InfectionBallBuilder at 2131296269, a step of
     * 2. So FUNCTION + 1 equals no constant in this class.
     */
    public static final int FUNCTION = 2131296267;

    /**
     * InfectionBallBuilder sorts before IntertwineBuilder because 'f' comes before 't' at the
     * third character. The two hold 2131296269 and 2131296270.
     */
    public static final int InfectionBallBuilder = 2131296269;
    public static final int IntertwineBuilder = 2131296270;

    /**
     * LeafBuilder is 2131296272, two above IntertwineBuilder, so this stretch alternates between
     * steps of one and two.
     */
    public static final int LeafBuilder = 2131296272;

    /**
     * META (2131296273) and NO_DEBUG (2131296276) are three apart. Code cannot assume any fixed
     * stride between the all-caps names.
     */
    public static final int META = 2131296273;

    /**
     * NO_DEBUG is followed at 2131296277 by PacManBuilder, a step of one.
     */
    public static final int NO_DEBUG = 2131296276;

    /**
     * PacManBuilder (2131296277) and RotateCircleBuilder (2131296279) are two apart.
     */
    public static final int PacManBuilder = 2131296277;

    /**
     * RotateCircleBuilder at 2131296279 is followed by SHIFT at 2131296281, again a step of two.
     */
    public static final int RotateCircleBuilder = 2131296279;

    /**
     * SHIFT through StarBuilder form one unbroken run of eight values, 2131296281 to 2131296288.
     * SYM comes before SearchPathBuilder because 'Y' (89) sorts before 'e' (101). All-caps and
     * mixed-case names that share a first letter are therefore interleaved by their second
     * character, not grouped by style.
     */
    public static final int SHIFT = 2131296281;
    public static final int SHOW_ALL = 2131296282;
    public static final int SHOW_PATH = 2131296283;
    public static final int SHOW_PROGRESS = 2131296284;
    public static final int SYM = 2131296285;
    public static final int SearchPathBuilder = 2131296286;
    public static final int SingleCircleBuilder = 2131296287;
    public static final int StarBuilder = 2131296288;

    /**
     * TOP_END and TOP_START sit at 2131296290 and 2131296291, in the same END-before-START order
     * as the BOTTOM pair. Each TOP constant is exactly 30 above its BOTTOM counterpart: 2131296290
     * minus 2131296260 is 30.
     */
    public static final int TOP_END = 2131296290;
    public static final int TOP_START = 2131296291;

    /**
     * TextBuilder, at 2131296293, is the last name beginning with an uppercase letter. From here
     * to the end of the class, every name begins with a lowercase letter.
     */
    public static final int TextBuilder = 2131296293;
    /**
     * accelerate (2131296294) follows TextBuilder because 'a' (97) sorts after 'T' (84). This is
     * where the lowercase-initial names begin.
     */
    public static final int accelerate = 2131296294;
    /**
     * accessibility_action_clickable_span (2131296295) precedes every accessibility_custom_action_
     * name because "action" sorts before "custom".
     */
    public static final int accessibility_action_clickable_span = 2131296295;
    /**
     * The numbered accessibility_custom_action_ constants follow string order, not numeric order.
     * _0 is 2131296296 and _1 is 2131296297, while _10 through _19 take 2131296298 to 2131296307.
     * So accessibility_custom_action_0 + n equals accessibility_custom_action_n only for n of 0 or
     * 1. For n = 2 the sum is 2131296298, which is _10.
     */
    public static final int accessibility_custom_action_0 = 2131296296;
    public static final int accessibility_custom_action_1 = 2131296297;
    public static final int accessibility_custom_action_10 = 2131296298;
    public static final int accessibility_custom_action_11 = 2131296299;
    public static final int accessibility_custom_action_12 = 2131296300;
    public static final int accessibility_custom_action_13 = 2131296301;
    public static final int accessibility_custom_action_14 = 2131296302;
    public static final int accessibility_custom_action_15 = 2131296303;
    public static final int accessibility_custom_action_16 = 2131296304;
    public static final int accessibility_custom_action_17 = 2131296305;
    public static final int accessibility_custom_action_18 = 2131296306;
    public static final int accessibility_custom_action_19 = 2131296307;
    /**
     * accessibility_custom_action_2 lands at 2131296308, twelve above _0, because _10 to _19 sort
     * ahead of it. _20 to _29 then fill 2131296309 to 2131296318.
     */
    public static final int accessibility_custom_action_2 = 2131296308;
    public static final int accessibility_custom_action_20 = 2131296309;
    public static final int accessibility_custom_action_21 = 2131296310;
    public static final int accessibility_custom_action_22 = 2131296311;
    public static final int accessibility_custom_action_23 = 2131296312;
    public static final int accessibility_custom_action_24 = 2131296313;
    public static final int accessibility_custom_action_25 = 2131296314;
    public static final int accessibility_custom_action_26 = 2131296315;
    public static final int accessibility_custom_action_27 = 2131296316;
    public static final int accessibility_custom_action_28 = 2131296317;
    public static final int accessibility_custom_action_29 = 2131296318;
    public static final int accessibility_custom_action_3 = 2131296319;
    /**
     * _30 and _31 sit between _3 (2131296319) and _4 (2131296322). The same string ordering put
     * _10 to _19 between _1 and _2.
     */
    public static final int accessibility_custom_action_30 = 2131296320;
    public static final int accessibility_custom_action_31 = 2131296321;
    /**
     * _4 through _9 take 2131296322 to 2131296327 in a row. The thirty-two suffixes 0 to 31 fill
     * 2131296296 to 2131296327 with no gap, so the set is contiguous even though it is not in
     * numeric order.
     */
    public static final int accessibility_custom_action_4 = 2131296322;
    public static final int accessibility_custom_action_5 = 2131296323;
    public static final int accessibility_custom_action_6 = 2131296324;
    public static final int accessibility_custom_action_7 = 2131296325;
    public static final int accessibility_custom_action_8 = 2131296326;
    public static final int accessibility_custom_action_9 = 2131296327;
    /**
     * action0 (2131296328) comes before action_bar (2131296329) because '0' (48) sorts before '_'
     * (95). After a shared prefix, a digit orders ahead of an underscore.
     */
    public static final int action0 = 2131296328;
    /**
     * action_bar is a prefix of the next six names, so it sorts first. The seven action_bar names
     * run without a gap from 2131296329 to 2131296335.
     */
    public static final int action_bar = 2131296329;
    public static final int action_bar_activity_content = 2131296330;
    public static final int action_bar_container = 2131296331;
    public static final int action_bar_root = 2131296332;
    public static final int action_bar_spinner = 2131296333;
    public static final int action_bar_subtitle = 2131296334;
    public static final int action_bar_title = 2131296335;
    /**
     * action_container (2131296336) precedes action_context_bar (2131296337) because "conta" and
     * "conte" differ at 'a' versus 'e'.
     */
    public static final int action_container = 2131296336;
    public static final int action_context_bar = 2131296337;
    /**
     * action_cut through action_image take eight consecutive values, 2131296338 to 2131296345.
     */
    public static final int action_cut = 2131296338;
    public static final int action_delete = 2131296339;
    public static final int action_details = 2131296340;
    public static final int action_divider = 2131296341;
    /**
     * action_encrypt (2131296342) is a prefix of action_encrypt_video (2131296343), so it sorts
     * first, and the two are adjacent.
     */
    public static final int action_encrypt = 2131296342;
    public static final int action_encrypt_video = 2131296343;
    public static final int action_folder = 2131296344;
    public static final int action_image = 2131296345;
    /**
     * action_menu_divider is 2131296347, two above action_image, so the action_ names are not one
     * unbroken range.
     */
    public static final int action_menu_divider = 2131296347;
    public static final int action_menu_presenter = 2131296348;
    public static final int action_mode_bar = 2131296349;
    public static final int action_mode_bar_stub = 2131296350;
    public static final int action_mode_close_button = 2131296351;
    /**
     * action_play and action_play_all are adjacent at 2131296352 and 2131296353, the shorter name
     * first.
     */
    public static final int action_play = 2131296352;
    public static final int action_play_all = 2131296353;
    public static final int action_rename = 2131296354;
    public static final int action_save = 2131296355;
    public static final int action_search = 2131296356;
    /**
     * action_select (2131296357) and action_select_all (2131296358) follow the same prefix-first
     * rule as the play pair.
     */
    public static final int action_select = 2131296357;
    public static final int action_select_all = 2131296358;
    public static final int action_share = 2131296359;
    /**
     * action_sort and its five action_sort_by_ names fill six consecutive values, 2131296360 to
     * 2131296365, with the suffixes in alphabetical order. For example, action_sort_by_date + 3 =
     * 2131296364, which is action_sort_by_size.
     */
    public static final int action_sort = 2131296360;
    public static final int action_sort_by_date = 2131296361;
    public static final int action_sort_by_duration = 2131296362;
    public static final int action_sort_by_num = 2131296363;
    public static final int action_sort_by_size = 2131296364;
    public static final int action_sort_by_title = 2131296365;
    public static final int action_text = 2131296366;
    /**
     * action_view, action_view_grid and action_view_list take 2131296367 to 2131296369 in a row.
     */
    public static final int action_view = 2131296367;
    public static final int action_view_grid = 2131296368;
    public static final int action_view_list = 2131296369;
    /**
     * actions (2131296370) follows action_view_list because 's' (115) sorts after '_' (95) at the
     * seventh character.
     */
    public static final int actions = 2131296370;
    public static final int activity_chooser_view_content = 2131296371;
    /**
     * The nine ad_ names run unbroken from 2131296372 to 2131296380. Because '_' (95) sorts before
     * 'd' (100), all of them precede add at 2131296381.
     */
    public static final int ad_btn_call_to_action = 2131296372;
    public static final int ad_close = 2131296373;
    public static final int ad_frag = 2131296374;
    public static final int ad_iv_app_icon = 2131296375;
    public static final int ad_media_view = 2131296376;
    public static final int ad_stars = 2131296377;
    public static final int ad_tv_advertiser = 2131296378;
    public static final int ad_tv_body = 2131296379;
    public static final int ad_tv_headline = 2131296380;
    public static final int add = 2131296381;
    /**
     * ads_main, ads_second and ads_three are consecutive (2131296382 to 2131296384). adview_img
     * follows at 2131296385 because 's' sorts before 'v'.
     */
    public static final int ads_main = 2131296382;
    public static final int ads_second = 2131296383;
    public static final int ads_three = 2131296384;
    public static final int adview_img = 2131296385;
    public static final int alertTitle = 2131296386;
    public static final int aligned = 2131296387;
    /**
     * always is 2131296389, two above aligned at 2131296387.
     */
    public static final int always = 2131296389;
    /**
     * animateToEnd (2131296390) precedes animateToStart (2131296391) by the same End-before-Start
     * ordering as the all-caps pairs.
     */
    public static final int animateToEnd = 2131296390;
    public static final int animateToStart = 2131296391;
    /**
     * app_info, app_name and app_timeline_detail_nav_graph hold 2131296392 to 2131296394.
     */
    public static final int app_info = 2131296392;
    public static final int app_name = 2131296393;
    public static final int app_timeline_detail_nav_graph = 2131296394;
    /**
     * appbar_layout (2131296395) comes after the app_ names because '_' sorts before 'b'.
     */
    public static final int appbar_layout = 2131296395;
    public static final int arc_3d = 2131296396;
    public static final int arc_3d_bg = 2131296397;
    /**
     * asConfigured (2131296398) precedes async (2131296399) because uppercase 'C' sorts before
     * 'y'.
     */
    public static final int asConfigured = 2131296398;
    public static final int async = 2131296399;
    /**
     * auto, autoComplete, autoCompleteToEnd and autoCompleteToStart take 2131296400 to 2131296403.
     * Each name is a prefix of, or sorts just before, the one after it.
     */
    public static final int auto = 2131296400;
    public static final int autoComplete = 2131296401;
    public static final int autoCompleteToEnd = 2131296402;
    public static final int autoCompleteToStart = 2131296403;
    /**
     * banner_ad is 2131296404 and baseline is 2131296406, a gap of two.
     */
    public static final int banner_ad = 2131296404;
    public static final int baseline = 2131296406;
    public static final int bass_level = 2131296407;
    public static final int bass_level_bg = 2131296408;
    /**
     * beginning is 2131296410, two above bass_level_bg (2131296408).
     */
    public static final int beginning = 2131296410;
    public static final int bg = 2131296411;
    public static final int blocking = 2131296412;
    public static final int bottom = 2131296413;
    public static final int bottom_tip = 2131296414;
    public static final int bounce = 2131296415;
    /**
     * The five browser_actions_ names are consecutive (2131296416 to 2131296420). menu_item_icon
     * and menu_item_text come before menu_items because '_' sorts before 's'.
     */
    public static final int browser_actions_header_text = 2131296416;
    public static final int browser_actions_menu_item_icon = 2131296417;
    public static final int browser_actions_menu_item_text = 2131296418;
    public static final int browser_actions_menu_items = 2131296419;
    public static final int browser_actions_menu_view = 2131296420;
    /**
     * btCancel (2131296421) and btSave (2131296422) precede btn_confirm (2131296423). The third
     * characters 'C' (67) and 'S' (83) sort before 'n' (110). The four btn_ names then fill
     * 2131296423 to 2131296426.
     */
    public static final int btCancel = 2131296421;
    public static final int btSave = 2131296422;
    public static final int btn_confirm = 2131296423;
    public static final int btn_error = 2131296424;
    public static final int btn_install = 2131296425;
    public static final int btn_start = 2131296426;
    /**
     * button, buttonImage and buttonPanel take 2131296427 to 2131296429. The next value,
     * cancel_action, is 2131296435, six higher.
     */
    public static final int button = 2131296427;
    public static final int buttonImage = 2131296428;
    public static final int buttonPanel = 2131296429;

    /**
     * cancel_action (2131296435) and cancel_button (2131296437) are two apart.
     */
    public static final int cancel_action = 2131296435;

    public static final int cancel_button = 2131296437;
    public static final int cancel_rate = 2131296438;
    /**
     * cb_privacy (2131296440) and cb_select (2131296441) are adjacent, two above cancel_rate at
     * 2131296438.
     */
    public static final int cb_privacy = 2131296440;
    public static final int cb_select = 2131296441;
    /**
     * center (2131296442) and center_vertical (2131296444) are two apart.
     */
    public static final int center = 2131296442;
    public static final int center_vertical = 2131296444;

    /**
     * The four names spelled cgalelry_ hold 2131296445 to 2131296448 and precede every cgallery_
     * name, because at the fifth character 'e' (101) sorts before 'l' (108). A prefix match on
     * cgallery_ does not include them.
     */
    public static final int cgalelry_details_item_icon = 2131296445;
    public static final int cgalelry_details_item_summery = 2131296446;
    public static final int cgalelry_details_item_title = 2131296447;
    public static final int cgalelry_picker_zoom_title = 2131296448;
    /**
     * The three cgallery_action_add2 names hold 2131296449 to 2131296451. The '2' sorts before
     * every letter, so these come first among the cgallery_action_ names.
     */
    public static final int cgallery_action_add2album = 2131296449;
    public static final int cgallery_action_add2favorites = 2131296450;
    public static final int cgallery_action_add2private = 2131296451;
    public static final int cgallery_action_album = 2131296452;
    public static final int cgallery_action_camera = 2131296453;
    /**
     * This name (2131296454) sorts before the same name without the 2 (2131296455) because, at the
     * first differing character, '2' (50) precedes '_' (95).
     */
    public static final int cgallery_action_cgallery_albumchildrenfragment2_to_cgallery_detailfragment2 = 2131296454;
    public static final int cgallery_action_cgallery_albumchildrenfragment_to_cgallery_detailfragment = 2131296455;
    public static final int cgallery_action_cgallery_pickerfragment_to_cgallery_albumchildrenfragment2 = 2131296456;
    public static final int cgallery_action_collage = 2131296457;
    public static final int cgallery_action_createAlbum = 2131296458;
    public static final int cgallery_action_delete = 2131296459;
    public static final int cgallery_action_edit = 2131296460;
    public static final int cgallery_action_favorites = 2131296461;
    public static final int cgallery_action_gallery = 2131296462;
    /**
     * The three cgallery_action_gallerymainfragment_to_ names are consecutive, 2131296463 to
     * 2131296465.
     */
    public static final int cgallery_action_gallerymainfragment_to_cgallery_albumchildrenfragment = 2131296463;
    public static final int cgallery_action_gallerymainfragment_to_cgallery_detailfragment3 = 2131296464;
    public static final int cgallery_action_gallerymainfragment_to_cgallery_registerfragment = 2131296465;
    public static final int cgallery_action_info = 2131296466;
    public static final int cgallery_action_private = 2131296467;
    public static final int cgallery_action_recycleBin = 2131296468;
    public static final int cgallery_action_select = 2131296469;
    public static final int cgallery_action_share = 2131296470;
    public static final int cgallery_action_timeline = 2131296471;
    public static final int cgallery_action_title = 2131296472;
    /**
     * The seven cgallery_album_children_ names fill 2131296473 to 2131296479. "action" sorts
     * before "album", so every cgallery_action_ name precedes them.
     */
    public static final int cgallery_album_children_action_copy2Album = 2131296473;
    public static final int cgallery_album_children_action_move2Album = 2131296474;
    public static final int cgallery_album_children_bottom = 2131296475;
    public static final int cgallery_album_children_recyclerView = 2131296476;
    public static final int cgallery_album_children_select_bar = 2131296477;
    public static final int cgallery_album_children_toolbar = 2131296478;
    public static final int cgallery_album_children_top_selected = 2131296479;
    public static final int cgallery_album_item_count = 2131296480;
    public static final int cgallery_album_item_thumbnail = 2131296481;
    public static final int cgallery_album_item_title = 2131296482;
    public static final int cgallery_album_next = 2131296483;
    public static final int cgallery_album_recycler_view = 2131296484;
    /**
     * cgallery_albumchildrenfragment (2131296485) comes after cgallery_album_recycler_view
     * (2131296484) because '_' sorts before 'c' at the point where "album" ends.
     */
    public static final int cgallery_albumchildrenfragment = 2131296485;
    public static final int cgallery_albumchildrenfragment2 = 2131296486;
    public static final int cgallery_confirm_mail = 2131296487;
    /**
     * The five cgallery_detail_action_ names take 2131296488 to 2131296492, ahead of the other
     * cgallery_detail_ names because "action" sorts first among them.
     */
    public static final int cgallery_detail_action_copy2Album = 2131296488;
    public static final int cgallery_detail_action_move2Album = 2131296489;
    public static final int cgallery_detail_action_move2Private = 2131296490;
    public static final int cgallery_detail_action_photo = 2131296491;
    public static final int cgallery_detail_action_slideShow = 2131296492;
    public static final int cgallery_detail_background = 2131296493;
    public static final int cgallery_detail_bannerAd = 2131296494;
    public static final int cgallery_detail_bottom = 2131296495;
    public static final int cgallery_detail_decryption = 2131296496;
    public static final int cgallery_detail_delete = 2131296497;
    public static final int cgallery_detail_edit = 2131296498;
    public static final int cgallery_detail_favorite = 2131296499;
    public static final int cgallery_detail_info = 2131296500;
    public static final int cgallery_detail_noPhotos = 2131296501;
    public static final int cgallery_detail_page_text = 2131296502;
    public static final int cgallery_detail_pager2 = 2131296503;
    public static final int cgallery_detail_photo = 2131296504;
    public static final int cgallery_detail_recovery = 2131296505;
    public static final int cgallery_detail_share = 2131296506;
    public static final int cgallery_detail_toolbar = 2131296507;
    public static final int cgallery_detail_toolbar_title = 2131296508;
    /**
     * cgallery_detail_video and its eight longer forms are consecutive, 2131296509 to 2131296517.
     */
    public static final int cgallery_detail_video = 2131296509;
    public static final int cgallery_detail_video_end_time = 2131296510;
    public static final int cgallery_detail_video_indicator = 2131296511;
    public static final int cgallery_detail_video_mute = 2131296512;
    public static final int cgallery_detail_video_playVideo = 2131296513;
    public static final int cgallery_detail_video_process_time = 2131296514;
    public static final int cgallery_detail_video_seek_bar = 2131296515;
    public static final int cgallery_detail_video_seek_group = 2131296516;
    public static final int cgallery_detail_video_thumb = 2131296517;
    /**
     * cgallery_detailfragment, detailfragment2, 3 and 7 hold 2131296518 to 2131296521. The suffix
     * number is not an offset: detailfragment7 minus detailfragment is 3, not 7.
     */
    public static final int cgallery_detailfragment = 2131296518;
    public static final int cgallery_detailfragment2 = 2131296519;
    public static final int cgallery_detailfragment3 = 2131296520;
    public static final int cgallery_detailfragment7 = 2131296521;
    /**
     * cgallery_details_fragment_container (2131296522) follows the detailfragment names because
     * 'f' sorts before 's'.
     */
    public static final int cgallery_details_fragment_container = 2131296522;
    public static final int cgallery_email_hint = 2131296523;
    /**
     * cgallery_favorite_ names (2131296524 and 2131296525) precede cgallery_favorites_ names
     * (2131296526 to 2131296531) because '_' sorts before 's'.
     */
    public static final int cgallery_favorite_bottom_selected = 2131296524;
    public static final int cgallery_favorite_recyclerView = 2131296525;
    public static final int cgallery_favorites_action_add2album = 2131296526;
    public static final int cgallery_favorites_action_cancelFavorites = 2131296527;
    public static final int cgallery_favorites_action_move2Private = 2131296528;
    public static final int cgallery_favorites_action_select = 2131296529;
    public static final int cgallery_favorites_no_favorites = 2131296530;
    public static final int cgallery_favorites_toolbar = 2131296531;
    /**
     * The nine cgallery_grid_ names fill 2131296532 to 2131296540 without a gap.
     */
    public static final int cgallery_grid_delete_btn = 2131296532;
    public static final int cgallery_grid_max_picker_shim = 2131296533;
    public static final int cgallery_grid_picker_bar = 2131296534;
    public static final int cgallery_grid_picker_container = 2131296535;
    public static final int cgallery_grid_picker_fragment = 2131296536;
    public static final int cgallery_grid_picker_list = 2131296537;
    public static final int cgallery_grid_picker_toolbar = 2131296538;
    public static final int cgallery_grid_picker_toolbar_navi_icon = 2131296539;
    public static final int cgallery_grid_picker_toolbar_title = 2131296540;
    public static final int cgallery_image_thumb = 2131296541;
    public static final int cgallery_location = 2131296542;
    public static final int cgallery_mail = 2131296543;
    /**
     * The ten cgallery_main_ names are consecutive, 2131296544 to 2131296553.
     */
    public static final int cgallery_main_bannerAd = 2131296544;
    public static final int cgallery_main_bottom_navigation = 2131296545;
    public static final int cgallery_main_bottom_selected = 2131296546;
    public static final int cgallery_main_fragment = 2131296547;
    public static final int cgallery_main_fragment_container = 2131296548;
    public static final int cgallery_main_select_bar = 2131296549;
    public static final int cgallery_main_toolbar = 2131296550;
    public static final int cgallery_main_toolbar_title = 2131296551;
    public static final int cgallery_main_top_selected = 2131296552;
    public static final int cgallery_main_view_pager = 2131296553;
    public static final int cgallery_mask = 2131296554;

    /**
     * cgallery_menu_choice_all (2131296555) is one above cgallery_mask (2131296554). The two menu
     * names are adjacent.
     */
    public static final int cgallery_menu_choice_all = 2131296555;
    public static final int cgallery_menu_next = 2131296556;
    public static final int cgallery_multi_next = 2131296557;
    public static final int cgallery_multi_picker_duration = 2131296558;
    public static final int cgallery_multi_picker_layout = 2131296559;
    public static final int cgallery_multi_picker_thumb = 2131296560;
    /**
     * cgallery_number0 through cgallery_number9 are ten consecutive values, 2131296561 to
     * 2131296570, in digit order because each suffix is a single character. So number0 + d equals
     * numberd for d from 0 to 9; for example, 2131296561 + 7 = 2131296568, which is
     * cgallery_number7. cgallery_number_delete follows at 2131296571 because every digit sorts
     * before '_'.
     */
    public static final int cgallery_number0 = 2131296561;
    public static final int cgallery_number1 = 2131296562;
    public static final int cgallery_number2 = 2131296563;
    public static final int cgallery_number3 = 2131296564;
    public static final int cgallery_number4 = 2131296565;
    public static final int cgallery_number5 = 2131296566;
    public static final int cgallery_number6 = 2131296567;
    public static final int cgallery_number7 = 2131296568;
    public static final int cgallery_number8 = 2131296569;
    public static final int cgallery_number9 = 2131296570;
    public static final int cgallery_number_delete = 2131296571;
    /**
     * The two cgallery_picker_album_ names (2131296572 and 2131296573) sort before the seven
     * cgallery_picker_all_ names because "alb" precedes "all".
     */
    public static final int cgallery_picker_album_recyclerView = 2131296572;
    public static final int cgallery_picker_album_toolbar = 2131296573;
    /**
     * The seven cgallery_picker_all_ names take 2131296574 to 2131296580 in a row.
     */
    public static final int cgallery_picker_all_bar = 2131296574;
    public static final int cgallery_picker_all_bottom_layout = 2131296575;
    public static final int cgallery_picker_all_delete_btn = 2131296576;
    public static final int cgallery_picker_all_fragment = 2131296577;
    public static final int cgallery_picker_all_max_picker_shim = 2131296578;
    public static final int cgallery_picker_all_picker_list = 2131296579;
    public static final int cgallery_picker_all_toolbar = 2131296580;
    public static final int cgallery_picker_child_fragment = 2131296581;
    public static final int cgallery_picker_fragment = 2131296582;
    public static final int cgallery_picker_nav_graph = 2131296583;
    /**
     * The nine cgallery_picker_zoom_ names are consecutive, 2131296584 to 2131296592.
     */
    public static final int cgallery_picker_zoom_check = 2131296584;
    public static final int cgallery_picker_zoom_photo = 2131296585;
    public static final int cgallery_picker_zoom_select = 2131296586;
    public static final int cgallery_picker_zoom_toolbar = 2131296587;
    public static final int cgallery_picker_zoom_video = 2131296588;
    public static final int cgallery_picker_zoom_video_layout = 2131296589;
    public static final int cgallery_picker_zoom_video_mute = 2131296590;
    public static final int cgallery_picker_zoom_video_play = 2131296591;
    public static final int cgallery_picker_zoom_video_thumb = 2131296592;
    /**
     * cgallery_pickerfragment (2131296593) comes after every cgallery_picker_ name because '_'
     * (95) sorts before 'f' (102).
     */
    public static final int cgallery_pickerfragment = 2131296593;
    public static final int cgallery_pin = 2131296594;
    public static final int cgallery_popup_album_item_count = 2131296595;
    public static final int cgallery_popup_album_item_thumbnail = 2131296596;
    public static final int cgallery_popup_album_item_title = 2131296597;
    public static final int cgallery_popup_list = 2131296598;
    /**
     * The fourteen cgallery_private_ names fill 2131296599 to 2131296612. pinLockView precedes
     * pin_dot because uppercase 'L' sorts before '_'.
     */
    public static final int cgallery_private_action_select = 2131296599;
    public static final int cgallery_private_bottomBar = 2131296600;
    public static final int cgallery_private_decryption = 2131296601;
    public static final int cgallery_private_delete = 2131296602;
    public static final int cgallery_private_emailFragment = 2131296603;
    public static final int cgallery_private_hide_layer = 2131296604;
    public static final int cgallery_private_no_photos = 2131296605;
    public static final int cgallery_private_pinLockView = 2131296606;
    public static final int cgallery_private_pin_dot = 2131296607;
    public static final int cgallery_private_recyclerView = 2131296608;
    public static final int cgallery_private_select_bar = 2131296609;
    public static final int cgallery_private_setPinCode = 2131296610;
    public static final int cgallery_private_toolbar = 2131296611;
    public static final int cgallery_private_top_selected = 2131296612;
    /**
     * The eleven cgallery_recycleBin_ names run from 2131296613 to 2131296623 without a gap.
     */
    public static final int cgallery_recycleBin_action_delete = 2131296613;
    public static final int cgallery_recycleBin_action_select = 2131296614;
    public static final int cgallery_recycleBin_bottomBar = 2131296615;
    public static final int cgallery_recycleBin_delete = 2131296616;
    public static final int cgallery_recycleBin_hint = 2131296617;
    public static final int cgallery_recycleBin_no_photos = 2131296618;
    public static final int cgallery_recycleBin_recover = 2131296619;
    public static final int cgallery_recycleBin_recyclerView = 2131296620;
    public static final int cgallery_recycleBin_select_bar = 2131296621;
    public static final int cgallery_recycleBin_toolbar = 2131296622;
    public static final int cgallery_recycleBin_top_selected = 2131296623;
    /**
     * cgallery_refresh_layout (2131296624), the four cgallery_register names and
     * cgallery_retrievePassword (2131296629) form one run of six.
     */
    public static final int cgallery_refresh_layout = 2131296624;
    public static final int cgallery_register_email_title = 2131296625;
    public static final int cgallery_register_guideline = 2131296626;
    public static final int cgallery_register_guideline_title = 2131296627;
    public static final int cgallery_registerfragment = 2131296628;
    public static final int cgallery_retrievePassword = 2131296629;
    /**
     * The seventeen cgallery_select_ names hold 2131296630 to 2131296646.
     */
    public static final int cgallery_select_checkbox = 2131296630;
    public static final int cgallery_select_close = 2131296631;
    public static final int cgallery_select_content = 2131296632;
    public static final int cgallery_select_masking = 2131296633;
    public static final int cgallery_select_multi_layout = 2131296634;
    public static final int cgallery_select_multi_next = 2131296635;
    public static final int cgallery_select_multi_tips = 2131296636;
    public static final int cgallery_select_photo_txt = 2131296637;
    public static final int cgallery_select_picked_list = 2131296638;
    public static final int cgallery_select_popup_card = 2131296639;
    public static final int cgallery_select_popup_list = 2131296640;
    public static final int cgallery_select_popup_mask = 2131296641;
    public static final int cgallery_select_popup_txt = 2131296642;
    public static final int cgallery_select_popup_txt_single = 2131296643;
    public static final int cgallery_select_top_bar = 2131296644;
    public static final int cgallery_select_top_layout = 2131296645;
    public static final int cgallery_select_video_txt = 2131296646;
    /**
     * cgallery_selected_ names start at 2131296647, after every cgallery_select_ name, because '_'
     * sorts before 'e'.
     */
    public static final int cgallery_selected_bottom_delete = 2131296647;
    public static final int cgallery_selected_bottom_edit = 2131296648;
    public static final int cgallery_selected_bottom_share = 2131296649;
    public static final int cgallery_selected_mask = 2131296650;
    public static final int cgallery_selected_top_cancel = 2131296651;
    public static final int cgallery_selected_top_selectAll = 2131296652;
    public static final int cgallery_selected_top_title = 2131296653;
    public static final int cgallery_sort_recycler_view = 2131296654;
    /**
     * cgallery_timeline (2131296655) precedes cgallery_timeline_recyclerView (2131296656) by the
     * prefix-first rule.
     */
    public static final int cgallery_timeline = 2131296655;
    public static final int cgallery_timeline_recyclerView = 2131296656;
    /**
     * The six cgallery_video_ names take 2131296657 to 2131296662.
     */
    public static final int cgallery_video_duration = 2131296657;
    public static final int cgallery_video_indicator = 2131296658;
    public static final int cgallery_video_picker_tab = 2131296659;
    public static final int cgallery_video_picker_tips = 2131296660;
    public static final int cgallery_video_picker_view_pager = 2131296661;
    public static final int cgallery_video_thumb = 2131296662;
    public static final int cgallery_zoom_icon = 2131296663;
    /**
     * cgllery_picker_drag_tips (2131296664) sorts after every cgallery_ name because "cgl" follows
     * "cga". A prefix match on cgallery_ does not include it.
     */
    public static final int cgllery_picker_drag_tips = 2131296664;
    /**
     * chain is 2131296665 and checkbox is 2131296667, two apart.
     */
    public static final int chain = 2131296665;
    public static final int checkbox = 2131296667;
    public static final int checked = 2131296668;
    /**
     * chip, chip1, chip2, chip3 and chip_group take 2131296669 to 2131296673. The digits sort
     * before '_', so chip + k equals chipk for k from 1 to 3.
     */
    public static final int chip = 2131296669;
    public static final int chip1 = 2131296670;
    public static final int chip2 = 2131296671;
    public static final int chip3 = 2131296672;
    public static final int chip_group = 2131296673;
    public static final int chronometer = 2131296674;
    /**
     * The three cl_ names (2131296675 to 2131296677) sort before clear_text (2131296678) because
     * '_' precedes 'e'.
     */
    public static final int cl_bottom_container = 2131296675;
    public static final int cl_container = 2131296676;
    public static final int cl_playlist_item = 2131296677;
    public static final int clear_text = 2131296678;

    /**
     * close is 2131296681, three above clear_text.
     */
    public static final int close = 2131296681;
    public static final int collapseActionView = 2131296682;
    public static final int confirm_button = 2131296683;
    public static final int container = 2131296684;
    public static final int container_layout = 2131296685;
    public static final int content = 2131296686;
    /**
     * contentPanel (2131296687) sorts before the contentad_ names because 'P' (80) precedes 'a'
     * (97).
     */
    public static final int contentPanel = 2131296687;

    /**
     * The six contentad_ names are consecutive, 2131296689 to 2131296694, two above contentPanel.
     */
    public static final int contentad_advertiser = 2131296689;
    public static final int contentad_body = 2131296690;
    public static final int contentad_call_to_action = 2131296691;
    public static final int contentad_headline = 2131296692;
    public static final int contentad_image = 2131296693;
    public static final int contentad_logo = 2131296694;
    public static final int coordinator = 2131296695;
    /**
     * cos is 2131296696 and ctv_recycle_bin is 2131296698, a gap of two.
     */
    public static final int cos = 2131296696;

    public static final int ctv_recycle_bin = 2131296698;
    /**
     * custom, customPanel and cut take 2131296699 to 2131296701.
     */
    public static final int custom = 2131296699;
    public static final int customPanel = 2131296700;
    public static final int cut = 2131296701;
    /**
     * date_picker_actions, decelerate and decelerateAndComplete take 2131296702 to 2131296704. The
     * shorter decelerate sorts ahead of its longer form.
     */
    public static final int date_picker_actions = 2131296702;
    public static final int decelerate = 2131296703;
    public static final int decelerateAndComplete = 2131296704;
    public static final int decor_content_parent = 2131296705;
    public static final int default_activity_button = 2131296706;

    /**
     * delete_check and delete_title (2131296707 and 2131296708) precede deltaRelative (2131296709)
     * because 'e' sorts before 't'.
     */
    public static final int delete_check = 2131296707;
    public static final int delete_title = 2131296708;
    public static final int deltaRelative = 2131296709;

    /**
     * The five design_ names fill 2131296710 to 2131296714.
     */
    public static final int design_bottom_sheet = 2131296710;
    public static final int design_menu_item_action_area = 2131296711;
    public static final int design_menu_item_action_area_stub = 2131296712;
    public static final int design_menu_item_text = 2131296713;
    public static final int design_navigation_view = 2131296714;
    public static final int dialog_button = 2131296715;

    public static final int dialog_view = 2131296716;
    /**
     * disableHome is 2131296719, three above dialog_view at 2131296716.
     */
    public static final int disableHome = 2131296719;

    public static final int dividing_line = 2131296722;
    /**
     * The six drag names take 2131296723 to 2131296728 in alphabetical order of their suffixes:
     * Down, End, Left, Right, Start, Up.
     */
    public static final int dragDown = 2131296723;
    public static final int dragEnd = 2131296724;
    public static final int dragLeft = 2131296725;
    public static final int dragRight = 2131296726;
    public static final int dragStart = 2131296727;
    public static final int dragUp = 2131296728;
    public static final int dropdown_menu = 2131296729;
    /**
     * easeIn, easeInOut and easeOut take 2131296730 to 2131296732. easeIn is a prefix of
     * easeInOut, so it comes first.
     */
    public static final int easeIn = 2131296730;
    public static final int easeInOut = 2131296731;
    public static final int easeOut = 2131296732;
    /**
     * edit_item and edit_query (2131296733 and 2131296734) precede every editor_ name because '_'
     * sorts before 'o'.
     */
    public static final int edit_item = 2131296733;
    public static final int edit_query = 2131296734;
    /**
     * The ten editor_adapter_ names fill 2131296735 to 2131296744.
     */
    public static final int editor_adapter_brush_color_selector_text = 2131296735;
    public static final int editor_adapter_brush_color_text = 2131296736;
    public static final int editor_adapter_brush_img = 2131296737;
    public static final int editor_adapter_brush_magic_img = 2131296738;
    public static final int editor_adapter_color_selector_brush = 2131296739;
    public static final int editor_adapter_color_selector_text = 2131296740;
    public static final int editor_adapter_color_text = 2131296741;
    public static final int editor_adapter_font = 2131296742;
    public static final int editor_adapter_magic_color = 2131296743;
    public static final int editor_adapter_setting_name = 2131296744;
    /**
     * editor_backgroundTab (2131296745) and editor_backgroundViewPager (2131296746) come before
     * editor_background_color (2131296747). Uppercase 'T' (84) and 'V' (86) sort before '_' (95),
     * which in turn sorts before every lowercase letter.
     */
    public static final int editor_backgroundTab = 2131296745;
    public static final int editor_backgroundViewPager = 2131296746;
    public static final int editor_background_color = 2131296747;
    public static final int editor_background_custom = 2131296748;
    public static final int editor_background_pagerRecyclerView = 2131296749;
    public static final int editor_background_recycler = 2131296750;
    public static final int editor_bannerAd = 2131296751;
    /**
     * The five editor_bg_ names take 2131296752 to 2131296756.
     */
    public static final int editor_bg_bottom_tab = 2131296752;
    public static final int editor_bg_cancel = 2131296753;
    public static final int editor_bg_confirm = 2131296754;
    public static final int editor_bg_tab_img = 2131296755;
    public static final int editor_bg_tab_view = 2131296756;
    /**
     * The border constants form three blocks of four, each with the same suffix order: none,
     * Group, SeekBar, Value. Fillet holds 2131296757 to 2131296760, Inner 2131296761 to
     * 2131296764, and Outer 2131296765 to 2131296768. Matching members differ by 4 per block; for
     * example, editor_borderOuterSeekBar 2131296767 minus editor_borderFilletSeekBar 2131296759 is
     * 8.
     */
    public static final int editor_borderFillet = 2131296757;
    public static final int editor_borderFilletGroup = 2131296758;
    public static final int editor_borderFilletSeekBar = 2131296759;
    public static final int editor_borderFilletValue = 2131296760;
    public static final int editor_borderInner = 2131296761;
    public static final int editor_borderInnerGroup = 2131296762;
    public static final int editor_borderInnerSeekBar = 2131296763;
    public static final int editor_borderInnerValue = 2131296764;
    public static final int editor_borderOuter = 2131296765;
    public static final int editor_borderOuterGroup = 2131296766;
    public static final int editor_borderOuterSeekBar = 2131296767;
    public static final int editor_borderOuterValue = 2131296768;
    /**
     * The twenty editor_brush_ names are consecutive, 2131296769 to 2131296788.
     */
    public static final int editor_brush_bottom_tab = 2131296769;
    public static final int editor_brush_cancel = 2131296770;
    public static final int editor_brush_clean = 2131296771;
    public static final int editor_brush_color = 2131296772;
    public static final int editor_brush_color_recycler = 2131296773;
    public static final int editor_brush_confirm = 2131296774;
    public static final int editor_brush_draw = 2131296775;
    /**
     * editor_brush_eraser (2131296776) and editor_brush_eraser1 (2131296777) are separate adjacent
     * values. A comparison against one never matches the other.
     */
    public static final int editor_brush_eraser = 2131296776;
    public static final int editor_brush_eraser1 = 2131296777;
    public static final int editor_brush_input_text = 2131296778;
    public static final int editor_brush_last = 2131296779;
    public static final int editor_brush_layout = 2131296780;
    public static final int editor_brush_magic = 2131296781;
    public static final int editor_brush_next = 2131296782;
    public static final int editor_brush_operate = 2131296783;
    public static final int editor_brush_original = 2131296784;
    public static final int editor_brush_recycler = 2131296785;
    public static final int editor_brush_seekBar = 2131296786;
    public static final int editor_brush_size = 2131296787;
    public static final int editor_brush_text_seekBar = 2131296788;
    /**
     * The camel-case editor_category names (2131296789 to 2131296795) sort before
     * editor_category_content (2131296796) because uppercase letters precede '_'.
     */
    public static final int editor_categoryContentFragment = 2131296789;
    public static final int editor_categoryFloatFragment = 2131296790;
    public static final int editor_categoryFragment = 2131296791;
    public static final int editor_categoryItemIcon = 2131296792;
    public static final int editor_categoryItemText = 2131296793;
    public static final int editor_categoryPanel = 2131296794;
    public static final int editor_categoryRecyclerView = 2131296795;
    public static final int editor_category_content = 2131296796;
    public static final int editor_container = 2131296797;
    /**
     * The twenty-four editor_crop names fill 2131296798 to 2131296821 without a gap.
     */
    public static final int editor_cropBottom = 2131296798;
    public static final int editor_cropCancel = 2131296799;
    public static final int editor_cropMirrorH = 2131296800;
    public static final int editor_cropMirrorV = 2131296801;
    public static final int editor_cropOk = 2131296802;
    public static final int editor_cropPreset = 2131296803;
    public static final int editor_cropPresetRadioGroup = 2131296804;
    public static final int editor_cropPresetView = 2131296805;
    /**
     * The nine numeric editor_cropRadio suffixes sort as strings: 11, 12, 169, 21, 23, 32, 34, 43,
     * 916. They take 2131296806 to 2131296814. editor_cropRadioFree follows at 2131296815 because
     * 'F' (70) sorts after every digit (48 to 57). The values bear no numeric relation to the
     * suffixes.
     */
    public static final int editor_cropRadio11 = 2131296806;
    public static final int editor_cropRadio12 = 2131296807;
    public static final int editor_cropRadio169 = 2131296808;
    public static final int editor_cropRadio21 = 2131296809;
    public static final int editor_cropRadio23 = 2131296810;
    public static final int editor_cropRadio32 = 2131296811;
    public static final int editor_cropRadio34 = 2131296812;
    public static final int editor_cropRadio43 = 2131296813;
    public static final int editor_cropRadio916 = 2131296814;
    public static final int editor_cropRadioFree = 2131296815;
    public static final int editor_cropReset = 2131296816;
    public static final int editor_cropSeekBar = 2131296817;
    public static final int editor_cropSeekValue = 2131296818;
    public static final int editor_cropStraight = 2131296819;
    public static final int editor_cropTop = 2131296820;
    public static final int editor_cropView = 2131296821;
    /**
     * editor_curveB (2131296822) precedes editor_curveCancel (2131296823), and editor_curveR
     * (2131296826) precedes editor_curveRGB (2131296827) because a prefix sorts first. As a
     * result, B, G and R hold 2131296822, 2131296824 and 2131296826, which are not adjacent.
     */
    public static final int editor_curveB = 2131296822;
    public static final int editor_curveCancel = 2131296823;
    public static final int editor_curveG = 2131296824;
    public static final int editor_curveOk = 2131296825;
    public static final int editor_curveR = 2131296826;
    public static final int editor_curveRGB = 2131296827;
    public static final int editor_curveSelector = 2131296828;
    public static final int editor_curveView = 2131296829;
    /**
     * The nine editor_detail_ names (2131296830 to 2131296838) all precede the editor_details_
     * names because '_' (95) sorts before 's' (115).
     */
    public static final int editor_detail_back = 2131296830;
    public static final int editor_detail_ev = 2131296831;
    public static final int editor_detail_f = 2131296832;
    public static final int editor_detail_flash = 2131296833;
    public static final int editor_detail_focal_length = 2131296834;
    public static final int editor_detail_iso = 2131296835;
    public static final int editor_detail_path = 2131296836;
    public static final int editor_detail_s = 2131296837;
    public static final int editor_detail_size = 2131296838;
    /**
     * The four editor_details_ names take 2131296839 to 2131296842.
     */
    public static final int editor_details_dimension = 2131296839;
    public static final int editor_details_energy = 2131296840;
    public static final int editor_details_model = 2131296841;
    public static final int editor_details_title = 2131296842;
    /**
     * editor_editorView (2131296843) comes right before the seven editor_fx names (2131296844 to
     * 2131296850).
     */
    public static final int editor_editorView = 2131296843;
    public static final int editor_fxCancel = 2131296844;
    public static final int editor_fxItemIcon = 2131296845;
    public static final int editor_fxItemText = 2131296846;
    public static final int editor_fxOk = 2131296847;
    /**
     * editor_fxRecyclerView (2131296848) is a prefix of editor_fxRecyclerView_cover (2131296849),
     * so it sorts first. editor_fxTitle follows at 2131296850 because 'R' sorts before 'T'.
     */
    public static final int editor_fxRecyclerView = 2131296848;
    public static final int editor_fxRecyclerView_cover = 2131296849;
    public static final int editor_fxTitle = 2131296850;
    /**
     * The four editor_history names are consecutive, 2131296851 to 2131296854.
     */
    public static final int editor_historyExpandBtn = 2131296851;
    public static final int editor_historyList = 2131296852;
    public static final int editor_historyRedoBtn = 2131296853;
    public static final int editor_historyUndoBtn = 2131296854;
    /**
     * The two editor_layerHistory names (2131296855 and 2131296856) precede the editor_layout
     * names because "laye" sorts before "layo".
     */
    public static final int editor_layerHistoryItemDelete = 2131296855;
    public static final int editor_layerHistoryItemText = 2131296856;
    /**
     * The six editor_layout names take 2131296857 to 2131296862. editor_layoutsRecyclerView comes
     * last because lowercase 's' follows the uppercase initials.
     */
    public static final int editor_layoutCorrelatePager = 2131296857;
    public static final int editor_layoutDone = 2131296858;
    public static final int editor_layoutExit = 2131296859;
    public static final int editor_layoutItem = 2131296860;
    public static final int editor_layoutTab = 2131296861;
    public static final int editor_layoutsRecyclerView = 2131296862;
    /**
     * editor_new_text_tab_point (2131296863) and editor_text_tab_point (2131296933) are distinct
     * values, 70 apart.
     */
    public static final int editor_new_text_tab_point = 2131296863;
    public static final int editor_operate = 2131296864;
    public static final int editor_operate_listView = 2131296865;
    public static final int editor_original_comparsion = 2131296866;
    public static final int editor_ratio_icon = 2131296867;
    public static final int editor_ratio_listView = 2131296868;
    public static final int editor_rl_detail = 2131296869;
    /**
     * editor_sava_progress, at 2131296870, sorts before the editor_save_ block and lies outside
     * it. A prefix match on editor_save does not include it.
     */
    public static final int editor_sava_progress = 2131296870;
    /**
     * The seven editor_save_ names take 2131296871 to 2131296877.
     */
    public static final int editor_save_content = 2131296871;
    public static final int editor_save_masking = 2131296872;
    public static final int editor_save_share = 2131296873;
    public static final int editor_save_share_list = 2131296874;
    public static final int editor_save_text = 2131296875;
    public static final int editor_save_toolBar = 2131296876;
    public static final int editor_save_video_play = 2131296877;
    /**
     * editor_saved_home and editor_saved_img (2131296878 and 2131296879) follow every editor_save_
     * name because '_' sorts before 'd'.
     */
    public static final int editor_saved_home = 2131296878;
    public static final int editor_saved_img = 2131296879;
    public static final int editor_setting_format = 2131296880;
    public static final int editor_setting_quality = 2131296881;
    public static final int editor_setting_resolution = 2131296882;
    public static final int editor_share_item_img = 2131296883;
    public static final int editor_share_item_text = 2131296884;
    /**
     * editor_stickerItem (2131296885) and editor_stickerViewPager (2131296886) precede the
     * editor_sticker_ names by the uppercase-before-underscore rule.
     */
    public static final int editor_stickerItem = 2131296885;
    public static final int editor_stickerViewPager = 2131296886;
    /**
     * The eleven editor_sticker_ names fill 2131296887 to 2131296897.
     */
    public static final int editor_sticker_bottom_tab = 2131296887;
    public static final int editor_sticker_cancel = 2131296888;
    public static final int editor_sticker_confirm = 2131296889;
    public static final int editor_sticker_download_btn = 2131296890;
    public static final int editor_sticker_fragment_layout = 2131296891;
    public static final int editor_sticker_pagerRecyclerView = 2131296892;
    public static final int editor_sticker_photo = 2131296893;
    public static final int editor_sticker_stretch = 2131296894;
    public static final int editor_sticker_tab = 2131296895;
    public static final int editor_sticker_tab_img = 2131296896;
    public static final int editor_sticker_tab_layout = 2131296897;
    /**
     * The six editor_text_align_ names take 2131296898 to 2131296903.
     */
    public static final int editor_text_align_center = 2131296898;
    public static final int editor_text_align_horizontal = 2131296899;
    public static final int editor_text_align_layout = 2131296900;
    public static final int editor_text_align_left = 2131296901;
    public static final int editor_text_align_right = 2131296902;
    public static final int editor_text_align_vertical = 2131296903;
    /**
     * The editor_text_ names run from 2131296904 to 2131296935 without a gap.
     */
    public static final int editor_text_bg_recycler = 2131296904;
    public static final int editor_text_bottom_tab = 2131296905;
    public static final int editor_text_cancel = 2131296906;
    public static final int editor_text_color = 2131296907;
    public static final int editor_text_color_disable = 2131296908;
    public static final int editor_text_color_layout = 2131296909;
    public static final int editor_text_color_recycler_view = 2131296910;
    public static final int editor_text_color_seek = 2131296911;
    public static final int editor_text_color_tab = 2131296912;
    public static final int editor_text_confirm = 2131296913;
    public static final int editor_text_copy = 2131296914;
    public static final int editor_text_font = 2131296915;
    public static final int editor_text_font_layout = 2131296916;
    public static final int editor_text_font_list = 2131296917;
    public static final int editor_text_input = 2131296918;
    public static final int editor_text_input_edit = 2131296919;
    /**
     * editor_text_keyboard (2131296920) and editor_text_keybord (2131296921) are two separate
     * constants, one apart. Comparing an id against one never matches the other.
     */
    public static final int editor_text_keyboard = 2131296920;
    public static final int editor_text_keybord = 2131296921;
    public static final int editor_text_line_spacing_seekbar = 2131296922;
    public static final int editor_text_seek_title = 2131296923;
    public static final int editor_text_seek_value = 2131296924;
    /**
     * editor_text_shadowx_seek (2131296925) and editor_text_shadowy_seek (2131296926) are distinct
     * from text_shadowx_seek and text_shadowy_seek. Each pair differs by 535; for example,
     * 2131297460 minus 2131296925.
     */
    public static final int editor_text_shadowx_seek = 2131296925;
    public static final int editor_text_shadowy_seek = 2131296926;
    public static final int editor_text_spacing = 2131296927;
    public static final int editor_text_spacing_layout = 2131296928;
    public static final int editor_text_spacing_linear = 2131296929;
    public static final int editor_text_spacing_seekbar = 2131296930;
    public static final int editor_text_tab = 2131296931;
    public static final int editor_text_tab_img = 2131296932;
    public static final int editor_text_tab_point = 2131296933;
    public static final int editor_text_tab_text = 2131296934;
    public static final int editor_text_transparency_seekbar = 2131296935;
    /**
     * editor_toolbar (2131296936) comes first among the toolbar names, then editor_toolbarMenuSave
     * (2131296937), then the two editor_toolbar_ names (2131296938 and 2131296939), following the
     * order uppercase, then '_'.
     */
    public static final int editor_toolbar = 2131296936;
    public static final int editor_toolbarMenuSave = 2131296937;
    public static final int editor_toolbar_detail = 2131296938;
    public static final int editor_toolbar_setting = 2131296939;
    public static final int editor_touch_point = 2131296940;
    /**
     * The nine editor_tune names are consecutive, 2131296941 to 2131296949.
     */
    public static final int editor_tuneContainer = 2131296941;
    public static final int editor_tuneGroupSeek = 2131296942;
    public static final int editor_tuneMenuCancel = 2131296943;
    public static final int editor_tuneMenuOk = 2131296944;
    public static final int editor_tuneMenuRecyclerView = 2131296945;
    public static final int editor_tuneReset = 2131296946;
    public static final int editor_tuneSeekBar = 2131296947;
    public static final int editor_tuneSeekValue = 2131296948;
    public static final int editor_tuneTitle = 2131296949;
    /**
     * The three editor_vignette names take 2131296950 to 2131296952, and the camel-case
     * editor_vignetteCancel and editor_vignetteOk come before editor_vignette_seek_bar.
     */
    public static final int editor_vignetteCancel = 2131296950;
    public static final int editor_vignetteOk = 2131296951;
    public static final int editor_vignette_seek_bar = 2131296952;
    /**
     * The five editor_wb names fill 2131296953 to 2131296957. editor_zoom_back then ends the
     * editor_ block at 2131296958.
     */
    public static final int editor_wbAuto = 2131296953;
    public static final int editor_wbBottom = 2131296954;
    public static final int editor_wbCancel = 2131296955;
    public static final int editor_wbColorPicker = 2131296956;
    public static final int editor_wbOk = 2131296957;
    public static final int editor_zoom_back = 2131296958;
    /**
     * empty_layout is 2131296960, two above editor_zoom_back. end and end_padder follow at
     * 2131296961 and 2131296962.
     */
    public static final int empty_layout = 2131296960;
    public static final int end = 2131296961;
    public static final int end_padder = 2131296962;
    /**
     * The four et_ names take 2131296965 to 2131296968, three above end_padder.
     */
    public static final int et_confirm_mail = 2131296965;
    public static final int et_mail = 2131296966;
    public static final int et_rename = 2131296967;
    public static final int et_search = 2131296968;
    /**
     * expand_activities_button (2131296970) precedes expanded_menu (2131296971) because '_' sorts
     * before 'e'.
     */
    public static final int expand_activities_button = 2131296970;
    public static final int expanded_menu = 2131296971;
    /**
     * fade, fill and fillWithAnimation take 2131296972 to 2131296974.
     */
    public static final int fade = 2131296972;
    public static final int fill = 2131296973;
    /**
     * fillWithAnimation (2131296974) sorts before filled (2131296977) because 'W' (87) precedes
     * 'e' (101).
     */
    public static final int fillWithAnimation = 2131296974;
    public static final int filled = 2131296977;
    public static final int fixed = 2131296979;
    /**
     * The four fl_ names are consecutive, 2131296980 to 2131296983. fl_ad is a prefix of fl_ads,
     * so it sorts first.
     */
    public static final int fl_ad = 2131296980;
    public static final int fl_ads = 2131296981;
    public static final int fl_container = 2131296982;
    public static final int fl_hot_app = 2131296983;
    /**
     * flip is 2131296984, floating 2131296986 and forever 2131296989, with gaps of two and three.
     */
    public static final int flip = 2131296984;
    public static final int floating = 2131296986;
    public static final int forever = 2131296989;
    /**
     * fragment_container_view_tag (2131296991) and frament_container (2131296996) are distinct
     * names, five apart. A prefix match on either does not include the other.
     */
    public static final int fragment_container_view_tag = 2131296991;
    public static final int frament_container = 2131296996;
    /**
     * ghost_view, ghost_view_holder, gift, glide_custom_view_target_tag, go and gone form one run,
     * 2131296997 to 2131297002.
     */
    public static final int ghost_view = 2131296997;
    public static final int ghost_view_holder = 2131296998;
    public static final int gift = 2131296999;
    public static final int glide_custom_view_target_tag = 2131297000;
    public static final int go = 2131297001;
    public static final int gone = 2131297002;
    /**
     * group_divider (2131297005) and group_rate (2131297006) are adjacent, three above gone.
     */
    public static final int group_divider = 2131297005;
    public static final int group_rate = 2131297006;
    /**
     * guideline (2131297009) is a prefix of guideline_2 (2131297010), so it sorts first, and the
     * two are one apart.
     */
    public static final int guideline = 2131297009;
    public static final int guideline_2 = 2131297010;
    /**
     * handlerTop is 2131297011. home, homeAsUp, honorRequest and horizontal then take 2131297014
     * to 2131297017.
     */
    public static final int handlerTop = 2131297011;
    public static final int home = 2131297014;
    public static final int homeAsUp = 2131297015;
    public static final int honorRequest = 2131297016;
    public static final int horizontal = 2131297017;
    public static final int ib_play = 2131297018;
    /**
     * icon, at 2131297019, is followed by icon_1 to icon_8 at 2131297020 to 2131297027. So icon +
     * k equals icon_k for k from 1 to 8; for example, 2131297019 + 5 = 2131297024, which is
     * icon_5.
     */
    public static final int icon = 2131297019;
    public static final int icon_1 = 2131297020;
    public static final int icon_2 = 2131297021;
    public static final int icon_3 = 2131297022;
    public static final int icon_4 = 2131297023;
    public static final int icon_5 = 2131297024;
    public static final int icon_6 = 2131297025;
    public static final int icon_7 = 2131297026;
    public static final int icon_8 = 2131297027;
    /**
     * icon_frame (2131297028) ends the numbered icon_ run because digits sort before letters.
     * icon_group and icon_video_play follow at 2131297029 and 2131297030.
     */
    public static final int icon_frame = 2131297028;
    public static final int icon_group = 2131297029;
    public static final int icon_video_play = 2131297030;
    /**
     * ifRoom, ignore, ignoreRequest, image and img take 2131297031 to 2131297035. ignore is a
     * prefix of ignoreRequest.
     */
    public static final int ifRoom = 2131297031;
    public static final int ignore = 2131297032;
    public static final int ignoreRequest = 2131297033;
    public static final int image = 2131297034;
    public static final int img = 2131297035;
    /**
     * The twelve imgprocs_crop names fill 2131297036 to 2131297047. They are separate from the
     * editor_crop names, so the same suffix under each prefix has a different value.
     */
    public static final int imgprocs_cropAnglePicker = 2131297036;
    public static final int imgprocs_cropBottom = 2131297037;
    public static final int imgprocs_cropCancel = 2131297038;
    public static final int imgprocs_cropMenuFragment = 2131297039;
    public static final int imgprocs_cropMirror = 2131297040;
    public static final int imgprocs_cropOk = 2131297041;
    public static final int imgprocs_cropPreset = 2131297042;
    public static final int imgprocs_cropPresetItemIcon = 2131297043;
    public static final int imgprocs_cropPresetItemText = 2131297044;
    public static final int imgprocs_cropPresetRecyclerView = 2131297045;
    public static final int imgprocs_cropStraight = 2131297046;
    public static final int imgprocs_cropView = 2131297047;
    public static final int info = 2131297048;
    public static final int inside = 2131297049;
    public static final int invisible = 2131297050;
    public static final int italic = 2131297051;
    public static final int item_touch_helper_previous_elevation = 2131297052;
    /**
     * The iv_ names start at 2131297053 with iv_ads; iv_ads_game follows because a prefix sorts
     * first.
     */
    public static final int iv_ads = 2131297053;
    public static final int iv_ads_game = 2131297054;
    public static final int iv_back = 2131297055;
    public static final int iv_brightness = 2131297056;
    public static final int iv_close = 2131297057;
    public static final int iv_coins_enough = 2131297058;
    public static final int iv_cover = 2131297059;
    public static final int iv_empty = 2131297060;
    public static final int iv_eq = 2131297061;
    public static final int iv_fast_forward = 2131297062;
    public static final int iv_fast_rewind = 2131297063;
    public static final int iv_floating_window = 2131297064;
    public static final int iv_fullscreen = 2131297065;
    public static final int iv_fx_detail_icon = 2131297066;
    public static final int iv_fx_icon = 2131297067;
    public static final int iv_get_coins = 2131297068;
    public static final int iv_gift = 2131297069;
    public static final int iv_gift_cover = 2131297070;
    public static final int iv_gift_icon = 2131297071;
    public static final int iv_gift_loading = 2131297072;
    public static final int iv_global_back = 2131297073;
    public static final int iv_global_right = 2131297074;
    /**
     * iv_icon is 2131297075 and iv_lock is 2131297078, so the iv_ run breaks here.
     */
    public static final int iv_icon = 2131297075;

    public static final int iv_lock = 2131297078;

    /**
     * iv_more through iv_watch_video take twenty-three consecutive values, 2131297084 to
     * 2131297106, six above iv_lock.
     */
    public static final int iv_more = 2131297084;
    public static final int iv_mute = 2131297085;
    public static final int iv_new = 2131297086;
    public static final int iv_next = 2131297087;
    public static final int iv_operate_icon = 2131297088;
    public static final int iv_play = 2131297089;
    public static final int iv_play_list = 2131297090;
    public static final int iv_previous = 2131297091;
    public static final int iv_remove = 2131297092;
    public static final int iv_remove_ads = 2131297093;
    public static final int iv_resize = 2131297094;
    public static final int iv_restore = 2131297095;
    public static final int iv_save_zoom_icon = 2131297096;
    public static final int iv_screenshot = 2131297097;
    public static final int iv_search = 2131297098;
    public static final int iv_setting_select_path = 2131297099;
    public static final int iv_shape = 2131297100;
    public static final int iv_text_background = 2131297101;
    public static final int iv_text_clear = 2131297102;
    public static final int iv_text_keyboard_ok = 2131297103;
    public static final int iv_thumb = 2131297104;
    public static final int iv_volume = 2131297105;
    public static final int iv_watch_video = 2131297106;
    /**
     * jumpToEnd and jumpToStart (2131297107 and 2131297108) follow the End-before-Start pattern;
     * labeled and largeLabel continue the run.
     */
    public static final int jumpToEnd = 2131297107;
    public static final int jumpToStart = 2131297108;
    public static final int labeled = 2131297109;
    public static final int largeLabel = 2131297110;
    /**
     * layer_test1 and layer_test2 (2131297111 and 2131297112) precede layout (2131297113) because
     * "laye" sorts before "layo".
     */
    public static final int layer_test1 = 2131297111;
    public static final int layer_test2 = 2131297112;
    public static final int layout = 2131297113;
    /**
     * The twelve layout_ names take 2131297114 to 2131297125, directly after layout.
     */
    public static final int layout_ad_frame = 2131297114;
    public static final int layout_coins_enough = 2131297115;
    public static final int layout_description = 2131297116;
    public static final int layout_format = 2131297117;
    public static final int layout_game = 2131297118;
    public static final int layout_get_coins = 2131297119;
    public static final int layout_gift = 2131297120;
    public static final int layout_native_ads = 2131297121;
    public static final int layout_star = 2131297122;
    public static final int layout_surface_view = 2131297123;
    public static final int layout_title = 2131297124;
    public static final int layout_viewpager = 2131297125;
    /**
     * left is 2131297126 and line1 is 2131297128, two apart.
     */
    public static final int left = 2131297126;
    /**
     * line1 (2131297128) and line3 (2131297129) are consecutive values, so the digit in a name
     * says nothing about the distance between ids.
     */
    public static final int line1 = 2131297128;
    public static final int line3 = 2131297129;
    /**
     * lineTop (2131297130) precedes linear (2131297131) because uppercase 'T' sorts before 'e'.
     */
    public static final int lineTop = 2131297130;
    public static final int linear = 2131297131;
    /**
     * listMode (2131297132) precedes list_item (2131297133) by the uppercase-before-underscore
     * rule.
     */
    public static final int listMode = 2131297132;
    public static final int list_item = 2131297133;
    /**
     * The twenty-five ll_ names are consecutive, 2131297134 to 2131297158.
     */
    public static final int ll_adapter_operate = 2131297134;
    public static final int ll_adjust = 2131297135;
    public static final int ll_adjust_bottom = 2131297136;
    public static final int ll_adjust_top = 2131297137;
    public static final int ll_ads_left = 2131297138;
    public static final int ll_border_fillet = 2131297139;
    public static final int ll_border_inner = 2131297140;
    public static final int ll_bottom = 2131297141;
    public static final int ll_container = 2131297142;
    public static final int ll_container_brightness = 2131297143;
    public static final int ll_container_fast_forward = 2131297144;
    public static final int ll_container_volume = 2131297145;
    public static final int ll_contentad_call_to_action = 2131297146;
    public static final int ll_contentad_headline = 2131297147;
    public static final int ll_detail_ev = 2131297148;
    public static final int ll_detail_iso = 2131297149;
    public static final int ll_detail_model = 2131297150;
    public static final int ll_editor_brush = 2131297151;
    public static final int ll_more_image_info = 2131297152;
    public static final int ll_more_image_settings = 2131297153;
    public static final int ll_privacy = 2131297154;
    public static final int ll_shadow = 2131297155;
    public static final int ll_text_background = 2131297156;
    public static final int ll_text_color = 2131297157;
    public static final int ll_text_operate_tab = 2131297158;
    /**
     * loading, lvGift, m_context and masked take 2131297159 to 2131297162.
     */
    public static final int loading = 2131297159;
    public static final int lvGift = 2131297160;
    public static final int m_context = 2131297161;
    public static final int masked = 2131297162;
    public static final int media_actions = 2131297163;
    public static final int menu_list_layout = 2131297164;
    public static final int message = 2131297165;
    public static final int middle = 2131297166;
    public static final int mini = 2131297167;
    public static final int ml_menu_gift = 2131297168;
    /**
     * The six month_ names hold 2131297169 to 2131297174. month_grid and the month_navigation_
     * names come before month_title.
     */
    public static final int month_grid = 2131297169;
    public static final int month_navigation_bar = 2131297170;
    public static final int month_navigation_fragment_toggle = 2131297171;
    public static final int month_navigation_next = 2131297172;
    public static final int month_navigation_previous = 2131297173;
    public static final int month_title = 2131297174;
    /**
     * motion_base (2131297175) precedes mtrl_ because "mo" sorts before "mt".
     */
    public static final int motion_base = 2131297175;
    /**
     * The twenty-one mtrl_ names fill 2131297176 to 2131297196 without a gap.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131297176;
    public static final int mtrl_calendar_days_of_week = 2131297177;
    public static final int mtrl_calendar_frame = 2131297178;
    public static final int mtrl_calendar_main_pane = 2131297179;
    public static final int mtrl_calendar_months = 2131297180;
    public static final int mtrl_calendar_selection_frame = 2131297181;
    public static final int mtrl_calendar_text_input_frame = 2131297182;
    public static final int mtrl_calendar_year_selector_frame = 2131297183;
    public static final int mtrl_card_checked_layer_id = 2131297184;
    public static final int mtrl_child_content_container = 2131297185;
    public static final int mtrl_internal_children_alpha_tag = 2131297186;
    public static final int mtrl_motion_snapshot_view = 2131297187;
    public static final int mtrl_picker_fullscreen = 2131297188;
    public static final int mtrl_picker_header = 2131297189;
    public static final int mtrl_picker_header_selection_text = 2131297190;
    public static final int mtrl_picker_header_title_and_selection = 2131297191;
    public static final int mtrl_picker_header_toggle = 2131297192;
    public static final int mtrl_picker_text_input_date = 2131297193;
    public static final int mtrl_picker_text_input_range_end = 2131297194;
    public static final int mtrl_picker_text_input_range_start = 2131297195;
    public static final int mtrl_picker_title_text = 2131297196;
    /**
     * multiply, native_view, nav_controller_view_tag, nav_host_fragment_container and
     * navigation_header_container take 2131297197 to 2131297201. The nav_ names precede
     * navigation_ because '_' sorts before 'i'.
     */
    public static final int multiply = 2131297197;
    public static final int native_view = 2131297198;
    public static final int nav_controller_view_tag = 2131297199;
    public static final int nav_host_fragment_container = 2131297200;
    public static final int navigation_header_container = 2131297201;
    /**
     * negativeButton through newcount_tv take 2131297202 to 2131297205, and none follows two
     * higher at 2131297207.
     */
    public static final int negativeButton = 2131297202;
    public static final int never = 2131297203;
    public static final int new_icon = 2131297204;
    public static final int newcount_tv = 2131297205;
    public static final int none = 2131297207;
    public static final int normal = 2131297208;
    /**
     * noshowagain, noshowagain_layout and noshowagain_tv are consecutive, 2131297209 to
     * 2131297211.
     */
    public static final int noshowagain = 2131297209;
    public static final int noshowagain_layout = 2131297210;
    public static final int noshowagain_tv = 2131297211;
    /**
     * The four notification_ names fill 2131297212 to 2131297215.
     */
    public static final int notification_background = 2131297212;
    public static final int notification_container = 2131297213;
    public static final int notification_main_column = 2131297214;
    public static final int notification_main_column_container = 2131297215;
    /**
     * off is 2131297216 and on is 2131297218, two apart.
     */
    public static final int off = 2131297216;
    public static final int on = 2131297218;
    public static final int outline = 2131297219;
    public static final int outside = 2131297220;
    public static final int packed = 2131297221;
    public static final int parallax = 2131297222;
    /**
     * parent (2131297223) comes first as the shortest form. parentPanel and parentRelative
     * (2131297224 and 2131297225) come before parent_matrix (2131297226) because uppercase sorts
     * ahead of '_'.
     */
    public static final int parent = 2131297223;
    public static final int parentPanel = 2131297224;
    public static final int parentRelative = 2131297225;
    public static final int parent_matrix = 2131297226;
    /**
     * password_toggle, path, pathRelative and pb_play take 2131297227 to 2131297230, and percent
     * is two higher at 2131297232.
     */
    public static final int password_toggle = 2131297227;
    public static final int path = 2131297228;
    public static final int pathRelative = 2131297229;
    public static final int pb_play = 2131297230;
    public static final int percent = 2131297232;
    /**
     * pin, pin_indicator_dots, pin_view and pivot take 2131297233 to 2131297236. position is three
     * higher at 2131297239.
     */
    public static final int pin = 2131297233;
    public static final int pin_indicator_dots = 2131297234;
    public static final int pin_view = 2131297235;
    public static final int pivot = 2131297236;
    public static final int position = 2131297239;
    public static final int positiveButton = 2131297240;
    public static final int postLayout = 2131297241;
    /**
     * progress is 2131297247, six above postLayout. The five progress_ names follow at 2131297248
     * to 2131297252.
     */
    public static final int progress = 2131297247;
    public static final int progress_bar_brightness = 2131297248;
    public static final int progress_bar_loading = 2131297249;
    public static final int progress_bar_volume = 2131297250;
    public static final int progress_circular = 2131297251;
    public static final int progress_horizontal = 2131297252;
    /**
     * The five promotion_ names are consecutive, 2131297253 to 2131297257.
     */
    public static final int promotion_icon = 2131297253;
    public static final int promotion_play_icon_layout = 2131297254;
    public static final int promotion_play_icon_layout_app_info = 2131297255;
    public static final int promotion_play_icon_layout_icon = 2131297256;
    public static final int promotion_start_dialog_title = 2131297257;
    public static final int radio = 2131297258;
    /**
     * rate_star_img1 through rate_star_img5 hold 2131297259 to 2131297263. With one digit per
     * suffix, string order matches numeric order, so rate_star_img1 + (k - 1) gives rate_star_imgk
     * for k from 1 to 5.
     */
    public static final int rate_star_img1 = 2131297259;
    public static final int rate_star_img2 = 2131297260;
    public static final int rate_star_img3 = 2131297261;
    public static final int rate_star_img4 = 2131297262;
    public static final int rate_star_img5 = 2131297263;

    /**
     * The three rb_play_mode_ names take 2131297265 to 2131297267, two above rate_star_img5.
     */
    public static final int rb_play_mode_list_loop = 2131297265;
    public static final int rb_play_mode_sequential_play = 2131297266;
    public static final int rb_play_mode_single_cycle = 2131297267;
    /**
     * The rb_play_speed_ suffixes sort as the strings 0_5, 0_75, 1, 1_25, 1_5. They take
     * 2131297268 to 2131297272.
     */
    public static final int rb_play_speed_0_5 = 2131297268;
    public static final int rb_play_speed_0_75 = 2131297269;
    public static final int rb_play_speed_1 = 2131297270;
    public static final int rb_play_speed_1_25 = 2131297271;
    public static final int rb_play_speed_1_5 = 2131297272;
    /**
     * rb_ratio_16_9 (2131297273) precedes rb_ratio_4_3 (2131297274) because '1' sorts before '4'.
     * The four word suffixes fill, fit, match and origin follow at 2131297275 to 2131297278.
     */
    public static final int rb_ratio_16_9 = 2131297273;
    public static final int rb_ratio_4_3 = 2131297274;
    public static final int rb_ratio_fill = 2131297275;
    public static final int rb_ratio_fit = 2131297276;
    public static final int rb_ratio_match = 2131297277;
    public static final int rb_ratio_origin = 2131297278;
    /**
     * The rb_sleep_ suffixes 10, 30, 60 and 90 come before custom and off because digits sort
     * before letters. The six values run from 2131297279 to 2131297284.
     */
    public static final int rb_sleep_10 = 2131297279;
    public static final int rb_sleep_30 = 2131297280;
    public static final int rb_sleep_60 = 2131297281;
    public static final int rb_sleep_90 = 2131297282;
    public static final int rb_sleep_custom = 2131297283;
    public static final int rb_sleep_off = 2131297284;
    /**
     * rectangles, recycler_view and refresh_layout take 2131297285 to 2131297287. reverseSawtooth
     * is two higher at 2131297289.
     */
    public static final int rectangles = 2131297285;
    public static final int recycler_view = 2131297286;
    public static final int refresh_layout = 2131297287;
    public static final int reverseSawtooth = 2131297289;

    /**
     * The four rg_ names are consecutive, 2131297290 to 2131297293. They follow reverseSawtooth
     * because 'e' sorts before 'g'.
     */
    public static final int rg_play_mode = 2131297290;
    public static final int rg_play_speed = 2131297291;
    public static final int rg_screen_ratio = 2131297292;
    public static final int rg_sleep = 2131297293;
    /**
     * right, right_icon and right_side take 2131297294 to 2131297296, the bare name first.
     */
    public static final int right = 2131297294;
    public static final int right_icon = 2131297295;
    public static final int right_side = 2131297296;
    /**
     * The twelve rl_ names fill 2131297297 to 2131297308 without a gap.
     */
    public static final int rl_ad = 2131297297;
    public static final int rl_ad_close = 2131297298;
    public static final int rl_center_container = 2131297299;
    public static final int rl_fx = 2131297300;
    public static final int rl_image = 2131297301;
    public static final int rl_item = 2131297302;
    public static final int rl_remove_ads = 2131297303;
    public static final int rl_shadow = 2131297304;
    public static final int rl_sticker_tab_img = 2131297305;
    public static final int rl_top_container = 2131297306;
    public static final int rl_video_container = 2131297307;
    public static final int rl_watch_video = 2131297308;
    /**
     * rlt (2131297309) comes after every rl_ name because '_' (95) sorts before 't' (116).
     */
    public static final int rlt = 2131297309;
    /**
     * rotate_view_3d (2131297310) precedes rotate_view_bass (2131297311) because '3' sorts before
     * 'b'.
     */
    public static final int rotate_view_3d = 2131297310;
    public static final int rotate_view_bass = 2131297311;
    public static final int rounded = 2131297312;
    public static final int row_index_key = 2131297313;
    /**
     * The three rv_ names take 2131297314 to 2131297316, one above row_index_key.
     */
    public static final int rv_eq = 2131297314;
    public static final int rv_gift = 2131297315;
    public static final int rv_play_list = 2131297316;
    /**
     * save_non_transition_alpha, save_overlay_view and sawtooth take 2131297317 to 2131297319.
     */
    public static final int save_non_transition_alpha = 2131297317;
    public static final int save_overlay_view = 2131297318;
    public static final int sawtooth = 2131297319;
    /**
     * The five sb_ names with digit-led suffixes sort as the strings 100, 16k, 1k, 4k, 500 and
     * take 2131297320 to 2131297324. Each has a tv_ counterpart with the same suffix exactly 179
     * higher; for example, tv_16k 2131297500 minus sb_16k 2131297321 is 179.
     */
    public static final int sb_100 = 2131297320;
    public static final int sb_16k = 2131297321;
    public static final int sb_1k = 2131297322;
    public static final int sb_4k = 2131297323;
    public static final int sb_500 = 2131297324;
    /**
     * sb_volume (2131297325) is a prefix of sb_volume_sound_track (2131297326). Both come after
     * the digit-led sb_ names because letters sort after digits.
     */
    public static final int sb_volume = 2131297325;
    public static final int sb_volume_sound_track = 2131297326;
    /**
     * scale is 2131297327 and screen is 2131297328. scrollIndicatorDown is two higher at
     * 2131297330.
     */
    public static final int scale = 2131297327;
    public static final int screen = 2131297328;

    /**
     * The scrollIndicator names and scrollView (2131297330 to 2131297332) come before scroll_path
     * (2131297333), which comes before scrollable (2131297334). This follows the order uppercase,
     * then '_', then lowercase.
     */
    public static final int scrollIndicatorDown = 2131297330;
    public static final int scrollIndicatorUp = 2131297331;
    public static final int scrollView = 2131297332;
    public static final int scroll_path = 2131297333;
    public static final int scrollable = 2131297334;
    /**
     * The ten search_ names are consecutive, 2131297335 to 2131297344.
     */
    public static final int search_badge = 2131297335;
    public static final int search_bar = 2131297336;
    public static final int search_button = 2131297337;
    public static final int search_close_btn = 2131297338;
    public static final int search_edit_frame = 2131297339;
    public static final int search_go_btn = 2131297340;
    public static final int search_mag_icon = 2131297341;
    public static final int search_plate = 2131297342;
    public static final int search_src_text = 2131297343;
    public static final int search_voice_btn = 2131297344;
    /**
     * seek_bar (2131297345) and seekbar (2131297346) are different constants. The underscored one
     * sorts first because '_' precedes 'b'. video_seek_bar, at 2131297613, is a third, separate
     * value.
     */
    public static final int seek_bar = 2131297345;
    public static final int seekbar = 2131297346;
    public static final int seekbar_value = 2131297347;
    /**
     * segment_line, select_dialog_listview, selected and shortcut take 2131297348 to 2131297351.
     */
    public static final int segment_line = 2131297348;
    public static final int select_dialog_listview = 2131297349;
    public static final int selected = 2131297350;
    public static final int shortcut = 2131297351;
    /**
     * showCustom, showHome and showTitle are consecutive, 2131297352 to 2131297354.
     * simpleGridEditorContainer follows two higher at 2131297356.
     */
    public static final int showCustom = 2131297352;
    public static final int showHome = 2131297353;
    public static final int showTitle = 2131297354;

    /**
     * simpleGridEditorContainer (2131297356), sin (2131297357) and skip (2131297358) are ordered
     * by their second and third characters: "sim", then "sin", then "sk".
     */
    public static final int simpleGridEditorContainer = 2131297356;
    public static final int sin = 2131297357;
    public static final int skip = 2131297358;

    /**
     * slide is 2131297360. smallLabel and the two snackbar_ names follow at 2131297361 to
     * 2131297363.
     */
    public static final int slide = 2131297360;
    public static final int smallLabel = 2131297361;
    public static final int snackbar_action = 2131297362;
    public static final int snackbar_text = 2131297363;

    /**
     * spacer is 2131297366, three above snackbar_text.
     */
    public static final int spacer = 2131297366;
    public static final int spinner = 2131297367;
    public static final int splash_bg = 2131297368;
    public static final int spline = 2131297369;
    public static final int split_action_bar = 2131297370;
    /**
     * spread (2131297371) is a prefix of spread_inside (2131297372), so it sorts first.
     */
    public static final int spread = 2131297371;
    public static final int spread_inside = 2131297372;
    public static final int square = 2131297373;
    /**
     * The three src_ names take 2131297374 to 2131297376. src_atop and src_in precede src_over in
     * letter order.
     */
    public static final int src_atop = 2131297374;
    public static final int src_in = 2131297375;
    public static final int src_over = 2131297376;
    /**
     * standard, start, startHorizontal, startVertical, staticLayout, staticPostLayout and
     * status_bar_latest_event_content take 2131297377 to 2131297383.
     */
    public static final int standard = 2131297377;
    public static final int start = 2131297378;
    public static final int startHorizontal = 2131297379;
    public static final int startVertical = 2131297380;
    public static final int staticLayout = 2131297381;
    public static final int staticPostLayout = 2131297382;
    public static final int status_bar_latest_event_content = 2131297383;
    /**
     * The twenty-nine sticker_ names fill 2131297384 to 2131297412 without a gap. They are
     * distinct from the editor_sticker_ names; for example, sticker_stretch is 2131297406 while
     * editor_sticker_stretch is 2131296894.
     */
    public static final int sticker_adapter_shop_corner_view = 2131297384;
    public static final int sticker_adapter_shop_img = 2131297385;
    public static final int sticker_adapter_shop_name = 2131297386;
    public static final int sticker_cancel = 2131297387;
    public static final int sticker_confirm = 2131297388;
    public static final int sticker_detail_close = 2131297389;
    public static final int sticker_detail_download = 2131297390;
    public static final int sticker_detail_download_progress = 2131297391;
    public static final int sticker_detail_introduction = 2131297392;
    public static final int sticker_detail_list = 2131297393;
    public static final int sticker_detail_list_layout = 2131297394;
    public static final int sticker_detail_title = 2131297395;
    public static final int sticker_item_img = 2131297396;
    /**
     * sticker_shop (2131297397) precedes the seven longer sticker_shop_ names, which run to
     * 2131297404.
     */
    public static final int sticker_shop = 2131297397;
    public static final int sticker_shop_fragment = 2131297398;
    public static final int sticker_shop_list = 2131297399;
    public static final int sticker_shop_tips = 2131297400;
    public static final int sticker_shop_toolbar = 2131297401;
    public static final int sticker_shop_update = 2131297402;
    public static final int sticker_shop_update_cancel = 2131297403;
    public static final int sticker_shop_update_icon = 2131297404;
    /**
     * sticker_show_list (2131297405) follows the sticker_shop_ names because 'p' (112) sorts
     * before 'w' (119).
     */
    public static final int sticker_show_list = 2131297405;
    public static final int sticker_stretch = 2131297406;
    public static final int sticker_tab_item_img = 2131297407;
    public static final int sticker_tab_item_layout = 2131297408;
    public static final int sticker_tab_item_photo = 2131297409;
    public static final int sticker_tab_layout = 2131297410;
    public static final int sticker_tab_list = 2131297411;
    public static final int sticker_view_pager = 2131297412;
    /**
     * stop is 2131297413, directly before the storage_ block.
     */
    public static final int stop = 2131297413;
    /**
     * The seven storage_ names take 2131297414 to 2131297420.
     */
    public static final int storage_actionbar = 2131297414;
    public static final int storage_background = 2131297415;
    public static final int storage_current_path = 2131297416;
    public static final int storage_list = 2131297417;
    public static final int storage_list_item_checkbox = 2131297418;
    public static final int storage_list_item_text = 2131297419;
    public static final int storage_return = 2131297420;
    /**
     * stretch, submenuarrow, submit_area, swipeRefreshLayout, switchWidget and switch_eq take
     * 2131297421 to 2131297426. switchWidget precedes switch_eq by the uppercase-before-underscore
     * rule.
     */
    public static final int stretch = 2131297421;
    public static final int submenuarrow = 2131297422;
    public static final int submit_area = 2131297423;
    public static final int swipeRefreshLayout = 2131297424;
    public static final int switchWidget = 2131297425;
    public static final int switch_eq = 2131297426;
    /**
     * tabMode (2131297427) precedes tab_layout (2131297429) because 'M' (77) sorts before '_'.
     */
    public static final int tabMode = 2131297427;

    public static final int tab_layout = 2131297429;
    /**
     * The eight tag_ names are consecutive, 2131297431 to 2131297438.
     */
    public static final int tag_accessibility_actions = 2131297431;
    public static final int tag_accessibility_clickable_spans = 2131297432;
    public static final int tag_accessibility_heading = 2131297433;
    public static final int tag_accessibility_pane_title = 2131297434;
    public static final int tag_screen_reader_focusable = 2131297435;
    public static final int tag_transition_group = 2131297436;
    public static final int tag_unhandled_key_event_manager = 2131297437;
    public static final int tag_unhandled_key_listeners = 2131297438;
    /**
     * The four test_ names take 2131297439 to 2131297442.
     */
    public static final int test_checkbox_android_button_tint = 2131297439;
    public static final int test_checkbox_app_button_tint = 2131297440;
    public static final int test_radiobutton_android_button_tint = 2131297441;
    public static final int test_radiobutton_app_button_tint = 2131297442;
    /**
     * text, at 2131297443, is followed by text1 to text4 at 2131297444 to 2131297447. So text + k
     * equals textk for k from 1 to 4.
     */
    public static final int text = 2131297443;
    public static final int text1 = 2131297444;
    public static final int text2 = 2131297445;
    public static final int text3 = 2131297446;
    public static final int text4 = 2131297447;

    /**
     * textSize (2131297449) comes after the digit-suffixed names because '0' to '9' sort before
     * 'S'. textSpacerNoButtons and textSpacerNoTitle follow at 2131297450 and 2131297451.
     */
    public static final int textSize = 2131297449;
    public static final int textSpacerNoButtons = 2131297450;
    public static final int textSpacerNoTitle = 2131297451;

    /**
     * textTime, textTimeEnd, textTimeSelection and textTimeStart take 2131297453 to 2131297456.
     * The suffixes are in letter order, with the bare name first.
     */
    public static final int textTime = 2131297453;
    public static final int textTimeEnd = 2131297454;
    public static final int textTimeSelection = 2131297455;
    public static final int textTimeStart = 2131297456;

    /**
     * All camel-case text names, up to 2131297456, precede the text_ names, which start at
     * 2131297458. The text_ names in turn precede the textinput_ names, which start at 2131297462.
     * This is the order uppercase, then '_', then lowercase.
     */
    public static final int text_input_end_icon = 2131297458;
    public static final int text_input_start_icon = 2131297459;
    /**
     * text_shadowx_seek (2131297460) and text_shadowy_seek (2131297461) are adjacent. They are not
     * the editor_text_ shadow values.
     */
    public static final int text_shadowx_seek = 2131297460;
    public static final int text_shadowy_seek = 2131297461;
    /**
     * The six textinput_ names are consecutive, 2131297462 to 2131297467.
     */
    public static final int textinput_counter = 2131297462;
    public static final int textinput_error = 2131297463;
    public static final int textinput_helper_text = 2131297464;
    public static final int textinput_placeholder = 2131297465;
    public static final int textinput_prefix_text = 2131297466;
    public static final int textinput_suffix_text = 2131297467;
    /**
     * ti_confirm_email and ti_email take 2131297468 and 2131297469. They precede time because '_'
     * sorts before 'm'.
     */
    public static final int ti_confirm_email = 2131297468;
    public static final int ti_email = 2131297469;
    /**
     * time (2131297470) precedes timeLineBar, timeLineView, timeText and timeVideoView (2131297471
     * to 2131297474) because a string sorts before any longer string that it prefixes.
     */
    public static final int time = 2131297470;
    public static final int timeLineBar = 2131297471;
    public static final int timeLineView = 2131297472;
    public static final int timeText = 2131297473;
    public static final int timeVideoView = 2131297474;
    /**
     * tipTextView (2131297475) precedes tips (2131297476) because uppercase 'T' sorts before 's'.
     */
    public static final int tipTextView = 2131297475;
    public static final int tips = 2131297476;
    /**
     * title, titleDividerNoCustom and title_template take 2131297477 to 2131297479, in the order
     * bare name, uppercase, then '_'.
     */
    public static final int title = 2131297477;
    public static final int titleDividerNoCustom = 2131297478;
    public static final int title_template = 2131297479;

    /**
     * toolbar is 2131297482, three above title_template. top, topPanel and touch_outside follow to
     * 2131297485.
     */
    public static final int toolbar = 2131297482;
    public static final int top = 2131297483;
    public static final int topPanel = 2131297484;
    public static final int touch_outside = 2131297485;

    /**
     * The five transition_ names are consecutive, 2131297488 to 2131297492.
     */
    public static final int transition_current_scene = 2131297488;
    public static final int transition_layout_save = 2131297489;
    public static final int transition_position = 2131297490;
    public static final int transition_scene_layoutid_cache = 2131297491;
    public static final int transition_transform = 2131297492;
    /**
     * triangle (2131297493) precedes the five trimmer_ names (2131297494 to 2131297498) because
     * 'a' sorts before 'm'.
     */
    public static final int triangle = 2131297493;
    public static final int trimmer_banner_ad = 2131297494;
    public static final int trimmer_controller = 2131297495;
    public static final int trimmer_save = 2131297496;
    public static final int trimmer_timeLine = 2131297497;
    public static final int trimmer_toolbar = 2131297498;
    /**
     * tv_100 through tv_500 (2131297499 to 2131297503) repeat the sb_ suffix order. They precede
     * tv_ads at 2131297504 because digits sort before letters.
     */
    public static final int tv_100 = 2131297499;
    public static final int tv_16k = 2131297500;
    public static final int tv_1k = 2131297501;
    public static final int tv_4k = 2131297502;
    public static final int tv_500 = 2131297503;
    /**
     * The tv_ names with letter-led suffixes start at tv_ads. The run has gaps further on, so tv_
     * values cannot be computed from tv_ads by position.
     */
    public static final int tv_ads = 2131297504;
    public static final int tv_audio_play = 2131297505;
    public static final int tv_audio_track = 2131297506;
    public static final int tv_badge = 2131297507;
    public static final int tv_bg = 2131297508;
    public static final int tv_brightness = 2131297509;
    public static final int tv_coins = 2131297510;
    public static final int tv_coins_enough = 2131297511;
    public static final int tv_current_position = 2131297512;
    public static final int tv_delete = 2131297513;
    public static final int tv_description = 2131297514;
    public static final int tv_description_1 = 2131297515;
    public static final int tv_description_2 = 2131297516;
    /**
     * The seven tv_details_ names fill 2131297517 to 2131297523.
     */
    public static final int tv_details_date_modified = 2131297517;
    public static final int tv_details_duration = 2131297518;
    public static final int tv_details_format = 2131297519;
    public static final int tv_details_location = 2131297520;
    public static final int tv_details_name = 2131297521;
    public static final int tv_details_resolution = 2131297522;
    public static final int tv_details_size = 2131297523;
    public static final int tv_duration = 2131297524;
    public static final int tv_email_hint = 2131297525;
    public static final int tv_empty = 2131297526;
    public static final int tv_error = 2131297527;
    /**
     * tv_fast_forward_progress_time (2131297528) precedes tv_fast_forward_time (2131297529)
     * because 'p' sorts before 't'.
     */
    public static final int tv_fast_forward_progress_time = 2131297528;
    public static final int tv_fast_forward_time = 2131297529;
    public static final int tv_forget_pin = 2131297530;
    public static final int tv_fx_detail_name = 2131297531;
    public static final int tv_fx_name = 2131297532;
    public static final int tv_game_desc = 2131297533;
    public static final int tv_game_title = 2131297534;
    public static final int tv_get_coins = 2131297535;
    public static final int tv_gift = 2131297536;
    public static final int tv_gift_title = 2131297537;
    public static final int tv_global_title = 2131297538;
    /**
     * tv_input_pin is 2131297539 and tv_l is 2131297541, two apart.
     */
    public static final int tv_input_pin = 2131297539;

    /**
     * tv_l (2131297541) is a prefix of tv_loading (2131297542), so it sorts first.
     */
    public static final int tv_l = 2131297541;
    public static final int tv_loading = 2131297542;

    /**
     * tv_num is 2131297545, three above tv_loading.
     */
    public static final int tv_num = 2131297545;
    public static final int tv_offset = 2131297546;
    public static final int tv_operate_title = 2131297547;
    public static final int tv_path = 2131297548;
    public static final int tv_pin = 2131297549;
    public static final int tv_play_mode = 2131297550;
    public static final int tv_play_speed = 2131297551;
    public static final int tv_playlist = 2131297552;
    public static final int tv_preset = 2131297553;
    public static final int tv_privacy = 2131297554;
    public static final int tv_privacy_policy = 2131297555;
    /**
     * tv_r (2131297556) sits between tv_privacy_policy (2131297555) and tv_rate_for_us
     * (2131297557). The short name sorts before every longer tv_r name.
     */
    public static final int tv_r = 2131297556;
    public static final int tv_rate_for_us = 2131297557;
    public static final int tv_rate_msg = 2131297558;
    public static final int tv_ratio = 2131297559;
    public static final int tv_remove_ads = 2131297560;
    public static final int tv_room = 2131297561;
    public static final int tv_setting_save_path = 2131297562;
    public static final int tv_size = 2131297563;
    public static final int tv_sleep = 2131297564;
    public static final int tv_text_line_spacing_value = 2131297565;
    public static final int tv_text_shadow_x_value = 2131297566;
    public static final int tv_text_shadow_y_value = 2131297567;
    public static final int tv_text_spacing_value = 2131297568;
    public static final int tv_text_transparency_value = 2131297569;
    public static final int tv_title = 2131297570;
    public static final int tv_volume = 2131297571;
    public static final int tv_watch_video = 2131297572;
    /**
     * unchecked, at 2131297606, is 34 above tv_watch_video (2131297572), a much larger jump than
     * the others nearby. No value in this class falls between the two.
     */
    public static final int unchecked = 2131297606;
    public static final int uniform = 2131297607;
    public static final int unlabeled = 2131297608;
    /**
     * up, useLogo and vertical take 2131297609 to 2131297611. uniform and unlabeled, just before,
     * complete a run that starts at unchecked.
     */
    public static final int up = 2131297609;
    public static final int useLogo = 2131297610;
    public static final int vertical = 2131297611;
    /**
     * video_loader is 2131297612, one below video_seek_bar.
     */
    public static final int video_loader = 2131297612;

    /**
     * video_seek_bar (2131297613) is separate from seek_bar and seekbar. video_trimmer_range
     * follows two higher at 2131297615.
     */
    public static final int video_seek_bar = 2131297613;
    public static final int video_trimmer_range = 2131297615;
    public static final int video_view = 2131297616;

    /**
     * view_audio_separator (2131297617) starts the view_ block, one above video_view.
     */
    public static final int view_audio_separator = 2131297617;

    /**
     * view_offset_helper, view_outside and view_pager take 2131297618 to 2131297620.
     */
    public static final int view_offset_helper = 2131297618;
    public static final int view_outside = 2131297619;
    public static final int view_pager = 2131297620;
    /**
     * The three view_ separator names from play_speed to sleep are consecutive, 2131297621 to
     * 2131297623.
     */
    public static final int view_play_speed_separator = 2131297621;
    public static final int view_ratio_separator = 2131297622;
    public static final int view_sleep_separator = 2131297623;
    /**
     * visible (2131297624) is a prefix of visible_removing_fragment_view_tag (2131297625), so it
     * sorts first.
     */
    public static final int visible = 2131297624;
    public static final int visible_removing_fragment_view_tag = 2131297625;
    /**
     * withText (2131297626) precedes withinBounds (2131297627) because uppercase 'T' sorts before
     * 'i'.
     */
    public static final int withText = 2131297626;
    public static final int withinBounds = 2131297627;
    /**
     * wrap (2131297628) is a prefix of wrap_content (2131297629). wv_privacy follows at 2131297630
     * because 'r' sorts before 'v'.
     */
    public static final int wrap = 2131297628;
    public static final int wrap_content = 2131297629;
    public static final int wv_privacy = 2131297630;
    /**
     * The three z_ names take 2131297631 to 2131297633. They precede zero_corner_chip (2131297634)
     * because '_' (95) sorts before 'e' (101).
     */
    public static final int z_custom_text_view = 2131297631;
    public static final int z_loading_view = 2131297632;
    public static final int z_text_view = 2131297633;
    public static final int zero_corner_chip = 2131297634;
    /**
     * zoom_image_view holds the largest value in the class, 2131297635, which is 1379 above ALT. A
     * range check from ALT to zoom_image_view therefore covers every value here, but it also
     * covers the gaps that no constant here holds.
     */
    public static final int zoom_image_view = 2131297635;
}
