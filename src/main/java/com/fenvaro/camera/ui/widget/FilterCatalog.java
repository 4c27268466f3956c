/*
 * Builds the category list the effect picker shows: first one category per entry of the FxFilters
 * tables, then one per entry of the tables declared here. Each category is a LayoutSettings whose
 * spacing, row count and column count take an icon, a title and a legacy name, whose order is the
 * raw item array, and whose items are EffectItems led by a default item. The arrays are parallel:
 * index i of each describes the same category, so their lengths and order must stay in step.
 */
package com.fenvaro.camera.ui.widget;

import com.fenvaro.camera.ui.DrawableIds;
import com.fenvaro.camera.ui.DrawableRes;
import com.fenvaro.camera.ui.LegacyFilterIds;
import com.fenvaro.camera.ui.StringResourceIds;
import com.fenvaro.lib.photos.editor.layout.LayoutSettings;
import com.fenvaro.lib.photos.editor.layout.TextInfo;
import com.fenvaro.photos.imagefilters.FxFilters;
import com.fenvaro.photos.imagefilters.ImageFilterFx;
import com.fenvaro.photos.imagefilters.representation.FilterRepresentation;

import java.util.ArrayList;
import java.util.List;

public class FilterCatalog {

    /**
     * Insert position in the final list for each legacy category; -1 appends, so with every entry
     * at -1 the legacy categories follow the others in array order.
     */
    public static final int[] defaultSelection = {-1, -1, -1};
    public static final int[] originalIcons = new int[]{
            DrawableRes.art_original,
            DrawableRes.funny_original,
            DrawableRes.vignette_original
    };

    public static final int[] categoryIcons = new int[]{
            StringResourceIds.filter_art,
            StringResourceIds.roidapp_imagelib_funnyclip_text,
            StringResourceIds.vignette
    };

    /**
     * Each prefix starts an item's text code, such as "A101" for the first art item.
     */
    public static final String[] categoryPrefixes = new String[]{
            "A",
            "F",
            "V"
    };

    public static final int[] legacyNames = new int[]{
            LegacyFilterIds.legacy_filter_art,
            LegacyFilterIds.legacy_filter_funny,
            LegacyFilterIds.legacy_filter_vignette
    };

    /**
     * Stored as the intensity of each legacy item, read at the same [i][j] as fxResources, so each
     * row must be at least as long as the matching fxResources row.
     */
    public static final int[][] fxIds = new int[][]{
            {3, 65544, 65545, 65546, 65547, 65548},
            {65549, 65550, 65551, 65552, 65553},
            {65554, 65555, 65556, 65557, 65558, 65559}
    };

    /**
     * These become each legacy item's index and each legacy category's order array.
     */
    public static final int[][] fxResources = new int[][]{
            {
                    DrawableRes.art_0,
                    DrawableRes.art_1,
                    DrawableRes.art_2,
                    DrawableRes.art_3,
                    DrawableRes.art_4,
                    DrawableRes.art_5
            },
            {
                    DrawableRes.funny_1,
                    DrawableRes.funny_2,
                    DrawableRes.funny_3,
                    DrawableRes.funny_4,
                    DrawableRes.funny_5
            },
            {
                    DrawableRes.vignette_1,
                    DrawableRes.vignette_2,
                    DrawableRes.vignette_3,
                    DrawableRes.vignette_4,
                    DrawableRes.vignette_5,
                    DrawableRes.vignette_6
            }
    };

    /**
     * A null argument gets a new list; otherwise the given list is changed in place and returned,
     * with image filter categories added before legacy ones.
     */
    public static List<LayoutSettings> fillCategories(List<LayoutSettings> layouts) {
        if (layouts == null) {
            layouts = new ArrayList<>();
        }

        addImageFilterCategories(layouts);
        addLegacyCategories(layouts);

        return layouts;
    }

    /**
     * The locals read FxFilters' tables by the same index i, and the item loop also needs
     * filterNames[i] to be at least as long as fxIcons[i].
     */
    private static void addImageFilterCategories(List<LayoutSettings> layouts) {
        int[] defaultSelection = FxFilters.originalIcons;
        int[][] order = FxFilters.fxIcons;
        int[] rowCounts = FxFilters.categoryTitles;
        int[] columnCounts = FxFilters.legacyNames;
        String[] categoryNames = FxFilters.categoryPrefixes;
        String[][] fxNames = FxFilters.filterNames;
        // ImageFilter
        for (int i = 0; i < defaultSelection.length; i++) {
            final LayoutSettings category = new LayoutSettings();
            category.setSpacing(defaultSelection[i]);
            category.setRowCount(rowCounts[i]);
            category.setColumnCount(columnCounts[i]);

            List<TextInfo> items = new ArrayList<>();
            for (int j = 0; j < order[i].length; j++) {
                CategoryFxFragment.EffectItem textInfo = new CategoryFxFragment.EffectItem();
                textInfo.setIndex(order[i][j]);
                // Gives a three-digit code from 101: j=0 gives "A101", j=8 gives "A109", and j=9
                // takes the other branch to give "A110".
                if (j < 9) {
                    textInfo.setText(categoryNames[i] + "10" + (j + 1));
                } else {
                    textInfo.setText(categoryNames[i] + "1" + (j + 1));
                }
                textInfo.setLabel(fxNames[i][j]);
                // The filter is looked up by its name; a lookup that fails to find a filter would
                // make getConfig throw.
                FilterRepresentation builder = FxFilters.getFilter(fxNames[i][j]).getConfig();
                // Filters with an FxRepresentation are fixed at that representation's lookup table;
                // others stay adjustable at intensity 0.
                if (builder instanceof ImageFilterFx.FxRepresentation) {
                    textInfo.setAdjustable(false);
                    textInfo.setIntensity(((ImageFilterFx.FxRepresentation) builder).getLutId());
                }
                items.add(textInfo);
            }

            // Portrait categories, recognised by their icon or their title, get a Beauty item at
            // intensity 2. The default item inserted next pushes it to position 1.
            if (defaultSelection[i] == DrawableIds.portrait_original || rowCounts[i] == StringResourceIds.fenvaro_emoji_people){
                CategoryFxFragment.EffectItem textInfo = new CategoryFxFragment.EffectItem();
                textInfo.setIndex(DrawableRes.portrait_0_beauty);
                textInfo.setText("Beauty");
                textInfo.setAdjustable(true);
                textInfo.setIntensity(2);
                items.add(0, textInfo);
            }

            // Every category begins with this default item, so picker positions sit one above the
            // matching entries of the order array.
            items.add(0, new CategoryFxFragment.EffectItem(DrawableIds.fx_default, " ", 0, true));
            category.setItems(items);
            // The order array keeps the raw ids without the default or Beauty items.
            category.setOrder(order[i]);
            layouts.add(category);
        }
    }

    /**
     * Same shape as the image filter categories, but every item is adjustable, has no label and no
     * Beauty item, and takes its intensity from fxIds.
     */
    private static void addLegacyCategories(List<LayoutSettings> layouts) {
        int[] defaultSelection = FilterCatalog.originalIcons;
        int[][] order = FilterCatalog.fxResources;
        int[] rowCounts = FilterCatalog.categoryIcons;
        int[] columnCounts = FilterCatalog.legacyNames;
        String[] categoryNames = FilterCatalog.categoryPrefixes;
        // build legacy filter
        for (int i = 0; i < defaultSelection.length; i++) {
            final LayoutSettings category = new LayoutSettings();
            category.setSpacing(defaultSelection[i]);
            category.setRowCount(rowCounts[i]);
            category.setColumnCount(columnCounts[i]);

            List<TextInfo> items = new ArrayList<>();
            for (int j = 0; j < order[i].length; j++) {
                CategoryFxFragment.EffectItem textInfo = new CategoryFxFragment.EffectItem();
                textInfo.setIndex(order[i][j]);
                if (j < 9) {
                    textInfo.setText(categoryNames[i] + "10" + (j + 1));
                } else {
                    textInfo.setText(categoryNames[i] + "1" + (j + 1));
                }
                textInfo.setAdjustable(true);
                textInfo.setIntensity(fxIds[i][j]);
                items.add(textInfo);
            }

            items.add(0, new CategoryFxFragment.EffectItem(DrawableIds.fx_default, " ", 0, true));
            category.setItems(items);
            category.setOrder(order[i]);
            // insert at the configured position, or append when none is set
            if (FilterCatalog.defaultSelection[i] != -1) {
                // List.add with an index throws IndexOutOfBoundsException when the position is
                // greater than the list's current size.
                layouts.add(FilterCatalog.defaultSelection[i], category);
            } else {
                layouts.add(category);
            }

        }
    }
}
