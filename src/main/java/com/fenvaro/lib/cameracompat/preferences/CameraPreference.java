package com.fenvaro.lib.cameracompat.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;

import androidx.preference.PreferenceManager;

/**
 * One entry of a camera menu, inflated from XML by {@link PreferenceInflater}. Attributes (no
 * namespace): key, title, singleIcon, enabled. Values live in the app's default
 * SharedPreferences, under the key unless another storage key is set.
 */
public class CameraPreference {
    private final String key;
    private String storageKey;
    private final CharSequence title;
    private final int singleIcon;
    private final boolean enable;
    protected final Context context;
    protected final SharedPreferences preferences;

    public CameraPreference(Context context, AttributeSet attrs) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.key = attrs.getAttributeValue(null, "key");
        this.storageKey = key;
        int titleRes = attrs.getAttributeResourceValue(null, "title", 0);
        this.title = titleRes != 0 ? context.getText(titleRes) : attrs.getAttributeValue(null, "title");
        this.singleIcon = attrs.getAttributeResourceValue(null, "singleIcon", 0);
        this.enable = attrs.getAttributeBooleanValue(null, "enabled", true);
    }

    public String getKey() {
        return key;
    }

    /**
     * The SharedPreferences key the value is stored under.
     */
    public String getStorageKey() {
        return storageKey;
    }

    public void setStorageKey(String storageKey) {
        this.storageKey = storageKey;
    }

    public CharSequence getTitle() {
        return title;
    }

    public int getSingleIcon() {
        return singleIcon;
    }

    public boolean isEnable() {
        return enable;
    }
}
