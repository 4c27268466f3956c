/*
 * Adds icons to a list choice, kept parallel to the entry values so that icon i belongs to entry
 * value i. The icons are read once from the XML array, and keep trims them by the same indexes the
 * parent uses to trim entries, so filtering with retainValues keeps each icon with its value.
 */
package com.fenvaro.lib.cameracompat.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import java.util.List;

/**
 * A list choice with one icon per entry. Attribute: icons (an array of drawables).
 */
public class IconListPreference extends ListPreference {
    private int[] iconIds;

    public IconListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        int id = attrs.getAttributeResourceValue(null, "icons", 0);
        if (id != 0) {
            TypedArray array = context.getResources().obtainTypedArray(id);
            iconIds = new int[array.length()];
            for (int i = 0; i < iconIds.length; i++) {
                iconIds[i] = array.getResourceId(i, 0);
            }
            array.recycle();
        } else {
            iconIds = new int[0];
        }
    }

    public int[] getIconIds() {
        return iconIds;
    }

    public int getValueIndex() {
        return getCurrentIndex();
    }

    /**
     * Counts entry values, which may differ from the number of icons when the XML arrays differ in
     * length.
     */
    public int size() {
        return getEntryValues().length;
    }

    @Override
    protected void keep(List<Integer> indexes) {
        int[] icons = new int[indexes.size()];
        for (int i = 0; i < icons.length; i++) {
            int index = indexes.get(i);
            // An index past the icon array gets 0; for icons [a, b, c] and indexes [0, 2] the
            // result is [a, c].
            icons[i] = index < iconIds.length ? iconIds[index] : 0;
        }
        iconIds = icons;
        super.keep(indexes);
    }
}
