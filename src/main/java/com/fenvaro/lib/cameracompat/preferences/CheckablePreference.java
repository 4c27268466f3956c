/*
 * Stores a boolean under the storage key and falls back to the XML defaultValue, which is false
 * when the attribute is absent.
 */
package com.fenvaro.lib.cameracompat.preferences;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An on/off entry. Attribute: defaultValue (true or false).
 */
public class CheckablePreference extends CameraPreference {
    private final boolean defaultValue;

    public CheckablePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultValue = attrs.getAttributeBooleanValue(null, "defaultValue", false);
    }

    public boolean getValue() {
        // Reads through the storage key, so setStorageKey redirects both reads and writes.
        return preferences.getBoolean(getStorageKey(), defaultValue);
    }

    public void setChecked(boolean checked) {
        // apply writes in the background, but a following getValue already sees the new value.
        preferences.edit().putBoolean(getStorageKey(), checked).apply();
    }
}
