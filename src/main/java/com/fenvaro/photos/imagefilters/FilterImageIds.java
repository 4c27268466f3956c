/*
 * Holds a second set of named int id constants, with no methods or state: the filter_img set,
 * numbered bw_, food_, landscape_, lomo_, movie_, portrait_, sky_, travel_ and vintage_ sets, and
 * ic_tune icons. Values lie in a separate numeric range from DrawableIds. For example, bw_1 here
 * is 2131624005 while bw_1_1 there is 2131230881, so fields of the two classes cannot stand in for
 * each other. Each field is a compile-time constant copied into callers. Values follow the text
 * order of the names, not declaration order.
 */
package com.fenvaro.photos.imagefilters;

public final class FilterImageIds {
    /**
     * original is 2131624368, between movie_original (2131624365) and portrait_1 (2131624369),
     * where the name falls in text order.
     */
    public static final int original = 2131624368;

    /**
     * The filter_img fields are declared out of order, but their values rise with the number in
     * the name, from filter_img25_original at 2131624046 to filter_img36_litho at 2131624055. No
     * field uses 26 or 27, so filter_img28_vintage is 2131624047.
     */
    public static final int filter_img31_blue = 2131624050;

    public static final int filter_img29_instant = 2131624048;

    public static final int filter_img28_vintage = 2131624047;

    public static final int filter_img33_punch = 2131624052;

    public static final int filter_img30_bleach = 2131624049;

    public static final int filter_img34_xprocess = 2131624053;

    public static final int filter_img32_b_w = 2131624051;

    public static final int filter_img25_original = 2131624046;

    public static final int filter_img35_latte = 2131624054;

    public static final int filter_img36_litho = 2131624055;

    /**
     * bw_1 is 2131624005, with bw_10 and bw_11 at the next two values. bw_2 to bw_9 follow as
     * 2131624006 plus n. bw_original ends the run at 2131624016, because letters sort after
     * digits.
     */
    public static final int bw_6 = 2131624012;

    public static final int bw_4 = 2131624010;

    public static final int bw_5 = 2131624011;

    public static final int bw_7 = 2131624013;

    public static final int bw_2 = 2131624008;

    public static final int bw_3 = 2131624009;

    public static final int bw_9 = 2131624015;

    public static final int bw_8 = 2131624014;

    public static final int bw_11 = 2131624007;

    public static final int bw_10 = 2131624006;

    public static final int bw_1 = 2131624005;

    public static final int bw_original = 2131624016;

    /**
     * The name food_origina is used exactly as spelled. Its value 2131624068 follows food_9 at
     * 2131624067. food_1 is 2131624056, food_10 to food_12 come next, and food_2 to food_9 equal
     * 2131624058 plus n.
     */
    public static final int food_origina = 2131624068;

    public static final int food_3 = 2131624061;

    public static final int food_2 = 2131624060;

    public static final int food_5 = 2131624063;

    public static final int food_4 = 2131624062;

    public static final int food_6 = 2131624064;

    public static final int food_1 = 2131624056;

    public static final int food_10 = 2131624057;

    public static final int food_11 = 2131624058;

    public static final int food_12 = 2131624059;

    public static final int food_9 = 2131624067;

    public static final int food_8 = 2131624066;

    public static final int food_7 = 2131624065;

    /**
     * landscape_n equals 2131624311 plus n for n from 1 to 8, and landscape_original follows at
     * 2131624320.
     */
    public static final int landscape_original = 2131624320;

    public static final int landscape_3 = 2131624314;

    public static final int landscape_2 = 2131624313;

    public static final int landscape_5 = 2131624316;

    public static final int landscape_4 = 2131624315;

    public static final int landscape_6 = 2131624317;

    public static final int landscape_1 = 2131624312;

    public static final int landscape_8 = 2131624319;

    public static final int landscape_7 = 2131624318;

    /**
     * lomo_n equals 2131624320 plus n, so lomo_1 is 2131624321, and lomo_original takes 2131624330
     * after lomo_9.
     */
    public static final int lomo_3 = 2131624323;

    public static final int lomo_2 = 2131624322;

    public static final int lomo_5 = 2131624325;

    public static final int lomo_4 = 2131624324;

    public static final int lomo_6 = 2131624326;

    public static final int lomo_1 = 2131624321;

    public static final int lomo_9 = 2131624329;

    public static final int lomo_8 = 2131624328;

    public static final int lomo_7 = 2131624327;

    public static final int lomo_original = 2131624330;

    /**
     * movie_1 is 2131624352 and movie_10 to movie_13 follow. movie_2 to movie_9 equal 2131624355
     * plus n, and movie_original ends the run at 2131624365.
     */
    public static final int movie_original = 2131624365;

    public static final int movie_5 = 2131624360;

    public static final int movie_4 = 2131624359;

    public static final int movie_7 = 2131624362;

    public static final int movie_6 = 2131624361;

    public static final int movie_13 = 2131624356;

    public static final int movie_12 = 2131624355;

    public static final int movie_10 = 2131624353;

    public static final int movie_11 = 2131624354;

    public static final int movie_9 = 2131624364;

    public static final int movie_8 = 2131624363;

    public static final int movie_1 = 2131624352;

    public static final int movie_3 = 2131624358;

    public static final int movie_2 = 2131624357;

    /**
     * portrait_1 is 2131624369, then portrait_10 to portrait_19, portrait_2 at 2131624380, and
     * portrait_20 to portrait_22. portrait_3 to portrait_9 equal 2131624381 plus n, and
     * portrait_original is 2131624391.
     */
    public static final int portrait_original = 2131624391;

    public static final int portrait_11 = 2131624371;

    public static final int portrait_10 = 2131624370;

    public static final int portrait_13 = 2131624373;

    public static final int portrait_12 = 2131624372;

    public static final int portrait_14 = 2131624374;

    public static final int portrait_18 = 2131624378;

    public static final int portrait_17 = 2131624377;

    public static final int portrait_16 = 2131624376;

    public static final int portrait_19 = 2131624379;

    public static final int portrait_2 = 2131624380;

    public static final int portrait_1 = 2131624369;

    public static final int portrait_4 = 2131624385;

    public static final int portrait_3 = 2131624384;

    public static final int portrait_6 = 2131624387;

    public static final int portrait_5 = 2131624386;

    public static final int portrait_8 = 2131624389;

    public static final int portrait_7 = 2131624388;

    public static final int portrait_9 = 2131624390;

    public static final int portrait_21 = 2131624382;

    public static final int portrait_20 = 2131624381;

    public static final int portrait_22 = 2131624383;

    public static final int portrait_15 = 2131624375;

    /**
     * The ic_tune_ fields run from 2131624286 to 2131624293 in text order of their suffixes.
     * ic_tunehighlight comes last at 2131624294, because h sorts after the underscore.
     */
    public static final int ic_tune_bw = 2131624286;

    public static final int ic_tunehighlight = 2131624294;

    public static final int ic_tune_shadows = 2131624291;

    public static final int ic_tune_sharpen = 2131624292;

    public static final int ic_tune_contrast = 2131624287;

    public static final int ic_tune_temp = 2131624293;

    public static final int ic_tune_saturated = 2131624290;

    public static final int ic_tune_hue = 2131624289;

    public static final int ic_tune_exposure = 2131624288;

    /**
     * sky_n equals 2131624399 plus n, and sky_original follows sky_6 at 2131624406.
     */
    public static final int sky_original = 2131624406;

    public static final int sky_2 = 2131624401;

    public static final int sky_1 = 2131624400;

    public static final int sky_4 = 2131624403;

    public static final int sky_3 = 2131624402;

    public static final int sky_6 = 2131624405;

    public static final int sky_5 = 2131624404;

    /**
     * travel_n equals 2131624424 plus n, and travel_original is 2131624432.
     */
    public static final int travel_original = 2131624432;

    public static final int travel_2 = 2131624426;

    public static final int travel_1 = 2131624425;

    public static final int travel_3 = 2131624427;

    public static final int travel_5 = 2131624429;

    public static final int travel_4 = 2131624428;

    public static final int travel_6 = 2131624430;

    public static final int travel_7 = 2131624431;

    /**
     * vintage_1 is 2131624464 and vintage_10 is 2131624465. vintage_2 to vintage_9 equal
     * 2131624464 plus n, and vintage_original closes the run at 2131624474.
     */
    public static final int vintage_1 = 2131624464;

    public static final int vintage_7 = 2131624471;

    public static final int vintage_6 = 2131624470;

    public static final int vintage_9 = 2131624473;

    public static final int vintage_8 = 2131624472;

    public static final int vintage_10 = 2131624465;

    public static final int vintage_5 = 2131624469;

    public static final int vintage_4 = 2131624468;

    public static final int vintage_3 = 2131624467;

    public static final int vintage_2 = 2131624466;

    public static final int vintage_original = 2131624474;
}
