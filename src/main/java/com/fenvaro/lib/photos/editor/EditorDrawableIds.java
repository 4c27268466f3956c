/*
 * Declares a fixed int id for each name listed, so other code can refer to an entry by a readable
 * constant instead of a raw number. Nothing is computed at run time and the class holds no mutable
 * state. The values rise with the ASCII order of the names, so related entries sit next to each
 * other. A plain name and its _on, _no, _disable or _selected form usually differ by one, and
 * numbered families keep their digits in string order rather than numeric order.
 */
package com.fenvaro.lib.photos.editor;

/**
 * Every field is a public static final int with a constant initializer, so Java treats each one as
 * a compile-time constant. Its value is copied into any class that reads it, and a changed value
 * only reaches those callers once they are recompiled. For the same reason the fields can serve as
 * case labels in a switch. The class is final and declares no constructor, so Java adds a public
 * no-argument one, but all members are reached statically, as in EditorDrawableIds.bg.
 */
public final class EditorDrawableIds {
    /**
     * All values here share the upper half 0x7f0e and differ only in the low 16 bits. Code that
     * compares ids should compare the whole int, not just the low part.
     */
    public static final int album_btn02_next = 0x7f0e0002;
    public static final int bg = 0x7f0e0003;
    public static final int brush = 0x7f0e0004;
    /**
     * The btn_icon_layout_R_C block covers R from 2 to 9 and C from 1 to 8, in rows of eight. Its
     * id is 0x7f0e0005 + (R - 2) * 8 + (C - 1); for example, 4_3 gives 0x05 + 16 + 2 = 0x17, which
     * matches the constant for btn_icon_layout_4_3_normal.
     */
    public static final int btn_icon_layout_2_1_normal = 0x7f0e0005;
    public static final int btn_icon_layout_2_2_normal = 0x7f0e0006;
    public static final int btn_icon_layout_2_3_normal = 0x7f0e0007;
    public static final int btn_icon_layout_2_4_normal = 0x7f0e0008;
    public static final int btn_icon_layout_2_5_normal = 0x7f0e0009;
    public static final int btn_icon_layout_2_6_normal = 0x7f0e000a;
    public static final int btn_icon_layout_2_7_normal = 0x7f0e000b;
    public static final int btn_icon_layout_2_8_normal = 0x7f0e000c;
    /**
     * Each new row starts eight above the previous row's start: 3_1 is 0x05 + 8 = 0x0d, and 4_1 is
     * 0x15.
     */
    public static final int btn_icon_layout_3_1_normal = 0x7f0e000d;
    public static final int btn_icon_layout_3_2_normal = 0x7f0e000e;
    public static final int btn_icon_layout_3_3_normal = 0x7f0e000f;
    public static final int btn_icon_layout_3_4_normal = 0x7f0e0010;
    public static final int btn_icon_layout_3_5_normal = 0x7f0e0011;
    public static final int btn_icon_layout_3_6_normal = 0x7f0e0012;
    public static final int btn_icon_layout_3_7_normal = 0x7f0e0013;
    public static final int btn_icon_layout_3_8_normal = 0x7f0e0014;
    public static final int btn_icon_layout_4_1_normal = 0x7f0e0015;
    public static final int btn_icon_layout_4_2_normal = 0x7f0e0016;
    public static final int btn_icon_layout_4_3_normal = 0x7f0e0017;
    public static final int btn_icon_layout_4_4_normal = 0x7f0e0018;
    public static final int btn_icon_layout_4_5_normal = 0x7f0e0019;
    public static final int btn_icon_layout_4_6_normal = 0x7f0e001a;
    public static final int btn_icon_layout_4_7_normal = 0x7f0e001b;
    public static final int btn_icon_layout_4_8_normal = 0x7f0e001c;
    public static final int btn_icon_layout_5_1_normal = 0x7f0e001d;
    public static final int btn_icon_layout_5_2_normal = 0x7f0e001e;
    public static final int btn_icon_layout_5_3_normal = 0x7f0e001f;
    public static final int btn_icon_layout_5_4_normal = 0x7f0e0020;
    public static final int btn_icon_layout_5_5_normal = 0x7f0e0021;
    public static final int btn_icon_layout_5_6_normal = 0x7f0e0022;
    public static final int btn_icon_layout_5_7_normal = 0x7f0e0023;
    public static final int btn_icon_layout_5_8_normal = 0x7f0e0024;
    public static final int btn_icon_layout_6_1_normal = 0x7f0e0025;
    public static final int btn_icon_layout_6_2_normal = 0x7f0e0026;
    public static final int btn_icon_layout_6_3_normal = 0x7f0e0027;
    public static final int btn_icon_layout_6_4_normal = 0x7f0e0028;
    public static final int btn_icon_layout_6_5_normal = 0x7f0e0029;
    public static final int btn_icon_layout_6_6_normal = 0x7f0e002a;
    public static final int btn_icon_layout_6_7_normal = 0x7f0e002b;
    public static final int btn_icon_layout_6_8_normal = 0x7f0e002c;
    public static final int btn_icon_layout_7_1_normal = 0x7f0e002d;
    public static final int btn_icon_layout_7_2_normal = 0x7f0e002e;
    public static final int btn_icon_layout_7_3_normal = 0x7f0e002f;
    public static final int btn_icon_layout_7_4_normal = 0x7f0e0030;
    public static final int btn_icon_layout_7_5_normal = 0x7f0e0031;
    public static final int btn_icon_layout_7_6_normal = 0x7f0e0032;
    public static final int btn_icon_layout_7_7_normal = 0x7f0e0033;
    public static final int btn_icon_layout_7_8_normal = 0x7f0e0034;
    public static final int btn_icon_layout_8_1_normal = 0x7f0e0035;
    public static final int btn_icon_layout_8_2_normal = 0x7f0e0036;
    public static final int btn_icon_layout_8_3_normal = 0x7f0e0037;
    public static final int btn_icon_layout_8_4_normal = 0x7f0e0038;
    public static final int btn_icon_layout_8_5_normal = 0x7f0e0039;
    public static final int btn_icon_layout_8_6_normal = 0x7f0e003a;
    public static final int btn_icon_layout_8_7_normal = 0x7f0e003b;
    public static final int btn_icon_layout_8_8_normal = 0x7f0e003c;
    public static final int btn_icon_layout_9_1_normal = 0x7f0e003d;
    public static final int btn_icon_layout_9_2_normal = 0x7f0e003e;
    public static final int btn_icon_layout_9_3_normal = 0x7f0e003f;
    public static final int btn_icon_layout_9_4_normal = 0x7f0e0040;
    public static final int btn_icon_layout_9_5_normal = 0x7f0e0041;
    public static final int btn_icon_layout_9_6_normal = 0x7f0e0042;
    public static final int btn_icon_layout_9_7_normal = 0x7f0e0043;
    /**
     * Here the last grid entry, 9_8, gives 0x05 + 7 * 8 + 7 = 0x44, and bw_1 follows directly at
     * 0x45. A loop that computes grid ids must stop at row 9, column 8.
     */
    public static final int btn_icon_layout_9_8_normal = 0x7f0e0044;
    /**
     * The bw_N names follow string order, so bw_10 and bw_11 come right after bw_1 and before
     * bw_2. Adding an offset is therefore not a reliable way to step through the family: bw_1 + 1
     * gives bw_10 (0x46), not bw_2 (0x48).
     */
    public static final int bw_1 = 0x7f0e0045;
    public static final int bw_10 = 0x7f0e0046;
    public static final int bw_11 = 0x7f0e0047;
    public static final int bw_2 = 0x7f0e0048;
    public static final int bw_3 = 0x7f0e0049;
    public static final int bw_4 = 0x7f0e004a;
    public static final int bw_5 = 0x7f0e004b;
    public static final int bw_6 = 0x7f0e004c;
    public static final int bw_7 = 0x7f0e004d;
    public static final int bw_8 = 0x7f0e004e;
    public static final int bw_9 = 0x7f0e004f;
    /**
     * bw_original sorts after all the digit suffixes because 'o' comes after '9', so it takes the
     * last slot of the family at 0x50 rather than the first.
     */
    public static final int bw_original = 0x7f0e0050;
    public static final int camera_crop = 0x7f0e0051;
    public static final int cgallery_ic_preview = 0x7f0e0052;
    public static final int cgallery_ic_select = 0x7f0e0053;
    public static final int cgallery_select_black_drop_down = 0x7f0e0054;
    /**
     * Each drop_down name and its _selected form are adjacent, with the _selected value one
     * higher: 0x54 and 0x55 here, then 0x59 and 0x5a for the white pair.
     */
    public static final int cgallery_select_black_drop_down_selected = 0x7f0e0055;
    public static final int cgallery_select_close_black = 0x7f0e0056;
    public static final int cgallery_select_close_white = 0x7f0e0057;
    public static final int cgallery_select_delete = 0x7f0e0058;
    public static final int cgallery_select_drop_down_white = 0x7f0e0059;
    public static final int cgallery_select_drop_down_white_selected = 0x7f0e005a;
    public static final int cgallery_select_drop_up_white_selected = 0x7f0e005b;
    public static final int cgallery_select_ic_pick = 0x7f0e005c;
    public static final int cgallery_select_pop_up_white_selected = 0x7f0e005d;
    /**
     * checkbox_select (0x5e) and checkbox_selected (0x5f) differ only by the trailing "ed" and by
     * one in value, so a mix-up between them still compiles and shows no error.
     */
    public static final int checkbox_select = 0x7f0e005e;
    public static final int checkbox_selected = 0x7f0e005f;
    public static final int common_btn_back = 0x7f0e0060;
    public static final int common_btn_back_white = 0x7f0e0061;
    public static final int create_album_btn01_add = 0x7f0e0062;
    public static final int create_album_btn01_add_select = 0x7f0e0063;
    public static final int delete_icon = 0x7f0e0064;
    public static final int delete_icon_on = 0x7f0e0065;
    public static final int detail_btn03_photo = 0x7f0e0066;
    public static final int details_icon01 = 0x7f0e0067;
    public static final int details_icon02 = 0x7f0e0068;
    public static final int details_icon03 = 0x7f0e0069;
    public static final int editor_ic_2 = 0x7f0e006a;
    public static final int editor_ic_back = 0x7f0e006b;
    public static final int editor_ic_bottom_layer = 0x7f0e006c;
    public static final int editor_ic_top_layer = 0x7f0e006d;
    /**
     * The filter_img names carry the numbers 25 and 28 through 36, but their ids are consecutive,
     * 0x6e to 0x77. An id cannot be derived from the number in the name; img28 is 0x6f, only one
     * above img25.
     */
    public static final int filter_img25_original = 0x7f0e006e;
    public static final int filter_img28_vintage = 0x7f0e006f;
    public static final int filter_img29_instant = 0x7f0e0070;
    public static final int filter_img30_bleach = 0x7f0e0071;
    public static final int filter_img31_blue = 0x7f0e0072;
    public static final int filter_img32_b_w = 0x7f0e0073;
    public static final int filter_img33_punch = 0x7f0e0074;
    public static final int filter_img34_xprocess = 0x7f0e0075;
    public static final int filter_img35_latte = 0x7f0e0076;
    public static final int filter_img36_litho = 0x7f0e0077;
    /**
     * The food_N family has the same string ordering as bw: food_1 is 0x78, food_10 to food_12 are
     * 0x79 to 0x7b, and food_2 is 0x7c. food_origina takes the last slot, 0x84.
     */
    public static final int food_1 = 0x7f0e0078;
    public static final int food_10 = 0x7f0e0079;
    public static final int food_11 = 0x7f0e007a;
    public static final int food_12 = 0x7f0e007b;
    public static final int food_2 = 0x7f0e007c;
    public static final int food_3 = 0x7f0e007d;
    public static final int food_4 = 0x7f0e007e;
    public static final int food_5 = 0x7f0e007f;
    public static final int food_6 = 0x7f0e0080;
    public static final int food_7 = 0x7f0e0081;
    public static final int food_8 = 0x7f0e0082;
    public static final int food_9 = 0x7f0e0083;
    public static final int food_origina = 0x7f0e0084;
    public static final int fx_default = 0x7f0e0085;
    public static final int home_btn01_select = 0x7f0e0086;
    public static final int home_btn03_photo = 0x7f0e0087;
    public static final int home_btn03_photo_select = 0x7f0e0088;
    public static final int home_btn04_album = 0x7f0e0089;
    public static final int home_btn04_album_select = 0x7f0e008a;
    public static final int home_btn05_photo = 0x7f0e008b;
    public static final int home_btn06_collage = 0x7f0e008c;
    /**
     * The next constant, ic_1, is 0x7f0e009d, sixteen above this one. Code that treats the values
     * as one unbroken run, for example by computing an array index as id minus a base, would go
     * wrong across this jump.
     */
    public static final int home_btn06_more = 0x7f0e008d;
    /**
     * ic_1 (0x9d) comes before ic_16_9 (0x9e), which in turn comes before ic_1_1 (0xa0), because
     * the digit '6' sorts before '_'. The aspect-style names are therefore not grouped by their
     * first number in value order.
     */
    public static final int ic_1 = 0x7f0e009d;
    public static final int ic_16_9 = 0x7f0e009e;
    public static final int ic_16_9_on = 0x7f0e009f;
    /**
     * Within each aspect pair the plain id comes first and the _on id is one higher, as with
     * ic_1_1 at 0xa0 and ic_1_1_on at 0xa1. A toggle can map one to the other by adding or
     * subtracting one within that pair.
     */
    public static final int ic_1_1 = 0x7f0e00a0;
    public static final int ic_1_1_on = 0x7f0e00a1;
    public static final int ic_1_2 = 0x7f0e00a2;
    public static final int ic_1_2_on = 0x7f0e00a3;
    public static final int ic_2 = 0x7f0e00a4;
    public static final int ic_2_1 = 0x7f0e00a5;
    public static final int ic_2_1_on = 0x7f0e00a6;
    public static final int ic_2_3 = 0x7f0e00a7;
    public static final int ic_2_3_on = 0x7f0e00a8;
    public static final int ic_3_2 = 0x7f0e00a9;
    public static final int ic_3_2_on = 0x7f0e00aa;
    public static final int ic_3_4 = 0x7f0e00ab;
    public static final int ic_3_4_on = 0x7f0e00ac;
    public static final int ic_4_3 = 0x7f0e00ad;
    public static final int ic_4_3_on = 0x7f0e00ae;
    public static final int ic_9_16 = 0x7f0e00af;
    public static final int ic_9_16_on = 0x7f0e00b0;
    public static final int ic_all_delete = 0x7f0e00b1;
    public static final int ic_amplify_0n = 0x7f0e00b2;
    public static final int ic_auto_wb = 0x7f0e00b3;
    /**
     * The ic_back1 and ic_back2 pairs follow the same pattern with a _no form one above the plain
     * one: 0xb4 and 0xb5, then 0xb6 and 0xb7.
     */
    public static final int ic_back1 = 0x7f0e00b4;
    public static final int ic_back1_no = 0x7f0e00b5;
    public static final int ic_back2 = 0x7f0e00b6;
    public static final int ic_back2_no = 0x7f0e00b7;
    public static final int ic_bg = 0x7f0e00b8;
    public static final int ic_bg_on = 0x7f0e00b9;
    /**
     * The adjacent-pair rule runs the other way here: ic_borde_on (0xba) sorts before ic_border
     * (0xbb), so the _on form is one below its neighbour. Code that assumes _on equals plain + 1
     * would pick the wrong constant in this spot.
     */
    public static final int ic_borde_on = 0x7f0e00ba;
    public static final int ic_border = 0x7f0e00bb;
    public static final int ic_brush = 0x7f0e00bc;
    public static final int ic_brush_arrowhead = 0x7f0e00bd;
    public static final int ic_brush_arrowhead_on = 0x7f0e00be;
    public static final int ic_brush_circle = 0x7f0e00bf;
    public static final int ic_brush_circle_on = 0x7f0e00c0;
    public static final int ic_brush_color = 0x7f0e00c1;
    public static final int ic_brush_curve = 0x7f0e00c2;
    public static final int ic_brush_curve_on = 0x7f0e00c3;
    public static final int ic_brush_draw = 0x7f0e00c4;
    public static final int ic_brush_eraser = 0x7f0e00c5;
    public static final int ic_brush_size = 0x7f0e00c6;
    /**
     * The brush size pairs advance by two: ic_brush_sizeN is 0x7f0e00c7 + 2 * (N - 1), and its _on
     * form is one higher. For N = 3 this gives 0xc7 + 4 = 0xcb and 0xcc, which match the
     * constants. The plain ic_brush_size at 0xc6 sits just before the numbered run.
     */
    public static final int ic_brush_size1 = 0x7f0e00c7;
    public static final int ic_brush_size1_on = 0x7f0e00c8;
    public static final int ic_brush_size2 = 0x7f0e00c9;
    public static final int ic_brush_size2_on = 0x7f0e00ca;
    public static final int ic_brush_size3 = 0x7f0e00cb;
    public static final int ic_brush_size3_on = 0x7f0e00cc;
    public static final int ic_brush_size4 = 0x7f0e00cd;
    public static final int ic_brush_size4_on = 0x7f0e00ce;
    public static final int ic_brush_size5 = 0x7f0e00cf;
    public static final int ic_brush_size5_on = 0x7f0e00d0;
    public static final int ic_brush_square = 0x7f0e00d1;
    public static final int ic_brush_square_on = 0x7f0e00d2;
    public static final int ic_brush_straight_line = 0x7f0e00d3;
    public static final int ic_brush_straight_line_on = 0x7f0e00d4;
    public static final int ic_clean_all = 0x7f0e00d5;
    public static final int ic_clip = 0x7f0e00d6;
    public static final int ic_close = 0x7f0e00d7;
    public static final int ic_close_on = 0x7f0e00d8;
    public static final int ic_color_disable = 0x7f0e00d9;
    public static final int ic_color_label = 0x7f0e00da;
    public static final int ic_color_label_on = 0x7f0e00db;
    public static final int ic_color_shadow = 0x7f0e00dc;
    public static final int ic_color_shadow_on = 0x7f0e00dd;
    public static final int ic_color_stroke = 0x7f0e00de;
    public static final int ic_color_stroke_on = 0x7f0e00df;
    public static final int ic_color_temperature = 0x7f0e00e0;
    public static final int ic_color_temperature_on = 0x7f0e00e1;
    public static final int ic_color_text = 0x7f0e00e2;
    public static final int ic_color_text_on = 0x7f0e00e3;
    public static final int ic_contrast = 0x7f0e00e4;
    /**
     * The ic_corp_ ratio names follow the same pairing, with the plain form first and the _on form
     * one above, as in 16_9 at 0xe5 and 0xe6.
     */
    public static final int ic_corp_16_9 = 0x7f0e00e5;
    public static final int ic_corp_16_9_on = 0x7f0e00e6;
    public static final int ic_corp_2_3 = 0x7f0e00e7;
    public static final int ic_corp_2_3_on = 0x7f0e00e8;
    public static final int ic_corp_3_2 = 0x7f0e00e9;
    public static final int ic_corp_3_2_on = 0x7f0e00ea;
    public static final int ic_corp_3_4 = 0x7f0e00eb;
    public static final int ic_corp_3_4_on = 0x7f0e00ec;
    /**
     * Because this name has no plain partner directly above it, the ids that follow shift so that
     * ic_corp_4_5 is at 0xee. The two-per-ratio spacing from 0xe5 does not continue unchanged past
     * this point.
     */
    public static final int ic_corp_4_3_on = 0x7f0e00ed;
    public static final int ic_corp_4_5 = 0x7f0e00ee;
    public static final int ic_corp_4_5_on = 0x7f0e00ef;
    public static final int ic_corp_5_4 = 0x7f0e00f0;
    public static final int ic_corp_5_4_on = 0x7f0e00f1;
    public static final int ic_corp_7_5 = 0x7f0e00f2;
    public static final int ic_corp_7_5_on = 0x7f0e00f3;
    public static final int ic_corp_9_16 = 0x7f0e00f4;
    public static final int ic_corp_9_16_on = 0x7f0e00f5;
    public static final int ic_corp_din = 0x7f0e00f6;
    public static final int ic_corp_flip = 0x7f0e00f7;
    public static final int ic_corp_free = 0x7f0e00f8;
    public static final int ic_corp_landscape = 0x7f0e00f9;
    public static final int ic_corp_origin = 0x7f0e00fa;
    public static final int ic_corp_proportion = 0x7f0e00fb;
    public static final int ic_corp_proportion_on = 0x7f0e00fc;
    public static final int ic_corp_squre = 0x7f0e00fd;
    public static final int ic_corp_squre_on = 0x7f0e00fe;
    public static final int ic_crop_spin = 0x7f0e00ff;
    /**
     * The single ic_curve id (0x100) comes before the four channel pairs, which are ordered blue,
     * green, red, rgb by name. Each has its _on form one above, for example 0x101 and 0x102 for
     * blue.
     */
    public static final int ic_curve = 0x7f0e0100;
    public static final int ic_curve_blue = 0x7f0e0101;
    public static final int ic_curve_blue_on = 0x7f0e0102;
    public static final int ic_curve_green = 0x7f0e0103;
    public static final int ic_curve_green_on = 0x7f0e0104;
    public static final int ic_curve_red = 0x7f0e0105;
    public static final int ic_curve_red_on = 0x7f0e0106;
    public static final int ic_curve_rgb = 0x7f0e0107;
    public static final int ic_curve_rgb_on = 0x7f0e0108;
    public static final int ic_drag_horizonal_img = 0x7f0e0109;
    public static final int ic_drag_vertical_img = 0x7f0e010a;
    public static final int ic_edit = 0x7f0e010b;
    public static final int ic_filter = 0x7f0e010c;
    public static final int ic_finish = 0x7f0e010d;
    public static final int ic_folder_icon = 0x7f0e010e;
    public static final int ic_free = 0x7f0e010f;
    public static final int ic_free_on = 0x7f0e0110;
    public static final int ic_home = 0x7f0e0111;
    /**
     * The label pairs use the same spacing as the brush sizes: ic_label_N is 0x7f0e0112 + 2 * (N -
     * 1), with _on one higher. ic_label_5 is 0x112 + 8 = 0x11a.
     */
    public static final int ic_label_1 = 0x7f0e0112;
    public static final int ic_label_1_on = 0x7f0e0113;
    public static final int ic_label_2 = 0x7f0e0114;
    public static final int ic_label_2_on = 0x7f0e0115;
    public static final int ic_label_3 = 0x7f0e0116;
    public static final int ic_label_3_on = 0x7f0e0117;
    public static final int ic_label_4 = 0x7f0e0118;
    public static final int ic_label_4_on = 0x7f0e0119;
    public static final int ic_label_5 = 0x7f0e011a;
    public static final int ic_label_5_on = 0x7f0e011b;
    public static final int ic_launcher = 0x7f0e011c;
    public static final int ic_launcher_round = 0x7f0e011d;
    public static final int ic_layouts = 0x7f0e011e;
    public static final int ic_layouts_on = 0x7f0e011f;
    /**
     * The ic_magic_N family is ordered as strings, so ic_magic_10 to ic_magic_12 sit between 1 and
     * 2. ic_magic_2 is 0x124, not 0x121, and the three non-numbered magic names come after
     * ic_magic_9.
     */
    public static final int ic_magic_1 = 0x7f0e0120;
    public static final int ic_magic_10 = 0x7f0e0121;
    public static final int ic_magic_11 = 0x7f0e0122;
    public static final int ic_magic_12 = 0x7f0e0123;
    public static final int ic_magic_2 = 0x7f0e0124;
    public static final int ic_magic_3 = 0x7f0e0125;
    public static final int ic_magic_4 = 0x7f0e0126;
    public static final int ic_magic_5 = 0x7f0e0127;
    public static final int ic_magic_6 = 0x7f0e0128;
    public static final int ic_magic_7 = 0x7f0e0129;
    public static final int ic_magic_8 = 0x7f0e012a;
    public static final int ic_magic_9 = 0x7f0e012b;
    public static final int ic_magic_color = 0x7f0e012c;
    public static final int ic_magic_pen = 0x7f0e012d;
    public static final int ic_magic_text = 0x7f0e012e;
    public static final int ic_more = 0x7f0e012f;
    public static final int ic_origin = 0x7f0e0130;
    public static final int ic_pause = 0x7f0e0131;
    public static final int ic_photo_details = 0x7f0e0132;
    public static final int ic_play = 0x7f0e0133;
    public static final int ic_play3 = 0x7f0e0134;
    public static final int ic_ratio = 0x7f0e0135;
    public static final int ic_ratio_on = 0x7f0e0136;
    public static final int ic_save = 0x7f0e0137;
    public static final int ic_save_no = 0x7f0e0138;
    public static final int ic_separate = 0x7f0e0139;
    public static final int ic_setting = 0x7f0e013a;
    public static final int ic_single_flip = 0x7f0e013b;
    public static final int ic_single_replace = 0x7f0e013c;
    public static final int ic_single_rotate = 0x7f0e013d;
    public static final int ic_single_rotate_2 = 0x7f0e013e;
    public static final int ic_single_swap = 0x7f0e013f;
    public static final int ic_single_up = 0x7f0e0140;
    public static final int ic_single_zoom_in = 0x7f0e0141;
    /**
     * Each zoom name is followed directly by its _no form, so zoom_in and zoom_in_no are 0x141 and
     * 0x142, and zoom_out and zoom_out_no are 0x143 and 0x144.
     */
    public static final int ic_single_zoom_in_no = 0x7f0e0142;
    public static final int ic_single_zoom_out = 0x7f0e0143;
    public static final int ic_single_zoom_out_no = 0x7f0e0144;
    public static final int ic_stacking = 0x7f0e0145;
    public static final int ic_sticker = 0x7f0e0146;
    public static final int ic_sticker_amplify = 0x7f0e0147;
    public static final int ic_sticker_close = 0x7f0e0148;
    public static final int ic_style_default_filter_back = 0x7f0e0149;
    public static final int ic_text = 0x7f0e014a;
    public static final int ic_text_adjust = 0x7f0e014b;
    public static final int ic_text_adjust_no = 0x7f0e014c;
    public static final int ic_text_color = 0x7f0e014d;
    public static final int ic_text_color_no = 0x7f0e014e;
    /**
     * The text orientation and alignment names each pair a plain id with an _on id one higher.
     * horizontal is 0x14f and 0x150, and the left, middle, right and vertical pairs follow in name
     * order.
     */
    public static final int ic_text_horizontal = 0x7f0e014f;
    public static final int ic_text_horizontal_on = 0x7f0e0150;
    public static final int ic_text_left = 0x7f0e0151;
    public static final int ic_text_left_on = 0x7f0e0152;
    public static final int ic_text_middle = 0x7f0e0153;
    public static final int ic_text_middle_on = 0x7f0e0154;
    public static final int ic_text_right = 0x7f0e0155;
    public static final int ic_text_right_on = 0x7f0e0156;
    public static final int ic_text_vertical = 0x7f0e0157;
    public static final int ic_text_vertical_on = 0x7f0e0158;
    public static final int ic_text_word = 0x7f0e0159;
    public static final int ic_text_word_no = 0x7f0e015a;
    public static final int ic_text_write = 0x7f0e015b;
    public static final int ic_textcopy = 0x7f0e015c;
    /**
     * ic_tunehighlight (0x166) follows ic_tune_temp rather than sitting with ic_tune because '_'
     * sorts before 'h'. Code that walks the tune_ ids as a range from 0x15e to 0x165 will not
     * include it.
     */
    public static final int ic_tune = 0x7f0e015d;
    public static final int ic_tune_bw = 0x7f0e015e;
    public static final int ic_tune_contrast = 0x7f0e015f;
    public static final int ic_tune_exposure = 0x7f0e0160;
    public static final int ic_tune_hue = 0x7f0e0161;
    public static final int ic_tune_saturated = 0x7f0e0162;
    public static final int ic_tune_shadows = 0x7f0e0163;
    public static final int ic_tune_sharpen = 0x7f0e0164;
    public static final int ic_tune_temp = 0x7f0e0165;
    public static final int ic_tunehighlight = 0x7f0e0166;
    public static final int ic_video_close = 0x7f0e0167;
    /**
     * ic_vignette is 0x169, two above ic_video_close at 0x167, so this is a second place where
     * consecutive constants are not one apart.
     */
    public static final int ic_vignette = 0x7f0e0169;
    public static final int ic_wb = 0x7f0e016a;
    public static final int ic_x = 0x7f0e016b;
    public static final int ic_y = 0x7f0e016c;
    public static final int ic_zoom_in_picture = 0x7f0e016d;
    public static final int icon_border_1 = 0x7f0e016e;
    public static final int icon_border_2 = 0x7f0e016f;
    public static final int icon_border_3 = 0x7f0e0170;
    public static final int icon_change = 0x7f0e0171;
    public static final int icon_delete = 0x7f0e0172;
    public static final int icon_edit = 0x7f0e0173;
    public static final int icon_photo2 = 0x7f0e0174;
    public static final int icon_photo5 = 0x7f0e0175;
    public static final int icon_photo6 = 0x7f0e0176;
    public static final int icon_transposition = 0x7f0e0177;
    /**
     * landscape_N runs in order without string-order surprises, since N only goes from 1 to 8. Its
     * id is 0x7f0e0177 + N, so landscape_5 is 0x17c, and landscape_original follows at 0x180.
     */
    public static final int landscape_1 = 0x7f0e0178;
    public static final int landscape_2 = 0x7f0e0179;
    public static final int landscape_3 = 0x7f0e017a;
    public static final int landscape_4 = 0x7f0e017b;
    public static final int landscape_5 = 0x7f0e017c;
    public static final int landscape_6 = 0x7f0e017d;
    public static final int landscape_7 = 0x7f0e017e;
    public static final int landscape_8 = 0x7f0e017f;
    public static final int landscape_original = 0x7f0e0180;
    /**
     * lomo_N also has single digits only, so lomo_N is 0x7f0e0180 + N (lomo_9 = 0x189), with
     * lomo_original right after at 0x18a.
     */
    public static final int lomo_1 = 0x7f0e0181;
    public static final int lomo_2 = 0x7f0e0182;
    public static final int lomo_3 = 0x7f0e0183;
    public static final int lomo_4 = 0x7f0e0184;
    public static final int lomo_5 = 0x7f0e0185;
    public static final int lomo_6 = 0x7f0e0186;
    public static final int lomo_7 = 0x7f0e0187;
    public static final int lomo_8 = 0x7f0e0188;
    public static final int lomo_9 = 0x7f0e0189;
    public static final int lomo_original = 0x7f0e018a;
    /**
     * The loveN family is in string order: love1 is 0x18b, love10 to love12 are 0x18c to 0x18e,
     * and love2 is 0x18f. The love_flare names come after love9 because '9' sorts before '_'.
     */
    public static final int love1 = 0x7f0e018b;
    public static final int love10 = 0x7f0e018c;
    public static final int love11 = 0x7f0e018d;
    public static final int love12 = 0x7f0e018e;
    public static final int love2 = 0x7f0e018f;
    public static final int love3 = 0x7f0e0190;
    public static final int love4 = 0x7f0e0191;
    public static final int love5 = 0x7f0e0192;
    public static final int love6 = 0x7f0e0193;
    public static final int love7 = 0x7f0e0194;
    public static final int love8 = 0x7f0e0195;
    public static final int love9 = 0x7f0e0196;
    /**
     * love_flareN is 0x7f0e0196 + N for N from 1 to 9, so love_flare4 is 0x19a.
     */
    public static final int love_flare1 = 0x7f0e0197;
    public static final int love_flare2 = 0x7f0e0198;
    public static final int love_flare3 = 0x7f0e0199;
    public static final int love_flare4 = 0x7f0e019a;
    public static final int love_flare5 = 0x7f0e019b;
    public static final int love_flare6 = 0x7f0e019c;
    public static final int love_flare7 = 0x7f0e019d;
    public static final int love_flare8 = 0x7f0e019e;
    public static final int love_flare9 = 0x7f0e019f;
    /**
     * movie_N mixes two-digit suffixes in string order: movie_10 to movie_13 take 0x1a1 to 0x1a4,
     * so movie_2 is 0x1a5. movie_original closes the family at 0x1ad.
     */
    public static final int movie_1 = 0x7f0e01a0;
    public static final int movie_10 = 0x7f0e01a1;
    public static final int movie_11 = 0x7f0e01a2;
    public static final int movie_12 = 0x7f0e01a3;
    public static final int movie_13 = 0x7f0e01a4;
    public static final int movie_2 = 0x7f0e01a5;
    public static final int movie_3 = 0x7f0e01a6;
    public static final int movie_4 = 0x7f0e01a7;
    public static final int movie_5 = 0x7f0e01a8;
    public static final int movie_6 = 0x7f0e01a9;
    public static final int movie_7 = 0x7f0e01aa;
    public static final int movie_8 = 0x7f0e01ab;
    public static final int movie_9 = 0x7f0e01ac;
    public static final int movie_original = 0x7f0e01ad;
    public static final int next_icon = 0x7f0e01ae;
    public static final int next_icon_disable = 0x7f0e01af;
    public static final int original = 0x7f0e01b0;
    /**
     * portrait_N runs from 1 to 22 in string order: 1, then 10 to 19, then 2, 20, 21, 22, then 3
     * to 9. portrait_2 is therefore 0x1bc and portrait_3 is 0x1c0, so a numeric index cannot be
     * turned into an id by adding an offset.
     */
    public static final int portrait_1 = 0x7f0e01b1;
    public static final int portrait_10 = 0x7f0e01b2;
    public static final int portrait_11 = 0x7f0e01b3;
    public static final int portrait_12 = 0x7f0e01b4;
    public static final int portrait_13 = 0x7f0e01b5;
    public static final int portrait_14 = 0x7f0e01b6;
    public static final int portrait_15 = 0x7f0e01b7;
    public static final int portrait_16 = 0x7f0e01b8;
    public static final int portrait_17 = 0x7f0e01b9;
    public static final int portrait_18 = 0x7f0e01ba;
    public static final int portrait_19 = 0x7f0e01bb;
    public static final int portrait_2 = 0x7f0e01bc;
    public static final int portrait_20 = 0x7f0e01bd;
    public static final int portrait_21 = 0x7f0e01be;
    public static final int portrait_22 = 0x7f0e01bf;
    public static final int portrait_3 = 0x7f0e01c0;
    public static final int portrait_4 = 0x7f0e01c1;
    public static final int portrait_5 = 0x7f0e01c2;
    public static final int portrait_6 = 0x7f0e01c3;
    public static final int portrait_7 = 0x7f0e01c4;
    public static final int portrait_8 = 0x7f0e01c5;
    public static final int portrait_9 = 0x7f0e01c6;
    public static final int portrait_original = 0x7f0e01c7;
    public static final int privacy_ic_delete = 0x7f0e01c8;
    public static final int red_lips1 = 0x7f0e01c9;
    public static final int red_lips2 = 0x7f0e01ca;
    public static final int red_lips3 = 0x7f0e01cb;
    public static final int select_but01_default = 0x7f0e01cc;
    public static final int select_but01_select = 0x7f0e01cd;
    public static final int select_but02_default = 0x7f0e01ce;
    public static final int select_but02_select = 0x7f0e01cf;
    /**
     * sky_N is 0x7f0e01cf + N for N from 1 to 6 (sky_6 = 0x1d5), followed by sky_original at
     * 0x1d6.
     */
    public static final int sky_1 = 0x7f0e01d0;
    public static final int sky_2 = 0x7f0e01d1;
    public static final int sky_3 = 0x7f0e01d2;
    public static final int sky_4 = 0x7f0e01d3;
    public static final int sky_5 = 0x7f0e01d4;
    public static final int sky_6 = 0x7f0e01d5;
    public static final int sky_original = 0x7f0e01d6;
    public static final int sola_color_icon = 0x7f0e01d7;
    /**
     * The bare name start comes first at 0x1d8, and startN for N from 1 to 4 is 0x1d8 + N.
     */
    public static final int start = 0x7f0e01d8;
    public static final int start1 = 0x7f0e01d9;
    public static final int start2 = 0x7f0e01da;
    public static final int start3 = 0x7f0e01db;
    public static final int start4 = 0x7f0e01dc;
    public static final int sticker_ic_1 = 0x7f0e01dd;
    public static final int sticker_ic_back_black = 0x7f0e01de;
    public static final int sticker_ic_back_white = 0x7f0e01df;
    public static final int sticker_ic_close = 0x7f0e01e0;
    public static final int sticker_ic_close_black = 0x7f0e01e1;
    public static final int sticker_ic_close_white = 0x7f0e01e2;
    public static final int sticker_ic_finish = 0x7f0e01e3;
    public static final int sticker_ic_free_download = 0x7f0e01e4;
    public static final int sticker_ic_free_download_bg = 0x7f0e01e5;
    public static final int sticker_ic_origin = 0x7f0e01e6;
    public static final int sticker_ic_shop = 0x7f0e01e7;
    public static final int trash_can_icon = 0x7f0e01e8;
    /**
     * travel_N is 0x7f0e01e8 + N for N from 1 to 7, and travel_original follows at 0x1f0.
     */
    public static final int travel_1 = 0x7f0e01e9;
    public static final int travel_2 = 0x7f0e01ea;
    public static final int travel_3 = 0x7f0e01eb;
    public static final int travel_4 = 0x7f0e01ec;
    public static final int travel_5 = 0x7f0e01ed;
    public static final int travel_6 = 0x7f0e01ee;
    public static final int travel_7 = 0x7f0e01ef;
    public static final int travel_original = 0x7f0e01f0;
    public static final int video_button01_play = 0x7f0e01f1;
    public static final int video_button01_suspend = 0x7f0e01f2;
    /**
     * The left and right videoeditor icons each pair a plain id with an _on id one higher: 0x1f3
     * and 0x1f4, then 0x1f5 and 0x1f6.
     */
    public static final int videoeditor_ic01_left = 0x7f0e01f3;
    public static final int videoeditor_ic01_left_on = 0x7f0e01f4;
    public static final int videoeditor_ic02_right = 0x7f0e01f5;
    public static final int videoeditor_ic02_right_on = 0x7f0e01f6;
    /**
     * Some view_btn names have three forms. For share the plain id is 0x1f7, _default is 0x1f8 and
     * _on is 0x1f9, so _on is two above the plain id, not one.
     */
    public static final int view_btn02_share = 0x7f0e01f7;
    public static final int view_btn02_share_default = 0x7f0e01f8;
    public static final int view_btn02_share_on = 0x7f0e01f9;
    public static final int view_btn03_edit = 0x7f0e01fa;
    public static final int view_btn03_edit_on = 0x7f0e01fb;
    public static final int view_btn05_detail = 0x7f0e01fc;
    public static final int view_btn05_detail_on = 0x7f0e01fd;
    public static final int view_btn06_delete = 0x7f0e01fe;
    public static final int view_btn06_delete_default = 0x7f0e01ff;
    public static final int view_btn06_delete_on = 0x7f0e0200;
    public static final int view_btn07_collage = 0x7f0e0201;
    public static final int view_btn07_collage_default = 0x7f0e0202;
    public static final int view_btn07_collage_on = 0x7f0e0203;
    public static final int view_btn08_recover = 0x7f0e0204;
    public static final int view_btn08_recover_on = 0x7f0e0205;
    public static final int view_btn09_decryption = 0x7f0e0206;
    public static final int view_btn09_decryption_on = 0x7f0e0207;
    public static final int view_btn10_favourite = 0x7f0e0208;
    public static final int view_btn10_favourite_on = 0x7f0e0209;
    /**
     * The volume and play buttons pair a plain id with a _disable id one higher, for example 0x20a
     * and 0x20b.
     */
    public static final int view_btn11_volume = 0x7f0e020a;
    public static final int view_btn11_volume_disable = 0x7f0e020b;
    public static final int view_btn12_volume_off = 0x7f0e020c;
    public static final int view_btn12_volume_off_disable = 0x7f0e020d;
    public static final int view_btn13_play = 0x7f0e020e;
    public static final int view_btn13_play_disable = 0x7f0e020f;
    /**
     * vintage_N is ordered as strings, so vintage_10 (0x211) sits between vintage_1 and vintage_2,
     * and vintage_2 is 0x212. vintage_original closes the family at 0x21a.
     */
    public static final int vintage_1 = 0x7f0e0210;
    public static final int vintage_10 = 0x7f0e0211;
    public static final int vintage_2 = 0x7f0e0212;
    public static final int vintage_3 = 0x7f0e0213;
    public static final int vintage_4 = 0x7f0e0214;
    public static final int vintage_5 = 0x7f0e0215;
    public static final int vintage_6 = 0x7f0e0216;
    public static final int vintage_7 = 0x7f0e0217;
    public static final int vintage_8 = 0x7f0e0218;
    public static final int vintage_9 = 0x7f0e0219;
    public static final int vintage_original = 0x7f0e021a;
    /**
     * watercolor_loveN is 0x7f0e021a + N for N from 1 to 5, so watercolor_love5 at 0x21f is the
     * largest value declared in this class.
     */
    public static final int watercolor_love1 = 0x7f0e021b;
    public static final int watercolor_love2 = 0x7f0e021c;
    public static final int watercolor_love3 = 0x7f0e021d;
    public static final int watercolor_love4 = 0x7f0e021e;
    public static final int watercolor_love5 = 0x7f0e021f;
}
