/*
 * Gives each drawable image an int identifier under a readable name, one public static final field
 * per image, so other code can write DrawableIds.ic_close instead of a bare number. The class
 * holds no instance state and no methods, and it is only ever read. Most fields get a literal that
 * is a constant expression, which the Java compiler copies into every class that reads it. Three
 * fields get their values in the static block at the end, and the last two copy fields from a
 * class in another package, so those five are read when the program runs. The literal values start
 * at 2131623936 and climb, largely one per field, in the character-code order of the field names.
 */
package com.fenvaro.camera.ui;

/**
 * Being final, the class can't be extended. No constructor is written, so Java supplies a public
 * no-argument one, but an instance would carry nothing because every field is static.
 */
public final class DrawableIds {
    /**
     * Declared without a value and assigned 2131624220 in the static block below. That makes it a
     * blank final rather than a compile-time constant: a read from another class loads it at run
     * time, which first forces this class to initialize, and it can't be used as a case label in a
     * switch. Its number sits just below ic_launcher_round's 2131624221.
     */
    public static final int ic_launcher;

    /**
     * Unlike ic_launcher above, this initializer is a constant expression, so javac writes
     * 2131624221 directly into each class that reads the field. If this number changes, every such
     * class must be recompiled, or it keeps the old value with no error.
     */
    public static final int ic_launcher_round = 2131624221;

    /**
     * Also left blank here and set in the static block. Its value 2131624069 fills the single gap
     * between food_origina (2131624068) and home_btn01_select (2131624070) further down, so the
     * number still follows the name order even though the field is declared out of place.
     */
    public static final int fx_default;

    /**
     * First value of the numeric run, 2131623936. From here the fields are declared in name order
     * and the numbers rise with them. The only skips are the numbers taken by ic_launcher,
     * ic_launcher_round, fx_default and portrait_original, which are declared elsewhere in the
     * class.
     */
    public static final int adjust_ic_iso = 2131623936;

    /**
     * A name with the _on suffix sorts directly after its plain partner, so in pairs like this one
     * its number is the plain value plus one: 2131623936 becomes 2131623937.
     */
    public static final int adjust_ic_iso_on = 2131623937;

    public static final int album_btn02_next = 2131623938;

    public static final int bg = 2131623939;

    public static final int brush = 2131623940;

    /**
     * The 64 btn_icon_layout_X_Y_normal fields, with X from 2 to 9 and Y from 1 to 8, form one
     * dense block. Each value is 2131623941 + (X − 2) × 8 + (Y − 1). For example, 5_3 gives
     * 2131623941 + 24 + 2 = 2131623967, and 9_8 gives 2131623941 + 56 + 7 = 2131624004, the last
     * in the block. A caller can compute an id this way only while the block stays unbroken.
     */
    public static final int btn_icon_layout_2_1_normal = 2131623941;

    public static final int btn_icon_layout_2_2_normal = 2131623942;

    public static final int btn_icon_layout_2_3_normal = 2131623943;

    public static final int btn_icon_layout_2_4_normal = 2131623944;

    public static final int btn_icon_layout_2_5_normal = 2131623945;

    public static final int btn_icon_layout_2_6_normal = 2131623946;

    public static final int btn_icon_layout_2_7_normal = 2131623947;

    public static final int btn_icon_layout_2_8_normal = 2131623948;

    public static final int btn_icon_layout_3_1_normal = 2131623949;

    public static final int btn_icon_layout_3_2_normal = 2131623950;

    public static final int btn_icon_layout_3_3_normal = 2131623951;

    public static final int btn_icon_layout_3_4_normal = 2131623952;

    public static final int btn_icon_layout_3_5_normal = 2131623953;

    public static final int btn_icon_layout_3_6_normal = 2131623954;

    public static final int btn_icon_layout_3_7_normal = 2131623955;

    public static final int btn_icon_layout_3_8_normal = 2131623956;

    public static final int btn_icon_layout_4_1_normal = 2131623957;

    public static final int btn_icon_layout_4_2_normal = 2131623958;

    public static final int btn_icon_layout_4_3_normal = 2131623959;

    public static final int btn_icon_layout_4_4_normal = 2131623960;

    public static final int btn_icon_layout_4_5_normal = 2131623961;

    public static final int btn_icon_layout_4_6_normal = 2131623962;

    public static final int btn_icon_layout_4_7_normal = 2131623963;

    public static final int btn_icon_layout_4_8_normal = 2131623964;

    public static final int btn_icon_layout_5_1_normal = 2131623965;

    public static final int btn_icon_layout_5_2_normal = 2131623966;

    public static final int btn_icon_layout_5_3_normal = 2131623967;

    public static final int btn_icon_layout_5_4_normal = 2131623968;

    public static final int btn_icon_layout_5_5_normal = 2131623969;

    public static final int btn_icon_layout_5_6_normal = 2131623970;

    public static final int btn_icon_layout_5_7_normal = 2131623971;

    public static final int btn_icon_layout_5_8_normal = 2131623972;

    public static final int btn_icon_layout_6_1_normal = 2131623973;

    public static final int btn_icon_layout_6_2_normal = 2131623974;

    public static final int btn_icon_layout_6_3_normal = 2131623975;

    public static final int btn_icon_layout_6_4_normal = 2131623976;

    public static final int btn_icon_layout_6_5_normal = 2131623977;

    public static final int btn_icon_layout_6_6_normal = 2131623978;

    public static final int btn_icon_layout_6_7_normal = 2131623979;

    public static final int btn_icon_layout_6_8_normal = 2131623980;

    public static final int btn_icon_layout_7_1_normal = 2131623981;

    public static final int btn_icon_layout_7_2_normal = 2131623982;

    public static final int btn_icon_layout_7_3_normal = 2131623983;

    public static final int btn_icon_layout_7_4_normal = 2131623984;

    public static final int btn_icon_layout_7_5_normal = 2131623985;

    public static final int btn_icon_layout_7_6_normal = 2131623986;

    public static final int btn_icon_layout_7_7_normal = 2131623987;

    public static final int btn_icon_layout_7_8_normal = 2131623988;

    public static final int btn_icon_layout_8_1_normal = 2131623989;

    public static final int btn_icon_layout_8_2_normal = 2131623990;

    public static final int btn_icon_layout_8_3_normal = 2131623991;

    public static final int btn_icon_layout_8_4_normal = 2131623992;

    public static final int btn_icon_layout_8_5_normal = 2131623993;

    public static final int btn_icon_layout_8_6_normal = 2131623994;

    public static final int btn_icon_layout_8_7_normal = 2131623995;

    public static final int btn_icon_layout_8_8_normal = 2131623996;

    public static final int btn_icon_layout_9_1_normal = 2131623997;

    public static final int btn_icon_layout_9_2_normal = 2131623998;

    public static final int btn_icon_layout_9_3_normal = 2131623999;

    public static final int btn_icon_layout_9_4_normal = 2131624000;

    public static final int btn_icon_layout_9_5_normal = 2131624001;

    public static final int btn_icon_layout_9_6_normal = 2131624002;

    public static final int btn_icon_layout_9_7_normal = 2131624003;

    public static final int btn_icon_layout_9_8_normal = 2131624004;

    /**
     * The bw_ numbers follow string order, not the numeric suffix. Because bw_10 (2131624006) and
     * bw_11 (2131624007) sort between bw_1 and bw_2, bw_2 is 2131624008, three above bw_1 rather
     * than one. Adding the suffix to a base value therefore picks the wrong field once the suffix
     * passes 1.
     */
    public static final int bw_1 = 2131624005;

    public static final int bw_10 = 2131624006;

    public static final int bw_11 = 2131624007;

    public static final int bw_2 = 2131624008;

    public static final int bw_3 = 2131624009;

    public static final int bw_4 = 2131624010;

    public static final int bw_5 = 2131624011;

    public static final int bw_6 = 2131624012;

    public static final int bw_7 = 2131624013;

    public static final int bw_8 = 2131624014;

    public static final int bw_9 = 2131624015;

    /**
     * bw_original sorts after every digit suffix and ends the bw_ group at 2131624016. camera_crop
     * follows at 2131624017.
     */
    public static final int bw_original = 2131624016;

    public static final int camera_crop = 2131624017;

    public static final int cgallery_ic_preview = 2131624018;

    public static final int cgallery_ic_select = 2131624019;

    public static final int cgallery_select_black_drop_down = 2131624020;

    public static final int cgallery_select_black_drop_down_selected = 2131624021;

    public static final int cgallery_select_close_black = 2131624022;

    public static final int cgallery_select_close_white = 2131624023;

    public static final int cgallery_select_delete = 2131624024;

    public static final int cgallery_select_drop_down_white = 2131624025;

    public static final int cgallery_select_drop_down_white_selected = 2131624026;

    public static final int cgallery_select_drop_up_white_selected = 2131624027;

    public static final int cgallery_select_ic_pick = 2131624028;

    public static final int cgallery_select_pop_up_white_selected = 2131624029;

    /**
     * checkbox_select and checkbox_selected differ only by a trailing letter, so the shorter name
     * sorts first and the two take 2131624030 and 2131624031.
     */
    public static final int checkbox_select = 2131624030;

    public static final int checkbox_selected = 2131624031;

    public static final int common_btn_back = 2131624032;

    public static final int common_btn_back_white = 2131624033;

    public static final int create_album_btn01_add = 2131624034;

    public static final int create_album_btn01_add_select = 2131624035;

    public static final int delete_icon = 2131624036;

    public static final int delete_icon_on = 2131624037;

    public static final int detail_btn03_photo = 2131624038;

    public static final int details_icon01 = 2131624039;

    public static final int details_icon02 = 2131624040;

    public static final int details_icon03 = 2131624041;

    public static final int editor_ic_2 = 2131624042;

    public static final int editor_ic_back = 2131624043;

    public static final int editor_ic_bottom_layer = 2131624044;

    public static final int editor_ic_top_layer = 2131624045;

    /**
     * The numbers inside these names (25, then 28 to 36) skip 26 and 27, but the values do not
     * skip. filter_img25_original is 2131624046 and filter_img28_vintage is 2131624047, so the
     * embedded number can't be used to compute an id.
     */
    public static final int filter_img25_original = 2131624046;

    public static final int filter_img28_vintage = 2131624047;

    public static final int filter_img29_instant = 2131624048;

    public static final int filter_img30_bleach = 2131624049;

    public static final int filter_img31_blue = 2131624050;

    public static final int filter_img32_b_w = 2131624051;

    public static final int filter_img33_punch = 2131624052;

    public static final int filter_img34_xprocess = 2131624053;

    public static final int filter_img35_latte = 2131624054;

    public static final int filter_img36_litho = 2131624055;

    /**
     * Same string ordering as bw_. food_10 to food_12 (2131624057 to 2131624059) sit between
     * food_1 and food_2, and food_origina ends the group at 2131624068.
     */
    public static final int food_1 = 2131624056;

    public static final int food_10 = 2131624057;

    public static final int food_11 = 2131624058;

    public static final int food_12 = 2131624059;

    public static final int food_2 = 2131624060;

    public static final int food_3 = 2131624061;

    public static final int food_4 = 2131624062;

    public static final int food_5 = 2131624063;

    public static final int food_6 = 2131624064;

    public static final int food_7 = 2131624065;

    public static final int food_8 = 2131624066;

    public static final int food_9 = 2131624067;

    public static final int food_origina = 2131624068;

    /**
     * Two above food_origina, not one, because fx_default's 2131624069 belongs between them in the
     * sequence.
     */
    public static final int home_btn01_select = 2131624070;

    public static final int home_btn03_photo = 2131624071;

    public static final int home_btn03_photo_select = 2131624072;

    public static final int home_btn04_album = 2131624073;

    public static final int home_btn04_album_select = 2131624074;

    public static final int home_btn05_photo = 2131624075;

    public static final int home_btn06_collage = 2131624076;

    public static final int home_btn06_more = 2131624077;

    public static final int home_ic_3_4 = 2131624078;

    public static final int home_ic_adjust = 2131624079;

    public static final int home_ic_adjust_on = 2131624080;

    public static final int home_ic_change = 2131624081;

    public static final int home_ic_change_on = 2131624082;

    public static final int home_ic_filter = 2131624083;

    public static final int home_ic_filter_on = 2131624084;

    /**
     * The flashlight variants share a prefix, so the underscore-suffixed names sort between the
     * plain field and its _on partner. home_ic_flashlight is 2131624085, and home_ic_flashlight_on
     * is 2131624090, after the auto and close pairs.
     */
    public static final int home_ic_flashlight = 2131624085;

    public static final int home_ic_flashlight_auto = 2131624086;

    public static final int home_ic_flashlight_auto_on = 2131624087;

    public static final int home_ic_flashlight_close = 2131624088;

    public static final int home_ic_flashlight_close_on = 2131624089;

    public static final int home_ic_flashlight_on = 2131624090;

    public static final int home_ic_more = 2131624091;

    public static final int home_ic_more_on = 2131624092;

    /**
     * Names compare by character code, and '6' sorts before '_'. That is why ic_16_9 (2131624094)
     * and its _on partner come before ic_1_1 (2131624096), and ic_1_2 follows at 2131624098.
     */
    public static final int ic_1 = 2131624093;

    /**
     * Across the aspect ratio pairs from ic_16_9 to ic_9_16, each _on value is exactly one above
     * its plain partner, with the plain name always even-numbered here. For example, ic_4_3 is
     * 2131624109 and ic_4_3_on is 2131624110.
     */
    public static final int ic_16_9 = 2131624094;

    public static final int ic_16_9_on = 2131624095;

    public static final int ic_1_1 = 2131624096;

    public static final int ic_1_1_on = 2131624097;

    public static final int ic_1_2 = 2131624098;

    public static final int ic_1_2_on = 2131624099;

    public static final int ic_2 = 2131624100;

    public static final int ic_2_1 = 2131624101;

    public static final int ic_2_1_on = 2131624102;

    public static final int ic_2_3 = 2131624103;

    public static final int ic_2_3_on = 2131624104;

    public static final int ic_3_2 = 2131624105;

    public static final int ic_3_2_on = 2131624106;

    public static final int ic_3_4 = 2131624107;

    public static final int ic_3_4_on = 2131624108;

    public static final int ic_4_3 = 2131624109;

    public static final int ic_4_3_on = 2131624110;

    public static final int ic_9_16 = 2131624111;

    public static final int ic_9_16_on = 2131624112;

    public static final int ic_all_delete = 2131624113;

    public static final int ic_amplify_0n = 2131624114;

    public static final int ic_auto_wb = 2131624115;

    /**
     * Pairs with a _no suffix follow the same rule as _on pairs: the suffixed name sorts right
     * after the plain one and takes the next number. ic_back1 is 2131624116 and ic_back1_no is
     * 2131624117.
     */
    public static final int ic_back1 = 2131624116;

    public static final int ic_back1_no = 2131624117;

    public static final int ic_back2 = 2131624118;

    public static final int ic_back2_no = 2131624119;

    public static final int ic_bg = 2131624120;

    public static final int ic_bg_on = 2131624121;

    public static final int ic_borde_on = 2131624122;

    public static final int ic_border = 2131624123;

    /**
     * The ic_brush_ names with an _on partner interleave with single names in plain string order.
     * For example, ic_brush_color (2131624129) falls between the circle pair and the curve pair.
     */
    public static final int ic_brush = 2131624124;

    public static final int ic_brush_arrowhead = 2131624125;

    public static final int ic_brush_arrowhead_on = 2131624126;

    public static final int ic_brush_circle = 2131624127;

    public static final int ic_brush_circle_on = 2131624128;

    public static final int ic_brush_color = 2131624129;

    public static final int ic_brush_curve = 2131624130;

    public static final int ic_brush_curve_on = 2131624131;

    public static final int ic_brush_draw = 2131624132;

    public static final int ic_brush_eraser = 2131624133;

    public static final int ic_brush_size = 2131624134;

    /**
     * ic_brush_size1 to ic_brush_size5 each take two numbers, plain then _on, so size n plain is
     * 2131624133 + 2n. Size 3 gives 2131624139.
     */
    public static final int ic_brush_size1 = 2131624135;

    public static final int ic_brush_size1_on = 2131624136;

    public static final int ic_brush_size2 = 2131624137;

    public static final int ic_brush_size2_on = 2131624138;

    public static final int ic_brush_size3 = 2131624139;

    public static final int ic_brush_size3_on = 2131624140;

    public static final int ic_brush_size4 = 2131624141;

    public static final int ic_brush_size4_on = 2131624142;

    public static final int ic_brush_size5 = 2131624143;

    public static final int ic_brush_size5_on = 2131624144;

    public static final int ic_brush_square = 2131624145;

    public static final int ic_brush_square_on = 2131624146;

    public static final int ic_brush_straight_line = 2131624147;

    public static final int ic_brush_straight_line_on = 2131624148;

    public static final int ic_clean_all = 2131624149;

    public static final int ic_clip = 2131624150;

    public static final int ic_close = 2131624151;

    public static final int ic_close_on = 2131624152;

    public static final int ic_color_disable = 2131624153;

    public static final int ic_color_label = 2131624154;

    public static final int ic_color_label_on = 2131624155;

    public static final int ic_color_shadow = 2131624156;

    public static final int ic_color_shadow_on = 2131624157;

    public static final int ic_color_stroke = 2131624158;

    public static final int ic_color_stroke_on = 2131624159;

    public static final int ic_color_temperature = 2131624160;

    public static final int ic_color_temperature_on = 2131624161;

    public static final int ic_color_text = 2131624162;

    public static final int ic_color_text_on = 2131624163;

    public static final int ic_contrast = 2131624164;

    public static final int ic_corp_16_9 = 2131624165;

    public static final int ic_corp_16_9_on = 2131624166;

    public static final int ic_corp_2_3 = 2131624167;

    public static final int ic_corp_2_3_on = 2131624168;

    public static final int ic_corp_3_2 = 2131624169;

    public static final int ic_corp_3_2_on = 2131624170;

    public static final int ic_corp_3_4 = 2131624171;

    public static final int ic_corp_3_4_on = 2131624172;

    public static final int ic_corp_4_3_on = 2131624173;

    public static final int ic_corp_4_5 = 2131624174;

    public static final int ic_corp_4_5_on = 2131624175;

    public static final int ic_corp_5_4 = 2131624176;

    public static final int ic_corp_5_4_on = 2131624177;

    public static final int ic_corp_7_5 = 2131624178;

    public static final int ic_corp_7_5_on = 2131624179;

    public static final int ic_corp_9_16 = 2131624180;

    public static final int ic_corp_9_16_on = 2131624181;

    public static final int ic_corp_din = 2131624182;

    public static final int ic_corp_flip = 2131624183;

    public static final int ic_corp_free = 2131624184;

    public static final int ic_corp_landscape = 2131624185;

    public static final int ic_corp_origin = 2131624186;

    public static final int ic_corp_proportion = 2131624187;

    public static final int ic_corp_proportion_on = 2131624188;

    public static final int ic_corp_squre = 2131624189;

    public static final int ic_corp_squre_on = 2131624190;

    public static final int ic_crop_spin = 2131624191;

    /**
     * ic_curve comes before its coloured variants because a shorter prefix sorts first. Each
     * colour then takes a plain and _on number, ending with ic_curve_rgb_on at 2131624200.
     */
    public static final int ic_curve = 2131624192;

    public static final int ic_curve_blue = 2131624193;

    public static final int ic_curve_blue_on = 2131624194;

    public static final int ic_curve_green = 2131624195;

    public static final int ic_curve_green_on = 2131624196;

    public static final int ic_curve_red = 2131624197;

    public static final int ic_curve_red_on = 2131624198;

    public static final int ic_curve_rgb = 2131624199;

    public static final int ic_curve_rgb_on = 2131624200;

    public static final int ic_drag_horizonal_img = 2131624201;

    public static final int ic_drag_vertical_img = 2131624202;

    public static final int ic_edit = 2131624203;

    public static final int ic_filter = 2131624204;

    public static final int ic_finish = 2131624205;

    public static final int ic_folder_icon = 2131624206;

    public static final int ic_free = 2131624207;

    public static final int ic_free_on = 2131624208;

    public static final int ic_home = 2131624209;

    /**
     * The five label pairs follow the 2n rule: ic_label_n is 2131624208 + 2n, so ic_label_3 is
     * 2131624214 and ic_label_5_on ends the run at 2131624219.
     */
    public static final int ic_label_1 = 2131624210;

    public static final int ic_label_1_on = 2131624211;

    public static final int ic_label_2 = 2131624212;

    public static final int ic_label_2_on = 2131624213;

    public static final int ic_label_3 = 2131624214;

    public static final int ic_label_3_on = 2131624215;

    public static final int ic_label_4 = 2131624216;

    public static final int ic_label_4_on = 2131624217;

    public static final int ic_label_5 = 2131624218;

    public static final int ic_label_5_on = 2131624219;

    /**
     * Three above ic_label_5_on's 2131624219, because ic_launcher and ic_launcher_round take
     * 2131624220 and 2131624221 even though they are declared at the top of the class.
     */
    public static final int ic_layouts = 2131624222;

    public static final int ic_layouts_on = 2131624223;

    /**
     * String order again applies. ic_magic_10 to ic_magic_12 take 2131624225 to 2131624227, ahead
     * of ic_magic_2 at 2131624228, and the word-suffixed names color, pen and text follow
     * ic_magic_9.
     */
    public static final int ic_magic_1 = 2131624224;

    public static final int ic_magic_10 = 2131624225;

    public static final int ic_magic_11 = 2131624226;

    public static final int ic_magic_12 = 2131624227;

    public static final int ic_magic_2 = 2131624228;

    public static final int ic_magic_3 = 2131624229;

    public static final int ic_magic_4 = 2131624230;

    public static final int ic_magic_5 = 2131624231;

    public static final int ic_magic_6 = 2131624232;

    public static final int ic_magic_7 = 2131624233;

    public static final int ic_magic_8 = 2131624234;

    public static final int ic_magic_9 = 2131624235;

    public static final int ic_magic_color = 2131624236;

    public static final int ic_magic_pen = 2131624237;

    public static final int ic_magic_text = 2131624238;

    public static final int ic_more = 2131624239;

    public static final int ic_origin = 2131624240;

    public static final int ic_pause = 2131624241;

    public static final int ic_photo_details = 2131624242;

    public static final int ic_play = 2131624243;

    public static final int ic_play3 = 2131624244;

    public static final int ic_ratio = 2131624245;

    public static final int ic_ratio_on = 2131624246;

    public static final int ic_save = 2131624247;

    public static final int ic_save_no = 2131624248;

    public static final int ic_separate = 2131624249;

    public static final int ic_setting = 2131624250;

    public static final int ic_single_flip = 2131624251;

    public static final int ic_single_replace = 2131624252;

    public static final int ic_single_rotate = 2131624253;

    public static final int ic_single_rotate_2 = 2131624254;

    public static final int ic_single_swap = 2131624255;

    public static final int ic_single_up = 2131624256;

    /**
     * Each zoom direction has a _no partner one higher. The in pair is 2131624257 and 2131624258,
     * and the out pair is 2131624259 and 2131624260.
     */
    public static final int ic_single_zoom_in = 2131624257;

    public static final int ic_single_zoom_in_no = 2131624258;

    public static final int ic_single_zoom_out = 2131624259;

    public static final int ic_single_zoom_out_no = 2131624260;

    public static final int ic_stacking = 2131624261;

    public static final int ic_sticker = 2131624262;

    public static final int ic_sticker_amplify = 2131624263;

    public static final int ic_sticker_close = 2131624264;

    public static final int ic_style_default_filter_back = 2131624265;

    public static final int ic_text = 2131624266;

    public static final int ic_text_adjust = 2131624267;

    public static final int ic_text_adjust_no = 2131624268;

    public static final int ic_text_color = 2131624269;

    public static final int ic_text_color_no = 2131624270;

    /**
     * Orientation and alignment names each come as a plain and _on pair in alphabetical order.
     * ic_text_word and ic_text_word_no use the _no suffix instead and still sit one apart.
     */
    public static final int ic_text_horizontal = 2131624271;

    public static final int ic_text_horizontal_on = 2131624272;

    public static final int ic_text_left = 2131624273;

    public static final int ic_text_left_on = 2131624274;

    public static final int ic_text_middle = 2131624275;

    public static final int ic_text_middle_on = 2131624276;

    public static final int ic_text_right = 2131624277;

    public static final int ic_text_right_on = 2131624278;

    public static final int ic_text_vertical = 2131624279;

    public static final int ic_text_vertical_on = 2131624280;

    public static final int ic_text_word = 2131624281;

    public static final int ic_text_word_no = 2131624282;

    public static final int ic_text_write = 2131624283;

    public static final int ic_textcopy = 2131624284;

    /**
     * ic_tunehighlight has no underscore after tune. Since '_' sorts before 'h', it lands after
     * ic_tune_temp and takes 2131624294 rather than a place beside the other tune names.
     */
    public static final int ic_tune = 2131624285;

    public static final int ic_tune_bw = 2131624286;

    public static final int ic_tune_contrast = 2131624287;

    public static final int ic_tune_exposure = 2131624288;

    public static final int ic_tune_hue = 2131624289;

    public static final int ic_tune_saturated = 2131624290;

    public static final int ic_tune_shadows = 2131624291;

    public static final int ic_tune_sharpen = 2131624292;

    public static final int ic_tune_temp = 2131624293;

    public static final int ic_tunehighlight = 2131624294;

    public static final int ic_video_close = 2131624295;

    public static final int ic_video_remake = 2131624296;

    public static final int ic_vignette = 2131624297;

    public static final int ic_wb = 2131624298;

    public static final int ic_x = 2131624299;

    public static final int ic_y = 2131624300;

    public static final int ic_zoom_in_picture = 2131624301;

    /**
     * icon_ sorts after every ic_ name because its third character 'o' comes after '_'. The group
     * therefore starts at 2131624302, right after ic_zoom_in_picture at 2131624301.
     */
    public static final int icon_border_1 = 2131624302;

    public static final int icon_border_2 = 2131624303;

    public static final int icon_border_3 = 2131624304;

    public static final int icon_change = 2131624305;

    public static final int icon_delete = 2131624306;

    public static final int icon_edit = 2131624307;

    public static final int icon_photo2 = 2131624308;

    public static final int icon_photo5 = 2131624309;

    public static final int icon_photo6 = 2131624310;

    public static final int icon_transposition = 2131624311;

    /**
     * Single-digit suffixes here, so landscape_n is 2131624311 + n for n from 1 to 8.
     * landscape_original follows at 2131624320.
     */
    public static final int landscape_1 = 2131624312;

    public static final int landscape_2 = 2131624313;

    public static final int landscape_3 = 2131624314;

    public static final int landscape_4 = 2131624315;

    public static final int landscape_5 = 2131624316;

    public static final int landscape_6 = 2131624317;

    public static final int landscape_7 = 2131624318;

    public static final int landscape_8 = 2131624319;

    public static final int landscape_original = 2131624320;

    /**
     * lomo_n is 2131624320 + n for n from 1 to 9; lomo_5 is 2131624325. Ten-plus suffixes are
     * absent, so the formula holds through lomo_9 before lomo_original at 2131624330.
     */
    public static final int lomo_1 = 2131624321;

    public static final int lomo_2 = 2131624322;

    public static final int lomo_3 = 2131624323;

    public static final int lomo_4 = 2131624324;

    public static final int lomo_5 = 2131624325;

    public static final int lomo_6 = 2131624326;

    public static final int lomo_7 = 2131624327;

    public static final int lomo_8 = 2131624328;

    public static final int lomo_9 = 2131624329;

    public static final int lomo_original = 2131624330;

    /**
     * love10 to love12 sort between love1 and love2, so love2 is 2131624335, four above love1's
     * 2131624331.
     */
    public static final int love1 = 2131624331;

    public static final int love10 = 2131624332;

    public static final int love11 = 2131624333;

    public static final int love12 = 2131624334;

    public static final int love2 = 2131624335;

    public static final int love3 = 2131624336;

    public static final int love4 = 2131624337;

    public static final int love5 = 2131624338;

    public static final int love6 = 2131624339;

    public static final int love7 = 2131624340;

    public static final int love8 = 2131624341;

    public static final int love9 = 2131624342;

    /**
     * love_flare sorts after every loveN name because '_' comes after the digits. Its nine
     * single-digit fields run as love_flare_n = 2131624342 + n.
     */
    public static final int love_flare1 = 2131624343;

    public static final int love_flare2 = 2131624344;

    public static final int love_flare3 = 2131624345;

    public static final int love_flare4 = 2131624346;

    public static final int love_flare5 = 2131624347;

    public static final int love_flare6 = 2131624348;

    public static final int love_flare7 = 2131624349;

    public static final int love_flare8 = 2131624350;

    public static final int love_flare9 = 2131624351;

    /**
     * movie_10 to movie_13 sit between movie_1 and movie_2, so movie_2 is 2131624357, five above
     * movie_1's 2131624352.
     */
    public static final int movie_1 = 2131624352;

    public static final int movie_10 = 2131624353;

    public static final int movie_11 = 2131624354;

    public static final int movie_12 = 2131624355;

    public static final int movie_13 = 2131624356;

    public static final int movie_2 = 2131624357;

    public static final int movie_3 = 2131624358;

    public static final int movie_4 = 2131624359;

    public static final int movie_5 = 2131624360;

    public static final int movie_6 = 2131624361;

    public static final int movie_7 = 2131624362;

    public static final int movie_8 = 2131624363;

    public static final int movie_9 = 2131624364;

    public static final int movie_original = 2131624365;

    public static final int next_icon = 2131624366;

    public static final int next_icon_disable = 2131624367;

    public static final int original = 2131624368;

    /**
     * Two blocks of two-digit suffixes break the numeric pattern. portrait_10 to portrait_19 take
     * 2131624370 to 2131624379, portrait_2 is 2131624380, and portrait_20 to portrait_22 come
     * before portrait_3 at 2131624384.
     */
    public static final int portrait_1 = 2131624369;

    public static final int portrait_10 = 2131624370;

    public static final int portrait_11 = 2131624371;

    public static final int portrait_12 = 2131624372;

    public static final int portrait_13 = 2131624373;

    public static final int portrait_14 = 2131624374;

    public static final int portrait_15 = 2131624375;

    public static final int portrait_16 = 2131624376;

    public static final int portrait_17 = 2131624377;

    public static final int portrait_18 = 2131624378;

    public static final int portrait_19 = 2131624379;

    public static final int portrait_2 = 2131624380;

    public static final int portrait_20 = 2131624381;

    public static final int portrait_21 = 2131624382;

    public static final int portrait_22 = 2131624383;

    public static final int portrait_3 = 2131624384;

    public static final int portrait_4 = 2131624385;

    public static final int portrait_5 = 2131624386;

    public static final int portrait_6 = 2131624387;

    public static final int portrait_7 = 2131624388;

    public static final int portrait_8 = 2131624389;

    public static final int portrait_9 = 2131624390;

    /**
     * Blank final like ic_launcher, assigned 2131624391 in the static block. That is the number
     * between portrait_9 (2131624390) and privacy_ic_delete (2131624392).
     */
    public static final int portrait_original;

    public static final int privacy_ic_delete = 2131624392;

    public static final int red_lips1 = 2131624393;

    public static final int red_lips2 = 2131624394;

    public static final int red_lips3 = 2131624395;

    public static final int select_but01_default = 2131624396;

    public static final int select_but01_select = 2131624397;

    public static final int select_but02_default = 2131624398;

    public static final int select_but02_select = 2131624399;

    /**
     * sky_n is 2131624399 + n for n from 1 to 6; sky_original ends the group at 2131624406.
     */
    public static final int sky_1 = 2131624400;

    public static final int sky_2 = 2131624401;

    public static final int sky_3 = 2131624402;

    public static final int sky_4 = 2131624403;

    public static final int sky_5 = 2131624404;

    public static final int sky_6 = 2131624405;

    public static final int sky_original = 2131624406;

    public static final int sola_color_icon = 2131624407;

    /**
     * start sorts before start1, so the plain name takes 2131624408 and start1 to start4 take the
     * next four numbers.
     */
    public static final int start = 2131624408;

    public static final int start1 = 2131624409;

    public static final int start2 = 2131624410;

    public static final int start3 = 2131624411;

    public static final int start4 = 2131624412;

    public static final int sticker_ic_1 = 2131624413;

    public static final int sticker_ic_back_black = 2131624414;

    public static final int sticker_ic_back_white = 2131624415;

    public static final int sticker_ic_close = 2131624416;

    public static final int sticker_ic_close_black = 2131624417;

    public static final int sticker_ic_close_white = 2131624418;

    public static final int sticker_ic_finish = 2131624419;

    public static final int sticker_ic_free_download = 2131624420;

    public static final int sticker_ic_free_download_bg = 2131624421;

    public static final int sticker_ic_origin = 2131624422;

    public static final int sticker_ic_shop = 2131624423;

    public static final int trash_can_icon = 2131624424;

    /**
     * travel_n is 2131624424 + n for n from 1 to 7; travel_7 is 2131624431 and travel_original is
     * 2131624432.
     */
    public static final int travel_1 = 2131624425;

    public static final int travel_2 = 2131624426;

    public static final int travel_3 = 2131624427;

    public static final int travel_4 = 2131624428;

    public static final int travel_5 = 2131624429;

    public static final int travel_6 = 2131624430;

    public static final int travel_7 = 2131624431;

    public static final int travel_original = 2131624432;

    public static final int video_button01_play = 2131624433;

    public static final int video_button01_suspend = 2131624434;

    public static final int videoeditor_ic01_left = 2131624435;

    public static final int videoeditor_ic01_left_on = 2131624436;

    public static final int videoeditor_ic02_right = 2131624437;

    public static final int videoeditor_ic02_right_on = 2131624438;

    /**
     * Some view_btn names come in threes: plain, then _default, then _on, as string order puts
     * them. view_btn02_share is 2131624439, and its _on partner is two higher at 2131624441, not
     * one.
     */
    public static final int view_btn02_share = 2131624439;

    public static final int view_btn02_share_default = 2131624440;

    public static final int view_btn02_share_on = 2131624441;

    public static final int view_btn03_edit = 2131624442;

    public static final int view_btn03_edit_on = 2131624443;

    public static final int view_btn05_detail = 2131624444;

    public static final int view_btn05_detail_on = 2131624445;

    public static final int view_btn06_delete = 2131624446;

    public static final int view_btn06_delete_default = 2131624447;

    public static final int view_btn06_delete_on = 2131624448;

    public static final int view_btn07_collage = 2131624449;

    public static final int view_btn07_collage_default = 2131624450;

    public static final int view_btn07_collage_on = 2131624451;

    public static final int view_btn08_recover = 2131624452;

    public static final int view_btn08_recover_on = 2131624453;

    public static final int view_btn09_decryption = 2131624454;

    public static final int view_btn09_decryption_on = 2131624455;

    public static final int view_btn10_favourite = 2131624456;

    public static final int view_btn10_favourite_on = 2131624457;

    public static final int view_btn11_volume = 2131624458;

    public static final int view_btn11_volume_disable = 2131624459;

    public static final int view_btn12_volume_off = 2131624460;

    public static final int view_btn12_volume_off_disable = 2131624461;

    public static final int view_btn13_play = 2131624462;

    public static final int view_btn13_play_disable = 2131624463;

    /**
     * vintage_10 (2131624465) sorts right after vintage_1, so vintage_2 is 2131624466 and
     * vintage_9 is 2131624473.
     */
    public static final int vintage_1 = 2131624464;

    public static final int vintage_10 = 2131624465;

    public static final int vintage_2 = 2131624466;

    public static final int vintage_3 = 2131624467;

    public static final int vintage_4 = 2131624468;

    public static final int vintage_5 = 2131624469;

    public static final int vintage_6 = 2131624470;

    public static final int vintage_7 = 2131624471;

    public static final int vintage_8 = 2131624472;

    public static final int vintage_9 = 2131624473;

    public static final int vintage_original = 2131624474;

    /**
     * watercolor_love_n is 2131624474 + n for n from 1 to 5. watercolor_love5 at 2131624479 is the
     * highest literal in the class.
     */
    public static final int watercolor_love1 = 2131624475;

    public static final int watercolor_love2 = 2131624476;

    public static final int watercolor_love3 = 2131624477;

    public static final int watercolor_love4 = 2131624478;

    public static final int watercolor_love5 = 2131624479;

    /**
     * Takes its value from the drawable field of the same name in a class in another package, not
     * from a literal. If that field is a constant expression, javac copies its number here and
     * into readers at build time. Otherwise, this field is set when this class initializes, in
     * textual order before the static block, and readers load it at run time.
     */
    public static final int video_ic_star = io.hd.camera.app.R.drawable.video_ic_star;

    /**
     * Copied the same way as video_ic_star, so it stays outside the numeric run above. Any change
     * to the source field reaches this class only through a rebuild or a fresh class load,
     * depending on how that field is declared.
     */
    public static final int video_ic_stop = io.hd.camera.app.R.drawable.video_ic_stop;

    static {
        // The JVM runs this block once, during class initialization, after the earlier
        // initializers in textual order. A class that reads one of these three fields waits until
        // initialization finishes, so it sees the assigned number and not the default 0. Each of
        // the three values fills a gap in the sorted numeric run, as noted at its declaration.
        fx_default = 2131624069;
        ic_launcher = 2131624220;
        portrait_original = 2131624391;
    }
}
