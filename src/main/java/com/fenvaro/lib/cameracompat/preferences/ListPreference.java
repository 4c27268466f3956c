/*
 * Holds the parallel entries and entryValues arrays and maps the stored string to a position in
 * them. Values are stored as strings under the storage key, and getCurrentIndex links that string
 * to an index, which getEntry and subclasses rely on. retainValues narrows the arrays to a subset
 * of values through keep, which subclasses override to trim their own parallel data.
 */
package com.fenvaro.lib.cameracompat.preferences;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A choice among entry values. Attributes: entries, entryValues (arrays), defaultValue.
 */
public class ListPreference extends CameraPreference {
    private CharSequence[] entries;
    private CharSequence[] entryValues;
    private String defaultValue;

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        entries = textArray(context, attrs.getAttributeResourceValue(null, "entries", 0));
        entryValues = textArray(context, attrs.getAttributeResourceValue(null, "entryValues", 0));
        defaultValue = attrs.getAttributeValue(null, "defaultValue");
    }

    private static CharSequence[] textArray(Context context, int id) {
        // A missing array attribute gives an empty array instead of null, so the loops below run
        // zero times.
        return id == 0 ? new CharSequence[0] : context.getResources().getTextArray(id);
    }

    public String getValue() {
        // Returns the XML defaultValue, possibly null, until a value has been stored.
        return preferences.getString(getStorageKey(), defaultValue);
    }

    public void setValue(String value) {
        preferences.edit().putString(getStorageKey(), value).apply();
    }

    public void setDefaultValue(String defaultValue) {
        // Changes only the fallback; a value already stored still wins.
        this.defaultValue = defaultValue;
    }

    /**
     * The index of the current value among the entry values, or -1.
     */
    public int getCurrentIndex() {
        String value = getValue();
        // A null value, or one that is not among the entry values, gives -1; with duplicate values
        // the first match wins.
        for (int i = 0; value != null && i < entryValues.length; i++) {
            if (value.contentEquals(entryValues[i])) {
                return i;
            }
        }
        return -1;
    }

    public void setValueIndex(int index) {
        // An index outside the entry values throws ArrayIndexOutOfBoundsException.
        setValue(entryValues[index].toString());
    }

    /**
     * The entry shown for the current value, or null.
     */
    public String getEntry() {
        int index = getCurrentIndex();
        // Also null when the value is known but entries is shorter than entryValues.
        return index >= 0 && index < entries.length ? entries[index].toString() : null;
    }

    public CharSequence[] getEntries() {
        return entries;
    }

    public CharSequence[] getEntryValues() {
        return entryValues;
    }

    public void setEntries(CharSequence[] entries, CharSequence[] entryValues) {
        this.entries = entries;
        this.entryValues = entryValues;
    }

    /**
     * Keeps the entries whose value is in the collection, in their order.
     */
    public void retainValues(Collection<String> values) {
        List<Integer> kept = new ArrayList<>();
        for (int i = 0; i < entryValues.length; i++) {
            // Values {"4:3", "1:1"} against entry values ["4:3", "16:9", "1:1"] keep indexes [0,
            // 2], in that order.
            if (values.contains(entryValues[i].toString())) {
                kept.add(i);
            }
        }
        keep(kept);
    }

    /**
     * Keeps the entries at the given indexes.
     */
    protected void keep(List<Integer> indexes) {
        CharSequence[] newEntries = new CharSequence[indexes.size()];
        CharSequence[] newValues = new CharSequence[indexes.size()];
        for (int i = 0; i < indexes.size(); i++) {
            int index = indexes.get(i);
            // Where entries is shorter, the value itself is used as the label.
            newEntries[i] = index < entries.length ? entries[index] : entryValues[index];
            newValues[i] = entryValues[index];
        }
        setEntries(newEntries, newValues);
    }
}
