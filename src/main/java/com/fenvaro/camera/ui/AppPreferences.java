/*
 * Wraps the default SharedPreferences in one shared instance: init has to run before getInstance,
 * which throws IllegalStateException until it has. Reads go straight to the preferences, and
 * writes use apply, which updates memory at once and writes to disk in the background.
 */
package com.fenvaro.camera.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * The app's settings: the default SharedPreferences, which the settings screen and the camera
 * menus write as well. Set up at start by {@link UserPreferenceInitializer}.
 */
public class AppPreferences {
    private static AppPreferences instance;
    private final SharedPreferences preferences;

    private AppPreferences(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Later calls return the first instance and ignore their context. The application context is
     * used so that no activity is held.
     */
    public static synchronized AppPreferences init(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized AppPreferences getInstance() {
        if (instance == null) {
            throw new IllegalStateException("AppPreferences.init has not run");
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * SharedPreferences holds listeners weakly, so the caller must keep its own strong reference
     * or the listener can stop firing.
     */
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
