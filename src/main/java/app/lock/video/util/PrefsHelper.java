package app.lock.video.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The video part's settings, kept in the default shared preferences (the file the database migration writes
 * is_private_need_move to). An int array is kept as comma-separated text.
 */
public class PrefsHelper {
    private final SharedPreferences prefs;

    private PrefsHelper(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    /** A light wrapper; the platform keeps one SharedPreferences per file. */
    public static PrefsHelper getInstance(Context context) {
        return new PrefsHelper(context);
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public long getLong(String key, long def) {
        return prefs.getLong(key, def);
    }

    public int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    public float getFloat(String key, float def) {
        return prefs.getFloat(key, def);
    }

    /** An int[] value (stored as "a,b,c"); anything else that is stored is returned as it is. */
    public Object get(String key, Object def) {
        Object value = prefs.getAll().get(key);
        if (value == null) {
            return def;
        }
        if (def instanceof int[] && value instanceof String) {
            String[] parts = ((String) value).isEmpty() ? new String[0] : ((String) value).split(",");
            int[] result = new int[parts.length];
            for (int i = 0; i < parts.length; i++) {
                result[i] = Integer.parseInt(parts[i].trim());
            }
            return result;
        }
        return value;
    }

    public void put(String key, long value) {
        putLong(key, value);
    }

    public void put(String key, int[] value) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < value.length; i++) {
            text.append(i == 0 ? "" : ",").append(value[i]);
        }
        putString(key, text.toString());
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putFloat(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
    }
}
