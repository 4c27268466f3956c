/*
 * String-valued flag that reads its value under key a() from SharedPreferences, a Bundle or a JSON
 * object, falls back to the default m() when the key is absent, and writes values back through a
 * preferences editor.
 */
package com.go.android.gms.internal.ads;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

final class bg2 extends yf2 {
    bg2(int type, String key, String defaultValue) {
        super(type, key, defaultValue);
    }

    @Override
    public final Object h(SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(a(), (String) m());
    }

    @Override
    public final Object i(Bundle bundle) {
        String valueOf = String.valueOf(a());
        // Bundle keys carry the "com.go.android.gms.ads.flag." prefix while preferences and JSON
        // use the bare key; for example, key "x" is looked up as "com.go.android.gms.ads.flag.x".
        if (bundle.containsKey(valueOf.length() != 0 ? "com.go.android.gms.ads.flag.".concat(valueOf) : new String("com.go.android.gms.ads.flag."))) {
            String valueOf2 = String.valueOf(a());
            // getString is reached only when the key is present, so a stored null comes back as
            // null rather than as the default.
            return bundle.getString(valueOf2.length() != 0 ? "com.go.android.gms.ads.flag.".concat(valueOf2) : new String("com.go.android.gms.ads.flag."));
        }
        return (String) m();
    }

    @Override
    public final Object j(JSONObject json) {
        return json.optString(a(), (String) m());
    }

    @Override
    public final void k(SharedPreferences.Editor editor, Object value) {
        // The value is cast to String, so a value of any other type fails with ClassCastException.
        editor.putString(a(), (String) value);
    }
}
