/*
 * Holds the effect catalog as parallel arrays. Index i means the same category in originalIcons,
 * fxIcons, categoryTitles, legacyNames, categoryPrefixes, filterNames and LUTS, and inner index j
 * means the same effect in fxIcons, filterNames and LUTS. Category 0 is the unfiltered image, so
 * its inner arrays are empty. getFilters and getFilter walk filterNames, read LUTS at the same
 * indices, and wrap each name and look-up image in an Entry run by ImageFilterFx. FilterBank
 * registers the items from getTuneFilters by name when the class loads, and asks getFilter for any
 * saved name it does not hold itself.
 */
package com.fenvaro.photos.imagefilters;

import com.fenvaro.photos.imagefilters.ImageFilterFx.FxRepresentation;

import io.hd.camera.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The effect catalog, one index per category in every array: the category icon, the effect
 * thumbnails, the title, the category colour, the code prefix and the effect names. Category 0 is
 * the unfiltered image and holds no effect. Also the list of tune filters.
 */
public final class FxFilters {

    /**
     * Never instantiated; every member is static.
     */
    private FxFilters() {
    }

    /**
     * One icon per category, eleven in all. originalIcons[i] belongs to the category titled
     * categoryTitles[i], whose effects are filterNames[i].
     */
    public static final int[] originalIcons = {
            FilterImageIds.original,
            FilterImageIds.filter_img25_original,
            FilterImageIds.portrait_original,
            FilterImageIds.landscape_original,
            FilterImageIds.food_origina,
            FilterImageIds.travel_original,
            FilterImageIds.sky_original,
            FilterImageIds.movie_original,
            FilterImageIds.lomo_original,
            FilterImageIds.vintage_original,
            FilterImageIds.bw_original
    };

    /**
     * Row lengths match the filterNames rows (0, 9, 22, 8, 12, 7, 6, 13, 9, 10, 11), so thumbnail
     * j lines up with name j in the same category. A new effect needs an entry at the same
     * position here, in filterNames and in LUTS.
     */
    public static final int[][] fxIcons = {
            {},
            {FilterImageIds.filter_img28_vintage, FilterImageIds.filter_img29_instant, FilterImageIds.filter_img30_bleach,
                    FilterImageIds.filter_img31_blue, FilterImageIds.filter_img32_b_w, FilterImageIds.filter_img33_punch,
                    FilterImageIds.filter_img34_xprocess, FilterImageIds.filter_img35_latte, FilterImageIds.filter_img36_litho},
            {FilterImageIds.portrait_1, FilterImageIds.portrait_2, FilterImageIds.portrait_3, FilterImageIds.portrait_4,
                    FilterImageIds.portrait_5, FilterImageIds.portrait_6, FilterImageIds.portrait_7, FilterImageIds.portrait_8,
                    FilterImageIds.portrait_9, FilterImageIds.portrait_10, FilterImageIds.portrait_11, FilterImageIds.portrait_12,
                    FilterImageIds.portrait_13, FilterImageIds.portrait_14, FilterImageIds.portrait_15, FilterImageIds.portrait_16,
                    FilterImageIds.portrait_17, FilterImageIds.portrait_18, FilterImageIds.portrait_19, FilterImageIds.portrait_20,
                    FilterImageIds.portrait_21, FilterImageIds.portrait_22},
            {FilterImageIds.landscape_1, FilterImageIds.landscape_2, FilterImageIds.landscape_3, FilterImageIds.landscape_4,
                    FilterImageIds.landscape_5, FilterImageIds.landscape_6, FilterImageIds.landscape_7, FilterImageIds.landscape_8},
            {FilterImageIds.food_1, FilterImageIds.food_2, FilterImageIds.food_3, FilterImageIds.food_4, FilterImageIds.food_5,
                    FilterImageIds.food_6, FilterImageIds.food_7, FilterImageIds.food_8, FilterImageIds.food_9,
                    FilterImageIds.food_10, FilterImageIds.food_11, FilterImageIds.food_12},
            {FilterImageIds.travel_1, FilterImageIds.travel_2, FilterImageIds.travel_3, FilterImageIds.travel_4,
                    FilterImageIds.travel_5, FilterImageIds.travel_6, FilterImageIds.travel_7},
            {FilterImageIds.sky_1, FilterImageIds.sky_2, FilterImageIds.sky_3, FilterImageIds.sky_4, FilterImageIds.sky_5,
                    FilterImageIds.sky_6},
            {FilterImageIds.movie_1, FilterImageIds.movie_2, FilterImageIds.movie_3, FilterImageIds.movie_4,
                    FilterImageIds.movie_5, FilterImageIds.movie_6, FilterImageIds.movie_7, FilterImageIds.movie_8,
                    FilterImageIds.movie_9, FilterImageIds.movie_10, FilterImageIds.movie_11, FilterImageIds.movie_12,
                    FilterImageIds.movie_13},
            {FilterImageIds.lomo_1, FilterImageIds.lomo_2, FilterImageIds.lomo_3, FilterImageIds.lomo_4, FilterImageIds.lomo_5,
                    FilterImageIds.lomo_6, FilterImageIds.lomo_7, FilterImageIds.lomo_8, FilterImageIds.lomo_9},
            {FilterImageIds.vintage_1, FilterImageIds.vintage_2, FilterImageIds.vintage_3, FilterImageIds.vintage_4,
                    FilterImageIds.vintage_5, FilterImageIds.vintage_6, FilterImageIds.vintage_7, FilterImageIds.vintage_8,
                    FilterImageIds.vintage_9, FilterImageIds.vintage_10},
            {FilterImageIds.bw_1, FilterImageIds.bw_2, FilterImageIds.bw_3, FilterImageIds.bw_4, FilterImageIds.bw_5,
                    FilterImageIds.bw_6, FilterImageIds.bw_7, FilterImageIds.bw_8, FilterImageIds.bw_9, FilterImageIds.bw_10,
                    FilterImageIds.bw_11}
    };

    /**
     * One title string per category, in the same order as originalIcons and legacyNames.
     */
    public static final int[] categoryTitles = {
            ImageFilterStringResources.filter_origin,
            ImageFilterStringResources.filter_origin_fx,
            ImageFilterStringResources.filter_origin_portrait,
            ImageFilterStringResources.filter_origin_landscape,
            ImageFilterStringResources.filter_origin_food,
            ImageFilterStringResources.filter_origin_travel,
            ImageFilterStringResources.filter_origin_sky,
            ImageFilterStringResources.filter_origin_film,
            ImageFilterStringResources.filter_origin_lomo,
            ImageFilterStringResources.filter_origin_vintage,
            ImageFilterStringResources.filter_origin_bw
    };

    /**
     * The background colour of each category.
     */
    public static final int[] legacyNames = {
            R.color.imagefilters_category_origin,
            R.color.imagefilters_category_fx,
            R.color.imagefilters_category_portrait,
            R.color.imagefilters_category_landscape,
            R.color.imagefilters_category_food,
            R.color.imagefilters_category_travel,
            R.color.imagefilters_category_sky,
            R.color.imagefilters_category_movie,
            R.color.imagefilters_category_lomo,
            R.color.imagefilters_category_vintage,
            R.color.imagefilters_category_bw
    };

    /**
     * One letter per category in the same index order, from O for category 0 to B for the last.
     */
    public static final String[] categoryPrefixes = {"O", "X", "P", "L", "D", "T", "S", "M", "C", "G", "B"};

    /**
     * Category 1 lists its names by hand, and every later row is generated; for example,
     * names("sky", 6) gives sky_1 to sky_6. The rows hold 107 names in all and none repeats, so
     * the first match in getFilter is the only one.
     */
    public static final String[][] filterNames = {
            {},
            {"vintage", "instant", "bleach", "blue_crush", "bw_contrast", "punch", "x_process", "washout", "washout_color"},
            names("portrait", 22),
            names("landscape", 8),
            names("food", 12),
            names("travel", 7),
            names("sky", 6),
            names("movie", 13),
            names("lomo", 9),
            names("vintage", 10),
            names("bw", 11)
    };

    /**
     * The look-up image of each effect, in filterNames' order.
     */
    private static final int[][] LUTS = {
            {},
            {DrawableIds.filtershow_fx_0000_vintage, DrawableIds.filtershow_fx_0001_instant,
                    DrawableIds.filtershow_fx_0002_bleach, DrawableIds.filtershow_fx_0003_blue_crush,
                    DrawableIds.filtershow_fx_0004_bw_contrast, DrawableIds.filtershow_fx_0005_punch,
                    DrawableIds.filtershow_fx_0006_x_process, DrawableIds.filtershow_fx_0007_washout,
                    DrawableIds.filtershow_fx_0008_washout_color},
            {DrawableIds.portrait_1_1, DrawableIds.portrait_2_1, DrawableIds.portrait_3_1, DrawableIds.portrait_4_1,
                    DrawableIds.portrait_5_1, DrawableIds.portrait_6_1, DrawableIds.portrait_7_1, DrawableIds.portrait_8_1,
                    DrawableIds.portrait_9_1, DrawableIds.portrait_10_1, DrawableIds.portrait_11_1, DrawableIds.portrait_12_1,
                    DrawableIds.portrait_13_1, DrawableIds.portrait_14_1, DrawableIds.portrait_15_1, DrawableIds.portrait_16_1,
                    DrawableIds.portrait_17_1, DrawableIds.portrait_18_1, DrawableIds.portrait_19_1, DrawableIds.portrait_20_1,
                    DrawableIds.portrait_21_1, DrawableIds.portrait_22_1},
            {DrawableIds.landscape_1_1, DrawableIds.landscape_2_1, DrawableIds.landscape_3_1, DrawableIds.landscape_4_1,
                    DrawableIds.landscape_5_1, DrawableIds.landscape_6_1, DrawableIds.landscape_7_1, DrawableIds.landscape_8_1},
            {DrawableIds.food_1_1, DrawableIds.food_2_1, DrawableIds.food_3_1, DrawableIds.food_4_1, DrawableIds.food_5_1,
                    DrawableIds.food_6_1, DrawableIds.food_7_1, DrawableIds.food_8_1, DrawableIds.food_9_1,
                    DrawableIds.food_10_1, DrawableIds.food_11_1, DrawableIds.food_12_1},
            {DrawableIds.travel_1_1, DrawableIds.travel_2_1, DrawableIds.travel_3_1, DrawableIds.travel_4_1,
                    DrawableIds.travel_5_1, DrawableIds.travel_6_1, DrawableIds.travel_7_1},
            {DrawableIds.sky_1_1, DrawableIds.sky_2_1, DrawableIds.sky_3_1, DrawableIds.sky_4_1, DrawableIds.sky_5_1,
                    DrawableIds.sky_6_1},
            {DrawableIds.movie_1_1, DrawableIds.movie_2_1, DrawableIds.movie_3_1, DrawableIds.movie_4_1,
                    DrawableIds.movie_5_1, DrawableIds.movie_6_1, DrawableIds.movie_7_1, DrawableIds.movie_8_1,
                    DrawableIds.movie_9_1, DrawableIds.movie_10_1, DrawableIds.movie_11_1, DrawableIds.movie_12_1,
                    DrawableIds.movie_13_1},
            {DrawableIds.lomo_1_1, DrawableIds.lomo_2_1, DrawableIds.lomo_3_1, DrawableIds.lomo_4_1, DrawableIds.lomo_5_1,
                    DrawableIds.lomo_6_1, DrawableIds.lomo_7_1, DrawableIds.lomo_8_1, DrawableIds.lomo_9_1},
            {DrawableIds.vintage_1_1, DrawableIds.vintage_2_1, DrawableIds.vintage_3_1, DrawableIds.vintage_4_1,
                    DrawableIds.vintage_5_1, DrawableIds.vintage_6_1, DrawableIds.vintage_7_1, DrawableIds.vintage_8_1,
                    DrawableIds.vintage_9_1, DrawableIds.vintage_10_1},
            {DrawableIds.bw_1_1, DrawableIds.bw_2_1, DrawableIds.bw_3_1, DrawableIds.bw_4_1, DrawableIds.bw_5_1,
                    DrawableIds.bw_6_1, DrawableIds.bw_7_1, DrawableIds.bw_8_1, DrawableIds.bw_9_1, DrawableIds.bw_10_1,
                    DrawableIds.bw_11_1}
    };

    /**
     * Numbering starts at 1, not 0: a count of 3 for "food" gives food_1, food_2 and food_3, and a
     * count of 0 gives an empty array.
     */
    private static String[] names(String category, int count) {
        final String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            names[i] = category + "_" + (i + 1);
        }
        return names;
    }

    /**
     * Every effect of the catalog, each with a preset of its own.
     */
    public static List<ImageFilter.Entry> getFilters() {
        // Visits categories in index order and each row's effects in order, so the list opens with
        // category 1's effects, and category 0 adds nothing. LUTS[i] must be at least as long as
        // filterNames[i], or this throws ArrayIndexOutOfBoundsException.
        final List<ImageFilter.Entry> entries = new ArrayList<>();
        for (int i = 0; i < filterNames.length; i++) {
            for (int j = 0; j < filterNames[i].length; j++) {
                entries.add(entry(filterNames[i][j], LUTS[i][j]));
            }
        }
        // A new ArrayList on every call, so the caller may change it without touching the catalog.
        return entries;
    }

    /**
     * The effect of this name, or null.
     */
    public static ImageFilter.Entry getFilter(String name) {
        // A linear scan over every name. Each call builds a new Entry, so two calls with the same
        // name return distinct objects.
        for (int i = 0; i < filterNames.length; i++) {
            for (int j = 0; j < filterNames[i].length; j++) {
                // Compared with equals on the catalog name, so a null name never matches and the
                // method returns null.
                if (filterNames[i][j].equals(name)) {
                    // The same i and j index LUTS, so the look-up image is the one in the same
                    // slot as the name.
                    return entry(name, LUTS[i][j]);
                }
            }
        }
        // Null means the name is not in the catalog; FilterBank.findFilter hands that null on to
        // its caller.
        return null;
    }

    /**
     * config becomes the Entry's representation. The supplier passes config to a new
     * FxRepresentation on each call, so createPreset returns a separate object each time, while
     * getConfig keeps returning config itself.
     */
    private static ImageFilter.Entry entry(String name, int lut) {
        final FxRepresentation config = new FxRepresentation(name, lut);
        return new ImageFilter.Entry(config, ImageFilterFx.class, () -> new FxRepresentation(config));
    }

    /**
     * The tune filters, in list order, each with a parameter of its own.
     */
    public static List<ImageFilter.Item> getTuneFilters() {
        // Builds a new list of new Items on every call. Each Item's constructor calls its supplier
        // once to make the parameter that the tune list edits, and getDefaultParameter calls it
        // again for a fresh one.
        final List<ImageFilter.Item> items = new ArrayList<>();
        // Each item gets the saved name, the filter class, a pair of ints, the title string and
        // the icon. The pair is -100, 100 for most, -180, 180 for HUE, and 0, 100 for SHARPEN and
        // BW.
        items.add(ImageFilterTune.item("EXPOSURE", ImageFilterTune.Exposure.class, -100, 100,
                ImageFilterStringResources.imgfilters_exposure, FilterImageIds.ic_tune_exposure));
        items.add(ImageFilterTune.item("CONTRAST", ImageFilterTune.Contrast.class, -100, 100,
                ImageFilterStringResources.imgfilters_contrast, FilterImageIds.ic_tune_contrast));
        items.add(ImageFilterTune.item("SATURATION", ImageFilterTune.Saturation.class, -100, 100,
                ImageFilterStringResources.imgfilters_saturated, FilterImageIds.ic_tune_saturated));
        items.add(ImageFilterTune.item("HUE", ImageFilterTune.Hue.class, -180, 180,
                ImageFilterStringResources.imgfilters_hue, FilterImageIds.ic_tune_hue));
        items.add(ImageFilterTune.item("SHADOWS", ImageFilterTune.Shadows.class, -100, 100,
                ImageFilterStringResources.imgfilters_shadows, FilterImageIds.ic_tune_shadows));
        items.add(ImageFilterTune.item("HIGHLIGHTS", ImageFilterTune.Highlights.class, -100, 100,
                ImageFilterStringResources.imgfilters_highlights, FilterImageIds.ic_tunehighlight));
        items.add(ImageFilterTune.item("TEMPERATURE", ImageFilterTune.Temperature.class, -100, 100,
                ImageFilterStringResources.imgfilters_temperature, FilterImageIds.ic_tune_temp));
        items.add(ImageFilterTune.item("SHARPEN", ImageFilterTune.Sharpen.class, 0, 100,
                ImageFilterStringResources.imgfilters_sharpen, FilterImageIds.ic_tune_sharpen));
        items.add(ImageFilterTune.item("BW", ImageFilterTune.BlackWhite.class, 0, 100,
                ImageFilterStringResources.imgfilters_blackWhite, FilterImageIds.ic_tune_bw));
        // Nine items, EXPOSURE first and BW last.
        return items;
    }
}
