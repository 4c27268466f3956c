/*
 * Holds a flat table of 524 named int constants and nothing else: there are no methods, no
 * instance state and no initialisation logic. Each field is a compile-time constant, so other code
 * reads a value just by naming the field, can compare it with ==, and can use it as a switch case
 * label. No two fields share a value, so a number found at run time matches at most one name here.
 * Values run from 2131296260 to 2131297634 with gaps, and declaration order mostly but not always
 * follows value order, so callers must match by equality rather than by arithmetic, ranges or
 * position.
 */
package app.ids;

/**
 * Declared final and given only static fields, so it carries no per-object data; the implicit
 * public constructor still exists, but an instance would reach nothing the class name does not
 * already reach. Every field is a constant variable in the Java sense, so a class that reads one
 * copies its number in when that class is built. Editing a value here therefore changes nothing
 * for classes already built against the old number until they are rebuilt too.
 */
public final class ViewIds {
    /**
     * Declared first, yet 2131296276 is below accelerate's 2131296294 and above BOTTOM_END's
     * 2131296260, so declaration order is not value order. Eight upper-case names hold every value
     * below 2131296294; by value they are BOTTOM_END, BOTTOM_START, NO_DEBUG, SHOW_ALL, SHOW_PATH,
     * SHOW_PROGRESS, TOP_END and TOP_START.
     */
    public static final int NO_DEBUG = 2131296276;
    /**
     * Opens the lower-case run at 2131296294; from here to action_image at 2131296345 each name
     * takes the next integer, 52 values in a row, before the first gap.
     */
    public static final int accelerate = 2131296294;
    public static final int accessibility_action_clickable_span = 2131296295;
    public static final int accessibility_custom_action_0 = 2131296296;
    public static final int accessibility_custom_action_1 = 2131296297;
    /**
     * The numbered names are ordered as text, not as numbers, and their values follow that text
     * order: _0 is 2131296296, _1 is 2131296297, _10 is 2131296298 and _2 only comes at
     * 2131296308. Adding a suffix to the _0 value therefore lands on the wrong field: 2131296296 +
     * 2 is 2131296298, which is _10, not _2. Map between a suffix and its constant by naming each
     * field, or through a table built from the fields.
     */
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
    /**
     * Sits at 2131296319, eleven above _2, because the ten names _20 to _29 fall between them in
     * text order at 2131296309 to 2131296318; _30 and _31 then take 2131296320 and 2131296321
     * before _4 resumes at 2131296322.
     */
    public static final int accessibility_custom_action_3 = 2131296319;
    public static final int accessibility_custom_action_30 = 2131296320;
    public static final int accessibility_custom_action_31 = 2131296321;
    public static final int accessibility_custom_action_4 = 2131296322;
    public static final int accessibility_custom_action_5 = 2131296323;
    public static final int accessibility_custom_action_6 = 2131296324;
    public static final int accessibility_custom_action_7 = 2131296325;
    public static final int accessibility_custom_action_8 = 2131296326;
    public static final int accessibility_custom_action_9 = 2131296327;
    public static final int action0 = 2131296328;
    public static final int action_bar = 2131296329;
    public static final int action_bar_activity_content = 2131296330;
    public static final int action_bar_container = 2131296331;
    public static final int action_bar_root = 2131296332;
    public static final int action_bar_spinner = 2131296333;
    public static final int action_bar_subtitle = 2131296334;
    public static final int action_bar_title = 2131296335;
    public static final int action_container = 2131296336;
    public static final int action_context_bar = 2131296337;
    public static final int action_cut = 2131296338;
    public static final int action_delete = 2131296339;
    public static final int action_details = 2131296340;
    public static final int action_divider = 2131296341;
    public static final int action_encrypt = 2131296342;
    public static final int action_encrypt_video = 2131296343;
    public static final int action_folder = 2131296344;
    public static final int action_image = 2131296345;
    /**
     * action_image ends at 2131296345 and this starts at 2131296347, so 2131296346 belongs to no
     * name in this class. Because of gaps like this one and the one before action_search at
     * 2131296356, a number between the lowest and highest constant is not necessarily one of them;
     * a range test such as v >= accelerate && v <= zero_corner_chip accepts numbers that match no
     * field.
     */
    public static final int action_menu_divider = 2131296347;
    public static final int action_menu_presenter = 2131296348;
    public static final int action_mode_bar = 2131296349;
    public static final int action_mode_bar_stub = 2131296350;
    public static final int action_mode_close_button = 2131296351;
    public static final int action_play = 2131296352;
    public static final int action_play_all = 2131296353;
    public static final int action_rename = 2131296354;
    public static final int action_search = 2131296356;
    public static final int action_select = 2131296357;
    public static final int action_select_all = 2131296358;
    public static final int action_share = 2131296359;
    public static final int action_sort = 2131296360;
    public static final int action_sort_by_date = 2131296361;
    public static final int action_sort_by_duration = 2131296362;
    public static final int action_sort_by_num = 2131296363;
    public static final int action_sort_by_size = 2131296364;
    public static final int action_sort_by_title = 2131296365;
    public static final int action_text = 2131296366;
    public static final int action_view = 2131296367;
    public static final int action_view_grid = 2131296368;
    public static final int action_view_list = 2131296369;
    public static final int actions = 2131296370;
    public static final int activity_chooser_view_content = 2131296371;
    /**
     * Follows activity_chooser_view_content at 2131296371 with a jump of ten; 2131296372 to
     * 2131296380 carry no name here, so neighbouring names need not differ by one.
     */
    public static final int add = 2131296381;
    public static final int alertTitle = 2131296386;
    public static final int aligned = 2131296387;
    public static final int animateToEnd = 2131296390;
    public static final int animateToStart = 2131296391;
    public static final int appbar_layout = 2131296395;
    public static final int arc_3d = 2131296396;
    public static final int arc_3d_bg = 2131296397;
    public static final int asConfigured = 2131296398;
    public static final int async = 2131296399;
    public static final int auto = 2131296400;
    public static final int autoComplete = 2131296401;
    public static final int autoCompleteToEnd = 2131296402;
    public static final int autoCompleteToStart = 2131296403;
    public static final int baseline = 2131296406;
    public static final int bass_level = 2131296407;
    public static final int bass_level_bg = 2131296408;
    public static final int blocking = 2131296412;
    public static final int bottom = 2131296413;
    /**
     * Declared among the b names but holding 2131296260, and BOTTOM_START 2131296261, below every
     * lower-case value. Code that walks these fields in declaration order and assumes rising
     * values, for example to binary-search them, would misplace these two; sort by value first.
     * Reflection does not restore any order either, since Class.getFields returns its array in no
     * particular order.
     */
    public static final int BOTTOM_END = 2131296260;
    public static final int BOTTOM_START = 2131296261;
    public static final int bounce = 2131296415;
    public static final int btCancel = 2131296421;
    public static final int btSave = 2131296422;
    public static final int btn_confirm = 2131296423;
    public static final int btn_error = 2131296424;
    public static final int button = 2131296427;
    public static final int buttonImage = 2131296428;
    public static final int buttonPanel = 2131296429;
    public static final int cancel_action = 2131296435;
    public static final int cancel_button = 2131296437;
    public static final int cb_select = 2131296441;
    public static final int center = 2131296442;
    /**
     * Follows center at 2131296442 with 222 unnamed values between them; that is one of two gaps
     * above two hundred in this table, the other lying just before empty_layout.
     */
    public static final int chain = 2131296665;
    public static final int checkbox = 2131296667;
    public static final int checked = 2131296668;
    public static final int chip = 2131296669;
    public static final int chip1 = 2131296670;
    public static final int chip2 = 2131296671;
    public static final int chip3 = 2131296672;
    public static final int chip_group = 2131296673;
    public static final int chronometer = 2131296674;
    public static final int cl_bottom_container = 2131296675;
    public static final int cl_container = 2131296676;
    public static final int cl_playlist_item = 2131296677;
    public static final int clear_text = 2131296678;
    public static final int confirm_button = 2131296683;
    public static final int container = 2131296684;
    public static final int content = 2131296686;
    public static final int contentPanel = 2131296687;
    public static final int coordinator = 2131296695;
    public static final int cos = 2131296696;
    public static final int ctv_recycle_bin = 2131296698;
    public static final int custom = 2131296699;
    public static final int customPanel = 2131296700;
    public static final int cut = 2131296701;
    public static final int date_picker_actions = 2131296702;
    public static final int decelerate = 2131296703;
    public static final int decelerateAndComplete = 2131296704;
    public static final int decor_content_parent = 2131296705;
    public static final int default_activity_button = 2131296706;
    public static final int deltaRelative = 2131296709;
    public static final int design_bottom_sheet = 2131296710;
    public static final int design_menu_item_action_area = 2131296711;
    public static final int design_menu_item_action_area_stub = 2131296712;
    public static final int design_menu_item_text = 2131296713;
    public static final int design_navigation_view = 2131296714;
    public static final int dialog_button = 2131296715;
    public static final int dragDown = 2131296723;
    public static final int dragEnd = 2131296724;
    public static final int dragLeft = 2131296725;
    public static final int dragRight = 2131296726;
    public static final int dragStart = 2131296727;
    public static final int dragUp = 2131296728;
    public static final int dropdown_menu = 2131296729;
    public static final int easeIn = 2131296730;
    public static final int easeInOut = 2131296731;
    public static final int easeOut = 2131296732;
    public static final int edit_query = 2131296734;
    /**
     * Follows edit_query at 2131296734; the 225 values strictly between them are the widest
     * stretch in this class with no constant.
     */
    public static final int empty_layout = 2131296960;
    public static final int end = 2131296961;
    public static final int end_padder = 2131296962;
    public static final int et_confirm_mail = 2131296965;
    public static final int et_mail = 2131296966;
    public static final int et_rename = 2131296967;
    public static final int et_search = 2131296968;
    public static final int expand_activities_button = 2131296970;
    public static final int expanded_menu = 2131296971;
    public static final int fade = 2131296972;
    public static final int fill = 2131296973;
    public static final int fillWithAnimation = 2131296974;
    public static final int filled = 2131296977;
    public static final int fixed = 2131296979;
    public static final int fl_ad = 2131296980;
    public static final int fl_container = 2131296982;
    public static final int flip = 2131296984;
    public static final int floating = 2131296986;
    public static final int forever = 2131296989;
    public static final int fragment_container_view_tag = 2131296991;
    public static final int ghost_view = 2131296997;
    public static final int ghost_view_holder = 2131296998;
    public static final int glide_custom_view_target_tag = 2131297000;
    public static final int gone = 2131297002;
    public static final int group_divider = 2131297005;
    public static final int handlerTop = 2131297011;
    public static final int home = 2131297014;
    public static final int honorRequest = 2131297016;
    public static final int ib_play = 2131297018;
    public static final int icon = 2131297019;
    public static final int icon_group = 2131297029;
    public static final int icon_video_play = 2131297030;
    public static final int ignore = 2131297032;
    public static final int ignoreRequest = 2131297033;
    public static final int image = 2131297034;
    public static final int info = 2131297048;
    public static final int invisible = 2131297050;
    public static final int italic = 2131297051;
    public static final int item_touch_helper_previous_elevation = 2131297052;
    /**
     * The iv_ names span 2131297055 to 2131297105 but with holes, such as 2131297058 between
     * iv_close and iv_cover, and a jump from iv_fullscreen at 2131297065 to iv_lock at 2131297078.
     * The shared prefix therefore has no matching numeric block, so group these constants by
     * listing the fields, not by a value range.
     */
    public static final int iv_back = 2131297055;
    public static final int iv_brightness = 2131297056;
    public static final int iv_close = 2131297057;
    public static final int iv_cover = 2131297059;
    public static final int iv_empty = 2131297060;
    public static final int iv_eq = 2131297061;
    public static final int iv_fast_forward = 2131297062;
    public static final int iv_fast_rewind = 2131297063;
    public static final int iv_floating_window = 2131297064;
    public static final int iv_fullscreen = 2131297065;
    public static final int iv_lock = 2131297078;
    public static final int iv_more = 2131297084;
    public static final int iv_mute = 2131297085;
    public static final int iv_new = 2131297086;
    public static final int iv_next = 2131297087;
    public static final int iv_play = 2131297089;
    public static final int iv_play_list = 2131297090;
    public static final int iv_previous = 2131297091;
    public static final int iv_remove = 2131297092;
    public static final int iv_resize = 2131297094;
    public static final int iv_restore = 2131297095;
    public static final int iv_screenshot = 2131297097;
    public static final int iv_search = 2131297098;
    public static final int iv_thumb = 2131297104;
    public static final int iv_volume = 2131297105;
    public static final int jumpToEnd = 2131297107;
    public static final int jumpToStart = 2131297108;
    public static final int labeled = 2131297109;
    public static final int largeLabel = 2131297110;
    public static final int layer_test1 = 2131297111;
    public static final int layer_test2 = 2131297112;
    public static final int layout = 2131297113;
    public static final int layout_format = 2131297117;
    public static final int layout_surface_view = 2131297123;
    public static final int left = 2131297126;
    public static final int line1 = 2131297128;
    public static final int line3 = 2131297129;
    public static final int lineTop = 2131297130;
    public static final int linear = 2131297131;
    public static final int listMode = 2131297132;
    public static final int list_item = 2131297133;
    public static final int ll_container_brightness = 2131297143;
    public static final int ll_container_fast_forward = 2131297144;
    public static final int ll_container_volume = 2131297145;
    public static final int masked = 2131297162;
    public static final int media_actions = 2131297163;
    public static final int message = 2131297165;
    public static final int middle = 2131297166;
    public static final int mini = 2131297167;
    public static final int month_grid = 2131297169;
    public static final int month_navigation_bar = 2131297170;
    public static final int month_navigation_fragment_toggle = 2131297171;
    public static final int month_navigation_next = 2131297172;
    public static final int month_navigation_previous = 2131297173;
    public static final int month_title = 2131297174;
    public static final int motion_base = 2131297175;
    /**
     * From month_grid at 2131297169 to multiply at 2131297197 every integer has a name, 29 in a
     * row, the longest unbroken run after the 52 that open the table.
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
    public static final int multiply = 2131297197;
    public static final int navigation_header_container = 2131297201;
    public static final int none = 2131297207;
    public static final int normal = 2131297208;
    public static final int notification_background = 2131297212;
    public static final int notification_container = 2131297213;
    public static final int notification_main_column = 2131297214;
    public static final int notification_main_column_container = 2131297215;
    public static final int off = 2131297216;
    public static final int on = 2131297218;
    public static final int outline = 2131297219;
    public static final int packed = 2131297221;
    public static final int parallax = 2131297222;
    public static final int parent = 2131297223;
    public static final int parentPanel = 2131297224;
    public static final int parentRelative = 2131297225;
    public static final int parent_matrix = 2131297226;
    public static final int password_toggle = 2131297227;
    public static final int path = 2131297228;
    public static final int pathRelative = 2131297229;
    public static final int pb_play = 2131297230;
    public static final int percent = 2131297232;
    public static final int pin = 2131297233;
    public static final int pin_indicator_dots = 2131297234;
    public static final int pin_view = 2131297235;
    public static final int position = 2131297239;
    public static final int postLayout = 2131297241;
    public static final int progress_bar_brightness = 2131297248;
    public static final int progress_bar_loading = 2131297249;
    public static final int progress_bar_volume = 2131297250;
    public static final int progress_circular = 2131297251;
    public static final int progress_horizontal = 2131297252;
    public static final int radio = 2131297258;
    public static final int rb_play_mode_list_loop = 2131297265;
    public static final int rb_play_mode_sequential_play = 2131297266;
    public static final int rb_play_mode_single_cycle = 2131297267;
    /**
     * The five speed constants hold 2131297268 to 2131297272 in the order their names sort, and
     * rb_ratio_16_9 continues at 2131297273 with no gap. Nothing in the numbers marks where one
     * rb_ group ends and the next begins, so tell them apart by comparing with each named field.
     */
    public static final int rb_play_speed_0_5 = 2131297268;
    public static final int rb_play_speed_0_75 = 2131297269;
    public static final int rb_play_speed_1 = 2131297270;
    public static final int rb_play_speed_1_25 = 2131297271;
    public static final int rb_play_speed_1_5 = 2131297272;
    public static final int rb_ratio_16_9 = 2131297273;
    public static final int rb_ratio_4_3 = 2131297274;
    public static final int rb_ratio_fill = 2131297275;
    public static final int rb_ratio_fit = 2131297276;
    public static final int rb_ratio_match = 2131297277;
    public static final int rb_ratio_origin = 2131297278;
    /**
     * rb_sleep_10, rb_sleep_30, rb_sleep_60 and rb_sleep_90 are 2131297279 to 2131297282; each
     * value rises by one whatever the suffix, so the number written in a name cannot be worked out
     * from its value.
     */
    public static final int rb_sleep_10 = 2131297279;
    public static final int rb_sleep_30 = 2131297280;
    public static final int rb_sleep_60 = 2131297281;
    public static final int rb_sleep_90 = 2131297282;
    public static final int rb_sleep_custom = 2131297283;
    public static final int rb_sleep_off = 2131297284;
    public static final int rectangles = 2131297285;
    public static final int recycler_view = 2131297286;
    public static final int refresh_layout = 2131297287;
    public static final int reverseSawtooth = 2131297289;
    public static final int rg_play_mode = 2131297290;
    public static final int rg_play_speed = 2131297291;
    public static final int rg_screen_ratio = 2131297292;
    public static final int rg_sleep = 2131297293;
    public static final int right = 2131297294;
    public static final int right_icon = 2131297295;
    public static final int right_side = 2131297296;
    public static final int rl_center_container = 2131297299;
    public static final int rl_shadow = 2131297304;
    public static final int rl_top_container = 2131297306;
    public static final int rl_video_container = 2131297307;
    public static final int rotate_view_3d = 2131297310;
    public static final int rotate_view_bass = 2131297311;
    public static final int rounded = 2131297312;
    public static final int row_index_key = 2131297313;
    public static final int rv_eq = 2131297314;
    public static final int rv_play_list = 2131297316;
    public static final int save_non_transition_alpha = 2131297317;
    public static final int save_overlay_view = 2131297318;
    public static final int sawtooth = 2131297319;
    /**
     * The suffixes sort as text: sb_100 is 2131297320, sb_16k 2131297321, sb_1k 2131297322, sb_4k
     * 2131297323 and sb_500 2131297324, so sb_500 has a higher value than sb_4k even though its
     * suffix reads as the smaller number. tv_100 to tv_500 further down repeat the same order at
     * 2131297499 to 2131297503, each exactly 179 above its sb_ partner; nothing else in the table
     * guarantees that offset.
     */
    public static final int sb_100 = 2131297320;
    public static final int sb_16k = 2131297321;
    public static final int sb_1k = 2131297322;
    public static final int sb_4k = 2131297323;
    public static final int sb_500 = 2131297324;
    public static final int sb_volume = 2131297325;
    public static final int sb_volume_sound_track = 2131297326;
    public static final int scale = 2131297327;
    public static final int screen = 2131297328;
    public static final int scrollIndicatorDown = 2131297330;
    public static final int scrollIndicatorUp = 2131297331;
    public static final int scrollView = 2131297332;
    public static final int scrollable = 2131297334;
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
    public static final int seek_bar = 2131297345;
    public static final int select_dialog_listview = 2131297349;
    public static final int selected = 2131297350;
    public static final int shortcut = 2131297351;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold 2131296282 to 2131296284, although they are
     * declared between shortcut at 2131297351 and sin at 2131297357. As with the other upper-case
     * names, their place in the listing says nothing about their value.
     */
    public static final int SHOW_ALL = 2131296282;
    public static final int SHOW_PATH = 2131296283;
    public static final int SHOW_PROGRESS = 2131296284;
    public static final int sin = 2131297357;
    public static final int slide = 2131297360;
    public static final int smallLabel = 2131297361;
    public static final int snackbar_action = 2131297362;
    public static final int snackbar_text = 2131297363;
    public static final int spacer = 2131297366;
    public static final int spline = 2131297369;
    public static final int split_action_bar = 2131297370;
    public static final int spread = 2131297371;
    public static final int spread_inside = 2131297372;
    public static final int square = 2131297373;
    public static final int src_atop = 2131297374;
    public static final int src_in = 2131297375;
    public static final int src_over = 2131297376;
    public static final int standard = 2131297377;
    public static final int start = 2131297378;
    public static final int startHorizontal = 2131297379;
    public static final int startVertical = 2131297380;
    public static final int staticLayout = 2131297381;
    public static final int staticPostLayout = 2131297382;
    public static final int status_bar_latest_event_content = 2131297383;
    /**
     * Follows status_bar_latest_event_content at 2131297383, leaving 29 unnamed values between
     * them.
     */
    public static final int stop = 2131297413;
    public static final int stretch = 2131297421;
    public static final int submenuarrow = 2131297422;
    public static final int submit_area = 2131297423;
    public static final int switch_eq = 2131297426;
    public static final int tabMode = 2131297427;
    public static final int tab_layout = 2131297429;
    /**
     * The eight tag_ names run from 2131297431 to 2131297438, the four test_ names continue at
     * 2131297439 to 2131297442 and text takes 2131297443, so these thirteen fill one unbroken
     * block.
     */
    public static final int tag_accessibility_actions = 2131297431;
    public static final int tag_accessibility_clickable_spans = 2131297432;
    public static final int tag_accessibility_heading = 2131297433;
    public static final int tag_accessibility_pane_title = 2131297434;
    public static final int tag_screen_reader_focusable = 2131297435;
    public static final int tag_transition_group = 2131297436;
    public static final int tag_unhandled_key_event_manager = 2131297437;
    public static final int tag_unhandled_key_listeners = 2131297438;
    public static final int test_checkbox_android_button_tint = 2131297439;
    public static final int test_checkbox_app_button_tint = 2131297440;
    public static final int test_radiobutton_android_button_tint = 2131297441;
    public static final int test_radiobutton_app_button_tint = 2131297442;
    public static final int text = 2131297443;
    public static final int text2 = 2131297445;
    public static final int textSize = 2131297449;
    public static final int textSpacerNoButtons = 2131297450;
    public static final int textSpacerNoTitle = 2131297451;
    public static final int textTime = 2131297453;
    public static final int textTimeEnd = 2131297454;
    public static final int textTimeSelection = 2131297455;
    public static final int textTimeStart = 2131297456;
    public static final int text_input_end_icon = 2131297458;
    public static final int text_input_start_icon = 2131297459;
    public static final int textinput_counter = 2131297462;
    public static final int textinput_error = 2131297463;
    public static final int textinput_helper_text = 2131297464;
    public static final int textinput_placeholder = 2131297465;
    public static final int textinput_prefix_text = 2131297466;
    public static final int textinput_suffix_text = 2131297467;
    public static final int ti_confirm_email = 2131297468;
    public static final int ti_email = 2131297469;
    public static final int time = 2131297470;
    public static final int timeLineBar = 2131297471;
    public static final int timeLineView = 2131297472;
    public static final int timeText = 2131297473;
    public static final int timeVideoView = 2131297474;
    public static final int title = 2131297477;
    public static final int titleDividerNoCustom = 2131297478;
    public static final int title_template = 2131297479;
    public static final int toolbar = 2131297482;
    public static final int top = 2131297483;
    public static final int topPanel = 2131297484;
    /**
     * TOP_END and TOP_START, at 2131296290 and 2131296291, are the highest of the upper-case
     * values and sit just below accelerate's 2131296294; 2131296292 and 2131296293 have no name
     * here.
     */
    public static final int TOP_END = 2131296290;
    public static final int TOP_START = 2131296291;
    public static final int touch_outside = 2131297485;
    public static final int transition_current_scene = 2131297488;
    public static final int transition_layout_save = 2131297489;
    public static final int transition_position = 2131297490;
    public static final int transition_scene_layoutid_cache = 2131297491;
    public static final int transition_transform = 2131297492;
    public static final int triangle = 2131297493;
    public static final int trimmer_banner_ad = 2131297494;
    public static final int trimmer_controller = 2131297495;
    public static final int trimmer_save = 2131297496;
    public static final int trimmer_timeLine = 2131297497;
    public static final int trimmer_toolbar = 2131297498;
    public static final int tv_100 = 2131297499;
    public static final int tv_16k = 2131297500;
    public static final int tv_1k = 2131297501;
    public static final int tv_4k = 2131297502;
    public static final int tv_500 = 2131297503;
    /**
     * Skips 2131297504 after tv_500, so the tv_ names do not form one unbroken block either.
     */
    public static final int tv_audio_play = 2131297505;
    public static final int tv_audio_track = 2131297506;
    public static final int tv_brightness = 2131297509;
    public static final int tv_current_position = 2131297512;
    public static final int tv_delete = 2131297513;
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
    public static final int tv_fast_forward_progress_time = 2131297528;
    public static final int tv_fast_forward_time = 2131297529;
    public static final int tv_forget_pin = 2131297530;
    public static final int tv_input_pin = 2131297539;
    public static final int tv_l = 2131297541;
    public static final int tv_loading = 2131297542;
    public static final int tv_num = 2131297545;
    public static final int tv_pin = 2131297549;
    public static final int tv_play_mode = 2131297550;
    public static final int tv_play_speed = 2131297551;
    public static final int tv_playlist = 2131297552;
    public static final int tv_preset = 2131297553;
    public static final int tv_r = 2131297556;
    public static final int tv_ratio = 2131297559;
    public static final int tv_room = 2131297561;
    public static final int tv_size = 2131297563;
    public static final int tv_sleep = 2131297564;
    public static final int tv_title = 2131297570;
    public static final int tv_volume = 2131297571;
    /**
     * Follows tv_volume at 2131297571 with 34 unnamed values between them.
     */
    public static final int unchecked = 2131297606;
    public static final int uniform = 2131297607;
    public static final int unlabeled = 2131297608;
    public static final int up = 2131297609;
    public static final int video_loader = 2131297612;
    public static final int video_seek_bar = 2131297613;
    public static final int video_trimmer_range = 2131297615;
    public static final int video_view = 2131297616;
    public static final int view_audio_separator = 2131297617;
    public static final int view_offset_helper = 2131297618;
    public static final int view_outside = 2131297619;
    public static final int view_pager = 2131297620;
    public static final int view_play_speed_separator = 2131297621;
    public static final int view_ratio_separator = 2131297622;
    public static final int view_sleep_separator = 2131297623;
    public static final int visible = 2131297624;
    public static final int visible_removing_fragment_view_tag = 2131297625;
    public static final int withinBounds = 2131297627;
    public static final int wrap = 2131297628;
    public static final int wrap_content = 2131297629;
    /**
     * Holds the largest value, 2131297634; the smallest is BOTTOM_END's 2131296260, a span of
     * 1374. All 524 constants are positive and fit an int with room to spare: 2147483647 minus
     * 2131297634 leaves 16186013. Since no value repeats, any subset of these fields can serve
     * together as case labels in one switch without a duplicate-label error.
     */
    public static final int zero_corner_chip = 2131297634;
}
